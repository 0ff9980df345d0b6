/*
 * Sets the student list screen's title when initToolbar is called.
 */
package com.zenderio.baby.ui.tea_banji.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

public class BJStuListVModel extends ToolbarViewModel {

    public BJStuListVModel(@NonNull Application application) {
        super(application);
    }

    public void initToolbar() {
        setTitleText("学生列表");
    }
}
