package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class MyActivityReportBinding extends ToolbarPageBinding {
    protected MyActivityReportBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
