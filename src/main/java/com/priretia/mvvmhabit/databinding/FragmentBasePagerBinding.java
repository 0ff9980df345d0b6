/*
 * Abstract binding with no views or variables of its own; the constructor defers to
 * RootOnlyBinding.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class FragmentBasePagerBinding extends RootOnlyBinding {
    protected FragmentBasePagerBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
