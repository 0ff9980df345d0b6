/*
 * Concrete binding for the personal home tab that wires twelve clickable views to commands on
 * HomeMyVModel. The constructor maps 17 slots, clears the tags on those twelve views and tags the
 * root. setViewModel stores the model, marks bit 0 dirty and requests a rebind. executeBindings
 * takes and clears the dirty flags under the lock. If any bit was set, it passes each view and its
 * command, or null when no model is set, to ViewAdapter.onClickCommand.
 */
package com.priretia.mvvmhabit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.allen.library.SuperTextView;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.R;
import com.zenderio.baby.ui.main.vm.HomeMyVModel;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class MyFragmentHomeTabBindingImpl extends MyFragmentHomeTabBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_user_name, 13);
        sViewsWithIds.put(R.id.tv_pub_time, 14);
        sViewsWithIds.put(R.id.tv_id, 15);
        sViewsWithIds.put(R.id.tv_version, 16);
    }
    /**
     * Views that have click commands but no public field. They are kept so executeBindings can
     * attach their commands.
     */
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;
    private final TextView mboundView9;
    private final TextView mboundView10;
    private final TextView mboundView12;
    private long mDirtyFlags = -1L;

    public MyFragmentHomeTabBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 17, null, sViewsWithIds));
    }

    private MyFragmentHomeTabBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slots are reordered to fit the parent's parameters. Slot 3 is btnBabyChange, 2 is
        // ivAddBaby, 1 is ivHead, 11 is tvCache, 15 is tvId, 14 is tvPubTime, 4 is tvUpdatePwd, 13
        // is tvUserName and 16 is tvVersion.
        super(component, root, 0, (TextView) bindings[3], (ImageView) bindings[2], (ImageView) bindings[1], (SuperTextView) bindings[11], (TextView) bindings[15], (TextView) bindings[14], (TextView) bindings[4], (TextView) bindings[13], (SuperTextView) bindings[16]);
        ((View) bindings[0]).setTag(null);
        mboundView5 = (TextView) bindings[5];
        mboundView5.setTag(null);
        mboundView6 = (TextView) bindings[6];
        mboundView6.setTag(null);
        mboundView7 = (TextView) bindings[7];
        mboundView7.setTag(null);
        mboundView8 = (TextView) bindings[8];
        mboundView8.setTag(null);
        mboundView9 = (TextView) bindings[9];
        mboundView9.setTag(null);
        mboundView10 = (TextView) bindings[10];
        mboundView10.setTag(null);
        mboundView12 = (TextView) bindings[12];
        mboundView12.setTag(null);
        ivHead.setTag(null);
        ivAddBaby.setTag(null);
        btnBabyChange.setTag(null);
        tvUpdatePwd.setTag(null);
        tvCache.setTag(null);
        setRootTag(root);
        // Sets the flags to 3 and schedules the first binding. Clicks are wired once a frame runs
        // or executePendingBindings is called, even if no model is ever set.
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
        // Only the viewModel variable is known. Any other id returns false, so the caller can tell
        // the value was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((HomeMyVModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(HomeMyVModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            // Bit 0 marks the model as changed. Using OR keeps any bits that are already pending.
            mDirtyFlags |= 1L;
        }
        // Notifies observers of this binding about the new model before the rebind is scheduled.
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
            // The flags are copied and then zeroed under the lock. A setViewModel that arrives
            // during the rebind therefore sets a fresh bit and triggers another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeMyVModel vm = mViewModel;
        // Any set bit rebinds all twelve views, because every command depends only on the model.
        if (dirtyFlags != 0) {
            // With no model, each view receives a null command.
            ViewAdapter.onClickCommand(ivHead, vm != null ? vm.clickBabyHead : null, false);
            ViewAdapter.onClickCommand(ivAddBaby, vm != null ? vm.clickAddBaby : null, false);
            // btnBabyChange shares clickBabyHead with the avatar, so tapping either one triggers
            // the same command.
            ViewAdapter.onClickCommand(btnBabyChange, vm != null ? vm.clickBabyHead : null, false);
            ViewAdapter.onClickCommand(tvUpdatePwd, vm != null ? vm.clickUpdatePwd : null, false);
            ViewAdapter.onClickCommand(mboundView5, vm != null ? vm.clickBindKaoqin : null, false);
            ViewAdapter.onClickCommand(mboundView6, vm != null ? vm.babyLeave : null, false);
            ViewAdapter.onClickCommand(mboundView7, vm != null ? vm.clcikFeedback : null, false);
            ViewAdapter.onClickCommand(mboundView8, vm != null ? vm.clickAboutUs : null, false);
            ViewAdapter.onClickCommand(mboundView9, vm != null ? vm.clickUserRule : null, false);
            ViewAdapter.onClickCommand(mboundView10, vm != null ? vm.clickPrivacy : null, false);
            ViewAdapter.onClickCommand(tvCache, vm != null ? vm.clickClear : null, false);
            ViewAdapter.onClickCommand(mboundView12, vm != null ? vm.clickLogOut : null, false);
        }
    }
}
