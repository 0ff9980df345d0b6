/*
 * Reuses ToolbarPageBinding unchanged. The layout maps its toolbar include and binds a
 * ToolbarViewModel through the inherited setViewModel.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class TaskActivitySubmitTaskBinding extends ToolbarPageBinding {
    protected TaskActivitySubmitTaskBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
