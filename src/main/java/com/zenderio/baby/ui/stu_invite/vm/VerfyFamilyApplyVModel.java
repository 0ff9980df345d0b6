/*
 * Holds the request and the chosen level for the follow-request screen, and sends agree, refuse or
 * level changes through updateBabyFamily. initToolbar must run before any command or setLevel,
 * because every save reads info. Each save shows a progress dialog, toasts and posts event 201 on
 * success, and may close the screen. Tapping the level row opens FamilyAuthActivity with the
 * current level.
 */
package com.zenderio.baby.ui.stu_invite.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.UserService;
import com.zenderio.baby.config.TypeEnum;
import com.zenderio.baby.entity.msg.FamilyApply;
import com.zenderio.baby.event.EventBusUtil;
import com.zenderio.baby.ui.stu_growth.FamilyAuthActivity;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * View model of msg_activity_verfy_family_apply (a relative asks to follow a baby): agree ("1") or
 * refuse ("2") with the chosen permission level (server levels 1-3 = LEVEL_VIEW..LEVEL_MANAGER),
 * then the list reloads (201). A confirmed member's level is saved as soon as it is chosen.
 */
public class VerfyFamilyApplyVModel extends ToolbarViewModel {

    FamilyApply info;
    /**
     * Stays LEVEL_VIEW unless initToolbar reads a valid level.
     */
    public TypeEnum.FamilyAuth level = TypeEnum.FamilyAuth.LEVEL_VIEW;

    public VerfyFamilyApplyVModel(@NonNull Application application) {
        super(application);
        setTitleText("宝宝关注确认");
    }

    public void initToolbar(FamilyApply info) {
        this.info = info;
        try {
            // The server level is 1-based, so "2" picks values()[1]. A non-number, a null or an
            // index past the enum's end throws and is caught, keeping the earlier value.
            level = TypeEnum.FamilyAuth.values()[Integer.parseInt(info.getLevel()) - 1];
        } catch (Exception e) {
            // An unknown level leaves view-only.
        }
    }

    /**
     * info must already be set by initToolbar; it is read here.
     */
    public void setLevel(TypeEnum.FamilyAuth level) {
        this.level = level;
        if ("1".equals(info.getAuditStatus())) {
            // close is false, so the screen stays open after saving a level change. For a pending
            // request the level is only kept until confirm or refuse sends it.
            save("1", false);
        }
    }

    public BindingCommand onCmtClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            save("1", true);
        }
    });

    public BindingCommand onCancleClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            save("2", true);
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
            // The current level goes along so the next screen can show it.
            startActivity(FamilyAuthActivity.class, FamilyAuthActivity.getBundle(level));
        }
    });

    public BindingCommand onCmtGrayClicked = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    private void save(String auditStatus, boolean close) {
        showDialog();
        // ordinal()+1 turns the enum back into the 1-based server level; for example ordinal 2 is
        // sent as "3".
        UserService.getInstance().updateBabyFamily(info.getUserBabyId(), auditStatus, String.valueOf(level.ordinal() + 1))
                .subscribeWith(new ApiObserver<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse response) {
                        ToastUtils.showShort("操作成功");
                        EventBusUtil.post(201);
                        // Confirm and refuse close the screen; a level change on a confirmed
                        // member does not.
                        if (close) {
                            finish();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // The progress dialog is dismissed in onComplete.
                        super.onComplete();
                        dismissDialog();
                    }
                });
    }
}
