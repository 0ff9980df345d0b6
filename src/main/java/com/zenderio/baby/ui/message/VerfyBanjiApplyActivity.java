/*
 * Shows a child's class invitation together with its audit state. The screen expects a
 * ConfirmInviteStu under the "info" extra, as built by createBundle; without it, it shows a toast
 * and closes. The passed object picks which buttons are visible and fills the views at once. A
 * server request for the same invitation id then refills the views through refreshUi.
 */
package com.zenderio.baby.ui.message;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.TeaService;
import com.zenderio.baby.entity.msg.ConfirmInviteStu;
import com.zenderio.baby.entity.user.InviteScanInfo;
import com.zenderio.baby.ui.message.vm.VerfyBanjiApplyVModel;
import com.zenderio.baby.util.ImageLoader;
import com.zenderio.teacher.R;
import com.blankj.utilcode.util.ToastUtils;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.MsgActivityVerfyBanjiApplyBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;

// 班级邀请确认
public class VerfyBanjiApplyActivity extends BaseActivity<MsgActivityVerfyBanjiApplyBinding, VerfyBanjiApplyVModel> {

    /**
     * Holds the object passed in the intent. The later server result goes to refreshUi but is not
     * stored here.
     */
    ConfirmInviteStu info;

    /**
     * The "info" key must match the key that initData checks and reads.
     */
    public static Bundle createBundle(ConfirmInviteStu info) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("info", info);
        return bundle;
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();

        // Returning after finish keeps the code below from using a missing info.
        if (!this.getIntent().hasExtra("info")) {
            ToastUtils.showShort("缺少参数");
            finish();
            return;
        }

        info = (ConfirmInviteStu) this.getIntent().getSerializableExtra("info");

        // Calling equals on the literal avoids a null status error. "1" and "2" show the gray
        // button with different text, "0" shows the confirm and disagree buttons, and any other
        // value leaves the buttons as the layout sets them.
        if ("1".equals(info.getAuditStatus())) {
            binding.btnGray.setText("已确认");
            binding.btnGray.setVisibility(View.VISIBLE);
        }else if ("0".equals(info.getAuditStatus())) {
            binding.btnConfirm.setVisibility(View.VISIBLE);
            binding.btnDisagree.setVisibility(View.VISIBLE);
        }else if ("2".equals(info.getAuditStatus())) {
            binding.btnGray.setText("已拒绝");
            binding.btnGray.setVisibility(View.VISIBLE);
        }

        viewModel.initToolbar(info);

        refreshUi(info);

        // The view model receives the activity before anything is observed.
        viewModel.setActivity(this);
        viewModel.inviteInfoObsever.observe(this, new Observer<InviteScanInfo>() {
            @Override
            public void onChanged(InviteScanInfo info) {
            }
        });

        // Reload the invitation details from the server and refresh the view
        TeaService.getInstance().getConfirmInviteInfo(info.getSchoolInvitationId())
                .subscribeWith(new ApiObserver<BaseResponse<ConfirmInviteStu>>() {
                    @Override
                    public void onResult(BaseResponse<ConfirmInviteStu> result) {
                        refreshUi(result.getResult());
                    }
                });
    }

    private void refreshUi(ConfirmInviteStu info) {
        // Each section is filled only when its nested object is present, so a later call without
        // it keeps the text set earlier.
        if (info.getBabyResDto() != null) {
            ImageLoader.load(binding.ivHead, info.getBabyResDto().getImgUrl(), R.drawable.head_default);

            binding.tvName.setText(info.getBabyResDto().getName());
            binding.tvDate.setText(info.getBabyResDto().getBirthday());

            binding.stName.setRightString(info.getBabyResDto().getName());
            binding.stSex.setRightString(info.getBabyResDto().getSexDesc());
            binding.stBirth.setRightString(info.getBabyResDto().getBirthday());
        }

        if (info.getClassResDto() != null) {
            binding.stClass.setRightString(info.getClassResDto().getClassFullName());
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.msg_activity_verfy_banji_apply;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
