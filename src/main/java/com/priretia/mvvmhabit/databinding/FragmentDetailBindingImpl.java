/*
 * Instantiable subclass of FragmentDetailBinding; the constructor does nothing besides forwarding
 * component and root upward.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentDetailBindingImpl extends FragmentDetailBinding {
    public FragmentDetailBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
