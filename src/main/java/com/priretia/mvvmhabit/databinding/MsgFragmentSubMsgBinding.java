/*
 * Declares typed handles for the views of the msg_fragment_sub_msg layout, together with static
 * factories that inflate that layout or bind it into this binding type. Each inflate overload and
 * bind passes R.layout.msg_fragment_sub_msg to data binding, falling back to the default
 * DataBindingComponent when none is given. A SubMsgTypeVModel comes in through the abstract
 * setViewModel, and getViewModel returns the protected field as it stands.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.zenderio.baby.ui.message.vm.SubMsgTypeVModel;
import com.priretia.mvvmhabit.R;
import com.noober.background.view.BLTextView;

public abstract class MsgFragmentSubMsgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final SuperTextView stHudong;

  @NonNull
  public final SuperTextView stMsgApply;

  @NonNull
  public final SuperTextView stMsgBanji;

  /**
   * Unlike the other st fields, stMsgConfirm is a ConstraintLayout rather than a SuperTextView, so
   * it has no SuperTextView methods.
   */
  @NonNull
  public final ConstraintLayout stMsgConfirm;

  @NonNull
  public final SuperTextView stSys;

  @NonNull
  public final BLTextView tvMsgNum;

  @Bindable
  protected SubMsgTypeVModel mViewModel;

  protected MsgFragmentSubMsgBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView iv1, SuperTextView stHudong, SuperTextView stMsgApply, SuperTextView stMsgBanji,
      ConstraintLayout stMsgConfirm, SuperTextView stSys, BLTextView tvMsgNum) {
    // No nested binding is linked here; all seven handles are plain views stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.stHudong = stHudong;
    this.stMsgApply = stMsgApply;
    this.stMsgBanji = stMsgBanji;
    this.stMsgConfirm = stMsgConfirm;
    this.stSys = stSys;
    this.tvMsgNum = tvMsgNum;
  }

  public abstract void setViewModel(@Nullable SubMsgTypeVModel viewModel);

  @Nullable
  public SubMsgTypeVModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MsgFragmentSubMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgFragmentSubMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<MsgFragmentSubMsgBinding>inflate(inflater, R.layout.msg_fragment_sub_msg, root, attachToRoot, component);
  }

  @NonNull
  public static MsgFragmentSubMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgFragmentSubMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Uses a null parent and attachToRoot false, so the returned root view is not attached to any
    // view group.
    return DataBindingUtil.<MsgFragmentSubMsgBinding>inflate(inflater, R.layout.msg_fragment_sub_msg, null, false, component);
  }

  public static MsgFragmentSubMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MsgFragmentSubMsgBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Looks up the binding for this layout id on the given view and casts it to this type.
    return (MsgFragmentSubMsgBinding)bind(component, view, R.layout.msg_fragment_sub_msg);
  }
}
