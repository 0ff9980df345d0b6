/*
 * Instantiable subclass of FragmentBasePagerBinding; its public constructor only forwards the
 * component and root view.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentBasePagerBindingImpl extends FragmentBasePagerBinding {
    public FragmentBasePagerBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
