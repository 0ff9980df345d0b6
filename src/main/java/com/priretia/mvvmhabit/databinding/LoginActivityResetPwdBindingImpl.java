/*
 * Binds UpdatePwdVModel to the reset password form in both directions. On rebind the model's
 * oldPwd and newPwd fields are registered and copied into the two EditTexts, the toolbar model
 * goes to the included binding and the bound TextView gets onCmtClickCommand; text watchers,
 * installed only when invalidateAll has set bit 2, copy typed text back into those fields. A field
 * change sets bit 1 through onFieldChange, so model and views stay in step.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.R;
import com.zenderio.baby.ui.login.vm.UpdatePwdVModel;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class LoginActivityResetPwdBindingImpl extends LoginActivityResetPwdBinding {
    private static final IncludedLayouts sIncludes = new IncludedLayouts(5);
    static {
        // The toolbar include lands at index 4 of the 5-slot array.
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {4}, new int[] {R.layout.layout_toolbar});
    }
    private final TextView mboundView3;
    /**
     * Copies the old password view's text into vm.oldPwd on each edit; it reads mViewModel at call
     * time, so it keeps working after the model is replaced and does nothing while the model or
     * field is null.
     */
    private final InverseBindingListener etOldPwdAttr = () -> {
        UpdatePwdVModel vm = mViewModel;
        if (vm != null && vm.oldPwd != null) vm.oldPwd.set(TextViewBindingAdapter.getTextString(etOldPwd));
    };
    private final InverseBindingListener etNewPwdAttr = () -> {
        UpdatePwdVModel vm = mViewModel;
        if (vm != null && vm.newPwd != null) vm.newPwd.set(TextViewBindingAdapter.getTextString(etNewPwd));
    };
    private long mDirtyFlags = -1L;

    public LoginActivityResetPwdBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 5, sIncludes, null));
    }

    private LoginActivityResetPwdBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slots: 1 old password, 2 new password, 3 the bound TextView, 4 toolbar.
        super(component, root, 3, (EditText) bindings[2], (EditText) bindings[1], (LayoutToolbarBinding) bindings[4]);
        ((View) bindings[0]).setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        etOldPwd.setTag(null);
        etNewPwd.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 3 sets bit 1 for the model-driven bindings and bit 2 for installing both text
            // watchers.
            mDirtyFlags = 3L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // Still pending when only the toolbar binding has work, since it tracks its own flags.
        return include.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((UpdatePwdVModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(UpdatePwdVModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Any change in a registered password field counts as a model change and returns true
            // so a rebind is scheduled.
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UpdatePwdVModel vm = mViewModel;
        if (dirtyFlags != 0) {
            include.setToolbarViewModel(vm != null ? vm.toolbarViewModel : null);
            ViewAdapter.onClickCommand(mboundView3, vm != null ? vm.onCmtClickCommand : null, false);
            ObservableField<String> oldPwd = vm != null ? vm.oldPwd : null;
            // Slots 1 and 2 follow the two password fields; registering null when the model is
            // gone stops the old fields from dirtying the binding.
            updateRegistration(1, oldPwd);
            // Typing "a" runs etOldPwdAttr, which sets oldPwd to "a", which dirties bit 1 and
            // rebinds; setText then finds the view already holding "a" and leaves it alone, so the
            // loop ends there.
            TextViewBindingAdapter.setText(etOldPwd, oldPwd != null ? oldPwd.get() : null);
            ObservableField<String> newPwd = vm != null ? vm.newPwd : null;
            updateRegistration(2, newPwd);
            TextViewBindingAdapter.setText(etNewPwd, newPwd != null ? newPwd.get() : null);
        }
        // Watchers are installed only after invalidateAll, not on every model change, since their
        // listeners look up mViewModel themselves.
        if ((dirtyFlags & 2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(etOldPwd, null, null, null, etOldPwdAttr);
            TextViewBindingAdapter.setTextWatcher(etNewPwd, null, null, null, etNewPwdAttr);
        }
        executeBindingsOn(include);
    }
}
