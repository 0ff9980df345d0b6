/*
 * Concrete binding that maps seven slots, one of them the toolbar include, and feeds that include
 * the toolbar model taken from a MoreTopicsVModel. setViewModel records the model, marks it dirty
 * and schedules a rebind. executeBindings then snapshots and clears the flags, sets the include's
 * model and flushes the include at once. Invalidation, pending checks and the lifecycle owner all
 * pass through to the include.
 */
package com.priretia.mvvmhabit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenderio.baby.ui.topic.vm.MoreTopicsVModel;

public class EvaActivityUpdateScoreBindingImpl extends EvaActivityUpdateScoreBinding {
    private static final IncludedLayouts sIncludes = new IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The toolbar include sits under the root view in slot 0, and its binding goes into slot
        // 1; the ids below fill slots 2 to 6.
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {R.layout.layout_toolbar});
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_tern_name, 4);
        sViewsWithIds.put(R.id.smart_refresh_layout, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    /**
     * Bit 1 marks a new view model, and bit 2 is set only by invalidateAll; -1 sets every bit so
     * the first pass always runs.
     */
    private long mDirtyFlags = -1L;

    public EvaActivityUpdateScoreBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 7, sIncludes, sViewsWithIds));
    }

    private EvaActivityUpdateScoreBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow the supertype's parameter order, so recycler_view (slot 6) comes before
        // smart_refresh_layout (slot 5); one observed field is declared.
        super(component, root, 1, (LayoutToolbarBinding) bindings[1], (ImageView) bindings[2], (RecyclerView) bindings[6], (SmartRefreshLayout) bindings[5], (TextView) bindings[3], (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 3L;
        }
        // The include keeps its own dirty flags, so it has to be invalidated separately.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // With no changes of its own, this is still pending if the toolbar include has unbound
        // changes.
        return include.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            // A value of any other type for this id throws ClassCastException.
            setViewModel((MoreTopicsVModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(MoreTopicsVModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Notifies listeners of this binding that viewModel changed before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so lifecycle-aware data in it is observed under this
        // screen's lifecycle.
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
            // Copying and zeroing under the lock means a change made during this pass sets new
            // flags and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MoreTopicsVModel vm = mViewModel;
        if (dirtyFlags != 0) {
            // Any flag triggers this, including an invalidateAll with no model; a null model hands
            // the include null rather than throwing.
            include.setToolbarViewModel(vm != null ? vm.toolbarViewModel : null);
        }
        // Runs the include's pending bindings now instead of leaving them for a later frame.
        executeBindingsOn(include);
    }
}
