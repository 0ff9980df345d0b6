/*
 * Concrete binding for the pager layout with no variables or observed fields, so a binding pass
 * only clears the dirty flags. The public constructor maps a two-slot array, with slot 0 the root
 * and slot 1 the view id listed in sViewsWithIds. The private constructor then casts slot 1 to the
 * ViewPager.
 */
package com.priretia.mvvmhabit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;
import com.priretia.mvvmhabit.R;

public class ActivityGuideBindingImpl extends ActivityGuideBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vp_banner, 1);
    }
    private long mDirtyFlags = -1L;

    public ActivityGuideBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 2, null, sViewsWithIds));
    }

    private ActivityGuideBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (ViewPager) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Both flag bits are set; executeBindings has nothing to push and resets them to 0.
            mDirtyFlags = 3L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
