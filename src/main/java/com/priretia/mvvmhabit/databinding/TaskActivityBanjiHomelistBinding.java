package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

public abstract class TaskActivityBanjiHomelistBinding extends ViewDataBinding {
    public final LayoutToolbarBinding include;
    protected ToolbarViewModel mViewModel;

    protected TaskActivityBanjiHomelistBinding(DataBindingComponent component, View root, int localFieldCount, LayoutToolbarBinding include) {
        super(component, root, localFieldCount);
        this.include = include;
        setContainedBinding(include);
    }

    public abstract void setViewModel(ToolbarViewModel viewModel);
}
