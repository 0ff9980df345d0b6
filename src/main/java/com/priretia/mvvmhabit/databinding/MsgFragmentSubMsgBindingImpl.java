/*
 * Binds the sub-message layout to a SubMsgTypeVModel by giving three of its views click commands
 * taken from that view model. The constructor finds the views through mapBindings, clears their
 * tags and calls invalidateAll. After that, setViewModel or invalidateAll set a bit in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits under the object lock and
 * passes the commands to the views. Only the view model reference is watched: no observable fields
 * are registered, so changes inside the view model are not picked up until it is set again or
 * invalidateAll runs.
 */
package com.priretia.mvvmhabit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.R;

public class MsgFragmentSubMsgBindingImpl extends MsgFragmentSubMsgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 4 to 7 come from these ids. The lower slots are filled from the root and from
        // views tagged in the layout, so mapBindings is asked for 8 entries (0 to 7).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.st_hudong, 4);
        sViewsWithIds.put(R.id.iv_1, 5);
        sViewsWithIds.put(R.id.tv_msg_num, 6);
        sViewsWithIds.put(R.id.st_msg_banji, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MsgFragmentSubMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns the views indexed as above. The
        // private constructor then casts each slot to its view type, so changing the layout
        // without updating these indices breaks the casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MsgFragmentSubMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of locally observed fields: nothing here is registered for change
        // callbacks, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.allen.library.SuperTextView) bindings[4]
            , (com.allen.library.SuperTextView) bindings[3]
            , (com.allen.library.SuperTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.allen.library.SuperTextView) bindings[1]
            , (com.noober.background.view.BLTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.stMsgApply.setTag(null);
        this.stMsgConfirm.setTag(null);
        this.stSys.setTag(null);
        setRootTag(root);
        // This replaces the all-ones field initializer with the invalidate-all bit. The first
        // executeBindings pass therefore binds the click commands even before any view model is
        // given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: it replaces any pending bits with 0x2 alone.
                // 0x2 is still inside the 0x3 mask tested in executeBindings, so a full rebind
                // follows.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work left. The check runs under the same lock
            // that executeBindings uses to clear the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and is left untouched.
        if (BR.viewModel == variableId) {
            setViewModel((com.zenderio.baby.ui.message.vm.SubMsgTypeVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenderio.baby.ui.message.vm.SubMsgTypeVModel ViewModel) {
        // The field is written before the dirty bit is set, so a rebind started by this call reads
        // the new view model. Example: flags of 0 become 0x1, and the next pass sees 0x1 & 0x3 !=
        // 0 and rebinds all three views.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells listeners of this binding that viewModel changed.
        // requestRebind schedules executeBindings instead of running it now.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a bit set by another thread
            // after this point is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.zenderio.baby.ui.message.vm.SubMsgTypeVModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClickMsgConfirmList = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClickSysMsg = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClickApply = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model leaves all three commands null. These nulls are still passed to
            // ViewAdapter.onClickCommand below.
            if (viewModel != null) {
                // read viewModel.clickMsgConfirmList
                viewModelClickMsgConfirmList = viewModel.clickMsgConfirmList;
                // read viewModel.clickSysMsg
                viewModelClickSysMsg = viewModel.clickSysMsg;
                // read viewModel.clickApply
                viewModelClickApply = viewModel.clickApply;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Which command goes to which view is fixed by these three calls, not by the view
            // model.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.stMsgApply, viewModelClickApply, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.stMsgConfirm, viewModelClickMsgConfirmList, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.stSys, viewModelClickSysMsg, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
