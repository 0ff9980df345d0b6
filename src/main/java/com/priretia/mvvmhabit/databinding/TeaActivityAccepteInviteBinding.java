/*
 * Exposes the views of a page with a toolbar include, an ImageView, four SuperTextView rows and
 * one TextView, along with an AcceptInviteVModel slot. The subclass fills the fields once and
 * reads the model when it rebinds.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.allen.library.SuperTextView;
import com.zenderio.baby.ui.tea_banji.vm.AcceptInviteVModel;

public abstract class TeaActivityAccepteInviteBinding extends ViewDataBinding {
    public final LayoutToolbarBinding include;
    public final ImageView ivHead;
    public final SuperTextView stBirth;
    public final SuperTextView stClass;
    public final SuperTextView stName;
    public final SuperTextView stSex;
    public final TextView tvTeaInvite;
    /**
     * Written by setViewModel. The subclass reads only its toolbarViewModel.
     */
    protected AcceptInviteVModel mViewModel;

    protected TeaActivityAccepteInviteBinding(DataBindingComponent component, View root, int localFieldCount, LayoutToolbarBinding include, ImageView ivHead, SuperTextView stBirth, SuperTextView stClass, SuperTextView stName, SuperTextView stSex, TextView tvTeaInvite) {
        super(component, root, localFieldCount);
        this.include = include;
        // Makes the toolbar binding a child, so its rebind requests go through this binding.
        setContainedBinding(include);
        this.ivHead = ivHead;
        this.stBirth = stBirth;
        this.stClass = stClass;
        this.stName = stName;
        this.stSex = stSex;
        this.tvTeaInvite = tvTeaInvite;
    }

    public abstract void setViewModel(AcceptInviteVModel viewModel);
}
