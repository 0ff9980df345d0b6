/*
 * Finds only the root view, clears its layout tag and tags it with this binding. With no variables
 * or observed fields, the dirty flags serve only to make hasPendingBindings report a pass until
 * executeBindings clears them.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding shared by the layouts that bind nothing but their tagged root. */
public abstract class RootOnlyBinding extends ViewDataBinding {
    /**
     * Any nonzero value just means a pass is pending; after construction only invalidateAll and
     * executeBindings change it.
     */
    private long mDirtyFlags = -1L;

    protected RootOnlyBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 1, null, null));
    }

    RootOnlyBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Zero observable slots, since nothing here registers a field.
        super(component, root, 0);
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
        // No variable is accepted: every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind; clearing the flags is what turns hasPendingBindings false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
