/*
 * Pages through the selected baby's make-up punch requests from TeaService.getBukaHisList. Page 1
 * replaces the list and later pages are appended. onResume reloads page 1, so returning from a
 * submit or a cancel shows the change. A row opens ApplyDetailActivity with its reAttId, and the
 * title-bar button opens ApplyBukaActivity. typeDesc is shared with the detail screen and
 * BukaItemAdapter, so all three label a request the same way.
 */
package com.zenderio.baby.ui.kaoqin;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.TeaService;
import com.zenderio.baby.config.GlobalConfig;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.approval.LeaveData;
import com.zenderio.baby.entity.approval.LeaveWraper;
import com.zenderio.baby.ui.kaoqin.adapter.BukaItemAdapter;
import com.zenderio.teacher.R;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.KaoqinActivityApplyHistoryBinding;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;

// 补卡记录: the selected baby's make-up punch requests, 20 a page, reloaded on return; "补卡" asks for one
public class ApplyHistoryActivity extends BaseActivity<KaoqinActivityApplyHistoryBinding, ToolbarViewModel> {
    /**
     * Last page loaded successfully; load-more asks for the page after it.
     */
    int curPageIndex = 1;
    /**
     * Created with the field, so initData can attach it before any reply arrives.
     */
    BukaItemAdapter mAdapter = new BukaItemAdapter();

    /**
     * Only "1" means 离园; any other value, null included, reads 入园.
     */
    public static String typeDesc(String type) {
        return "1".equals(type) ? "离园补卡" : "入园补卡";
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setTitleText("补卡记录");
        viewModel.setRightText("补卡");
        viewModel.setRightTextVisible(View.VISIBLE);
        viewModel.rightClickObserable.observe(this, o -> startActivity(ApplyBukaActivity.class));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // The key must match the extra that ApplyDetailActivity reads.
            bundle.putString("reAttId", mAdapter.getItem(position).getReAttId());
            startActivity(ApplyDetailActivity.class, bundle);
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
                        // A null result and a null wrapped list both count as an empty page.
                        List<LeaveData> list = response.getResult() != null ? response.getResult().list : null;
                        // Page 1 clears before adding, even when the reply is empty, so a refresh
                        // never keeps old rows.
                        if (page == 1) {
                            mAdapter.getData().clear();
                        }
                        if (list != null) {
                            mAdapter.addData(list);
                        }
                        // Load-more stays on only after a full page; for example, a page one row
                        // short of PAGE_SIZE ends paging.
                        binding.smartRefreshLayout.setEnableLoadMore(list != null && list.size() >= GlobalConfig.PAGE_SIZE);
                        // A single full redraw covers both the clear and the append above.
                        mAdapter.notifyDataSetChanged();
                        curPageIndex = page;
                    }

                    @Override
                    public void onComplete() {
                        // Stops both indicators, since either a refresh or a load-more may have
                        // started this call.
                        binding.smartRefreshLayout.finishRefresh();
                        binding.smartRefreshLayout.finishLoadMore();
                    }
                });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.kaoqin_activity_apply_history;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
