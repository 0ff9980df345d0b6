/*
 * Concrete form of KaoqinActivityApplyDetailBinding with no state or logic of its own; the
 * constructor passes component and root view straight up.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class KaoqinActivityApplyDetailBindingImpl extends KaoqinActivityApplyDetailBinding {
    public KaoqinActivityApplyDetailBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
