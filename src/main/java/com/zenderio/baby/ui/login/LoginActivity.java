/*
 * Runs the login screen: it builds its view model through the app factory, shows the guide screen
 * on first launch and sets the app type. It observes two view-model events, one switching the
 * password field between plain and masked text with a matching icon, the other toggling the
 * agreement checkbox, saving that choice and starting push only when ticked. After registering
 * both observers it passes the checkbox's current state to the view model.
 */
package com.zenderio.baby.ui.login;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import cn.jpush.android.api.JPushInterface;

import com.zenderio.baby.ui.base.BabyApp;
import com.zenderio.baby.ui.login.vm.LoginViewNewModel;
import com.zenderio.baby.ui.main.GuideActivity;
import com.zenderio.baby.data.SpKey;
import com.zenderio.teacher.R;
import com.blankj.utilcode.util.SPUtils;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.app.AppViewModelFactory;
import com.priretia.mvvmhabit.databinding.ActivityLoginNewBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

public class LoginActivity extends BaseActivity<ActivityLoginNewBinding, LoginViewNewModel> {

    @Override
    public LoginViewNewModel initViewModel() {
        // The view model comes from the app-wide factory rather than a default constructor.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(LoginViewNewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setActivity(this);

        // The flag defaults to true when unset and is cleared before the guide starts, so the
        // guide appears only on the first launch.
        if (SPUtils.getInstance().getBoolean(SpKey.SPLASH_FIRST, true)) {
            SPUtils.getInstance().put(SpKey.SPLASH_FIRST, false);
            startActivity(GuideActivity.class);
        }

        // 设置是教师端登录页，切记设置！！！！
        BabyApp.getInstance().setAPK_TYPE("102");

    }

    @Override
    public void initViewObservable() {
        //监听密码显示切换
        viewModel.uc.pSwitchEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Reads the event's current value instead of the callback argument; true shows the
                // show_psw icon with a plain-text password, false the pressed icon with masking.
                if (viewModel.uc.pSwitchEvent.getValue()) {
                    binding.ivSwichPasswrod.setImageResource(R.mipmap.show_psw);
                    //设置EditText的显示方式，密码可见
                    binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    binding.ivSwichPasswrod.setImageResource(R.mipmap.show_psw_press);
                    //设置EditText的密码隐藏
                    binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });

        viewModel.agreeObsever.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Flips the checkbox on every event regardless of the posted value, so two events
                // bring it back to where it started.
                binding.tvAgree.setSelected(!binding.tvAgree.isSelected());
                // The view model and saved preference both take the flipped state, keeping them in
                // step with the checkbox.
                viewModel.setAgreeRule(binding.tvAgree.isSelected());
                // 存储用户是否勾选用户协议
                SPUtils.getInstance().put("agreeRule", binding.tvAgree.isSelected());
                // The push SDK is initialised only when the box is now ticked, so unticking it
                // initialises nothing.
                if (binding.tvAgree.isSelected()) {
                    // 极光初始化
                    JPushInterface.init(BabyApp.getInstance());
                }

            }
        });


        // Sends the checkbox's starting state to the view model before any toggle event arrives.
        viewModel.setAgreeRule(binding.tvAgree.isSelected());

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login_new;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
