package com.zenderio.baby.ui.homework.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

/**
 * Title bar view model of the check-in screens (and of other screens that only need a title bar).
 */
public class TodayTaskListVModel extends ToolbarViewModel {

    public TodayTaskListVModel(@NonNull Application application) {
        super(application);
    }
}
