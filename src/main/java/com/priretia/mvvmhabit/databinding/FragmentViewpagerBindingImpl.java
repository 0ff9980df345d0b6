/*
 * Instantiable subclass of FragmentViewpagerBinding; its constructor simply passes the component
 * and root view on to the parent.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentViewpagerBindingImpl extends FragmentViewpagerBinding {
    public FragmentViewpagerBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
