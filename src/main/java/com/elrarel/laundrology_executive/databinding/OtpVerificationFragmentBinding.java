/*
 * Gives typed access to the otp_verification_fragment layout: four EditText inputs, a resend
 * Button, a message TextView and a TextView held under the change-number name. The inflate
 * overloads create the view tree and hand it to bind, and bind can also wrap a tree inflated
 * elsewhere. In both cases every child must be found by id, or construction fails and names the
 * first missing id.
 */
package com.elrarel.laundrology_executive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrarel.laundrology_executive.R;

public final class OtpVerificationFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView otpChangeNumberButton;

  /**
   * The four input fields are declared, passed and looked up alphabetically by name, so the order
   * is four, one, three, two; the constructor takes them by position, so keep this order when
   * editing calls to it.
   */
  @NonNull
  public final EditText otpInputFour;

  @NonNull
  public final EditText otpInputOne;

  @NonNull
  public final EditText otpInputThree;

  @NonNull
  public final EditText otpInputTwo;

  @NonNull
  public final Button otpResendButton;

  @NonNull
  public final TextView verifyOtpMessageLabel;

  private OtpVerificationFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView otpChangeNumberButton, @NonNull EditText otpInputFour,
      @NonNull EditText otpInputOne, @NonNull EditText otpInputThree,
      @NonNull EditText otpInputTwo, @NonNull Button otpResendButton,
      @NonNull TextView verifyOtpMessageLabel) {
    this.rootView = rootView;
    this.otpChangeNumberButton = otpChangeNumberButton;
    this.otpInputFour = otpInputFour;
    this.otpInputOne = otpInputOne;
    this.otpInputThree = otpInputThree;
    this.otpInputTwo = otpInputTwo;
    this.otpResendButton = otpResendButton;
    this.verifyOtpMessageLabel = verifyOtpMessageLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpVerificationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpVerificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation rather than by the inflater; when it is
    // true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.otp_verification_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpVerificationFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Each step stores the id before the lookup so that, on a break, id holds exactly the view
      // that was not found.
      id = R.id.otp_change_number_button;
      TextView otpChangeNumberButton = ViewBindings.findChildViewById(rootView, id);
      if (otpChangeNumberButton == null) {
        break missingId;
      }

      id = R.id.otp_input_four;
      EditText otpInputFour = ViewBindings.findChildViewById(rootView, id);
      if (otpInputFour == null) {
        break missingId;
      }

      id = R.id.otp_input_one;
      EditText otpInputOne = ViewBindings.findChildViewById(rootView, id);
      if (otpInputOne == null) {
        break missingId;
      }

      id = R.id.otp_input_three;
      EditText otpInputThree = ViewBindings.findChildViewById(rootView, id);
      if (otpInputThree == null) {
        break missingId;
      }

      id = R.id.otp_input_two;
      EditText otpInputTwo = ViewBindings.findChildViewById(rootView, id);
      if (otpInputTwo == null) {
        break missingId;
      }

      id = R.id.otp_resend_button;
      Button otpResendButton = ViewBindings.findChildViewById(rootView, id);
      if (otpResendButton == null) {
        break missingId;
      }

      id = R.id.verify_otp_message_label;
      TextView verifyOtpMessageLabel = ViewBindings.findChildViewById(rootView, id);
      if (verifyOtpMessageLabel == null) {
        break missingId;
      }

      // Only reached after all seven lookups succeed; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new OtpVerificationFragmentBinding((LinearLayout) rootView, otpChangeNumberButton,
          otpInputFour, otpInputOne, otpInputThree, otpInputTwo, otpResendButton,
          verifyOtpMessageLabel);
    }
    // The numeric id is turned into its resource name so the NullPointerException message
    // identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
