/*
 * Generated binding that ButterKnife.bind(this) in SchoolHeadView's init constructs. It looks up
 * each annotated view in the inflated hierarchy, assigns it to the matching field and routes
 * clicks on three ids to onViewClicked. unbind reverses this by nulling the fields and removing
 * the listeners, and it can run only once.
 */
package com.zenderio.baby.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenderio.teacher.R;
import com.youth.banner.Banner;

public class SchoolHeadView_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the target's fields; null after unbind.
   */
  private SchoolHeadView target;

  /**
   * The clickable views are kept so their listeners can be removed in unbind.
   */
  private View tvCbDynamicView;

  private View viewLeft;

  private View viewRight;

  @UiThread
  public SchoolHeadView_ViewBinding(SchoolHeadView target) {
    // A view binds to itself, so the view is both the target and the root searched.
    this(target, target);
  }

  @UiThread
  public SchoolHeadView_ViewBinding(final SchoolHeadView target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from the layout or has another
    // view type.
    target.rvFunc = Utils.findRequiredViewAsType(source, R.id.rv_func, "field 'rvFunc'", RecyclerView.class);
    target.ivHomework = Utils.findRequiredViewAsType(source, R.id.iv_homework, "field 'ivHomework'", ImageView.class);
    target.tvPubTxt = Utils.findRequiredViewAsType(source, R.id.tv_pub_txt, "field 'tvPubTxt'", TextView.class);
    target.tvTaskStatus = Utils.findRequiredViewAsType(source, R.id.tv_task_status, "field 'tvTaskStatus'", TextView.class);
    target.ivTopic = Utils.findRequiredViewAsType(source, R.id.iv_topic, "field 'ivTopic'", ImageView.class);
    target.tvTopicPub = Utils.findRequiredViewAsType(source, R.id.tv_topic_pub, "field 'tvTopicPub'", TextView.class);
    target.tvTopicNum = Utils.findRequiredViewAsType(source, R.id.tv_topic_num, "field 'tvTopicNum'", TextView.class);
    // One lookup serves both the field and the click handler for tv_cb_dynamic.
    View view = Utils.findRequiredView(source, R.id.tv_cb_dynamic, "field 'tvCbDynamic' and method 'onViewClicked'");
    target.tvCbDynamic = Utils.castView(view, R.id.tv_cb_dynamic, "field 'tvCbDynamic'", TextView.class);
    tvCbDynamicView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // The side regions have no field; they are looked up only to attach click handlers.
    view = Utils.findRequiredView(source, R.id.view_left, "method 'onViewClicked'");
    viewLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_right, "method 'onViewClicked'");
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolHeadView target = this.target;
    // A second call throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFunc = null;
    target.ivHomework = null;
    target.tvPubTxt = null;
    target.tvTaskStatus = null;
    target.ivTopic = null;
    target.tvTopicPub = null;
    target.tvTopicNum = null;
    target.tvCbDynamic = null;
    target.banner = null;

    // Removing the listeners stops the views from holding the target through their click handlers.
    tvCbDynamicView.setOnClickListener(null);
    tvCbDynamicView = null;
    viewLeft.setOnClickListener(null);
    viewLeft = null;
    viewRight.setOnClickListener(null);
    viewRight = null;
  }
}
