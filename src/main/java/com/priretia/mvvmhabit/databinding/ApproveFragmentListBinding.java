package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class ApproveFragmentListBinding extends RootOnlyBinding {
    protected ApproveFragmentListBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
