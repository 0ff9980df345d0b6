/*
 * Adds no views of its own; its constructor hands the component and root straight to
 * ToolbarDetailBinding.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class LeaveActivityLeaveDetailBinding extends ToolbarDetailBinding {
    protected LeaveActivityLeaveDetailBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
