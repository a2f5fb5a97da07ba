/*
 * Wires OTPVerificationFragment to its inflated layout. The constructor looks up each required
 * view by id and stores it in the fragment's fields, attaches click listeners on the resend and
 * change-number views that forward to implementClickEvent, and loads five string resources. unbind
 * clears those view fields and listeners and drops the target, and a second call throws
 * IllegalStateException.
 */
package com.elrarel.laundrology_executive.driver_authentication;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrarel.laundrology_executive.R;

/**
 * Binds the views, strings and click handlers of OTPVerificationFragment
 */

public class OTPVerificationFragment_ViewBinding implements Unbinder {
  private OTPVerificationFragment target;

  /**
   * Kept so that unbind can remove the resend view's click listener.
   */
  private View view2131296781;

  /**
   * Kept so that unbind can remove the change-number view's click listener.
   */
  private View view2131296776;

  @UiThread
  public OTPVerificationFragment_ViewBinding(final OTPVerificationFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is absent from the layout or
    // the view has a different type.
    target.verifyOTPMessageLabel = Utils.findRequiredViewAsType(source, R.id.verify_otp_message_label, "field 'verifyOTPMessageLabel'", TextView.class);
    target.otpInputOne = Utils.findRequiredViewAsType(source, R.id.otp_input_one, "field 'otpInputOne'", EditText.class);
    target.otpInputTwo = Utils.findRequiredViewAsType(source, R.id.otp_input_two, "field 'otpInputTwo'", EditText.class);
    target.otpInputThree = Utils.findRequiredViewAsType(source, R.id.otp_input_three, "field 'otpInputThree'", EditText.class);
    target.otpInputFour = Utils.findRequiredViewAsType(source, R.id.otp_input_four, "field 'otpInputFour'", EditText.class);
    view = Utils.findRequiredView(source, R.id.otp_resend_button, "field 'resendOTPButton' and method 'implementClickEvent'");
    target.resendOTPButton = Utils.castView(view, R.id.otp_resend_button, "field 'resendOTPButton'", Button.class);
    view2131296781 = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a quick double tap produces one
    // call to implementClickEvent.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.implementClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.otp_change_number_button, "field 'changeNumberButton' and method 'implementClickEvent'");
    target.changeNumberButton = Utils.castView(view, R.id.otp_change_number_button, "field 'changeNumberButton'", TextView.class);
    view2131296776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.implementClickEvent(p0);
      }
    });

    // The string fields are filled once from the root view's resources, and unbind does not clear
    // them.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.resendString = res.getString(R.string.resend);
    target.resendInString = res.getString(R.string.resend_in);
    target.verifyNumberMessageLabel = res.getString(R.string.verify_number_message_label);
    target.verifyMobileNumber = res.getString(R.string.verify_mobile_number);
    target.changeNumberString = res.getString(R.string.change_number);
  }

  @CallSuper
  @Override
  public void unbind() {
    OTPVerificationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so that a repeated call fails the check above.
    this.target = null;

    target.verifyOTPMessageLabel = null;
    target.otpInputOne = null;
    target.otpInputTwo = null;
    target.otpInputThree = null;
    target.otpInputFour = null;
    target.resendOTPButton = null;
    target.changeNumberButton = null;

    // Removing the listeners from the stored views stops them from holding a reference to the
    // fragment after unbinding.
    view2131296781.setOnClickListener(null);
    view2131296781 = null;
    view2131296776.setOnClickListener(null);
    view2131296776 = null;
  }
}
