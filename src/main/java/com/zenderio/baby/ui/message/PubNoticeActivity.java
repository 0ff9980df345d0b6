/*
 * Hosts the notice-publishing screen. It inflates pub_activity_pub_notice, binds PubNoticeVModel
 * as the layout's viewModel variable, and passes itself to the view model's initToolbar once the
 * base setup has run.
 */
package com.zenderio.baby.ui.message;

import android.os.Bundle;

import com.zenderio.baby.ui.message.vm.PubNoticeVModel;
import com.zenderio.teacher.R;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.PubActivityPubNoticeBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

// 发布通知公告
public class PubNoticeActivity extends BaseActivity<PubActivityPubNoticeBinding, PubNoticeVModel> {

    @Override
    public void initData() {
        super.initData();
        viewModel.initToolbar(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.pub_activity_pub_notice;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
