/*
 * Abstract binding that exposes one container view, layoutContent. The constructor passes the
 * component, root and observed-field count to ViewDataBinding, then stores the view.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AlbumActivityWebBinding extends ViewDataBinding {
    public final LinearLayout layoutContent;

    protected AlbumActivityWebBinding(DataBindingComponent component, View root, int localFieldCount, LinearLayout layoutContent) {
        super(component, root, localFieldCount);
        this.layoutContent = layoutContent;
    }
}
