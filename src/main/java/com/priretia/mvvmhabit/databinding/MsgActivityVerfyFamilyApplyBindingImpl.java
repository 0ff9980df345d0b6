/*
 * Concrete binding that maps the inflated view tree onto the base class fields. It wires a
 * VerfyFamilyApplyVModel's six view model fields into four ShapeButtons, the stAuth and stRelation
 * SuperTextViews, and the included toolbar. Bits in one long track what changed: 0x1 for the
 * include, 0x2 for the view model and 0x4 for a full invalidate. setViewModel and invalidateAll
 * set these bits and request a rebind. executeBindings clears them, reads the view model's fields,
 * and passes each BindingCommand to ViewAdapter.onClickCommand. The include receives every
 * invalidate, pending-binding check, lifecycle owner and bind pass.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import com.priretia.mvvmhabit.BR;

public class MsgActivityVerfyFamilyApplyBindingImpl extends MsgActivityVerfyFamilyApplyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the root LinearLayout, 1 to 6 are views located by tag (the two
        // SuperTextViews and four buttons whose tags are cleared below), 7 is the toolbar include,
        // and 8 to 11 are the views located by the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {7},
            new int[] {com.priretia.mvvmhabit.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.priretia.mvvmhabit.R.id.iv_head, 8);
        sViewsWithIds.put(com.priretia.mvvmhabit.R.id.tv_name, 9);
        sViewsWithIds.put(com.priretia.mvvmhabit.R.id.tv_date, 10);
        sViewsWithIds.put(com.priretia.mvvmhabit.R.id.st_msg_apply, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public MsgActivityVerfyFamilyApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the twelve-element array from the root view using these tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MsgActivityVerfyFamilyApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the slots in the base constructor's parameter order. For example, slot 11, mapped
        // from st_msg_apply, is the second SuperTextView, placed between slots 2 and 1.
        super(bindingComponent, root, 1
            , (com.allen.library.shape.ShapeButton) bindings[3]
            , (com.allen.library.shape.ShapeButton) bindings[6]
            , (com.allen.library.shape.ShapeButton) bindings[4]
            , (com.allen.library.shape.ShapeButton) bindings[5]
            , (com.priretia.mvvmhabit.databinding.LayoutToolbarBinding) bindings[7]
            , (com.allen.library.CircleImageView) bindings[8]
            , (com.allen.library.SuperTextView) bindings[2]
            , (com.allen.library.SuperTextView) bindings[11]
            , (com.allen.library.SuperTextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags used to find the six views located by tag; views found by id are left
        // alone.
        this.btnConfirm.setTag(null);
        this.btnDel.setTag(null);
        this.btnDisagree.setTag(null);
        this.btnGray.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stAuth.setTag(null);
        this.stRelation.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit, so the first bind attaches all six click targets and the
        // toolbar even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x4; 0x4 & 0x6 is nonzero, so the next pass rebinds
                // everything.
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar include keeps this binding pending too.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.zenderio.baby.ui.stu_invite.vm.VerfyFamilyApplyVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenderio.baby.ui.stu_invite.vm.VerfyFamilyApplyVModel ViewModel) {
        // Stores the new model, then sets bit 0x2 under the lock before notifying observers and
        // scheduling a rebind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the include shares this binding's lifecycle owner.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding; any other id reports no change.
                return onChangeInclude((com.priretia.mvvmhabit.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.priretia.mvvmhabit.databinding.LayoutToolbarBinding Include, int fieldId) {
        // Only BR._all sets bit 0x1. Because 0x1 & 0x6 is 0, such a pass skips the view model
        // blocks and only runs executeBindingsOn(include).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock, so a change made during the view
        // updates is kept for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenderio.baby.ui.stu_invite.vm.VerfyFamilyApplyVModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnCmtGrayClicked = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnCmtClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnCancleClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnClickRelation = null;
        com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnAuthClickCommand = null;

        // Reads the view model only when bit 0x2 or 0x4 is set. For example, after setViewModel
        // the flags are 0x2 and 0x2 & 0x6 = 0x2, so the block runs.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null view model leaves all six locals null, and those nulls go to the buttons,
                // the SuperTextViews and the include.
                if (viewModel != null) {
                    // read viewModel.onCmtGrayClicked
                    viewModelOnCmtGrayClicked = viewModel.onCmtGrayClicked;
                    // read viewModel.onCmtClickCommand
                    viewModelOnCmtClickCommand = viewModel.onCmtClickCommand;
                    // read viewModel.onCancleClickCommand
                    viewModelOnCancleClickCommand = viewModel.onCancleClickCommand;
                    // read viewModel.onClickRelation
                    viewModelOnClickRelation = viewModel.onClickRelation;
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.onAuthClickCommand
                    viewModelOnAuthClickCommand = viewModel.onAuthClickCommand;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Buttons and SuperTextViews each get a command from the local snapshot; the third
            // argument is false in all six calls.
            ViewAdapter.onClickCommand(this.btnConfirm, viewModelOnCmtClickCommand, false);
            ViewAdapter.onClickCommand(this.btnDel, viewModelOnCmtClickCommand, false);
            ViewAdapter.onClickCommand(this.btnDisagree, viewModelOnCancleClickCommand, false);
            ViewAdapter.onClickCommand(this.btnGray, viewModelOnCmtGrayClicked, false);

            // The toolbar view model is set before executeBindingsOn(include) runs, so the include
            // binds it in this same pass.
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            ViewAdapter.onClickCommand(this.stAuth, viewModelOnAuthClickCommand, false);
            ViewAdapter.onClickCommand(this.stRelation, viewModelOnClickRelation, false);
        }
        // The include's own pending bindings run on every pass, after the block above.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
