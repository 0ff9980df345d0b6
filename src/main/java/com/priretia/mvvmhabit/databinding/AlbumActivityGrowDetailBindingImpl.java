/*
 * Concrete binding for the layout; all mapping happens in the abstract parent's constructor.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class AlbumActivityGrowDetailBindingImpl extends AlbumActivityGrowDetailBinding {
    public AlbumActivityGrowDetailBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
