/*
 * Abstract binding that adds no views or variables to ToolbarTextListBinding; its protected
 * constructor only forwards the component and root view.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class KaoqinActivityMykqBinding extends ToolbarTextListBinding {
    protected KaoqinActivityMykqBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
