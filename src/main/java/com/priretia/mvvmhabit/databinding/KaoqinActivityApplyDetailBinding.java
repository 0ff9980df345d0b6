/*
 * Abstract binding that adds no views or variables to ToolbarDetailBinding; its protected
 * constructor only forwards the component and root view.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class KaoqinActivityApplyDetailBinding extends ToolbarDetailBinding {
    protected KaoqinActivityApplyDetailBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
