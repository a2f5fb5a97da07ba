/*
 * Binds the start/end trip dialog layout to typed final fields: a RelativeLayout root with labels,
 * a hub Spinner, a meter-reading ImageView and EditText, and submit and cancel Buttons. Each
 * inflate call ends in bind, which looks up eight child views by ID in a fixed order. bind returns
 * a binding with all eight set, or throws naming the first ID not found.
 */
package com.elrarel.laundrology_executive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrarel.laundrology_executive.R;

public final class StartEndTripDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView instructions;

  @NonNull
  public final Button tripDialogCancelButton;

  @NonNull
  public final TextView tripDialogLabel;

  @NonNull
  public final TextView tripDialogStartTripMeterReadingLabel;

  @NonNull
  public final Button tripDialogSubmitButton;

  @NonNull
  public final Spinner tripHubSpinner;

  @NonNull
  public final ImageView tripMeterReadingImageView;

  @NonNull
  public final EditText tripMeterReadingInput;

  /**
   * The constructor only stores references. Being private, it is reached only through bind, which
   * has already checked every argument for null.
   */
  private StartEndTripDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView instructions, @NonNull Button tripDialogCancelButton,
      @NonNull TextView tripDialogLabel, @NonNull TextView tripDialogStartTripMeterReadingLabel,
      @NonNull Button tripDialogSubmitButton, @NonNull Spinner tripHubSpinner,
      @NonNull ImageView tripMeterReadingImageView, @NonNull EditText tripMeterReadingInput) {
    this.rootView = rootView;
    this.instructions = instructions;
    this.tripDialogCancelButton = tripDialogCancelButton;
    this.tripDialogLabel = tripDialogLabel;
    this.tripDialogStartTripMeterReadingLabel = tripDialogStartTripMeterReadingLabel;
    this.tripDialogSubmitButton = tripDialogSubmitButton;
    this.tripHubSpinner = tripHubSpinner;
    this.tripMeterReadingImageView = tripMeterReadingImageView;
    this.tripMeterReadingInput = tripMeterReadingInput;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartEndTripDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartEndTripDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params to the inflated root without attaching it; addView below
    // attaches only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.start_end_trip_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartEndTripDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on break it still holds the ID that failed. For
    // example, if the first three views are found but trip_dialog_start_trip_meter_reading_label
    // is not, the message names that ID.
    missingId: {
      id = R.id.instructions;
      TextView instructions = ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.trip_dialog_cancel_button;
      // findChildViewById is generic, so the declared type of the local decides the cast. A view
      // with this ID but a different type fails with ClassCastException, not the missing-ID
      // message.
      Button tripDialogCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (tripDialogCancelButton == null) {
        break missingId;
      }

      id = R.id.trip_dialog_label;
      TextView tripDialogLabel = ViewBindings.findChildViewById(rootView, id);
      if (tripDialogLabel == null) {
        break missingId;
      }

      id = R.id.trip_dialog_start_trip_meter_reading_label;
      TextView tripDialogStartTripMeterReadingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tripDialogStartTripMeterReadingLabel == null) {
        break missingId;
      }

      id = R.id.trip_dialog_submit_button;
      Button tripDialogSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (tripDialogSubmitButton == null) {
        break missingId;
      }

      id = R.id.trip_hub_spinner;
      Spinner tripHubSpinner = ViewBindings.findChildViewById(rootView, id);
      if (tripHubSpinner == null) {
        break missingId;
      }

      id = R.id.trip_meter_reading_image_view;
      ImageView tripMeterReadingImageView = ViewBindings.findChildViewById(rootView, id);
      if (tripMeterReadingImageView == null) {
        break missingId;
      }

      id = R.id.trip_meter_reading_input;
      EditText tripMeterReadingInput = ViewBindings.findChildViewById(rootView, id);
      if (tripMeterReadingInput == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws.
      return new StartEndTripDialogLayoutBinding((RelativeLayout) rootView, instructions,
          tripDialogCancelButton, tripDialogLabel, tripDialogStartTripMeterReadingLabel,
          tripDialogSubmitButton, tripHubSpinner, tripMeterReadingImageView, tripMeterReadingInput);
    }
    // getResourceName turns the integer ID back into its package:type/entry name for the message;
    // this runs only after a lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
