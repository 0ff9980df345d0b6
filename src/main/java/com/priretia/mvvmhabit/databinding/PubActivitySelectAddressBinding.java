/*
 * Gives this layout its own abstract type over ToolbarListBinding, adding nothing; the constructor
 * forwards component and root.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class PubActivitySelectAddressBinding extends ToolbarListBinding {
    protected PubActivitySelectAddressBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
