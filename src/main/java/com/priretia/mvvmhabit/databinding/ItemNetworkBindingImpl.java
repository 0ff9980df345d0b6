/*
 * Concrete form of ItemNetworkBinding with no extra state or logic; its constructor passes
 * component and root view to the parent.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemNetworkBindingImpl extends ItemNetworkBinding {
    public ItemNetworkBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
