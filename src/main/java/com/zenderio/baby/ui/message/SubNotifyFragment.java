/*
 * Shows a paged list of notification items in a pull-to-refresh list, and opens a detail screen
 * when an item is tapped. initData builds the adapter, wires the pull-down and pull-up callbacks
 * and asks for page 1. Every load goes through getListData: a page-1 result replaces the list and
 * any later page is appended. curPageIndex holds the last page whose response was handled, so the
 * next load-more asks for the page after it. Load-more stays enabled only while responses come
 * back full.
 */
package com.zenderio.baby.ui.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.MsgService;
import com.zenderio.baby.config.GlobalConfig;
import com.zenderio.baby.entity.msg.NotifyItem;
import com.zenderio.baby.entity.msg.RspNotifyList;
import com.zenderio.baby.ui.message.adapter.NotifyItemAdapter;
import com.zenderio.teacher.R;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.MsgFragmentSubNotifyBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;

public class SubNotifyFragment extends BaseFragment<MsgFragmentSubNotifyBinding, BaseViewModel> {

    /**
     * Created in initData before any request starts, because both the click handler and
     * getListData read it.
     */
    NotifyItemAdapter mAdapter;
    /**
     * Only onResult updates this, so it always names a page whose data was actually received.
     */
    int curPageIndex = 1;

    @Override
    public void initData() {
        super.initData();

        mAdapter = new NotifyItemAdapter();

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped position indexes the adapter's current data, and only that item's
                // notice id goes to the detail screen.
                startActivity(NoticeDetailActivity.class , NoticeDetailActivity.createBundle(mAdapter.getItem(position).getNoticeId()));
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(mAdapter);

        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: once page 2 has loaded, curPageIndex is 2, so pulling up requests page
                // 3.
                getListData(curPageIndex+1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getListData(1);
            }
        });
        // The first load runs without a pull gesture, so the list fills as soon as the fragment is
        // set up.
        getListData(1);
    }

    private void getListData(final int page) {

        // The first three arguments are the same for every request; only the page number changes.
        MsgService.getInstance().getNotifyListV2("", "1", "1", page)
                .subscribe(new ApiObserver<BaseResponse<RspNotifyList>>() {
                    @Override
                    public void onResult(BaseResponse<RspNotifyList> result) {

                        List<NotifyItem> list = result.getResult().list;
                        // A page-1 response clears the old rows before adding new ones, so a
                        // pull-down refresh does not duplicate entries.
                        if (page == 1) {
                            mAdapter.getData().clear();
                            mAdapter.notifyDataSetChanged();
                        }
                        // A null or empty list shows one toast on the first page and another on
                        // later pages. In both cases load-more is turned off.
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
                        curPageIndex = page;
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Both finish calls run whichever gesture started the request; the null
                        // check skips them when the binding no longer holds the layout.
                        if (binding.smartRefreshLayout != null) {
                            binding.smartRefreshLayout.finishRefresh();
                            binding.smartRefreshLayout.finishLoadMore();
                        }
                    }
                });
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.msg_fragment_sub_notify;
    }

    @Override
    public int initVariableId() {
        // Names the binding variable that BaseFragment links to its view model.
        return BR.viewModel;
    }
}
