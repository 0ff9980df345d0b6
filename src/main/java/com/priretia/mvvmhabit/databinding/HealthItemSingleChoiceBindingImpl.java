/*
 * Concrete form of HealthItemSingleChoiceBinding with no extra state; the constructor hands the
 * component and root view to the parent unchanged.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class HealthItemSingleChoiceBindingImpl extends HealthItemSingleChoiceBinding {
    public HealthItemSingleChoiceBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
