/*
 * Fetches a scanned class invite and, when the user taps the right text, asks to join that class
 * with the currently selected baby. initToolbar stores the class and teacher ids, and
 * rightTextOnClick reuses them, so initToolbar must run first. A missing invite closes the screen
 * with a toast, and a successful request closes it after its toast.
 */
package com.zenderio.baby.ui.tea_banji.vm;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.TeaService;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.user.InviteScanInfo;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Loads a scanned class invite; the right text asks to join the class with the selected baby.
 */
public class AcceptInviteVModel extends ToolbarViewModel {

    /**
     * Fires once with the loaded invite so the view can fill its fields.
     */
    public SingleLiveEvent<InviteScanInfo> inviteInfoObsever = new SingleLiveEvent<>();
    /**
     * Set by initToolbar and read again by rightTextOnClick.
     */
    String classId, teacherUserid;

    public AcceptInviteVModel(@NonNull Application application) {
        super(application);
    }

    public void initToolbar(String classId, String teacherUserid) {
        this.classId = classId;
        this.teacherUserid = teacherUserid;
        setTitleText("加入班级");
        setRightText("确认加入");
        setRightTextVisible(View.VISIBLE);
        // Runs right after the toolbar is set, so the join button is already visible while the
        // invite loads.
        TeaService.getInstance().getStuInviteScanInfo(classId, teacherUserid).subscribeWith(new ApiObserver<BaseResponse<InviteScanInfo>>() {
            @Override
            public void onResult(BaseResponse<InviteScanInfo> response) {
                // A null result means the invite is unusable, so the screen closes instead of
                // showing empty fields.
                if (response.getResult() != null) {
                    inviteInfoObsever.setValue(response.getResult());
                } else {
                    ToastUtils.showShort("邀请信息异常");
                    finish();
                }
            }
        });
    }

    @Override
    protected void rightTextOnClick() {
        showDialog();
        // The baby id is read from the cache at tap time, so it is whichever baby is selected at
        // that moment.
        TeaService.getInstance().addInvite(UserCache.getInstance().getSelectBabyId(), classId, teacherUserid)
                .subscribeWith(new ApiObserver<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse response) {
                        ToastUtils.showShort("申请已提交，等待老师确认");
                        finish();
                    }

                    @Override
                    public void onComplete() {
                        // The dialog from showDialog is dismissed here, in onComplete.
                        super.onComplete();
                        dismissDialog();
                    }
                });
    }
}
