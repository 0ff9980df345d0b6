/*
 * Shows which babies have and have not completed one growth plan. initData sets up two five-column
 * grids, reads the plan id from the intent and requests completion info. initBean then fills each
 * grid and writes a count label with the number coloured. Nothing is filled in when the response
 * carries no result.
 */
package com.zenderio.baby.ui.grow_plan;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.GrowPlanService;
import com.zenderio.baby.ui.grow_plan.adapter.FinishUserApater;
import com.zenderio.baby.ui.grow_plan.bean.FinishStatus;
import com.zenderio.teacher.R;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.PlanActivityPCompleteStatusBinding;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;

/**
 * 成长计划完成情况
 */
public class PlanCompeleteStatusActivity extends BaseActivity<PlanActivityPCompleteStatusBinding,ToolbarViewModel> {

    FinishUserApater mFinishAdapter;
    FinishUserApater mUnFinishAdapter;
    String planId;
    /**
     * Callers use this to build the intent extras, so the key must match what initData reads; a
     * String put with putSerializable is still read back by getStringExtra.
     */
    public static Bundle createBundle(String planId){
        Bundle bundle = new Bundle();
        bundle.putSerializable("planId",planId);
        return bundle;
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.plan_activity_p_complete_status;
    }

    @Override
    public void initData() {
        super.initData();

        mFinishAdapter = new FinishUserApater();
        mUnFinishAdapter = new FinishUserApater();

        binding.rvFinish.setLayoutManager(new GridLayoutManager(this,5));
        binding.rvUnfinish.setLayoutManager(new GridLayoutManager(this,5));

        binding.rvFinish.setAdapter(mFinishAdapter);
        binding.rvUnfinish.setAdapter(mUnFinishAdapter);

        viewModel.setTitleText("完成情况");

        planId = getIntent().getStringExtra("planId");
        GrowPlanService.getInstance().getCompleteInfo(planId).subscribeWith(new ApiObserver<BaseResponse<FinishStatus>>() {
            @Override
            public void onResult(BaseResponse<FinishStatus> baseResponse) {
                if(baseResponse.getResult()!=null){
                    initBean(baseResponse.getResult());
                }
            }
        });
    }
    FinishStatus mBean;
    /**
     * This runs once per successful response, and addData appends, so the grids rely on starting
     * empty.
     */
    private void initBean(FinishStatus data){
        mBean=data;
        // The count stays "0" when the list is null or empty, and that adapter is left untouched.
        String unFinishCount="0";
        if(mBean.getNotCompleteBaby()!=null&&mBean.getNotCompleteBaby().size()>0){
            unFinishCount = mBean.getNotCompleteBaby().size()+"";
            mUnFinishAdapter.addData(mBean.getNotCompleteBaby());
        }

        ForegroundColorSpan span=new ForegroundColorSpan(Color.parseColor("#EC1111"));
        SpannableStringBuilder builder = new SpannableStringBuilder("未完成");
        builder.append(unFinishCount).append("人");
        // "未完成" is three characters, so the count starts at index 3; for example, 12 babies gives
        // "未完成12人" with the span over indices 3 to 5, colouring just "12" red.
        builder.setSpan(span,3,3+unFinishCount.length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvUnfinishNum.setText(builder);

        String finishCount="0";
        if(mBean.getCompleteBaby()!=null&&mBean.getCompleteBaby().size()>0){
            finishCount = mBean.getCompleteBaby().size()+"";
            mFinishAdapter.addData(mBean.getCompleteBaby());
        }
        ForegroundColorSpan span1=new ForegroundColorSpan(Color.parseColor("#23BF41"));
        SpannableStringBuilder builder1 = new SpannableStringBuilder("已完成");
        builder1.append(finishCount).append("人");
        // The same layout is used with "已完成"; for 7 babies, "已完成7人" colours index 3 to 4, the "7",
        // green.
        builder1.setSpan(span1,3,3+finishCount.length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvFinishNum.setText(builder1);
    }

}
