package com.zenderio.baby.ui.topic.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

/**
 * Title-bar view model of the topic list, also used as a plain title bar by other screens.
 */
public class MoreTopicsVModel extends ToolbarViewModel {

    public MoreTopicsVModel(@NonNull Application application) {
        super(application);
    }
}
