/*
 * Binds a toolbar include, a refresh layout and a list, driven by a BJStuListVModel. setViewModel
 * stores the model, marks a dirty bit and requests a rebind. executeBindings then sets the model's
 * toolbarViewModel on the include and runs the include's pending bindings. Invalidation, pending
 * checks and the lifecycle owner are shared with the include.
 */
package com.priretia.mvvmhabit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenderio.baby.ui.tea_banji.vm.BJStuListVModel;

public class TeaBanjiActivityStuListBindingImpl extends TeaBanjiActivityStuListBinding {
    private static final IncludedLayouts sIncludes = new IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The layout_toolbar include in the root goes to slot 1, using R.layout.layout_toolbar.
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {R.layout.layout_toolbar});
        sViewsWithIds.put(R.id.smart_refresh_layout, 2);
        // The root and toolbar take slots 0 and 1, so these ids take 2 and 3, for a size of 4.
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    private long mDirtyFlags = -1L;

    public TeaBanjiActivityStuListBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    private TeaBanjiActivityStuListBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // recyclerView reads slot 3 and smartRefreshLayout slot 2, as the id map assigns them.
        super(component, root, 1, (LayoutToolbarBinding) bindings[1], (RecyclerView) bindings[3], (SmartRefreshLayout) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 3L;
        }
        // Makes the toolbar rebind on a full refresh too.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // True when only the toolbar binding has work left.
        return include.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            // A value of another type throws on the cast. Null clears the model.
            setViewModel((BJStuListVModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(BJStuListVModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            // Bit 1 marks that the model changed.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar layout observes LiveData under the page's owner.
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
            // Clearing under the lock lets a model set during the pass request another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BJStuListVModel vm = mViewModel;
        if (dirtyFlags != 0) {
            // Null is sent when no model is set.
            include.setToolbarViewModel(vm != null ? vm.toolbarViewModel : null);
        }
        // Toolbar-only changes are applied on every pass.
        executeBindingsOn(include);
    }
}
