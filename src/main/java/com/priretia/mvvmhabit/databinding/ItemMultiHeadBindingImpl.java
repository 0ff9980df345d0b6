/*
 * Concrete form of ItemMultiHeadBinding without added state or logic; its constructor passes
 * component and root view to the parent.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemMultiHeadBindingImpl extends ItemMultiHeadBinding {
    public ItemMultiHeadBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
