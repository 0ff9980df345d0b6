/*
 * Instantiable subclass of ApproveActivityTeaEnterBinding; the constructor only forwards the
 * component and root.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ApproveActivityTeaEnterBindingImpl extends ApproveActivityTeaEnterBinding {
    public ApproveActivityTeaEnterBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
