/*
 * Declares view handles for a layout with four buttons, a round head image, four SuperTextView
 * rows, a date and a name text view and an included toolbar binding, plus the current
 * VerfyBanjiApplyVModel and an abstract setter that a subclass implements.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.allen.library.CircleImageView;
import com.allen.library.SuperTextView;
import com.allen.library.shape.ShapeButton;
import com.zenderio.baby.ui.message.vm.VerfyBanjiApplyVModel;

public abstract class MsgActivityVerfyBanjiApplyBinding extends ViewDataBinding {
    public final ShapeButton btnConfirm;
    public final ShapeButton btnDel;
    public final ShapeButton btnDisagree;
    public final ShapeButton btnGray;
    public final LayoutToolbarBinding include;
    public final CircleImageView ivHead;
    public final SuperTextView stBirth;
    public final SuperTextView stClass;
    public final SuperTextView stName;
    public final SuperTextView stSex;
    public final TextView tvDate;
    public final TextView tvName;
    protected VerfyBanjiApplyVModel mViewModel;

    /**
     * Receives each view from the subclass in parameter order and keeps it in a final field;
     * localFieldCount goes straight to ViewDataBinding.
     */
    protected MsgActivityVerfyBanjiApplyBinding(DataBindingComponent component, View root, int localFieldCount, ShapeButton btnConfirm, ShapeButton btnDel, ShapeButton btnDisagree, ShapeButton btnGray, LayoutToolbarBinding include, CircleImageView ivHead, SuperTextView stBirth, SuperTextView stClass, SuperTextView stName, SuperTextView stSex, TextView tvDate, TextView tvName) {
        super(component, root, localFieldCount);
        this.btnConfirm = btnConfirm;
        this.btnDel = btnDel;
        this.btnDisagree = btnDisagree;
        this.btnGray = btnGray;
        this.include = include;
        // Registers the toolbar as a child so its rebind requests pass through this binding.
        setContainedBinding(include);
        this.ivHead = ivHead;
        this.stBirth = stBirth;
        this.stClass = stClass;
        this.stName = stName;
        this.stSex = stSex;
        this.tvDate = tvDate;
        this.tvName = tvName;
    }

    public abstract void setViewModel(VerfyBanjiApplyVModel viewModel);
}
