/*
 * Binds the notice form to PubNoticeVModel. Every change to the title and body fields is copied
 * into the view model's titleContent and fieldContent, so the view model holds the latest text
 * whenever its toolbar action runs.
 */
package com.zenderio.baby.ui.notify;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.zenderio.baby.ui.message.vm.PubNoticeVModel;
import com.zenderio.teacher.R;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.NotifyActivityPublishBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

// 群发通知: a notice with title and content, published by the toolbar's "发布"
public class PubNotifysActivity extends BaseActivity<NotifyActivityPublishBinding, PubNoticeVModel> {

    @Override
    public void initData() {
        super.initData();
        // Runs before setTitleText, so the title set on the next line replaces any title
        // initToolbar sets.
        viewModel.initToolbar(this);
        viewModel.setTitleText("群发通知");
        binding.etTitle.addTextChangedListener(new Watcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // afterTextChanged fires on every change, deletions included, so clearing the
                // field stores an empty string.
                viewModel.titleContent.set(s.toString());
            }
        });
        binding.etInput.addTextChangedListener(new Watcher() {
            @Override
            public void afterTextChanged(Editable s) {
                viewModel.fieldContent.set(s.toString());
            }
        });
    }

    /**
     * Leaves afterTextChanged as the only callback to implement. The other two do nothing.
     */
    private abstract static class Watcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.notify_activity_publish;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
