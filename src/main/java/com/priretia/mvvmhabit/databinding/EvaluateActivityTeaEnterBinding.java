/*
 * Abstract binding adding nothing of its own; the constructor forwards component and root to
 * ToolbarPageBinding.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class EvaluateActivityTeaEnterBinding extends ToolbarPageBinding {
    protected EvaluateActivityTeaEnterBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
