/*
 * Instantiable subclass of FragmentNetworkBinding; the constructor does no work beyond forwarding
 * component and root upward.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentNetworkBindingImpl extends FragmentNetworkBinding {
    public FragmentNetworkBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
