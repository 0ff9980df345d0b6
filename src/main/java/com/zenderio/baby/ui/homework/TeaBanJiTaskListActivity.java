/*
 * Lists the check-in tasks the current teacher published, one page at a time, from
 * TeaService.getMyPubHomeworkList. Page 1 is fetched on every resume and on pull-to-refresh, and
 * the list is cleared first. Load-more asks for curPageIndex + 1 and appends the result. A reply
 * shorter than GlobalConfig.PAGE_SIZE turns load-more off. onComplete stops both the refresh and
 * the load-more indicator, whichever one started the call. The title-bar button opens
 * PubDynamicActivity, and a row opens TaskDetailActivity for its homework id.
 */
package com.zenderio.baby.ui.homework;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.TeaService;
import com.zenderio.baby.config.GlobalConfig;
import com.zenderio.baby.entity.homework.HomeworkItem;
import com.zenderio.baby.ui.homework.adapter.BanjiTaskApater;
import com.zenderio.baby.ui.homework.vm.TodayTaskListVModel;
import com.zenderio.baby.ui.publish.PubDynamicActivity;
import com.zenderio.teacher.R;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.TaskActivityBanjiHomelistBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;

/**
 * The check-in tasks the teacher published; "发布" publishes a new one, a row opens its detail.
 */
public class TeaBanJiTaskListActivity extends BaseActivity<TaskActivityBanjiHomelistBinding, TodayTaskListVModel> {

    BanjiTaskApater mAdapter;
    /**
     * Last page whose reply arrived; it changes only in onResult, so a load-more that fails asks
     * for the same next page again.
     */
    int curPageIndex = 1;

    @Override
    public void initData() {
        super.initData();
        viewModel.setTitleText("亲子打卡");
        viewModel.setRightText("发布");
        viewModel.setRightTextVisible(View.VISIBLE);
        viewModel.rightClickObserable.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                PubDynamicActivity.start(TeaBanJiTaskListActivity.this, PubDynamicActivity.getBundle(2, 0));
            }
        });
        mAdapter = new BanjiTaskApater();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // No header is added to this adapter, so the click position indexes the data list
                // directly.
                startActivity(TaskDetailActivity.class, TaskDetailActivity.getBundle(mAdapter.getItem(position).getHomeworkId()));
            }
        });
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the page after the last one loaded, for example 3 once pages 1 and 2
                // have arrived.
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
        // also picks up a task just published or deleted
        getListData(1);
    }

    /**
     * Fetches one page; page 1 means replace and any other page means append. The lambda captures
     * page, so each reply is handled as the page it asked for.
     */
    private void getListData(int page) {
        TeaService.getInstance().getMyPubHomeworkList(page + "").subscribeWith(new ApiObserver<BaseResponse<List<HomeworkItem>>>() {
            @Override
            public void onResult(BaseResponse<List<HomeworkItem>> response) {
                List<HomeworkItem> list = response.getResult();
                // The list is cleared before the reply is checked, so an empty first page leaves
                // the list empty instead of showing old rows.
                if (page == 1) {
                    mAdapter.getData().clear();
                    mAdapter.notifyDataSetChanged();
                }
                // An empty later page shows the "no more data" toast, while an empty page 1 stays
                // silent; both turn load-more off.
                if (list == null || list.size() == 0) {
                    if (page != 1) {
                        ToastUtils.showShort("没有更多数据哦");
                    }
                    binding.smartRefreshLayout.setEnableLoadMore(false);
                } else {
                    mAdapter.addData(list);
                    // A reply of exactly PAGE_SIZE keeps load-more on, so the next request may
                    // come back empty and only then switch it off.
                    binding.smartRefreshLayout.setEnableLoadMore(list.size() >= GlobalConfig.PAGE_SIZE);
                }
                // Set even when the page came back empty; load-more is already off in that case,
                // so nothing asks past it.
                curPageIndex = page;
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Both finish calls run because this observer does not know whether a refresh or a
                // load-more started it.
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.task_activity_banji_homelist;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
