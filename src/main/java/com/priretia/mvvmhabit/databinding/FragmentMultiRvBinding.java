/*
 * Abstract binding with nothing of its own; component and root go straight to RootOnlyBinding's
 * constructor.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class FragmentMultiRvBinding extends RootOnlyBinding {
    protected FragmentMultiRvBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
