/*
 * Instantiable subclass of FragmentTabBar3Binding whose single constructor forwards the component
 * and root view upward.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentTabBar3BindingImpl extends FragmentTabBar3Binding {
    public FragmentTabBar3BindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
