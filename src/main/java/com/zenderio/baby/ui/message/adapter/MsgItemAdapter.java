/*
 * Shows each message as a title, a publisher line that puts a fixed label before the user name,
 * and a creation time. It uses the notify row layout that notification rows share.
 */
package com.zenderio.baby.ui.message.adapter;

import com.zenderio.baby.entity.msg.MsgItem;
import com.zenderio.teacher.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MsgItemAdapter extends BaseQuickAdapter<MsgItem, BaseViewHolder> {

    public MsgItemAdapter() {
        super(R.layout.msg_item_sub_notify);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgItem item) {
        helper.setText(R.id.tv_title,item.getSubject());
        helper.setText(R.id.tv_author,"发布人："+item.getUserName());
        helper.setText(R.id.tv_pub_time,item.getCreateTime());
    }
}
