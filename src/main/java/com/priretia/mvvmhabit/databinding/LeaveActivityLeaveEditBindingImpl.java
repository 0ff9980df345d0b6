/*
 * Connects a LeaveEditVModel to the leave edit form. A model change sets dirty bit 1 and requests
 * a rebind, after which executeBindings hands the model's toolbar view model to the included
 * toolbar binding and rebinds five click commands; invalidateAll also sets bit 2, the only trigger
 * for installing the content text watcher. Invalidation, pending checks, lifecycle owner and
 * execution are each passed on to the toolbar binding, which keeps its own flags.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import com.allen.library.SuperTextView;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.R;
import com.zenderio.baby.ui.leave.vm.LeaveEditVModel;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class LeaveActivityLeaveEditBindingImpl extends LeaveActivityLeaveEditBinding {
    private static final IncludedLayouts sIncludes = new IncludedLayouts(8);
    static {
        // Root slot 0 includes layout_toolbar, whose binding is stored at index 7 of the 8-slot
        // array.
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {7}, new int[] {R.layout.layout_toolbar});
    }
    /**
     * Slot 6 TextView with no public handle; it fires onCmtClickCommand.
     */
    private final TextView mboundView6;
    private long mDirtyFlags = -1L;

    public LeaveActivityLeaveEditBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 8, sIncludes, null));
    }

    private LeaveActivityLeaveEditBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slots: 1 leave type, 2 start time, 3 end time, 4 approver, 5 content, 7 toolbar.
        super(component, root, 1, (EditText) bindings[5], (LayoutToolbarBinding) bindings[7], (SuperTextView) bindings[4], (SuperTextView) bindings[3], (SuperTextView) bindings[1], (SuperTextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        mboundView6 = (TextView) bindings[6];
        mboundView6.setTag(null);
        stLeaveType.setTag(null);
        stStartTime.setTag(null);
        stEndTime.setTag(null);
        stApprover.setTag(null);
        etContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 3 sets bit 1 for the model-driven bindings and bit 2 for installing the
            // content watcher.
            mDirtyFlags = 3L;
        }
        // The toolbar binding keeps its own dirty flags, so it must be invalidated separately.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // Still pending when only the toolbar binding has work, since its flags are separate.
        return include.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((LeaveEditVModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(LeaveEditVModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            // Only bit 1: the existing watcher reads mViewModel on each edit, so it follows the
            // new model without being reinstalled.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the toolbar binding, which holds its own.
        include.setLifecycleOwner(lifecycleOwner);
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LeaveEditVModel vm = mViewModel;
        // Any set bit rebinds the model-driven parts; with no model the toolbar and all five click
        // commands receive null.
        if (dirtyFlags != 0) {
            include.setToolbarViewModel(vm != null ? vm.toolbarViewModel : null);
            ViewAdapter.onClickCommand(stLeaveType, vm != null ? vm.clickLeaveType : null, false);
            ViewAdapter.onClickCommand(stStartTime, vm != null ? vm.clickStartTime : null, false);
            ViewAdapter.onClickCommand(stEndTime, vm != null ? vm.clickEndTime : null, false);
            ViewAdapter.onClickCommand(stApprover, vm != null ? vm.clickApprover : null, false);
            ViewAdapter.onClickCommand(mboundView6, vm != null ? vm.onCmtClickCommand : null, false);
        }
        // At construction the flags are 3, and 3 & 2 = 2, so the watcher is installed; after
        // setViewModel alone the flags are 1 and this block is skipped.
        if ((dirtyFlags & 2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(etContent, null, (text, start, before, count) -> {
                LeaveEditVModel m = mViewModel;
                // Nothing is sent while the model or its onConentChanged command is null.
                if (m != null && m.onConentChanged != null) m.onConentChanged.execute(text.toString());
            }, null, null);
        }
        // Executes the toolbar's pending work after its view model was set above.
        executeBindingsOn(include);
    }
}
