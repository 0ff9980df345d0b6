/*
 * Abstract binding exposing the layout's one ViewPager. Subclasses supply that view and their
 * observed-field count, which go straight to the field and to ViewDataBinding.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ActivityGuideBinding extends ViewDataBinding {
    public final ViewPager vpBanner;

    protected ActivityGuideBinding(DataBindingComponent component, View root, int localFieldCount, ViewPager vpBanner) {
        super(component, root, localFieldCount);
        this.vpBanner = vpBanner;
    }
}
