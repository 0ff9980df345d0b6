/*
 * Lists every child of an unfinished evaluation with their scores so the teacher can review, edit
 * and submit them. One EvaStuPreviewCount is built per child from the detail's baby list and the
 * per-child score maps handed in by the intent, matched by list index. Tapping a row opens
 * EvaUnDoneEditScoreActivity for that child. The edited entry comes back as event 751 and replaces
 * that row's map. The confirm text turns every child's map into an answer for every subject,
 * submits them as JSON, and opens the success screen on a result.
 */
package com.zenderio.baby.ui.evaluate;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.EvaluateService;
import com.zenderio.baby.event.EventBean;
import com.zenderio.baby.event.EventBusUtil;
import com.zenderio.baby.ui.evaluate.adapter.PreviewStuAdapter;
import com.zenderio.baby.ui.evaluate.bean.EvaStuPreviewCount;
import com.zenderio.baby.ui.evaluate.bean.EvaUnDoneDetail;
import com.zenderio.baby.ui.topic.vm.MoreTopicsVModel;
import com.zenderio.baby.util.GsonUtil;
import com.zenderio.teacher.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.TopicActivityMoreTopicListBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EvaUnDonePreviewActivity extends BaseActivity<TopicActivityMoreTopicListBinding, MoreTopicsVModel> {

    PreviewStuAdapter mAdapter;
    EvaUnDoneDetail mDetailInfo;
    //<baby index,<subject position, 3 - rating>>
    HashMap<Integer, HashMap<Integer, Integer>> mDataHm = new HashMap<>();

    /**
     * The keys "data" and "EvaUnDoneDetail" must match the ones initData reads. The outer map's
     * keys are positions in the detail's baby list.
     */
    public static Bundle getBundle(HashMap<Integer, HashMap<Integer, Integer>> dataHm, EvaUnDoneDetail detailInfo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", dataHm);
        bundle.putSerializable("EvaUnDoneDetail", detailInfo);
        return bundle;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recevieEvent(EventBean eventBean) {
        switch (eventBean.getCode()) {
            // Event 751 is posted by the score editor on confirm. stuInfo.index is the position
            // saved when the row was tapped, and it is used here to find the row to update.
            case 751:
                EvaStuPreviewCount stuInfo = (EvaStuPreviewCount) eventBean.getData().getSerializable("EvaStuPreviewCount");
                EvaStuPreviewCount curInfo = mAdapter.getItem(stuInfo.index);
                curInfo.dataHm = stuInfo.dataHm;
                curInfo.babyInfo = stuInfo.babyInfo;
                // Recomputes the child's summary from the new map before the row is redrawn.
                curInfo.refreshLevelOneNum();
                mAdapter.notifyItemChanged(stuInfo.index);
                break;
        }
    }

    @Override
    public void initData() {
        super.initData();
        EventBusUtil.register(this);
        mDataHm = (HashMap<Integer, HashMap<Integer, Integer>>) getIntent().getSerializableExtra("data");
        mDetailInfo = (EvaUnDoneDetail) getIntent().getSerializableExtra("EvaUnDoneDetail");
        mAdapter = new PreviewStuAdapter();
        // Child i gets mDataHm.get(i). A child with no entry gets an empty map, meaning every
        // subject stays at the default. Only children that arrived with a map run
        // refreshLevelOneNum.
        int count = mDetailInfo.getBabyResDtoList().size();
        for (int i = 0; i < count; i++) {
            EvaStuPreviewCount tempInfo = new EvaStuPreviewCount();
            tempInfo.babyInfo = mDetailInfo.getBabyResDtoList().get(i);
            tempInfo.dataHm = mDataHm.get(i);
            if (null == tempInfo.dataHm) {
                tempInfo.dataHm = new HashMap<>();
            } else {
                tempInfo.refreshLevelOneNum();
            }
            mAdapter.addData(tempInfo);
        }
        viewModel.setTitleText("评估预览");
        viewModel.setRightText("确定");
        viewModel.setRightTextVisible(View.VISIBLE);
        viewModel.rightClickObserable.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                submit();
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EvaStuPreviewCount stuInfo = mAdapter.getItem(position);
                // Saved on the entry so that the editor can send it back with event 751 and the
                // handler can find this row.
                stuInfo.index = position;
                startActivity(EvaUnDoneEditScoreActivity.class, EvaUnDoneEditScoreActivity.getBundle(stuInfo, mDetailInfo));
            }
        });
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setEnableRefresh(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unRegister(this);
    }

    /**
     * Builds one SubmitStu per row in adapter order, with one SubmitItem per subject in the
     * detail's order, so every child sends an answer for every subject.
     */
    private void submit() {
        showDialog("");
        List<SubmitStu> result = new ArrayList<>();
        for (int i = 0; i < mAdapter.getItemCount(); i++) {
            EvaStuPreviewCount temp = mAdapter.getItem(i);
            SubmitStu one = new SubmitStu();
            one.babyId = temp.babyInfo.getBabyId();
            int count = mDetailInfo.getEvaluationLibraryResDtoList().size();
            for (int j = 0; j < count; j++) {
                SubmitItem itemOne = new SubmitItem();
                itemOne.evaluation_library_id = mDetailInfo.getEvaluationLibraryResDtoList()
                        .get(j).getEvaluationLibraryId();
                // The answer is 3 minus the stored value, or "3" when nothing was stored. For
                // example, a stored 1 (two stars) sends "2", and a cleared bar (stored 3) sends
                // "0".
                if (temp.dataHm.containsKey(j)) {
                    itemOne.answer = "" + (3 - temp.dataHm.get(j));
                } else {
                    itemOne.answer = "3";
                }
                one.submitEvaluationContent.add(itemOne);
            }
            result.add(one);
        }

        // The dialog shown at the start of submit is dismissed in onComplete. The success screen
        // opens only from onResult, keyed by the same release id.
        EvaluateService.getInstance().submitEva(mDetailInfo.getEvaluationReleaseId(), GsonUtil.toJson(result))
                .subscribeWith(new ApiObserver<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse beans) {
                        startActivity(EvaSucessActivity.class, EvaSucessActivity.getBundle(mDetailInfo.getEvaluationReleaseId()));
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        dismissDialog();
                    }

                });

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.topic_activity_more_topic_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * One answer per subject: the subject's library id and the answer string built in submit.
     */
    class SubmitItem {
        String answer;
        String evaluation_library_id;
    }

    /**
     * One entry per child: the baby id and that child's answers in subject order.
     */
    class SubmitStu {
        String babyId;
        List<SubmitItem> submitEvaluationContent = new ArrayList<>();
    }
}
