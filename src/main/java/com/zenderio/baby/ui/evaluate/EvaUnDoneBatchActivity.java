package com.zenderio.baby.ui.evaluate;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.EvaluateService;
import com.zenderio.baby.ui.evaluate.bean.EvaSubject;
import com.zenderio.baby.ui.evaluate.bean.EvaUnDoneDetail;
import com.zenderio.teacher.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priretia.mvvmhabit.databinding.EvaluateActivityEveBatchBinding;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;
import com.willy.ratingbar.BaseRatingBar;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;

/**
 * Rates every subject once for the whole class; "下一步" gives each baby those ratings (stored as
 * 3 - stars) and opens the preview, where single babies can still be changed.
 */
public class EvaUnDoneBatchActivity extends BaseActivity<EvaluateActivityEveBatchBinding, ToolbarViewModel> {

    String evaluateId;
    EvaUnDoneDetail mDetailInfo;
    // <subject position, 3 - rating>
    HashMap<Integer, Integer> mSubjectHm = new HashMap<>();
    BatchAdapter mAdapter;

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
        mAdapter = new BatchAdapter();
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        ((ViewGroup) binding.getRoot()).addView(recyclerView, new LinearLayout.LayoutParams(-1, -1));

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
        if (mDetailInfo == null || mDetailInfo.getBabyResDtoList() == null) {
            return;
        }
        HashMap<Integer, HashMap<Integer, Integer>> dataHm = new HashMap<>();
        for (int i = 0; i < mDetailInfo.getBabyResDtoList().size(); i++) {
            dataHm.put(i, new HashMap<>(mSubjectHm));
        }
        startActivity(EvaUnDonePreviewActivity.class, EvaUnDonePreviewActivity.getBundle(dataHm, mDetailInfo));
    }

    class BatchAdapter extends BaseQuickAdapter<EvaSubject, BaseViewHolder> {

        BatchAdapter() {
            super(R.layout.evaluate_item_stu_score, null);
        }

        @Override
        protected void convert(BaseViewHolder holder, EvaSubject item) {
            holder.setText(R.id.tv_desc, item.getContent());
            ScaleRatingBar rbScore = holder.getView(R.id.rb_score);
            rbScore.setClearRatingEnabled(true);
            rbScore.setOnRatingChangeListener(null);
            Integer stored = mSubjectHm.get(holder.getAdapterPosition());
            rbScore.setRating(stored == null ? 3 : 3 - stored);
            rbScore.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
                @Override
                public void onRatingChange(BaseRatingBar baseRatingBar, float v, boolean fromUser) {
                    if (fromUser) {
                        mSubjectHm.put(holder.getAdapterPosition(), 3 - (int) v);
                    }
                }
            });
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.evaluate_activity_eve_batch;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
