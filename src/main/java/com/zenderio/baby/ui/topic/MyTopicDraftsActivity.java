/*
 * Lists the user's topic drafts page by page in a pull-to-refresh list and publishes one after a
 * confirm dialog. initData wires the adapter, the item tap, and the refresh and load-more
 * listener, then loads page 1. getListData replaces or appends rows and records the page that
 * answered in curPageIndex. pubDraft asks the server to publish, then drops the row locally and
 * posts event 651 on the app's event bus.
 */
package com.zenderio.baby.ui.topic;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.MsgService;
import com.zenderio.baby.config.GlobalConfig;
import com.zenderio.baby.entity.dynamic.RspDynamic;
import com.zenderio.baby.event.EventBusUtil;
import com.zenderio.baby.ui.main.adapter.SchoolDynamicAdapter;
import com.zenderio.baby.ui.topic.vm.MoreTopicsVModel;
import com.zenderio.teacher.R;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.TopicActivityMoreTopicListBinding;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;

// 草稿箱: the teacher's saved topic drafts; tapping one publishes it
public class MyTopicDraftsActivity extends BaseActivity<TopicActivityMoreTopicListBinding, MoreTopicsVModel> {
    SchoolDynamicAdapter mAdapter;
    /**
     * Last page that answered; load-more asks for curPageIndex + 1, and the value only moves
     * inside onResult, so a request that never reaches onResult is asked for again with the same
     * page number.
     */
    int curPageIndex = 1;

    @Override
    public void initData() {
        super.initData();
        viewModel.setTitleText("草稿箱");
        mAdapter = new SchoolDynamicAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RspDynamic item = mAdapter.getItem(position);
                // The item is taken from the tapped position at tap time, and publishing starts
                // only from the confirm button's listener.
                new XPopup.Builder(MyTopicDraftsActivity.this).asConfirm("", "发布这条草稿？", "取消", "发布", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        pubDraft(item);
                    }
                }, null, false).show();
            }
        });
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, after pages 1 and 2 have loaded, this asks for page 3.
                getListData(curPageIndex + 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1, which also clears the current rows in
                // onResult.
                getListData(1);
            }
        });
        getListData(1);
    }

    private void pubDraft(RspDynamic item) {
        // The draft is named by its dynamicInfoId, and nothing changes locally until the server
        // answers.
        MsgService.getInstance().pubTopicDraft(item.dynamicInfo.getDynamicInfoId()).subscribeWith(new ApiObserver<BaseResponse>() {
            @Override
            public void onResult(BaseResponse response) {
                ToastUtils.showShort("发布成功");
                // Removed by object rather than by position; if the list was reloaded meanwhile
                // and no longer holds this object, nothing is removed.
                mAdapter.getData().remove(item);
                mAdapter.notifyDataSetChanged();
                // Event code 651 goes out on the app's event bus for any screen that listens for
                // it.
                EventBusUtil.post(651);
            }
        });
    }

    private void getListData(int page) {
        MsgService.getInstance().getMyDraftList(new String[]{"2"}, page).subscribe(new ApiObserver<BaseResponse<List<RspDynamic>>>() {
            @Override
            public void onResult(BaseResponse<List<RspDynamic>> rsp) {
                List<RspDynamic> list = rsp.getResult();
                // Page 1 replaces the list and any later page appends, so a refresh never
                // duplicates rows.
                if (page == 1) {
                    mAdapter.getData().clear();
                }
                if (list != null && list.size() != 0) {
                    mAdapter.addData(list);
                    // A full page means more may follow: with a page size of 10, a page of 10
                    // keeps load-more on and a page of 7 turns it off.
                    binding.smartRefreshLayout.setEnableLoadMore(list.size() >= GlobalConfig.PAGE_SIZE);
                } else {
                    // A null or empty result ends paging; the toast says whether the list is empty
                    // or only exhausted.
                    ToastUtils.showShort(page == 1 ? "暂时没有数据哦" : "没有更多数据哦");
                    binding.smartRefreshLayout.setEnableLoadMore(false);
                }
                mAdapter.notifyDataSetChanged();
                // Set after any answer, an empty one included.
                curPageIndex = page;
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Both finish calls run whichever gesture started the request, so neither the
                // refresh header nor the load-more footer keeps spinning.
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * The layout is shared with the topic list screen, and the binding type matches it.
     */
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.topic_activity_more_topic_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
