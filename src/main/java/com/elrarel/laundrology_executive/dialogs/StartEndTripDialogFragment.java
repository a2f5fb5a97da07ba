/*
 * Runs the start-day and end-day dialog: it shows the meter photo, asks for a meter reading and a
 * hub, then reports the day's start or end to the server. After binding views, it adjusts them to
 * the stored user type and fetches the profile, whose hub list fills the spinner and sets hubId.
 * Submitting first uploads the photo; the path the server returns is then sent with hubId, the
 * reading and the coordinates to go online or offline. Every server reply comes back through
 * onResponse, switched on request code. The chain ends with preference updates, starting or
 * stopping services, the listener call and dismissal.
 */
package com.elrarel.laundrology_executive.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.elrarel.laundrology_executive.R;
import com.elrarel.laundrology_executive.app_base.FEApplication;
import com.elrarel.laundrology_executive.app_interfaces.RetroAPICallback;
import com.elrarel.laundrology_executive.helper.GlideApp;
import com.elrarel.laundrology_executive.helper.PreferenceManger;
import com.elrarel.laundrology_executive.main.SplashActivity;
import com.elrarel.laundrology_executive.rest.RestUtils;
import com.elrarel.laundrology_executive.rest.response.BaseResponse;
import com.elrarel.laundrology_executive.rest.response.Hubs;
import com.elrarel.laundrology_executive.rest.response.ProfileResponse;
import com.elrarel.laundrology_executive.rest.response.UserManager;
import com.elrarel.laundrology_executive.rest.service.DriverService;
import com.elrarel.laundrology_executive.services.BackgroundDetectedActivitiesService;
import com.elrarel.laundrology_executive.services.MyIntentService;
import com.elrarel.laundrology_executive.services.UserLocationService;
import com.elrarel.laundrology_executive.utils.ImageUtils;
import com.elrarel.laundrology_executive.utils.KeyboardUtils;
import com.elrarel.laundrology_executive.utils.Logger;
import com.elrarel.laundrology_executive.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * A non-cancelable dialog that is both the view controller and the RetroAPICallback for every
 * request it starts, so all network results come back into this instance.
 */
public class StartEndTripDialogFragment extends DialogFragment implements RetroAPICallback {

    /**
     * Log tag used by the Log.d calls below and by the static showTripDialogFragment.
     */
    private static final String TAG = "StartEndTripDialogFragm";
    private static final String KEY_FOREGROUND = "ServiceForeground";
    private static final String PREFS_NAME = "MyAppPrefs";
    boolean isRunning = false;
    /**
     * Set in onAttach and used for the Dialog, Glide, DriverService calls and the stopService
     * calls. It is also cast to AppCompatActivity after every response, so the host must be an
     * AppCompatActivity.
     */
    private Context context;
    /**
     * Bundle keys written by newInstance and read back in onCreate, so the values survive the
     * fragment being recreated.
     */
    private static final String ARG_IS_ONLINE = "is_online";
    private static final String ARG_LATITUDE = "latitude";
    private static final String ARG_LONGITUDE = "longitude";
    private static final String ARG_IMAGE_PATH = "image_path";
    private static final String ARG_IMAGE_URI = "image_uri";
    /**
     * Request codes route each reply in onResponse. The start chain is 3 then 1, the end chain is
     * 4 then 2, and 5 is the profile fetch that fills the hub spinner.
     */
    private static final int GO_ONLINE_REQUEST_CODE = 1;
    private static final int GO_OFFLINE_REQUEST_CODE = 2;
    private static final int GO_ONLINE_IMAGEREQUEST_CODE = 3;
    private static final int GO_OFFLINE_IMAGEREQUEST_CODE = 4;
    private static final int FETCH_PROFILE_REQUEST_CODE = 5;
    /**
     * Example: a start reading of 1200 accepts end readings from 1200 through 1500, since 1500 -
     * 1200 = 300, while 1501 gives a difference of 301 and only shows a toast.
     */
    private static final int METER_READING_CAP = 300; // Maximum allowed difference between start and end readings

    // Views to handle
    @BindView(R.id.trip_dialog_label)
    TextView dialogTitle;
    @BindView(R.id.trip_meter_reading_input)
    EditText enterMeterReading;
    @BindView(R.id.trip_meter_reading_image_view)
    ImageView meterReadingImageView;

    @BindView(R.id.trip_dialog_start_trip_meter_reading_label)
    TextView startMeterReadingLabel;
    @BindView(R.id.instructions)
    TextView instructions;

