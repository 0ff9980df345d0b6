/*
 * Requests the class's health daily list once, when the page is set up. It shows the submitted
 * count over the total above a list of babies. The request sends the current date, formatted by
 * DateConverter.converToMonth, as dateTime. A null result leaves both the heading and the list
 * empty, and the page has no refresh or paging.
 */
package com.zenderio.baby.ui.health;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.RetrofitClient;
import com.zenderio.baby.app.http.HttpUtil;
import com.zenderio.baby.app.http.IUserService;
import com.zenderio.baby.entity.health.TeaSurvyRsp;
import com.zenderio.baby.ui.health.adapter.SurvyBabyAdapter;
import com.zenderio.baby.util.DateConverter;
import com.zenderio.baby.util.RxUtil;
import com.zenderio.teacher.R;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.HealthActivityTeaSurvyListBinding;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

import java.util.Date;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;

/**
 * Today's health daily of the class: how many submitted, and each baby's state.
 */
public class TeaSurvyListActivity extends BaseActivity<HealthActivityTeaSurvyListBinding, ToolbarViewModel> {

    @Override
    public void initData() {
        super.initData();
        viewModel.setTitleText("健康日报");
        // The adapter is a local variable captured by the result callback; nothing else holds it.
        SurvyBabyAdapter adapter = new SurvyBabyAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        RetrofitClient.getInstance().create(IUserService.class)
                .getBanjiSurveyList(HttpUtil.buildJsonBody("dateTime", DateConverter.converToMonth(new Date())))
                .compose(RxUtil.applyIOSchedulers())
                .subscribeWith(new ApiObserver<BaseResponse<TeaSurvyRsp>>() {
                    @Override
                    public void onResult(BaseResponse<TeaSurvyRsp> response) {
                        TeaSurvyRsp rsp = response.getResult();
                        if (rsp != null) {
                            // The counts are joined as given; for example, submitNum 12 and total
                            // 30 read "今日已提交12/30".
                            binding.tvTopDesc.setText("今日已提交" + rsp.getSubmitNum() + "/" + rsp.getTotal());
                            // setNewData replaces any rows and receives rsp.getList() as is, null
                            // included.
                            adapter.setNewData(rsp.getList());
                        }
                    }
                });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.health_activity_tea_survy_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
