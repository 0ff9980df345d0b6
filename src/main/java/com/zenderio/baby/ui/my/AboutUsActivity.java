/*
 * Fills the about screen. Three rows copy fixed contact strings to the clipboard with a toast, and
 * the version row shows the installed version name. The cancel-account row opens a confirmation
 * dialog; confirming calls the user-freeze service, and on success the screen toasts, posts event
 * code 2 on the default bus and finishes. The view model type comes from the topic screens and is
 * used here only for the title.
 */
package com.zenderio.baby.ui.my;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.UserService;
import com.zenderio.baby.event.EventBean;
import com.zenderio.baby.ui.topic.vm.MoreTopicsVModel;
import com.zenderio.teacher.R;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.MyActivityAboutUsBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.MaterialDialogUtils;

import org.greenrobot.eventbus.EventBus;

public class AboutUsActivity extends BaseActivity<MyActivityAboutUsBinding, MoreTopicsVModel> {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.my_activity_about_us;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setTitleText("关于我们");
        binding.stNet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardUtils.copyText("www.nursery.example");
                ToastUtils.showShort("网站已复制");
            }
        });
        binding.stMail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardUtils.copyText("contact@nursery.example");
                ToastUtils.showShort("邮箱已复制");
            }
        });
        binding.stWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardUtils.copyText("nursery_official");
                ToastUtils.showShort("公众号已复制");
            }
        });
        // AppUtils reads the version name from the running package, so this text follows each
        // build without edits here.
        binding.tvVersion.setText("版本号："+AppUtils.getAppVersionName());
        binding.tvCancel.setOnClickListener(view -> {
            // The negative callback is empty, so choosing it has no effect beyond the dialog
            // itself.
            MaterialDialogUtils.showBasicDialog(this, "账号注销", "注销帐号会导致重要功能无法使用，账户相关资料也会丢失，恢复帐号需要联系客服，请谨慎操作！").onNegative(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                }
            }).onPositive(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    // Freezing runs only from the positive button. On success, the only effects
                    // here are the toast, the bus event and finishing.
                    UserService.getInstance().setUserFrozen().subscribeWith(new ApiObserver<BaseResponse>() {
                        @Override
                        public void onResult(BaseResponse response) {
                            ToastUtils.showShort("账号已注销");
                            // Event code 2 reaches every subscriber registered on the default
                            // EventBus; this screen itself subscribes to nothing.
                            EventBus.getDefault().post(new EventBean(2));
                            finish(); // the login screen that event 2 opens does not clear this one
                        }
                    });
                }
            }).negativeText("暂不注销").positiveText("我要注销").show();
        });

    }

}
