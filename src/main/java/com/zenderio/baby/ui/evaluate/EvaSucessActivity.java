/*
 * Confirms a submitted evaluation and offers one toolbar button, "完成", that returns to
 * TeaEvaluateEnterActivity.
 */
package com.zenderio.baby.ui.evaluate;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.zenderio.teacher.R;
import com.priretia.mvvmhabit.BR;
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
        // The observer is bound to this activity's lifecycle, so it receives no clicks after the
        // activity is destroyed.
        viewModel.rightClickObserable.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // back to the evaluation list, which loads anew; the rating screens above it close
                startActivity(new Intent(EvaSucessActivity.this, TeaEvaluateEnterActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                // Closes this screen even when no evaluation list is in the back stack; in that
                // case CLEAR_TOP just starts a new one on top.
                finish();
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.evaluate_activity_eve_sucess;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
