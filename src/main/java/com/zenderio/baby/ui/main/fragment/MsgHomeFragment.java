/*
 * Hosts a two-tab page of messages and notices. A ViewPager is fed by an inner
 * FragmentPagerAdapter, and a TabLayout bound to that pager takes its labels from the same titles
 * array.
 */
package com.zenderio.baby.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zenderio.baby.ui.message.SubMsgTypeFragment;
import com.zenderio.baby.ui.message.SubNotifyFragment;
import com.zenderio.teacher.R;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.MsgFragmentHomeTabBinding;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class MsgHomeFragment extends BaseFragment<MsgFragmentHomeTabBinding, BaseViewModel> {
    /**
     * The page count and tab labels both come from this array: the message categories, then the
     * notices (SubNotifyFragment).
     */
    String[] titles = {"消息", "通知"};

    @Override
    public void initData() {
        super.initData();
        // The child fragment manager is used because the pages live inside this fragment. With
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches RESUMED; the other
        // page stays at STARTED.
        binding.viewPager.setAdapter(new CustPageAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));
        binding.tabs.setupWithViewPager(binding.viewPager);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.msg_fragment_home_tab;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    class CustPageAdapter extends FragmentPagerAdapter {
        public CustPageAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Position 1 is the notice page; any other position (in practice 0) gives the message
            // categories. A new fragment is built only when the pager has none saved for that
            // position.
            return position == 1 ? new SubNotifyFragment() : new SubMsgTypeFragment();
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
