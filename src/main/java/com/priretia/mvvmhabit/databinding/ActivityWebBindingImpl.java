/*
 * Concrete binding for the layout, which only forwards component and root to its abstract parent.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityWebBindingImpl extends ActivityWebBinding {
    public ActivityWebBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
