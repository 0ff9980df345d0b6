/*
 * Binds each PlanOuter to a month row with its title and content and a status label. The label's
 * text and whether it can be clicked depend on the user's role and the plan's flags.
 */
package com.zenderio.baby.ui.grow_plan.adapter;

import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.ui.grow_plan.bean.PlanOuter;
import com.zenderio.teacher.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Growth plans by month. A teacher sees "发送给学生" on plans not yet sent.
 */
public class MonthPlanApater extends BaseQuickAdapter<PlanOuter, BaseViewHolder> {

    public MonthPlanApater() {
        super(R.layout.plan_item_month_plan, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlanOuter item) {
        helper.setText(R.id.tv_month, item.getMonth());
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_content, item.getContent());
        // Only in this case is the label a click source, reported through the adapter's item child
        // click listener.
        if (UserCache.getInstance().isTeacher() && "1".equals(item.getIsRelease())) {
            helper.setText(R.id.tv_send_to_stu, "发送给学生");
            helper.addOnClickListener(R.id.tv_send_to_stu);
        } else {
            // Rows are recycled, so the click listener left by an earlier unsent plan is cleared
            // here.
            helper.getView(R.id.tv_send_to_stu).setOnClickListener(null);
            if (UserCache.getInstance().isTeacher()) {
                helper.setText(R.id.tv_send_to_stu, "已发送");
            } else {
                helper.setText(R.id.tv_send_to_stu, "1".equals(item.getIsComplete()) ? "已完成" : "未完成");
            }
        }
    }
}
