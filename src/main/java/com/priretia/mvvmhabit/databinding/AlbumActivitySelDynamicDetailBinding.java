/*
 * Abstract binding for a layout with an included toolbar binding, a head image, name, time and
 * content text views, and a gallery RecyclerView. The subclass binds it to a TodayTaskListVModel.
 * Every field is set once in the constructor from views the subclass supplies.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zenderio.baby.ui.homework.vm.TodayTaskListVModel;

public abstract class AlbumActivitySelDynamicDetailBinding extends ViewDataBinding {
    public final LayoutToolbarBinding include;
    public final ImageView ivHead;
    public final RecyclerView rvGallery;
    public final TextView tvContent;
    public final TextView tvName;
    public final TextView tvTime;
    protected TodayTaskListVModel mViewModel;

    protected AlbumActivitySelDynamicDetailBinding(DataBindingComponent component, View root, int localFieldCount, LayoutToolbarBinding include, ImageView ivHead, RecyclerView rvGallery, TextView tvContent, TextView tvName, TextView tvTime) {
        super(component, root, localFieldCount);
        this.include = include;
        // Makes this binding the include's container, so the toolbar's rebind requests go through
        // this parent.
        setContainedBinding(include);
        this.ivHead = ivHead;
        this.rvGallery = rvGallery;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    public abstract void setViewModel(TodayTaskListVModel viewModel);
}
