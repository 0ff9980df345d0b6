/*
 * Gives the baby-list screen its toolbar title and a command that opens BabyEditorActivity for
 * adding a baby.
 */
package com.zenderio.baby.ui.my.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zenderio.baby.ui.my.BabyEditorActivity;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * The parent's baby list: its title and the "add baby" entry.
 */
public class BabyExchangeVModel extends ToolbarViewModel {

    public BindingCommand clickAddBaby = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Starts the editor without a bundle.
            startActivity(BabyEditorActivity.class);
        }
    });

    public BabyExchangeVModel(@NonNull Application application) {
        super(application);
    }

    public void initToolbar() {
        setTitleText("我的宝宝");
    }
}
