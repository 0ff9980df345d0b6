/*
 * Holds the message confirm layout's included toolbar binding, a RecyclerView and a
 * SmartRefreshLayout, plus the current MsgConfirmListVModel and an abstract setter for it.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenderio.baby.ui.message.vm.MsgConfirmListVModel;

public abstract class MsgActivityMsgConfirmBinding extends ViewDataBinding {
    public final LayoutToolbarBinding include;
    /**
     * Exposed for code outside the binding; MsgActivityMsgConfirmBindingImpl binds no model data
     * to it.
     */
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout smartRefreshLayout;
    protected MsgConfirmListVModel mViewModel;

    protected MsgActivityMsgConfirmBinding(DataBindingComponent component, View root, int localFieldCount, LayoutToolbarBinding include, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
        super(component, root, localFieldCount);
        this.include = include;
        // Makes include a child binding, so its rebind requests are routed through this binding.
        setContainedBinding(include);
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    public abstract void setViewModel(MsgConfirmListVModel viewModel);
}
