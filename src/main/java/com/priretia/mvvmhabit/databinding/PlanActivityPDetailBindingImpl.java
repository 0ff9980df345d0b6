/*
 * Concrete binding for the plan detail layout. Static tables place the layout_toolbar include at
 * binding slot 1 and map fourteen view ids to slots 2 through 15. mapBindings fills a 16-slot
 * array from these tables, and the private constructor hands the slots to the base class. The
 * shared state is the mDirtyFlags word, guarded by synchronized(this). setViewModel, invalidateAll
 * and include changes set its bits, and executeBindings clears them, reads
 * viewModel.toolbarViewModel, passes it to the include, then flushes the include's own bindings.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.priretia.mvvmhabit.BR;

public class PlanActivityPDetailBindingImpl extends PlanActivityPDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 slots hold the root FrameLayout at 0, the include at 1 and the fourteen id'd views at
        // 2 to 15.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // The include sits directly under the view in slot 0, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.priretia.mvvmhabit.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.priretia.mvvmhabit.R.id.tv_title, 2);
        sViewsWithIds.put(com.priretia.mvvmhabit.R.id.tv_lable_1, 3);
        sViewsWithIds.put(com.priretia.mvvmhabit.R.id.tv_content_main, 4);
        sViewsWithIds.put(com.priretia.mvvmhabit.R.id.tv_lable_2, 5);
        sViewsWithIds.put(com.priretia.mvvmhabit.R.id.tv_content_finish, 6);
        sViewsWithIds.put(com.priretia.mvvmhabit.R.id.tv_lable_3, 7);
        sViewsWithIds.put(com.priretia.mvvmhabit.R.id.tv_content_suggest, 8);
        sViewsWithIds.put(com.priretia.mvvmhabit.R.id.tv_lable_4, 9);
        sViewsWithIds.put(com.priretia.mvvmhabit.R.id.tv_record_request, 10);
        sViewsWithIds.put(com.priretia.mvvmhabit.R.id.layout_finish, 11);
        sViewsWithIds.put(com.priretia.mvvmhabit.R.id.tv_lable_5, 12);
        sViewsWithIds.put(com.priretia.mvvmhabit.R.id.tv_view_finish_status, 13);
        sViewsWithIds.put(com.priretia.mvvmhabit.R.id.rv_finish, 14);
        sViewsWithIds.put(com.priretia.mvvmhabit.R.id.btn_status, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public PlanActivityPDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PlanActivityPDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 covers the single observed field, the include, which is local
        // field id 0 in onFieldChange. Each slot index here must match the table above; for
        // example btn_status was put at 15, and bindings[15] is cast to ShapeTextView.
        super(bindingComponent, root, 1
            , (com.allen.library.shape.ShapeTextView) bindings[15]
            , (com.priretia.mvvmhabit.databinding.LayoutToolbarBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (com.allen.library.shape.ShapeTextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tag on the root frame, and setRootTag then stores this binding on the
        // root so bind can find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first binding pass, so the include receives a toolbar model even before any
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value with flag 2 alone;
                // 0x4 & 0x6 is nonzero, so the next pass still reads the view model.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated as well, so its own bindings re-run.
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
        // Pending work in the include counts too, even when this binding's flags are clear.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted, and other ids return false; a value that is not a
        // ToolbarViewModel throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's viewModel property, then schedules the pass that
        // applies flag 0x2.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so its LiveData bindings follow the same lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.priretia.mvvmhabit.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.priretia.mvvmhabit.databinding.LayoutToolbarBinding Include, int fieldId) {
        switch (fieldId) {
            // Only a change to all of the include's properties sets flag 0x1, and any single-field
            // change is ignored.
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
            // Flags are copied and cleared under the lock, so a setter that runs during the pass
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel viewModel = mViewModel;

        // 0x6 covers the viewModel and invalidateAll flags. If only the include changed, dirty is
        // 0x1 and 0x1 & 0x6 = 0, so the read is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model the include is given a null toolbar model.
                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.include.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Runs on every pass, whatever the flags, so the include's pending bindings are always
        // flushed here.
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
