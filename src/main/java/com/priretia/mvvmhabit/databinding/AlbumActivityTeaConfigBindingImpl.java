/*
 * Instantiable form of AlbumActivityTeaConfigBinding; its public constructor only forwards the
 * component and root view.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class AlbumActivityTeaConfigBindingImpl extends AlbumActivityTeaConfigBinding {
    public AlbumActivityTeaConfigBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
