/*
 * Concrete form of the baby profile binding that can be instantiated; it adds nothing and only
 * forwards the component and root.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class MyActivityBabyViewBindingImpl extends MyActivityBabyViewBinding {
    public MyActivityBabyViewBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
