/*
 * Concrete, instantiable form of LeaveActivityLeaveDetailBinding; it adds nothing and forwards the
 * component and root unchanged.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class LeaveActivityLeaveDetailBindingImpl extends LeaveActivityLeaveDetailBinding {
    public LeaveActivityLeaveDetailBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
