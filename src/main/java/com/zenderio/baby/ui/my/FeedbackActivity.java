/*
 * Feedback screen. The commit button trims the input and stops with a toast when nothing is left.
 * Otherwise it sends the text through UserService, and only on success does it show a thank-you
 * toast and close.
 */
package com.zenderio.baby.ui.my;

import android.os.Bundle;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.UserService;
import com.zenderio.teacher.R;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.MyActivityFeedbackBinding;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Sends the user's feedback text (userFeedback/add).
 */
public class FeedbackActivity extends BaseActivity<MyActivityFeedbackBinding, ToolbarViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.my_activity_feedback;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setTitleText("意见反馈");
        binding.btnCommit.setOnClickListener(v -> {
            // Trimming first means input made only of spaces counts as empty and is never sent.
            String content = binding.etInput.getText().toString().trim();
            if (content.isEmpty()) {
                ToastUtils.showShort("请输入反馈内容");
                return;
            }
            UserService.getInstance().addFeedback(content).subscribe(new ApiObserver<BaseResponse>() {
                @Override
                public void onResult(BaseResponse response) {
                    ToastUtils.showShort("提交成功，感谢您的反馈");
                    finish();
                }
            });
        });
    }
}
