/*
 * Wires AddServiceTypeDialogFragment's layout into its fields. The constructor looks up the
 * spinner, both inputs and both buttons in the source view, installs click listeners that forward
 * to implementClickEvent, and loads the service type string array from resources. unbind reverses
 * this, so the fragment keeps no views after its view is destroyed.
 */
package com.elrarel.laundrology_executive.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrarel.laundrology_executive.R;

public class AddServiceTypeDialogFragment_ViewBinding implements Unbinder {
  private AddServiceTypeDialogFragment target;

  private View view2131296916;

  private View view2131296914;

  @UiThread
  public AddServiceTypeDialogFragment_ViewBinding(final AddServiceTypeDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup names the field it fills, so a missing or wrongly typed view fails with a
    // message that names that field.
    target.serviceTypeSpinner = Utils.findRequiredViewAsType(source, R.id.select_service_type_spinner, "field 'serviceTypeSpinner'", Spinner.class);
    target.enterRemarks = Utils.findRequiredViewAsType(source, R.id.enter_remark_input, "field 'enterRemarks'", EditText.class);
    target.enterQty = Utils.findRequiredViewAsType(source, R.id.enter_qty_input, "field 'enterQty'", EditText.class);
    view = Utils.findRequiredView(source, R.id.service_type_submit_button, "method 'implementClickEvent'");
    view2131296916 = view;
    // The debouncing listener drops taps that arrive together, so a double tap on submit runs
    // implementClickEvent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.implementClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_type_cancel_button, "method 'implementClickEvent'");
    view2131296914 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.implementClickEvent(p0);
      }
    });
    Context context = source.getContext();
    // The array is read through the source view's context, not the context the fragment stored in
    // onAttach.
    target.serviceTypeArray = context.getResources().getStringArray(R.array.service_type_array);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddServiceTypeDialogFragment target = this.target;
    // Nulling target first makes any second unbind throw here instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serviceTypeSpinner = null;
    target.enterRemarks = null;
    target.enterQty = null;

    // Removing the listeners drops the button views' references back to the fragment.
    view2131296916.setOnClickListener(null);
    view2131296916 = null;
    view2131296914.setOnClickListener(null);
    view2131296914 = null;
  }
}
