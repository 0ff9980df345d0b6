/*
 * Lists DictItem names and shows the check mark only on the row whose adapter position equals
 * selected.
 */
package com.zenderio.baby.ui.my.adapter;

import com.zenderio.baby.entity.DictItem;
import com.zenderio.teacher.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The reasons of a report; the selected one is checked.
 */
public class ReportTypeAdapter extends BaseQuickAdapter<DictItem, BaseViewHolder> {

    /**
     * Adapter position of the checked row. It defaults to 0, so the first row starts checked.
     * Changing it does not redraw the rows by itself.
     */
    public int selected;

    public ReportTypeAdapter() {
        super(R.layout.pub_item_range, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, DictItem item) {
        helper.setText(R.id.tv_name, item.getDictName());
        helper.setVisible(R.id.iv_check, helper.getAdapterPosition() == selected);
    }
}
