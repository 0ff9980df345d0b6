/*
 * Instantiable form of the feedback binding that forwards its arguments unchanged to the abstract
 * parent constructor.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class MyActivityFeedbackBindingImpl extends MyActivityFeedbackBinding {
    public MyActivityFeedbackBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
