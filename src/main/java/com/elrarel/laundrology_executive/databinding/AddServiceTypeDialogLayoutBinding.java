/*
 * Binds the add-service-type dialog layout to typed view fields. inflate builds the tree from
 * R.layout.add_service_type_dialog_layout and passes its root to bind, which looks up six child
 * views by id and hands them with the root to the private constructor. A binding exists only when
 * all six were found. bind can also be called directly on a tree inflated elsewhere whose root is
 * a RelativeLayout.
 */
package com.elrarel.laundrology_executive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrarel.laundrology_executive.R;

/**
 * The two EditText fields and the two Button fields are distinguished only by the ids bind uses
 * for them.
 */
public final class AddServiceTypeDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText enterQtyInput;

  @NonNull
  public final EditText enterRemarkInput;

  @NonNull
  public final Spinner selectServiceTypeSpinner;

  @NonNull
  public final Button serviceTypeCancelButton;

  @NonNull
  public final TextView serviceTypeDialogLabel;

  @NonNull
  public final Button serviceTypeSubmitButton;

  private AddServiceTypeDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText enterQtyInput, @NonNull EditText enterRemarkInput,
      @NonNull Spinner selectServiceTypeSpinner, @NonNull Button serviceTypeCancelButton,
      @NonNull TextView serviceTypeDialogLabel, @NonNull Button serviceTypeSubmitButton) {
    this.rootView = rootView;
    this.enterQtyInput = enterQtyInput;
    this.enterRemarkInput = enterRemarkInput;
    this.selectServiceTypeSpinner = selectServiceTypeSpinner;
    this.serviceTypeCancelButton = serviceTypeCancelButton;
    this.serviceTypeDialogLabel = serviceTypeDialogLabel;
    this.serviceTypeSubmitButton = serviceTypeSubmitButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddServiceTypeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and no container supplies layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddServiceTypeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so that root is the layout's own root even when attaching; the parent only
    // supplies layout params, and addView below does the attach.
    View root = inflater.inflate(R.layout.add_service_type_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddServiceTypeDialogLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id is set before each search, so a break leaves it naming the failed lookup. For example,
    // with service_type_cancel_button absent, three lookups succeed, the fourth breaks, and the
    // error names that id.
    missingId: {
      id = R.id.enter_qty_input;
      EditText enterQtyInput = ViewBindings.findChildViewById(rootView, id);
      if (enterQtyInput == null) {
        break missingId;
      }

      id = R.id.enter_remark_input;
      EditText enterRemarkInput = ViewBindings.findChildViewById(rootView, id);
      if (enterRemarkInput == null) {
        break missingId;
      }

      id = R.id.select_service_type_spinner;
      Spinner selectServiceTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (selectServiceTypeSpinner == null) {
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

      // The cast expects a RelativeLayout root; another root type throws ClassCastException
      // instead of the missing-view error.
      return new AddServiceTypeDialogLayoutBinding((RelativeLayout) rootView, enterQtyInput,
          enterRemarkInput, selectServiceTypeSpinner, serviceTypeCancelButton,
          serviceTypeDialogLabel, serviceTypeSubmitButton);
    }
    // Only the first missing id in lookup order is reported per call, in its package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
