package com.priretia.mvvmhabit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.priretia.mvvmhabit.R;

/** The binding shared by the layouts that hold the included layout_toolbar, a line of text, tv_top_desc, and recycler_view under it. */
public abstract class ToolbarTextListBinding extends ToolbarListBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.tv_top_desc, 3);
    }
    public final TextView tvTopDesc;

    protected ToolbarTextListBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    private ToolbarTextListBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, bindings);
        tvTopDesc = (TextView) bindings[3];
    }
}
