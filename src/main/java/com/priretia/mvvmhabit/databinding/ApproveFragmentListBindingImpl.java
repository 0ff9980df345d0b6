/*
 * Instantiable subclass of ApproveFragmentListBinding whose constructor only forwards the
 * component and root view.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ApproveFragmentListBindingImpl extends ApproveFragmentListBinding {
    public ApproveFragmentListBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
