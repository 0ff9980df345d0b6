package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class PubActivitySelectAddressBinding extends ToolbarPageBinding {
    protected PubActivitySelectAddressBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
