package com.zenderio.baby.ui.message.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.ui.message.BanjiApplyListActivity;
import com.zenderio.baby.ui.message.NoticeListActivity;
import com.zenderio.baby.ui.message.SysMsgListActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * The rows of the message-category menu, each opening its list. The apply row (with the pending
 * class-join badge) opens the requests the user confirms: class-join requests for teachers, family
 * follow requests (page type 1) for parents.
 */
public class SubMsgTypeVModel extends BaseViewModel {

    public SubMsgTypeVModel(@NonNull Application application) {
        super(application);
    }

    // 申请消息
    public BindingCommand clickApply = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(BanjiApplyListActivity.class, BanjiApplyListActivity.getBundle(UserCache.getInstance().isTeacher() ? 0 : 1));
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
