/*
 * Abstract binding that adds a header image and two text views to what ToolbarPageBinding handles.
 * The protected constructor maps a five-slot array using the include table and the ids below. It
 * hands the array to the supertype and then casts slots 2 to 4 into the fields.
 */
package com.priretia.mvvmhabit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.priretia.mvvmhabit.R;

public abstract class GrowActivityInviteParentBinding extends ToolbarPageBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These slot numbers must match the casts in the private constructor; change both
        // together.
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
    }
    public final ImageView ivHead;
    public final TextView tvName;
    public final TextView tvContent;

    protected GrowActivityInviteParentBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }

    private GrowActivityInviteParentBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, bindings);
        ivHead = (ImageView) bindings[2];
        tvName = (TextView) bindings[3];
        tvContent = (TextView) bindings[4];
    }
}
