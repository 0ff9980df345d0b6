package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class KaoqinActivityKqTeaBinding extends ToolbarPageBinding {
    protected KaoqinActivityKqTeaBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
