/*
 * Shows one growth plan passed in through getBundle, with a status label that differs for teachers
 * and parents and a five-column grid of the babies who finished it. The plan is read from the
 * intent under the same key that getBundle writes, and the page closes at once without it. The
 * text fields are filled right away, while the grid starts empty and is filled when
 * getCompleteInfo returns. Tapping the status link opens the completion status page for the plan's
 * subjectId.
 */
package com.zenderio.baby.ui.grow_plan;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.GrowPlanService;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.ui.grow_plan.adapter.FinishUserApater;
import com.zenderio.baby.ui.grow_plan.bean.FinishStatus;
import com.zenderio.baby.ui.grow_plan.bean.PlanOuter;
import com.zenderio.teacher.R;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.PlanActivityPDetailBinding;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;

/**
 * One growth plan: its content, who finished it, and a link to the completion status.
 */
public class PlanDetailActivity extends BaseActivity<PlanActivityPDetailBinding, ToolbarViewModel> {

    PlanOuter mPlan;
    FinishUserApater mFinishAdapter;

    /**
     * The key "PlanOuter" must match the one initData reads; putSerializable works here because
     * PlanOuter is Serializable.
     */
    public static Bundle getBundle(PlanOuter plan) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("PlanOuter", plan);
        return bundle;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setTitleText("计划详情");
        mPlan = (PlanOuter) getIntent().getSerializableExtra("PlanOuter");
        // Returning after finish() keeps the rest of setup from dereferencing a null plan.
        if (mPlan == null) {
            finish();
            return;
        }
        binding.tvTitle.setText(mPlan.getTitle());
        binding.tvContentMain.setText(mPlan.getContent());
        binding.tvContentFinish.setText(mPlan.getContentFinish());
        binding.tvContentSuggest.setText(mPlan.getContentSuggest());
        binding.tvRecordRequest.setText(mPlan.getRecordRequest());
        if (UserCache.getInstance().isTeacher()) {
            // Teachers get a count such as "已完成3/10", built by joining the completeNum and
            // totalNum strings without parsing them.
            binding.btnStatus.setText("已完成" + mPlan.getCompleteNum() + "/" + mPlan.getTotalNum());
        } else {
            binding.btnStatus.setText("1".equals(mPlan.getIsComplete()) ? "已完成" : "未完成");
        }
        mFinishAdapter = new FinishUserApater();
        binding.rvFinish.setLayoutManager(new GridLayoutManager(this, 5));
        binding.rvFinish.setAdapter(mFinishAdapter);
        binding.tvViewFinishStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(PlanCompeleteStatusActivity.class, PlanCompeleteStatusActivity.createBundle(mPlan.getSubjectId()));
            }
        });
        GrowPlanService.getInstance().getCompleteInfo(mPlan.getSubjectId()).subscribeWith(new ApiObserver<BaseResponse<FinishStatus>>() {
            @Override
            public void onResult(BaseResponse<FinishStatus> response) {
                if (response.getResult() != null && response.getResult().getCompleteBaby() != null) {
                    // Only completeBaby is shown; a null result or a null list leaves the grid
                    // empty.
                    mFinishAdapter.setNewData(response.getResult().getCompleteBaby());
                }
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.plan_activity_p_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
