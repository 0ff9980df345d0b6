/*
 * Exposes the views of a page that has a toolbar include, a refreshable RecyclerView, an input
 * field and an image. It also holds a TodayTaskListVModel slot, which the subclass pushes into the
 * toolbar.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenderio.baby.ui.homework.vm.TodayTaskListVModel;

public abstract class TaskActivitySubmitDetailBinding extends ViewDataBinding {
    public final EditText etInput;
    public final LayoutToolbarBinding include;
    public final ImageView ivPraise;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout smartRefreshLayout;
    /**
     * Assigned only through setViewModel and read by the subclass in executeBindings. It may be
     * null.
     */
    protected TodayTaskListVModel mViewModel;

    protected TaskActivitySubmitDetailBinding(DataBindingComponent component, View root, int localFieldCount, EditText etInput, LayoutToolbarBinding include, ImageView ivPraise, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
        super(component, root, localFieldCount);
        this.etInput = etInput;
        this.include = include;
        // Registers the toolbar binding as a child, so that a rebind requested by the toolbar is
        // routed through this binding.
        setContainedBinding(include);
        this.ivPraise = ivPraise;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    public abstract void setViewModel(TodayTaskListVModel viewModel);
}
