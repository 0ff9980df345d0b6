/*
 * Abstract binding for this layout, adding only a constructor that hands component and root to
 * RootOnlyBinding.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class ActivityATestBinding extends RootOnlyBinding {
    protected ActivityATestBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
