/*
 * Binds the task details layout to typed view fields. inflate builds the tree from
 * R.layout.activity_task_details and passes its root to bind. bind looks up twenty-seven child
 * views by id, in field order, and passes them with the root to the private constructor. Each
 * field is final and set only there, so a binding exists only when every lookup succeeded, and it
 * stays tied to that one view tree. bind can also be called directly on a tree inflated elsewhere,
 * provided its root is a RelativeLayout and every id is present beneath it.
 */
package com.elrarel.laundrology_executive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elrarel.laundrology_executive.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Callers read the public fields directly; which view lands in each field is decided only by the
 * matching lookup in bind.
 */
public final class ActivityTaskDetailsBinding implements ViewBinding {
  /**
   * The root passed to bind, stored as a RelativeLayout so getRoot returns that type without a
   * cast by the caller.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field and taskDetailsAddNewServiceTypeButton share the FloatingActionButton type; they
   * are told apart only by the ids looked up for them in bind.
   */
  @NonNull
  public final FloatingActionButton addIV;

  @NonNull
  public final ImageView taskDetailCustomerNumberButton;

  @NonNull
  public final TextView taskDetailCustomerNumberLabel;

  @NonNull
  public final TextView taskDetailDateTimeLabel;

  @NonNull
  public final TextView taskDetailLocationLabel;

  @NonNull
  public final ImageView taskDetailLocationNavigationButton;

  @NonNull
  public final TextView taskDetailNoteLabel;

  @NonNull
  public final NestedScrollView taskDetailScrollView;

  @NonNull
  public final Toolbar taskDetailToolbar;

  @NonNull
  public final Button taskDetailTripButton;

  @NonNull
  public final Button taskDetailTripFailButton;

  @NonNull
  public final FloatingActionButton taskDetailsAddNewServiceTypeButton;

  @NonNull
  public final TextView taskDetailsAmountLabel;

  @NonNull
  public final LinearLayout taskDetailsBottomLayout;

  /**
   * Typed as plain View, so whatever class the layout uses for this id is accepted by its lookup.
   */
  @NonNull
  public final View taskDetailsBottomView;

  @NonNull
  public final CircleImageView taskDetailsDriverImageView;

  @NonNull
  public final TextView taskDetailsDriverNameLabel;

  @NonNull
  public final TextView taskDetailsHubLabel;

  @NonNull
  public final TextView taskDetailsInfoLabel;

  @NonNull
  public final TextView taskDetailsNameLabel;

  @NonNull
  public final TextView taskDetailsNumberLabel;

  @NonNull
  public final Spinner taskDetailsPaymentModeSpinner;

  /**
   * One of two RecyclerView fields, alongside taskImageRecyclerView; each comes from its own id.
   */
  @NonNull
  public final RecyclerView taskDetailsPickupRecyclerView;

  @NonNull
  public final TextView taskDetailsStatusLabel;

  @NonNull
  public final EditText taskDetailsTransactionIdInput;

  @NonNull
  public final RecyclerView taskImageRecyclerView;

  @NonNull
  public final TextView taskPdfLabel;

