package com.zenderio.baby.ui.approve.adapter;

import com.zenderio.baby.entity.approval.LeaveData;
import com.zenderio.baby.ui.leave.LeaveListActivity;
import com.zenderio.baby.ui.leave.adapter.LeaveItemAdapter;
import com.zenderio.teacher.R;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Requests to approve: leave rows as LeaveItemAdapter shows them, or make-up punch rows with their
 * punch time, each headed by the baby's name.
 */
public class ApproveItemAdapter extends LeaveItemAdapter {
    boolean leave;

    public ApproveItemAdapter(boolean leave) {
        this.leave = leave;
    }

    @Override
    protected void convert(BaseViewHolder helper, LeaveData item) {
        super.convert(helper, item);
        String name = item.getBabyResDto() != null ? item.getBabyResDto().getName() : "";
        helper.setText(R.id.tv_title, name + " " + (leave ? LeaveListActivity.typeDesc(item.getType()) : "补卡"));
        if (!leave) {
            helper.setText(R.id.tv_time, item.getDateTime());
        }
    }
}
