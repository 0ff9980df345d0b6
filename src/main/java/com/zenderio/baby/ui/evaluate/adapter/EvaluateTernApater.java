/*
 * Binds each EvaluteListItem to the term row: title, term name and creation time are copied as
 * they are, and a status label is picked from isDone.
 */
package com.zenderio.baby.ui.evaluate.adapter;

import com.zenderio.baby.ui.evaluate.bean.EvaluteListItem;
import com.zenderio.teacher.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Evaluations of the class: title, term, date and done state.
 */
public class EvaluateTernApater extends BaseQuickAdapter<EvaluteListItem, BaseViewHolder> {

    public EvaluateTernApater() {
        super(R.layout.evaluate_item_term, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluteListItem item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_desc, item.getTermName());
        helper.setText(R.id.tv_time, item.getCreateTime());
        // Only the exact string "1" gives the done label; null, "0" or any other value shows the
        // not-done label.
        helper.setText(R.id.tv_status, "1".equals(item.getIsDone()) ? "已完成" : "未完成");
    }
}
