/*
 * Abstract binding over ToolbarPageBinding, with nothing of its own beyond a forwarding
 * constructor.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class AlbumActivitySchoolMyteaBinding extends ToolbarPageBinding {
    protected AlbumActivitySchoolMyteaBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
