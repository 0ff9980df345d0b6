/*
 * Abstract binding declaring no fields; its protected constructor hands the component and root to
 * RootOnlyBinding.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class FragmentNetworkBinding extends RootOnlyBinding {
    protected FragmentNetworkBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
