/*
 * Shows one record handed over in the intent: the baby's head image and name, the record's
 * creation time, and its submitted answers in EvaAnswerAdapter. No request is made; refresh and
 * load-more are switched off because the list arrives complete.
 */
package com.zenderio.baby.ui.evaluate;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderio.baby.ui.evaluate.adapter.EvaAnswerAdapter;
import com.zenderio.baby.ui.evaluate.bean.EvaDoneDetail;
import com.zenderio.baby.ui.topic.vm.MoreTopicsVModel;
import com.zenderio.baby.util.ImageLoader;
import com.zenderio.teacher.R;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.EvaActivityUpdateScoreBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * One baby's scores of a finished evaluation, read only (answer = stars).
 */
public class EvaDoneViewStuScoreActivity extends BaseActivity<EvaActivityUpdateScoreBinding, MoreTopicsVModel> {

    /**
     * The record goes into the Bundle as a Serializable under the key that initData reads back.
     */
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
        // Without a record there is nothing to show, so the screen closes before touching any
        // view.
        if (record == null) {
            finish();
            return;
        }
        // The baby part may be missing; in that case the head image and name stay as the layout
        // leaves them.
        if (record.getBabyResDto() != null) {
            ImageLoader.loadHead(binding.ivHead, record.getBabyResDto().getImgUrl());
            binding.tvName.setText(record.getBabyResDto().getName());
        }
        // The creation time is written into the view named for a term name, which this screen
        // reuses from the score layout.
        binding.tvTernName.setText(record.getCreateTime());
        EvaAnswerAdapter adapter = new EvaAnswerAdapter();
        if (record.getSubmitEvaluationContent() != null) {
            adapter.addData(record.getSubmitEvaluationContent());
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setEnableRefresh(false);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.eva_activity_update_score;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
