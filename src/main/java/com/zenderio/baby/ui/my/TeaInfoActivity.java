package com.zenderio.baby.ui.my;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.UserService;
import com.zenderio.baby.entity.user.UserInfo;
import com.zenderio.baby.event.EventBusUtil;
import com.zenderio.baby.util.ImageLoader;
import com.zenderio.teacher.R;
import com.blankj.utilcode.util.SizeUtils;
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

    private UserInfo mUserInfo;
    private LinearLayout mContent;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.my_activity_tea_info;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setTitleText("个人资料");
        mContent = new LinearLayout(this);
        mContent.setOrientation(LinearLayout.VERTICAL);
        ((LinearLayout) binding.getRoot()).addView(mContent);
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
        mContent.removeAllViews();
        ImageView ivHead = new ImageView(this);
        int size = SizeUtils.dp2px(64f);
        mContent.addView(ivHead, new LinearLayout.LayoutParams(size, size));
        ImageLoader.loadHead(ivHead, mUserInfo.getImgUrl());
        addRow("姓名", mUserInfo.getUserName()).setOnClickListener(v -> edit("姓名", mUserInfo.getUserName(), true));
        addRow("手机号", mUserInfo.getPhone());
        addRow("性别", mUserInfo.getSexDesc());
        addRow("学校", mUserInfo.getSchoolResDto() == null ? "" : mUserInfo.getSchoolResDto().getSchoolName());
        addRow("班级", mUserInfo.getClassResDto() == null ? "" : mUserInfo.getClassResDto().getClassName());
        addRow("签名", mUserInfo.getSignature()).setOnClickListener(v -> edit("签名", mUserInfo.getSignature(), false));
    }

    private View addRow(String title, String value) {
        View row = LayoutInflater.from(this).inflate(R.layout.my_item_info_row, mContent, false);
        ((TextView) row.findViewById(R.id.tv_title)).setText(title);
        ((TextView) row.findViewById(R.id.tv_content)).setText(value);
        mContent.addView(row);
        return row;
    }

    private void edit(String title, String value, boolean isName) {
        new MaterialDialog.Builder(this)
                .title(title)
                .input(title, value, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                        String text = input.toString().trim();
                        if (isName && text.isEmpty()) {
                            ToastUtils.showShort("姓名不能为空");
                            return;
                        }
                        UserService.getInstance().updateUser(isName ? text : mUserInfo.getUserName(), isName ? mUserInfo.getSignature() : text)
                                .subscribe(new ApiObserver<BaseResponse>() {
                                    @Override
                                    public void onResult(BaseResponse response) {
                                        ToastUtils.showShort("修改成功");
                                        EventBusUtil.post(5);
                                        getUserInfo();
                                    }
                                });
                    }
                })
                .show();
    }
}
