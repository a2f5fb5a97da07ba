/*
 * Attaches a RouteFragment's view fields to the views of an inflated layout and releases them
 * again. The constructor resolves each resource id under the root view, checks its class and
 * assigns it to the fragment field. unbind nulls the same fields and the stored target. The
 * constructor must run before unbind, and unbind works once per instance.
 */
package com.elrarel.laundrology_executive.main.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.elrarel.laundrology_executive.R;

public class RouteFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which lets a repeated unbind be detected and rejected.
   */
  private RouteFragment target;

  /**
   * Must run on the UI thread. If any id is missing or its view has another class,
   * findRequiredViewAsType throws, and the fields after it stay unset.
   */
  @UiThread
  public RouteFragment_ViewBinding(RouteFragment target, View source) {
    this.target = target;

    target.rvItemTask = Utils.findRequiredViewAsType(source, R.id.rvItemTask, "field 'rvItemTask'", RecyclerView.class);
    target.showHide = Utils.findRequiredViewAsType(source, R.id.showHide, "field 'showHide'", ImageView.class);
    target.llRunningTask = Utils.findRequiredViewAsType(source, R.id.llRunningTask, "field 'llRunningTask'", LinearLayout.class);
    target.llbottomSheet = Utils.findRequiredViewAsType(source, R.id.llbottomSheet, "field 'llbottomSheet'", LinearLayout.class);
    target.llSpinner = Utils.findRequiredViewAsType(source, R.id.llSpinner, "field 'llSpinner'", LinearLayout.class);
    target.tvBookingId = Utils.findRequiredViewAsType(source, R.id.tvBookingId, "field 'tvBookingId'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    target.empty_list_label = Utils.findRequiredViewAsType(source, R.id.empty_list_label, "field 'empty_list_label'", TextView.class);
    // rlBottom is looked up as a NestedScrollView, so the layout's view with this id must be one.
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rlBottom, "field 'rlBottom'", NestedScrollView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.rlAllData = Utils.findRequiredViewAsType(source, R.id.rlAllData, "field 'rlAllData'", RelativeLayout.class);
    // imgMore expects a LottieAnimationView, not a plain ImageView.
    target.imgMore = Utils.findRequiredViewAsType(source, R.id.imgMore, "field 'imgMore'", LottieAnimationView.class);
    // swipeRefresh is bound as an ImageView, so the view under this id must be an ImageView.
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", ImageView.class);
    target.reRoute = Utils.findRequiredViewAsType(source, R.id.reRoute, "field 'reRoute'", ImageView.class);
    target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", FrameLayout.class);
  }

  /**
   * Releases all view references so the fragment does not keep the view tree alive. A second call
   * throws IllegalStateException because the target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    RouteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields cleared here must match those assigned in the constructor, one for one.
    target.rvItemTask = null;
    target.showHide = null;
    target.llRunningTask = null;
    target.llbottomSheet = null;
    target.llSpinner = null;
    target.tvBookingId = null;
    target.tvName = null;
    target.tvAddress = null;
    target.tvSearch = null;
    target.empty_list_label = null;
    target.rlBottom = null;
    target.rlMain = null;
    target.rlAllData = null;
    target.imgMore = null;
    target.swipeRefresh = null;
    target.reRoute = null;
    target.frame = null;
  }
}
