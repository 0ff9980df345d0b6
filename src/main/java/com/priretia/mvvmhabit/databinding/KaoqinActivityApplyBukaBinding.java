/*
 * Abstract binding that adds no views or variables to ToolbarPageBinding; its protected
 * constructor only forwards the component and root view.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class KaoqinActivityApplyBukaBinding extends ToolbarPageBinding {
    protected KaoqinActivityApplyBukaBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
