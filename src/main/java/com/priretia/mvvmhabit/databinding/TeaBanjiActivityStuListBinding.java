/*
 * Exposes the views of a page with a toolbar include, a SmartRefreshLayout and a RecyclerView,
 * plus a BJStuListVModel slot. The subclass fills the fields once and binds the slot's toolbar
 * model.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenderio.baby.ui.tea_banji.vm.BJStuListVModel;

public abstract class TeaBanjiActivityStuListBinding extends ViewDataBinding {
    public final LayoutToolbarBinding include;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout smartRefreshLayout;
    protected BJStuListVModel mViewModel;

    protected TeaBanjiActivityStuListBinding(DataBindingComponent component, View root, int localFieldCount, LayoutToolbarBinding include, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
        super(component, root, localFieldCount);
        this.include = include;
        // The toolbar binding is made a child, so its rebind requests pass through this binding.
        setContainedBinding(include);
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    public abstract void setViewModel(BJStuListVModel viewModel);
}
