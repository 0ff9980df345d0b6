/*
 * Abstract binding exposing an ImageView, a RecyclerView, a SmartRefreshLayout, two TextViews and
 * a plain View as public final fields, with a SchoolHomeViewModel kept for subclasses. There is no
 * include, so the constructor only stores the views a subclass passes in; setViewModel is left to
 * the subclass.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenderio.baby.ui.main.vm.SchoolHomeViewModel;

public abstract class SchoolFragmentHomeTabBinding extends ViewDataBinding {
    public final ImageView ivMore;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout smartRefreshLayout;
    public final TextView tvLeftTitle;
    public final TextView tvMessage;
    /**
     * Typed as a plain View, so only generic View operations apply without a cast.
     */
    public final View viewMsgNum;
    /**
     * Protected so the subclass's binding pass can read the current model.
     */
    protected SchoolHomeViewModel mViewModel;

    protected SchoolFragmentHomeTabBinding(DataBindingComponent component, View root, int localFieldCount, ImageView ivMore, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, TextView tvLeftTitle, TextView tvMessage, View viewMsgNum) {
        super(component, root, localFieldCount);
        this.ivMore = ivMore;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvLeftTitle = tvLeftTitle;
        this.tvMessage = tvMessage;
        this.viewMsgNum = viewMsgNum;
    }

    public abstract void setViewModel(SchoolHomeViewModel viewModel);
}
