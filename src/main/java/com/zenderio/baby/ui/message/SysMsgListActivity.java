/*
 * Shows system messages as a paged pull-to-refresh list, and opens a message detail screen for a
 * tapped row. initData sets the title, builds the adapter, wires the refresh and load-more
 * callbacks and requests page 1. getListData asks for message type "2". It clears the list on page
 * 1, appends on later pages and turns load-more on or off based on the size of each page.
 * curPageIndex links the two callbacks: refresh always restarts at page 1, while load-more asks
 * for the page after the last one received.
 */
package com.zenderio.baby.ui.message;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.MsgService;
import com.zenderio.baby.config.GlobalConfig;
import com.zenderio.baby.entity.msg.MsgItem;
import com.zenderio.baby.entity.msg.RspMsgList;
import com.zenderio.baby.ui.message.adapter.MsgItemAdapter;
import com.zenderio.baby.ui.message.vm.MsgConfirmListVModel;
import com.zenderio.teacher.R;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.MsgActivityMsgConfirmBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;

// 系统消息
public class SysMsgListActivity  extends BaseActivity<MsgActivityMsgConfirmBinding, MsgConfirmListVModel> {

    /**
     * Must exist before getListData's first response arrives, because onResult and the click
     * handler both use it.
     */
    MsgItemAdapter mAdapter;
    /**
     * Starts at 0, so a load-more fired before any response arrives would ask for page 1. After
     * the first result, onResult sets it to the page just handled.
     */
    int curPageIndex = 0;

    /**
     * Carries no extras, because the screen reads no parameters from its intent.
     */
    public static Bundle getBundle() {
        return new Bundle();
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();

        // The view model owns the toolbar title text.
        viewModel.setTitleText("系统消息");

        mAdapter = new MsgItemAdapter();

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes only the message id of the item at the tapped position to the detail
                // screen.
                startActivity(MsgDetailActivity.class , MsgDetailActivity.createBundle(mAdapter.getItem(position).getMessageId()));
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mAdapter);

        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with curPageIndex at 3, pulling up requests page 4.
                getListData(curPageIndex+1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getListData(1);
            }
        });
        // Loads the first page straight away instead of waiting for a pull-down.
        getListData(1);
    }

    private void getListData(final int page) {

        //2 系统消息
        MsgService.getInstance().getMsgList("2", page)
                .subscribe(new ApiObserver<BaseResponse<RspMsgList>>() {
                    @Override
                    public void onResult(BaseResponse<RspMsgList> result) {

                        List<MsgItem> list = result.getResult().list;
                        // On a page-1 response the old rows are removed first, so a refresh
                        // replaces the list rather than extending it.
                        if (page == 1) {
                            mAdapter.getData().clear();
                            mAdapter.notifyDataSetChanged();
                        }
                        // Null and empty lists are treated the same way: a toast that depends on
                        // whether this was the first page, and load-more turned off.
                        if (list == null || list.size() == 0) {
                            if (page == 1) {
                                ToastUtils.showShort("暂时没有数据哦");
                            }else{
                                ToastUtils.showShort("没有更多数据哦");
                            }
                            binding.smartRefreshLayout.setEnableLoadMore(false);
                        } else {
                            mAdapter.addData(list);

                            // 备注. 每次分页20个
                            if (list.size() >= GlobalConfig.PAGE_SIZE) {
                                binding.smartRefreshLayout.setEnableLoadMore(true);
                            } else {
                                binding.smartRefreshLayout.setEnableLoadMore(false);
                            }
                        }
                        // Recorded only after the data is applied, so the next load-more follows
                        // on from what is shown.
                        curPageIndex = page;
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Calling both finish methods ends whichever animation is running. The
                        // guard skips them if the layout reference is gone.
                        if (binding.smartRefreshLayout != null) {
                            binding.smartRefreshLayout.finishRefresh();
                            binding.smartRefreshLayout.finishLoadMore();
                        }
                    }
                });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.msg_activity_msg_confirm;
    }

    @Override
    public int initVariableId() {
        // The binding variable that BaseActivity binds to MsgConfirmListVModel.
        return BR.viewModel;
    }
}
