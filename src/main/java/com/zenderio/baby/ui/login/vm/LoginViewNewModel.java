/*
 * Backs the login screen: it holds the account and password fields bound to the layout, checks
 * them and, once the user has accepted the agreement, logs in either by account or through the
 * WeChat open SDK. Account login calls UserService.accountLogin directly. WeChat login sends an
 * authorization request, then handles an EventBus event carrying a code, which drives a chain of
 * three requests ending in an auth login. Both paths store the token and user info in UserCache,
 * record the login way in SPUtils, open MainTabActivity and finish. The instance registers on
 * EventBus in its constructor and unregisters in onDestroy.
 */
package com.zenderio.baby.ui.login.vm;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.UserService;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.user.RspAuthLogin;
import com.zenderio.baby.entity.user.WxOpenid;
import com.zenderio.baby.event.EventBean;
import com.zenderio.baby.event.EventBusUtil;
import com.zenderio.baby.ui.base.BabyApp;
import com.zenderio.baby.ui.main.MainTabActivity;
import com.zenderio.baby.ui.my.WebActivity;
import com.zenderio.baby.util.GsonUtil;
import com.zenderio.baby.wxapi.WxUserInfoBean;
import com.zenderio.baby.data.SpKey;
import com.zenderio.teacher.R;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.priretia.mvvmhabit.data.DemoRepository;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginViewNewModel extends BaseViewModel<DemoRepository> {

    //用户名
    public ObservableField<String> userName = new ObservableField<>("15900000000");
    //密码
    public ObservableField<String> password = new ObservableField<>("111111");
    //清除用户名按钮的显示隐藏
    public ObservableInt clearBtnVisibility = new ObservableInt();
    //用户名清除按钮的点击事件
    public BindingCommand clearUserNameOnClickCommand;
    //密码显示开关的点击事件
    public BindingCommand passwordShowSwitchOnClickCommand;
    /**
     * Bound to the account field's focus change; shows the clear button while the field has focus
     * and hides it otherwise.
     */
    public BindingCommand<Boolean> onFocusChangeCommand;
    //登录按钮的点击事件
    public BindingCommand loginOnClickCommand;
    /**
     * Only emits true on agreeObsever, exactly as clickAgree does.
     */
    public BindingCommand forgetOnClickCommand;

    public BindingCommand clickUserRule;
    public BindingCommand clickPrivacy;

    /**
     * Receives a role label and sets the app-wide APK type, which account login later stores as
     * LAST_APP_TYPE.
     */
    public BindingCommand<String> clickGroupRole;
    public BindingCommand clickAgree;

    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();
    public ObservableField<Boolean> roleIsStu = new ObservableField<>(true);
    /**
     * Created and registered at the end of the constructor; read only when the WeChat command
     * runs.
     */
    private IWXAPI api;
    public BindingCommand wxOnclickCommond;

    /**
     * Emits true from the agree action, the forget action and the confirm button of either
     * agreement dialog; in this class, emitting it does not change isAgreeRule.
     */
    public SingleLiveEvent<Boolean> agreeObsever = new SingleLiveEvent<>();//用户协议

    /**
     * Gates both login paths. In this class it starts false and is written only by setAgreeRule,
     * so until that is called every login attempt shows the agreement dialog instead.
     */
    boolean isAgreeRule;

    public LoginViewNewModel(@NonNull Application application, DemoRepository model) {
        super(application, model);
        //启动eventbus的接收
        EventBusUtil.register(this);

        //初始化事件
        clearUserNameOnClickCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                //清除用户名文本
                userName.set("");
            }
        });
        //密码显示开关的点击事件
        passwordShowSwitchOnClickCommand = new BindingCommand(new BindingAction() {
            // Belongs to this one command and starts false, so the first click sends true, the
            // second false, and so on.
            private boolean flag;

            @Override
            public void call() {
                //让flag每次点击都取反
                flag = !flag;
                //发送值
                uc.pSwitchEvent.setValue(flag);
            }
        });

        onFocusChangeCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                if (aBoolean) {
                    clearBtnVisibility.set(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the button's space in the layout, so the
                    // field does not shift when focus leaves.
                    clearBtnVisibility.set(View.INVISIBLE);
                }
            }
        });

        loginOnClickCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                login();
            }
        });

        forgetOnClickCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                agreeObsever.setValue(true);
            }
        });

        clickUserRule = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                startActivity(WebActivity.class, WebActivity.getBundle(
                        "https://www.kindergarten.example/photoalbum/protocol?type=1",
                        "",false));

            }
        });

        clickPrivacy = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                startActivity(WebActivity.class, WebActivity.getBundle(
                        "https://www.kindergarten.example/photoalbum/protocol?type=3",
                        "",false));

            }
        });

        clickGroupRole = new BindingCommand<String>(new BindingConsumer<String>() {
            @Override
            public void call(String s) {
                // Only the exact label "老师" selects type "102"; every other label, null included,
                // selects "101".
                if ("老师".equals(s)) {
                    BabyApp.getInstance().setAPK_TYPE("102");
                } else {
                    BabyApp.getInstance().setAPK_TYPE("101");
                }

            }
        });

        clickAgree = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                agreeObsever.setValue(true);
            }
        });

        wxOnclickCommond = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                // Without agreement the dialog is shown and the method returns. Confirming only
                // emits on agreeObsever, so the user must tap again to send the request.
                // Cancelling here does nothing, while the account path finishes the activity.
                if (!isAgreeRule) {
                    new XPopup.Builder(getActivity())
                            .asConfirm("用户协议和隐私政策概要", getActivity().getResources().getString(R.string.rule_tip), "暂不使用", "同意",
                                    new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            agreeObsever.setValue(true);
                                        }
                                    }, new OnCancelListener() {
                                        @Override
                                        public void onCancel() {
                                        }
                                    }, false)
                            .bindLayout(R.layout.dialog_center_impl_confirm)
                            .show();
                    return;
                }
                //start login
                SendAuth.Req req = new SendAuth.Req();
                //授权读取用户信息
                req.scope = "snsapi_userinfo," +
                        "snsapi_friend,snsapi_message,snsapi_contact";
                //自定义信息
                req.state = "none";
                //向微信发送请求
                api.sendReq(req);
            }
        });

        // Assigned after the commands are built, but the WeChat command reads api only when
        // clicked, so it is set by then.
        api = WXAPIFactory.createWXAPI(application, "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");

        // Restores the credentials saved by a previous successful account login. Empty or missing
        // values clear the fields, so the field initializers are replaced in every case.
        String unname= SPUtils.getInstance().getString(SpKey.TEA_LOGIN_USER_NAME);
        String pwd=SPUtils.getInstance().getString(SpKey.TEA_LOGIN_PWD);

        if (!TextUtils.isEmpty(unname)){
            userName.set(unname);
        }else{
            userName.set("");
        }
        if (!TextUtils.isEmpty(pwd)){
            password.set(pwd);
        }else{
            password.set("");
        }


    }

    /**
     * The only writer of isAgreeRule in this class; both login paths read the flag when clicked.
     */
    public void setAgreeRule(boolean agree) {
        isAgreeRule = agree;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recevieEvent(EventBean bean) {
        // Other event codes are ignored. The bundle's "code" string starts a chain: it is
        // exchanged for an access token and openid, those fetch the user info, and that info is
        // sent to the auth login.
        if (bean.getCode() == 1) {
            String code = bean.getData().getString("code");
            UserService.getInstance().getWxUserInfo(code).flatMap(new Function<BaseResponse<WxOpenid>, ObservableSource<WxUserInfoBean>>() {
                @Override
                public ObservableSource<WxUserInfoBean> apply(BaseResponse<WxOpenid> response) throws Exception {
                    // Passes the access token and openid from the first response's result into the
                    // user-info request.
                    return UserService.getInstance()
                            .getWxUserInfo(response.getResult().getAccess_token(),
                                    response.getResult().getOpenid());
                }
            }).flatMap(new Function<WxUserInfoBean, ObservableSource<BaseResponse<RspAuthLogin>>>() {
                @Override
                public ObservableSource<BaseResponse<RspAuthLogin>> apply(WxUserInfoBean bean) throws Exception {
                    // Saves the user info as JSON under LOGIN_THIRD_AUTH_INFO before the auth
                    // login runs, so it is stored even if that login fails.
                    SPUtils.getInstance().put(SpKey.LOGIN_THIRD_AUTH_INFO,GsonUtil.toJson(bean));
                    return UserService.getInstance().getAuthLogin(bean);
                }
            }).doOnSubscribe(new Consumer<Disposable>() {
                @Override
                public void accept(Disposable disposable) throws Exception {
                    // The progress dialog opens on subscription, and doFinally closes it after
                    // completion, error or disposal, so it covers the whole chain.
                    showDialog();
                }
            }).doFinally(new Action() {
                @Override
                public void run() throws Exception {
                    dismissDialog();
                }
            }).subscribe(new ApiObserver<BaseResponse<RspAuthLogin>>() {
                @Override
                public void onResult(BaseResponse<RspAuthLogin> response) {
                    // When the result or its user data is null nothing happens, and the user stays
                    // on the login screen.
                    if (response.getResult() != null
                            && response.getResult().getUserResDto() != null) {
                        UserCache.getInstance().setToken(response.getResult().getToken());
                        UserCache.getInstance().setUserInfo(response.getResult().getUserResDto());
                        // Marks the session as a WeChat login with "2"; account login writes "1".
                        SPUtils.getInstance().put(SpKey.LOGIN_WAY, "2");
                        LoginViewNewModel.this.startActivity(MainTabActivity.class);
                        LoginViewNewModel.this.finish();
                    }
                }
            });
        }

    }


    /**
     * 界面发生改变的观察者
     */
    public class UIChangeObservable {
        //密码开关的观察者
        public SingleLiveEvent<Boolean> pSwitchEvent = new SingleLiveEvent<>();

    }

    private void login() {

        // Checks run in order: account, then password, then agreement, so only the first problem
        // is reported.
        if (TextUtils.isEmpty(userName.get())) {
            ToastUtils.showShort("请输入账号！");
            return;
        }
        if (TextUtils.isEmpty(password.get())) {
            ToastUtils.showShort("请输入密码！");
            return;
        }

        if (!isAgreeRule) {
            new XPopup.Builder(getActivity())
                    .asConfirm("用户协议和隐私政策概要", getActivity().getResources().getString(R.string.rule_tip), "暂不使用", "同意",
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    agreeObsever.setValue(true);
                                }
                            }, new OnCancelListener() {
                                @Override
                                public void onCancel() {
                                    // Declining here closes the screen, while the WeChat path
                                    // leaves it open.
                                    getActivity().finish();

                                }
                            }, false)
                    .bindLayout(R.layout.dialog_center_impl_confirm)
                    .show();
            return;
        }

        // Sends the current field values; on success they are saved, so the next construction
        // fills them back in.
        UserService.getInstance().accountLogin(userName.get(), password.get())
                .subscribeWith(new ApiObserver<BaseResponse<RspAuthLogin>>(LoginViewNewModel.this) {
                    @Override
                    public void onResult(BaseResponse<RspAuthLogin> response) {
                        UserCache.getInstance().setToken(response.getResult().getToken());
                        UserCache.getInstance().setUserInfo(response.getResult().getUserResDto());
                        SPUtils.getInstance().put(SpKey.TEA_LOGIN_USER_NAME,userName.get());
                        SPUtils.getInstance().put(SpKey.TEA_LOGIN_PWD,password.get());
                        SPUtils.getInstance().put(SpKey.LOGIN_WAY, "1");
                        // Records the APK type active at login, as last set by clickGroupRole.
                        SPUtils.getInstance().put(SpKey.LAST_APP_TYPE, BabyApp.getInstance().getAPK_TYPE());
                        LoginViewNewModel.this.startActivity(MainTabActivity.class);
                        LoginViewNewModel.this.finish();
                    }
                });


    }

    @Override
    public void onDestroy() {
        // Must pair with the registration in the constructor; otherwise the bus keeps a reference
        // to this view model and can still deliver events to it.
        super.onDestroy();
        //关闭eventbus的接收
        EventBusUtil.unRegister(this);
    }

    private void showRuleDlg() {

    }


}
