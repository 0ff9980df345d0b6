/*
 * Fetches the selected baby's attendance for the current month through
 * IUserService.getKqInfoByMonth. The request body is JSON holding the baby id and today's date as
 * formatted by DateConverter.converToMonth. The returned punches fill the list, and the day count
 * from the same reply fills the top text. The request runs once in initData, so coming back from
 * other screens does not refresh it. The title-bar button opens ApplyHistoryActivity.
 */
package com.zenderio.baby.ui.kaoqin;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.RetrofitClient;
import com.zenderio.baby.app.http.HttpUtil;
import com.zenderio.baby.app.http.IUserService;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.kaoqin.AttendanceInfo;
import com.zenderio.baby.ui.kaoqin.adapter.KqRecordAdapter;
import com.zenderio.baby.util.DateConverter;
import com.zenderio.baby.util.RxUtil;
import com.zenderio.teacher.R;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.KaoqinActivityMykqBinding;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

import java.util.Date;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;

/**
 * The selected baby's attendance this month: days attended and each punch; "补卡记录" opens the
 * make-up punch requests.
 */
public class MyKaoqinActivity extends BaseActivity<KaoqinActivityMykqBinding, ToolbarViewModel> {

    @Override
    public void initData() {
        super.initData();
        viewModel.setTitleText("宝贝考勤");
        viewModel.setRightText("补卡记录");
        viewModel.setRightTextVisible(android.view.View.VISIBLE);
        viewModel.rightClickObserable.observe(this, o -> startActivity(ApplyHistoryActivity.class));
        KqRecordAdapter adapter = new KqRecordAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        // The compose step applies RxUtil's schedulers; onResult updates views, which on Android
        // must happen on the main thread.
        RetrofitClient.getInstance().create(IUserService.class)
                .getKqInfoByMonth(HttpUtil.buildJsonBody("babyId", UserCache.getInstance().getSelectBabyId(),
                        "dateTime", DateConverter.converToMonth(new Date())))
                .compose(RxUtil.applyIOSchedulers())
                .subscribeWith(new ApiObserver<BaseResponse<AttendanceInfo>>() {
                    @Override
                    public void onResult(BaseResponse<AttendanceInfo> response) {
                        AttendanceInfo info = response.getResult();
                        // With a null result, neither the top text nor the list is touched.
                        if (info != null) {
                            // For example, a days value of 12 shows 本月出勤12天.
                            binding.tvTopDesc.setText("本月出勤" + info.getDays() + "天");
                            adapter.setNewData(info.getList());
                        }
                    }
                });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.kaoqin_activity_mykq;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
