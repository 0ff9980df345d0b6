package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class NotifyActivityPublishBinding extends ToolbarPageBinding {
    protected NotifyActivityPublishBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
