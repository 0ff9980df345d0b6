/*
 * Holds the toolbar layout's view handles, a back icon, a right icon and left, right and title
 * text views, with the current ToolbarViewModel and an abstract setter for it;
 * LayoutToolbarBindingImpl finds the views in the inflated layout and hands them to the
 * constructor.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

public abstract class LayoutToolbarBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final ImageView ivRightIcon;
    public final TextView tvLeftText;
    public final TextView tvRightText;
    public final TextView tvTitle;
    /**
     * Last model given to setToolbarViewModel; may be null, which the Impl binds as an empty
     * toolbar with the right-hand views hidden.
     */
    protected ToolbarViewModel mToolbarViewModel;

    protected LayoutToolbarBinding(DataBindingComponent component, View root, int localFieldCount, ImageView ivBack,
            ImageView ivRightIcon, TextView tvLeftText, TextView tvRightText, TextView tvTitle) {
        super(component, root, localFieldCount);
        this.ivBack = ivBack;
        this.ivRightIcon = ivRightIcon;
        this.tvLeftText = tvLeftText;
        this.tvRightText = tvRightText;
        this.tvTitle = tvTitle;
    }

    public abstract void setToolbarViewModel(ToolbarViewModel toolbarViewModel);
}
