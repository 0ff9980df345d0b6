/*
 * Shows which family permission level is currently set. The level passed through getBundle picks
 * one of three rows to carry the selected icon: manager maps to st1, publish to st2 and view to
 * st3.
 */
package com.zenderio.baby.ui.stu_growth;

import android.os.Bundle;

import com.zenderio.baby.config.TypeEnum;
import com.zenderio.baby.ui.stu_growth.vm.FamilyAuthVModel;
import com.zenderio.teacher.R;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.PubActivityFamilyAuthBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

public class FamilyAuthActivity extends BaseActivity<PubActivityFamilyAuthBinding, FamilyAuthVModel> {
    public static Bundle getBundle(TypeEnum.FamilyAuth type){
        Bundle bundle = new Bundle();
        bundle.putSerializable("type",type);
        return bundle;
    }
    TypeEnum.FamilyAuth type;

    @Override
    public void initParam() {
        super.initParam();

    }

    @Override
    public void initData() {
        super.initData();
        // The extra must be present, because switching on a null enum reference throws
        // NullPointerException. A level not listed below leaves every row unmarked.
        type = (TypeEnum.FamilyAuth) getIntent().getSerializableExtra("type");
        viewModel.initToolbar();
        switch (type){
            case LEVEL_VIEW:
                binding.st3.setRightIcon(R.drawable.pub_selected);
                break;
            case LEVEL_PUBLISH:
                binding.st2.setRightIcon(R.drawable.pub_selected);
                break;
            case LEVEL_MANAGER:
                binding.st1.setRightIcon(R.drawable.pub_selected);
                break;

        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.pub_activity_family_auth;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
