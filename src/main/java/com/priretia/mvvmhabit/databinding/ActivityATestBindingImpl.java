/*
 * Concrete binding for the layout; it only forwards its arguments and adds no behavior.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityATestBindingImpl extends ActivityATestBinding {
    public ActivityATestBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
