/*
 * Shows one published check-in task in one of two lists that share a RecyclerView and a refresh
 * layout: the paged submissions, or the unpaged babies who have not submitted. showUnSubmit
 * chooses the adapter and which loader refresh calls, and curPageIndex tracks the last submission
 * page that loaded. The list is first loaded from onResume, not initData, and is reloaded each
 * time the user returns to the page. The toolbar menu either toggles the list or, after a confirm
 * dialog, deletes the task and closes the page. initData fetches only the task title.
 */
package com.zenderio.baby.ui.homework;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.TeaService;
import com.zenderio.baby.config.GlobalConfig;
import com.zenderio.baby.entity.homework.HomeworkItem;
import com.zenderio.baby.entity.homework.TaskSubmitItem;
import com.zenderio.baby.entity.user.BabyInfo;
import com.zenderio.baby.ui.homework.adapter.TaskItemApater;
import com.zenderio.baby.ui.homework.adapter.TaskUnSubmitAdapter;
import com.zenderio.baby.ui.homework.vm.TodayTaskListVModel;
import com.zenderio.teacher.R;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.TaskActivitySubmitDetailBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;

/**
 * A published check-in task: the submissions (like, best of day; a row opens it with its comments)
 * or the babies who have not submitted yet; the right-hand menu switches the list or deletes the task.
 */
public class TaskDetailActivity extends BaseActivity<TaskActivitySubmitDetailBinding, TodayTaskListVModel> {

    /**
     * It is read from the intent under the key that getBundle writes, and the page closes when it
     * is empty or missing.
     */
    String homeworkId;
    TaskItemApater mSubmitAdapter;
    TaskUnSubmitAdapter mUnSubmitAdapter;
    /**
     * It is false at start, so the submission list is shown first.
     */
    boolean showUnSubmit;
    int curPageIndex = 1;

    public static Bundle getBundle(String homeworkId) {
        Bundle bundle = new Bundle();
        bundle.putString("homeworkId", homeworkId);
        return bundle;
    }

    @Override
    public void initData() {
        super.initData();
        homeworkId = getIntent().getStringExtra("homeworkId");
        // TextUtils.isEmpty covers both a missing extra (null) and an empty string.
        if (TextUtils.isEmpty(homeworkId)) {
            finish();
            return;
        }
        viewModel.setTitleText("打卡详情");
        viewModel.setRightIconVisible(View.VISIBLE);
        viewModel.rightClickObserable.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                showMoreDlg();
            }
        });
        // The layout's comment input and praise icon are hidden on this page.
        binding.etInput.setVisibility(View.GONE);
        binding.ivPraise.setVisibility(View.GONE);

        mSubmitAdapter = new TaskItemApater();
        mSubmitAdapter.setShowMore(true);
        mSubmitAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a submission row opens its detail page with that TaskSubmitItem.
                startActivity(TaskSubmitDetailActivity.class, TaskSubmitDetailActivity.getBundle(mSubmitAdapter.getItem(position)));
            }
        });
        mUnSubmitAdapter = new TaskUnSubmitAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The submission adapter is attached first to match showUnSubmit being false.
        binding.recyclerView.setAdapter(mSubmitAdapter);
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load more always pages the submission list; in the unsubmitted view it is
                // switched off.
                getSubmitList(curPageIndex + 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }
        });

        TeaService.getInstance().getHomeDetail(homeworkId).subscribeWith(new ApiObserver<BaseResponse<HomeworkItem>>() {
            @Override
            public void onResult(BaseResponse<HomeworkItem> response) {
                if (response.getResult() != null && !TextUtils.isEmpty(response.getResult().getTitle())) {
                    // The server title replaces "打卡详情" only when it is non-empty.
                    viewModel.setTitleText(response.getResult().getTitle());
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // also picks up comments deleted on a submission's page
        refresh();
    }

    /**
     * This always restarts the submissions at page 1, or reloads the whole unsubmitted list.
     */
    private void refresh() {
        if (showUnSubmit) {
            getUnSubmitList();
        } else {
            getSubmitList(1);
        }
    }

    private void showMoreDlg() {
        // The first entry names the list that is not on screen; for example, it reads "未提交名单"
        // while submissions are shown.
        String[] sel = {showUnSubmit ? "已提交名单" : "未提交名单", "删除打卡"};
        new XPopup.Builder(this).atView(binding.include.ivRightIcon)
                .hasShadowBg(false)
                .asAttachList(sel, null, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        // Any position other than 0, which here means "删除打卡", asks for
                        // confirmation first.
                        if (position == 0) {
                            showUnSubmit = !showUnSubmit;
                            // The adapter is swapped before refresh so the loaded data lands in
                            // the list now on screen.
                            binding.recyclerView.setAdapter(showUnSubmit ? mUnSubmitAdapter : mSubmitAdapter);
                            refresh();
                        } else {
                            // Cancel has a null listener, so only "确定" reaches delTask.
                            new XPopup.Builder(TaskDetailActivity.this)
                                    .asConfirm("确认删除该打卡？", "", "取消", "确定", new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            delTask();
                                        }
                                    }, null, false).show();
                        }
                    }
                }).show();
    }

    private void delTask() {
        TeaService.getInstance().delHomework(homeworkId).subscribeWith(new ApiObserver<BaseResponse>() {
            @Override
            public void onResult(BaseResponse response) {
                // The page closes only after the server answers with a result.
                ToastUtils.showShort("删除成功");
                finish();
            }
        });
    }

    private void getSubmitList(int page) {
        TeaService.getInstance().getSubmitHomeList(homeworkId, page + "").subscribeWith(new ApiObserver<BaseResponse<List<TaskSubmitItem>>>() {
            @Override
            public void onResult(BaseResponse<List<TaskSubmitItem>> response) {
                List<TaskSubmitItem> list = response.getResult();
                // Page 1 clears the old submissions first, so a refresh never appends to stale
                // rows.
                if (page == 1) {
                    mSubmitAdapter.getData().clear();
                    mSubmitAdapter.notifyDataSetChanged();
                }
                if (list == null || list.size() == 0) {
                    ToastUtils.showShort(page == 1 ? "暂时没有提交哦" : "没有更多数据哦");
                    binding.smartRefreshLayout.setEnableLoadMore(false);
                } else {
                    mSubmitAdapter.addData(list);
                    // Load more stays on only after a full page; fewer rows than
                    // GlobalConfig.PAGE_SIZE end the paging.
                    binding.smartRefreshLayout.setEnableLoadMore(list.size() >= GlobalConfig.PAGE_SIZE);
                }
                // It is set only when a result arrives; after page 3 loads, the next load more
                // asks for page 4.
                curPageIndex = page;
            }

            @Override
            public void onComplete() {
                super.onComplete();
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadMore();
            }
        });
    }

    private void getUnSubmitList() {
        // The unsubmitted list has no pages, so load more is switched off before the call. Going
        // back to submissions lets getSubmitList turn it on again.
        binding.smartRefreshLayout.setEnableLoadMore(false);
        TeaService.getInstance().getUnSubmitHomeworkBabys(homeworkId).subscribeWith(new ApiObserver<BaseResponse<List<BabyInfo>>>() {
            @Override
            public void onResult(BaseResponse<List<BabyInfo>> response) {
                // setNewData replaces the whole list with the result.
                mUnSubmitAdapter.setNewData(response.getResult());
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Only refresh is finished, because load more cannot start in this view.
                binding.smartRefreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.task_activity_submit_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
