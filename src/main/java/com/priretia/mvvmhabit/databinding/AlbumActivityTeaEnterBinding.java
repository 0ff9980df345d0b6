/*
 * Abstract binding with no fields of its own; the constructor hands the component and root to
 * ToolbarListBinding.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class AlbumActivityTeaEnterBinding extends ToolbarListBinding {
    protected AlbumActivityTeaEnterBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
