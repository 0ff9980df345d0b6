package com.zenderio.baby.ui.evaluate;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderio.baby.ui.evaluate.bean.EvaDoneDetail;
import com.zenderio.baby.ui.topic.vm.MoreTopicsVModel;
import com.zenderio.baby.util.ImageLoader;
import com.zenderio.teacher.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priretia.mvvmhabit.databinding.EvaActivityUpdateScoreBinding;
import com.willy.ratingbar.ScaleRatingBar;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * One baby's scores of a finished evaluation, read only (answer = stars).
 */
public class EvaDoneViewStuScoreActivity extends BaseActivity<EvaActivityUpdateScoreBinding, MoreTopicsVModel> {

    public static Bundle getBundle(EvaDoneDetail.EvaluationRecord record) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("EvaluationRecord", record);
        return bundle;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setTitleText("评估结果");
        EvaDoneDetail.EvaluationRecord record = (EvaDoneDetail.EvaluationRecord) getIntent().getSerializableExtra("EvaluationRecord");
        if (record == null) {
            finish();
            return;
        }
        if (record.getBabyResDto() != null) {
            ImageLoader.loadHead(binding.ivHead, record.getBabyResDto().getImgUrl());
            binding.tvName.setText(record.getBabyResDto().getName());
        }
        binding.tvTernName.setText(record.getCreateTime());
        AnswerAdapter adapter = new AnswerAdapter();
        if (record.getSubmitEvaluationContent() != null) {
            adapter.addData(record.getSubmitEvaluationContent());
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setEnableRefresh(false);
    }

    class AnswerAdapter extends BaseQuickAdapter<EvaDoneDetail.Answer, BaseViewHolder> {

        AnswerAdapter() {
            super(R.layout.evaluate_item_stu_score, null);
        }

        @Override
        protected void convert(BaseViewHolder holder, EvaDoneDetail.Answer item) {
            holder.setText(R.id.tv_desc, item.getContent());
            ScaleRatingBar rbScore = holder.getView(R.id.rb_score);
            float stars = 0;
            try {
                stars = Float.parseFloat(item.getAnswer());
            } catch (Exception e) {
                // no rating
            }
            rbScore.setRating(stars);
            for (int i = 0; i < rbScore.getChildCount(); i++) {
                rbScore.getChildAt(i).setClickable(false);
            }
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.eva_activity_update_score;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
