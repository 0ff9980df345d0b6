/*
 * Concrete binding for the notice-detail layout. It maps the inflated view tree onto the base
 * class fields and pushes the view model's toolbarViewModel into the included toolbar binding. A
 * single long, mDirtyFlags, records what changed: 0x1 for the include, 0x2 for the view model and
 * 0x4 for a full invalidate. Setters and invalidateAll set these bits under the object lock and
 * request a rebind, and executeBindings later reads and clears them. The include receives every
 * invalidate, pending-binding check, lifecycle owner and bind pass, so the two bindings stay in
 * step.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.priretia.mvvmhabit.BR;

public class MsgActivityNoticeDetailBindingImpl extends MsgActivityNoticeDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots: index 0 is the root LinearLayout, index 1 is the included toolbar,
        // and indexes 2 to 6 are the views found by the ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.priretia.mvvmhabit.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.priretia.mvvmhabit.R.id.tv_sub_title, 2);
        sViewsWithIds.put(com.priretia.mvvmhabit.R.id.tv_author, 3);
        sViewsWithIds.put(com.priretia.mvvmhabit.R.id.tv_time, 4);
        sViewsWithIds.put(com.priretia.mvvmhabit.R.id.iv_logo, 5);
        sViewsWithIds.put(com.priretia.mvvmhabit.R.id.tv_content, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public MsgActivityNoticeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view with these two tables and returns the seven-element
        // array that the private constructor casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MsgActivityNoticeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. Local field 0 is the toolbar binding, matched in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.priretia.mvvmhabit.databinding.LayoutToolbarBinding) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag once it has been mapped, then tags the root with this binding
        // so that a later bind call on that view can find this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with the full-invalidate bit set, so the first executeBindings pass applies the
        // toolbar view model even if setViewModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so 0x4 replaces any pending bits. That is enough on its
                // own, because executeBindings tests against 0x6 and 0x4 & 0x6 is nonzero.
                mDirtyFlags = 0x4L;
        }
        // The include gets its own full invalidate, so its bindings are redone too.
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
        // Pending work in the included toolbar also counts, even when this binding's own flags are
        // all clear.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.zenderio.baby.ui.topic.vm.MoreTopicsVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenderio.baby.ui.topic.vm.MoreTopicsVModel ViewModel) {
        // Stores the model before setting bit 0x2, so a rebind that sees the bit also sees the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the viewModel property and then schedules a rebind; the views
        // themselves are updated later, in executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include, so any lifecycle-aware data in the toolbar layout
        // follows this binding's owner.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included toolbar binding; any other id is ignored and
                // reports no change.
                return onChangeInclude((com.priretia.mvvmhabit.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.priretia.mvvmhabit.databinding.LayoutToolbarBinding Include, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; returning true tells the base class a
        // rebind is needed. Because 0x1 & 0x6 is 0, a pass caused by this bit alone only runs
        // executeBindingsOn(include).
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
        // Copies and clears the flags under the lock, so changes that arrive while views are being
        // updated set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenderio.baby.ui.topic.vm.MoreTopicsVModel viewModel = mViewModel;
        com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;

        // Runs on a view model change (0x2) or a full invalidate (0x4). For example, flags of 0x1
        // alone give 0x1 & 0x6 = 0 and skip this block.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model the toolbar view model stays null, and that null is
                // passed to the include.
                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.include.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Runs the include's pending bindings on every pass, after its toolbar view model has been
        // set.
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
