/*
 * Abstract binding that only forwards component and root to RootOnlyBinding and adds nothing else.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class ActivityTabBarBinding extends RootOnlyBinding {
    protected ActivityTabBarBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
