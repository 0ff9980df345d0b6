/*
 * Sets the title and fetches the class's invite info, handing it to the screen through a one-shot
 * event.
 */
package com.zenderio.baby.ui.tea_banji.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.TeaService;
import com.zenderio.baby.entity.banji.InviteInfo;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;

/**
 * Loads the invite info (class, school, teacher) that the screen turns into a QR code.
 */
public class InviteStudentVModel extends ToolbarViewModel {

    public SingleLiveEvent<InviteInfo> inviteInfoObsever = new SingleLiveEvent<>();

    public InviteStudentVModel(@NonNull Application application) {
        super(application);
    }

    public void initToolbar(String classId) {
        setTitleText("邀请学生");
        // The request starts as soon as initToolbar is called, using the classId passed in.
        TeaService.getInstance().getTeaInviteInfo(classId).subscribeWith(new ApiObserver<BaseResponse<InviteInfo>>() {
            @Override
            public void onResult(BaseResponse<InviteInfo> response) {
                // A null result posts nothing, so the screen keeps its empty state with no
                // message.
                if (response.getResult() != null) {
                    inviteInfoObsever.setValue(response.getResult());
                }
            }
        });
    }
}
