/*
 * Binds a layout that has three id-tagged TextViews and no variables. The constructor finds the
 * views by id and hands them to the parent. The dirty flag only records whether a pass is pending,
 * because executeBindings writes nothing to the views.
 */
package com.priretia.mvvmhabit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.priretia.mvvmhabit.R;

public class SchoolItemHomeHeadStuBindingImpl extends SchoolItemHomeHeadStuBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
     * the three views take slots 1 to 3 and the array size is 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_task_status, 1);
        sViewsWithIds.put(R.id.tv_topic_num, 2);
        sViewsWithIds.put(R.id.tv_cb_dynamic, 3);
    }
    /**
     * All bits start set, so hasPendingBindings reports true until the first executeBindings
     * clears the flag.
     */
    private long mDirtyFlags = -1L;

    public SchoolItemHomeHeadStuBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private SchoolItemHomeHeadStuBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
