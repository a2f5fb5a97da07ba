/*
 * Runs the mobile-number OTP step of driver login. Four one-character inputs move focus forward as
 * each is filled, and a full entry leads to verification. Verification first needs the
 * fine-location permission, then sends the OTP with the last known location, battery level and
 * stored motion and signal values through UserService. A countdown run by MyIntentService starts
 * when the view is created and after each successful resend, and its local broadcasts relabel the
 * resend button and enable it at zero. onResume connects a GoogleApiClient and starts the
 * permission and location-settings checks, onPause disconnects the client, and replies arrive
 * through onResponse, onFailure and onNoNetwork keyed by request code.
 */
package com.elrarel.laundrology_executive.driver_authentication;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.elrarel.laundrology_executive.R;
import com.elrarel.laundrology_executive.app_base.BaseFragment;
import com.elrarel.laundrology_executive.app_base.FEApplication;
import com.elrarel.laundrology_executive.app_interfaces.OnFragmentReplaceListener;
import com.elrarel.laundrology_executive.app_interfaces.OnToolbarListener;
import com.elrarel.laundrology_executive.app_interfaces.RetroAPICallback;
import com.elrarel.laundrology_executive.dialogs.DialogHelperClass;
import com.elrarel.laundrology_executive.dialogs.ProgressDialogFragment;
import com.elrarel.laundrology_executive.helper.MarshMallowPermission;
import com.elrarel.laundrology_executive.rest.response.BaseResponse;
import com.elrarel.laundrology_executive.rest.service.UserService;
import com.elrarel.laundrology_executive.services.LocationSyncService;
import com.elrarel.laundrology_executive.services.MyIntentService;
import com.elrarel.laundrology_executive.utils.DeviceUtils;
import com.elrarel.laundrology_executive.utils.ExtraUtils;
import com.elrarel.laundrology_executive.utils.FragmentUtils;
import com.elrarel.laundrology_executive.utils.GoogleServiceUtils;
import com.elrarel.laundrology_executive.utils.KeyboardUtils;
import com.elrarel.laundrology_executive.utils.Logger;
import com.elrarel.laundrology_executive.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Asks user to enter OTP for verifying mobile number
 */

