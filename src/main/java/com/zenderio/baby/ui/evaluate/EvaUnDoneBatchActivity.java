/*
 * Fetches an open evaluation by evaluateId and lists its subjects in EvaBatchScoreAdapter. The
 * class-wide ratings are kept in mSubjectHm, the same map instance that is handed to the adapter.
 * Tapping the toolbar button copies that map once per baby into a map keyed by baby position, and
 * passes it with the fetched detail to EvaUnDonePreviewActivity. The button does nothing until the
 * fetch has delivered a baby list.
 */
package com.zenderio.baby.ui.evaluate;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.EvaluateService;
import com.zenderio.baby.ui.evaluate.adapter.EvaBatchScoreAdapter;
import com.zenderio.baby.ui.evaluate.bean.EvaUnDoneDetail;
import com.zenderio.teacher.R;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.EvaluateActivityEveBatchBinding;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;

/**
 * Rates every subject once for the whole class; "下一步" gives each baby those ratings (stored as
 * 3 - stars) and opens the preview, where single babies can still be changed.
 */
public class EvaUnDoneBatchActivity extends BaseActivity<EvaluateActivityEveBatchBinding, ToolbarViewModel> {

    String evaluateId;
    /**
     * Null until the request returns; toPreview relies on it for the baby list and for what the
     * preview receives.
     */
    EvaUnDoneDetail mDetailInfo;
    // <subject position, 3 - rating>
    HashMap<Integer, Integer> mSubjectHm = new HashMap<>();
    EvaBatchScoreAdapter mAdapter;

    public static Bundle getBundle(String evaluateId) {
        Bundle bundle = new Bundle();
        bundle.putString("evaluateId", evaluateId);
        return bundle;
    }

    @Override
    public void initData() {
        super.initData();
        evaluateId = getIntent().getStringExtra("evaluateId");
        viewModel.setTitleText("批量评估");
        viewModel.setRightText("下一步");
        viewModel.setRightTextVisible(View.VISIBLE);
        viewModel.rightClickObserable.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                toPreview();
            }
        });
        // The adapter gets mSubjectHm itself, not a copy, so toPreview reads whatever ratings the
        // map holds at the moment of the tap.
        mAdapter = new EvaBatchScoreAdapter(mSubjectHm);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mAdapter);

        EvaluateService.getInstance().getUnDoneEvaDetail(evaluateId)
                .subscribeWith(new ApiObserver<BaseResponse<EvaUnDoneDetail>>() {
                    @Override
                    public void onResult(BaseResponse<EvaUnDoneDetail> beans) {
                        mDetailInfo = beans.getResult();
                        if (mDetailInfo != null && mDetailInfo.getEvaluationLibraryResDtoList() != null) {
                            mAdapter.setNewData(mDetailInfo.getEvaluationLibraryResDtoList());
                        }
                    }
                });
    }

    private void toPreview() {
        // A tap before the detail arrives, or a detail without a baby list, is ignored.
        if (mDetailInfo == null || mDetailInfo.getBabyResDtoList() == null) {
            return;
        }
        HashMap<Integer, HashMap<Integer, Integer>> dataHm = new HashMap<>();
        for (int i = 0; i < mDetailInfo.getBabyResDtoList().size(); i++) {
            // Each baby gets its own copy, so changing one baby's map cannot alter another's. With
            // three babies and {0=1, 1=0}, keys 0, 1 and 2 each map to a separate {0=1, 1=0}, and
            // a subject missing from mSubjectHm is missing for every baby.
            dataHm.put(i, new HashMap<>(mSubjectHm));
        }
        startActivity(EvaUnDonePreviewActivity.class, EvaUnDonePreviewActivity.getBundle(dataHm, mDetailInfo));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.evaluate_activity_eve_batch;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
