/*
 * Binds a SchoolHomeViewModel to a layout without includes: executeBindings wires the model's
 * clickMessage command to tvMessage and clickMore to ivMore, and binds nothing else. The other
 * views are found by id and only exposed. setViewModel sets a dirty bit and schedules
 * executeBindings; since no observable is registered, only a new model or invalidateAll causes a
 * pass.
 */
package com.priretia.mvvmhabit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenderio.baby.ui.main.vm.SchoolHomeViewModel;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class SchoolFragmentHomeTabBindingImpl extends SchoolFragmentHomeTabBinding {
    /**
     * Ids map four views to slots 3 to 6; the root (slot 0), tvMessage (slot 1) and ivMore (slot
     * 2) are found by layout tag instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_left_title, 3);
        sViewsWithIds.put(R.id.view_msg_num, 4);
        sViewsWithIds.put(R.id.smart_refresh_layout, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    /**
     * -1 until the constructor's invalidateAll sets 3; any nonzero value means one full pass is
     * due.
     */
    private long mDirtyFlags = -1L;

    public SchoolFragmentHomeTabBindingImpl(DataBindingComponent component, View root) {
        // Seven slots and no include table, since this layout has no include.
        this(component, root, mapBindings(component, root, 7, null, sViewsWithIds));
    }

    private SchoolFragmentHomeTabBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Zero observable slots, since nothing here registers a field.
        super(component, root, 0, (ImageView) bindings[2], (RecyclerView) bindings[6], (SmartRefreshLayout) bindings[5], (TextView) bindings[3], (TextView) bindings[1], (View) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // Clears the layout tags on the two bound views, after the root's, then tags the root with
        // this binding.
        tvMessage.setTag(null);
        ivMore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 3 sets both bits; nothing here tests bit 2, so any nonzero value simply means a pass
            // is due.
            mDirtyFlags = 3L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // With no include, only this binding's own flags count.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((SchoolHomeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(SchoolHomeViewModel viewModel) {
        // The model is stored before the bit is raised so the scheduled pass reads it; null is
        // accepted.
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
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
        SchoolHomeViewModel vm = mViewModel;
        // Any set bit rewires both click commands from the current model, or passes null for each
        // when the model is null.
        if (dirtyFlags != 0) {
            ViewAdapter.onClickCommand(tvMessage, vm != null ? vm.clickMessage : null, false);
            ViewAdapter.onClickCommand(ivMore, vm != null ? vm.clickMore : null, false);
        }
    }
}
