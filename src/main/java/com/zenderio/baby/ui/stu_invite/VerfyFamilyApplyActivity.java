/*
 * Shows one relative's follow request, its relation and the permission level, and lets the user
 * change the level. The request comes in through createBundle under "info". The view model is
 * seeded with it before the level label is read. A new level arrives as EventBus event
 * EVENT_AUTH_SELECTED from the choosing screen and is stored and shown. Registration with EventBus
 * happens only after every check has passed, and is undone in onDestroy.
 */
package com.zenderio.baby.ui.stu_invite;

import android.os.Bundle;
import android.view.View;

import com.zenderio.baby.config.RelationEnum;
import com.zenderio.baby.config.TypeEnum;
import com.zenderio.baby.entity.msg.FamilyApply;
import com.zenderio.baby.event.EventBean;
import com.zenderio.baby.event.EventBusUtil;
import com.zenderio.baby.ui.stu_growth.vm.FamilyAuthVModel;
import com.zenderio.baby.ui.stu_invite.vm.VerfyFamilyApplyVModel;
import com.zenderio.baby.util.ImageLoader;
import com.zenderio.teacher.R;
import com.blankj.utilcode.util.ToastUtils;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.MsgActivityVerfyFamilyApplyBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// 宝宝关注确认: one relative's request, its relation and permission level (chosen in FamilyAuthActivity)
public class VerfyFamilyApplyActivity extends BaseActivity<MsgActivityVerfyFamilyApplyBinding, VerfyFamilyApplyVModel> {

    /**
     * Indexed by FamilyAuth ordinal, so its order must follow the enum's declaration order.
     */
    static final String[] LEVEL_NAMES = {"仅查看", "可发布", "管理员"};

    public static Bundle createBundle(FamilyApply info) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("info", info);
        return bundle;
    }

    @Override
    public void initData() {
        super.initData();
        FamilyApply info = (FamilyApply) getIntent().getSerializableExtra("info");
        // userResDto is needed for the head picture and name below, so a request without it is
        // rejected too.
        if (info == null || info.getUserResDto() == null) {
            ToastUtils.showShort("缺少参数");
            finish();
            return;
        }
        // Must come before the level label at the end of this method, since it sets level from
        // info.
        viewModel.initToolbar(info);
        // Status "0" shows the confirm and disagree buttons. Status "1" shows the gray button with
        // the confirmed text, and any other value shows it with the refused text.
        if ("0".equals(info.getAuditStatus())) {
            binding.btnConfirm.setVisibility(View.VISIBLE);
            binding.btnDisagree.setVisibility(View.VISIBLE);
        } else {
            binding.btnGray.setText("1".equals(info.getAuditStatus()) ? "已确认" : "已拒绝");
            binding.btnGray.setVisibility(View.VISIBLE);
        }
        ImageLoader.loadHead(binding.ivHead, info.getUserResDto().getImgUrl());
        binding.tvName.setText(info.getUserResDto().getUserName());
        binding.tvDate.setText(info.getCreateTime());
        RelationEnum relation = RelationEnum.getByType(info.getType());
        // An unknown relation type shows an empty string.
        binding.stRelation.setRightString(relation == null ? "" : relation.name);
        binding.stAuth.setRightString(LEVEL_NAMES[viewModel.level.ordinal()]);
        // Sits after the early return, so a screen that finished for missing data never registers.
        EventBusUtil.register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recevieEvent(EventBean eventBean) {
        // Other event codes are ignored.
        if (eventBean.getCode() == FamilyAuthVModel.EVENT_AUTH_SELECTED) {
            // setLevel may save to the server at once when the request is already confirmed.
            viewModel.setLevel((TypeEnum.FamilyAuth) eventBean.getData().getSerializable("type"));
            binding.stAuth.setRightString(LEVEL_NAMES[viewModel.level.ordinal()]);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.msg_activity_verfy_family_apply;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unRegister(this);
    }
}
