/*
 * Concrete binding with no state or binding logic of its own; its constructor hands the component
 * and root view to GrowStuCenterBottomBinding.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class GrowStuCenterBottomBindingImpl extends GrowStuCenterBottomBinding {
    public GrowStuCenterBottomBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
