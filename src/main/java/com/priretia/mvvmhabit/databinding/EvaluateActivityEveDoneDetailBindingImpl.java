/*
 * Instantiable subclass of EvaluateActivityEveDoneDetailBinding whose public constructor just
 * forwards the component and root view upward.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class EvaluateActivityEveDoneDetailBindingImpl extends EvaluateActivityEveDoneDetailBinding {
    public EvaluateActivityEveDoneDetailBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
