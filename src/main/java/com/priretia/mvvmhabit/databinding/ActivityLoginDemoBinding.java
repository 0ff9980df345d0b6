/*
 * Abstract binding for this layout, relying wholly on RootOnlyBinding for its views and behavior.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class ActivityLoginDemoBinding extends RootOnlyBinding {
    protected ActivityLoginDemoBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
