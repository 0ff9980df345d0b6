/*
 * Instantiable subclass of the report binding that only passes the component and root upward.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class MyActivityReportBindingImpl extends MyActivityReportBinding {
    public MyActivityReportBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
