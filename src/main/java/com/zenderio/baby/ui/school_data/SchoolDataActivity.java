/*
 * Landing screen for campus data. It loads today's three counts when initData runs and fills three
 * labels with them, each followed by a 条 suffix. Each of the three count blocks opens
 * DynamicDataListActivity with the matching page type, so that screen's title and endpoint follow
 * which block was tapped.
 */
package com.zenderio.baby.ui.school_data;

import android.os.Bundle;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.TeaService;
import com.zenderio.baby.ui.school_data.bean.TodayInteractData;
import com.zenderio.teacher.R;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.SchoolActTodayDataBinding;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;

public class SchoolDataActivity extends BaseActivity<SchoolActTodayDataBinding,ToolbarViewModel> {

    @Override
    public void initParam() {
        super.initParam();

    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setTitleText("校园数据");
        // The labels keep their layout text until this response arrives. The values are joined as
        // Strings, so a null field would appear as the text null.
        TeaService.getInstance().queryInteractTodayData()
                .subscribe(new ApiObserver<BaseResponse<TodayInteractData>>() {
                    @Override
                    public void onResult(BaseResponse<TodayInteractData> baseBean) {
                        TodayInteractData data = baseBean.getResult();
                        binding.tvDakaNum.setText(data.getParentChildPunchNum()+"条");
                        binding.tvDynamicNum.setText(data.getDynamicNum()+"条");
                        binding.tvNoticeNum.setText(data.getNoticeNum()+"条");
                    }
                });
        // The daka, dynamic and notice blocks map to PAGE_TYPE_DAKA, PAGE_TYPE_DYNAMIC and
        // PAGE_TYPE_NOTICE. The bundle from getBundle carries the type under the key the list
        // screen reads.
        binding.layoutDaka.setOnClickListener(v-> this.startActivity(DynamicDataListActivity.class,
                DynamicDataListActivity.getBundle(DynamicDataListActivity.PAGE_TYPE_DAKA)));
        binding.layoutDynamic.setOnClickListener(v-> this.startActivity(DynamicDataListActivity.class,
                DynamicDataListActivity.getBundle(DynamicDataListActivity.PAGE_TYPE_DYNAMIC)));
        binding.layoutNotice.setOnClickListener(v-> this.startActivity(DynamicDataListActivity.class,
                DynamicDataListActivity.getBundle(DynamicDataListActivity.PAGE_TYPE_NOTICE)));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.school_act_today_data;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
