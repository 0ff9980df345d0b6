package com.zenderio.baby.ui.evaluate;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.zenderio.teacher.R;
import com.priretia.mvvmhabit.databinding.EvaluateActivityEveSucessBinding;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * Shown after an evaluation was submitted.
 */
public class EvaSucessActivity extends BaseActivity<EvaluateActivityEveSucessBinding, ToolbarViewModel> {

    public static Bundle getBundle(String evaluationReleaseId) {
        Bundle bundle = new Bundle();
        bundle.putString("evaluationReleaseId", evaluationReleaseId);
        return bundle;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setTitleText("评估完成");
        viewModel.setRightText("完成");
        viewModel.setRightTextVisible(View.VISIBLE);
        viewModel.rightClickObserable.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                finish();
            }
        });
        TextView tvResult = new TextView(this);
        tvResult.setGravity(Gravity.CENTER);
        tvResult.setPadding(0, 120, 0, 0);
        tvResult.setTextSize(18);
        tvResult.setText("评估已提交成功");
        ((ViewGroup) binding.getRoot()).addView(tvResult, new LinearLayout.LayoutParams(-1, -2));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.evaluate_activity_eve_sucess;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
