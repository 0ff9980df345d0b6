/*
 * Declares the views of a notification list page, a RecyclerView and a SmartRefreshLayout, as
 * public final fields. A concrete subclass maps them from the inflated layout and passes them to
 * this constructor.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class MsgFragmentSubNotifyBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout smartRefreshLayout;

    protected MsgFragmentSubNotifyBinding(DataBindingComponent component, View root, int localFieldCount, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
        super(component, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }
}
