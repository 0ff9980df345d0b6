/*
 * Hosts the class-management screen. It binds the layout to the view model under BR.viewModel and,
 * during data initialisation, has the view model set up its toolbar; the activity holds no other
 * logic.
 */
package com.zenderio.baby.ui.tea_banji;

import android.os.Bundle;

import com.zenderio.baby.ui.tea_banji.vm.BanjiManagerVModel;
import com.zenderio.teacher.R;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.TeaBanjiActivityManagerBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

public class BanjiManageActivity extends BaseActivity<TeaBanjiActivityManagerBinding, BanjiManagerVModel> {

    @Override
    public void initData() {
        super.initData();
        viewModel.initToolbar();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.tea_banji_activity_manager;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
