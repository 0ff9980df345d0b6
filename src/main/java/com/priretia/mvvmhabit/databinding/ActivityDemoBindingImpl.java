/*
 * Instantiable binding for the layout, passing component and root straight to its abstract parent.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityDemoBindingImpl extends ActivityDemoBinding {
    public ActivityDemoBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
