/*
 * Instantiable form of SchoolHomeHeadBinding; it forwards component and root to RootOnlyBinding
 * and adds nothing else.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class SchoolHomeHeadBindingImpl extends SchoolHomeHeadBinding {
    public SchoolHomeHeadBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