  private ActivityTaskDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton addIV, @NonNull ImageView taskDetailCustomerNumberButton,
      @NonNull TextView taskDetailCustomerNumberLabel, @NonNull TextView taskDetailDateTimeLabel,
      @NonNull TextView taskDetailLocationLabel,
      @NonNull ImageView taskDetailLocationNavigationButton,
      @NonNull TextView taskDetailNoteLabel, @NonNull NestedScrollView taskDetailScrollView,
      @NonNull Toolbar taskDetailToolbar, @NonNull Button taskDetailTripButton,
      @NonNull Button taskDetailTripFailButton,
      @NonNull FloatingActionButton taskDetailsAddNewServiceTypeButton,
      @NonNull TextView taskDetailsAmountLabel, @NonNull LinearLayout taskDetailsBottomLayout,
      @NonNull View taskDetailsBottomView, @NonNull CircleImageView taskDetailsDriverImageView,
      @NonNull TextView taskDetailsDriverNameLabel, @NonNull TextView taskDetailsHubLabel,
      @NonNull TextView taskDetailsInfoLabel, @NonNull TextView taskDetailsNameLabel,
      @NonNull TextView taskDetailsNumberLabel, @NonNull Spinner taskDetailsPaymentModeSpinner,
      @NonNull RecyclerView taskDetailsPickupRecyclerView, @NonNull TextView taskDetailsStatusLabel,
      @NonNull EditText taskDetailsTransactionIdInput, @NonNull RecyclerView taskImageRecyclerView,
      @NonNull TextView taskPdfLabel) {
    this.rootView = rootView;
    this.addIV = addIV;
    this.taskDetailCustomerNumberButton = taskDetailCustomerNumberButton;
    this.taskDetailCustomerNumberLabel = taskDetailCustomerNumberLabel;
    this.taskDetailDateTimeLabel = taskDetailDateTimeLabel;
    this.taskDetailLocationLabel = taskDetailLocationLabel;
    this.taskDetailLocationNavigationButton = taskDetailLocationNavigationButton;
    this.taskDetailNoteLabel = taskDetailNoteLabel;
    this.taskDetailScrollView = taskDetailScrollView;
    this.taskDetailToolbar = taskDetailToolbar;
    this.taskDetailTripButton = taskDetailTripButton;
    this.taskDetailTripFailButton = taskDetailTripFailButton;
    this.taskDetailsAddNewServiceTypeButton = taskDetailsAddNewServiceTypeButton;
    this.taskDetailsAmountLabel = taskDetailsAmountLabel;
    this.taskDetailsBottomLayout = taskDetailsBottomLayout;
    this.taskDetailsBottomView = taskDetailsBottomView;
    this.taskDetailsDriverImageView = taskDetailsDriverImageView;
    this.taskDetailsDriverNameLabel = taskDetailsDriverNameLabel;
    this.taskDetailsHubLabel = taskDetailsHubLabel;
    this.taskDetailsInfoLabel = taskDetailsInfoLabel;
    this.taskDetailsNameLabel = taskDetailsNameLabel;
    this.taskDetailsNumberLabel = taskDetailsNumberLabel;
    this.taskDetailsPaymentModeSpinner = taskDetailsPaymentModeSpinner;
    this.taskDetailsPickupRecyclerView = taskDetailsPickupRecyclerView;
    this.taskDetailsStatusLabel = taskDetailsStatusLabel;
    this.taskDetailsTransactionIdInput = taskDetailsTransactionIdInput;
    this.taskImageRecyclerView = taskImageRecyclerView;
    this.taskPdfLabel = taskPdfLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the inflater has no container from which to
    // build the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching. The parent only lends layout params during inflation,
    // and the attach is done with addView below, so that root is the layout's own root for bind,
    // not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_task_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id is written before each search, so after a break it still names the lookup that failed;
    // the return at the end of the block runs only when all twenty-seven views were found. For
    // example, if task_detail_toolbar is absent, the first eight lookups succeed, the ninth
    // breaks, and the error reports that id.
    missingId: {
      id = R.id.addIV;
      // The lookup is generic and takes its type from the variable it is assigned to. A view found
      // under this id but of another class fails with ClassCastException here, not with the
      // missing-view error.
      FloatingActionButton addIV = ViewBindings.findChildViewById(rootView, id);
      if (addIV == null) {
        break missingId;
      }

      id = R.id.task_detail_customer_number_button;
      ImageView taskDetailCustomerNumberButton = ViewBindings.findChildViewById(rootView, id);
      if (taskDetailCustomerNumberButton == null) {
        break missingId;
      }

      id = R.id.task_detail_customer_number_label;
      TextView taskDetailCustomerNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (taskDetailCustomerNumberLabel == null) {
        break missingId;
      }

      id = R.id.task_detail_date_time_label;
      TextView taskDetailDateTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (taskDetailDateTimeLabel == null) {
        break missingId;
      }

      id = R.id.task_detail_location_label;
      TextView taskDetailLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (taskDetailLocationLabel == null) {
        break missingId;
      }

      id = R.id.task_detail_location_navigation_button;
      ImageView taskDetailLocationNavigationButton = ViewBindings.findChildViewById(rootView, id);
      if (taskDetailLocationNavigationButton == null) {
        break missingId;
      }

      id = R.id.task_detail_note_label;
      TextView taskDetailNoteLabel = ViewBindings.findChildViewById(rootView, id);
      if (taskDetailNoteLabel == null) {
        break missingId;
      }

      // Like every lookup here, this searches the children of rootView and their descendants, so
      // how deeply the view is nested in the layout does not change whether it is found.
      id = R.id.task_detail_scroll_view;
      NestedScrollView taskDetailScrollView = ViewBindings.findChildViewById(rootView, id);
      if (taskDetailScrollView == null) {
        break missingId;
      }

      id = R.id.task_detail_toolbar;
      Toolbar taskDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (taskDetailToolbar == null) {
        break missingId;
      }

      id = R.id.task_detail_trip_button;
      Button taskDetailTripButton = ViewBindings.findChildViewById(rootView, id);
      if (taskDetailTripButton == null) {
        break missingId;
      }

      id = R.id.task_detail_trip_fail_button;
      Button taskDetailTripFailButton = ViewBindings.findChildViewById(rootView, id);
      if (taskDetailTripFailButton == null) {
        break missingId;
      }

      id = R.id.task_details_add_new_service_type_button;
      FloatingActionButton taskDetailsAddNewServiceTypeButton = ViewBindings.findChildViewById(rootView, id);
      if (taskDetailsAddNewServiceTypeButton == null) {
        break missingId;
      }

      id = R.id.task_details_amount_label;
      TextView taskDetailsAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (taskDetailsAmountLabel == null) {
        break missingId;
      }

      id = R.id.task_details_bottom_layout;
      LinearLayout taskDetailsBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskDetailsBottomLayout == null) {
        break missingId;
      }

      // The assignment target is View, so this lookup cannot fail on type; only an absent id
      // breaks out.
      id = R.id.task_details_bottom_view;
      View taskDetailsBottomView = ViewBindings.findChildViewById(rootView, id);
      if (taskDetailsBottomView == null) {
        break missingId;
      }

      id = R.id.task_details_driver_image_view;
      CircleImageView taskDetailsDriverImageView = ViewBindings.findChildViewById(rootView, id);
      if (taskDetailsDriverImageView == null) {
        break missingId;
      }

      id = R.id.task_details_driver_name_label;
      TextView taskDetailsDriverNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (taskDetailsDriverNameLabel == null) {
        break missingId;
      }

      id = R.id.task_details_hub_label;
      TextView taskDetailsHubLabel = ViewBindings.findChildViewById(rootView, id);
      if (taskDetailsHubLabel == null) {
        break missingId;
      }

      id = R.id.task_details_info_label;
      TextView taskDetailsInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (taskDetailsInfoLabel == null) {
        break missingId;
      }

      id = R.id.task_details_name_label;
      TextView taskDetailsNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (taskDetailsNameLabel == null) {
        break missingId;
      }

      id = R.id.task_details_number_label;
      TextView taskDetailsNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (taskDetailsNumberLabel == null) {
        break missingId;
      }

      id = R.id.task_details_payment_mode_spinner;
      Spinner taskDetailsPaymentModeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (taskDetailsPaymentModeSpinner == null) {
        break missingId;
      }

      // Lookups run in this order, so this RecyclerView is checked before taskImageRecyclerView;
      // if both are missing, this is the one reported.
      id = R.id.task_details_pickup_recycler_view;
      RecyclerView taskDetailsPickupRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (taskDetailsPickupRecyclerView == null) {
        break missingId;
      }

      id = R.id.task_details_status_label;
      TextView taskDetailsStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (taskDetailsStatusLabel == null) {
        break missingId;
      }

      id = R.id.task_details_transaction_id_input;
      EditText taskDetailsTransactionIdInput = ViewBindings.findChildViewById(rootView, id);
      if (taskDetailsTransactionIdInput == null) {
        break missingId;
      }

      id = R.id.task_image_recycler_view;
      RecyclerView taskImageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (taskImageRecyclerView == null) {
        break missingId;
      }

      // Last lookup; getting past its check means every required view exists, so the constructor
      // call below never receives a null.
      id = R.id.task_pdf_label;
      TextView taskPdfLabel = ViewBindings.findChildViewById(rootView, id);
      if (taskPdfLabel == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityTaskDetailsBinding((RelativeLayout) rootView, addIV,
          taskDetailCustomerNumberButton, taskDetailCustomerNumberLabel, taskDetailDateTimeLabel,
          taskDetailLocationLabel, taskDetailLocationNavigationButton, taskDetailNoteLabel,
          taskDetailScrollView, taskDetailToolbar, taskDetailTripButton, taskDetailTripFailButton,
          taskDetailsAddNewServiceTypeButton, taskDetailsAmountLabel, taskDetailsBottomLayout,
          taskDetailsBottomView, taskDetailsDriverImageView, taskDetailsDriverNameLabel,
          taskDetailsHubLabel, taskDetailsInfoLabel, taskDetailsNameLabel, taskDetailsNumberLabel,
          taskDetailsPaymentModeSpinner, taskDetailsPickupRecyclerView, taskDetailsStatusLabel,
          taskDetailsTransactionIdInput, taskImageRecyclerView, taskPdfLabel);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    // Because the lookups stop at the first gap, one call reports one missing id even when several
    // are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
