/*
 * View binding for the customer registration screen. It holds typed references to the progress
 * bar, name and mobile number fields with their text-input layouts, back icon, title, submit
 * button and layout containers. inflate builds the layout and passes it to bind. bind looks each
 * required view up in a fixed order and returns a fully populated binding, or throws naming the
 * first view it cannot find. Every public field is final and non-null once built, so callers use
 * the views directly without checks.
 */
package com.elrarel.laundrology_executive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elrarel.laundrology_executive.R;

public final class ActivityCustomerRegistrationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar customerProgress;

  @NonNull
  public final TextInputEditText enterMobileNumber;

  @NonNull
  public final TextInputEditText enterName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlMainToolbar;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextInputLayout tiMobilenumber;

  @NonNull
  public final TextInputLayout tiName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already verified every view.
   */
  private ActivityCustomerRegistrationBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar customerProgress, @NonNull TextInputEditText enterMobileNumber,
      @NonNull TextInputEditText enterName, @NonNull ImageView ivBack, @NonNull RelativeLayout rl,
      @NonNull RelativeLayout rlMainToolbar, @NonNull RelativeLayout rlName,
      @NonNull Button submitButton, @NonNull TextInputLayout tiMobilenumber,
      @NonNull TextInputLayout tiName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.customerProgress = customerProgress;
    this.enterMobileNumber = enterMobileNumber;
    this.enterName = enterName;
    this.ivBack = ivBack;
    this.rl = rl;
    this.rlMainToolbar = rlMainToolbar;
    this.rlName = rlName;
    this.submitButton = submitButton;
    this.tiMobilenumber = tiMobilenumber;
    this.tiName = tiName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout the screen was bound from; activities pass it to setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityCustomerRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the root is added below only on request, and
    // attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.activity_customer_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerRegistrationBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // The eleven lookups run in field order; the first null breaks out with id still naming that
    // view, so later views are never searched.
    missingId: {
      // Resource ids are snake_case while fields are camelCase; customer_progress binds to
      // customerProgress.
      id = R.id.customer_progress;
      ProgressBar customerProgress = ViewBindings.findChildViewById(rootView, id);
      if (customerProgress == null) {
        break missingId;
      }

      id = R.id.enterMobileNumber;
      TextInputEditText enterMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (enterMobileNumber == null) {
        break missingId;
      }

      id = R.id.enterName;
      TextInputEditText enterName = ViewBindings.findChildViewById(rootView, id);
      if (enterName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // rl, rl_main_toolbar and rl_name are containers; they are bound because the layout gives
      // them ids, even if no caller uses them.
      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_main_toolbar;
      RelativeLayout rlMainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlMainToolbar == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.ti_mobilenumber;
      TextInputLayout tiMobilenumber = ViewBindings.findChildViewById(rootView, id);
      if (tiMobilenumber == null) {
        break missingId;
      }

      id = R.id.ti_name;
      TextInputLayout tiName = ViewBindings.findChildViewById(rootView, id);
      if (tiName == null) {
        break missingId;
      }

      // The title is the last view checked, so a layout lacking both tv_title and an earlier view
      // reports only the earlier one.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view of any other type throws
      // ClassCastException even when all children exist.
      return new ActivityCustomerRegistrationBinding((RelativeLayout) rootView, customerProgress,
          enterMobileNumber, enterName, ivBack, rl, rlMainToolbar, rlName, submitButton,
          tiMobilenumber, tiName, tvTitle);
    }
    // getResourceName resolves the stored id to a readable package, type and entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals a layout that does not match this binding; the message names
    // the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
