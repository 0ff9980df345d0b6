/*
 * Exposes the views of a page with a toolbar include, an image and two TextViews, plus an
 * InviteStudentVModel slot. The subclass fills the fields once and binds the slot's toolbar model.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenderio.baby.ui.tea_banji.vm.InviteStudentVModel;

public abstract class TeaActivityInviteStuBinding extends ViewDataBinding {
    public final LayoutToolbarBinding include;
    public final ImageView ivBarcode;
    public final TextView tvBanji;
    public final TextView tvSchool;
    protected InviteStudentVModel mViewModel;

    protected TeaActivityInviteStuBinding(DataBindingComponent component, View root, int localFieldCount, LayoutToolbarBinding include, ImageView ivBarcode, TextView tvBanji, TextView tvSchool) {
        super(component, root, localFieldCount);
        this.include = include;
        // The toolbar binding becomes a child, so its rebind requests run through this binding.
        setContainedBinding(include);
        this.ivBarcode = ivBarcode;
        this.tvBanji = tvBanji;
        this.tvSchool = tvSchool;
    }

    public abstract void setViewModel(InviteStudentVModel viewModel);
}
