/*
 * Binds each punch of the month to a row of the weekly food item layout, showing its time and a
 * fixed 已打卡 label.
 */
package com.zenderio.baby.ui.kaoqin.adapter;

import com.zenderio.baby.entity.kaoqin.AttendanceInfo;
import com.zenderio.teacher.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * A baby's punches: the time of each.
 */
public class KqRecordAdapter extends BaseQuickAdapter<AttendanceInfo.Record, BaseViewHolder> {

    public KqRecordAdapter() {
        super(R.layout.food_item_week);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttendanceInfo.Record item) {
        helper.setText(R.id.tv_date, item.getDateTime());
        // The label is the same on every row and does not depend on the record.
        helper.setText(R.id.tv_content, "已打卡");
    }
}
