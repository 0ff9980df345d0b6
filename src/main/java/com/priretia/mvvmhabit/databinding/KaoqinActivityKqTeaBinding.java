/*
 * Abstract binding that adds no views or variables to ToolbarListBinding; its protected
 * constructor only forwards the component and root view.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class KaoqinActivityKqTeaBinding extends ToolbarListBinding {
    protected KaoqinActivityKqTeaBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
