/*
 * Instantiable form of PubActivitySelectAddressBinding with no state or logic of its own; it
 * forwards component and root view up the chain.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class PubActivitySelectAddressBindingImpl extends PubActivitySelectAddressBinding {
    public PubActivitySelectAddressBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
