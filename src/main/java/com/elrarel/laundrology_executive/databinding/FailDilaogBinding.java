/*
 * Gives typed, final references to the six views of R.layout.fail_dilaog, found beneath a
 * RelativeLayout root. The inflate methods inflate that layout and hand the root to bind; bind can
 * also be called on a root inflated elsewhere. bind checks each id in turn and throws on the first
 * missing view, so a returned binding always has every field set.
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

public final class FailDilaogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText enterFailRemarkInput;

  @NonNull
  public final ImageView failedImage;

  @NonNull
  public final Button serviceTypeCancelButton;

  @NonNull
  public final TextView serviceTypeDialogLabel;

  @NonNull
  public final Button serviceTypeSubmitButton;

  @NonNull
  public final Spinner spinnerFailedRemark;

  /**
   * Private, so only bind creates instances, after each view has been found.
   */
  private FailDilaogBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText enterFailRemarkInput, @NonNull ImageView failedImage,
      @NonNull Button serviceTypeCancelButton, @NonNull TextView serviceTypeDialogLabel,
      @NonNull Button serviceTypeSubmitButton, @NonNull Spinner spinnerFailedRemark) {
    this.rootView = rootView;
    this.enterFailRemarkInput = enterFailRemarkInput;
    this.failedImage = failedImage;
    this.serviceTypeCancelButton = serviceTypeCancelButton;
    this.serviceTypeDialogLabel = serviceTypeDialogLabel;
    this.serviceTypeSubmitButton = serviceTypeSubmitButton;
    this.spinnerFailedRemark = spinnerFailedRemark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FailDilaogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FailDilaogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root; the inflater never attaches, and attaching
    // happens below only when asked, which needs a non-null parent since addView is called on it.
    View root = inflater.inflate(R.layout.fail_dilaog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below, so with several views missing only the first in that order is
   * named in the exception.
   */
  @NonNull
  public static FailDilaogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.enter_fail_remark_input;
      // A view found under this id but of a different class makes the assignment throw
      // ClassCastException rather than break out.
      EditText enterFailRemarkInput = ViewBindings.findChildViewById(rootView, id);
      if (enterFailRemarkInput == null) {
        break missingId;
      }

      id = R.id.failedImage;
      ImageView failedImage = ViewBindings.findChildViewById(rootView, id);
      if (failedImage == null) {
        break missingId;
      }

      id = R.id.service_type_cancel_button;
      Button serviceTypeCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeCancelButton == null) {
        break missingId;
      }

      id = R.id.service_type_dialog_label;
      TextView serviceTypeDialogLabel = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeDialogLabel == null) {
        break missingId;
      }

      id = R.id.service_type_submit_button;
      Button serviceTypeSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeSubmitButton == null) {
        break missingId;
      }

      id = R.id.spinnerFailedRemark;
      Spinner spinnerFailedRemark = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFailedRemark == null) {
        break missingId;
      }

      // The root cast needs rootView to be a RelativeLayout; it runs only after all six lookups
      // pass and throws ClassCastException otherwise.
      return new FailDilaogBinding((RelativeLayout) rootView, enterFailRemarkInput, failedImage,
          serviceTypeCancelButton, serviceTypeDialogLabel, serviceTypeSubmitButton,
          spinnerFailedRemark);
    }
    // id holds the last id assigned: if only service_type_submit_button is missing, id is
    // R.id.service_type_submit_button and the message ends with its resource name, of the form
    // package:id/service_type_submit_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
