package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class AlbumActivityGrowDetailBinding extends ToolbarPageBinding {
    protected AlbumActivityGrowDetailBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
