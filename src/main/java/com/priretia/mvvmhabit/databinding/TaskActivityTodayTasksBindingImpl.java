/*
 * Concrete binding that passes the component and root to TaskActivityTodayTasksBinding and adds no
 * behaviour.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class TaskActivityTodayTasksBindingImpl extends TaskActivityTodayTasksBinding {
    public TaskActivityTodayTasksBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
