/*
 * Abstract binding with no own members; the constructor forwards the component and root to
 * ToolbarPageBinding.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class GrowActivityMyCenterBinding extends ToolbarPageBinding {
    protected GrowActivityMyCenterBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
