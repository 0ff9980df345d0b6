/*
 * Concrete binding for this layout. It adds nothing and passes the component and root up to
 * TaskActivityBanjiHomelistBinding.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class TaskActivityBanjiHomelistBindingImpl extends TaskActivityBanjiHomelistBinding {
    public TaskActivityBanjiHomelistBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
