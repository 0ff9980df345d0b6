/*
 * Binds each baby row of the class survey list: the head and name come from babyResDto, and the
 * submitted label comes from isSubmit.
 */
package com.zenderio.baby.ui.health.adapter;

import com.zenderio.baby.entity.health.TeaSurvyRsp;
import com.zenderio.baby.widget.BaseImgHolder;
import com.zenderio.teacher.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * The class's babies today: head, name, health daily submitted or not.
 */
public class SurvyBabyAdapter extends BaseQuickAdapter<TeaSurvyRsp.Item, BaseImgHolder> {

    public SurvyBabyAdapter() {
        super(R.layout.task_item_unsubmit);
    }

    @Override
    protected void convert(BaseImgHolder helper, TeaSurvyRsp.Item item) {
        // Without babyResDto, the head and name are not set at all.
        if (item.getBabyResDto() != null) {
            helper.loadHead(R.id.iv_head, item.getBabyResDto().getImgUrl());
            helper.setText(R.id.tv_name, item.getBabyResDto().getName());
        }
        // Only the string "1" shows "已提交"; null or any other value shows "未提交".
        helper.setText(R.id.tv_date, "1".equals(item.getIsSubmit()) ? "已提交" : "未提交");
    }
}
