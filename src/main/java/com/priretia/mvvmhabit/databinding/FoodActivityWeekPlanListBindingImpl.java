/*
 * Instantiable subclass of FoodActivityWeekPlanListBinding whose constructor only forwards the
 * component and root view to its parent.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FoodActivityWeekPlanListBindingImpl extends FoodActivityWeekPlanListBinding {
    public FoodActivityWeekPlanListBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
