package com.zenderio.baby.ui.stu_invite;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenderio.baby.entity.user.BabyInfo;
import com.zenderio.baby.util.ImageLoader;
import com.zenderio.teacher.R;
import com.priretia.mvvmhabit.databinding.GrowActivityInviteParentBinding;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

// 邀请亲友关注宝宝
public class InviteFamilyActivity extends BaseActivity<GrowActivityInviteParentBinding, ToolbarViewModel> {

    public static Bundle createBundle(BabyInfo babyInfo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("babyInfo", babyInfo);
        return bundle;
    }

    @Override
    public void initData() {
        super.initData();
        BabyInfo babyInfo = (BabyInfo) getIntent().getSerializableExtra("babyInfo");
        if (babyInfo == null) {
            finish();
            return;
        }
        viewModel.setTitleText("邀请亲友关注宝宝");
        View content = LayoutInflater.from(this).inflate(R.layout.invite_layout_family, (ViewGroup) binding.getRoot(), false);
        ((ViewGroup) binding.getRoot()).addView(content);
        ImageLoader.loadHead((ImageView) content.findViewById(R.id.iv_head), babyInfo.getImgUrl());
        ((TextView) content.findViewById(R.id.tv_name)).setText(babyInfo.getName());
        ((TextView) content.findViewById(R.id.tv_content)).setText("贝依号：" + babyInfo.getBabyId());
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.grow_activity_invite_parent;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
