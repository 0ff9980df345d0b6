/*
 * Concrete binding for the layout; all view lookup happens in the abstract parent's constructor.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class AlbumActivityEditContentBindingImpl extends AlbumActivityEditContentBinding {
    public AlbumActivityEditContentBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
