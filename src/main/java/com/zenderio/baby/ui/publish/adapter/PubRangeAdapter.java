/*
 * Lists viewer ranges by name and checks the row whose kvalue equals the current choice.
 */
package com.zenderio.baby.ui.publish.adapter;

import com.zenderio.baby.entity.msg.ConfigItem;
import com.zenderio.teacher.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The viewer ranges of a module; the current one is checked.
 */
public class PubRangeAdapter extends BaseQuickAdapter<ConfigItem, BaseViewHolder> {

    ConfigItem current;

    public PubRangeAdapter(ConfigItem current) {
        super(R.layout.pub_item_range, null);
        // Fixed at construction; the check only moves if a new adapter is built.
        this.current = current;
    }

    @Override
    protected void convert(BaseViewHolder helper, ConfigItem item) {
        helper.setText(R.id.tv_name, item.getKname());
        // Compares kvalue rather than object identity. A null current or a null kvalue on the item
        // leaves the row unchecked.
        helper.setVisible(R.id.iv_check, current != null && item.getKvalue() != null && item.getKvalue().equals(current.getKvalue()));
    }
}
