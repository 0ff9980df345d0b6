package com.zenderio.baby.ui.stu_invite.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zenderio.baby.config.TypeEnum;
import com.zenderio.baby.ui.stu_growth.FamilyAuthActivity;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * View model of msg_activity_verfy_family_apply (a relative asks to follow a baby). No service
 * method handles these requests, so agree, refuse and relation carry no server call.
 */
public class VerfyFamilyApplyVModel extends ToolbarViewModel {

    public VerfyFamilyApplyVModel(@NonNull Application application) {
        super(application);
        setTitleText("宝宝关注确认");
    }

    public BindingCommand onCmtClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

    public BindingCommand onCancleClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

    public BindingCommand onClickRelation = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

    public BindingCommand onAuthClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(FamilyAuthActivity.class, FamilyAuthActivity.getBundle(TypeEnum.FamilyAuth.LEVEL_VIEW));
        }
    });

    public BindingCommand onCmtGrayClicked = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
}
