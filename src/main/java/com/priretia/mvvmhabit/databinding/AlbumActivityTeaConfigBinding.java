/*
 * Abstract binding that adds no views or variables, passing the component and root straight to
 * ToolbarPageBinding.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class AlbumActivityTeaConfigBinding extends ToolbarPageBinding {
    protected AlbumActivityTeaConfigBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
