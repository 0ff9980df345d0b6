/*
 * Abstract binding layered on ToolbarTextListBinding without extra views or variables; its
 * protected constructor simply forwards the component and root view.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public abstract class HealthActivityTeaSurvyListBinding extends ToolbarTextListBinding {
    protected HealthActivityTeaSurvyListBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
