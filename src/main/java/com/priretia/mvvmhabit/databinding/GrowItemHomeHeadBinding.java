/*
 * Abstract binding adding no views or variables; its constructor forwards component and root to
 * RootOnlyBinding.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class GrowItemHomeHeadBinding extends RootOnlyBinding {
    protected GrowItemHomeHeadBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
