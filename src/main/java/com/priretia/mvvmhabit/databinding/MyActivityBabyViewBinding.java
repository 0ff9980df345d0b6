package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class MyActivityBabyViewBinding extends ToolbarPageBinding {
    protected MyActivityBabyViewBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
