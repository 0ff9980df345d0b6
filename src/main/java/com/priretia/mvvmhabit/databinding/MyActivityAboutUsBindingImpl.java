/*
 * Connects the about-us layout to a MoreTopicsVModel, whose only bound value is its
 * toolbarViewModel, which is handed to the included toolbar binding. Three bits in mDirtyFlags
 * track the work: 0x1 when the included binding reports a change, 0x2 when a view model is set,
 * and 0x4 when everything is invalidated. invalidateAll, hasPendingBindings and setLifecycleOwner
 * are passed on to include. Every executeBindings pass ends by running the included binding's own
 * pending work.
 */
package com.priretia.mvvmhabit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.R;

public class MyActivityAboutUsBindingImpl extends MyActivityAboutUsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are eight slots: the root at 0, the included toolbar layout at slot 1 inside the root,
    // and the id-only views at 2 to 7 below.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_version, 2);
    sViewsWithIds.put(R.id.tv_version, 3);
    sViewsWithIds.put(R.id.st_net, 4);
    sViewsWithIds.put(R.id.st_mail, 5);
    sViewsWithIds.put(R.id.st_weixin, 6);
    sViewsWithIds.put(R.id.tv_cancel, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public MyActivityAboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private MyActivityAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one observed local field, id 0, which onFieldChange maps to the included
    // toolbar binding.
    super(bindingComponent, root, 1
        , (com.priretia.mvvmhabit.databinding.LayoutToolbarBinding) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (com.allen.library.SuperTextView) bindings[5]
        , (com.allen.library.SuperTextView) bindings[4]
        , (com.allen.library.SuperTextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Resetting to 0x4 alone is enough because 0x4 lies inside the 0x6 mask checked in
          // executeBindings. The included binding is invalidated separately because its flags are
          // its own.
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
    // Reports pending work even when this binding is clean but the included toolbar still has
    // bindings to run.
    if (include.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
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
    // Only a change reported as BR._all marks the include dirty; any other field id returns false.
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
    com.zenderio.baby.ui.topic.vm.MoreTopicsVModel viewModel = mViewModel;
    // Mask 0x6 covers the view-model and invalidate bits but not 0x1. Example: with only 0x1 set,
    // 0x1 & 0x6 is 0, so setToolbarViewModel is skipped and only executeBindingsOn(include) runs.
    if ((dirtyFlags & 0x6L) != 0) {
      if (viewModel != null) {
        // read viewModel.toolbarViewModel
        viewModelToolbarViewModel = viewModel.toolbarViewModel;
      }
    }

    if ((dirtyFlags & 0x6L) != 0) {
      this.include.setToolbarViewModel(viewModelToolbarViewModel);
    }
    // Runs last, and on every pass, so the included binding sees the toolbar view model set just
    // above in the same pass.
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
