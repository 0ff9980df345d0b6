/*
 * Toolbar view model whose only behaviour is setting the title to 入班申请 when initToolbar is called.
 * The constructor sets no title, so the caller must call initToolbar.
 */
package com.zenderio.baby.ui.message.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

/**
 * Title bar of the message list screens (msg_activity_msg_confirm).
 */
public class MsgConfirmListVModel extends ToolbarViewModel {

    public MsgConfirmListVModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 初始化Toolbar
     */
    public void initToolbar() {
        setTitleText("入班申请");
    }
}
