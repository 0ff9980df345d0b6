/*
 * Instantiable subclass of GrowItemHomeTeaHeadBinding whose only constructor forwards the
 * component and root view upward.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class GrowItemHomeTeaHeadBindingImpl extends GrowItemHomeTeaHeadBinding {
    public GrowItemHomeTeaHeadBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
