/*
 * Shows the selected baby's leave requests in a paged, pull-to-refresh list. The toolbar's right
 * text opens the edit screen, and a row opens the detail screen. getListData fetches one page for
 * the cached user and baby: page 1 replaces the adapter's rows, later pages are appended, and
 * curPageIndex records the last page that answered so load-more asks for the one after it. The
 * static typeDesc, timeDesc and statusDesc turn server codes into row text, and LeaveItemAdapter
 * uses them too. The activity registers for EventBus in initData and unregisters in onDestroy.
 */
package com.zenderio.baby.ui.leave;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.TeaService;
import com.zenderio.baby.config.GlobalConfig;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.approval.LeaveData;
import com.zenderio.baby.entity.approval.LeaveWraper;
import com.zenderio.baby.event.EventBean;
import com.zenderio.baby.event.EventBusUtil;
import com.zenderio.baby.ui.leave.adapter.LeaveItemAdapter;
import com.zenderio.teacher.R;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.LeaveActivityLeaveListBinding;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;

// 宝宝请假: the selected baby's leave requests, newest first, 20 a page; reloads on 601
public class LeaveListActivity extends BaseActivity<LeaveActivityLeaveListBinding, ToolbarViewModel> {
    LeaveItemAdapter mAdapter;
    /**
     * Last page that loaded successfully. It starts at 1 and is set only in onResult, so after a
     * failed load-more the next pull asks for the same page again.
     */
    int curPageIndex = 1;

    /**
     * Only "1" maps to 事假; any other value, null included, reads as 病假.
     */
    public static String typeDesc(String type) {
        return "1".equals(type) ? "事假" : "病假";
    }

    public static String timeDesc(String dateTime, String noonType) {
        if (dateTime == null) {
            return "";
        }
        // Keeps at most the first 10 characters, so a 19-character date-time becomes its
        // 10-character date part. Noon type "1" adds 下午 and any other value adds 上午.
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
        // Null and any code other than "1", "2" or "3" fall through to 待审批.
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

        mAdapter = new LeaveItemAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail screen gets the tapped row through the edit screen's bundle builder.
                startActivity(LeaveDetailActivity.class, LeaveEditActivity.createBundle(mAdapter.getItem(position)));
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
        // Registration comes after the first load is started and is undone in onDestroy, so 601
        // reloads reach only a live screen.
        EventBusUtil.register(this);
    }

    private void getListData(int page) {
        TeaService.getInstance().getLeaveList(UserCache.getInstance().getUserId(), UserCache.getInstance().getSelectBabyId(), "" + page)
                .subscribe(new ApiObserver<BaseResponse<LeaveWraper>>() {
                    @Override
                    public void onResult(BaseResponse<LeaveWraper> response) {
                        // A null result is handled the same way as an empty page.
                        List<LeaveData> list = response.getResult() != null ? response.getResult().list : null;
                        if (page == 1) {
                            // Old rows are cleared only once page 1 answers, so they stay visible
                            // until a refresh succeeds.
                            mAdapter.getData().clear();
                        }
                        if (list != null && list.size() != 0) {
                            mAdapter.addData(list);
                            // A full page, at least PAGE_SIZE rows, keeps load-more on. A shorter
                            // page means the end was reached, so load-more is turned off.
                            binding.smartRefreshLayout.setEnableLoadMore(list.size() >= GlobalConfig.PAGE_SIZE);
                        } else {
                            if (page != 1) {
                                // An empty first page just leaves the list empty; the no-more
                                // toast is shown only for later pages.
                                ToastUtils.showShort("没有更多数据哦");
                            }
                            binding.smartRefreshLayout.setEnableLoadMore(false);
                        }
                        mAdapter.notifyDataSetChanged();
                        curPageIndex = page;
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Both indicators are finished together because this one observer serves
                        // the initial load, refresh and load-more alike.
                        binding.smartRefreshLayout.finishRefresh();
                        binding.smartRefreshLayout.finishLoadMore();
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
        return BR.viewModel;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unRegister(this);
    }
}
