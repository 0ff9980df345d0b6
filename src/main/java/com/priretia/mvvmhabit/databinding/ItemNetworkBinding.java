/*
 * Abstract binding over RootOnlyBinding that declares nothing extra; the protected constructor
 * only forwards component and root.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class ItemNetworkBinding extends RootOnlyBinding {
    protected ItemNetworkBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
