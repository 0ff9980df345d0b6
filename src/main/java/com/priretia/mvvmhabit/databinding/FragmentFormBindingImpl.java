/*
 * Instantiable subclass of FragmentFormBinding whose only constructor forwards the component and
 * root view to it.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentFormBindingImpl extends FragmentFormBinding {
    public FragmentFormBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
