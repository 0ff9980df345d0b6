package com.zenderio.baby.ui.leave;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.TeaService;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.approval.LeaveData;
import com.zenderio.baby.entity.approval.LeaveWraper;
import com.zenderio.baby.event.EventBean;
import com.zenderio.baby.event.EventBusUtil;
import com.zenderio.teacher.R;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priretia.mvvmhabit.databinding.LeaveActivityLeaveListBinding;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;

// 宝宝请假: the selected baby's leave requests, newest first, 20 a page; reloads on 601
public class LeaveListActivity extends BaseActivity<LeaveActivityLeaveListBinding, ToolbarViewModel> {
    BaseQuickAdapter<LeaveData, BaseViewHolder> mAdapter;
    SmartRefreshLayout smartRefreshLayout;
    int curPageIndex = 1;

    static String typeDesc(String type) {
        return "1".equals(type) ? "事假" : "病假";
    }

    static String timeDesc(String dateTime, String noonType) {
        if (dateTime == null) {
            return "";
        }
        return (dateTime.length() > 10 ? dateTime.substring(0, 10) : dateTime) + ("1".equals(noonType) ? " 下午" : " 上午");
    }

    public static String statusDesc(String status) {
        if ("1".equals(status)) {
            return "已通过";
        } else if ("2".equals(status)) {
            return "已拒绝";
        } else if ("3".equals(status)) {
            return "已撤销";
        }
        return "待审批";
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setTitleText("宝宝请假");
        viewModel.setRightText("请假");
        viewModel.setRightTextVisible(View.VISIBLE);
        viewModel.rightClickObserable.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                startActivity(LeaveEditActivity.class);
            }
        });

        View content = LayoutInflater.from(this).inflate(R.layout.leave_layout_list, (ViewGroup) binding.getRoot(), false);
        ((ViewGroup) binding.getRoot()).addView(content);
        smartRefreshLayout = content.findViewById(R.id.smart_refresh_layout);
        RecyclerView recyclerView = content.findViewById(R.id.recycler_view);
        mAdapter = new BaseQuickAdapter<LeaveData, BaseViewHolder>(R.layout.leave_item_leave) {
            @Override
            protected void convert(BaseViewHolder helper, LeaveData item) {
                helper.setText(R.id.tv_title, typeDesc(item.getType()));
                helper.setText(R.id.tv_task_status, statusDesc(item.getStatus()));
                helper.setText(R.id.tv_time, timeDesc(item.getStartDateTime(), item.getStartNoonType()) + " 至 " + timeDesc(item.getEndDateTime(), item.getEndNoonType()));
                helper.setText(R.id.tv_content, item.getMessage());
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(LeaveDetailActivity.class, LeaveEditActivity.createBundle(mAdapter.getItem(position)));
            }
        });
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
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
        EventBusUtil.register(this);
    }

    private void getListData(int page) {
        TeaService.getInstance().getLeaveList(UserCache.getInstance().getUserId(), UserCache.getInstance().getSelectBabyId(), "" + page)
                .subscribe(new ApiObserver<BaseResponse<LeaveWraper>>() {
                    @Override
                    public void onResult(BaseResponse<LeaveWraper> response) {
                        List<LeaveData> list = response.getResult() != null ? response.getResult().list : null;
                        if (page == 1) {
                            mAdapter.getData().clear();
                        }
                        if (list != null && list.size() != 0) {
                            mAdapter.addData(list);
                            smartRefreshLayout.setEnableLoadMore(list.size() >= 20);
                        } else {
                            if (page != 1) {
                                ToastUtils.showShort("没有更多数据哦");
                            }
                            smartRefreshLayout.setEnableLoadMore(false);
                        }
                        mAdapter.notifyDataSetChanged();
                        curPageIndex = page;
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recevieEvent(EventBean eventBean) {
        if (eventBean.getCode() == 601) {
            getListData(1);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.leave_activity_leave_list;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unRegister(this);
    }
}
