/*
 * Binds the baby-change layout to a BabyExchangeVModel. The view model's toolbarViewModel goes to
 * the included toolbar binding, and its clickAddBaby command is attached to the text view at slot
 * 1. mDirtyFlags uses 0x1 for a change reported by the include, 0x2 for a new view model and 0x4
 * for a full invalidate. invalidateAll, hasPendingBindings and setLifecycleOwner are forwarded to
 * include. The recycler view at slot 3 is only handed to the base class and is not bound here.
 */
package com.priretia.mvvmhabit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.R;

public class MyActivityBabyChangeBindingImpl extends MyActivityBabyChangeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are four slots: the root at 0, the tagged text view at 1, the toolbar include at 2 and
    // rv_content at 3, so mapBindings is asked for exactly 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_content, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  public MyActivityBabyChangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private MyActivityBabyChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.priretia.mvvmhabit.databinding.LayoutToolbarBinding) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    // mboundView1 has no field in the base class; its only use is the click binding in
    // executeBindings.
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // 0x4 alone lies inside the 0x6 mask, so the next pass rebinds both the toolbar view
          // model and the click command.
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
      setViewModel((com.zenderio.baby.ui.my.vm.BabyExchangeVModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.zenderio.baby.ui.my.vm.BabyExchangeVModel ViewModel) {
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
    // Forwarded so that the included toolbar binding uses the same lifecycle owner as this one.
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
    // Returning true reports the change as handled, and only BR._all counts as a change.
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
    com.zenderio.baby.ui.my.vm.BabyExchangeVModel viewModel = mViewModel;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClickAddBaby = null;
    if ((dirtyFlags & 0x6L) != 0) {
      // With a null view model, both locals stay null and are still pushed below. That sets the
      // include's toolbar view model to null and passes a null command for mboundView1.
      if (viewModel != null) {
        // read viewModel.clickAddBaby
        viewModelClickAddBaby = viewModel.clickAddBaby;
        // read viewModel.toolbarViewModel
        viewModelToolbarViewModel = viewModel.toolbarViewModel;
      }
    }

    // Example: setViewModel on a clean binding gives 0x2, and 0x2 & 0x6 = 0x2, so both the toolbar
    // view model and the click command are bound in this pass.
    if ((dirtyFlags & 0x6L) != 0) {
      this.include.setToolbarViewModel(viewModelToolbarViewModel);
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelClickAddBaby, false);
    }
    // Runs whether or not the mask matched, so a change reported only by the include (bit 0x1) is
    // still applied.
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
