/*
 * Instantiable subclass of FragmentTabBar1Binding whose public constructor only passes the
 * component and root view up.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentTabBar1BindingImpl extends FragmentTabBar1Binding {
    public FragmentTabBar1BindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
