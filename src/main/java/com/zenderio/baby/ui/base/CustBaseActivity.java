package com.zenderio.baby.ui.base;

import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Base of the app's own data-bound screens; the view model gets this screen as its activity.
 */
public abstract class CustBaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<V, VM> {

    @Override
    public void initData() {
        super.initData();
        viewModel.setActivity(this);
    }
}
