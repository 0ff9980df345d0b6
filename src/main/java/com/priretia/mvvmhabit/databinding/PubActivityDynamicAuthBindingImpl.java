/*
 * Instantiable form of PubActivityDynamicAuthBinding with no state or logic of its own; its
 * constructor forwards component and root upward.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class PubActivityDynamicAuthBindingImpl extends PubActivityDynamicAuthBinding {
    public PubActivityDynamicAuthBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
