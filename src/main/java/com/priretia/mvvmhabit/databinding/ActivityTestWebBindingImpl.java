/*
 * Concrete form of the binding, adding nothing beyond the constructor that calls the parent.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityTestWebBindingImpl extends ActivityTestWebBinding {
    public ActivityTestWebBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
