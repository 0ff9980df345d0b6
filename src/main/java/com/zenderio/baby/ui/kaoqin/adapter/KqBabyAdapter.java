/*
 * Binds each baby in the class attendance reply to a row of the unsubmitted-task layout, showing
 * head, name and whether the baby has arrived.
 */
package com.zenderio.baby.ui.kaoqin.adapter;

import com.zenderio.baby.entity.kaoqin.TeaDayAttendanceRsp;
import com.zenderio.baby.widget.BaseImgHolder;
import com.zenderio.teacher.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * The class's babies today: head, name, arrived or not.
 */
public class KqBabyAdapter extends BaseQuickAdapter<TeaDayAttendanceRsp, BaseImgHolder> {

    public KqBabyAdapter() {
        super(R.layout.task_item_unsubmit);
    }

    @Override
    protected void convert(BaseImgHolder helper, TeaDayAttendanceRsp item) {
        // Head and name are set only when the nested baby data exists.
        if (item.getBabyResDto() != null) {
            helper.loadHead(R.id.iv_head, item.getBabyResDto().getImgUrl());
            helper.setText(R.id.tv_name, item.getBabyResDto().getName());
        }
        // Only "1" reads 已到; any other value, or null, reads 未到.
        helper.setText(R.id.tv_date, "1".equals(item.getIsArrive()) ? "已到" : "未到");
    }
}
