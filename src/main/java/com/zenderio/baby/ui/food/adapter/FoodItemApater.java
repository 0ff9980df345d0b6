/*
 * Shows a list of plain strings as rows of the week-plan item layout, each string set as that
 * row's content text.
 */
package com.zenderio.baby.ui.food.adapter;

import com.zenderio.teacher.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class FoodItemApater extends BaseQuickAdapter<String, BaseViewHolder> {
    public FoodItemApater() {
        super(R.layout.kebiao_item_week_plan,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_content, item);
    }
}
