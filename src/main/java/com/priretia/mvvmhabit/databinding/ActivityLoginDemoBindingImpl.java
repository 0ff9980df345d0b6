/*
 * Concrete subclass to instantiate for the layout; its constructor simply forwards to the abstract
 * parent.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityLoginDemoBindingImpl extends ActivityLoginDemoBinding {
    public ActivityLoginDemoBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
