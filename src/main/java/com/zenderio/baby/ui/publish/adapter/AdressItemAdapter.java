/*
 * Lists places by their shown location, reusing the range row layout with its check icon hidden.
 */
package com.zenderio.baby.ui.publish.adapter;

import com.zenderio.baby.entity.dynamic.AdressItem;
import com.zenderio.teacher.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Places a post can show.
 */
public class AdressItemAdapter extends BaseQuickAdapter<AdressItem, BaseViewHolder> {

    public AdressItemAdapter() {
        super(R.layout.pub_item_range);
    }

    @Override
    protected void convert(BaseViewHolder helper, AdressItem item) {
        // The row text comes only from getShowLocation.
        helper.setText(R.id.tv_name, item.getShowLocation());
        // The row layout is shared with the range list, so its check mark is hidden for every
        // place.
        helper.setVisible(R.id.iv_check, false);
    }
}