public class OTPVerificationFragment extends BaseFragment implements
        RetroAPICallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    /**
     * Getting the Current Class Name
     */
    private static final String TAG = OTPVerificationFragment.class.getSimpleName();

    /**
     * The Context of the host
     */
    private Context context;

    /**
     * Displays a message while entering OTP
     */
    @BindView(R.id.verify_otp_message_label)
    TextView verifyOTPMessageLabel;

    /**
     * Message label for entering OTP
     */
    @BindString(R.string.verify_number_message_label)
    String verifyNumberMessageLabel;

    /**
     * Action bar title
     */
    @BindString(R.string.verify_mobile_number)
    String verifyMobileNumber;

    /**
     * Edit text for input first digit of OTP
     */
    @BindView(R.id.otp_input_one)
    EditText otpInputOne;

    /**
     * Edit text for input second digit of OTP
     */
    @BindView(R.id.otp_input_two)
    EditText otpInputTwo;

    /**
     * Edit text for input third digit of OTP
     */
    @BindView(R.id.otp_input_three)
    EditText otpInputThree;

    /**
     * Edit text for input fourth digit of OTP
     */
    @BindView(R.id.otp_input_four)
    EditText otpInputFour;

    /**
     * Resend OTP button for re-sending OTP by user
     */
    @BindView(R.id.otp_resend_button)
    Button resendOTPButton;

    /**
     * Button label
     */
    @BindString(R.string.resend)
    String resendString;

    /**
     * After countdown label
     */
    @BindString(R.string.resend_in)
    String resendInString;

    /**
     * to show change number button
     */
    @BindView(R.id.otp_change_number_button)
    TextView changeNumberButton;

    /**
     * Button label for change number
     */
    @BindString(R.string.change_number)
    String changeNumberString;

    /**
     * Mobile number provided by user from previous screen
     */
    private String mobileNumber = "";


    /**
     * Unique identifier for verify otp request
     */
    private static final int VERIFY_OTP_REQUEST_CODE = 1;

    /**
     * Unique identifier for resend otp request
     */
    private static final int RESEND_OTP_REQUEST_CODE = 2;

    /**
     * Unique identifier for require permission request
     */
    private static final int LOCATION_PERMISSION_CODE = 111;

    /**
     * Instance of OnFragmentReplaceListener
     */
    private OnFragmentReplaceListener onFragmentReplaceListener;

    /**
     * Instance of OnToolbarListener
     */
    private OnToolbarListener onToolbarListener;

    /**
     * Google api client reference
     * <pre>
     * For access google fused location API's
     * </pre>
     */
    private GoogleApiClient mGoogleApiClient;

    /**
     * Fused location request
     */
    private LocationRequest mLocationRequest;

    /**
     * Request code used when showing the location settings dialog
     */
    @SuppressWarnings("all")
    public static final int REQUEST_CHECK_SETTINGS = 0x1;

    /**
     * Set when the user denies the location permission or declines the location settings dialog
     */
    private boolean isLocationRequestDeclined;


    /**
     * Create a new instance of the OTPVerificationFragment
     *
     * @param mobileNumber number the OTP was sent to
     * @return instance of the OTPVerificationFragment
     */
    public static OTPVerificationFragment newInstance(String mobileNumber) {
        // Puts the number in the arguments under ExtraUtils.MOBILE_NUMBER so that onCreate can
        // read it back, including when the fragment is recreated from saved state.
        Bundle bundle = new Bundle();
        bundle.putString(ExtraUtils.MOBILE_NUMBER, mobileNumber);
        OTPVerificationFragment fragment = new OTPVerificationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A failed cast is swallowed. Both casts share one try, so a host that lacks
        // OnFragmentReplaceListener also leaves onToolbarListener null. Both listeners are
        // null-checked where they are used.
        try {
            onFragmentReplaceListener = (OnFragmentReplaceListener) context;
            onToolbarListener = (OnToolbarListener) context;
        } catch (Exception e) {
            /* Do nothing */
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Bundle.getString returns null when the key is absent, and that null replaces the
            // empty default.
            mobileNumber = getArguments().getString(ExtraUtils.MOBILE_NUMBER);
        }
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.otp_verification_fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // context is set here rather than in onAttach. The timer, receiver, permission and API
        // client code below all use it, so it must be set before onResume runs.
        context = getContext();

        if (onToolbarListener != null) {
            onToolbarListener.updateToolbarTitle(verifyMobileNumber);
        }
        // verifyNumberMessageLabel is a format string, and the mobile number fills its
        // placeholder.
        verifyOTPMessageLabel.setText(String.format(verifyNumberMessageLabel, mobileNumber));
        // changeNumberString is parsed as HTML, so any markup it holds is rendered as styling
        // rather than shown as text.
        changeNumberButton.setText(Html.fromHtml(changeNumberString, Html.FROM_HTML_MODE_LEGACY));
        // Resend stays disabled until the countdown receiver gets a zero tick or a resend request
        // ends.
        resendOTPButton.setEnabled(false);

        // false sends the start command, which begins a fresh countdown rather than stopping one.
        startResendTimer(false);
        implementListenerOverEditText();
    }

    /**
     * Moves focus to the next digit input as each digit is entered and
     * verifies the OTP once the last digit is entered or done is pressed
     */
    private void implementListenerOverEditText() {

        otpInputOne.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String value = charSequence.toString().trim();
                // After trimming, a length of exactly one means a single non-blank character. A
                // deletion (empty) or a paste of several characters leaves focus where it is.
                if (!TextUtils.isEmpty(value) && value.length() == 1) {
                    otpInputTwo.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // The second and third boxes follow the same rule, each moving focus one box to the right.
        otpInputTwo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String value = charSequence.toString().trim();
                if (!TextUtils.isEmpty(value) && value.length() == 1) {
                    otpInputThree.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        otpInputThree.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String value = charSequence.toString().trim();
                if (!TextUtils.isEmpty(value) && value.length() == 1) {
                    otpInputFour.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        otpInputFour.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String value = charSequence.toString().trim();
                // One character in the last box starts verification at once, so the user does not
                // need to press done.
                if (!TextUtils.isEmpty(value) && value.length() == 1) {
                    verifyOTP(otpInputFour);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Handles either a hardware enter key or the keyboard's done action. Returning true
        // consumes the event, and any other action is left to the default handling.
        otpInputFour.setOnEditorActionListener((v, actionId, event) -> {
            if ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)
                    || actionId == EditorInfo.IME_ACTION_DONE) {
                verifyOTP(otpInputFour);
                return true;
            }
            return false;
        });
    }

    /**
     * Called when an click event triggered
     *
     * @param view clicked View
     */
    @OnClick({R.id.otp_resend_button, R.id.otp_change_number_button})
    void implementClickEvent(View view) {

        switch (view.getId()) {

            case R.id.otp_resend_button:

                // All four boxes are cleared before a new code is requested. The watchers see
                // empty values and move no focus, so focus is put back on the first box
                // explicitly.
                otpInputOne.setText("");
                otpInputTwo.setText("");
                otpInputThree.setText("");
                otpInputFour.setText("");
                otpInputOne.requestFocus();
                // The button stays disabled while the request runs. For RESEND_OTP_REQUEST_CODE,
                // onResponse, onFailure and onNoNetwork each enable it again.
                resendOTPButton.setEnabled(false);
                UserService.sendOTP(context, mobileNumber, this, RESEND_OTP_REQUEST_CODE);

                break;

            case R.id.otp_change_number_button:

                // Goes back to the login screen only when a listener is attached and a number was
                // passed in. Otherwise the click does nothing.
                if (onFragmentReplaceListener != null
                        && !TextUtils.isEmpty(mobileNumber))
                    onFragmentReplaceListener.replaceFragment
                            (LoginRegisterFragment.newInstance(), FragmentUtils.LOGIN_FRAGMENT);
                break;

            default:
                break;
        }
    }

    /**
     * Called when verifying OTP
     *
     * @param view View used to hide the soft keyboard
     */
    private void verifyOTP(View view) {

        // The keyboard is hidden whether or not the entry is complete.
        KeyboardUtils.hideSoftKeyboard(view, context);
        String otpOne = otpInputOne.getText().toString().trim();
        String otpTwo = otpInputTwo.getText().toString().trim();
        String otpThree = otpInputThree.getText().toString().trim();
        String otpFour = otpInputFour.getText().toString().trim();

        // Only emptiness is tested here. When all four boxes have text, fetchLastKnownLocation
        // sends the request itself, provided location permission is held.
        if (!TextUtils.isEmpty(otpOne)
                && !TextUtils.isEmpty(otpTwo)
                && !TextUtils.isEmpty(otpThree)
                && !TextUtils.isEmpty(otpFour)) {

            fetchLastKnownLocation();

        } else {

            // Any empty box shows a toast and nothing is sent.
            ToastUtils.shortToast(R.string.enter_correct_otp);

        }
    }

    /**
     * Called when getting OTP from edit text
     *
     * @return string of four digit otp
     */
    private String getOTP() {

        String otpOne = otpInputOne.getText().toString().trim();
        String otpTwo = otpInputTwo.getText().toString().trim();
        String otpThree = otpInputThree.getText().toString().trim();
        String otpFour = otpInputFour.getText().toString().trim();
        // Joins the boxes in order after trimming each one; for example, 1, 2, 3 and 4 give
        // "1234".
        return otpOne + otpTwo + otpThree + otpFour;
    }

    /**
     * Called when start resend timer for counting down
     *
     * @param isStopTask check status for stopping or starting timer
     */
    private void startResendTimer(boolean isStopTask) {

        // Both branches address MyIntentService under ExtraUtils.INTENT_SERVICE_KEY. Only the
        // start command carries a starting value, 180 under "timer_value", which is the same extra
        // the receiver reads from each tick.
        Intent timerIntent = new Intent(context, MyIntentService.class);
        if (isStopTask) {
            timerIntent.putExtra(ExtraUtils.INTENT_SERVICE_KEY, "stop_timer_task");
        } else {
            timerIntent.putExtra(ExtraUtils.INTENT_SERVICE_KEY, "countdown_timer");
            timerIntent.putExtra("timer_value", 180);
        }
        context.startService(timerIntent);
    }

    /**
     * The tick receiver is registered here and unregistered in onPause, so it gets ticks only
     * while the fragment is resumed.
     */
    @Override
    public void onResume() {

        // Register an receiver with timer event
        LocalBroadcastManager.getInstance(context).registerReceiver(countdownTimerReceiver,
                new IntentFilter("countdown_timer"));

        super.onResume();
        /* Create and connect the Google Api Client if it is missing or not connected */
        if (mGoogleApiClient == null
                || !mGoogleApiClient.isConnected()) {
            Logger.DebugLog(TAG, "onResume mGoogleApiClient is NOT null");
            // Besides connecting, initGoogleAPIClient builds a new mLocationRequest each time it
            // runs.
            initGoogleAPIClient();
        }
        // The resume that closes a denied permission prompt or declined settings dialog asks no
        // more; the next verification asks again.
        if (isLocationRequestDeclined) {
            isLocationRequestDeclined = false;
        } else {
            // With no recorded decline, every resume runs the permission check. When permission is
            // granted, that check goes on to the Play services and location-settings checks.
            checkRequiredAppPermissions();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        /* UnRegister an receiver with timer event */
        LocalBroadcastManager.getInstance(context).unregisterReceiver(countdownTimerReceiver);
        // onResume connects it again
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array counts as a denial, just like an explicit refusal. Only the
        // flag is recorded here, and the next onResume reads it.
        if (requestCode == LOCATION_PERMISSION_CODE
                && (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
            isLocationRequestDeclined = true;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK for the settings request, such as a cancel, marks the
        // request as declined.
        if (requestCode == REQUEST_CHECK_SETTINGS && resultCode != Activity.RESULT_OK) {
            isLocationRequestDeclined = true;
        }
    }


    @Override
    public void onDestroyView() {

        // Sends the stop command to the timer service before the views are released.
        startResendTimer(true);
        super.onDestroyView();
    }

    @Override
    public void onResponse(Call<?> call, Response<?> response, int requestCode, Object object) {

        // Both request codes follow one pattern. A successful response whose body has status
        // "success" (case ignored) counts as success. Any other status shows the server's message,
        // and a missing body or an unsuccessful response shows a fixed failure toast.
        switch (requestCode) {

            case VERIFY_OTP_REQUEST_CODE:

                if (response != null
                        && response.isSuccessful()) {

                    BaseResponse baseResponse = (BaseResponse) response.body();

                    if (baseResponse != null) {
                        if (baseResponse.getStatus().equalsIgnoreCase("success")) {
                            // Passes the returned user data to DriverAuthenticationActivity, which
                            // completes the login.
                            DriverAuthenticationActivity.onLoginRegisterSuccess(context, baseResponse.getUserManager());
                            ToastUtils.shortToast("Login successful.");
                        } else {
                            ToastUtils.shortToast(baseResponse.getStatusMessage());
                        }
                    } else {
                        ToastUtils.shortToast(R.string.otp_verification_failed);
                    }
                } else {
                    ToastUtils.shortToast(R.string.otp_verification_failed);
                }
                break;

            case RESEND_OTP_REQUEST_CODE:
                // Enabled whatever the reply. The receiver never disables the button, so a
                // countdown restarted below changes only its label.
                resendOTPButton.setEnabled(true);
                if (response != null && response.isSuccessful()) {

                    BaseResponse baseResponse = (BaseResponse) response.body();

                    if (baseResponse != null) {

                        if (baseResponse.getStatus().equalsIgnoreCase("success")) {

                            startResendTimer(false);
                            // The object passed back with the callback is turned into text to fill
                            // the placeholder of the "sent" message.
                            ToastUtils.shortToast(String.format(context.getResources().getString(R.string.otp_sent_success),
                                    object.toString()));

                        } else {

                            ToastUtils.shortToast(baseResponse.getStatusMessage());
                        }

                    } else {

                        ToastUtils.shortToast(R.string.resend_otp_failed);
                    }
                } else {

                    ToastUtils.shortToast(R.string.resend_otp_failed);
                }
                break;

            default:
                break;
        }
        // Runs after either request code, whatever the outcome. context is cast to
        // AppCompatActivity, so the host must be one.
        ProgressDialogFragment.dismissProgress(((AppCompatActivity) context)
                .getSupportFragmentManager());
    }

    @Override
    public void onFailure(Call<?> call, Throwable t, int requestCode, Object object) {

        // Logs the throwable's message and shows a failure toast. A failed resend also enables the
        // resend button again.
        switch (requestCode) {

            case VERIFY_OTP_REQUEST_CODE:

                Logger.ErrorLog(TAG, "Failed to verify OTP : " + t.getLocalizedMessage());
                ToastUtils.shortToast(R.string.otp_verification_failed);

                break;

            case RESEND_OTP_REQUEST_CODE:

                Logger.ErrorLog(TAG, "Failed to resend OTP : " + t.getLocalizedMessage());
                resendOTPButton.setEnabled(true);
                ToastUtils.shortToast(R.string.resend_otp_failed);

                break;

            default:
                break;
        }
    }

    @Override
    public void onNoNetwork(int requestCode) {

        // Only a resend restores the button. A verify attempt made without a network leaves the
        // screen unchanged.
        if (requestCode == RESEND_OTP_REQUEST_CODE)
            resendOTPButton.setEnabled(true);
    }

    /**
     * Receives countdown ticks of the resend timer and updates the resend button
     */
    private final BroadcastReceiver countdownTimerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Ignores any intent that lacks the "countdown_timer" action (compared ignoring case)
            // or a "timer_value" extra.
            if (intent != null
                    && intent.getAction() != null
                    && intent.getAction().equalsIgnoreCase("countdown_timer")
                    && intent.hasExtra("timer_value")) {

                // At 0 the button shows resendString and is enabled. Any other value, for example
                // 42, is formatted into resendInString as the remaining count.
                int timerCountDown = intent.getIntExtra("timer_value", 0);
                /* Check timer count is zero */
                if (timerCountDown == 0) {

                    resendOTPButton.setText(resendString);
                    resendOTPButton.setEnabled(true);
                } else {

                    resendOTPButton.setText(String.format(resendInString, timerCountDown));
                }

            }
        }
    };

    /**
     * Get last know location to find driver current position
     * and send it along with the OTP for verification
     */
    private void fetchLastKnownLocation() {

        // Without fine-location permission nothing is sent and the permission flow starts instead.
        // After granting, the user must finish the last box or press done again to send the OTP.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {

            checkRequiredAppPermissions();
        } else {
            Logger.DebugLog(TAG, "onConnected get last know location");

            // These zeros are sent as they are when no fix is available, so the server receives
            // 0.0, 0.0 instead of a missing location.
            double latitude = 0.00;
            double longitude = 0.00;
            float speed = 0.00f;
            float accuracy = 0.00f;
            // Assign the new location; a client that is still connecting has none to give
            Location mLastKnownLocation = mGoogleApiClient != null && mGoogleApiClient.isConnected()
                    ? LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient) : null;

            // If the location is not null set the latitude and longitude to the value
            if (mLastKnownLocation != null) {
                Logger.DebugLog(TAG, "onConnected get last know location not null");
                latitude = mLastKnownLocation.getLatitude();
                longitude = mLastKnownLocation.getLongitude();
                speed = mLastKnownLocation.getSpeed();
                accuracy = mLastKnownLocation.getAccuracy();

            } else {
                Logger.DebugLog(TAG, "onConnected get last know location null");
            }

            // Device and stored values travel with the OTP: the battery level, the "motion"
            // preference (set to "Y" when empty) and the "signal_strength" preference.
            double batteryLevel = DeviceUtils.getBatteryLevel(context);
            String motionStatus = FEApplication.getPreferenceManager()
                    .getStringValue("motion");
            if (TextUtils.isEmpty(motionStatus)) {
                motionStatus = "Y";
            }
            int signalStrength = FEApplication.getPreferenceManager()
                    .getIntegerValue("signal_strength");

            UserService.verifyOTP(context, mobileNumber,
                    getOTP(), latitude, longitude, speed, accuracy, batteryLevel,
                    motionStatus, signalStrength, this, VERIFY_OTP_REQUEST_CODE);
        }
    }

    /**
     * For marshmallow permission
     */
    private void checkRequiredAppPermissions() {

        // Asks for both fine and coarse location under LOCATION_PERMISSION_CODE. The Play services
        // and settings checks follow only when the helper returns true. Otherwise the prompt's
        // outcome goes to onRequestPermissionsResult, and a grant is picked up by the permission
        // check in the next onResume.
        String requiredAppPermission[] = {Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION};
        boolean permissionsGranted = MarshMallowPermission.checkMashMallowPermissions((AppCompatActivity) context, requiredAppPermission, LOCATION_PERMISSION_CODE);
        if (permissionsGranted) {
            Logger.DebugLog(TAG, "checkRequiredAppPermissions Granted");
            triggerPlayServiceCheck();
        }
    }

    /**
     * If google play service is available, shows the location settings dialog;
     * if it needs an update, asks the user to update it
     */
    private void triggerPlayServiceCheck() {
        // checkPlayServices is consulted first. The result code is then read again from
        // GoogleApiAvailability to choose between the settings dialog and the update prompt. Any
        // other code does nothing.
        boolean isPlayServicesAvailable = GoogleServiceUtils.checkPlayServices(context, 1001);
        if (isPlayServicesAvailable) {
            GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
            int result = googleAPI.isGooglePlayServicesAvailable(context);

            if (result == ConnectionResult.SUCCESS) {
                showSettingDialog();
            } else if (result == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED) {
                // This is an old device that needs updating its Google Play Services.
                DialogHelperClass.showMessageOKCancel(context, "Please Update Your Google Play Service to Continue", "Update Play Service", "Cancel", (dialogInterface, i) -> {
                    // The positive button opens the store listing given in the URI so the user can
                    // update Play services. Cancel does nothing.
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.gms&hl=en"));
                    startActivity(intent);
                }, (dialogInterface, i) -> {
                    // do nothing
                });
            }
        }
    }


    /**
     * Create location request
     */
    private void createLocationRequest() {

        // Both intervals are 3,000,000 ms at high accuracy. In this class the request only feeds
        // the settings check in showSettingDialog, and no location updates are requested from it.
        mLocationRequest = LocationRequest.create();
        mLocationRequest.setInterval(3000000L);
        mLocationRequest.setFastestInterval(3000000L);
        // Set the priority to high accuracy
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // The minimum displacement is shared with LocationSyncService.SMALL_DISPLACEMENT.
        mLocationRequest.setSmallestDisplacement(LocationSyncService.SMALL_DISPLACEMENT);
    }


    /**
     * This method is for display dialog
     * location change is needed or not
     */
    private void showSettingDialog() {

        // mLocationRequest is expected to exist here. That holds because onResume runs
        // initGoogleAPIClient before the permission check that leads to this method.
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(mLocationRequest);
        builder.setAlwaysShow(true);

        PendingResult<LocationSettingsResult> result =
                LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());
        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult result) {
                final Status status = result.getStatus();
                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:
                        // All location settings are satisfied.
                        break;
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        // Location settings are not satisfied, but this can be fixed
                        // by showing the user a dialog.
                        try {
                            // The resolution is started from the host activity with
                            // REQUEST_CHECK_SETTINGS, so the result goes to that activity's
                            // onActivityResult.
                            status.startResolutionForResult(
                                    getActivity(), REQUEST_CHECK_SETTINGS
                            );
                        } catch (IntentSender.SendIntentException e) {
                            e.printStackTrace();
                        }
                        break;
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        // Location settings are not satisfied and cannot be fixed by a dialog.
                        break;
                }
            }
        });
    }

    /**
     * Creates and connects the Google Api Client if needed
     * and creates the location request
     */
    private void initGoogleAPIClient() {
        // Create an instance of GoogleAPIClient.
        if (mGoogleApiClient == null) {
            // The client is built only once and then reused. This fragment receives its connection
            // callbacks, all of which are empty.
            mGoogleApiClient = new GoogleApiClient.Builder(context)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API).build();
        }
        // Also reconnects a client that was disconnected, suspended or failed
        if (!mGoogleApiClient.isConnected()) {
            mGoogleApiClient.connect();
        }
        // Called on every run, so the request is rebuilt even when the client already existed.
        createLocationRequest();
    }

    /**
     * Left empty because location is read on demand in fetchLastKnownLocation rather than when the
     * client connects.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    }

}
