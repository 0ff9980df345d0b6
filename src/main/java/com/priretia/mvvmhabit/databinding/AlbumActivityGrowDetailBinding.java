/*
 * Abstract binding that adds a Banner and a RecyclerView to the ToolbarPageBinding views. They are
 * found at slots 2 and 3 of a four-slot mapping that also uses sIncludes.
 */
package com.priretia.mvvmhabit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.priretia.mvvmhabit.R;
import com.youth.banner.Banner;

public abstract class AlbumActivityGrowDetailBinding extends ToolbarPageBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    public final Banner banner;
    public final RecyclerView recyclerView;

    protected AlbumActivityGrowDetailBinding(DataBindingComponent component, View root) {
        // Mapping goes through the private constructor because no statement can run before the
        // super call.
        this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    private AlbumActivityGrowDetailBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The parent takes the shared array first; this class then reads its two slots from it.
        super(component, root, bindings);
        banner = (Banner) bindings[2];
        recyclerView = (RecyclerView) bindings[3];
    }
}
