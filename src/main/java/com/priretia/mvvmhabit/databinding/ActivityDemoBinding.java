/*
 * Abstract binding for this layout; all of its behavior is inherited from RootOnlyBinding
 * unchanged.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class ActivityDemoBinding extends RootOnlyBinding {
    protected ActivityDemoBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
