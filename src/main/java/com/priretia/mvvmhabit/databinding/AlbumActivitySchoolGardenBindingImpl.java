/*
 * Concrete binding for this layout; it defines nothing but a constructor that calls its parent.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class AlbumActivitySchoolGardenBindingImpl extends AlbumActivitySchoolGardenBinding {
    public AlbumActivitySchoolGardenBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
