/*
 * Keeps final references to a TabLayout and a ViewPager for a message home tab layout. The
 * concrete subclass finds both views and passes them in, and this layout declares no variables.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class MsgFragmentHomeTabBinding extends ViewDataBinding {
    public final TabLayout tabs;
    public final ViewPager viewPager;

    protected MsgFragmentHomeTabBinding(DataBindingComponent component, View root, int localFieldCount, TabLayout tabs, ViewPager viewPager) {
        super(component, root, localFieldCount);
        this.tabs = tabs;
        this.viewPager = viewPager;
    }
}
