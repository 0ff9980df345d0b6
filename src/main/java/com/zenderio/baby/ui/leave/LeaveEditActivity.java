/*
 * Opens the leave form either blank or filled from a pending request in the "leave" extra, which
 * createBundle writes as JSON. A blank form gets type "0" and the cached baby and user ids. The
 * LeaveData is then handed to LeaveEditVModel, which owns the edits from there. Its four LiveData
 * fields push new text to the type, start, end and approver rows, wired up in initViewObservable.
 */
package com.zenderio.baby.ui.leave;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.approval.LeaveData;
import com.zenderio.baby.ui.leave.vm.LeaveEditVModel;
import com.zenderio.baby.util.GsonUtil;
import com.zenderio.teacher.R;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.LeaveActivityLeaveEditBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

// 宝宝请假: a new request, or a pending one (extra "leave", its JSON) to edit
public class LeaveEditActivity extends BaseActivity<LeaveActivityLeaveEditBinding, LeaveEditVModel> {

    public static Bundle createBundle(LeaveData leaveData) {
        Bundle bundle = new Bundle();
        // The key must match the one initData reads.
        bundle.putString("leave", GsonUtil.toJson(leaveData));
        return bundle;
    }

    @Override
    public void initData() {
        super.initData();
        LeaveData leaveData;
        String json = getIntent().getStringExtra("leave");
        // No extra, or an empty one, starts a new request instead of editing.
        if (TextUtils.isEmpty(json)) {
            leaveData = new LeaveData();
            leaveData.setType("0");
            leaveData.setBabyId(UserCache.getInstance().getSelectBabyId());
            leaveData.setUserId(UserCache.getInstance().getUserId());
        } else {
            leaveData = GsonUtil.toBean(json, LeaveData.class);
            // Only the edit branch prefills the time, approver and message rows; the type row is
            // set below for both cases.
            binding.stStartTime.setRightString(LeaveListActivity.timeDesc(leaveData.getStartDateTime(), leaveData.getStartNoonType()));
            binding.stEndTime.setRightString(LeaveListActivity.timeDesc(leaveData.getEndDateTime(), leaveData.getEndNoonType()));
            binding.stApprover.setRightString(leaveData.getApprovalUserName());
            binding.etContent.setText(leaveData.getMessage());
        }
        binding.stLeaveType.setRightString(LeaveListActivity.typeDesc(leaveData.getType()));
        // setActivity runs before initToolbar, which receives the same LeaveData object built
        // above.
        viewModel.setActivity(this);
        viewModel.initToolbar(leaveData);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each observer only copies a string into its row; the view model decides what the text
        // says.
        viewModel.uiStatusObserver.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                binding.stLeaveType.setRightString(s);
            }
        });
        viewModel.uiStartTimeObserver.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                binding.stStartTime.setRightString(s);
            }
        });
        viewModel.uiEndTimeObserver.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                binding.stEndTime.setRightString(s);
            }
        });
        viewModel.uiApproverObserver.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                binding.stApprover.setRightString(s);
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.leave_activity_leave_edit;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
