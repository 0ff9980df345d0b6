/*
 * Instantiable binding for this layout, forwarding component and root to its abstract parent
 * unchanged.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class AlbumActivityGrowPhotosListBindingImpl extends AlbumActivityGrowPhotosListBinding {
    public AlbumActivityGrowPhotosListBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
