/*
 * Abstract binding that declares nothing new and hands the component and root view to
 * RootOnlyBinding.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class GrowItemHomeTeaHeadBinding extends RootOnlyBinding {
    protected GrowItemHomeTeaHeadBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
