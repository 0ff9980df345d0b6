/*
 * Binds each notification into the same row layout as message items: the subject as title, the
 * creator name after a publisher label, and the creation time. Only the name getter differs from
 * the message adapter.
 */
package com.zenderio.baby.ui.message.adapter;

import com.zenderio.baby.entity.msg.NotifyItem;
import com.zenderio.teacher.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class NotifyItemAdapter extends BaseQuickAdapter<NotifyItem, BaseViewHolder> {

    public NotifyItemAdapter() {
        super(R.layout.msg_item_sub_notify);
    }

    @Override
    protected void convert(BaseViewHolder helper, NotifyItem item) {
        helper.setText(R.id.tv_title,item.getSubject());
        helper.setText(R.id.tv_author,"发布人："+item.getCreatedUserName());
        helper.setText(R.id.tv_pub_time,item.getCreateTime());
    }
}
