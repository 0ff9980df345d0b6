/*
 * Concrete binding for the notification list layout, which has no variables or expressions. Views
 * are found by id and the root is tagged. A dirty-flag word exists only so that invalidateAll and
 * hasPendingBindings behave the way the framework expects, and executeBindings simply zeroes it.
 */
package com.priretia.mvvmhabit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.priretia.mvvmhabit.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MsgFragmentSubNotifyBindingImpl extends MsgFragmentSubNotifyBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.smart_refresh_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    private long mDirtyFlags = -1L;

    public MsgFragmentSubNotifyBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private MsgFragmentSubNotifyBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The id table puts the refresh layout in slot 1 and the list in slot 2. The arguments are
        // therefore passed as slot 2 then slot 1, to match the parent's parameter order, which
        // takes recyclerView first.
        super(component, root, 0, (RecyclerView) bindings[2], (SmartRefreshLayout) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits 0 and 1 are set, so a rebind is reported as pending until executeBindings runs.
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
