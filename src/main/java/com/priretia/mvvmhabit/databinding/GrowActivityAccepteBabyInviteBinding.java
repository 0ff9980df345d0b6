/*
 * Abstract binding with no fields of its own; its constructor sends the component and root view to
 * ToolbarPageBinding.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class GrowActivityAccepteBabyInviteBinding extends ToolbarPageBinding {
    protected GrowActivityAccepteBabyInviteBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
