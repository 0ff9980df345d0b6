/*
 * Backs the user's profile page with click commands that a data-bound layout invokes. Each command
 * wraps a BindingAction, and most of them open a screen through the base view model's
 * startActivity. A few do something else: one shows a toast, clickClear sets eventCache for the
 * observing view to handle, and clickLogOut posts an EventBus event once its logout request
 * completes. The only values the class itself changes at run time are set through eventCache.
 */
package com.zenderio.baby.ui.main.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.UserService;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.event.EventBean;
import com.zenderio.baby.ui.barscan.SimpleScannerActivity;
import com.zenderio.baby.ui.login.UpdatePwdActivity;
import com.zenderio.baby.ui.my.AboutUsActivity;
import com.zenderio.baby.ui.my.BabyEditorActivity;
import com.zenderio.baby.ui.my.BabyExchangeActivity;
import com.zenderio.baby.ui.my.FeedbackActivity;
import com.zenderio.baby.ui.my.TeaInfoActivity;
import com.zenderio.baby.ui.my.WebActivity;
import com.priretia.mvvmhabit.data.DemoRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class HomeMyVModel extends BaseViewModel<DemoRepository> {
    public HomeMyVModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Set to true by clickClear; the view model does nothing else on a clear request, so the view
     * that observes this event must carry it out.
     */
    public SingleLiveEvent<Boolean> eventCache = new SingleLiveEvent();

    public BindingCommand clickBabyHead = new BindingCommand<Boolean>(new BindingAction() {
        @Override
        public void call() {
            // Teachers open their own info screen; every other user opens BabyExchangeActivity
            // instead.
            if (UserCache.getInstance().isTeacher()){
                startActivity(TeaInfoActivity.class);
            }else
                startActivity(BabyExchangeActivity.class);
        }
    });


    public BindingCommand clickBindKaoqin = new BindingCommand<Boolean>(new BindingAction() {
        @Override
        public void call() {
            startActivity(SimpleScannerActivity.class);
        }
    });

    public BindingCommand clickLogOut = new BindingCommand<Boolean>(new BindingAction() {
        @Override
        public void call() {
            // The response body is ignored: the event with code 2 is posted only from onComplete,
            // so it is sent when the request stream finishes rather than when a result arrives.
            UserService.getInstance().logOut().subscribeWith(new ApiObserver<BaseResponse>() {
                @Override
                public void onResult(BaseResponse baseResponse) {

                }

                @Override
                public void onComplete() {
                    EventBus.getDefault().post(new EventBean(2));
                }
            });
        }
    });

    public BindingCommand clickUpdatePwd = new BindingCommand<Boolean>(new BindingAction() {
        @Override
        public void call() {
            startActivity(UpdatePwdActivity.class);
        }
    });

    public BindingCommand clickAddBaby = new BindingCommand<Boolean>(new BindingAction() {
        @Override
        public void call() {
            startActivity(BabyEditorActivity.class);
        }
    });

    public BindingCommand clickAboutUs = new BindingCommand<Boolean>(new BindingAction() {
        @Override
        public void call() {
            startActivity(AboutUsActivity.class);
        }
    });

    public BindingCommand clickUserRule = new BindingCommand<Boolean>(new BindingAction() {
        @Override
        public void call() {
            // Both agreement pages load the same web address with a different type query value, 1
            // here and 3 in clickPrivacy; the other bundle arguments are an empty string and false
            // in both.
            startActivity(WebActivity.class, WebActivity.getBundle("https://www.kids-app.example/photoalbum/protocol?type=1","",false));
        }
    });

    public BindingCommand clickPrivacy = new BindingCommand<Boolean>(new BindingAction() {
        @Override
        public void call() {
            startActivity(WebActivity.class, WebActivity.getBundle("https://www.kids-app.example/photoalbum/protocol?type=3","",false));
        }
    });

    public BindingCommand clickClear=new BindingCommand<Boolean>(new BindingAction() {
        @Override
        public void call() {
            // Setting the value is the whole effect: the clearing work belongs to whoever observes
            // eventCache.
            eventCache.setValue(true);
        }
    });


    public BindingCommand babyLeave = new BindingCommand<Boolean>(new BindingAction() {
        @Override
        public void call() {
            // Shows a short toast only; it opens no screen and sends no request.
            ToastUtils.showShort("宝贝请假");
        }
    });

    public BindingCommand clcikFeedback = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the feedback screen with no extras.
            startActivity(FeedbackActivity.class);
        }
    });
}
