/*
 * Binds each make-up punch request to a row of the leave item layout. The type label comes from
 * ApplyHistoryActivity.typeDesc and the status from LeaveListActivity.statusDesc, so the wording
 * matches the detail screens.
 */
package com.zenderio.baby.ui.kaoqin.adapter;

import com.zenderio.baby.entity.approval.LeaveData;
import com.zenderio.baby.ui.kaoqin.ApplyHistoryActivity;
import com.zenderio.baby.ui.leave.LeaveListActivity;
import com.zenderio.teacher.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Make-up punch requests: type, status and the punch time.
 */
public class BukaItemAdapter extends BaseQuickAdapter<LeaveData, BaseViewHolder> {

    public BukaItemAdapter() {
        // Reuses the leave list's row layout; convert fills only its title, status and time views.
        super(R.layout.leave_item_leave);
    }

    @Override
    protected void convert(BaseViewHolder helper, LeaveData item) {
        helper.setText(R.id.tv_title, ApplyHistoryActivity.typeDesc(item.getType()));
        helper.setText(R.id.tv_task_status, LeaveListActivity.statusDesc(item.getStatus()));
        helper.setText(R.id.tv_time, item.getDateTime());
    }
}
