/*
 * Abstract binding that adds a TabLayout and a FrameLayout to what ToolbarPageBinding handles. Its
 * constructor maps a four-slot array and hands the whole array to the supertype. It then reads the
 * two new views from slots 2 and 3.
 */
package com.priretia.mvvmhabit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.tabs.TabLayout;
import com.priretia.mvvmhabit.R;

public abstract class ApproveActivityTeaEnterBinding extends ToolbarPageBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These slot numbers must match the casts in the private constructor; change both
        // together.
        sViewsWithIds.put(R.id.tabs, 2);
        sViewsWithIds.put(R.id.frameLayout, 3);
    }
    public final TabLayout tabs;
    public final FrameLayout frameLayout;

    protected ApproveActivityTeaEnterBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    private ApproveActivityTeaEnterBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, bindings);
        tabs = (TabLayout) bindings[2];
        frameLayout = (FrameLayout) bindings[3];
    }
}
