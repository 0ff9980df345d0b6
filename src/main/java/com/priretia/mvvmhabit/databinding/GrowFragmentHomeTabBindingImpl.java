/*
 * Instantiable subclass of GrowFragmentHomeTabBinding; its constructor only forwards the component
 * and root view to it.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class GrowFragmentHomeTabBindingImpl extends GrowFragmentHomeTabBinding {
    public GrowFragmentHomeTabBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
