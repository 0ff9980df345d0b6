/*
 * Concrete binding for the family-auth layout: a root LinearLayout with three SuperTextView rows
 * in slots 1 to 3 and the layout_toolbar include in slot 4. No view ids are mapped, so the rows
 * are found through their binding tags. It uses the same dirty-flag scheme as the plan detail
 * binding, with bit 0x1 for the include, 0x2 for viewModel and 0x4 for invalidateAll.
 * executeBindings reads three click commands and the toolbar model from FamilyAuthVModel. It then
 * attaches each command to its row through ViewAdapter.onClickCommand and passes the toolbar model
 * to the include.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import com.priretia.mvvmhabit.BR;

public class PubActivityFamilyAuthBindingImpl extends PubActivityFamilyAuthBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 5 slots hold the root at 0, st1 to st3 at 1 to 3 and the include at 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {com.priretia.mvvmhabit.R.layout.layout_toolbar});
        // Null because every referenced view is reached through a binding tag, not by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PubActivityFamilyAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PubActivityFamilyAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order passed here is include, st1, st2, st3, and it must match the constructor
        // parameters of the base class.
        super(bindingComponent, root, 1
            , (com.priretia.mvvmhabit.databinding.LayoutToolbarBinding) bindings[4]
            , (com.allen.library.SuperTextView) bindings[1]
            , (com.allen.library.SuperTextView) bindings[2]
            , (com.allen.library.SuperTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The rows carried binding tags for mapBindings, and these are cleared once the views are
        // stored.
        this.st1.setTag(null);
        this.st2.setTag(null);
        this.st3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 alone, and 0x4 & 0x6 is nonzero, so the first pass reads the view model
                // and sets up click handling on the rows.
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
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A value that is not a FamilyAuthVModel throws ClassCastException here.
            setViewModel((com.zenderio.baby.ui.stu_growth.vm.FamilyAuthVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenderio.baby.ui.stu_growth.vm.FamilyAuthVModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules the pass that applies flag 0x2.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the include, and any other id returns false.
                return onChangeInclude((com.priretia.mvvmhabit.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.priretia.mvvmhabit.databinding.LayoutToolbarBinding Include, int fieldId) {
        switch (fieldId) {
            // Only a change to all of the include's properties marks it dirty.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so changes made during the pass survive
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.zenderio.baby.ui.stu_growth.vm.FamilyAuthVModel viewModel = mViewModel;
        // Every local stays null when viewModel is null.
        com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnClick3 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnClick1 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnClick2 = null;

        // An include-only change (0x1 & 0x6 = 0) skips both the reads and the row updates.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onClick_3
                    viewModelOnClick3 = viewModel.onClick_3;
                    // read viewModel.onClick_1
                    viewModelOnClick1 = viewModel.onClick_1;
                    // read viewModel.onClick_2
                    viewModelOnClick2 = viewModel.onClick_2;
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            // Each row gets the command with its own number, st1 gets onClick_1 and so on; with a
            // null view model all three receive null.
            ViewAdapter.onClickCommand(this.st1, viewModelOnClick1, false);
            ViewAdapter.onClickCommand(this.st2, viewModelOnClick2, false);
            ViewAdapter.onClickCommand(this.st3, viewModelOnClick3, false);
        }
        // Runs on every pass, whatever the flags.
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
