package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class ApproveActivityTeaEnterBinding extends ToolbarPageBinding {
    protected ApproveActivityTeaEnterBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
