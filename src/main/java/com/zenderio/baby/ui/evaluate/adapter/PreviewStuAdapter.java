package com.zenderio.baby.ui.evaluate.adapter;

import com.zenderio.baby.ui.evaluate.bean.EvaStuPreviewCount;
import com.zenderio.baby.widget.BaseImgHolder;
import com.zenderio.teacher.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * One row per baby in the evaluation preview: head, name and the subjects below full marks.
 */
public class PreviewStuAdapter extends BaseQuickAdapter<EvaStuPreviewCount, BaseImgHolder> {

    public PreviewStuAdapter() {
        super(R.layout.evaluate_item_preview_stu, null);
    }

    @Override
    protected void convert(BaseImgHolder helper, EvaStuPreviewCount item) {
        helper.loadHead(R.id.iv_head, item.babyInfo.getImgUrl());
        helper.setText(R.id.tv_name, item.babyInfo.getName());
        helper.setText(R.id.tv_desc, item.levelOneNum == 0 ? "全部满分" : item.levelOneNum + "项未满分");
    }
}
