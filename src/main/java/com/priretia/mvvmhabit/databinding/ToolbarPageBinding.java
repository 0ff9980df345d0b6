/*
 * Shared base for pages whose only binding is the included layout_toolbar. A mapped array supplies
 * the root (slot 0) and the toolbar binding (slot 1). setViewModel or setVariable stores a
 * ToolbarViewModel, sets a dirty bit and requests a rebind. executeBindings clears the flags and
 * pushes the model's toolbarViewModel field into the include before running the include's own
 * pending bindings. Invalidation, pending checks and the lifecycle owner are all forwarded to the
 * include.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.R;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

/** The binding shared by the layouts that bind only the included layout_toolbar to a ToolbarViewModel. */
public abstract class ToolbarPageBinding extends ViewDataBinding {
    /**
     * Package-private, so ToolbarDetailBinding and ToolbarListBinding reuse the same table while
     * sizing their own arrays.
     */
    static final IncludedLayouts sIncludes = new IncludedLayouts(2);
    static {
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {R.layout.layout_toolbar});
    }
    public final LayoutToolbarBinding include;
    protected ToolbarViewModel mViewModel;
    /**
     * Starts with all bits set, so a pass is pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    protected ToolbarPageBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 2, sIncludes, null));
    }

    /**
     * Takes a pre-mapped array so subclasses can map extra views and still share this setup. Only
     * slots 0 and 1 are read.
     */
    ToolbarPageBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 1);
        include = (LayoutToolbarBinding) bindings[1];
        setContainedBinding(include);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 3L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return include.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Null is accepted and clears the model. A non-null value of another type returns false
        // instead of failing on the cast.
        if (BR.viewModel == variableId && (variable == null || variable instanceof ToolbarViewModel)) {
            setViewModel((ToolbarViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(ToolbarViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            // Sets bit 1. executeBindings only tests the flags for non-zero, so this one bit is
            // enough to push the toolbar model.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData bound inside the toolbar layout follows the same owner.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset under the lock, so a setViewModel racing with the pass sets the
            // flag again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarViewModel vm = mViewModel;
        if (dirtyFlags != 0) {
            // Example: after setViewModel(vm) the flags read 1, and the include receives
            // vm.toolbarViewModel. On a later pass with the flags at 0, this push is skipped.
            include.setToolbarViewModel(vm != null ? vm.toolbarViewModel : null);
        }
        // Runs every time, so changes made only in the toolbar binding still reach its views.
        executeBindingsOn(include);
    }
}
