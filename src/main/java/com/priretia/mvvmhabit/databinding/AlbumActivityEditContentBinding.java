package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class AlbumActivityEditContentBinding extends ToolbarPageBinding {
    protected AlbumActivityEditContentBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
