/*
 * Instantiable subclass of GrowActivityMyCenterBinding whose public constructor only passes the
 * component and root view up.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class GrowActivityMyCenterBindingImpl extends GrowActivityMyCenterBinding {
    public GrowActivityMyCenterBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
