/*
 * Abstract binding that declares nothing new; its constructor gives component and root to
 * RootOnlyBinding.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class FragmentTabBar4Binding extends RootOnlyBinding {
    protected FragmentTabBar4Binding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
