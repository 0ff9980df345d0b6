/*
 * Shows a baby's profile in two passes. The BabyInfo from the intent is drawn at once, then the
 * detail fetched by its baby id replaces it and is drawn again. start packs the info and the
 * isShowEdit flag into the intent. Only when the flag is true does the toolbar show its right
 * text, and tapping it opens BabyEditorActivity with the current babyInfo.
 */
package com.zenderio.baby.ui.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.UserService;
import com.zenderio.baby.entity.user.BabyInfo;
import com.zenderio.baby.util.ImageLoader;
import com.zenderio.teacher.R;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.MyActivityBabyViewBinding;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;

/**
 * A baby's profile, read only; with isShowEdit the toolbar offers "编辑".
 */
public class BabyInfoActivity extends BaseActivity<MyActivityBabyViewBinding, ToolbarViewModel> {

    /**
     * Holds the intent's copy until the detail request answers, then the server's version, so the
     * editor gets whichever arrived last.
     */
    private BabyInfo babyInfo;

    public static void start(Context context, BabyInfo babyInfo, boolean isShowEdit) {
        Intent intent = new Intent(context, BabyInfoActivity.class);
        intent.putExtra("BabyInfo", babyInfo);
        intent.putExtra("isShowEdit", isShowEdit);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.my_activity_baby_view;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setTitleText("宝宝资料");
        // This extra is required, because refreshPage and the detail request both dereference it.
        babyInfo = (BabyInfo) getIntent().getSerializableExtra("BabyInfo");
        if (getIntent().getBooleanExtra("isShowEdit", false)) {
            viewModel.setRightText("编辑");
            viewModel.setRightTextVisible(View.VISIBLE);
        }
        refreshPage(babyInfo);
        UserService.getInstance().getBabayDetail(babyInfo.getBabyId()).subscribe(new ApiObserver<BaseResponse<BabyInfo>>() {
            @Override
            public void onResult(BaseResponse<BabyInfo> response) {
                babyInfo = response.getResult();
                refreshPage(babyInfo);
            }
        });
    }

    @Override
    public void initViewObservable() {
        viewModel.rightClickObserable.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                BabyEditorActivity.start(BabyInfoActivity.this, babyInfo);
            }
        });
    }

    private void refreshPage(BabyInfo info) {
        ImageLoader.loadHead(binding.ivHead, info.getImgUrl());
        binding.stName.setRightString(info.getName());
        binding.stSex.setRightString(info.getSexDesc());
        binding.stBirth.setRightString(info.getBirthday());
        binding.stBanji.setRightString(info.getClassName());
        binding.stJoinSchoolDate.setRightString(info.getAdmissionDay());
        binding.stDesc.setRightString(info.getSignature());
        binding.stAddress.setRightString(info.getAddress());
        // A unit is added only to a non-empty value: "105" shows as 105cm, while null or "" shows
        // blank rather than a bare unit.
        binding.stHeight.setRightString(info.getStature() == null || info.getStature().isEmpty() ? "" : info.getStature() + "cm");
        binding.stWeight.setRightString(info.getWeight() == null || info.getWeight().isEmpty() ? "" : info.getWeight() + "kg");
    }
}
