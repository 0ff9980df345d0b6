/*
 * Holds references for a baby-switching screen: an included toolbar binding, a RecyclerView for
 * content, and the view model that a concrete subclass receives through setViewModel.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zenderio.baby.ui.my.vm.BabyExchangeVModel;

public abstract class MyActivityBabyChangeBinding extends ViewDataBinding {
    public final LayoutToolbarBinding include;
    public final RecyclerView rvContent;
    protected BabyExchangeVModel mViewModel;

    protected MyActivityBabyChangeBinding(DataBindingComponent component, View root, int localFieldCount, LayoutToolbarBinding include, RecyclerView rvContent) {
        super(component, root, localFieldCount);
        this.include = include;
        // Makes this binding the toolbar binding's container, so the toolbar's rebinds are routed
        // through it.
        setContainedBinding(include);
        this.rvContent = rvContent;
    }

    public abstract void setViewModel(BabyExchangeVModel viewModel);
}
