/*
 * Concrete form of ItemMultiRvRightBinding that adds nothing; its constructor hands the component
 * and root view to the parent.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemMultiRvRightBindingImpl extends ItemMultiRvRightBinding {
    public ItemMultiRvRightBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
