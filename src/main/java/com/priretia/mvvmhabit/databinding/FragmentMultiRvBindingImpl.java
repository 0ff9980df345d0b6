/*
 * Instantiable subclass of FragmentMultiRvBinding; its public constructor simply forwards the
 * component and root view upward.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentMultiRvBindingImpl extends FragmentMultiRvBinding {
    public FragmentMultiRvBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
