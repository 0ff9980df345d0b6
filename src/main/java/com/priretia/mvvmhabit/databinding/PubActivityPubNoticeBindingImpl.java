/*
 * Binds a PubNoticeVModel to a two-field form: executeBindings gives the toolbar model to the
 * included toolbar and copies titleContent and fieldContent into etTitle and etInput. Both fields
 * are two-way, since text watchers installed on a full invalidation write edits back into the same
 * ObservableFields, whose changes come back in through onFieldChange. A dirty-flag mask
 * synchronized on this links setViewModel, field changes and the scheduled executeBindings.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import android.widget.EditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.R;
import com.zenderio.baby.ui.message.vm.PubNoticeVModel;

public class PubActivityPubNoticeBindingImpl extends PubActivityPubNoticeBinding {
    /**
     * Four slots: 0 the root, 1 and 2 the two EditTexts, and 3 the layout_toolbar include declared
     * on the root; no view is found by id, so the id table passed below is null.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(4);
    static {
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {3}, new int[] {R.layout.layout_toolbar});
    }
    private final InverseBindingListener etTitleAttr = () -> {
        PubNoticeVModel vm = mViewModel;
        if (vm != null && vm.titleContent != null) vm.titleContent.set(TextViewBindingAdapter.getTextString(etTitle));
    };
    /**
     * Two-way listener: copies etInput's text into fieldContent when the watcher fires, and does
     * nothing while the model or that field is null.
     */
    private final InverseBindingListener etInputAttr = () -> {
        PubNoticeVModel vm = mViewModel;
        if (vm != null && vm.fieldContent != null) vm.fieldContent.set(TextViewBindingAdapter.getTextString(etInput));
    };
    /**
     * Bit 1 means the model or an observed field changed; bit 2 installs the watchers. -1 keeps
     * all bits set until the constructor's invalidateAll sets the mask to 3.
     */
    private long mDirtyFlags = -1L;

    public PubActivityPubNoticeBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, sIncludes, null));
    }

    private PubActivityPubNoticeBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // 3 is the count of observable registration slots; executeBindings uses ids 1 and 2.
        super(component, root, 3, (EditText) bindings[2], (EditText) bindings[1], (LayoutToolbarBinding) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Clears the layout tags that located the root and the two EditTexts, then tags the root
        // with this binding.
        etTitle.setTag(null);
        etInput.setTag(null);
        setRootTag(root);
        // Schedules the first pass with both bits set, so values and watchers are applied before
        // any setter call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 3L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work if this binding or the included toolbar has any.
            if (mDirtyFlags != 0) return true;
        }
        return include.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false so the caller can tell the variable belongs elsewhere.
        if (BR.viewModel == variableId) {
            setViewModel((PubNoticeVModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(PubNoticeVModel viewModel) {
        // The model is stored before bit 1 is raised so the scheduled pass reads it; null is
        // accepted and binds null everywhere.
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
        // The included toolbar gets the same lifecycle owner as this binding.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Either registered field changing sets bit 1 and returns true, so a rebind is requested;
        // for example, typing in etTitle sets titleContent, lands here, and the rebind writes back
        // the same text, which setText leaves as it is.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes arriving mid-pass get a pass of their
            // own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PubNoticeVModel vm = mViewModel;
        if (dirtyFlags != 0) {
            include.setToolbarViewModel(vm != null ? vm.toolbarViewModel : null);
            ObservableField<String> titleContent = vm != null ? vm.titleContent : null;
            // Re-points registration slot 1 at the current titleContent so its later changes reach
            // onFieldChange; slot 2 does the same for fieldContent below.
            updateRegistration(1, titleContent);
            TextViewBindingAdapter.setText(etTitle, titleContent != null ? titleContent.get() : null);
            ObservableField<String> fieldContent = vm != null ? vm.fieldContent : null;
            updateRegistration(2, fieldContent);
            TextViewBindingAdapter.setText(etInput, fieldContent != null ? fieldContent.get() : null);
        }
        // Only a pass after invalidateAll has 3 & 2 non-zero; a pass started by setViewModel (mask
        // 1) leaves the installed watchers in place.
        if ((dirtyFlags & 2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(etTitle, null, null, null, etTitleAttr);
            TextViewBindingAdapter.setTextWatcher(etInput, null, null, null, etInputAttr);
        }
        // Finishes with the included toolbar's own pending bindings.
        executeBindingsOn(include);
    }
}
