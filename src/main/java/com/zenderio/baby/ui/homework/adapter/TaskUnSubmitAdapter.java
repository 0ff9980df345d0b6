/*
 * Lists BabyInfo entries as rows with head image, name and birthday. Tapping a row opens
 * BabyInfoActivity for that entry, with false as the third argument.
 */
package com.zenderio.baby.ui.homework.adapter;

import android.view.View;

import com.zenderio.baby.entity.user.BabyInfo;
import com.zenderio.baby.ui.my.BabyInfoActivity;
import com.zenderio.baby.widget.BaseImgHolder;
import com.zenderio.teacher.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class TaskUnSubmitAdapter extends BaseQuickAdapter<BabyInfo, BaseImgHolder> {

    public TaskUnSubmitAdapter() {
        super(R.layout.task_item_unsubmit);

        // Set once in the constructor; the entry is looked up by position at tap time, so it
        // follows the current data.
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BabyInfoActivity.start(mContext,getItem(position),false);
            }
        });
    }

    @Override
    protected void convert(BaseImgHolder helper, BabyInfo item) {
        helper.loadHead(R.id.iv_head, item.getImgUrl());
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_date,item.getBirthday());
    }
}
