/*
 * Supplies school dynamic items to a list using the message-type row layout. convert binds
 * nothing, so rows show only what the layout itself defines.
 */
package com.zenderio.baby.ui.message.adapter;

import com.zenderio.baby.entity.dynamic.SchoolDynamic;
import com.zenderio.teacher.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MsgTypeAdapter extends BaseQuickAdapter<SchoolDynamic, BaseViewHolder> {

    public MsgTypeAdapter() {
        super(R.layout.msg_item_sub_msg_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolDynamic item) {

    }
}
