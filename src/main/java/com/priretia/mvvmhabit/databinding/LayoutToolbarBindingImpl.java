/*
 * Pushes a ToolbarViewModel into the toolbar views. Setting the model, or any change in its four
 * registered observables, raises one dirty bit and requests a rebind; executeBindings then clears
 * the bit, re-registers the title text, right text and two visibility ints, and writes text,
 * visibility and three click commands to the views. With no model the title and right text get
 * null and both right-hand views are hidden with View.GONE.
 */
package com.priretia.mvvmhabit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.R;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class LayoutToolbarBindingImpl extends LayoutToolbarBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // tv_left_text is looked up by id into slot 5; it is the one mapped view whose tag the
        // constructor leaves alone.
        sViewsWithIds.put(R.id.tv_left_text, 5);
    }
    /**
     * Begins with all bits set; afterwards only the value 1 is ever stored or ORed in, so any
     * nonzero value means a rebind is due.
     */
    private long mDirtyFlags = -1L;

    public LayoutToolbarBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 6, null, sViewsWithIds));
    }

    private LayoutToolbarBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slot order: 1 back icon, 2 title, 3 right text, 4 right icon, 5 left text; the 4 is the
        // number of observable slots used by updateRegistration below.
        super(component, root, 4, (ImageView) bindings[1], (ImageView) bindings[4], (TextView) bindings[5],
                (TextView) bindings[3], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        ivBack.setTag(null);
        ivRightIcon.setTag(null);
        tvRightText.setTag(null);
        tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((ToolbarViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setToolbarViewModel(ToolbarViewModel toolbarViewModel) {
        mToolbarViewModel = toolbarViewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag before reading the model means a change that lands during this
            // pass sets it again and causes another pass.
            if (mDirtyFlags == 0) return;
            mDirtyFlags = 0;
        }
        ToolbarViewModel vm = mToolbarViewModel;
        ObservableField<String> titleText = vm != null ? vm.titleText : null;
        ObservableField<String> rightText = vm != null ? vm.rightText : null;
        ObservableInt rightTextVisible = vm != null ? vm.rightTextVisible : null;
        ObservableInt rightIconVisible = vm != null ? vm.rightIconVisible : null;
        // Registering null for a slot drops the previously observed field, so a replaced or
        // cleared model stops dirtying this binding.
        updateRegistration(0, titleText);
        updateRegistration(1, rightText);
        updateRegistration(2, rightTextVisible);
        updateRegistration(3, rightIconVisible);
        TextViewBindingAdapter.setText(tvTitle, titleText != null ? titleText.get() : null);
        TextViewBindingAdapter.setText(tvRightText, rightText != null ? rightText.get() : null);
        // Visibility ints go straight from the model to setVisibility, so they must hold View
        // constants such as View.VISIBLE or View.GONE.
        tvRightText.setVisibility(rightTextVisible != null ? rightTextVisible.get() : View.GONE);
        ivRightIcon.setVisibility(rightIconVisible != null ? rightIconVisible.get() : View.GONE);
        // The back, right-text and right-icon clicks are rebound on every pass, each getting null
        // when there is no model.
        ViewAdapter.onClickCommand(ivBack, vm != null ? vm.backOnClick : null, false);
        ViewAdapter.onClickCommand(tvRightText, vm != null ? vm.rightTextOnClick : null, false);
        ViewAdapter.onClickCommand(ivRightIcon, vm != null ? vm.rightIconOnClick : null, false);
    }
}
