/*
 * Declares the view references and the view-model slot for the my_activity_about_us layout, plus
 * static factories that inflate or bind that layout. The inflate and bind overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and forward to the overload that takes
 * one. That overload hands the work to DataBindingUtil or ViewDataBinding.bind and returns the
 * result as this type. A concrete subclass supplies the views through the protected constructor
 * and implements setViewModel.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.zenderio.baby.ui.topic.vm.MoreTopicsVModel;
import com.priretia.mvvmhabit.R;

public abstract class MyActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final LinearLayout layoutVersion;

  @NonNull
  public final SuperTextView stMail;

  @NonNull
  public final SuperTextView stNet;

  @NonNull
  public final SuperTextView stWeixin;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvVersion;

  /**
   * Holds whatever the subclass's setViewModel last stored. getViewModel returns null until a view
   * model is set.
   */
  @Bindable
  protected MoreTopicsVModel mViewModel;

  protected MyActivityAboutUsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding include, LinearLayout layoutVersion,
      SuperTextView stMail, SuperTextView stNet, SuperTextView stWeixin, TextView tvCancel,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registers the included toolbar binding as contained by this one, so it is tied to this
    // binding instead of standing alone.
    setContainedBinding(this.include);
    this.layoutVersion = layoutVersion;
    this.stMail = stMail;
    this.stNet = stNet;
    this.stWeixin = stWeixin;
    this.tvCancel = tvCancel;
    this.tvVersion = tvVersion;
  }

  public abstract void setViewModel(@Nullable MoreTopicsVModel viewModel);

  @Nullable
  public MoreTopicsVModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The result is this binding class only because R.layout.my_activity_about_us maps to it.
    return DataBindingUtil.<MyActivityAboutUsBinding>inflate(inflater, R.layout.my_activity_about_us, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MyActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the view is inflated detached: root is null and attachToRoot is false.
    return DataBindingUtil.<MyActivityAboutUsBinding>inflate(inflater, R.layout.my_activity_about_us, null, false, bindingComponent);
  }

  public static MyActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MyActivityAboutUsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast depends on the view having been inflated from my_activity_about_us, since bind
    // looks up the binding for that layout id.
    return (MyActivityAboutUsBinding)bind(bindingComponent, view, R.layout.my_activity_about_us);
  }
}
