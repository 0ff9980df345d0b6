/*
 * Shows a swipeable guide of four full-screen images in the vpBanner pager and closes itself when
 * the last image is tapped. MyPageAdapter creates each page on demand by inflating an image
 * layout, adds it to the pager's container and returns the view itself as the page key.
 * destroyItem removes that view again, and isViewFromObject matches by identity.
 */
package com.zenderio.baby.ui.main;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.zenderio.baby.ui.topic.vm.MoreTopicsVModel;
import com.zenderio.teacher.R;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.ActivityGuideBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 引导界面
 */
public class GuideActivity extends BaseActivity<ActivityGuideBinding, MoreTopicsVModel> {

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_guide;

    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        binding.vpBanner.setAdapter(new MyPageAdapter());
    }

    class MyPageAdapter extends PagerAdapter {

        /**
         * Array order is page order, and its length sets both the page count and which page counts
         * as last.
         */
        int[] drawableId = { R.drawable.guide_1, R.drawable.guide_2,
                R.drawable.guide_3, R.drawable.guide_4 };

        @Override
        public int getCount() {
            return drawableId.length;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = LayoutInflater.from(GuideActivity.this).inflate(
                    R.layout.layout_splash_img, null);
            ImageView img = view.findViewById(R.id.splash_image);
            img.setImageResource(drawableId[position]);
            container.addView(view);
            // 点击最后一页关闭引导
            if (position == drawableId.length - 1) {
                // Only the page at index 3, the last of four, gets a click listener; tapping it
                // finishes the activity.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
            }
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Pages are keyed by their own view, so an identity comparison is enough.
            return view == object;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
}
