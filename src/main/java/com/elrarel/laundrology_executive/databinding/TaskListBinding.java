/*
 * Gives typed access to the views of the task_list layout, whose root is a LinearLayout holding a
 * LottieAnimationView and five TextViews. The inflate overloads inflate that layout and hand the
 * result to bind. bind resolves the six children by id in a fixed order and throws on the first
 * one absent, so a built binding never holds a null view.
 */
package com.elrarel.laundrology_executive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elrarel.laundrology_executive.R;

public final class TaskListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView imgMore;

  @NonNull
  public final TextView tvBookingId;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvStart;

  /**
   * Private, so every instance comes from bind after all six lookups have returned non-null.
   */
  private TaskListBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView imgMore,
      @NonNull TextView tvBookingId, @NonNull TextView tvId, @NonNull TextView tvName,
      @NonNull TextView tvNo, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.imgMore = imgMore;
    this.tvBookingId = tvBookingId;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and attaches separately with addView. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id is updated before each lookup, so a break out of this block carries the id of the first
    // view that was not found to the error below.
    missingId: {
      id = R.id.imgMore;
      LottieAnimationView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.tvBookingId;
      TextView tvBookingId = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingId == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all six
      // lookups have already succeeded.
      return new TaskListBinding((LinearLayout) rootView, imgMore, tvBookingId, tvId, tvName, tvNo,
          tvStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
