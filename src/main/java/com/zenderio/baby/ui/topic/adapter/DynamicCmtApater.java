/*
 * Binds both comment rows and reply rows from the same DynamicCmt type. Avatar and name are set
 * only when user info is present, and time and text are always set. Top-level comments also get a
 * tv_reply label that shows their reply count.
 */
package com.zenderio.baby.ui.topic.adapter;

import android.text.TextUtils;

import com.zenderio.baby.entity.dynamic.DynamicCmt;
import com.zenderio.baby.util.ImageLoader;
import com.zenderio.teacher.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Comment rows; tv_reply opens the replies. Reply rows (with a commentReplyInfoId) hide it.
 */
public class DynamicCmtApater extends BaseQuickAdapter<DynamicCmt, BaseViewHolder> {

    public DynamicCmtApater() {
        super(R.layout.topic_item_cmt, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, DynamicCmt item) {
        if (item.getUserInfo() != null) {
            ImageLoader.loadHead(helper.getView(R.id.iv_head), item.getUserInfo().getImgUrl());
            helper.setText(R.id.tv_name, item.getUserInfo().getUserName());
        }
        helper.setText(R.id.tv_time, item.getCreated());
        helper.setText(R.id.tv_content, item.getCentent());
        // A blank commentReplyInfoId marks a top-level comment.
        if (TextUtils.isEmpty(item.getCommentReplyInfoId())) {
            int count = item.getReplyList() == null ? 0 : item.getReplyList().size();
            // For example, 3 replies show "3条回复" and none show "回复".
            helper.setText(R.id.tv_reply, count > 0 ? count + "条回复" : "回复");
            // For this adapter's holder, setGone(id, true) shows the view and false hides it.
            helper.setGone(R.id.tv_reply, true);
            // Registers tv_reply for item-child clicks, so taps on it go to the adapter's
            // child-click listener.
            helper.addOnClickListener(R.id.tv_reply);
        } else {
            helper.setGone(R.id.tv_reply, false);
        }
    }
}
