/*
 * Adds nothing to ToolbarListBinding: the constructor only passes the component and root view up,
 * giving this layout its own binding type.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class PubActivityDynamicAuthBinding extends ToolbarListBinding {
    protected PubActivityDynamicAuthBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
