/*
 * Shows a summary of one evaluation that the class teacher has not finished. It reads the
 * evaluation id from the launching intent and fetches the unfinished detail from EvaluateService.
 * It then fills in the term name, the subject count and a short subject list, and wires the next
 * button to the batch scoring screen with the same id.
 */
package com.zenderio.baby.ui.evaluate;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.EvaluateService;
import com.zenderio.baby.ui.evaluate.adapter.EvaSubjectAdapter;
import com.zenderio.baby.ui.evaluate.bean.EvaUnDoneDetail;
import com.zenderio.teacher.R;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.EvaluateActivityEveUndoneDetailBinding;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;

/**
 * 班级老师
 * 未完成的评估
 **/

public class EvaUnDoneDetailActivity extends BaseActivity<EvaluateActivityEveUndoneDetailBinding, ToolbarViewModel> {

    EvaUnDoneDetail mDetailInfo;

    String evaluateId;

    /**
     * The "evaluateId" key must match the one initData reads. The evaluation list screen passes an
     * evaluation release id here.
     */
    public static Bundle getBundle(String evaluateId) {
        Bundle bundle = new Bundle();
        bundle.putString("evaluateId", evaluateId);
        return bundle;
    }

    @Override
    public void initParam() {
        super.initParam();
    }


    @Override
    public void initData() {
        super.initData();
        // Read before the request because both the fetch and the next button's bundle use this id.
        evaluateId = getIntent().getStringExtra("evaluateId");
        viewModel.setTitleText("评估详情");

        EvaluateService.getInstance().getUnDoneEvaDetail(evaluateId)
                .subscribeWith(new ApiObserver<BaseResponse<EvaUnDoneDetail>>() {
                    @Override
                    public void onResult(BaseResponse<EvaUnDoneDetail> beans) {
                        refreshData(beans.getResult());
                    }
                });
    }

    /**
     * Runs inside the request's result callback, so the views are filled only after the detail
     * arrives. mDetailInfo keeps the response.
     */
    private void refreshData(EvaUnDoneDetail data) {
        mDetailInfo = data;
        binding.tvTernName.setText("学期：" + mDetailInfo.getTermName());
        // The label counts every subject in the list, not just the ones shown below. With 7
        // subjects it reads 共（7）.
        binding.tvViewRecord.setText("查看全部共（" + mDetailInfo.getEvaluationLibraryResDtoList().size() + "）");
        EvaSubjectAdapter adapter = new EvaSubjectAdapter();
        // preview at most the first three subjects
        adapter.addData(mDetailInfo.getEvaluationLibraryResDtoList()
                .subList(0, Math.min(3, mDetailInfo.getEvaluationLibraryResDtoList().size())));
        binding.rvSubject.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSubject.setAdapter(adapter);
        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the id is passed on, not the fetched detail.
                startActivity(EvaUnDoneBatchActivity.class, EvaUnDoneBatchActivity.getBundle(evaluateId));
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.evaluate_activity_eve_undone_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
