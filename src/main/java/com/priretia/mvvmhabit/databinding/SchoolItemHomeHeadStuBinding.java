/*
 * Abstract binding that exposes three TextViews as public final fields and declares no view model.
 * Its constructor hands component, root and the observable-slot count to ViewDataBinding, then
 * stores the three views a subclass passes in.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SchoolItemHomeHeadStuBinding extends ViewDataBinding {
    public final TextView tvCbDynamic;
    public final TextView tvTaskStatus;
    public final TextView tvTopicNum;

    protected SchoolItemHomeHeadStuBinding(DataBindingComponent component, View root, int localFieldCount, TextView tvCbDynamic, TextView tvTaskStatus, TextView tvTopicNum) {
        super(component, root, localFieldCount);
        this.tvCbDynamic = tvCbDynamic;
        this.tvTaskStatus = tvTaskStatus;
        this.tvTopicNum = tvTopicNum;
    }
}
