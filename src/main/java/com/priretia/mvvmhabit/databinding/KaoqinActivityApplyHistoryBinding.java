/*
 * Abstract binding layered on ToolbarRefreshListBinding without extra views or variables; its
 * protected constructor simply forwards the component and root view.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class KaoqinActivityApplyHistoryBinding extends ToolbarRefreshListBinding {
    protected KaoqinActivityApplyHistoryBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
