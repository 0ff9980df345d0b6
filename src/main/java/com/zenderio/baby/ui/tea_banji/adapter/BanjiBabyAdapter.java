/*
 * Binds each student's head, name and birthday into the task_item_unsubmit row. A long press opens
 * a confirm dialog, and confirming calls delBabyFromClass for that child's babyId. On success the
 * adapter posts event 6 and leaves the list as it is.
 */
package com.zenderio.baby.ui.tea_banji.adapter;

import android.view.View;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.TeaService;
import com.zenderio.baby.entity.user.BabyInfo;
import com.zenderio.baby.event.EventBusUtil;
import com.zenderio.baby.widget.BaseImgHolder;
import com.zenderio.teacher.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import me.goldze.mvvmhabit.http.BaseResponse;

/**
 * Students of a class: head, name and birthday. A long press offers to move the child out of the
 * class (delBabyFromClass); event 6 then makes BJStuListActivity reload.
 */
public class BanjiBabyAdapter extends BaseQuickAdapter<BabyInfo, BaseImgHolder> {

    public BanjiBabyAdapter() {
        // Starts with no data; the owner supplies the students.
        super(R.layout.task_item_unsubmit, null);
    }

    @Override
    protected void convert(BaseImgHolder helper, BabyInfo item) {
        helper.loadHead(R.id.iv_head, item.getImgUrl());
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_date, item.getBirthday());
        // Set again on every bind, so a recycled row removes the child it now shows, not the one
        // it showed before.
        helper.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showDelDlg(item);
                // Returning true consumes the long press so no click follows it.
                return true;
            }
        });
    }

    private void showDelDlg(BabyInfo item) {
        // The child's name is built into the question text; cancelling does nothing.
        new XPopup.Builder(mContext)
                .asConfirm("确定将" + item.getName() + "移出班级？", "", "取消", "确定",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                TeaService.getInstance().delBabyFromClass(item.getBabyId())
                                        .subscribeWith(new ApiObserver<BaseResponse>() {
                                            @Override
                                            public void onResult(BaseResponse response) {
                                                // Nothing is removed from this adapter's data here;
                                                // the list changes only when a listener of event 6
                                                // reloads it.
                                                EventBusUtil.post(6);
                                            }
                                        });
                            }
                        }, null, false)
                .show();
    }
}
