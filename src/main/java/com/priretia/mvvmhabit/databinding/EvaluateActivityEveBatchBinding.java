/*
 * Abstract binding with no fields of its own; its constructor simply forwards the component and
 * root to ToolbarListBinding.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class EvaluateActivityEveBatchBinding extends ToolbarListBinding {
    protected EvaluateActivityEveBatchBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
