/*
 * Binds each LeaveData row to leave_item_leave using LeaveListActivity's static formatters. The
 * leave type becomes the title, the status gets its text, the start and end half-day labels are
 * joined by 至, and the message fills the content.
 */
package com.zenderio.baby.ui.leave.adapter;

import com.zenderio.baby.entity.approval.LeaveData;
import com.zenderio.baby.ui.leave.LeaveListActivity;
import com.zenderio.teacher.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Leave requests: type, status, the half days from and to, and the reason.
 */
public class LeaveItemAdapter extends BaseQuickAdapter<LeaveData, BaseViewHolder> {

    public LeaveItemAdapter() {
        super(R.layout.leave_item_leave);
    }

    @Override
    protected void convert(BaseViewHolder helper, LeaveData item) {
        helper.setText(R.id.tv_title, LeaveListActivity.typeDesc(item.getType()));
        helper.setText(R.id.tv_task_status, LeaveListActivity.statusDesc(item.getStatus()));
        // Each end is formatted on its own, so a null end date-time gives an empty half while 至 is
        // still shown.
        helper.setText(R.id.tv_time, LeaveListActivity.timeDesc(item.getStartDateTime(), item.getStartNoonType()) + " 至 " + LeaveListActivity.timeDesc(item.getEndDateTime(), item.getEndNoonType()));
        helper.setText(R.id.tv_content, item.getMessage());
    }
}
