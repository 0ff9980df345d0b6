/*
 * Reads an evaluationReleaseId extra, fetches the finished evaluation from EvaluateService and
 * fills EvaRecordAdapter with its per-baby records. A tap passes the whole record, serialized in a
 * Bundle, to EvaDoneViewStuScoreActivity, so the score screen needs no second request.
 */
package com.zenderio.baby.ui.evaluate;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.EvaluateService;
import com.zenderio.baby.ui.evaluate.adapter.EvaRecordAdapter;
import com.zenderio.baby.ui.evaluate.bean.EvaDoneDetail;
import com.zenderio.teacher.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.EvaluateActivityEveDoneDetailBinding;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;

/**
 * A finished evaluation: one row per rated baby; a tap shows that baby's scores.
 */
public class EvaDoneDetailActivity extends BaseActivity<EvaluateActivityEveDoneDetailBinding, ToolbarViewModel> {

    EvaRecordAdapter mAdapter;

    /**
     * Open this screen with this Bundle, since initData reads the same key; a missing id reaches
     * the request as null.
     */
    public static Bundle getBundle(String evaluationReleaseId) {
        Bundle bundle = new Bundle();
        bundle.putString("evaluationReleaseId", evaluationReleaseId);
        return bundle;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setTitleText("评估结果");
        mAdapter = new EvaRecordAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The whole record, scores included, goes into the Bundle; the next screen closes
                // itself if it arrives null.
                startActivity(EvaDoneViewStuScoreActivity.class, EvaDoneViewStuScoreActivity.getBundle(mAdapter.getItem(position)));
            }
        });
        EvaluateService.getInstance().getDoneEvaDetail(getIntent().getStringExtra("evaluationReleaseId"))
                .subscribeWith(new ApiObserver<BaseResponse<EvaDoneDetail>>() {
                    @Override
                    public void onResult(BaseResponse<EvaDoneDetail> beans) {
                        // A null result or a null record list leaves the list empty instead of
                        // failing.
                        if (beans.getResult() != null && beans.getResult().getEvaluationRecordResDtoList() != null) {
                            // setNewData replaces any rows already shown.
                            mAdapter.setNewData(beans.getResult().getEvaluationRecordResDtoList());
                        }
                    }
                });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.evaluate_activity_eve_done_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
