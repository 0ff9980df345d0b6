package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class PubActivityDynamicAuthBinding extends ToolbarPageBinding {
    protected PubActivityDynamicAuthBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
