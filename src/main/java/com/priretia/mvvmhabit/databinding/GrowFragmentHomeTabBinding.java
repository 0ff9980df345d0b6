/*
 * Abstract binding that finds one RecyclerView. It maps a two-slot array with no included layouts,
 * gives the array to RootOnlyBinding and reads the list from slot 1.
 */
package com.priretia.mvvmhabit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.priretia.mvvmhabit.R;

public abstract class GrowFragmentHomeTabBinding extends RootOnlyBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 must match the cast in the private constructor; changing one requires changing
        // the other.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }
    public final RecyclerView recyclerView;

    protected GrowFragmentHomeTabBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 2, null, sViewsWithIds));
    }

    private GrowFragmentHomeTabBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, bindings);
        recyclerView = (RecyclerView) bindings[1];
    }
}
