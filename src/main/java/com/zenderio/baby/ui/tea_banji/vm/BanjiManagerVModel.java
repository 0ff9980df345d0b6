/*
 * Sets a title and a visible right text, and opens the student list from that text.
 */
package com.zenderio.baby.ui.tea_banji.vm;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.ui.tea_banji.BJStuListActivity;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

/**
 * Class management: the right text opens the student list of the teacher's class.
 */
public class BanjiManagerVModel extends ToolbarViewModel {

    public BanjiManagerVModel(@NonNull Application application) {
        super(application);
    }

    public void initToolbar() {
        setTitleText("班级管理");
        setRightText("学生列表");
        setRightTextVisible(View.VISIBLE);
    }

    @Override
    protected void rightTextOnClick() {
        // The class info is read from the cache at tap time, not kept from when the screen opened.
        startActivity(BJStuListActivity.class, BJStuListActivity.createBundle(UserCache.getInstance().getTeaBJInfo()));
    }
}
