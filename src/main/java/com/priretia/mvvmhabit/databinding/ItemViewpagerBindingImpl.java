/*
 * Concrete form of ItemViewpagerBinding that adds nothing; the constructor hands the component and
 * root view to the parent.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemViewpagerBindingImpl extends ItemViewpagerBinding {
    public ItemViewpagerBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
