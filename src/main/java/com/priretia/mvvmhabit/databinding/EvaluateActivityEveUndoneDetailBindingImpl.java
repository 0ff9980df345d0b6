/*
 * Concrete binding for a six-slot layout: the toolbar include in slot 1 plus four views mapped by
 * id. It takes a ToolbarViewModel and hands that model's own toolbarViewModel field to the include
 * on each pass. Invalidation, pending checks and the lifecycle owner are forwarded to the include.
 * The include's bindings run right after its model is set.
 */
package com.priretia.mvvmhabit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.R;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

public class EvaluateActivityEveUndoneDetailBindingImpl extends EvaluateActivityEveUndoneDetailBinding {
    private static final IncludedLayouts sIncludes = new IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The include hangs under the root view in slot 0 and fills slot 1, so the id-mapped views
        // start at slot 2.
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {R.layout.layout_toolbar});
        sViewsWithIds.put(R.id.tv_tern_name, 2);
        sViewsWithIds.put(R.id.tv_view_record, 3);
        sViewsWithIds.put(R.id.rv_subject, 4);
        sViewsWithIds.put(R.id.btn_next, 5);
    }
    /**
     * Bit 1 is set by setViewModel and bit 2 only by invalidateAll; -1 marks everything dirty so
     * the first executeBindings always updates the include.
     */
    private long mDirtyFlags = -1L;

    public EvaluateActivityEveUndoneDetailBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    private EvaluateActivityEveUndoneDetailBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The casts follow the supertype's parameter order, not slot order: btn_next is slot 5 yet
        // comes first, and include is slot 1.
        super(component, root, 1, (TextView) bindings[5], (LayoutToolbarBinding) bindings[1], (RecyclerView) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 3L;
        }
        // The include tracks its own flags, so a full invalidation has to reach it explicitly.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // Reports pending work held only by the include even when this binding's flags are clear.
        return include.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            // Passing another type under this id throws ClassCastException; other ids return
            // false.
            setViewModel((ToolbarViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ToolbarViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Listeners on this binding hear of the change before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is handed to the include so anything lifecycle-aware inside it observes
        // under this screen.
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
            // Read and reset happen together under the lock, so a setViewModel during the pass
            // leaves fresh flags and another pass rather than a lost update.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarViewModel vm = mViewModel;
        if (dirtyFlags != 0) {
            // A null model clears the include's toolbar model rather than throwing.
            include.setToolbarViewModel(vm != null ? vm.toolbarViewModel : null);
        }
        // Runs the include's pending bindings at once rather than leaving them for its own
        // scheduled pass.
        executeBindingsOn(include);
    }
}
