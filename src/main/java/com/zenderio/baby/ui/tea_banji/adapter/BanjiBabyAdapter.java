package com.zenderio.baby.ui.tea_banji.adapter;

import com.zenderio.baby.entity.user.BabyInfo;
import com.zenderio.baby.widget.BaseImgHolder;
import com.zenderio.teacher.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Students of a class: head, name and birthday.
 */
public class BanjiBabyAdapter extends BaseQuickAdapter<BabyInfo, BaseImgHolder> {

    public BanjiBabyAdapter() {
        super(R.layout.task_item_unsubmit, null);
    }

    @Override
    protected void convert(BaseImgHolder helper, BabyInfo item) {
        helper.loadHead(R.id.iv_head, item.getImgUrl());
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_date, item.getBirthday());
    }
}
