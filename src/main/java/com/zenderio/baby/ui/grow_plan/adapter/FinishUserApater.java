package com.zenderio.baby.ui.grow_plan.adapter;

import com.zenderio.baby.entity.user.BabyInfo;
import com.zenderio.baby.widget.BaseImgHolder;
import com.zenderio.teacher.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * One cell per baby (head and name) in the finished / unfinished grids of a plan.
 */
public class FinishUserApater extends BaseQuickAdapter<BabyInfo, BaseImgHolder> {

    public FinishUserApater() {
        super(R.layout.plan_item_finish_user, null);
    }

    @Override
    protected void convert(BaseImgHolder helper, BabyInfo item) {
        helper.loadHead(R.id.iv_head, item.getImgUrl());
        helper.setText(R.id.tv_name, item.getName());
    }
}
