/*
 * Turns a tap on one of three rows into an EventBus post carrying the chosen level, then closes
 * the screen. The screen that asked for the choice gets the result by listening for
 * EVENT_AUTH_SELECTED rather than through an activity result. The title is set only when
 * initToolbar is called.
 */
package com.zenderio.baby.ui.stu_growth.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zenderio.baby.config.TypeEnum;
import com.zenderio.baby.event.EventBean;
import com.zenderio.baby.event.EventBusUtil;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * Family permission level: each row hands its level back through event 661 ("type") and closes.
 * Screens that only need a title bar use the toolbar part; uiClickRightTxt fires on the right text.
 */
public class FamilyAuthVModel extends ToolbarViewModel {

    /**
     * VerfyFamilyApplyActivity listens for this code and reads the level under the same "type"
     * key.
     */
    public static final int EVENT_AUTH_SELECTED = 661;

    /**
     * A SingleLiveEvent delivers each tap once, so the view does not act again on a configuration
     * change.
     */
    public SingleLiveEvent<Boolean> uiClickRightTxt = new SingleLiveEvent<>();

    public BindingCommand onClick_1 = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            select(TypeEnum.FamilyAuth.LEVEL_MANAGER);
        }
    });
    public BindingCommand onClick_2 = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            select(TypeEnum.FamilyAuth.LEVEL_PUBLISH);
        }
    });
    public BindingCommand onClick_3 = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            select(TypeEnum.FamilyAuth.LEVEL_VIEW);
        }
    });

    public FamilyAuthVModel(@NonNull Application application) {
        super(application);
    }

    public void initToolbar() {
        setTitleText("权限设置");
    }

    /**
     * The event is posted before finish, so the listening screen already has the level when this
     * one closes.
     */
    private void select(TypeEnum.FamilyAuth level) {
        EventBusUtil.post(new EventBean(EVENT_AUTH_SELECTED).put("type", level));
        finish();
    }

    @Override
    protected void rightTextOnClick() {
        uiClickRightTxt.setValue(true);
    }
}
