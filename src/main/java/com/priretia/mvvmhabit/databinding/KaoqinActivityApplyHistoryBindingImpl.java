/*
 * Concrete form of KaoqinActivityApplyHistoryBinding that adds nothing; its public constructor
 * passes the component and root view unchanged to the parent.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class KaoqinActivityApplyHistoryBindingImpl extends KaoqinActivityApplyHistoryBinding {
    public KaoqinActivityApplyHistoryBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
