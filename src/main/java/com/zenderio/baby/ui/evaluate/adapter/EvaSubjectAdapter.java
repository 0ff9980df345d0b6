/*
 * Lists an evaluation's subjects as numbered text rows; the number comes from the row's adapter
 * position and is not stored in the bean.
 */
package com.zenderio.baby.ui.evaluate.adapter;

import com.zenderio.baby.ui.evaluate.bean.EvaSubject;
import com.zenderio.teacher.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Numbered subjects of an evaluation.
 */
public class EvaSubjectAdapter extends BaseQuickAdapter<EvaSubject, BaseViewHolder> {

    public EvaSubjectAdapter() {
        super(R.layout.evaluate_item_subject, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaSubject item) {
        // Position 0 shows "1. " before the content and position 4 shows "5. ".
        helper.setText(R.id.tv_desc, (helper.getAdapterPosition() + 1) + ". " + item.getContent());
    }
}
