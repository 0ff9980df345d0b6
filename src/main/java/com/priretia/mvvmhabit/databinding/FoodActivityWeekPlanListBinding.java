/*
 * Abstract binding with no own members, forwarding the component and root view to
 * ToolbarListBinding's constructor.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class FoodActivityWeekPlanListBinding extends ToolbarListBinding {
    protected FoodActivityWeekPlanListBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
