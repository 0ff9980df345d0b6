/*
 * Abstract binding adding no views or variables; its constructor passes component and root to
 * ToolbarPageBinding.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class EvaluateActivityEveSucessBinding extends ToolbarPageBinding {
    protected EvaluateActivityEveSucessBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
