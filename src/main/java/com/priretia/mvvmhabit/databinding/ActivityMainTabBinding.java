/*
 * Abstract binding for the tab layout, exposing the rg radio group, the ivPubDynamic image and the
 * tvMsgNum text view, each stored once from views the subclass supplies. It declares no variables,
 * so it carries views only.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainTabBinding extends ViewDataBinding {
    public final ImageView ivPubDynamic;
    public final RadioGroup rg;
    public final TextView tvMsgNum;

    protected ActivityMainTabBinding(DataBindingComponent component, View root, int localFieldCount, ImageView ivPubDynamic, RadioGroup rg, TextView tvMsgNum) {
        super(component, root, localFieldCount);
        this.ivPubDynamic = ivPubDynamic;
        this.rg = rg;
        this.tvMsgNum = tvMsgNum;
    }
}
