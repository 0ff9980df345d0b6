/*
 * Shows this week's meals as text rows. initData sets the title by role, requests the meals for
 * today's date as formatted by DateConverter.converToMonth, and hands the result to showList,
 * which turns each FoodWeekBean into one multi-line string for FoodItemApater. Teachers get a list
 * from getCookWeekInfo, while other users get a single bean for the selected baby, wrapped in a
 * list so both paths share showList.
 */
package com.zenderio.baby.ui.food;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.TeaService;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.food.FoodWeekBean;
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
 * This week's recipes: the teacher's classes, or the selected baby's class.
 */
public class FoodListActivity extends BaseActivity<FoodActivityWeekPlanListBinding, FoodsViewModel> {

    /**
     * Created with the activity; only showList gives it rows.
     */
    FoodItemApater mAdapter = new FoodItemApater();

    @Override
    public void initData() {
        super.initData();
        // isTeacher chooses both this title and the request below, so the two stay in step.
        viewModel.setTitleText(UserCache.getInstance().isTeacher() ? "食谱" : "宝贝食谱");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mAdapter);

        String today = DateConverter.converToMonth(new Date());
        if (UserCache.getInstance().isTeacher()) {
            TeaService.getInstance().getCookWeekInfo(UserCache.getInstance().getUserId(), today)
                    .subscribeWith(new ApiObserver<BaseResponse<List<FoodWeekBean>>>() {
                        @Override
                        public void onResult(BaseResponse<List<FoodWeekBean>> response) {
                            showList(response.getResult());
                        }
                    });
        } else {
            // The non-teacher call also sends the selected baby's id, and its result is one bean,
            // not a list.
            TeaService.getInstance().getCookWeekInfoStu(UserCache.getInstance().getSelectBabyId(), UserCache.getInstance().getUserId(), today)
                    .subscribeWith(new ApiObserver<BaseResponse<FoodWeekBean>>() {
                        @Override
                        public void onResult(BaseResponse<FoodWeekBean> response) {
                            List<FoodWeekBean> list = new ArrayList<>();
                            // A null result becomes an empty list, so showList shows its empty
                            // toast.
                            if (response.getResult() != null) {
                                list.add(response.getResult());
                            }
                            showList(list);
                        }
                    });
        }
    }

    private void showList(List<FoodWeekBean> list) {
        // A null list from the teacher path or an empty one from the other path ends here with a
        // toast, and rows already shown stay in place.
        if (list == null || list.isEmpty()) {
            ToastUtils.showShort("本周暂无食谱");
            return;
        }
        List<String> rows = new ArrayList<>();
        for (FoodWeekBean item : list) {
            // Each row is the date, then one line per meal in the fixed order breakfast, lunch,
            // snack, dinner; a null field prints as "null".
            rows.add(item.getDateTime() + "\n早餐：" + item.getBreakfast() + "\n午餐：" + item.getLunch()
                    + "\n点心：" + item.getSnack() + "\n晚餐：" + item.getDinner());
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
