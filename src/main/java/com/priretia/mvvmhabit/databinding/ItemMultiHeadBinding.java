/*
 * Abstract binding on RootOnlyBinding with no views or variables of its own; the constructor only
 * forwards component and root.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class ItemMultiHeadBinding extends RootOnlyBinding {
    protected ItemMultiHeadBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