    @BindView(R.id.trip_hub_spinner)
    Spinner tripHubSpinner;


    // Mark : Spinner
    int hubId;

    // Some other variables
    private boolean isOnline;
    /**
     * Local path of the meter photo, whose image DriverService uploads (as base64) in the image
     * step; imageURI is used only for display.
     */
    private String imagePath;
    /**
     * Only loaded into meterReadingImageView by Glide; never sent to the server here.
     */
    private Uri imageURI;
    /**
     * Passed unchanged from newInstance to goOnline or goOffline.
     */
    private double lat, lng;
    /**
     * Filled in doValidation and read later in the image-upload reply, so it carries the typed
     * reading across the async upload; a blank entry becomes "0".
     */
    private String meterReading;
    /**
     * Null when the host activity does not implement OnTripListener, in which case success and
     * cancel are not reported.
     */
    private OnTripListener onStartTripListener;

    // Unbinder
    private Unbinder unbinder;

    /**
     * The cast failure is swallowed on purpose so that any activity can host the dialog; the
     * listener simply stays null.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // Let us attempt to obtain the current context as a listener
        try {
            // A ClassCastException lands in the empty catch and leaves the field null.
            this.onStartTripListener = (OnTripListener) context;
        } catch (Exception ignored) {

        }
    }

    /**
     * Factory that stores every input in the arguments Bundle rather than in fields, because only
     * arguments survive the system recreating the fragment.
     */
    public static StartEndTripDialogFragment newInstance(Uri uri,String imagePath, boolean isOnline, double lat, double lng) {
        Bundle args = new Bundle();
        args.putBoolean(ARG_IS_ONLINE, isOnline);
        args.putString(ARG_IMAGE_PATH, imagePath);
        args.putParcelable(ARG_IMAGE_URI, uri);
        args.putDouble(ARG_LATITUDE, lat);
        args.putDouble(ARG_LONGITUDE, lng);
        StartEndTripDialogFragment fragment = new StartEndTripDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Without arguments the fields keep their defaults: isOnline false, which means the end-day
     * mode, a null path and URI, and 0.0 coordinates.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            isOnline = getArguments().getBoolean(ARG_IS_ONLINE,false);
            imagePath = getArguments().getString(ARG_IMAGE_PATH);
            imageURI =  getArguments().getParcelable(ARG_IMAGE_URI);
            lat = getArguments().getDouble(ARG_LATITUDE);
            lng = getArguments().getDouble(ARG_LONGITUDE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.start_end_trip_dialog_layout, container, false);
    }

    /**
     * Binding must come first because showHideViewForUsers and the title touch bound views.
     * fetchProfile runs last, so hubId stays 0 until the profile reply fills the spinner and a
     * selection is reported.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);

        showHideViewForUsers();

        // set the values
        dialogTitle.setText(isOnline ? "Start Day" : "End Day");

        // Load the meter reading image into the image view
        GlideApp.with(context)
                .load(imageURI)
                .into(meterReadingImageView);

        fetchProfile();
    }

    /**
     * The reply arrives in onResponse under FETCH_PROFILE_REQUEST_CODE.
     */
    private void fetchProfile() {
        DriverService.fetchProfile(getActivity(), this,FETCH_PROFILE_REQUEST_CODE);
    }


