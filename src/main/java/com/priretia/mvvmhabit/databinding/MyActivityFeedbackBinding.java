package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class MyActivityFeedbackBinding extends ToolbarPageBinding {
    protected MyActivityFeedbackBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
