/*
 * Lets the teacher change one child's scores for an unfinished evaluation. The child's preview
 * entry and the evaluation detail arrive through the intent. Every subject is listed with a star
 * bar, and each user change is written into the child's dataHm map, keyed by subject position.
 * Pressing the right-hand confirm text posts event 751 carrying the whole child entry, which the
 * preview screen uses to update its row, and then closes this screen. Registration with the event
 * bus in initData is paired with unregistration in onDestroy.
 */
package com.zenderio.baby.ui.evaluate;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderio.baby.event.EventBean;
import com.zenderio.baby.event.EventBusUtil;
import com.zenderio.baby.ui.evaluate.bean.EvaStuPreviewCount;
import com.zenderio.baby.ui.evaluate.bean.EvaSubject;
import com.zenderio.baby.ui.evaluate.bean.EvaUnDoneDetail;
import com.zenderio.baby.ui.topic.vm.MoreTopicsVModel;
import com.zenderio.baby.util.ImageLoader;
import com.zenderio.baby.widget.BaseImgHolder;
import com.zenderio.teacher.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.EvaActivityUpdateScoreBinding;
import com.willy.ratingbar.BaseRatingBar;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EvaUnDoneEditScoreActivity extends BaseActivity<EvaActivityUpdateScoreBinding, MoreTopicsVModel> {

    ScoreAdapter mAdapter;
    EvaUnDoneDetail mDetailInfo;
    EvaStuPreviewCount mStuInfo;
    HashMap<Integer, HashMap<Integer, Integer>> mDataHm = new HashMap<>();

    /**
     * Both extras are stored as Serializable under the keys that initData reads back. stuInfo must
     * carry its row index so that the event 751 handler can find the row again.
     */
    public static Bundle getBundle(EvaStuPreviewCount stuInfo, EvaUnDoneDetail detailInfo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("EvaStuPreviewCount", stuInfo);
        bundle.putSerializable("EvaUnDoneDetail", detailInfo);
        return bundle;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recevieEvent(EventBean eventBean) {
        switch (eventBean.getCode()) {

        }
    }

    @Override
    public void initData() {
        super.initData();
        EventBusUtil.register(this);
        mStuInfo = (EvaStuPreviewCount) getIntent().getSerializableExtra("EvaStuPreviewCount");
        mDetailInfo = (EvaUnDoneDetail) getIntent().getSerializableExtra("EvaUnDoneDetail");
        mAdapter = new ScoreAdapter();
        mAdapter.addData(mDetailInfo.getEvaluationLibraryResDtoList());
        viewModel.setTitleText("评估修改");
        viewModel.setRightText("确定");
        viewModel.setRightTextVisible(View.VISIBLE);
        // The event carries mStuInfo under the key that EvaUnDonePreviewActivity's handler reads.
        // That handler locates the row through mStuInfo.index.
        viewModel.rightClickObserable.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                EventBusUtil.post(new EventBean(751)
                        .put("EvaStuPreviewCount", mStuInfo));
                finish();
            }
        });

        // mStuInfo and its babyInfo are dereferenced directly, so the intent must have supplied
        // them.
        ImageLoader.loadHead(binding.ivHead, mStuInfo.babyInfo.getImgUrl());
        binding.tvName.setText(mStuInfo.babyInfo.getName());
        binding.tvTernName.setText(mDetailInfo.getTermName());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mAdapter);
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setEnableRefresh(false);
    }

    /**
     * Binds one subject per row. The row's adapter position doubles as the subject index in
     * dataHm, so the row order must follow the detail's subject list.
     */
    public class ScoreAdapter extends BaseQuickAdapter<EvaSubject, BaseImgHolder> {

        public ScoreAdapter() {
            super(R.layout.evaluate_item_stu_score, null);
        }

        @Override
        protected void convert(BaseImgHolder holder, EvaSubject item) {
            holder.setText(R.id.tv_desc, item.getContent());
            final ScaleRatingBar rb_score = holder.getView(R.id.rb_score);
            rb_score.setClearRatingEnabled(true);
            rb_score.setAnimationCacheEnabled(false);

            // dataHm stores 3 minus the star count, so a missing entry means the default of three
            // stars. For example, a stored 1 shows 2 stars and a stored 0 shows 3.
            if (null != mStuInfo.dataHm && mStuInfo.dataHm.containsKey(holder.getAdapterPosition())) {
                final int rating = 3 - mStuInfo.dataHm.get(holder.getAdapterPosition());
                rb_score.setRating(rating);
                // Sets the same rating again from the view's message queue, so it is applied once
                // more after the current bind finishes.
                rb_score.post(new Runnable() {
                    @Override
                    public void run() {
                        rb_score.setRating(rating);
                    }
                });
            } else {
                rb_score.setRating(3);
            }
            rb_score.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
                @Override
                public void onRatingChange(BaseRatingBar baseRatingBar, float v, boolean fromUser) {
                    // Only changes with fromUser set are recorded.
                    if (fromUser) {
                        // Clearing the bar gives v = 0, which is stored as 3; choosing 2 stars
                        // stores 1. The int cast drops any fraction of v.
                        mStuInfo.dataHm.put(holder.getAdapterPosition(), 3 - (int) v);
                    }
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unRegister(this);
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
