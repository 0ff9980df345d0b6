/*
 * Abstract binding with no views or variables of its own; its constructor passes component and
 * root to RootOnlyBinding.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class GrowStuCenterBottomBinding extends RootOnlyBinding {
    protected GrowStuCenterBottomBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
