/*
 * Binds each class-confirmation record's baby into a row of the confirm layout: head image, name
 * and birthday. It then picks the status text and the action text from the record's audit status
 * code.
 */
package com.zenderio.baby.ui.message.adapter;

import com.zenderio.baby.entity.msg.ConfirmInviteStu;
import com.zenderio.baby.widget.BaseImgHolder;
import com.zenderio.teacher.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class BanjiApplyAdapater extends BaseQuickAdapter<ConfirmInviteStu, BaseImgHolder> {

    public BanjiApplyAdapater() {
        super(R.layout.msg_item_confirm_banji,null);
    }

    @Override
    protected void convert(BaseImgHolder helper, ConfirmInviteStu item) {
        // A record without a baby leaves the row unbound, so a recycled view keeps whatever it
        // last showed.
        if (item.getBabyResDto() == null){
            return;
        }
        helper.loadHead(R.id.iv_head,item.getBabyResDto().getImgUrl());
        helper.setText(R.id.tv_name,item.getBabyResDto().getName());
        helper.setText(R.id.tv_date,item.getBabyResDto().getBirthday());
        // Status "0" offers the confirm action. "1" and "2" both switch the button to a view label
        // and differ only in the confirmed or rejected text. Any other code leaves both texts
        // untouched.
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
