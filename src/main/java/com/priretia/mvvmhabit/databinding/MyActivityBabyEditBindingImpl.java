/*
 * Binds the baby-edit layout to a BabyEditVModel. Nine named views and the button at slot 10 each
 * get a click command from the view model, and the toolbar view model goes to the included toolbar
 * binding. Construction maps fifteen slots, clears the tags of the bound views and invalidates
 * everything. setViewModel, invalidateAll and changes reported by the include set bits 0x2, 0x4
 * and 0x1 of mDirtyFlags. When 0x2 or 0x4 is set, executeBindings reads eleven view-model fields
 * and assigns ten commands to ten views in one block, then runs the include's own pending
 * bindings.
 */
package com.priretia.mvvmhabit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.R;

public class MyActivityBabyEditBindingImpl extends MyActivityBabyEditBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are fifteen slots: the root at 0, views 1 to 10 found by their layout tags, the
    // toolbar include at 11, and the id-only views iv_head, st_join_school_date and st_banji at 12
    // to 14.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {11},
            new int[] {R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_head, 12);
    sViewsWithIds.put(R.id.st_join_school_date, 13);
    sViewsWithIds.put(R.id.st_banji, 14);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final com.allen.library.SuperButton mboundView10;

  public MyActivityBabyEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private MyActivityBabyEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order in this argument list follows the base class constructor's parameters, not
    // the slot numbers: for instance, slot 12 comes second and slot 1 seventh. A mismatch shows up
    // only at run time, as a ClassCastException or as the wrong view in a field.
    super(bindingComponent, root, 1
        , (com.priretia.mvvmhabit.databinding.LayoutToolbarBinding) bindings[11]
        , (com.allen.library.CircleImageView) bindings[12]
        , (com.allen.library.SuperTextView) bindings[6]
        , (com.allen.library.SuperTextView) bindings[14]
        , (com.allen.library.SuperTextView) bindings[4]
        , (com.allen.library.SuperTextView) bindings[5]
        , (android.widget.LinearLayout) bindings[1]
        , (com.allen.library.SuperTextView) bindings[7]
        , (com.allen.library.SuperTextView) bindings[13]
        , (com.allen.library.SuperTextView) bindings[2]
        , (com.allen.library.SuperTextView) bindings[9]
        , (com.allen.library.SuperTextView) bindings[3]
        , (com.allen.library.SuperTextView) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView10 = (com.allen.library.SuperButton) bindings[10];
    // mboundView10 has no field in the base class; it is held here only for the command bound in
    // executeBindings.
    this.mboundView10.setTag(null);
    this.stAddress.setTag(null);
    this.stBirth.setTag(null);
    this.stDesc.setTag(null);
    this.stHead.setTag(null);
    this.stHeight.setTag(null);
    this.stName.setTag(null);
    this.stRelation.setTag(null);
    this.stSex.setTag(null);
    this.stWeight.setTag(null);
    // setRootTag stores this binding on the root view, so a later bind on that view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Replacing the flags with 0x4 drops any pending 0x1 or 0x2. That is harmless because
          // 0x4 alone already makes executeBindings rebind everything it owns, and include is
          // invalidated in its own right.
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
    // Checked after this binding's own flags, so a dirty include alone still makes this return
    // true.
    if (include.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.zenderio.baby.ui.my.vm.BabyEditVModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.zenderio.baby.ui.my.vm.BabyEditVModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Setting even the same view model again sets 0x2 and forces all ten commands and the
      // toolbar view model to be reassigned.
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
        // Local field 0 is the include, the only field reserved by the 1 passed to the base
        // constructor.
        return onChangeInclude((com.priretia.mvvmhabit.databinding.LayoutToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInclude(com.priretia.mvvmhabit.databinding.LayoutToolbarBinding Include, int fieldId) {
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
      // Taking and zeroing the flags under the lock keeps any bit set during this pass for the
      // next one.
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClickHeight = null;
    com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
    com.zenderio.baby.ui.my.vm.BabyEditVModel viewModel = mViewModel;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClickSignature = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClickBirthday = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnCmtClickCommand = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClickName = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClickSex = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClickAddress = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClickHeadImg = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClickWeight = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClickRelation = null;

    if ((dirtyFlags & 0x6L) != 0) {
      // All eleven fields are read in one place and only when a view model exists. If it is null,
      // every local stays null and each view below receives a null command.
      if (viewModel != null) {
        // read viewModel.clickHeight
        viewModelClickHeight = viewModel.clickHeight;
        // read viewModel.toolbarViewModel
        viewModelToolbarViewModel = viewModel.toolbarViewModel;
        // read viewModel.clickSignature
        viewModelClickSignature = viewModel.clickSignature;
        // read viewModel.clickBirthday
        viewModelClickBirthday = viewModel.clickBirthday;
        // read viewModel.onCmtClickCommand
        viewModelOnCmtClickCommand = viewModel.onCmtClickCommand;
        // read viewModel.clickName
        viewModelClickName = viewModel.clickName;
        // read viewModel.clickSex
        viewModelClickSex = viewModel.clickSex;
        // read viewModel.clickAddress
        viewModelClickAddress = viewModel.clickAddress;
        // read viewModel.clickHeadImg
        viewModelClickHeadImg = viewModel.clickHeadImg;
        // read viewModel.clickWeight
        viewModelClickWeight = viewModel.clickWeight;
        // read viewModel.clickRelation
        viewModelClickRelation = viewModel.clickRelation;
      }
    }

    if ((dirtyFlags & 0x6L) != 0) {
      this.include.setToolbarViewModel(viewModelToolbarViewModel);
      // The button at slot 10 gets onCmtClickCommand, and each of the other nine views gets its
      // matching click command. The pairing is fixed here, so renaming a command field in the view
      // model also needs a change here.
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, viewModelOnCmtClickCommand, false);
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.stAddress, viewModelClickAddress, false);
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.stBirth, viewModelClickBirthday, false);
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.stDesc, viewModelClickSignature, false);
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.stHead, viewModelClickHeadImg, false);
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.stHeight, viewModelClickHeight, false);
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.stName, viewModelClickName, false);
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.stRelation, viewModelClickRelation, false);
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.stSex, viewModelClickSex, false);
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.stWeight, viewModelClickWeight, false);
    }
    // Runs after the toolbar view model is handed over, and on every pass, so changes flagged only
    // by the include's 0x1 bit are still applied.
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
