/*
 * Concrete form of ItemMultiRvLeftBinding with no added state or logic; the constructor passes
 * component and root view up.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemMultiRvLeftBindingImpl extends ItemMultiRvLeftBinding {
    public ItemMultiRvLeftBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
