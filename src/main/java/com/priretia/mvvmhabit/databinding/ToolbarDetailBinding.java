/*
 * Extends ToolbarPageBinding with six TextViews found by id. The private constructor maps an
 * 8-slot array: the root and the toolbar include take slots 0 and 1 through the inherited include
 * table, and the text views take slots 2 to 7. The parent consumes slots 0 and 1, and the
 * remaining slots are then copied into the fields.
 */
package com.priretia.mvvmhabit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.priretia.mvvmhabit.R;

/** The binding shared by the request details: the included layout_toolbar, the request's lines and its edit and cancel buttons (a layout may leave some out). */
public abstract class ToolbarDetailBinding extends ToolbarPageBinding {
    /**
     * Ids start at slot 2 because slots 0 and 1 belong to the root and the toolbar include that
     * the parent reads.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.tv_edit, 6);
        sViewsWithIds.put(R.id.tv_cancel, 7);
    }
    public final TextView tvTitle, tvTime, tvName, tvContent, tvEdit, tvCancel;

    protected ToolbarDetailBinding(DataBindingComponent component, View root) {
        // sIncludes is the package-private include table of ToolbarPageBinding, which places
        // layout_toolbar in slot 1.
        this(component, root, mapBindings(component, root, 8, sIncludes, sViewsWithIds));
    }

    private ToolbarDetailBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The parent tags the root and queues a rebind before the fields below are set. The
        // inherited rebind never reads these fields.
        super(component, root, bindings);
        tvTitle = (TextView) bindings[2];
        tvTime = (TextView) bindings[3];
        tvName = (TextView) bindings[4];
        tvContent = (TextView) bindings[5];
        tvEdit = (TextView) bindings[6];
        // A view that the layout lacks leaves its slot, and so its field, null.
        tvCancel = (TextView) bindings[7];
    }
}
