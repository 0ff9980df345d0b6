/*
 * Instantiable subclass of FragmentTabBar2Binding; its constructor just hands the component and
 * root view to the parent.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentTabBar2BindingImpl extends FragmentTabBar2Binding {
    public FragmentTabBar2BindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
