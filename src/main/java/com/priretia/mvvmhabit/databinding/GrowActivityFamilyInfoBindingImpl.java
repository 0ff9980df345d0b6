/*
 * Instantiable subclass of GrowActivityFamilyInfoBinding whose constructor just forwards the
 * component and root view to it.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class GrowActivityFamilyInfoBindingImpl extends GrowActivityFamilyInfoBinding {
    public GrowActivityFamilyInfoBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
