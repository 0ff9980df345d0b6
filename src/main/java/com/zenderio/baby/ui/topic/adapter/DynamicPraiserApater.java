/*
 * Binds one avatar per liking user into topic_item_praiser rows, loading the head image only when
 * user info is present.
 */
package com.zenderio.baby.ui.topic.adapter;


import com.zenderio.baby.entity.dynamic.PraiseUser;
import com.zenderio.baby.util.ImageLoader;
import com.zenderio.teacher.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Avatars of the users who liked a post, at most MAX_HEAD_CONUNT of them.
 */
public class DynamicPraiserApater extends BaseQuickAdapter<PraiseUser, BaseViewHolder> {
    /**
     * Nothing in this class trims the list to this count; the rows bound are exactly the items
     * added.
     */
    public static int MAX_HEAD_CONUNT = 8;

    public DynamicPraiserApater() {
        super(R.layout.topic_item_praiser, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, PraiseUser item) {
        if (item.getUserInfo() != null) {
            ImageLoader.loadHead(helper.getView(R.id.iv_head), item.getUserInfo().getImgUrl());
        }
    }
}
