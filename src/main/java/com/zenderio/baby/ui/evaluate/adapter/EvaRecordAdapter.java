/*
 * Binds each EvaluationRecord to the shared preview row layout: head image and name come from the
 * attached baby info when it is present, and the description line shows the record's creation
 * time.
 */
package com.zenderio.baby.ui.evaluate.adapter;

import com.zenderio.baby.ui.evaluate.bean.EvaDoneDetail;
import com.zenderio.baby.widget.BaseImgHolder;
import com.zenderio.teacher.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * One row per rated baby of a finished evaluation: head, name and the rating time.
 */
public class EvaRecordAdapter extends BaseQuickAdapter<EvaDoneDetail.EvaluationRecord, BaseImgHolder> {

    public EvaRecordAdapter() {
        super(R.layout.evaluate_item_preview_stu, null);
    }

    @Override
    protected void convert(BaseImgHolder helper, EvaDoneDetail.EvaluationRecord item) {
        // When a record has no baby info, head and name are not set in this bind.
        if (item.getBabyResDto() != null) {
            helper.loadHead(R.id.iv_head, item.getBabyResDto().getImgUrl());
            helper.setText(R.id.tv_name, item.getBabyResDto().getName());
        }
        helper.setText(R.id.tv_desc, item.getCreateTime());
    }
}
