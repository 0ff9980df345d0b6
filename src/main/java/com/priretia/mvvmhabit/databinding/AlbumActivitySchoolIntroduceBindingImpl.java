/*
 * Concrete class for this layout's binding, passing component and root straight to its abstract
 * parent.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class AlbumActivitySchoolIntroduceBindingImpl extends AlbumActivitySchoolIntroduceBinding {
    public AlbumActivitySchoolIntroduceBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
