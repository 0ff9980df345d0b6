/*
 * Concrete, instantiable form of LeaveActivityLeaveListBinding; its public constructor adds
 * nothing and forwards the component and root unchanged.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class LeaveActivityLeaveListBindingImpl extends LeaveActivityLeaveListBinding {
    public LeaveActivityLeaveListBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
