/*
 * Binds each family-follow request into the same confirm layout as class confirmations. It fills
 * the applicant user's head image, user name and request time, and sets a fixed left label.
 */
package com.zenderio.baby.ui.message.adapter;

import com.zenderio.baby.entity.msg.FamilyApply;
import com.zenderio.baby.widget.BaseImgHolder;
import com.zenderio.teacher.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class FamilyApplyAdapter extends BaseQuickAdapter<FamilyApply, BaseImgHolder> {

    public FamilyApplyAdapter() {
        super(R.layout.msg_item_confirm_banji,null);
    }

    @Override
    protected void convert(BaseImgHolder helper, FamilyApply item) {
        // A request without a user leaves the row unbound, so a recycled view keeps the texts of
        // an earlier item.
        if (item.getUserResDto() == null){
            return;
        }
        helper.loadHead(R.id.iv_head,item.getUserResDto().getImgUrl());
        helper.setText(R.id.tv_name,item.getUserResDto().getUserName());
        helper.setText(R.id.tv_date,item.getCreateTime());
        // The left label is the same fixed text for every row. The status pair below follows the
        // same 0/1/2 mapping as the class-confirmation rows.
        helper.setText(R.id.tv_left_desc,"宝宝关注确认");
        if ("0".equals(item.getAuditStatus())){//待确认
            helper.setText(R.id.tv_task_content,"等待确认");
            helper.setText(R.id.tv_ta_tasks,"去确认");
        }else if ("1".equals(item.getAuditStatus())){//审核完成
            helper.setText(R.id.tv_task_content,"已确认");
            helper.setText(R.id.tv_ta_tasks,"查看");
        }else if ("2".equals(item.getAuditStatus())){//审核完成
            helper.setText(R.id.tv_task_content,"已拒绝");
            helper.setText(R.id.tv_ta_tasks,"查看");
        }
    }
}
