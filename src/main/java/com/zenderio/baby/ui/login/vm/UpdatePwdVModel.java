/*
 * Backs the password-change form. The bound command checks that both fields are non-empty, showing
 * a toast and stopping at the first empty one. It then sends the old and new passwords through
 * UserService. Only a successful result stores the new password, shows a toast and finishes the
 * screen.
 */
package com.zenderio.baby.ui.login.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.UserService;
import com.zenderio.baby.data.SpKey;
import com.blankj.utilcode.util.SPUtils;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Password change: the old password and the new one, sent to login/pwd-change. A rejection shows
 * the server's message.
 */
public class UpdatePwdVModel extends ToolbarViewModel {

    /**
     * Both fields start as empty strings and are read only when the command runs.
     */
    public ObservableField<String> oldPwd = new ObservableField<>("");
    public ObservableField<String> newPwd = new ObservableField<>("");

    public BindingCommand onCmtClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            updatePwd();
        }
    });

    public UpdatePwdVModel(@NonNull Application application) {
        super(application);
    }

    private void updatePwd() {
        // TextUtils.isEmpty counts both null and "" as empty, so a cleared field is caught either
        // way.
        if (TextUtils.isEmpty(oldPwd.get())) {
            ToastUtils.showShort("请输入原密码");
            return;
        }
        if (TextUtils.isEmpty(newPwd.get())) {
            ToastUtils.showShort("请输入新密码");
            return;
        }
        UserService.getInstance().updatePwd(oldPwd.get(), newPwd.get()).subscribe(new ApiObserver<BaseResponse>(this) {
            @Override
            public void onResult(BaseResponse response) {
                // The silent re-login at start uses the stored password, so it follows the change.
                SPUtils.getInstance().put(SpKey.TEA_LOGIN_PWD, newPwd.get());
                ToastUtils.showShort("修改成功");
                finish();
            }
        });
    }
}
