/*
 * Loads one make-up punch request by the "reAttId" extra and shows its type, status, time and
 * approver. The cancel button is shown only while the status is "0". Cancelling calls
 * TeaService.cancelBuDaKa with the same id and closes the screen on success.
 */
package com.zenderio.baby.ui.kaoqin;

import android.os.Bundle;
import android.view.View;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.TeaService;
import com.zenderio.baby.entity.approval.LeaveData;
import com.zenderio.baby.ui.leave.LeaveListActivity;
import com.zenderio.teacher.R;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.KaoqinActivityApplyDetailBinding;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.ToastUtils;

// 补卡详情: one make-up punch request (extra "reAttId"); a pending one can be cancelled
public class ApplyDetailActivity extends BaseActivity<KaoqinActivityApplyDetailBinding, ToolbarViewModel> {

    @Override
    public void initData() {
        super.initData();
        viewModel.setTitleText("补卡详情");
        String reAttId = getIntent().getStringExtra("reAttId");
        TeaService.getInstance().getBukaDetail(reAttId).subscribe(new ApiObserver<BaseResponse<LeaveData>>() {
            @Override
            public void onResult(BaseResponse<LeaveData> response) {
                LeaveData buka = response.getResult();
                // Uses the same type and status helpers as the history list and the leave screens,
                // so the labels match across them.
                binding.tvTitle.setText(ApplyHistoryActivity.typeDesc(buka.getType()) + "  " + LeaveListActivity.statusDesc(buka.getStatus()));
                binding.tvTime.setText(buka.getDateTime());
                binding.tvName.setText("审批人：" + buka.getApprovalUserName());
                // Only status "0" can be cancelled; any other status, or null, hides the button.
                binding.tvCancel.setVisibility("0".equals(buka.getStatus()) ? View.VISIBLE : View.GONE);
            }
        });
        // Cancels with the same reAttId read above; ApplyHistoryActivity reloads page 1 in
        // onResume, so the new state shows once the user is back there.
        binding.tvCancel.setOnClickListener(v -> TeaService.getInstance().cancelBuDaKa(reAttId).subscribe(new ApiObserver<BaseResponse>() {
            @Override
            public void onResult(BaseResponse response) {
                ToastUtils.showShort("已撤销");
                finish();
            }
        }));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.kaoqin_activity_apply_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
