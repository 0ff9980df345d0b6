/*
 * Instantiable subclass of FragmentTabBar4Binding; the public constructor only forwards the
 * component and root view to it.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentTabBar4BindingImpl extends FragmentTabBar4Binding {
    public FragmentTabBar4BindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
