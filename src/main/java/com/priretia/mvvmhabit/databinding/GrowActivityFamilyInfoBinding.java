/*
 * Abstract binding adding nothing to ToolbarPageBinding; its constructor passes the component and
 * root along unchanged.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class GrowActivityFamilyInfoBinding extends ToolbarPageBinding {
    protected GrowActivityFamilyInfoBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
