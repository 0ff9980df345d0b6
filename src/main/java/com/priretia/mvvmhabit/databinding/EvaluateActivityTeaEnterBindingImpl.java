/*
 * Instantiable subclass of EvaluateActivityTeaEnterBinding; the public constructor just passes the
 * component and root view upward.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class EvaluateActivityTeaEnterBindingImpl extends EvaluateActivityTeaEnterBinding {
    public EvaluateActivityTeaEnterBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
