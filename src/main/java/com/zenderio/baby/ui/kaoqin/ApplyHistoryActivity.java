package com.zenderio.baby.ui.kaoqin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.TeaService;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.approval.LeaveData;
import com.zenderio.baby.entity.approval.LeaveWraper;
import com.zenderio.baby.ui.leave.LeaveListActivity;
import com.zenderio.teacher.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priretia.mvvmhabit.databinding.KaoqinActivityApplyHistoryBinding;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;

// 补卡记录: the selected baby's make-up punch requests, 20 a page, reloaded on return; "补卡" asks for one
public class ApplyHistoryActivity extends BaseActivity<KaoqinActivityApplyHistoryBinding, ToolbarViewModel> {
    SmartRefreshLayout smartRefreshLayout;
    int curPageIndex = 1;
    BaseQuickAdapter<LeaveData, BaseViewHolder> mAdapter = new BaseQuickAdapter<LeaveData, BaseViewHolder>(R.layout.leave_item_leave) {
        @Override
        protected void convert(BaseViewHolder helper, LeaveData item) {
            helper.setText(R.id.tv_title, typeDesc(item.getType()));
            helper.setText(R.id.tv_task_status, LeaveListActivity.statusDesc(item.getStatus()));
            helper.setText(R.id.tv_time, item.getDateTime());
        }
    };

    static String typeDesc(String type) {
        return "1".equals(type) ? "离园补卡" : "入园补卡";
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setTitleText("补卡记录");
        viewModel.setRightText("补卡");
        viewModel.setRightTextVisible(View.VISIBLE);
        viewModel.rightClickObserable.observe(this, o -> startActivity(ApplyBukaActivity.class));
        View content = LayoutInflater.from(this).inflate(R.layout.leave_layout_list, (ViewGroup) binding.getRoot(), false);
        ((ViewGroup) binding.getRoot()).addView(content);
        smartRefreshLayout = content.findViewById(R.id.smart_refresh_layout);
        RecyclerView recyclerView = content.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("reAttId", mAdapter.getItem(position).getReAttId());
            startActivity(ApplyDetailActivity.class, bundle);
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
    }

    @Override
    protected void onResume() {
        super.onResume();
        getListData(1);
    }

    private void getListData(int page) {
        TeaService.getInstance().getBukaHisList(UserCache.getInstance().getSelectBabyId(), UserCache.getInstance().getUserId(), "" + page)
                .subscribe(new ApiObserver<BaseResponse<LeaveWraper>>() {
                    @Override
                    public void onResult(BaseResponse<LeaveWraper> response) {
                        List<LeaveData> list = response.getResult() != null ? response.getResult().list : null;
                        if (page == 1) {
                            mAdapter.getData().clear();
                        }
                        if (list != null) {
                            mAdapter.addData(list);
                        }
                        smartRefreshLayout.setEnableLoadMore(list != null && list.size() >= 20);
                        mAdapter.notifyDataSetChanged();
                        curPageIndex = page;
                    }

                    @Override
                    public void onComplete() {
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }
                });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.kaoqin_activity_apply_history;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
