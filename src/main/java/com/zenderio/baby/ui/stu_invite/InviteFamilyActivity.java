/*
 * Shows a baby's head picture, name and id on the invite screen from a BabyInfo passed in the
 * intent. Without that extra the screen finishes before drawing anything.
 */
package com.zenderio.baby.ui.stu_invite;

import android.os.Bundle;

import com.zenderio.baby.entity.user.BabyInfo;
import com.zenderio.baby.util.ImageLoader;
import com.zenderio.teacher.R;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.GrowActivityInviteParentBinding;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

// 邀请亲友关注宝宝
public class InviteFamilyActivity extends BaseActivity<GrowActivityInviteParentBinding, ToolbarViewModel> {

    /**
     * The "babyInfo" key must match the one read back in initData.
     */
    public static Bundle createBundle(BabyInfo babyInfo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("babyInfo", babyInfo);
        return bundle;
    }

    @Override
    public void initData() {
        super.initData();
        BabyInfo babyInfo = (BabyInfo) getIntent().getSerializableExtra("babyInfo");
        // Returning here keeps the binding code below from running on a null baby.
        if (babyInfo == null) {
            finish();
            return;
        }
        viewModel.setTitleText("邀请亲友关注宝宝");
        ImageLoader.loadHead(binding.ivHead, babyInfo.getImgUrl());
        binding.tvName.setText(babyInfo.getName());
        // The id appears after a fixed label, with no check for an empty id.
        binding.tvContent.setText("贝依号：" + babyInfo.getBabyId());
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.grow_activity_invite_parent;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
