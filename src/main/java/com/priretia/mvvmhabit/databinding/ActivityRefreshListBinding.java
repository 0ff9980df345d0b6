/*
 * Abstract binding for this layout; its views and behavior come wholly from RootOnlyBinding.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class ActivityRefreshListBinding extends RootOnlyBinding {
    protected ActivityRefreshListBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
