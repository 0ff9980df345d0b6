/*
 * Abstract binding adding no views or variables; its constructor just calls RootOnlyBinding with
 * component and root.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class FragmentFormBinding extends RootOnlyBinding {
    protected FragmentFormBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
