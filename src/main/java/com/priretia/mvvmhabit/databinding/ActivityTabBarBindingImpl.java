/*
 * Concrete binding instantiated for this layout, with no members beyond a forwarding constructor.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityTabBarBindingImpl extends ActivityTabBarBinding {
    public ActivityTabBarBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
