/*
 * Abstract binding for the pub_activity_pub_notice layout, holding its two EditText fields, the
 * toolbar include and a PubNoticeVModel variable whose setter a subclass implements. The inflate
 * and bind overloads resolve through DataBindingUtil with this layout id and use the default
 * component when none is given.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenderio.baby.ui.message.vm.PubNoticeVModel;
import com.priretia.mvvmhabit.R;

public abstract class PubActivityPubNoticeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final LayoutToolbarBinding include;

  /**
   * Stays null until setViewModel runs.
   */
  @Bindable
  protected PubNoticeVModel mViewModel;

  protected PubActivityPubNoticeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, EditText etTitle, LayoutToolbarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.etTitle = etTitle;
    this.include = include;
    // Makes the toolbar binding a child of this one, so the include's rebinds run within this
    // binding's pass.
    setContainedBinding(this.include);
  }

  /**
   * A null value is allowed.
   */
  public abstract void setViewModel(@Nullable PubNoticeVModel viewModel);

  @Nullable
  public PubNoticeVModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PubActivityPubNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PubActivityPubNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The result is this binding class only because this layout id maps to it.
    return DataBindingUtil.<PubActivityPubNoticeBinding>inflate(inflater, R.layout.pub_activity_pub_notice, root, attachToRoot, component);
  }

  @NonNull
  public static PubActivityPubNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PubActivityPubNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Without a parent, the returned root view is detached and the caller must add it to a
    // container.
    return DataBindingUtil.<PubActivityPubNoticeBinding>inflate(inflater, R.layout.pub_activity_pub_notice, null, false, component);
  }

  public static PubActivityPubNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PubActivityPubNoticeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast only holds for views inflated from pub_activity_pub_notice.
    return (PubActivityPubNoticeBinding)bind(component, view, R.layout.pub_activity_pub_notice);
  }
}
