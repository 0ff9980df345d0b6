/*
 * Shows one leave request passed as JSON in the "leave" extra, and closes at once if it can't be
 * parsed. Type, status and times are formatted by LeaveListActivity's helpers. While the status is
 * "0", edit and cancel are shown. Edit hands the same data to LeaveEditActivity and closes this
 * screen. Cancel calls TeaService.cancelLeave, posts event 601 and closes.
 */
package com.zenderio.baby.ui.leave;

import android.os.Bundle;
import android.view.View;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.TeaService;
import com.zenderio.baby.entity.approval.LeaveData;
import com.zenderio.baby.event.EventBusUtil;
import com.zenderio.baby.util.GsonUtil;
import com.zenderio.teacher.R;
import com.blankj.utilcode.util.ToastUtils;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.LeaveActivityLeaveDetailBinding;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;

// 请假详情: a pending request can be edited or cancelled
public class LeaveDetailActivity extends BaseActivity<LeaveActivityLeaveDetailBinding, ToolbarViewModel> {

    @Override
    public void initData() {
        super.initData();
        viewModel.setTitleText("请假详情");
        LeaveData leaveData = GsonUtil.toBean(getIntent().getStringExtra("leave"), LeaveData.class);
        if (leaveData == null) {
            finish();
            return;
        }
        binding.tvTitle.setText(LeaveListActivity.typeDesc(leaveData.getType()) + "  " + LeaveListActivity.statusDesc(leaveData.getStatus()));
        // Each end is formatted with its own noon type by timeDesc, and the two are joined by 至.
        binding.tvTime.setText(LeaveListActivity.timeDesc(leaveData.getStartDateTime(), leaveData.getStartNoonType())
                + " 至 " + LeaveListActivity.timeDesc(leaveData.getEndDateTime(), leaveData.getEndNoonType()));
        // A null approver name shows as an empty name rather than the text null.
        binding.tvName.setText("审批人：" + (leaveData.getApprovalUserName() == null ? "" : leaveData.getApprovalUserName()));
        binding.tvContent.setText(leaveData.getMessage());
        // Any status other than "0", null included, hides both buttons.
        boolean pending = "0".equals(leaveData.getStatus());
        binding.tvEdit.setVisibility(pending ? View.VISIBLE : View.GONE);
        binding.tvCancel.setVisibility(pending ? View.VISIBLE : View.GONE);
        binding.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen closes after opening the editor, so leaving the editor does not come
                // back to this detail as it was.
                startActivity(LeaveEditActivity.class, LeaveEditActivity.createBundle(leaveData));
                finish();
            }
        });
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TeaService.getInstance().cancelLeave(leaveData.getAskForLeaveId()).subscribeWith(new ApiObserver<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse response) {
                        ToastUtils.showShort("已撤销");
                        // Posts the code 601 through EventBusUtil before closing; a receiver must
                        // listen for that same code.
                        EventBusUtil.post(601);
                        finish();
                    }
                });
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.leave_activity_leave_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
