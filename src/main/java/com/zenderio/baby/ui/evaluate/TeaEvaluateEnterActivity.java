/*
 * Shows the entry list of evaluations, with a title chosen by the user's role. It fetches one
 * response holding both unfinished and finished evaluations and lists the unfinished ones first.
 * Pull to refresh repeats the fetch and replaces the list. A teacher tapping a row goes to the
 * finished or unfinished detail screen according to isDone. Other users go through toStuDetail,
 * which fetches the finished detail and opens the score view for the record matching the selected
 * child or the user.
 */
package com.zenderio.baby.ui.evaluate;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.EvaluateService;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.event.EventBean;
import com.zenderio.baby.event.EventBusUtil;
import com.zenderio.baby.ui.evaluate.adapter.EvaluateTernApater;
import com.zenderio.baby.ui.evaluate.bean.EvaDoneDetail;
import com.zenderio.baby.ui.evaluate.bean.EvaluteListItem;
import com.zenderio.baby.ui.evaluate.bean.RspEvaluateList;
import com.zenderio.baby.ui.topic.vm.MoreTopicsVModel;
import com.zenderio.baby.util.TimeCount;
import com.zenderio.baby.widget.decoration.DivideDecoration;
import com.zenderio.teacher.R;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.TopicActivityMoreTopicListBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TeaEvaluateEnterActivity extends BaseActivity<TopicActivityMoreTopicListBinding, MoreTopicsVModel> {

    EvaluateTernApater mAdapter;
    /**
     * Starts at 1 and is set to the requested page each time a fetch returns a result.
     */
    int curPageIndex = 1;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recevieEvent(EventBean eventBean) {
        switch (eventBean.getCode()) {
        }
    }

    @Override
    public void initData() {
        super.initData();
        EventBusUtil.register(this);
        if (UserCache.getInstance().isTeacher()) {
            viewModel.setTitleText("发展评估");
        } else {
            viewModel.setTitleText("素质评价");
        }
        mAdapter = new EvaluateTernApater();
        // While this setting stays false the layout does not trigger onLoadMore, so only the first
        // load and pull to refresh call getListData.
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mAdapter);
        binding.recyclerView.addItemDecoration(new DivideDecoration(0, SizeUtils.dp2px(5)));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (UserCache.getInstance().isTeacher()) {
                    // isDone is compared as the string "1". Any other value, including null, is
                    // treated as unfinished.
                    if ("1".equals(mAdapter.getItem(position).getIsDone())) {
                        startActivity(EvaDoneDetailActivity.class, EvaDoneDetailActivity.getBundle(mAdapter.getItem(position).getEvaluationReleaseId()));
                    } else {
                        startActivity(EvaUnDoneDetailActivity.class, EvaUnDoneDetailActivity.getBundle(mAdapter.getItem(position).getEvaluationReleaseId()));
                    }
                } else {
                    toStuDetail(mAdapter.getItem(position));
                }

            }
        });

        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getListData(curPageIndex + 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getListData(1);
            }
        });

        getListData(1);
    }

    private void toStuDetail(EvaluteListItem item) {
        // Returns at once when TimeCount.isFastClick() is true, before any dialog is shown or
        // request is sent.
        if (TimeCount.isFastClick()) {
            return;
        }
        //只有完成的才可以看
        if ("1".equals(item.getIsDone())) {
            showDialog("");
            EvaluateService.getInstance().getDoneEvaDetail(item.getEvaluationReleaseId())
                    .subscribeWith(new ApiObserver<BaseResponse<EvaDoneDetail>>() {
                        @Override
                        public void onResult(BaseResponse<EvaDoneDetail> beans) {
                            // When the result or its record list is null, nothing opens and no
                            // toast appears. The dialog is still closed in onComplete.
                            if (null != beans.getResult() && null != beans.getResult().getEvaluationRecordResDtoList()) {
                                for (EvaDoneDetail.EvaluationRecord one : beans.getResult().getEvaluationRecordResDtoList()) {
                                    // The first record wins if its baby id equals the selected
                                    // child or its user id equals the current user. The return
                                    // stops the loop, so the toast below fires only when no record
                                    // matches.
                                    if (UserCache.getInstance().getSelectBabyId().equals(one.getBabyId())
                                            || UserCache.getInstance().getUserId().equals(one.getUserId())) {
                                        startActivity(EvaDoneViewStuScoreActivity.class, EvaDoneViewStuScoreActivity.getBundle(one));
                                        return;
                                    }
                                }
                                ToastUtils.showShort("没有评估记录哦");
                            }
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            dismissDialog();
                        }
                    });
        } else {
            ToastUtils.showShort("评估还没完成");
        }
    }

    /**
     * The request takes no page argument, so each result replaces the whole list. pageIndex is
     * only recorded into curPageIndex.
     */
    private void getListData(int pageIndex) {
        EvaluateService.getInstance().getEvaluateList()
                .subscribe(new ApiObserver<BaseResponse<RspEvaluateList>>() {
                    @Override
                    public void onResult(BaseResponse<RspEvaluateList> resultBean) {
                        // Clearing before adding keeps a refresh from duplicating rows. Either
                        // list may be null and is then skipped; for example, a response with only
                        // finished items shows just those.
                        mAdapter.getData().clear();
                        mAdapter.notifyDataSetChanged();
                        if (null != resultBean.getResult().evaluationReleaseResDtoListByNotDone) {
                            mAdapter.addData(resultBean.getResult().evaluationReleaseResDtoListByNotDone);
                        }
                        if (null != resultBean.getResult().evaluationReleaseResDtoListByDone) {
                            mAdapter.addData(resultBean.getResult().evaluationReleaseResDtoListByDone);
                        }
                        curPageIndex = pageIndex;
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Both finish calls run because this one callback ends every fetch,
                        // whichever indicator started it.
                        if (null != binding.smartRefreshLayout) {
                            binding.smartRefreshLayout.finishRefresh();
                            binding.smartRefreshLayout.finishLoadMore();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unRegister(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.topic_activity_more_topic_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
