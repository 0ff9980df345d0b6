/*
 * Loads the signed-in teacher's profile from UserService and fills the page's rows with it. The
 * name and signature rows open an edit dialog. Each successful edit posts event 5 and then fetches
 * the profile again, so the page redraws from the server's copy and not from the typed text.
 * mUserInfo is shared between the fetch and the dialogs, and the click listeners are attached only
 * in refreshPage, after mUserInfo has been filled.
 */
package com.zenderio.baby.ui.my;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.UserService;
import com.zenderio.baby.entity.user.UserInfo;
import com.zenderio.baby.event.EventBusUtil;
import com.zenderio.baby.util.ImageLoader;
import com.zenderio.teacher.R;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.MyActivityTeaInfoBinding;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * The teacher's profile. Name and signature can be changed (user/modify); event 5 then makes the
 * "my" tab reload the user.
 */
public class TeaInfoActivity extends BaseActivity<MyActivityTeaInfoBinding, ToolbarViewModel> {

    /**
     * Latest profile from getUserInfo. It is null until the first response arrives and is replaced
     * as a whole on each refetch.
     */
    private UserInfo mUserInfo;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.my_activity_tea_info;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setTitleText("个人资料");
        // The rows stay empty until this request answers.
        getUserInfo();
    }

    private void getUserInfo() {
        UserService.getInstance().getUserInfo().subscribe(new ApiObserver<BaseResponse<UserInfo>>() {
            @Override
            public void onResult(BaseResponse<UserInfo> response) {
                mUserInfo = response.getResult();
                refreshPage();
            }
        });
    }

    private void refreshPage() {
        // Runs after every fetch, so the listeners are set again each time. setOnClickListener
        // replaces the previous listener, so clicks do not pile up.
        ImageLoader.loadHead(binding.ivHead, mUserInfo.getImgUrl());
        binding.stName.setRightString(mUserInfo.getUserName());
        binding.stPhone.setRightString(mUserInfo.getPhone());
        binding.stSex.setRightString(mUserInfo.getSexDesc());
        // School and class may be missing from the profile, so an empty string is shown in their
        // place.
        binding.stSchool.setRightString(mUserInfo.getSchoolResDto() == null ? "" : mUserInfo.getSchoolResDto().getSchoolName());
        binding.stBanji.setRightString(mUserInfo.getClassResDto() == null ? "" : mUserInfo.getClassResDto().getClassName());
        binding.stDesc.setRightString(mUserInfo.getSignature());
        // The lambdas read mUserInfo when clicked, so after a refetch they prefill the dialog with
        // the newest values.
        binding.stName.setOnClickListener(v -> edit("姓名", mUserInfo.getUserName(), true));
        binding.stDesc.setOnClickListener(v -> edit("签名", mUserInfo.getSignature(), false));
    }

    private void edit(String title, String value, boolean isName) {
        new MaterialDialog.Builder(this)
                .title(title)
                .input(title, value, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                        // Trimmed, so a name of only spaces counts as empty.
                        String text = input.toString().trim();
                        // Only the name must be non-empty. An empty signature is sent as it is,
                        // which clears it.
                        if (isName && text.isEmpty()) {
                            ToastUtils.showShort("姓名不能为空");
                            return;
                        }
                        // updateUser always takes both fields, so the one not being edited is
                        // resent from the current profile. For example, editing the name to "Li"
                        // sends ("Li", old signature).
                        UserService.getInstance().updateUser(isName ? text : mUserInfo.getUserName(), isName ? mUserInfo.getSignature() : text)
                                .subscribe(new ApiObserver<BaseResponse>() {
                                    @Override
                                    public void onResult(BaseResponse response) {
                                        ToastUtils.showShort("修改成功");
                                        // Event 5 lets other screens reload the user, and the
                                        // refetch on the next line redraws this page.
                                        EventBusUtil.post(5);
                                        getUserInfo();
                                    }
                                });
                    }
                })
                .show();
    }
}
