/*
 * Concrete binding instantiated for this layout; its behavior comes entirely from the abstract
 * parent chain.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class AlbumActivitySchoolMyteaBindingImpl extends AlbumActivitySchoolMyteaBinding {
    public AlbumActivitySchoolMyteaBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
