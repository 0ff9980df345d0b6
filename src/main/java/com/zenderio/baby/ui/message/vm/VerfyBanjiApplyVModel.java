/*
 * Backs the class-join confirmation screen. initToolbar must be called first with the request,
 * because verfy reads the request's school invitation id. The confirm and refuse commands both go
 * through verfy, which shows a progress dialog and posts the audit status. On success it toasts
 * the outcome, posts EventBus code 201 and finishes. The gray button only closes the screen.
 */
package com.zenderio.baby.ui.message.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.TeaService;
import com.zenderio.baby.entity.msg.ConfirmInviteStu;
import com.zenderio.baby.entity.user.InviteScanInfo;
import com.zenderio.baby.event.EventBusUtil;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Confirms ("1") or refuses ("2") one class-join request, then tells the list (201) and closes.
 */
public class VerfyBanjiApplyVModel extends ToolbarViewModel {

    public SingleLiveEvent<InviteScanInfo> inviteInfoObsever = new SingleLiveEvent<>();
    ConfirmInviteStu info;

    public VerfyBanjiApplyVModel(@NonNull Application application) {
        super(application);
    }

    public void initToolbar(ConfirmInviteStu info) {
        this.info = info;
        setTitleText("入班确认");
    }

    public BindingCommand onCmtClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            verfy("1");
        }
    });

    public BindingCommand onCancleClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            verfy("2");
        }
    });

    public BindingCommand onCmtGrayClicked = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    private void verfy(String auditStatus) {
        // Paired with dismissDialog in onComplete, not in onResult.
        showDialog();
        TeaService.getInstance().postVerfyApply(info.getSchoolInvitationId(), auditStatus).subscribeWith(new ApiObserver<BaseResponse>() {
            @Override
            public void onResult(BaseResponse response) {
                // Any status other than "1" is reported as refused; the only other status sent
                // here is "2".
                ToastUtils.showShort("1".equals(auditStatus) ? "已确认" : "已拒绝");
                EventBusUtil.post(201);
                finish();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                dismissDialog();
            }
        });
    }
}
