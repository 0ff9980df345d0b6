/*
 * Shows a paged list of notices through MsgService.getNotifyListV2, where pull-to-refresh loads
 * page 1 and load-more loads the page after curPageIndex. Teachers get their own title, a
 * right-hand toolbar action that opens PubNoticeActivity, and a noticeType of "1" on each request;
 * other users get a different title and an empty noticeType. Each result sets curPageIndex and
 * decides whether load-more stays enabled. Tapping a row opens NoticeDetailActivity with that
 * item's noticeId.
 */
package com.zenderio.baby.ui.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.MsgService;
import com.zenderio.baby.config.GlobalConfig;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.msg.NotifyItem;
import com.zenderio.baby.entity.msg.RspNotifyList;
import com.zenderio.baby.ui.message.adapter.NotifyItemAdapter;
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

public class NoticeListActivity extends BaseActivity<MsgActivityMsgConfirmBinding, MsgConfirmListVModel> {
    NotifyItemAdapter mAdapter;

    /**
     * The list screen reads no extras, so the bundle is always empty.
     */
    public static Bundle getBundle() {
        return new Bundle();
    }

    /**
     * Last page whose result arrived; load-more requests the page after it.
     */
    int curPageIndex = 0;

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        // The role is read once when the screen is built; the same check in getListData decides
        // the request filter.
        if (UserCache.getInstance().isTeacher()) {
            viewModel.setTitleText("通知公告");
            viewModel.setRightText("发布");
            viewModel.setRightTextVisible(View.VISIBLE);
            // Each value emitted by the right-hand toolbar action opens the publish screen; the
            // payload is ignored.
            viewModel.rightClickObserable.observe(this, new Observer() {
                @Override
                public void onChanged(Object o) {
                    startActivity(new Intent(NoticeListActivity.this, PubNoticeActivity.class));
                }
            });
        } else {
            viewModel.setTitleText("系统消息");
        }

        mAdapter = new NotifyItemAdapter();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the item's noticeId, which NoticeDetailActivity reads back as its "id"
                // extra.
                startActivity(NoticeDetailActivity.class, NoticeDetailActivity.createBundle(mAdapter.getItem(position).getNoticeId()));
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mAdapter);
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, after pages 1 and 2 have loaded, curPageIndex is 2, so this
                // requests page 3.
                getListData(curPageIndex + 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always restarts from page 1, which clears the old rows when its result
                // arrives.
                getListData(1);
            }
        });
        // The first page is requested directly, not through the refresh listener.
        getListData(1);

    }

    private void getListData(int page) {
        String noticeStatus="";
        String noticeType = "";
        if (UserCache.getInstance().isTeacher())
            noticeType = "1";
        // noticeStatus stays empty for every user, and "2" is sent unchanged; only noticeType
        // depends on the role.
        MsgService.getInstance().getNotifyListV2(noticeStatus, noticeType, "2", page).subscribe(new ApiObserver<BaseResponse<RspNotifyList>>() {
            @Override
            public void onResult(BaseResponse<RspNotifyList> rspNotifyListBaseResponse) {
                List<NotifyItem> list = rspNotifyListBaseResponse.getResult().list;
                // Page 1 replaces the rows; later pages append to them.
                if (page==1){
                    mAdapter.getData().clear();
                    mAdapter.notifyDataSetChanged();
                }
                if (list!=null&&list.size()!=0){
                    mAdapter.addData(list);
                    // Load-more stays on only after a full page. For example, a page that returns
                    // exactly PAGE_SIZE items keeps it on, so the next load gets an empty list,
                    // shows the no-more-data toast, and turns it off.
                    if (list.size()>=GlobalConfig.PAGE_SIZE){
                        binding.smartRefreshLayout.setEnableLoadMore(true);
                    }else
                        binding.smartRefreshLayout.setEnableLoadMore(false);
                }else {
                    // Which toast appears depends on the page: page 1 reports that there is no
                    // data at all, and a later page reports that there is no more.
                    if (page==1)
                        ToastUtils.showShort("暂时没有数据哦");
                    else
                        ToastUtils.showShort("没有更多数据哦");
                    binding.smartRefreshLayout.setEnableLoadMore(false);
                }
                // Updated even for an empty page, but only when a result arrives, so a request
                // that never delivers onResult leaves the index where it was.
                curPageIndex = page;
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Guards against the layout field being null before both indicators are stopped.
                if (binding.smartRefreshLayout!=null){
                    // Both indicators are finished because either a refresh or a load-more may
                    // have started this request.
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
        return BR.viewModel;
    }
}
