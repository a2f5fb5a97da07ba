/*
 * Binds the task row layout to typed fields: a RelativeLayout root with ten children, namely two
 * icons, six text labels, a hub LinearLayout and a plain divider View. inflate creates the tree
 * and defers to bind. bind looks up the ten children by ID in field order and returns a binding
 * only when every one is found; otherwise it throws naming the first missing ID. Each field is
 * final and non-null for the binding's lifetime.
 */
package com.elrarel.laundrology_executive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrarel.laundrology_executive.R;

public final class TaskCustomRowLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView taskRowDateIcon;

  @NonNull
  public final TextView taskRowDateTimeLabel;

  @NonNull
  public final ImageView taskRowHubIcon;

  @NonNull
  public final TextView taskRowHubLabel;

  @NonNull
  public final LinearLayout taskRowHubLayout;

  @NonNull
  public final TextView taskRowLocationLabel;

  @NonNull
  public final TextView taskRowNameLabel;

  /**
   * Typed as a plain View, so bind accepts any view type carrying this ID, and only View
   * operations are available on it.
   */
  @NonNull
  public final View taskRowRowDivider;

  @NonNull
  public final TextView taskRowStatusLabel;

  @NonNull
  public final TextView taskRowTaskNumberLabel;

  private TaskCustomRowLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView taskRowDateIcon, @NonNull TextView taskRowDateTimeLabel,
      @NonNull ImageView taskRowHubIcon, @NonNull TextView taskRowHubLabel,
      @NonNull LinearLayout taskRowHubLayout, @NonNull TextView taskRowLocationLabel,
      @NonNull TextView taskRowNameLabel, @NonNull View taskRowRowDivider,
      @NonNull TextView taskRowStatusLabel, @NonNull TextView taskRowTaskNumberLabel) {
    this.rootView = rootView;
    this.taskRowDateIcon = taskRowDateIcon;
    this.taskRowDateTimeLabel = taskRowDateTimeLabel;
    this.taskRowHubIcon = taskRowHubIcon;
    this.taskRowHubLabel = taskRowHubLabel;
    this.taskRowHubLayout = taskRowHubLayout;
    this.taskRowLocationLabel = taskRowLocationLabel;
    this.taskRowNameLabel = taskRowNameLabel;
    this.taskRowRowDivider = taskRowRowDivider;
    this.taskRowStatusLabel = taskRowStatusLabel;
    this.taskRowTaskNumberLabel = taskRowTaskNumberLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskCustomRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskCustomRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the view joins the parent through addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.task_custom_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskCustomRowLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each of the ten lookups and left unchanged on break. For example, if the
    // first nine succeed and task_row_task_number_label is missing, the exception names that ID.
    missingId: {
      id = R.id.task_row_date_icon;
      ImageView taskRowDateIcon = ViewBindings.findChildViewById(rootView, id);
      if (taskRowDateIcon == null) {
        break missingId;
      }

      id = R.id.task_row_date_time_label;
      TextView taskRowDateTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (taskRowDateTimeLabel == null) {
        break missingId;
      }

      id = R.id.task_row_hub_icon;
      ImageView taskRowHubIcon = ViewBindings.findChildViewById(rootView, id);
      if (taskRowHubIcon == null) {
        break missingId;
      }

      id = R.id.task_row_hub_label;
      TextView taskRowHubLabel = ViewBindings.findChildViewById(rootView, id);
      if (taskRowHubLabel == null) {
        break missingId;
      }

      id = R.id.task_row_hub_layout;
      LinearLayout taskRowHubLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskRowHubLayout == null) {
        break missingId;
      }

      id = R.id.task_row_location_label;
      TextView taskRowLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (taskRowLocationLabel == null) {
        break missingId;
      }

      id = R.id.task_row_name_label;
      TextView taskRowNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (taskRowNameLabel == null) {
        break missingId;
      }

      id = R.id.task_row_row_divider;
      // The inferred type here is View itself, so unlike the other lookups no narrower cast can
      // fail for this element.
      View taskRowRowDivider = ViewBindings.findChildViewById(rootView, id);
      if (taskRowRowDivider == null) {
        break missingId;
      }

      id = R.id.task_row_status_label;
      TextView taskRowStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (taskRowStatusLabel == null) {
        break missingId;
      }

      id = R.id.task_row_task_number_label;
      TextView taskRowTaskNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (taskRowTaskNumberLabel == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new TaskCustomRowLayoutBinding((RelativeLayout) rootView, taskRowDateIcon,
          taskRowDateTimeLabel, taskRowHubIcon, taskRowHubLabel, taskRowHubLayout,
          taskRowLocationLabel, taskRowNameLabel, taskRowRowDivider, taskRowStatusLabel,
          taskRowTaskNumberLabel);
    }
    // getResourceName resolves the failing integer ID into its readable name; this line runs only
    // after a lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
