/*
 * Instantiable subclass of GrowActivityInviteParentBinding; its constructor does nothing beyond
 * forwarding component and root view.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class GrowActivityInviteParentBindingImpl extends GrowActivityInviteParentBinding {
    public GrowActivityInviteParentBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
