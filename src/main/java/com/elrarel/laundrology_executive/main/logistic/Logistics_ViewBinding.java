/*
 * Connects the Logistics activity to its layout: each required view is found by id under a root
 * and written into the activity's matching field, and unbind later writes null into exactly those
 * fields, so both lists must change together.
 */
package com.elrarel.laundrology_executive.main.logistic;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrarel.laundrology_executive.R;

/**
 * Binds the Logistics activity's views (toolbar back, hub spinner, date, search, gate pass list,
 * shipping OTP views); unbind clears them and may run only once.
 */
public class Logistics_ViewBinding implements Unbinder {
  private Logistics target;

  @UiThread
  public Logistics_ViewBinding(Logistics target) {
    // The decor view holds the views only after the activity's content view is set, so this form
    // must run after that.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Logistics_ViewBinding(Logistics target, View source) {
    this.target = target;

    // Two ids differ from their fields: iv_back fills back and otpText fills otpTexttv. A missing
    // id or wrong view type makes the lookup throw, naming the quoted field.
    target.go = Utils.findRequiredViewAsType(source, R.id.go, "field 'go'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'back'", ImageView.class);
    target.dataSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.dataSwipeRefresh, "field 'dataSwipeRefresh'", SwipeRefreshLayout.class);
    target.rv_hubList = Utils.findRequiredViewAsType(source, R.id.rv_hubList, "field 'rv_hubList'", RecyclerView.class);
    target.spin_hub = Utils.findRequiredViewAsType(source, R.id.spin_hub, "field 'spin_hub'", Spinner.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.genViewotp = Utils.findRequiredViewAsType(source, R.id.genViewotp, "field 'genViewotp'", LinearLayout.class);
    target.otpTexttv = Utils.findRequiredViewAsType(source, R.id.otpText, "field 'otpTexttv'", TextView.class);
    target.otp = Utils.findRequiredViewAsType(source, R.id.otp, "field 'otp'", TextView.class);
    target.generateOtp = Utils.findRequiredViewAsType(source, R.id.generateOtp, "field 'generateOtp'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying and clearing target first makes any second unbind throw rather than clear the fields
    // again.
    Logistics target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.go = null;
    target.back = null;
    target.dataSwipeRefresh = null;
    target.rv_hubList = null;
    target.spin_hub = null;
    target.tv_date = null;
    target.progress_bar = null;
    target.tv_empty = null;
    target.tv_title = null;
    target.genViewotp = null;
    target.otpTexttv = null;
    target.otp = null;
    target.generateOtp = null;
  }
}
