package com.priretia.mvvmhabit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.priretia.mvvmhabit.R;

/** The binding shared by the layouts that hold the included layout_toolbar and one RecyclerView, recycler_view. */
public abstract class ToolbarListBinding extends ToolbarPageBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    public final RecyclerView recyclerView;

    protected ToolbarListBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    private ToolbarListBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, bindings);
        recyclerView = (RecyclerView) bindings[2];
    }
}