    /**
     * Set up only for user types other than 1. The keyboard Done action runs the same validation
     * as the submit button.
     */
    private void fieldExecutiveInitViews() {

        // Returning true for IME_ACTION_DONE consumes the action, so the keyboard does not also
        // handle it.
        enterMeterReading.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                doValidation(v);
                return true;
            }
            return false;
        });

        // This will handle the start reading label and the instructions

        if (isOnline) {
            // Starting the day has no earlier reading to show, so both the label and the warning
            // stay hidden.
            startMeterReadingLabel.setVisibility(View.INVISIBLE);
            instructions.setVisibility(View.INVISIBLE);

        } else {

            // Reading saved by an earlier day start; an empty value means there is nothing to show
            // or compare against.
            String startMeterReading = FEApplication.getPreferenceManager().getStringValue("start_trip_meter_reading");

            if (!TextUtils.isEmpty(startMeterReading)) {
                startMeterReadingLabel.setText("Start Meter Reading : "+ startMeterReading);
                startMeterReadingLabel.setVisibility(View.VISIBLE);
                instructions.setText("Warning : please note that only once you can check-in and check-out per day");
                instructions.setVisibility(View.VISIBLE);
            } else {
                startMeterReadingLabel.setVisibility(View.INVISIBLE);
                instructions.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * A plain Dialog with a transparent window background so the layout draws its own shape. Back
     * presses and outside taps cannot close it, which leaves the cancel button as the only exit.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(context);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }
        return dialog;
    }

    /**
     * The ButterKnife click target for both buttons; the binding class calls this with the clicked
     * view.
     */
    @OnClick({R.id.trip_dialog_cancel_button, R.id.trip_dialog_submit_button})
    void implementClickEvent(View v) {
        switch (v.getId()) {
            case R.id.trip_dialog_cancel_button:
                // Notify the listener as well
                if (onStartTripListener != null) {
                    // Notified before dismiss so the host can react while the dialog is still
                    // attached.
                    onStartTripListener.onTripCancelled();
                }
                dismiss();
                break;
            case R.id.trip_dialog_submit_button:
                doValidation(v);
                break;
        }
    }

    /**
     * Validates the entry and starts the image upload; the rest of the chain continues in
     * onResponse. Starting the day makes no meter checks. Ending the day compares against the
     * stored start reading only when one exists; with none, the end-day upload runs directly.
     */
    private void doValidation(View v) {
        KeyboardUtils.hideSoftKeyboard(v, context);
        // User type 1 has no meter field (see showHideViewForUsers), so this branch starts no
        // request.
        if(FEApplication.getPreferenceManager().getIntegerValue("user_type_login_pref") == UserManager.OM_USER){
            // Meter reading is not required for this user type
        } else {
            // Stored in the field because the image-upload reply needs it later for goOnline or
            // goOffline.
            meterReading = enterMeterReading.getText().toString().trim();
            if (TextUtils.isEmpty(meterReading)) {

                // A blank entry is sent as "0". When ending the day with a stored start reading
                // of, say, 1200, 0 is lower than the start, so only the "lower than Start" toast
                // appears.
                meterReading = "0";

                if (isOnline){
                    DriverService.idUploadImageStartOnline(context, getMeterPhotoBase64(), this, GO_ONLINE_IMAGEREQUEST_CODE);
                }else {
                    String startMeterReading = FEApplication.getPreferenceManager().getStringValue("start_trip_meter_reading");
                    Log.d(TAG, "doValidation: startMeterReading======"+startMeterReading);
                    // With no stored start reading there is nothing to compare, so the end-day
                    // upload goes ahead for any value.
                    if (!TextUtils.isEmpty(startMeterReading)) {
                        int startMeter = Integer.parseInt(startMeterReading);
                        int endMeter = Integer.parseInt(meterReading);
                        // Example: start 1200 and end 1150 stops here with a toast; end 1350 gives
                        // a difference of 150, which is within the cap, so the upload starts.
                        if (endMeter < startMeter) {
                            ToastUtils.longToast("Meter reading cannot be lower than Start reading.");
                        } else {
                            int meterReadingDifference = endMeter - startMeter;
                            Log.d(TAG, "doValidation: meterReadingDifference====="+meterReadingDifference);
                            if (meterReadingDifference <= METER_READING_CAP) {
                                DriverService.idUploadImageEndOnline(context, getMeterPhotoBase64(), this, GO_OFFLINE_IMAGEREQUEST_CODE);
                            } else {
                                ToastUtils.shortToast("Max "+METER_READING_CAP+" km allowed.");

                            }
                        }
                    } else {
                        DriverService.idUploadImageEndOnline(context, getMeterPhotoBase64(), this, GO_OFFLINE_IMAGEREQUEST_CODE);
                    }

                }
            } else {
                // Same rules as the blank branch above, but applied to the reading the user typed.
                if (isOnline){
                    DriverService.idUploadImageStartOnline(context, getMeterPhotoBase64(), this, GO_ONLINE_IMAGEREQUEST_CODE);
                }else {
                    String startMeterReading = FEApplication.getPreferenceManager().getStringValue("start_trip_meter_reading");
                    Log.d(TAG, "doValidation: startMeterReading======"+startMeterReading);
                    if (!TextUtils.isEmpty(startMeterReading)) {
                        int startMeter = Integer.parseInt(startMeterReading);
                        int endMeter = Integer.parseInt(meterReading);
                        if (endMeter < startMeter) {
                            ToastUtils.longToast("Meter reading cannot be lower than Start reading.");
                        } else {
                            int meterReadingDifference = endMeter - startMeter;
                            Log.d(TAG, "doValidation: meterReadingDifference====="+meterReadingDifference);
                            if (meterReadingDifference <= METER_READING_CAP) {
                                DriverService.idUploadImageEndOnline(context, getMeterPhotoBase64(), this, GO_OFFLINE_IMAGEREQUEST_CODE);
                            } else {
                                ToastUtils.shortToast("Max "+METER_READING_CAP+" km allowed.");

                            }
                        }
                    } else {
                        DriverService.idUploadImageEndOnline(context, getMeterPhotoBase64(), this, GO_OFFLINE_IMAGEREQUEST_CODE);
                    }

                }

            }
        }

    }

    /**
     * The meter photo as base64 text, as the upload call sends it.
     */
    private String getMeterPhotoBase64() {
        return ImageUtils.convertBitmapIntoBase64(ImageUtils.getResizedBitmap(BitmapFactory.decodeFile(imagePath), 1000, 1000));
    }

    /**
     * Starts UserLocationService in the foreground after the day starts. The call is made only on
     * API 26 and above, where startForegroundService exists.
     */
    private void startLocationService() {
        // Let us attempt to start the location service
        Intent intent = new Intent(getActivity(), UserLocationService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getActivity().startForegroundService(intent);
        }
        getActivity().startService(new Intent(getActivity(), BackgroundDetectedActivitiesService.class));
    }

    /**
     * Uses getContext() instead of the stored field and returns quietly if the fragment is already
     * detached.
     */
    private void stopLocationService() {
        // Stop the location service
        Context context = getContext();
        if (context == null)
            return;
        Intent intent = new Intent(context, UserLocationService.class);
        context.stopService(intent);
    }


    /**
     * Releases the bound views. The binding throws if unbind is called twice, so it must happen
     * exactly once per onViewCreated.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbind views
        unbinder.unbind();
    }

    /**
     * Dispatches every server reply by request code. Each step moves on only when
     * RestUtils.isUserSessionActive passes and the status equals "success", ignoring case;
     * otherwise the dialog stays open. The progress dialog is dismissed after every code.
     */
    @Override
    public void onResponse(Call<?> call, Response<?> response, int requestCode, Object request) {
        switch (requestCode) {
            case GO_ONLINE_REQUEST_CODE:
                // Simply attempt to dismiss
                if (response.isSuccessful()) {
                    BaseResponse baseResponse = (BaseResponse) response.body();
                    if (baseResponse != null) {
                        ToastUtils.shortToast(baseResponse.getStatusMessage());
                        // A failed or inactive-session reply has already shown its status message
                        // above, and the dialog remains open for another attempt.
                        if (RestUtils.isUserSessionActive(getContext(), baseResponse) && baseResponse.getStatus().equalsIgnoreCase("success")) {
                            // Mark the user as online
                            FEApplication.getPreferenceManager().putBoolean("online_mode", true);
                            if(FEApplication.getPreferenceManager().getIntegerValue("user_type_login_pref") == UserManager.FE_USER
                                    && isOnline){
                                FEApplication.getPreferenceManager().putString("start_trip_meter_reading",enterMeterReading.getText().toString().trim());
                            }

                            // Simply start the location service
                            startLocationService();
                            if (onStartTripListener != null) {
                                onStartTripListener.onTripSuccess();
                            }
                            // Dismissed only after the online flag is saved and the location
                            // service has started.
                            dismiss();
                        }
                    } else {
                        Log.d(TAG, "onResponse: elseeeweeee");
                        ToastUtils.shortToast("Oops!! Some error occurred. Please try again.");
                    }
                } else {
                    Log.d(TAG, "onResponse: elseeee");
                    ToastUtils.shortToast(response.message() + "\n" + "Oops!! Some error occurred. Please try again.");
                }
                break;
            case GO_OFFLINE_REQUEST_CODE:
                if (response.isSuccessful()) {
                    BaseResponse baseResponse = (BaseResponse) response.body();
                    if (baseResponse != null) {
                        ToastUtils.shortToast(baseResponse.getStatusMessage());
                        // Final step of ending the day: stop the location service, notify the
                        // listener, stop the activity-detection services, then dismiss.
                        if (RestUtils.isUserSessionActive(getContext(), baseResponse) && baseResponse.getStatus().equalsIgnoreCase("success")) {
                            // Attempt to stop the service
                            stopLocationService();


                            // Notify the listener as well
                            if (onStartTripListener != null) {
                                // Called before the services stop and before dismiss, so the host
                                // learns of the success first.
                                onStartTripListener.onTripSuccess();
                            }

                            // The host activity stored in onAttach is used here, not
                            // getContext(), so these stops go through the stored reference.
                            Intent serviceIntent = new Intent(context, BackgroundDetectedActivitiesService.class);
                            context.stopService(serviceIntent);

                            Intent serviceIntentMyIntent = new Intent(context, MyIntentService.class);
                            context.stopService(serviceIntentMyIntent);

                            dismiss();
                        }
                    } else {
                        Log.d(TAG, "onResponse: elseeeweeee");
                        ToastUtils.shortToast("Oops!! Some error occurred. Please try again.");
                    }
                } else {
                    Log.d(TAG, "onResponse: elseeee");
                    ToastUtils.shortToast(response.message() + "\n" + "Oops!! Some error occurred. Please try again.");
                }
                break;
            // Start-day photo upload: the server's returned path, not the local imagePath, is what
            // goOnline receives.
            case GO_ONLINE_IMAGEREQUEST_CODE: {
                if (response.isSuccessful()) {
                    BaseResponse baseResponse = (BaseResponse) response.body();
                    if (baseResponse != null) {
                        String uploadedImagePath = baseResponse.getPath();
                        Log.d(TAG, "onResponse: " + uploadedImagePath);

                        if (RestUtils.isUserSessionActive(getContext(), baseResponse) && baseResponse.getStatus().equalsIgnoreCase("success")) {
                            ToastUtils.shortToast(baseResponse.getStatusMessage());
                            // Second request of the start chain; its reply returns under
                            // GO_ONLINE_REQUEST_CODE, with the hub, reading and coordinates held
                            // in the fields.
                            DriverService.goOnline(context, hubId, meterReading, uploadedImagePath, lat, lng, this, GO_ONLINE_REQUEST_CODE);

                        }
                    } else {
                        ToastUtils.shortToast("Oops!! Some error occurred. Please try again." + "base Response Null");
                    }
                } else {
                    ToastUtils.shortToast("Oops!! Some error occurred. Please try again." + "resonse is null");
                }
                break;
            }
            case GO_OFFLINE_IMAGEREQUEST_CODE: {
                if (response.isSuccessful()) {
                    BaseResponse baseResponse = (BaseResponse) response.body();
                    if (baseResponse != null) {
                        ToastUtils.shortToast(baseResponse.getStatusMessage());
                        String uploadedImagePath = baseResponse.getPath();

                        if (RestUtils.isUserSessionActive(getContext(), baseResponse) && baseResponse.getStatus().equalsIgnoreCase("success")) {
                            Log.d(TAG, "onResponse: szdfxghfdfghxdghjhfd");
                            // Second request of the end chain, mirroring goOnline; its reply
                            // returns under GO_OFFLINE_REQUEST_CODE.
                            DriverService.goOffline(context, hubId, meterReading, uploadedImagePath, lat, lng, this, GO_OFFLINE_REQUEST_CODE);
                        }
                    } else {
                        ToastUtils.shortToast("Oops!! Some error occurred. Please try again." + "base Response Null");
                    }
                } else {
                    ToastUtils.shortToast("Oops!! Some error occurred. Please try again." + "resonse is null");
                }
                break;
            }
            // On success, builds the hub spinner from the profile. On failure, an error code equal
            // to "90001" clears every preference and restarts at SplashActivity; any other code
            // only shows the status message.
            case FETCH_PROFILE_REQUEST_CODE:
                if (response.isSuccessful()) {
                    BaseResponse baseResponse = (BaseResponse) response.body();
                    if (baseResponse != null) {
                        if(RestUtils.isUserSessionActive(getActivity(), baseResponse) && baseResponse.getStatus().equalsIgnoreCase("success")){
                            ProfileResponse profileResponse = baseResponse.getProfileResponse();
                            if(profileResponse!=null){
                                populateHubs(profileResponse.getHubsList());
                            }
                        } else {
                            if (baseResponse.getErrorCode().equalsIgnoreCase("90001")){
                                PreferenceManger preferenceManger = new PreferenceManger();
                                preferenceManger.clearAllPreferences();
                                startActivity(new Intent(getActivity(), SplashActivity.class));
                                getActivity().finish();
                            } else {
                                ToastUtils.shortToast(baseResponse.getStatusMessage());
                            }
                    }
                    }
                }
                break;
        }

        // Dismiss the progress dialog irrespective of the status
        ProgressDialogFragment.dismissProgress(((AppCompatActivity) context).getSupportFragmentManager());
    }

    /**
     * A failed profile fetch, photo upload, go-online or go-offline call shows a toast;
     * DriverService closes the progress dialog.
     */
    @Override
    public void onFailure(Call<?> call, Throwable t, int requestCode, Object request) {
        switch (requestCode) {
            case FETCH_PROFILE_REQUEST_CODE:
            case GO_ONLINE_IMAGEREQUEST_CODE:
            case GO_OFFLINE_IMAGEREQUEST_CODE:
            case GO_ONLINE_REQUEST_CODE:
            case GO_OFFLINE_REQUEST_CODE:
                Log.d(TAG, "onResponse: onFailure");
                ToastUtils.shortToast("Oops!! Some error occurred. Please try again.");
                break;

        }
    }

    @Override
    public void onNoNetwork(int requestCode) {

    }


    /**
     * Builds two parallel lists so that spinner position i maps to hubIdList.get(i). A null or
     * empty list leaves the spinner without an adapter and hubId unchanged.
     */
    private void populateHubs(List<Hubs> hubsList) {
        if(hubsList!=null && hubsList.size() > 0) {
            ArrayList<String> hubNameList = new ArrayList<>();
            final ArrayList<Integer> hubIdList = new ArrayList<>();

            for (int i = 0; i < hubsList.size(); i++) {
                hubIdList.add(hubsList.get(i).getHubId());
                hubNameList.add(hubsList.get(i).getHubName());
            }
            ArrayAdapter adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, hubNameList);
            tripHubSpinner.setAdapter(adapter);
            tripHubSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                    // Example: hubs (7, "North") and (9, "South"); choosing "South" at position 1
                    // sets hubId to 9, which is later sent with goOnline or goOffline.
                    hubId = hubIdList.get(i);
                    Logger.VerboseLog("hub_id",hubId+"");
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }
    }


    /**
     * User type 1 gets no meter input and always sees the warning; every other type gets the
     * input, and its label and hint depend on the start or end mode.
     */
    private void showHideViewForUsers() {
        if (FEApplication.getPreferenceManager().getIntegerValue("user_type_login_pref") == UserManager.OM_USER) {
            enterMeterReading.setVisibility(View.GONE);
            startMeterReadingLabel.setVisibility(View.GONE);
            instructions.setText("Warning : please note that only once you can check-in and check-out per day");
            instructions.setVisibility(View.VISIBLE);
        } else {
            enterMeterReading.setVisibility(View.VISIBLE);
            startMeterReadingLabel.setVisibility(View.VISIBLE);
            fieldExecutiveInitViews();
        }
    }

    /**
     * Shows the dialog unless one with the same tag is already in the manager, so repeated calls
     * do not stack dialogs. A null manager only shows a toast.
     */
    public static void showTripDialogFragment(FragmentManager supportFragmentManager, Uri imageURI, String imagePath, boolean isOnline, double startLat, double startLng) {

        if (supportFragmentManager == null) {
            Log.d(TAG, "onResponse: showTripDialogFragment");
            ToastUtils.shortToast("Oops!! Some error occurred. Please try again.");
            return;
        }
        // Check for a previous instance of this dialog
        Fragment fragment = supportFragmentManager.findFragmentByTag(StartEndTripDialogFragment.class.getSimpleName());
        if (fragment == null) {
            StartEndTripDialogFragment tripDialogFragment = StartEndTripDialogFragment.newInstance(imageURI,imagePath, isOnline, startLat, startLng);
            // Set before show(), because the style and cancelable flag must be in place before the
            // dialog is created.
            tripDialogFragment.setStyle(STYLE_NO_TITLE, 0);
            tripDialogFragment.setCancelable(false);
            tripDialogFragment.show(supportFragmentManager, StartEndTripDialogFragment.class.getSimpleName());
        }
    }

    /**
     * Implemented by the host activity and picked up in onAttach.
     */
    public interface OnTripListener {

        // Called once the day has been started or ended successfully
        void onTripSuccess();

        /**
         * Called when the cancel button is pressed, before the dialog dismisses itself.
         */
        void onTripCancelled();
    }
}
