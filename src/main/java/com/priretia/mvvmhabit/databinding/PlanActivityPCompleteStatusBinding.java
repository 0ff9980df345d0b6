/*
 * Declares the views of a completion-status page: count labels and RecyclerViews for finished and
 * unfinished items. It also holds an included toolbar binding and a ToolbarViewModel that a
 * concrete subclass applies.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

public abstract class PlanActivityPCompleteStatusBinding extends ViewDataBinding {
    public final LayoutToolbarBinding include;
    public final RecyclerView rvFinish;
    public final RecyclerView rvUnfinish;
    public final TextView tvFinishNum;
    public final TextView tvUnfinishNum;
    /**
     * Set through the subclass's setViewModel. Its toolbarViewModel field is what the subclass
     * pushes into the included toolbar.
     */
    protected ToolbarViewModel mViewModel;

    protected PlanActivityPCompleteStatusBinding(DataBindingComponent component, View root, int localFieldCount, LayoutToolbarBinding include, RecyclerView rvFinish, RecyclerView rvUnfinish, TextView tvFinishNum, TextView tvUnfinishNum) {
        super(component, root, localFieldCount);
        this.include = include;
        // Makes this binding the toolbar binding's container, so the toolbar's rebind requests are
        // routed here.
        setContainedBinding(include);
        this.rvFinish = rvFinish;
        this.rvUnfinish = rvUnfinish;
        this.tvFinishNum = tvFinishNum;
        this.tvUnfinishNum = tvUnfinishNum;
    }

    public abstract void setViewModel(ToolbarViewModel viewModel);
}
