/*
 * Abstract binding over RootOnlyBinding that declares no views or variables; the protected
 * constructor forwards the component and root view.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class HealthItemSingleChoiceBinding extends RootOnlyBinding {
    protected HealthItemSingleChoiceBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
