/*
 * Gives this layout its own abstract type over RootOnlyBinding and adds nothing; the constructor
 * forwards component and root.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class SchoolHomeHeadBinding extends RootOnlyBinding {
    protected SchoolHomeHeadBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
