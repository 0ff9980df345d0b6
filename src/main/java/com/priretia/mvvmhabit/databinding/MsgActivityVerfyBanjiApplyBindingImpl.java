/*
 * Concrete binding that maps the inflated view tree onto the base class fields and connects four
 * ShapeButtons and the included toolbar to a VerfyBanjiApplyVModel. The view model's
 * BindingCommand fields are read only when the model was replaced or everything was invalidated.
 * They are then wired to the buttons through ViewAdapter.onClickCommand. Dirty state lives in one
 * long: 0x1 for the include, 0x2 for the view model and 0x4 for a full invalidate. The setters and
 * invalidateAll set these bits and executeBindings consumes them. The include receives every
 * invalidate, pending-binding check, lifecycle owner and bind pass.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import com.priretia.mvvmhabit.BR;

public class MsgActivityVerfyBanjiApplyBindingImpl extends MsgActivityVerfyBanjiApplyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 is the root LinearLayout, 1 to 4 are the buttons located by tag, 5 is
        // the toolbar include, and 6 to 12 are the views located by the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {5},
            new int[] {com.priretia.mvvmhabit.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.priretia.mvvmhabit.R.id.iv_head, 6);
        sViewsWithIds.put(com.priretia.mvvmhabit.R.id.tv_name, 7);
        sViewsWithIds.put(com.priretia.mvvmhabit.R.id.tv_date, 8);
        sViewsWithIds.put(com.priretia.mvvmhabit.R.id.st_name, 9);
        sViewsWithIds.put(com.priretia.mvvmhabit.R.id.st_sex, 10);
        sViewsWithIds.put(com.priretia.mvvmhabit.R.id.st_birth, 11);
        sViewsWithIds.put(com.priretia.mvvmhabit.R.id.st_class, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public MsgActivityVerfyBanjiApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the thirteen-element array from the root view using these tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MsgActivityVerfyBanjiApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the slots in the order of the base constructor's parameters. For example, slot
        // 11, mapped from st_birth, fills the first SuperTextView parameter, and slot 9, from
        // st_name, fills the third.
        super(bindingComponent, root, 1
            , (com.allen.library.shape.ShapeButton) bindings[1]
            , (com.allen.library.shape.ShapeButton) bindings[4]
            , (com.allen.library.shape.ShapeButton) bindings[2]
            , (com.allen.library.shape.ShapeButton) bindings[3]
            , (com.priretia.mvvmhabit.databinding.LayoutToolbarBinding) bindings[5]
            , (com.allen.library.CircleImageView) bindings[6]
            , (com.allen.library.SuperTextView) bindings[11]
            , (com.allen.library.SuperTextView) bindings[12]
            , (com.allen.library.SuperTextView) bindings[9]
            , (com.allen.library.SuperTextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // The four buttons were located by tag, so those tags are cleared once mapped; views found
        // by id are left as they are.
        this.btnConfirm.setTag(null);
        this.btnDel.setTag(null);
        this.btnDisagree.setTag(null);
        this.btnGray.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit, so the first bind wires all click commands and the toolbar
        // even before setViewModel is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, which passes the 0x6 test in
                // executeBindings.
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
        // A pending rebind in the toolbar include also counts as pending here.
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
            setViewModel((com.zenderio.baby.ui.message.vm.VerfyBanjiApplyVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenderio.baby.ui.message.vm.VerfyBanjiApplyVModel ViewModel) {
        // Stores the model first, then sets bit 0x2 under the lock, so the next pass reads the new
        // commands.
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
        // Gives the include the same lifecycle owner as this binding.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the toolbar binding, is handled; other ids report no change.
                return onChangeInclude((com.priretia.mvvmhabit.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.priretia.mvvmhabit.databinding.LayoutToolbarBinding Include, int fieldId) {
        // A whole-object change sets 0x1 and asks for a rebind. Since 0x1 & 0x6 is 0, that pass
        // only runs executeBindingsOn(include).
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
        // Takes the flags and clears them in one locked step, so bits set during the view updates
        // survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenderio.baby.ui.message.vm.VerfyBanjiApplyVModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnCmtGrayClicked = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnCmtClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnCancleClickCommand = null;
        com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;

        // Reads the view model only on bit 0x2 or 0x4; a pass caused only by the include skips
        // both blocks below.
        if ((dirtyFlags & 0x6L) != 0) {



                // If the view model is null, every command and the toolbar view model stay null,
                // and those nulls are handed to the buttons and the include.
                if (viewModel != null) {
                    // read viewModel.onCmtGrayClicked
                    viewModelOnCmtGrayClicked = viewModel.onCmtGrayClicked;
                    // read viewModel.onCmtClickCommand
                    viewModelOnCmtClickCommand = viewModel.onCmtClickCommand;
                    // read viewModel.onCancleClickCommand
                    viewModelOnCancleClickCommand = viewModel.onCancleClickCommand;
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Each button gets a command from the local snapshot taken above; the third argument
            // is false for all four.
            ViewAdapter.onClickCommand(this.btnConfirm, viewModelOnCmtClickCommand, false);
            ViewAdapter.onClickCommand(this.btnDel, viewModelOnCmtClickCommand, false);
            ViewAdapter.onClickCommand(this.btnDisagree, viewModelOnCancleClickCommand, false);
            ViewAdapter.onClickCommand(this.btnGray, viewModelOnCmtGrayClicked, false);

            // Sets the toolbar view model before executeBindingsOn(include) runs below, so the
            // include binds the new value in the same pass.
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // The include's pending bindings run on every pass, including passes caused only by the
        // include's own bit.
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
