/*
 * Holds view handles for the leave edit layout, a content EditText, four SuperTextView rows and an
 * included toolbar binding, plus the current LeaveEditVModel and the abstract setter that
 * LeaveActivityLeaveEditBindingImpl implements.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import android.widget.EditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.allen.library.SuperTextView;
import com.zenderio.baby.ui.leave.vm.LeaveEditVModel;

public abstract class LeaveActivityLeaveEditBinding extends ViewDataBinding {
    public final EditText etContent;
    /**
     * Binding of the included toolbar layout; the outer binding passes invalidation, lifecycle
     * owner and execution on to it.
     */
    public final LayoutToolbarBinding include;
    public final SuperTextView stApprover;
    public final SuperTextView stEndTime;
    public final SuperTextView stLeaveType;
    public final SuperTextView stStartTime;
    protected LeaveEditVModel mViewModel;

    protected LeaveActivityLeaveEditBinding(DataBindingComponent component, View root, int localFieldCount, EditText etContent, LayoutToolbarBinding include, SuperTextView stApprover, SuperTextView stEndTime, SuperTextView stLeaveType, SuperTextView stStartTime) {
        super(component, root, localFieldCount);
        this.etContent = etContent;
        this.include = include;
        // Makes include a child of this binding so a rebind it requests is routed through this
        // one.
        setContainedBinding(include);
        this.stApprover = stApprover;
        this.stEndTime = stEndTime;
        this.stLeaveType = stLeaveType;
        this.stStartTime = stStartTime;
    }

    public abstract void setViewModel(LeaveEditVModel viewModel);
}
