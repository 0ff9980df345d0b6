/*
 * Abstract binding for the plan_activity_p_detail layout. It holds final references to the
 * layout's views, the included toolbar binding and a ToolbarViewModel variable whose setter a
 * subclass implements. The static inflate overloads inflate that layout id through
 * DataBindingUtil, and the bind overloads attach to a view tree already inflated from it.
 * Overloads that take no component use DataBindingUtil's default component. The constructor
 * receives views that have already been looked up and only stores them.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;
import com.priretia.mvvmhabit.R;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

public abstract class PlanActivityPDetailBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnStatus;

  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final FrameLayout layoutFinish;

  @NonNull
  public final RecyclerView rvFinish;

  @NonNull
  public final TextView tvContentFinish;

  @NonNull
  public final TextView tvContentMain;

  @NonNull
  public final TextView tvContentSuggest;

  /**
   * tvLable1 and btnStatus are ShapeTextView, while the other labels are plain TextView, so code
   * that restyles them must keep these types.
   */
  @NonNull
  public final ShapeTextView tvLable1;

  @NonNull
  public final TextView tvLable2;

  @NonNull
  public final TextView tvLable3;

  @NonNull
  public final TextView tvLable4;

  @NonNull
  public final TextView tvLable5;

  @NonNull
  public final TextView tvRecordRequest;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewFinishStatus;

  /**
   * Stays null until setViewModel runs, and only a subclass writes it.
   */
  @Bindable
  protected ToolbarViewModel mViewModel;

  protected PlanActivityPDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView btnStatus, LayoutToolbarBinding include, FrameLayout layoutFinish,
      RecyclerView rvFinish, TextView tvContentFinish, TextView tvContentMain,
      TextView tvContentSuggest, ShapeTextView tvLable1, TextView tvLable2, TextView tvLable3,
      TextView tvLable4, TextView tvLable5, TextView tvRecordRequest, TextView tvTitle,
      TextView tvViewFinishStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStatus = btnStatus;
    this.include = include;
    // Registers the toolbar binding as a child of this one, so the include's rebinds are driven
    // from this binding's pass rather than scheduled on their own.
    setContainedBinding(this.include);
    this.layoutFinish = layoutFinish;
    this.rvFinish = rvFinish;
    this.tvContentFinish = tvContentFinish;
    this.tvContentMain = tvContentMain;
    this.tvContentSuggest = tvContentSuggest;
    this.tvLable1 = tvLable1;
    this.tvLable2 = tvLable2;
    this.tvLable3 = tvLable3;
    this.tvLable4 = tvLable4;
    this.tvLable5 = tvLable5;
    this.tvRecordRequest = tvRecordRequest;
    this.tvTitle = tvTitle;
    this.tvViewFinishStatus = tvViewFinishStatus;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind; a null value is allowed.
   */
  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PlanActivityPDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlanActivityPDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The result is this binding class only because this layout id maps to it. Pointing it at
    // another layout would throw ClassCastException.
    return DataBindingUtil.<PlanActivityPDetailBinding>inflate(inflater, R.layout.plan_activity_p_detail, root, attachToRoot, component);
  }

  @NonNull
  public static PlanActivityPDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlanActivityPDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false returns a detached root view, and the caller must add
    // it to a container itself.
    return DataBindingUtil.<PlanActivityPDetailBinding>inflate(inflater, R.layout.plan_activity_p_detail, null, false, component);
  }

  public static PlanActivityPDetailBinding bind(@NonNull View view) {
    // Uses the default component, the same one the inflate overloads fall back to.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PlanActivityPDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast only holds when the view was inflated from plan_activity_p_detail.
    return (PlanActivityPDetailBinding)bind(component, view, R.layout.plan_activity_p_detail);
  }
}
