/*
 * Instantiable subclass of the publish binding that only forwards the component and root to the
 * parent constructor.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class NotifyActivityPublishBindingImpl extends NotifyActivityPublishBinding {
    public NotifyActivityPublishBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
