/*
 * Binding type for this layout. It adds nothing to ToolbarRefreshListBinding and only passes on
 * the component and root.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class TaskActivityTodayTasksBinding extends ToolbarRefreshListBinding {
    protected TaskActivityTodayTasksBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
