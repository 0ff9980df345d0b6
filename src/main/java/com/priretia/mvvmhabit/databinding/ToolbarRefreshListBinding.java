/*
 * Adds the refresh layout to the toolbar-and-list binding. The view tree is mapped once into a
 * four-slot array, and the superclass and this class each read their views from that same array.
 */
package com.priretia.mvvmhabit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.priretia.mvvmhabit.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** The binding shared by the layouts that hold the included layout_toolbar and a SmartRefreshLayout around recycler_view. */
public abstract class ToolbarRefreshListBinding extends ToolbarListBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 2 and 3 here must match the indexes the constructors read; the refresh layout is
        // cast out of slot 3.
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.smart_refresh_layout, 3);
    }
    public final SmartRefreshLayout smartRefreshLayout;

    protected ToolbarRefreshListBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    private ToolbarRefreshListBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, bindings);
        smartRefreshLayout = (SmartRefreshLayout) bindings[3];
    }
}
