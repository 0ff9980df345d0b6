/*
 * Instantiable subclass of GrowActivityAccepteBabyInviteBinding; its public constructor only
 * forwards the component and root view upward.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class GrowActivityAccepteBabyInviteBindingImpl extends GrowActivityAccepteBabyInviteBinding {
    public GrowActivityAccepteBabyInviteBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
