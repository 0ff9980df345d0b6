/*
 * Backs the notice publishing screen. The bound title and body fields are checked, then posted
 * through the notice service while a loading dialog shows, and the screen closes after a
 * successful result. The toolbar's right text is the publish trigger, set up by initToolbar
 * together with the title.
 */
package com.zenderio.baby.ui.message.vm;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.NoticeService;
import com.zenderio.baby.entity.dynamic.SchoolDynamic;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class PubNoticeVModel extends ToolbarViewModel {

    public SingleLiveEvent<String> entityJsonLiveData = new SingleLiveEvent<>();
    public ObservableField<String> fieldContent = new ObservableField<>();
    public ObservableField<String> titleContent = new ObservableField<>();
    /**
     * Holds the activity passed to initToolbar and stays null until that call.
     */
    BaseActivity mActvitity;
    SchoolDynamic orgDynamic;

    public PubNoticeVModel(@NonNull Application application) {
        super(application);
    }

    public void setOrgDynamic(SchoolDynamic value){
        this.orgDynamic = value;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    protected void rightIconOnClick() {
    }

    /**
     * 初始化Toolbar
     *
     */
    public void initToolbar(BaseActivity activity) {
        mActvitity = activity;
        //初始化标题
        setTitleText("通知公告");
        setRightText("发布");
        setRightTextVisible(View.VISIBLE);
    }


    @Override
    public void rightTextOnClick() {
        clickPublish();
    }

    public void clickPublish(){
        // The title is checked before the body, so when both are blank only the title message
        // appears. TextUtils.isEmpty also treats a never-set null field as empty.
        if (TextUtils.isEmpty(titleContent.get())){
            ToastUtils.showShort("标题不能为空");
            return;
        }
        if (TextUtils.isEmpty(fieldContent.get())){
            ToastUtils.showShort("内容不能为空");
            return;
        }
        // The loading dialog opened here is closed by the observer's onComplete below, not by
        // onResult.
        showDialog();
        NoticeService.getInstance().addNotice(titleContent.get(),fieldContent.get()).subscribeWith(new ApiObserver<BaseResponse>() {
            @Override
            public void onResult(BaseResponse response) {
                ToastUtils.showShort("发布成功");
                // The screen closes only inside onResult, after the success toast.
                finish();
            }

            @Override
            public void onComplete() {
                // super runs first, so ApiObserver's own completion handling happens before the
                // dialog is dismissed.
                super.onComplete();
                dismissDialog();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    //封装一个界面发生改变的观察者
    public class UIChangeObservable {
        //弹窗
        public ObservableBoolean showDateDialogObservable = new ObservableBoolean(false);
    }

}
