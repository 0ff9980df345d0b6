package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class GrowFragmentHomeTabBinding extends RootOnlyBinding {
    protected GrowFragmentHomeTabBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
