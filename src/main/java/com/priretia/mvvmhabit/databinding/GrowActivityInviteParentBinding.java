package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class GrowActivityInviteParentBinding extends ToolbarPageBinding {
    protected GrowActivityInviteParentBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
