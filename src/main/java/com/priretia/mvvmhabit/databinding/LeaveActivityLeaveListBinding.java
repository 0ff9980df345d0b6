/*
 * Adds no views of its own; its constructor hands the component and root straight to
 * ToolbarRefreshListBinding.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class LeaveActivityLeaveListBinding extends ToolbarRefreshListBinding {
    protected LeaveActivityLeaveListBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
