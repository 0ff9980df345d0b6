/*
 * Shows a list of school posts from the album service and opens the picture-picking detail screen
 * for a tapped post that has pictures. initData registers for events, sets up the list and refresh
 * handlers, and loads page 1; onDestroy unregisters. Every load fetches the same full list, so the
 * page number only decides whether rows are cleared first and which toast shows on an empty
 * answer. An event with code 650 removes the rows of the post named in it.
 */
package com.zenderio.baby.ui.grow_album;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.GrowAlbumService;
import com.zenderio.baby.entity.dynamic.SchoolDynamic;
import com.zenderio.baby.event.EventBean;
import com.zenderio.baby.event.EventBusUtil;
import com.zenderio.baby.ui.grow_album.adapter.SchoolDynamicV2Adapter;
import com.zenderio.baby.ui.topic.vm.MoreTopicsVModel;
import com.zenderio.baby.widget.decoration.DivideDecoration;
import com.zenderio.teacher.R;
import com.blankj.utilcode.util.SizeUtils;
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

public class SelSchoolDynamicListActivity extends BaseActivity<TopicActivityMoreTopicListBinding, MoreTopicsVModel> {
    SchoolDynamicV2Adapter mAdapter;
    int curPageIndex = 1;

    /**
     * The bundle is optional; with null the screen starts without extras.
     */
    public static void start(Context context, @Nullable Bundle msg) {
        Intent starter = new Intent(context, SelSchoolDynamicListActivity.class);
        if (msg != null) {
            starter.putExtras(msg);
        }
        context.startActivity(starter);
    }

    /**
     * Runs on the main thread; only code 650 acts, removing every row whose post id equals the
     * bundle's dynamicInfoId, so duplicate rows all go.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recevieEvent(EventBean eventBean) {
        switch (eventBean.getCode()) {
            case 650: {
                String dynamicInfoId = eventBean.getData().getString("dynamicInfoId");
                // Nothing happens for an empty id or an empty list.
                if (!TextUtils.isEmpty(dynamicInfoId) && mAdapter.getData().size() > 0) {
                    int size = mAdapter.getData().size();
                    // walk backwards so removals don't shift the indexes still to visit
                    for (int i = size - 1; i >= 0; i--) {
                        if (dynamicInfoId.equals(mAdapter.getData().get(i).getDynamicInfoId())) {
                            mAdapter.remove(i);
                        }
                    }
                }
            }
            break;
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Registered here and unregistered in onDestroy, so events are delivered only between the
        // two.
        EventBusUtil.register(this);
        viewModel.setTitleText("在园时光");
        mAdapter = new SchoolDynamicV2Adapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mAdapter);
        binding.recyclerView.addItemDecoration(new DivideDecoration(0, SizeUtils.dp2px(5f)));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only posts with a picture URL open the detail screen, which offers those
                // pictures for ticking; a tap on a post without pictures does nothing.
                if (!TextUtils.isEmpty(mAdapter.getItem(position).getImgUrl())) {
                    startActivity(SelDynamicDetailActivity.class, SelDynamicDetailActivity.getBundle(mAdapter.getItem(position).getDynamicInfoId()));
                }
            }
        });
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // After a first load curPageIndex is 1, so this would ask for page 2.
                getListData(curPageIndex + 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getListData(1);
            }
        });
        // the request takes no page number and answers the whole list, so there is nothing to load more
        binding.smartRefreshLayout.setEnableLoadMore(false);
        getListData(1);
    }

    /**
     * pageNo is not sent to the service; it only decides how the answer is applied. Page 1 clears
     * the rows first, and any later page appends.
     */
    private void getListData(int pageNo) {
        GrowAlbumService.getInstance().getNoQuoteSchoolDynamic().subscribe(new ApiObserver<BaseResponse<List<SchoolDynamic>>>() {
            @Override
            public void onResult(BaseResponse<List<SchoolDynamic>> res) {
                List<SchoolDynamic> result = res.getResult();
                // The clear runs even when the answer is empty, so a refresh that returns nothing
                // leaves an empty list with a toast.
                if (pageNo == 1) {
                    mAdapter.getData().clear();
                    mAdapter.notifyDataSetChanged();
                }
                if (result == null || result.size() == 0) {
                    if (pageNo == 1) {
                        ToastUtils.showShort("暂时没有数据哦");
                    } else {
                        ToastUtils.showShort("没有更多数据哦");
                    }
                    // An empty answer also switches load-more off.
                    binding.smartRefreshLayout.setEnableLoadMore(false);
                } else {
                    mAdapter.addData(result);
                }
                // Recorded whatever the answer held, so the next load-more counts from here.
                curPageIndex = pageNo;
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (binding.smartRefreshLayout != null) {
                    binding.smartRefreshLayout.finishRefresh();
                    binding.smartRefreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unRegister(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.topic_activity_more_topic_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
