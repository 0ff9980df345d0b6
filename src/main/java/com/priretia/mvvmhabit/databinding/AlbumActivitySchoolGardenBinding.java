/*
 * Abstract binding built only on ToolbarPageBinding; its one constructor forwards its arguments.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class AlbumActivitySchoolGardenBinding extends ToolbarPageBinding {
    protected AlbumActivitySchoolGardenBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
