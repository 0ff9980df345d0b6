/*
 * Binds each BabyInfo to a row with head image, name and class, and marks the row whose babyId
 * equals the id given to setSelectBabyId. Only the other rows register a child click on tv_check,
 * so the caller's child-click handler fires just for "切换".
 */
package com.zenderio.baby.ui.my.adapter;

import android.text.TextUtils;

import com.zenderio.baby.entity.user.BabyInfo;
import com.zenderio.baby.widget.BaseImgHolder;
import com.zenderio.teacher.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * The parent's babies; the selected one is marked, the others offer "切换".
 */
public class BabyItemAdapter extends BaseQuickAdapter<BabyInfo, BaseImgHolder> {
    /**
     * Null until set, in which case no row counts as current.
     */
    private String selectBabyId;

    public BabyItemAdapter() {
        super(R.layout.my_item_baby_select);
    }

    public void setSelectBabyId(String selectBabyId) {
        this.selectBabyId = selectBabyId;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseImgHolder helper, BabyInfo item) {
        helper.loadHead(R.id.iv_head, item.getImgUrl());
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_content, TextUtils.isEmpty(item.getClassName()) ? "未加入班级" : item.getClassName());
        // A baby with a null id is never the current one.
        if (item.getBabyId() != null && item.getBabyId().equals(selectBabyId)) {
            helper.setText(R.id.tv_check, "当前宝宝");
        } else {
            helper.setText(R.id.tv_check, "切换");
            helper.addOnClickListener(R.id.tv_check);
        }
    }
}
