/*
 * Lists growth plans and lets a teacher send a plan to students. getListData picks the teacher or
 * student request by the cached role, replaces the list on page 1 and appends otherwise. Tapping a
 * row opens PlanDetailActivity, and the send button in a row posts that plan and marks the row as
 * changed. The activity registers on the event bus in initData and unregisters in onDestroy, so
 * the two calls must stay paired.
 */
package com.zenderio.baby.ui.grow_plan;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.GrowPlanService;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.event.EventBean;
import com.zenderio.baby.event.EventBusUtil;
import com.zenderio.baby.ui.grow_plan.adapter.MonthPlanApater;
import com.zenderio.baby.ui.grow_plan.bean.PlanOuter;
import com.zenderio.baby.ui.topic.vm.MoreTopicsVModel;
import com.zenderio.teacher.R;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.TopicActivityMoreTopicListBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StuGrowPlansActivity extends BaseActivity<TopicActivityMoreTopicListBinding, MoreTopicsVModel> {
    MonthPlanApater mAdapter;
    /**
     * Holds the page of the last loaded result, set after each response; load-more would ask for
     * the next one.
     */
    int curPageIndex = 1;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.topic_activity_more_topic_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recevieEvent(EventBean bean) {
        if(bean.getCode()== 650){
            String dynamicInfoId=bean.getData().getString("dynamicInfoId");
            if(!TextUtils.isEmpty(dynamicInfoId)&&mAdapter.getData().size()>0){
                for (int i = 0,len=mAdapter.getData().size(); i <len; i++) {
                }
            }
        }
    }
    @Override
    public void initData() {
        super.initData();
        EventBusUtil.register(this);
        viewModel.setTitleText("成长计划");
        mAdapter = new MonthPlanApater();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item at the clicked position is packed into the bundle by
                // PlanDetailActivity.getBundle.
                startActivity(PlanDetailActivity.class, PlanDetailActivity.getBundle(mAdapter.getItem(position)));
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the send button is handled, so other child views in the row do nothing on
                // click.
                if(view.getId() ==R.id.tv_send_to_stu){//发送给学生
                    sendToStu(position);

                }
            }
        });
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, after a refresh curPageIndex is 1, so this asks for page 2; only
                // page 1 clears the list.
                getListData(curPageIndex+1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getListData(1);
            }
        });
        // the lists take no page number and come whole, so there is nothing to load more
        binding.smartRefreshLayout.setEnableLoadMore(false);
        getListData(1);
    }
    private void getListData(int page){
        // One observer serves both the teacher and the student request, so the same result
        // handling applies to either role.
        ApiObserver observer = new ApiObserver<BaseResponse<List<PlanOuter>>>() {
            @Override
            public void onResult(BaseResponse<List<PlanOuter>> baseResponse) {
                List<PlanOuter> planBeanList = baseResponse.getResult();
                // A first page replaces the list: the data is cleared and the view notified before
                // new items arrive, so an empty result leaves an empty list.
                if(page ==1){
                    mAdapter.getData().clear();
                    mAdapter.notifyDataSetChanged();
                }
                // A null or empty result shows a toast, "no data yet" on page 1 or "no more data"
                // on later pages, and switches off load-more.
                if(planBeanList==null||planBeanList.size()==0){//还有没有数据
                    if (page == 1) {
                        ToastUtils.showShort("暂时没有数据哦");
                    } else {
                        ToastUtils.showShort("没有更多数据哦");
                    }
                    binding.smartRefreshLayout.setEnableLoadMore(false);
                }else{
                    // Teachers get the whole list added in one call, while for students each plan
                    // is added one at a time, in the same order.
                    if (UserCache.getInstance().isTeacher()) {
                        mAdapter.addData(planBeanList);
                    }else {
                        for (PlanOuter item : planBeanList) {
                            mAdapter.addData(item);

                        }
                    }
                }


                // The page is updated even when the result was empty, so a later load-more still
                // counts from this page.
                curPageIndex =page;
            }
            @Override
            public void onComplete() {
                super.onComplete();
                // Both indicators are finished because the same observer handles refresh and
                // load-more.
                if (binding.smartRefreshLayout != null) {
                    binding.smartRefreshLayout.finishRefresh();
                    binding.smartRefreshLayout.finishLoadMore();
                }
            }
        };
        if (UserCache.getInstance().isTeacher()) {
            GrowPlanService.getInstance().getTeaGrowthPlanList().subscribe(observer);
        } else {
            // Student requests are scoped to the baby currently selected in UserCache.
            GrowPlanService.getInstance().getStuGrowthPlanList(UserCache.getInstance().getSelectBabyId()).subscribe(observer);
        }
    }

    private void sendToStu(int posi){
        // Sends the subjectId of the row's plan; on success that row's isRelease is set to "0" and
        // only that row is redrawn.
        GrowPlanService.getInstance().sendPlanToStu(mAdapter.getItem(posi).getSubjectId()).subscribeWith(new ApiObserver<BaseResponse>() {
            @Override
            public void onResult(BaseResponse baseResponse) {
                if (mAdapter!=null){
                    mAdapter.getItem(posi).setIsRelease("0");
                    mAdapter.notifyItemChanged(posi);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unRegister(this);
    }
}
