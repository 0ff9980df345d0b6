/*
 * Concrete form of KaoqinActivityKqTeaBinding with no logic of its own; the constructor passes the
 * component and root view straight up.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class KaoqinActivityKqTeaBindingImpl extends KaoqinActivityKqTeaBinding {
    public KaoqinActivityKqTeaBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
