/*
 * Instantiable subclass of EvaluateActivityEveSucessBinding; its constructor does nothing besides
 * forwarding the component and root view.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class EvaluateActivityEveSucessBindingImpl extends EvaluateActivityEveSucessBinding {
    public EvaluateActivityEveSucessBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
