/*
 * Shows this week's course plan as text rows, following the recipe screen's flow. initData sets a
 * title by role, requests the plan for today's date and passes the result to showList, which turns
 * each WeekPlanRsp into a date line plus morning and afternoon lines. Teachers get a list from
 * getPlanWeekInfo, while other users get one bean for the selected baby, wrapped in a list so both
 * paths share showList.
 */
package com.zenderio.baby.ui.food;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.TeaService;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.food.WeekPlanRsp;
import com.zenderio.baby.ui.food.adapter.FoodItemApater;
import com.zenderio.baby.ui.food.vm.FoodsViewModel;
import com.zenderio.baby.util.DateConverter;
import com.zenderio.teacher.R;
import com.blankj.utilcode.util.ToastUtils;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.FoodActivityWeekPlanListBinding;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;

/**
 * This week's course plan: the teacher's classes, or the selected baby's class.
 */
public class KebiaoListActivity extends BaseActivity<FoodActivityWeekPlanListBinding, FoodsViewModel> {

    /**
     * Reuses the recipe row adapter, which holds plain strings, so all the text shown here is
     * built in showList.
     */
    FoodItemApater mAdapter = new FoodItemApater();

    @Override
    public void initData() {
        super.initData();
        viewModel.setTitleText(UserCache.getInstance().isTeacher() ? "课程表" : "宝贝课程");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mAdapter);

        // Formatted by DateConverter.converToMonth and sent unchanged on both paths.
        String today = DateConverter.converToMonth(new Date());
        if (UserCache.getInstance().isTeacher()) {
            TeaService.getInstance().getPlanWeekInfo(UserCache.getInstance().getUserId(), today)
                    .subscribeWith(new ApiObserver<BaseResponse<List<WeekPlanRsp>>>() {
                        @Override
                        public void onResult(BaseResponse<List<WeekPlanRsp>> response) {
                            showList(response.getResult());
                        }
                    });
        } else {
            TeaService.getInstance().getPlanWeekInfoStu(UserCache.getInstance().getSelectBabyId(), UserCache.getInstance().getUserId(), today)
                    .subscribeWith(new ApiObserver<BaseResponse<WeekPlanRsp>>() {
                        @Override
                        public void onResult(BaseResponse<WeekPlanRsp> response) {
                            List<WeekPlanRsp> list = new ArrayList<>();
                            // A null result yields an empty list, which showList turns into the
                            // empty toast.
                            if (response.getResult() != null) {
                                list.add(response.getResult());
                            }
                            showList(list);
                        }
                    });
        }
    }

    private void showList(List<WeekPlanRsp> list) {
        // A null list from the teacher path or an empty one from the other path ends here, and the
        // previous rows stay.
        if (list == null || list.isEmpty()) {
            ToastUtils.showShort("本周暂无课程");
            return;
        }
        List<String> rows = new ArrayList<>();
        for (WeekPlanRsp item : list) {
            // Each row is a date line followed by a "上午：" morning line and a "下午：" afternoon line;
            // null fields print as "null".
            rows.add(item.getDateTime() + "\n上午：" + item.getMorning() + "\n下午：" + item.getAfternoon());
        }
        mAdapter.setNewData(rows);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.food_activity_week_plan_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
