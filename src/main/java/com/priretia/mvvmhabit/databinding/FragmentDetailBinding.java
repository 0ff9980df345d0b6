/*
 * Abstract binding that declares nothing new and passes the component and root to RootOnlyBinding.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class FragmentDetailBinding extends RootOnlyBinding {
    protected FragmentDetailBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
