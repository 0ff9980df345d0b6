/*
 * Gives this layout its own binding type. All views and binding behaviour come from
 * ToolbarRefreshListBinding, which receives the component and root.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class TaskActivityBanjiHomelistBinding extends ToolbarRefreshListBinding {
    protected TaskActivityBanjiHomelistBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
