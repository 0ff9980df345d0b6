/*
 * Shows a refreshable, paged list of posts of type "2" for the user's school and class and opens a
 * post's detail page on tap. Refresh asks for page 1 and load-more for curPageIndex + 1. One
 * shared callback either replaces the list on page 1 or appends to it on later pages. It also
 * decides from the page's size whether load-more stays on. curPageIndex moves only when a page
 * answers, so a failed request leaves it where it was.
 */
package com.zenderio.baby.ui.topic;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.MsgService;
import com.zenderio.baby.config.GlobalConfig;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.banji.BanjiInfo;
import com.zenderio.baby.entity.dynamic.RspDynamic;
import com.zenderio.baby.ui.main.adapter.SchoolDynamicAdapter;
import com.zenderio.baby.ui.topic.vm.MoreTopicsVModel;
import com.zenderio.teacher.R;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.TopicActivityMoreTopicListBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;

// 更多热门话题: the posts of type "2" of the class, paged by 20
public class MoreTopicListActivity extends BaseActivity<TopicActivityMoreTopicListBinding, MoreTopicsVModel> {
    SchoolDynamicAdapter mAdapter;
    /**
     * The last page that answered, starting at 1 for the load in initData.
     */
    int curPageIndex = 1;

    @Override
    public void initData() {
        super.initData();
        viewModel.setTitleText("热门话题");
        mAdapter = new SchoolDynamicAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail page by the post's dynamicInfoId.
                startActivity(DynamicCmtDetailActivity.class, DynamicCmtDetailActivity.getBundle(mAdapter.getItem(position).dynamicInfo.getDynamicInfoId()));
            }
        });
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // If the last load-more failed, curPageIndex did not move, so this asks for the
                // same page again.
                getListData(curPageIndex + 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Page 1 clears the old items when its answer arrives.
                getListData(1);
            }
        });
        getListData(1);
    }

    private void getListData(int page) {
        // Empty ids are sent when no class information is found.
        String schoolId = "";
        String classId = "";
        // A teacher uses the cached class; anyone else uses the selected baby's school and class.
        // Either may be null, which keeps the empty ids.
        if (UserCache.getInstance().isTeacher()) {
            BanjiInfo banjiInfo = UserCache.getInstance().getTeaBJInfo();
            if (banjiInfo != null) {
                schoolId = banjiInfo.getSchoolId();
                classId = banjiInfo.getClassId();
            }
        } else if (UserCache.getInstance().getSelectBabyInfo() != null) {
            schoolId = UserCache.getInstance().getSelectBabyInfo().getSchoolId();
            classId = UserCache.getInstance().getSelectBabyInfo().getClassId();
        }
        MsgService.getInstance().getDynamicList(new String[]{"2"}, schoolId, classId, page).subscribe(new ApiObserver<BaseResponse<List<RspDynamic>>>() {
            @Override
            public void onResult(BaseResponse<List<RspDynamic>> rsp) {
                List<RspDynamic> list = rsp.getResult();
                // Cleared before the empty check, so a refresh that returns nothing leaves an
                // empty list rather than the old items.
                if (page == 1) {
                    mAdapter.getData().clear();
                }
                if (list != null && list.size() != 0) {
                    mAdapter.addData(list);
                    // A full page of GlobalConfig.PAGE_SIZE items keeps load-more on; a shorter
                    // page, for example 7 items, turns it off.
                    binding.smartRefreshLayout.setEnableLoadMore(list.size() >= GlobalConfig.PAGE_SIZE);
                } else {
                    // An empty first page and an empty later page give different toasts, and both
                    // turn load-more off.
                    ToastUtils.showShort(page == 1 ? "暂时没有数据哦" : "没有更多数据哦");
                    binding.smartRefreshLayout.setEnableLoadMore(false);
                }
                // Needed because clear() on the data list does not notify the adapter itself.
                mAdapter.notifyDataSetChanged();
                // Updated even for an empty page, so an empty page 3 still becomes the current
                // page.
                curPageIndex = page;
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Both are ended whichever gesture started the request.
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadMore();
            }
        });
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
