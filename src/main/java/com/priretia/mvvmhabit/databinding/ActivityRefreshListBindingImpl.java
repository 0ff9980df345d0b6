/*
 * Concrete class for creating the layout's binding; all work is delegated to its abstract parent.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityRefreshListBindingImpl extends ActivityRefreshListBinding {
    public ActivityRefreshListBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
