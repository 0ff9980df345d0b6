/*
 * Abstract binding that finds a SmartRefreshLayout and a RecyclerView in a layout with no included
 * layouts. The protected constructor maps a three-slot array with a null include table. It passes
 * the array to RootOnlyBinding and then casts slots 1 and 2 into the public fields.
 */
package com.priretia.mvvmhabit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.priretia.mvvmhabit.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ApproveFragmentListBinding extends RootOnlyBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers here decide which array index each cast below reads; keep them in step.
        sViewsWithIds.put(R.id.smart_refresh_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    public final SmartRefreshLayout smartRefreshLayout;
    public final RecyclerView recyclerView;

    protected ApproveFragmentListBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private ApproveFragmentListBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, bindings);
        smartRefreshLayout = (SmartRefreshLayout) bindings[1];
        recyclerView = (RecyclerView) bindings[2];
    }
}
