/*
 * Abstract binding on RootOnlyBinding with no views or variables of its own; the constructor
 * forwards component and root.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class ItemMultiRvRightBinding extends RootOnlyBinding {
    protected ItemMultiRvRightBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
