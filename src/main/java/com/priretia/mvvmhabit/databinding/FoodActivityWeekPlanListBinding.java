package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class FoodActivityWeekPlanListBinding extends ToolbarPageBinding {
    protected FoodActivityWeekPlanListBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
