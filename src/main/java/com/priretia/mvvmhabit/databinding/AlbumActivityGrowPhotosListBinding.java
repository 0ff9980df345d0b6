/*
 * Abstract binding that takes every view and behavior from ToolbarPageBinding and adds nothing.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class AlbumActivityGrowPhotosListBinding extends ToolbarPageBinding {
    protected AlbumActivityGrowPhotosListBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
