/*
 * Connects the GetPassDetails activity to its layout: each required view is found by id under a
 * root and written into the activity's matching field, and unbind later writes null into exactly
 * those fields, so the two lists must change together.
 */
package com.elrarel.laundrology_executive.main.logistic;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elrarel.laundrology_executive.R;

/**
 * Binds the GetPassDetails activity's views (gate pass labels, item list and its sections, photo
 * button); unbind clears them and may run only once.
 */
public class GetPassDetails_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that is how a second unbind is detected.
   */
  private GetPassDetails target;

  @UiThread
  public GetPassDetails_ViewBinding(GetPassDetails target) {
    // Uses the window's decor view as the root, so it can only find the views once the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetPassDetails_ViewBinding(GetPassDetails target, View source) {
    this.target = target;

    // Field names need not match ids: iv_back fills back. A missing id or a view of another type
    // makes findRequiredViewAsType throw with the quoted field name.
    target.back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_hub = Utils.findRequiredViewAsType(source, R.id.tv_hub, "field 'tv_hub'", TextView.class);
    target.get_id = Utils.findRequiredViewAsType(source, R.id.get_id, "field 'get_id'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.acknowledge = Utils.findRequiredViewAsType(source, R.id.acknowledge, "field 'acknowledge'", TextView.class);
    target.remaining = Utils.findRequiredViewAsType(source, R.id.remaining, "field 'remaining'", TextView.class);
    target.shipped_at = Utils.findRequiredViewAsType(source, R.id.shipped_at, "field 'shipped_at'", TextView.class);
    target.rcvd_at = Utils.findRequiredViewAsType(source, R.id.rcvd_at, "field 'rcvd_at'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.gatepass_type = Utils.findRequiredViewAsType(source, R.id.gatepass_type, "field 'gatepass_type'", TextView.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    target.rv_item = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'rv_item'", RecyclerView.class);
    target.llrvItem = Utils.findRequiredViewAsType(source, R.id.llrvItem, "field 'llrvItem'", LinearLayout.class);
    target.ll_remain = Utils.findRequiredViewAsType(source, R.id.ll_remain, "field 'll_remain'", LinearLayout.class);
    target.ll_ack = Utils.findRequiredViewAsType(source, R.id.ll_ack, "field 'll_ack'", LinearLayout.class);
    // The activity's addIV field must be declared as FloatingActionButton or a supertype of it for
    // this assignment to compile.
    target.addIV = Utils.findRequiredViewAsType(source, R.id.addIV, "field 'addIV'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and cleared before the fields, so a second call finds null and throws
    // instead of clearing again.
    GetPassDetails target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tv_title = null;
    target.tv_hub = null;
    target.get_id = null;
    target.name = null;
    target.total = null;
    target.acknowledge = null;
    target.remaining = null;
    target.shipped_at = null;
    target.rcvd_at = null;
    target.status = null;
    target.gatepass_type = null;
    target.progress_bar = null;
    target.rv_item = null;
    target.llrvItem = null;
    target.ll_remain = null;
    target.ll_ack = null;
    target.addIV = null;
  }
}
