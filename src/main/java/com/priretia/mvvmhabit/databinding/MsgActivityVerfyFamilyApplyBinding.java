/*
 * Holds typed references to the views of a family-apply verification screen: four ShapeButtons, a
 * round avatar, three SuperTextView rows and two TextViews, plus an included toolbar binding and
 * the current view model. A concrete subclass looks up the views, passes them to this constructor
 * and implements setViewModel to fill mViewModel. This class only keeps the references and binds
 * nothing itself.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.allen.library.CircleImageView;
import com.allen.library.SuperTextView;
import com.allen.library.shape.ShapeButton;
import com.zenderio.baby.ui.stu_invite.vm.VerfyFamilyApplyVModel;

public abstract class MsgActivityVerfyFamilyApplyBinding extends ViewDataBinding {
    public final ShapeButton btnConfirm;
    public final ShapeButton btnDel;
    public final ShapeButton btnDisagree;
    public final ShapeButton btnGray;
    public final LayoutToolbarBinding include;
    public final CircleImageView ivHead;
    public final SuperTextView stAuth;
    public final SuperTextView stMsgApply;
    public final SuperTextView stRelation;
    public final TextView tvDate;
    public final TextView tvName;
    /**
     * Null until the subclass's setViewModel stores a model here.
     */
    protected VerfyFamilyApplyVModel mViewModel;

    protected MsgActivityVerfyFamilyApplyBinding(DataBindingComponent component, View root, int localFieldCount, ShapeButton btnConfirm, ShapeButton btnDel, ShapeButton btnDisagree, ShapeButton btnGray, LayoutToolbarBinding include, CircleImageView ivHead, SuperTextView stAuth, SuperTextView stMsgApply, SuperTextView stRelation, TextView tvDate, TextView tvName) {
        super(component, root, localFieldCount);
        this.btnConfirm = btnConfirm;
        this.btnDel = btnDel;
        this.btnDisagree = btnDisagree;
        this.btnGray = btnGray;
        this.include = include;
        // Makes this binding the container of the toolbar binding, so the toolbar's rebind
        // requests are routed through this binding instead of being scheduled on their own.
        setContainedBinding(include);
        this.ivHead = ivHead;
        this.stAuth = stAuth;
        this.stMsgApply = stMsgApply;
        this.stRelation = stRelation;
        this.tvDate = tvDate;
        this.tvName = tvName;
    }

    /**
     * Implemented by the concrete binding, which stores the model and schedules a rebind.
     */
    public abstract void setViewModel(VerfyFamilyApplyVModel viewModel);
}
