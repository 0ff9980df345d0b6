/*
 * Abstract binding relying entirely on RootOnlyBinding; its one constructor just passes its
 * arguments up.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class ActivityTestWebBinding extends RootOnlyBinding {
    protected ActivityTestWebBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
