/*
 * Ties a ToolbarViewModel to a layout of three LinearLayout and TextView pairs under an included
 * toolbar; the only value bound is the model's own toolbarViewModel field, passed to the toolbar
 * include. The six views are only located and exposed. setViewModel raises a dirty bit and
 * schedules executeBindings, which sets the toolbar model and then runs the include's pending
 * bindings.
 */
package com.priretia.mvvmhabit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.R;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

public class SchoolActTodayDataBindingImpl extends SchoolActTodayDataBinding {
    /**
     * Eight slots: 0 the root, 1 the layout_toolbar include, 2 to 7 the views matched by id, each
     * LinearLayout followed by its TextView.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(8);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {R.layout.layout_toolbar});
        sViewsWithIds.put(R.id.layout_daka, 2);
        sViewsWithIds.put(R.id.tv_daka_num, 3);
        sViewsWithIds.put(R.id.layout_dynamic, 4);
        sViewsWithIds.put(R.id.tv_dynamic_num, 5);
        sViewsWithIds.put(R.id.layout_notice, 6);
        sViewsWithIds.put(R.id.tv_notice_num, 7);
    }
    /**
     * -1 until the constructor's invalidateAll sets 3; any nonzero value makes the next pass
     * rebind the toolbar model.
     */
    private long mDirtyFlags = -1L;

    public SchoolActTodayDataBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 8, sIncludes, sViewsWithIds));
    }

    private SchoolActTodayDataBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slots arrive as 1, 2, 4, 6, 3, 5, 7 because the superclass lists the three layouts
        // before the three TextViews; 1 is the count of observable slots.
        super(component, root, 1, (LayoutToolbarBinding) bindings[1], (LinearLayout) bindings[2], (LinearLayout) bindings[4], (LinearLayout) bindings[6], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        // Only the root had a layout tag to clear; the rest came from ids and the include table.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Both bits set; the toolbar include is invalidated too so it fully rebinds.
            mDirtyFlags = 3L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work here or in the included toolbar counts.
            if (mDirtyFlags != 0) return true;
        }
        return include.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false; a value of another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ToolbarViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ToolbarViewModel viewModel) {
        // Null is accepted, and the next pass then gives the toolbar null.
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar shares this binding's lifecycle owner.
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
            // Snapshot and clear under the lock, so changes during this pass get their own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarViewModel vm = mViewModel;
        // Any set bit rebinds the toolbar from the model's toolbarViewModel field, or passes null
        // with no model.
        if (dirtyFlags != 0) {
            include.setToolbarViewModel(vm != null ? vm.toolbarViewModel : null);
        }
        // Then runs the included toolbar's own pending bindings.
        executeBindingsOn(include);
    }
}
