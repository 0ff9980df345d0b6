package com.zenderio.baby.ui.food.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

/**
 * Title bar view model of the week recipe, course plan and campus data list screens.
 */
public class FoodsViewModel extends ToolbarViewModel {

    public FoodsViewModel(@NonNull Application application) {
        super(application);
    }
}
