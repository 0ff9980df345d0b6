/*
 * Abstract binding with no members of its own, passing component and root to RootOnlyBinding's
 * constructor.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class FragmentTabBar3Binding extends RootOnlyBinding {
    protected FragmentTabBar3Binding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
