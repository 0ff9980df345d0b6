/*
 * Hosts the main screen: four tab fragments switched by a bottom RadioGroup, a publish button that
 * opens a popup over a blurred snapshot of the window, and a message badge refreshed on each
 * resume. Fragments are tagged with their index as a string, added the first time their tab is
 * chosen, and after that only hidden and shown. initData also sets up JPush and sends the
 * registration ID to the server when one is available. The activity listens on EventBus from
 * initData until onDestroy, and an event with code 2 clears the user cache and returns to the
 * login screen.
 */
package com.zenderio.baby.ui.main;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import cn.jpush.android.api.JPushInterface;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.TeaService;
import com.zenderio.baby.app.http.UserService;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.user.PushAlias;
import com.zenderio.baby.event.EventBean;
import com.zenderio.baby.event.EventBusUtil;
import com.zenderio.baby.ui.login.LoginActivity;
import com.zenderio.baby.ui.main.fragment.GrowTeaCenterFragment;
import com.zenderio.baby.ui.main.fragment.MsgHomeFragment;
import com.zenderio.baby.ui.main.fragment.MyFragment;
import com.zenderio.baby.ui.main.fragment.SchoolHomeFragment;
import com.zenderio.baby.ui.publish.PubEnterPopup;
import com.zenderio.baby.ui.publish.PubTeaEnterPopup;
import com.zenderio.teacher.R;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.ActivityMainTabBinding;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainTabActivity extends BaseActivity<ActivityMainTabBinding, BaseViewModel> {
    /**
     * Holds the four tab fragments in tab order; index i pairs with the fragment tag i + "".
     */
    private List<Fragment> mFragments;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main_tab;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // initFragment must run first: it fills mFragments, which both the first commit and later
        // tab switches read.
        initFragment();
        initBottomTab();
        EventBusUtil.register(this);
        //初始化极光推送
        JPushInterface.init(getApplicationContext());
        // The registration ID can be empty, and then nothing is cached or sent; the ID is read
        // again inside the branch.
        if (!TextUtils.isEmpty(JPushInterface.getRegistrationID(getApplicationContext()))) {
            String rid = JPushInterface.getRegistrationID(getApplicationContext());
            LogUtils.e("push_registerid=" +rid);
            UserCache.getInstance().setRegistrationId(rid);

            // The response is not used here; only the request carrying rid is sent.
            UserService.getInstance().getPushAlias(rid).subscribeWith(new ApiObserver<BaseResponse<PushAlias>>() {
                @Override
                public void onResult(BaseResponse<PushAlias> response) {
                    response.getResult();
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the badge shows a fresh count each time the screen returns.
        TeaService.getInstance().getInvitaCount("0").subscribeWith(new ApiObserver<BaseResponse<String>>() {
            @Override
            public void onResult(BaseResponse<String> response) {
                String num=response.getResult();
                if (!TextUtils.isEmpty(num)){
                    int msgNum= 0;

                    try {
                        // A non-numeric string throws here and is caught, leaving the badge as it
                        // was. Example: "150" shows 99, "3" shows 3, "0" hides the badge.
                        msgNum = Integer.parseInt(num);
                        if (msgNum>0){
                            binding.tvMsgNum.setVisibility(View.VISIBLE);
                            if (msgNum>99){
                                msgNum=99;
                            }
                            binding.tvMsgNum.setText(msgNum+"");
                        }else{
                            binding.tvMsgNum.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });
    }

    /**
     * 初始化Fragments
     */
    private void initFragment() {
        // The list is rebuilt on each initData, but commits reuse any fragment already registered
        // under the same tag, so a restored fragment is shown instead of the new instance.
        mFragments = new ArrayList<>();
        mFragments.add(new SchoolHomeFragment());
        mFragments.add(new MsgHomeFragment());
        mFragments.add(new GrowTeaCenterFragment());
        mFragments.add(new MyFragment());
        // Shows the first tab at startup.
        commitAllowingStateLoss(0);
    }

    /**
     * 初始化底部Tab事件
     */
    private void initBottomTab() {
        binding.rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_school:
                        commitAllowingStateLoss(0);
                        break;

                    case R.id.rb_msg:
                        commitAllowingStateLoss(1);
                        break;

                    case R.id.rb_growth:
                        commitAllowingStateLoss(2);
                        break;

                    case R.id.rb_my:
                        commitAllowingStateLoss(3);
                        break;
                }
            }
        });

        binding.ivPubDynamic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Users who are neither teachers nor have a baby joined to a class get no popup.
                if(!UserCache.getInstance().isTeacher()&&!UserCache.getInstance().isBabyJoinClass()){
                    return;
                }

                if(UserCache.getInstance().isTeacher()){
                    new XPopup.Builder(MainTabActivity.this)
                            .hasStatusBarShadow(true) //显示状态栏阴影
                            .popupAnimation(PopupAnimation.NoAnimation)
                            .asCustom(new PubTeaEnterPopup(MainTabActivity.this,createBlurBmp()))
                            .show();
                }else{
                    new XPopup.Builder(MainTabActivity.this)
                            .hasStatusBarShadow(true) //显示状态栏阴影
                            .popupAnimation(PopupAnimation.NoAnimation)
                            .asCustom(new PubEnterPopup(MainTabActivity.this,createBlurBmp()))
                            .show();
                }

            }
        });
    }

    /**
     * Returns a new blurred, slightly darkened copy of the whole window, used as the publish
     * popup's background.
     */
    private Bitmap createBlurBmp() {
        //获取当前窗口快照，相当于截屏
        View root = getWindow().getDecorView();
        // Enables and builds the decor view's drawing cache so getDrawingCache returns the current
        // frame.
        root.setDrawingCacheEnabled(true);
        root.buildDrawingCache(true);
        // Blurs with scale 0.1 and radius 15; the final false leaves the cache bitmap unrecycled,
        // since the view owns it.
        Bitmap blur = ImageUtils.fastBlur(root.getDrawingCache(), 0.1f, 15, false);

        // Copies the blur into a fresh ARGB_8888 bitmap of the same size, then draws black with
        // alpha 0x25, which is 37 of 255, to dim it.
        Bitmap blurBmp = Bitmap.createBitmap(blur.getWidth(), blur.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(blurBmp);
        canvas.drawBitmap(blur, 0, 0, null);
        canvas.drawColor(0x25000000);
        // The intermediate blur is recycled once copied, so only blurBmp stays alive for the
        // caller.
        blur.recycle();

        return blurBmp;
    }

    /**
     * Switches to the tab at index 0 to 3. Example: the first choice of tab 2 hides every tagged
     * fragment, then adds mFragments.get(2) to frameLayout with tag "2"; choosing it again later
     * finds that tag and just shows it.
     */
    private void commitAllowingStateLoss(int index) {
        // Hiding runs in its own transaction, committed before this one begins.
        hideAllFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(index + "");
        if (fragment != null) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.frameLayout, mFragments.get(index), index + "");
        }
        // commitAllowingStateLoss lets the switch go through even after the activity has saved its
        // state, though the change may then be lost if that state is restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 隐藏所有Fragment
     */
    private void hideAllFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Only fragments already added match a tag; those not yet added are skipped.
        for (int i = 0; i < mFragments.size(); i++) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(i + "");
            if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recevieEvent(EventBean bean) {
       // Only code 2 is handled; other codes do nothing.
       switch (bean.getCode()){
           case 2:
               UserCache.getInstance().clearCache();
               Intent intent = new Intent(this, LoginActivity.class);
               // CLEAR_TOP removes activities above an existing LoginActivity in the task, and
               // this activity also finishes itself.
               intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
               startActivity(intent);
               finish();
               break;
       }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData.
        EventBusUtil.unRegister(this);
    }

}
