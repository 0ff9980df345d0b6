/*
 * Shows one submitted check-in without fetching anything. The item arrives as JSON in the
 * "submitItem" extra, which getBundle writes and initData parses back; if it can't be parsed, the
 * screen closes at once. The item's author, date, text, like and comment counts and images fill an
 * inflated header view. Its comment list becomes the adapter rows beneath that header. Refresh,
 * load-more and the input box are all switched off, so the screen shows only what the extra
 * carried.
 */
package com.zenderio.baby.ui.homework;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderio.baby.entity.homework.TaskSubmitItem;
import com.zenderio.baby.ui.homework.adapter.HomeworkCmtApater;
import com.zenderio.baby.ui.homework.vm.TodayTaskListVModel;
import com.zenderio.baby.ui.main.adapter.ImageThreeAdapter;
import com.zenderio.baby.util.GsonUtil;
import com.zenderio.baby.widget.BaseImgHolder;
import com.zenderio.teacher.R;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.TaskActivitySubmitDetailBinding;

import java.util.Arrays;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * One submitted check-in with its comments; a comment's menu deletes one's own or reports it.
 */
public class TaskSubmitDetailActivity extends BaseActivity<TaskActivitySubmitDetailBinding, TodayTaskListVModel> {

    /**
     * Holds the comment rows; the check-in itself lives in the header view, not in the data list.
     */
    HomeworkCmtApater mAdapter;

    /**
     * Serializes the item under "submitItem", the same key initData reads back, so both sides must
     * change together.
     */
    public static Bundle getBundle(TaskSubmitItem item) {
        Bundle bundle = new Bundle();
        bundle.putString("submitItem", GsonUtil.toJson(item));
        return bundle;
    }

    @Override
    public void initData() {
        super.initData();
        TaskSubmitItem item = GsonUtil.toBean(getIntent().getStringExtra("submitItem"), TaskSubmitItem.class);
        // A missing extra or unparsable JSON gives null here, and closing now keeps the getters
        // below from being called on it.
        if (item == null) {
            finish();
            return;
        }
        viewModel.setTitleText("打卡详情");
        binding.etInput.setVisibility(View.GONE);
        binding.smartRefreshLayout.setEnableRefresh(false);
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Inflated against the RecyclerView without attaching it (false), so it gets list layout
        // params; the adapter attaches it later as the header.
        View head = LayoutInflater.from(this).inflate(R.layout.task_item_homework_detail, binding.recyclerView, false);
        BaseImgHolder holder = new BaseImgHolder(head);
        holder.loadHead(R.id.iv_head, item.getUserInfo().getImgUrl());
        holder.setText(R.id.tv_name, item.getUserInfo().getUserName());
        holder.setText(R.id.tv_date, item.getDateTime());
        holder.setText(R.id.tv_content, item.getCentent());
        holder.setText(R.id.tv_praise, item.getLikeNum());
        holder.setText(R.id.tv_comment_num, item.getCommentNum());
        holder.setGone(R.id.iv_more, false);
        RecyclerView rvGallery = head.findViewById(R.id.rv_gallery);
        // Images come as one comma-separated string, for example "a,b,c" gives three cells in a
        // three-column grid; with no string, the gallery gets no layout manager or adapter and
        // stays empty.
        if (!TextUtils.isEmpty(item.getImgUrl())) {
            rvGallery.setLayoutManager(new GridLayoutManager(this, 3));
            rvGallery.setAdapter(new ImageThreeAdapter(Arrays.asList(item.getImgUrl().split(",")), ScreenUtils.getScreenWidth() - SizeUtils.dp2px(73)));
        }

        mAdapter = new HomeworkCmtApater();
        mAdapter.addHeaderView(head);
        // setNewData replaces the data rows while the header added just before stays above them.
        mAdapter.setNewData(item.getCommentList());
        binding.recyclerView.setAdapter(mAdapter);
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
