/*
 * Abstract binding that inherits all views and behavior from ToolbarPageBinding and adds no
 * members.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class AlbumActivitySchoolIntroduceBinding extends ToolbarPageBinding {
    protected AlbumActivitySchoolIntroduceBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
