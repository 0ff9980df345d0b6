/*
 * Abstract binding adding no views or variables, deferring entirely to RootOnlyBinding through its
 * protected constructor.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class FragmentViewpagerBinding extends RootOnlyBinding {
    protected FragmentViewpagerBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
