/*
 * Concrete binding for this layout. Every view lookup and rebind step is inherited from
 * ToolbarPageBinding.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class TaskActivitySubmitTaskBindingImpl extends TaskActivitySubmitTaskBinding {
    public TaskActivitySubmitTaskBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
