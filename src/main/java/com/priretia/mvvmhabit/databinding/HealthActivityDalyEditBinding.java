package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class HealthActivityDalyEditBinding extends ToolbarPageBinding {
    protected HealthActivityDalyEditBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
