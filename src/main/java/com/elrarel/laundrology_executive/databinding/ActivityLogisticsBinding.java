/*
 * Binds the fifteen views of R.layout.activity_logistics to typed fields, so screen code never
 * calls findViewById itself. Both inflate methods produce the root view and pass it to bind. bind
 * looks up each child by id in a fixed order and calls the private constructor only after every
 * lookup has returned a view. If any lookup fails, it throws a NullPointerException that names the
 * id it stopped at. Besides these view references, the instance holds only the root, returned by
 * getRoot.
 */
package com.elrarel.laundrology_executive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrarel.laundrology_executive.R;

/**
 * Instances exist only through bind, so every public field refers to a view found in the layout.
 */
public final class ActivityLogisticsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwipeRefreshLayout dataSwipeRefresh;

  @NonNull
  public final LinearLayout filterll;

  @NonNull
  public final LinearLayout genViewotp;

  @NonNull
  public final TextView generateOtp;

  @NonNull
  public final TextView go;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout mainToolbar;

  @NonNull
  public final TextView otp;

  @NonNull
  public final TextView otpText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvHubList;

  @NonNull
  public final Spinner spinHub;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; the argument order matches the field order, and bind passes views in that same order.
   */
  private ActivityLogisticsBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeRefreshLayout dataSwipeRefresh, @NonNull LinearLayout filterll,
      @NonNull LinearLayout genViewotp, @NonNull TextView generateOtp, @NonNull TextView go,
      @NonNull ImageView ivBack, @NonNull RelativeLayout mainToolbar, @NonNull TextView otp,
      @NonNull TextView otpText, @NonNull ProgressBar progressBar, @NonNull RecyclerView rvHubList,
      @NonNull Spinner spinHub, @NonNull TextView tvDate, @NonNull TextView tvEmpty,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dataSwipeRefresh = dataSwipeRefresh;
    this.filterll = filterll;
    this.genViewotp = genViewotp;
    this.generateOtp = generateOtp;
    this.go = go;
    this.ivBack = ivBack;
    this.mainToolbar = mainToolbar;
    this.otp = otp;
    this.otpText = otpText;
    this.progressBar = progressBar;
    this.rvHubList = rvHubList;
    this.spinHub = spinHub;
    this.tvDate = tvDate;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root gets no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout root itself, which bind needs for
    // its RelativeLayout cast; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_logistics, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogisticsBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when a lookup fails it still holds that view's id for the
    // error message.
    int id;
    // Breaking out of this labelled block skips the return, so reaching the lines after it always
    // means a view was missing. Only the first missing view in lookup order is reported.
    missingId: {
      // This id is written in camel case in the layout, unlike ids such as progress_bar, so it
      // maps to its field with no renaming.
      id = R.id.dataSwipeRefresh;
      SwipeRefreshLayout dataSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (dataSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.filterll;
      LinearLayout filterll = ViewBindings.findChildViewById(rootView, id);
      if (filterll == null) {
        break missingId;
      }

      id = R.id.genViewotp;
      LinearLayout genViewotp = ViewBindings.findChildViewById(rootView, id);
      if (genViewotp == null) {
        break missingId;
      }

      id = R.id.generateOtp;
      TextView generateOtp = ViewBindings.findChildViewById(rootView, id);
      if (generateOtp == null) {
        break missingId;
      }

      id = R.id.go;
      TextView go = ViewBindings.findChildViewById(rootView, id);
      if (go == null) {
        break missingId;
      }

      // The ids iv_back, main_toolbar, progress_bar and tv_title are also used in the gate pass
      // details layout. Each binding searches only under its own root, so the shared names do not
      // clash.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      RelativeLayout mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.otp;
      TextView otp = ViewBindings.findChildViewById(rootView, id);
      if (otp == null) {
        break missingId;
      }

      id = R.id.otpText;
      TextView otpText = ViewBindings.findChildViewById(rootView, id);
      if (otpText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The id mixes underscore and camel case, and becomes rvHubList by dropping the underscore
      // and capitalising the next letter.
      id = R.id.rv_hubList;
      RecyclerView rvHubList = ViewBindings.findChildViewById(rootView, id);
      if (rvHubList == null) {
        break missingId;
      }

      id = R.id.spin_hub;
      Spinner spinHub = ViewBindings.findChildViewById(rootView, id);
      if (spinHub == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The root must itself be a RelativeLayout,
      // or this cast throws ClassCastException.
      return new ActivityLogisticsBinding((RelativeLayout) rootView, dataSwipeRefresh, filterll,
          genViewotp, generateOtp, go, ivBack, mainToolbar, otp, otpText, progressBar, rvHubList,
          spinHub, tvDate, tvEmpty, tvTitle);
    }
    // Example: if only tv_empty is missing, the first thirteen lookups succeed and the fourteenth
    // breaks with id equal to R.id.tv_empty, so the message names tv_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
