/*
 * Hosts four tabs over one frame. Each tab shows a fresh ApproveListFragment whose type is the
 * tab's position, so the order of TITLES must follow the fragment's type numbering.
 */
package com.zenderio.baby.ui.approve;

import android.os.Bundle;

import com.google.android.material.tabs.TabLayout;
import com.zenderio.teacher.R;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.ApproveActivityTeaEnterBinding;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

// 我的审批: leave and make-up punch requests addressed to the teacher, pending or handled
public class TeaApprovalEnterActivity extends BaseActivity<ApproveActivityTeaEnterBinding, ToolbarViewModel> {
    /**
     * The index is the list type: pending leave, handled leave, pending make-up punch, handled
     * make-up punch.
     */
    static final String[] TITLES = {"请假待审批", "请假已审批", "补卡待审批", "补卡已审批"};

    @Override
    public void initData() {
        super.initData();
        viewModel.setTitleText("我的审批");
        for (String title : TITLES) {
            binding.tabs.addTab(binding.tabs.newTab().setText(title));
        }
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showList(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The first tab is selected as it is added, before the listener exists, so the first list
        // is shown by hand.
        showList(0);
    }

    /**
     * Replacing drops the previous list, so every tab switch reloads from page 1;
     * commitAllowingStateLoss lets the switch go through even after state has been saved.
     */
    private void showList(int type) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frameLayout, ApproveListFragment.newInstance(type))
                .commitAllowingStateLoss();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.approve_activity_tea_enter;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
