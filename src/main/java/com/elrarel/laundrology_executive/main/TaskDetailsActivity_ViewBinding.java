/*
 * Connects a TaskDetailsActivity to its view tree: each required view is found by id, cast to its
 * widget type and stored in an activity field, and the payment mode string array is loaded from
 * resources. Four views (the customer number button, the navigation button, the trip button and
 * the add-service button) send their clicks to the single method implementClickEvent. That method
 * receives the clicked view and must tell the buttons apart by it. unbind may run only once; it
 * nulls every view field and removes those four click listeners.
 */
package com.elrarel.laundrology_executive.main;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elrarel.laundrology_executive.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TaskDetailsActivity_ViewBinding implements Unbinder {
  private TaskDetailsActivity target;

  /**
   * The binding keeps its own references to the clickable views so that unbind can detach their
   * listeners after the activity's fields are cleared.
   */
  private View customerNumberButton;

  private View locationNavigationButton;

  private View tripButton;

  private View addNewServiceTypeButton;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set, or
   * the required lookups below fail.
   */
  public TaskDetailsActivity_ViewBinding(TaskDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TaskDetailsActivity_ViewBinding(final TaskDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when an id is absent from the layout or
    // the view is of another type, so every id bound here must exist with the stated widget type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.task_detail_toolbar, "field 'toolbar'", Toolbar.class);
    target.addIV = Utils.findRequiredViewAsType(source, R.id.addIV, "field 'addIV'", ImageView.class);
    target.taskDetailsNameLabel = Utils.findRequiredViewAsType(source, R.id.task_details_name_label, "field 'taskDetailsNameLabel'", TextView.class);
    target.driverNameLabel = Utils.findRequiredViewAsType(source, R.id.task_details_driver_name_label, "field 'driverNameLabel'", TextView.class);
    target.driverImageView = Utils.findRequiredViewAsType(source, R.id.task_details_driver_image_view, "field 'driverImageView'", CircleImageView.class);
    target.customerNumberLabel = Utils.findRequiredViewAsType(source, R.id.task_detail_customer_number_label, "field 'customerNumberLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.task_detail_customer_number_button, "field 'customerNumberButton' and method 'implementClickEvent'");
    target.customerNumberButton = Utils.castView(view, R.id.task_detail_customer_number_button, "field 'customerNumberButton'", ImageView.class);
    customerNumberButton = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap calls implementClickEvent only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.implementClickEvent(p0);
      }
    });
    target.taskDateTimeLabel = Utils.findRequiredViewAsType(source, R.id.task_detail_date_time_label, "field 'taskDateTimeLabel'", TextView.class);
    target.locationLabel = Utils.findRequiredViewAsType(source, R.id.task_detail_location_label, "field 'locationLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.task_detail_location_navigation_button, "field 'locationNavigationButton' and method 'implementClickEvent'");
    target.locationNavigationButton = Utils.castView(view, R.id.task_detail_location_navigation_button, "field 'locationNavigationButton'", ImageView.class);
    locationNavigationButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.implementClickEvent(p0);
      }
    });
    target.taskNoteLabel = Utils.findRequiredViewAsType(source, R.id.task_detail_note_label, "field 'taskNoteLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.task_detail_trip_button, "field 'tripButton' and method 'implementClickEvent'");
    target.tripButton = Utils.castView(view, R.id.task_detail_trip_button, "field 'tripButton'", Button.class);
    tripButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.implementClickEvent(p0);
      }
    });
    // failButton is only stored as a field; no click listener is attached to it here.
    target.failButton = Utils.findRequiredViewAsType(source, R.id.task_detail_trip_fail_button, "field 'failButton'", Button.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.task_detail_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.pickUpRecyclerView = Utils.findRequiredViewAsType(source, R.id.task_details_pickup_recycler_view, "field 'pickUpRecyclerView'", RecyclerView.class);
    target.iamgeRecyclerView = Utils.findRequiredViewAsType(source, R.id.task_image_recycler_view, "field 'iamgeRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.task_details_add_new_service_type_button, "field 'addNewServiceTypeButton' and method 'implementClickEvent'");
    target.addNewServiceTypeButton = Utils.castView(view, R.id.task_details_add_new_service_type_button, "field 'addNewServiceTypeButton'", FloatingActionButton.class);
    addNewServiceTypeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.implementClickEvent(p0);
      }
    });
    target.amountLabel = Utils.findRequiredViewAsType(source, R.id.task_details_amount_label, "field 'amountLabel'", TextView.class);
    target.infoLabel = Utils.findRequiredViewAsType(source, R.id.task_details_info_label, "field 'infoLabel'", TextView.class);
    target.paymentModeSpinner = Utils.findRequiredViewAsType(source, R.id.task_details_payment_mode_spinner, "field 'paymentModeSpinner'", Spinner.class);
    target.transactionIdInput = Utils.findRequiredViewAsType(source, R.id.task_details_transaction_id_input, "field 'transactionIdInput'", EditText.class);
    target.taskIdLabel = Utils.findRequiredViewAsType(source, R.id.task_details_number_label, "field 'taskIdLabel'", TextView.class);
    target.statusLabel = Utils.findRequiredViewAsType(source, R.id.task_details_status_label, "field 'statusLabel'", TextView.class);
    target.hubLabel = Utils.findRequiredViewAsType(source, R.id.task_details_hub_label, "field 'hubLabel'", TextView.class);
    target.task_pdf_label = Utils.findRequiredViewAsType(source, R.id.task_pdf_label, "field 'task_pdf_label'", TextView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // Read once at bind time; since it is not a view, unbind leaves it set.
    target.paymentModeArray = res.getStringArray(R.array.payment_mode_array);
  }

  @Override
  public void unbind() {
    TaskDetailsActivity target = this.target;
    // Calling unbind twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.addIV = null;
    target.taskDetailsNameLabel = null;
    target.driverNameLabel = null;
    target.driverImageView = null;
    target.customerNumberLabel = null;
    target.customerNumberButton = null;
    target.taskDateTimeLabel = null;
    target.locationLabel = null;
    target.locationNavigationButton = null;
    target.taskNoteLabel = null;
    target.tripButton = null;
    target.failButton = null;
    target.nestedScrollView = null;
    target.pickUpRecyclerView = null;
    target.iamgeRecyclerView = null;
    target.addNewServiceTypeButton = null;
    target.amountLabel = null;
    target.infoLabel = null;
    target.paymentModeSpinner = null;
    target.transactionIdInput = null;
    target.taskIdLabel = null;
    target.statusLabel = null;
    target.hubLabel = null;
    target.task_pdf_label = null;

    // Listeners are removed through the binding's own copies, because the activity's fields were
    // nulled above; this also drops the listeners' hold on the activity they captured.
    customerNumberButton.setOnClickListener(null);
    customerNumberButton = null;
    locationNavigationButton.setOnClickListener(null);
    locationNavigationButton = null;
    tripButton.setOnClickListener(null);
    tripButton = null;
    addNewServiceTypeButton.setOnClickListener(null);
    addNewServiceTypeButton = null;
  }
}
