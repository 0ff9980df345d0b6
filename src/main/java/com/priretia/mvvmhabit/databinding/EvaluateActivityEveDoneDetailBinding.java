/*
 * Abstract binding that declares nothing new, handing the component and root view directly to
 * ToolbarListBinding's constructor.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class EvaluateActivityEveDoneDetailBinding extends ToolbarListBinding {
    protected EvaluateActivityEveDoneDetailBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
