/*
 * Instantiable subclass of AlbumActivityTeaEnterBinding whose constructor does nothing beyond
 * forwarding component and root upward.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class AlbumActivityTeaEnterBindingImpl extends AlbumActivityTeaEnterBinding {
    public AlbumActivityTeaEnterBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
