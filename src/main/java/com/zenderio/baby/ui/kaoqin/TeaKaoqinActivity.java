/*
 * Fetches attendance for the teacher's class through IUserService.getAttdInfoTch and shows each
 * returned baby with KqBabyAdapter. The class id comes from the cached teacher class info. The
 * date sent is the current date formatted by DateConverter.converToMonth. The list loads once, in
 * initData, and the reply replaces the adapter's data.
 */
package com.zenderio.baby.ui.kaoqin;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.RetrofitClient;
import com.zenderio.baby.app.http.HttpUtil;
import com.zenderio.baby.app.http.IUserService;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.kaoqin.TeaDayAttendanceRsp;
import com.zenderio.baby.ui.kaoqin.adapter.KqBabyAdapter;
import com.zenderio.baby.util.DateConverter;
import com.zenderio.baby.util.RxUtil;
import com.zenderio.teacher.R;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.KaoqinActivityKqTeaBinding;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;

/**
 * Today's attendance of the teacher's class: each baby, arrived or not.
 */
public class TeaKaoqinActivity extends BaseActivity<KaoqinActivityKqTeaBinding, ToolbarViewModel> {

    @Override
    public void initData() {
        super.initData();
        viewModel.setTitleText("学生考勤");
        KqBabyAdapter adapter = new KqBabyAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        // With no cached class info the request is still sent, with an empty class id.
        String classId = UserCache.getInstance().getTeaBJInfo() == null ? "" : UserCache.getInstance().getTeaBJInfo().getClassId();
        RetrofitClient.getInstance().create(IUserService.class)
                .getAttdInfoTch(HttpUtil.buildJsonBody("classId", classId, "dateTime", DateConverter.converToMonth(new Date())))
                .compose(RxUtil.applyIOSchedulers())
                .subscribeWith(new ApiObserver<BaseResponse<List<TeaDayAttendanceRsp>>>() {
                    @Override
                    public void onResult(BaseResponse<List<TeaDayAttendanceRsp>> response) {
                        // The reply's list replaces whatever rows the adapter held.
                        adapter.setNewData(response.getResult());
                    }
                });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.kaoqin_activity_kq_tea;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
