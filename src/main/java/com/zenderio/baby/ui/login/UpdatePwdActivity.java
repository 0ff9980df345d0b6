/*
 * Shows the password-change screen by binding the reset-password layout to its view model under
 * BR.viewModel, observing no view-model events, and setting the toolbar title once the base
 * initData has run.
 */
package com.zenderio.baby.ui.login;

import android.os.Bundle;

import com.zenderio.baby.ui.login.vm.UpdatePwdVModel;
import com.zenderio.teacher.R;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.LoginActivityResetPwdBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

public class UpdatePwdActivity extends BaseActivity<LoginActivityResetPwdBinding, UpdatePwdVModel> {

    @Override
    public void initViewObservable() {

    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.login_activity_reset_pwd;
    }
    @Override
    public void initData() {
        super.initData();
        viewModel.setTitleText("修改密码");
    }
}
