/*
 * Binds each function entry to a grid cell, loading its icon from the image URL and showing its
 * app name underneath.
 */
package com.zenderio.baby.ui.main.adapter;

import com.zenderio.baby.entity.msg.FunIcon;
import com.zenderio.baby.widget.BaseImgHolder;
import com.zenderio.teacher.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class FuncItemAdapter extends BaseQuickAdapter<FunIcon, BaseImgHolder> {
    public FuncItemAdapter() {
        super(R.layout.school_item_func);
    }

    @Override
    protected void convert(BaseImgHolder helper, FunIcon item) {
        helper.loadHead(R.id.iv_head, item.getAppImgUrl());
        helper.setText(R.id.tv_name, item.getAppName());
    }
}
