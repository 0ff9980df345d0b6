/*
 * Abstract binding that holds an included toolbar binding, a header image, two text views, a
 * refresh layout and a list. It also holds a MoreTopicsVModel variable. Subclasses supply the
 * views through the constructor and must implement setViewModel.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenderio.baby.ui.topic.vm.MoreTopicsVModel;

public abstract class EvaActivityUpdateScoreBinding extends ViewDataBinding {
    public final LayoutToolbarBinding include;
    public final ImageView ivHead;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout smartRefreshLayout;
    public final TextView tvName;
    public final TextView tvTernName;
    /**
     * Last model passed to setViewModel; null until set, and may be set to null.
     */
    protected MoreTopicsVModel mViewModel;

    protected EvaActivityUpdateScoreBinding(DataBindingComponent component, View root, int localFieldCount, LayoutToolbarBinding include, ImageView ivHead, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, TextView tvName, TextView tvTernName) {
        super(component, root, localFieldCount);
        this.include = include;
        // Makes this binding the include's container, so rebind requests from the include are
        // routed through this binding.
        setContainedBinding(include);
        this.ivHead = ivHead;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvName = tvName;
        this.tvTernName = tvTernName;
    }

    public abstract void setViewModel(MoreTopicsVModel viewModel);
}
