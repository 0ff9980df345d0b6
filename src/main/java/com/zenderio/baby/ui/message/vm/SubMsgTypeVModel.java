package com.zenderio.baby.ui.message.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zenderio.baby.ui.message.BanjiApplyListActivity;
import com.zenderio.baby.ui.message.NoticeListActivity;
import com.zenderio.baby.ui.message.SysMsgListActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * The rows of the message-category menu, each opening its list.
 */
public class SubMsgTypeVModel extends BaseViewModel {

    public SubMsgTypeVModel(@NonNull Application application) {
        super(application);
    }

    // 入班申请
    public BindingCommand clickApply = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(BanjiApplyListActivity.class, BanjiApplyListActivity.getBundle(0));
        }
    });

    // 通知公告
    public BindingCommand clickMsgConfirmList = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(NoticeListActivity.class, NoticeListActivity.getBundle());
        }
    });

    // 系统消息
    public BindingCommand clickSysMsg = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(SysMsgListActivity.class, SysMsgListActivity.getBundle());
        }
    });
}
