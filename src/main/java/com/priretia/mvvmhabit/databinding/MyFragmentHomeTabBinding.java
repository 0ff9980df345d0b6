/*
 * Holds references to the views of a personal home tab: two ImageViews, TextViews used as buttons
 * and labels, and SuperTextView rows for cache and version. It also holds the HomeMyVModel that a
 * concrete subclass receives. Unlike the pages with a toolbar, this one includes no other binding,
 * so nothing is registered with setContainedBinding.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.allen.library.SuperTextView;
import com.zenderio.baby.ui.main.vm.HomeMyVModel;

public abstract class MyFragmentHomeTabBinding extends ViewDataBinding {
    public final TextView btnBabyChange;
    public final ImageView ivAddBaby;
    public final ImageView ivHead;
    public final SuperTextView tvCache;
    public final TextView tvId;
    public final TextView tvPubTime;
    public final TextView tvUpdatePwd;
    public final TextView tvUserName;
    public final SuperTextView tvVersion;
    /**
     * Written by the subclass's setViewModel and read when bindings execute. It is null until set.
     */
    protected HomeMyVModel mViewModel;

    protected MyFragmentHomeTabBinding(DataBindingComponent component, View root, int localFieldCount, TextView btnBabyChange, ImageView ivAddBaby, ImageView ivHead, SuperTextView tvCache, TextView tvId, TextView tvPubTime, TextView tvUpdatePwd, TextView tvUserName, SuperTextView tvVersion) {
        super(component, root, localFieldCount);
        this.btnBabyChange = btnBabyChange;
        this.ivAddBaby = ivAddBaby;
        this.ivHead = ivHead;
        this.tvCache = tvCache;
        this.tvId = tvId;
        this.tvPubTime = tvPubTime;
        this.tvUpdatePwd = tvUpdatePwd;
        this.tvUserName = tvUserName;
        this.tvVersion = tvVersion;
    }

    public abstract void setViewModel(HomeMyVModel viewModel);
}
