/*
 * Declares the views of an album detail page: a gallery RecyclerView, day and month labels and a
 * delete label. It also holds an included toolbar binding and a FamilyAuthVModel set by a concrete
 * subclass.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zenderio.baby.ui.stu_growth.vm.FamilyAuthVModel;

public abstract class PubActivityAlbumDetailBinding extends ViewDataBinding {
    public final LayoutToolbarBinding include;
    public final RecyclerView rvGallery;
    public final TextView tvDay;
    public final TextView tvDelete;
    public final TextView tvMonth;
    protected FamilyAuthVModel mViewModel;

    protected PubActivityAlbumDetailBinding(DataBindingComponent component, View root, int localFieldCount, LayoutToolbarBinding include, RecyclerView rvGallery, TextView tvDay, TextView tvDelete, TextView tvMonth) {
        super(component, root, localFieldCount);
        this.include = include;
        // Registers this binding as the toolbar binding's container, so the toolbar's rebind
        // requests come here.
        setContainedBinding(include);
        this.rvGallery = rvGallery;
        this.tvDay = tvDay;
        this.tvDelete = tvDelete;
        this.tvMonth = tvMonth;
    }

    public abstract void setViewModel(FamilyAuthVModel viewModel);
}
