/*
 * Abstract binding that adds a content text view and a gallery RecyclerView to the
 * ToolbarPageBinding views. Its own id table maps them to slots 2 and 3 of a four-slot array built
 * with sIncludes, and the parent receives the same array.
 */
package com.priretia.mvvmhabit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.priretia.mvvmhabit.R;

public abstract class AlbumActivityEditContentBinding extends ToolbarPageBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.rv_gallery, 3);
    }
    public final TextView tvContent;
    public final RecyclerView rvGallery;

    protected AlbumActivityEditContentBinding(DataBindingComponent component, View root) {
        // The array is built here, before the super call, so parent and subclass read the same
        // mapping.
        this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    private AlbumActivityEditContentBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, bindings);
        tvContent = (TextView) bindings[2];
        rvGallery = (RecyclerView) bindings[3];
    }
}
