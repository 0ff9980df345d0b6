/*
 * Instantiable form of the TeaInfo binding; its constructor passes the component and root straight
 * to the parent.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class MyActivityTeaInfoBindingImpl extends MyActivityTeaInfoBinding {
    public MyActivityTeaInfoBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
