/*
 * Abstract binding for a layout with an included toolbar binding, a RecyclerView and the tvTopDesc
 * text. The subclass binds it to a MoreTopicsVModel.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zenderio.baby.ui.topic.vm.MoreTopicsVModel;

public abstract class AlbumActivityAddDelBinding extends ViewDataBinding {
    public final LayoutToolbarBinding include;
    public final RecyclerView recyclerView;
    public final TextView tvTopDesc;
    protected MoreTopicsVModel mViewModel;

    protected AlbumActivityAddDelBinding(DataBindingComponent component, View root, int localFieldCount, LayoutToolbarBinding include, RecyclerView recyclerView, TextView tvTopDesc) {
        super(component, root, localFieldCount);
        this.include = include;
        // Links the include to this binding, so the include's rebind requests are routed through
        // this parent.
        setContainedBinding(include);
        this.recyclerView = recyclerView;
        this.tvTopDesc = tvTopDesc;
    }

    public abstract void setViewModel(MoreTopicsVModel viewModel);
}
