package com.zenderio.baby.ui.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.UserService;
import com.zenderio.baby.entity.user.BabyInfo;
import com.zenderio.baby.util.ImageLoader;
import com.zenderio.teacher.R;
import com.blankj.utilcode.util.SizeUtils;
import com.priretia.mvvmhabit.databinding.MyActivityBabyViewBinding;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;

/**
 * A baby's profile, read only; with isShowEdit the toolbar offers "编辑".
 */
public class BabyInfoActivity extends BaseActivity<MyActivityBabyViewBinding, ToolbarViewModel> {

    private BabyInfo babyInfo;
    private LinearLayout mContent;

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
        return 3;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setTitleText("宝宝资料");
        babyInfo = (BabyInfo) getIntent().getSerializableExtra("BabyInfo");
        if (getIntent().getBooleanExtra("isShowEdit", false)) {
            viewModel.setRightText("编辑");
            viewModel.setRightTextVisible(View.VISIBLE);
        }
        mContent = new LinearLayout(this);
        mContent.setOrientation(LinearLayout.VERTICAL);
        ((LinearLayout) binding.getRoot()).addView(mContent);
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
        mContent.removeAllViews();
        ImageView ivHead = new ImageView(this);
        int size = SizeUtils.dp2px(64f);
        mContent.addView(ivHead, new LinearLayout.LayoutParams(size, size));
        ImageLoader.loadHead(ivHead, info.getImgUrl());
        addRow("姓名", info.getName());
        addRow("性别", info.getSexDesc());
        addRow("生日", info.getBirthday());
        addRow("班级", info.getClassName());
        addRow("入园日期", info.getAdmissionDay());
        addRow("签名", info.getSignature());
        addRow("地址", info.getAddress());
        addRow("身高", info.getStature() == null || info.getStature().isEmpty() ? "" : info.getStature() + "cm");
        addRow("体重", info.getWeight() == null || info.getWeight().isEmpty() ? "" : info.getWeight() + "kg");
    }

    private void addRow(String title, String value) {
        View row = LayoutInflater.from(this).inflate(R.layout.my_item_info_row, mContent, false);
        ((TextView) row.findViewById(R.id.tv_title)).setText(title);
        ((TextView) row.findViewById(R.id.tv_content)).setText(value);
        mContent.addView(row);
    }
}
