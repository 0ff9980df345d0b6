/*
 * Declares typed view handles and static factories for the msg_activity_notice_detail layout, with
 * the layout's toolbar include held as its own nested binding. Callers get an instance from one of
 * the inflate overloads or from bind. Each of these passes R.layout.msg_activity_notice_detail to
 * DataBindingUtil or to ViewDataBinding.bind. The caller then hands a MoreTopicsVModel to
 * setViewModel, which a subclass implements. getViewModel returns the protected field as it
 * stands, which is null until a model has been stored.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenderio.baby.ui.topic.vm.MoreTopicsVModel;
import com.priretia.mvvmhabit.R;

public abstract class MsgActivityNoticeDetailBinding extends ViewDataBinding {
  /**
   * Nested binding for the included toolbar layout. The constructor links it to this binding
   * before storing the other views.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected MoreTopicsVModel mViewModel;

  protected MsgActivityNoticeDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include, ImageView ivLogo, TextView tvAuthor, TextView tvContent,
      TextView tvSubTitle, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Makes this binding the container of the include, so the two are tied together from
    // construction onward.
    setContainedBinding(this.include);
    this.ivLogo = ivLogo;
    this.tvAuthor = tvAuthor;
    this.tvContent = tvContent;
    this.tvSubTitle = tvSubTitle;
    this.tvTime = tvTime;
  }

  public abstract void setViewModel(@Nullable MoreTopicsVModel viewModel);

  @Nullable
  public MoreTopicsVModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MsgActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default DataBindingComponent when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<MsgActivityNoticeDetailBinding>inflate(inflater, R.layout.msg_activity_notice_detail, root, attachToRoot, component);
  }

  @NonNull
  public static MsgActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Uses a null parent and attachToRoot false, so the returned root view is not yet attached to
    // any view group.
    return DataBindingUtil.<MsgActivityNoticeDetailBinding>inflate(inflater, R.layout.msg_activity_notice_detail, null, false, component);
  }

  public static MsgActivityNoticeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MsgActivityNoticeDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Looks up the binding for this layout id on the given view and casts the result to this type.
    return (MsgActivityNoticeDetailBinding)bind(component, view, R.layout.msg_activity_notice_detail);
  }
}
