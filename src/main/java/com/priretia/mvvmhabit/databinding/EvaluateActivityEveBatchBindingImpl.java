/*
 * Instantiable subclass of EvaluateActivityEveBatchBinding; its only constructor forwards the
 * component and root view to the parent.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class EvaluateActivityEveBatchBindingImpl extends EvaluateActivityEveBatchBinding {
    public EvaluateActivityEveBatchBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
