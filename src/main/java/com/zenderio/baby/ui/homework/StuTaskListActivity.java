/*
 * Lists the check-in tasks from TeaService.getMyPubHomeworkList page by page, with pull to refresh
 * and load more, and opens the submission page from a task's submit button. curPageIndex holds the
 * last page that loaded, and load more asks for the page after it. The page listens on EventBus
 * from initData until onDestroy and reloads from page 1 when a submission event arrives.
 */
package com.zenderio.baby.ui.homework;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.TeaService;
import com.zenderio.baby.config.GlobalConfig;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.homework.HomeworkItem;
import com.zenderio.baby.event.EventBean;
import com.zenderio.baby.event.EventBusUtil;
import com.zenderio.baby.ui.homework.adapter.TodayTaskItemApater;
import com.zenderio.baby.ui.homework.vm.TodayTaskListVModel;
import com.zenderio.baby.ui.publish.PubDynamicActivity;
import com.zenderio.teacher.R;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.TaskActivityTodayTasksBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The parent's check-in tasks of the baby's class; "去提交" opens the submission page.
 */
public class StuTaskListActivity extends BaseActivity<TaskActivityTodayTasksBinding, TodayTaskListVModel> {

    TodayTaskItemApater mAdapter;
    /**
     * It starts at 1 and changes only when a response arrives, so a failed request leaves it where
     * it was.
     */
    int curPageIndex = 1;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recevieEvent(EventBean bean) {
        // 402: a check-in was submitted
        if (bean.getCode() == 402) {
            // Reloading page 1 clears the list first, so the list is rebuilt from the server
            // rather than patched.
            getListData(1);
        }
    }

    @Override
    public void initData() {
        super.initData();
        EventBusUtil.register(this);
        viewModel.setTitleText("今日打卡");
        mAdapter = new TodayTaskItemApater();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_submit_task) {
                    // The bundle from getBundle is extended with the task's homeworkId and the
                    // selected baby's id before the page starts.
                    Bundle bundle = PubDynamicActivity.getBundle(3, 0);
                    bundle.putString("homeworkId", mAdapter.getItem(position).getHomeworkId());
                    bundle.putString("babyId", UserCache.getInstance().getSelectBabyId());
                    PubDynamicActivity.start(StuTaskListActivity.this, bundle);
                }
            }
        });
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // After pages 1 and 2 have loaded, curPageIndex is 2 and this asks for page 3.
                getListData(curPageIndex + 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getListData(1);
            }
        });
        getListData(1);
    }

    private void getListData(int page) {
        TeaService.getInstance().getMyPubHomeworkList(page + "").subscribeWith(new ApiObserver<BaseResponse<List<HomeworkItem>>>() {
            @Override
            public void onResult(BaseResponse<List<HomeworkItem>> response) {
                List<HomeworkItem> list = response.getResult();
                // Page 1 replaces the list: the old rows are cleared before new ones are added,
                // even when the new page is empty.
                if (page == 1) {
                    mAdapter.getData().clear();
                    mAdapter.notifyDataSetChanged();
                }
                if (list == null || list.size() == 0) {
                    ToastUtils.showShort(page == 1 ? "暂时没有数据哦" : "没有更多数据哦");
                    binding.smartRefreshLayout.setEnableLoadMore(false);
                } else {
                    mAdapter.addData(list);
                    // A full page keeps load more on; a page shorter than GlobalConfig.PAGE_SIZE
                    // is taken as the last one.
                    binding.smartRefreshLayout.setEnableLoadMore(list.size() >= GlobalConfig.PAGE_SIZE);
                }
                curPageIndex = page;
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Both animations are finished whichever gesture started the request, because one
                // callback serves both refresh and load more.
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the register call in initData, so the bus stops calling a destroyed
        // page.
        EventBusUtil.unRegister(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.task_activity_today_tasks;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
