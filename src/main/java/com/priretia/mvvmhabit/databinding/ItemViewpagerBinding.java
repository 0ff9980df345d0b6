/*
 * Abstract binding on RootOnlyBinding with no views or variables of its own; its constructor
 * forwards component and root.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class ItemViewpagerBinding extends RootOnlyBinding {
    protected ItemViewpagerBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
