/*
 * Abstract binding adding nothing to RootOnlyBinding; the constructor forwards the component and
 * root view unchanged.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class FragmentTabBar2Binding extends RootOnlyBinding {
    protected FragmentTabBar2Binding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
