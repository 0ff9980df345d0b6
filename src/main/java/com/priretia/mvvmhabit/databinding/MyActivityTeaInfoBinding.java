package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class MyActivityTeaInfoBinding extends ToolbarPageBinding {
    protected MyActivityTeaInfoBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
