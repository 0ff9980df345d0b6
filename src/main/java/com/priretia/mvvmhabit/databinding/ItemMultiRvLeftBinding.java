/*
 * Abstract binding on RootOnlyBinding that declares nothing extra; its protected constructor only
 * forwards the component and root.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class ItemMultiRvLeftBinding extends RootOnlyBinding {
    protected ItemMultiRvLeftBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
