/*
 * Exposes the toolbar include of a page together with a BanjiManagerVModel slot, which the
 * subclass binds to that toolbar.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenderio.baby.ui.tea_banji.vm.BanjiManagerVModel;

public abstract class TeaBanjiActivityManagerBinding extends ViewDataBinding {
    public final LayoutToolbarBinding include;
    protected BanjiManagerVModel mViewModel;

    protected TeaBanjiActivityManagerBinding(DataBindingComponent component, View root, int localFieldCount, LayoutToolbarBinding include) {
        super(component, root, localFieldCount);
        this.include = include;
        // Makes the include a child, so its rebinds are routed through this binding.
        setContainedBinding(include);
    }

    public abstract void setViewModel(BanjiManagerVModel viewModel);
}
