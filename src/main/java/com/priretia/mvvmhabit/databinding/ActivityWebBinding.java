/*
 * Abstract binding built wholly on ToolbarPageBinding, with no views or members of its own.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class ActivityWebBinding extends ToolbarPageBinding {
    protected ActivityWebBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
