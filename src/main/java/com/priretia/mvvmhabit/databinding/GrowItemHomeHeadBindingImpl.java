/*
 * Instantiable subclass of GrowItemHomeHeadBinding; the public constructor simply passes component
 * and root view up.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class GrowItemHomeHeadBindingImpl extends GrowItemHomeHeadBinding {
    public GrowItemHomeHeadBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
