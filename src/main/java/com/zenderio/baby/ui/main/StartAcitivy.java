/*
 * Decides where the app goes at launch. If the user has not yet accepted the agreement, a consent
 * dialog is posted and nothing else runs. Otherwise the stored login way picks one of two silent
 * re-logins: stored account name and password, or stored third-party auth info. On success the
 * token and user info go into UserCache and the main tab screen opens. Any failure, or no known
 * login way, opens the login screen instead. Every exit path calls finish(), so the user cannot
 * navigate back to this screen.
 */
package com.zenderio.baby.ui.main;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.UserService;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.user.RspAuthLogin;
import com.zenderio.baby.ui.login.LoginActivity;
import com.zenderio.baby.ui.main.vm.ConfirmPopupView;
import com.zenderio.baby.ui.my.WebActivity;
import com.zenderio.baby.util.GsonUtil;
import com.zenderio.baby.wxapi.WxUserInfoBean;
import com.zenderio.baby.data.SpKey;
import com.zenderio.teacher.R;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import me.goldze.mvvmhabit.http.BaseResponse;

public class StartAcitivy extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        LogUtils.d("wcz-===initAct");
        // Read up front but only used after the agreement check passes; an absent key means
        // neither login branch matches and the else branch runs.
        String login_way=SPUtils.getInstance().getString(SpKey.LOGIN_WAY);

        // SPUtils.getBoolean without a default returns false for a missing key, so a first launch
        // always takes this branch.
        boolean agreeRule=SPUtils.getInstance().getBoolean("agreeRule");
        if(!agreeRule){
            // The dialog is posted 200 ms later rather than built inside onCreate. The return
            // stops any auto-login until the user has agreed.
            new Handler().postDelayed(new Runnable(){
                public void run() {
                   showRuleDlg();
                }
            }, 200);
            return;
        }

        // Value "1" replays an account login with the name and password saved under the teacher
        // login keys.
        if("1".equals(login_way)){
            String login_name=SPUtils.getInstance().getString(SpKey.TEA_LOGIN_USER_NAME);
            String login_pwd=SPUtils.getInstance().getString(SpKey.TEA_LOGIN_PWD);
            // Both callbacks share one rule: only onResult stores credentials and enters the app,
            // while a server-side error or a transport error falls back to the login screen.
            UserService.getInstance().accountLogin(login_name,login_pwd).subscribeWith(new ApiObserver<BaseResponse<RspAuthLogin>>() {
                @Override
                public void onResult(BaseResponse<RspAuthLogin> response) {
                    UserCache.getInstance().setToken(response.getResult().getToken());
                    UserCache.getInstance().setUserInfo(response.getResult().getUserResDto());
                    toMainActivity();
                }

                @Override
                public void onResultError(BaseResponse<RspAuthLogin> response) {
                    toLoginAcitiy();
                }
                @Override
                public void onError(Throwable e) {
                    // The base ApiObserver handling runs first, then the redirect.
                    super.onError(e);
                    toLoginAcitiy();
                }
            });
        }else if("2".equals(login_way)){
            // The saved auth info is a JSON string parsed back into the bean that getAuthLogin
            // expects; the empty default is used when nothing was stored.
            String auth_info=SPUtils.getInstance().getString(SpKey.LOGIN_THIRD_AUTH_INFO,"");
            WxUserInfoBean wxInfo=GsonUtil.toBean(auth_info,WxUserInfoBean.class);
            UserService.getInstance().getAuthLogin(wxInfo).subscribeWith(new ApiObserver<BaseResponse<RspAuthLogin>>() {
                @Override
                public void onResult(BaseResponse<RspAuthLogin> response) {
                    UserCache.getInstance().setToken(response.getResult().getToken());
                    UserCache.getInstance().setUserInfo(response.getResult().getUserResDto());
                    // Same success handling as the account branch, so both login ways leave
                    // UserCache in the same state.
                    toMainActivity();
                }

                @Override
                public void onResultError(BaseResponse<RspAuthLogin> response) {
                    toLoginAcitiy();
                }
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    toLoginAcitiy();
                }
            });
        }else{
            // No saved login way, or an unrecognised one.
            toLoginAcitiy();
        }

    }

    /**
     * Builds the consent message as tipStr1, then two fixed six-character titles, then tipStr2.
     * Colour and click spans are placed by offsets counted from the end of tipStr1.
     */
    private void showRuleDlg(){
        //文字变色的自定义样式
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#EB458A"));
        // Tapping the first title opens the user agreement page in WebActivity; the second span
        // opens the privacy page, which differs only by its type query value.
        ClickableSpan clickableSpan1=new ClickableSpan(){
            @Override
            public void onClick(@NonNull View widget) {
                Intent webIntent=new Intent(StartAcitivy.this,WebActivity.class);
                String url="https://www.kindergarten.example/photoalbum/protocol?type=1";
                webIntent.putExtras(WebActivity.getBundle(url,"",false));
                startActivity(webIntent);
            }
        };
        ClickableSpan clickableSpan2=new ClickableSpan(){
            @Override
            public void onClick(@NonNull View widget) {
                Intent webIntent=new Intent(StartAcitivy.this,WebActivity.class);
                String url="https://www.kindergarten.example/photoalbum/protocol?type=3";
                webIntent.putExtras(WebActivity.getBundle(url,"",false));
                startActivity(webIntent);
            }
        };

        String tipStr1=getResources().getString(R.string.rule_tip_1);
        String tipStr2=getResources().getString(R.string.rule_tip_2);

        SpannableStringBuilder msgSpanBuilder=new SpannableStringBuilder();
        msgSpanBuilder.append(tipStr1).append("《用户协议》").append("《隐私政策》").append(tipStr2);
        // Both titles are six characters including their brackets, so they cover tipStr1.length()
        // up to plus 12. For a 20-character tipStr1, the colour spans 20–32, the agreement link
        // spans 20–26 and the privacy link spans 26–32. Editing either title text means changing
        // these offsets.
        msgSpanBuilder.setSpan(span,tipStr1.length(),tipStr1.length()+12,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        msgSpanBuilder.setSpan(clickableSpan1,tipStr1.length(),tipStr1.length()+6,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        msgSpanBuilder.setSpan(clickableSpan2,tipStr1.length()+6,tipStr1.length()+12,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // Touches outside the popup do not dismiss it, so the user must pick one of the two
        // buttons.
        BasePopupView pv = new XPopup.Builder(StartAcitivy.this)
                .dismissOnTouchOutside(false)
                .asCustom(ConfirmPopupView.asConfirm(StartAcitivy.this, "用户协议和隐私政策概要", msgSpanBuilder, "暂不使用", "同意",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // Persisting the flag makes later launches skip the dialog. This
                                // launch then goes to the login screen rather than trying a silent
                                // login.
                                SPUtils.getInstance().put("agreeRule",true);
                                toLoginAcitiy();
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                // Declining closes the screen without saving the flag, so the
                                // dialog appears again on the next launch.
                                finish();
                            }
                        },false));
        pv.show();
    }

    private void toLoginAcitiy(){
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    private void toMainActivity(){
        startActivity(new Intent(this,MainTabActivity.class));
        finish();
    }
}
