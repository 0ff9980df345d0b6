/*
 * Abstract binding with no own views or variables, forwarding the component and root to
 * RootOnlyBinding.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class FragmentTabBar1Binding extends RootOnlyBinding {
    protected FragmentTabBar1Binding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
