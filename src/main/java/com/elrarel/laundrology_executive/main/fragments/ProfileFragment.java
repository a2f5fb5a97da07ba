/*
 * Shows the signed-in user's profile and a menu of actions, and runs the logout flow. On view
 * creation it reads stored login details to choose role labels and the logistics row, then calls
 * DriverService.fetchProfile; the reply comes back through onResponse, which fills the name,
 * phone, email, photo and hub list. Logout goes from a confirmation dialog to
 * fetchLastKnownLocation, which sends position, battery, motion and signal to UserService.doLogout
 * and, on success, clears stored login state and opens DriverAuthenticationActivity. onResume
 * builds the Google API client and location request, then checks permissions. That check leads to
 * the Play services check and the location-settings prompt. The isLogoutCall flag links the dialog
 * to the location code.
 */
package com.elrarel.laundrology_executive.main.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.elrarel.laundrology_executive.R;
import com.elrarel.laundrology_executive.adapters.HubsAdapter;
import com.elrarel.laundrology_executive.app_base.FEApplication;
import com.elrarel.laundrology_executive.app_interfaces.RetroAPICallback;
import com.elrarel.laundrology_executive.dialogs.DialogHelperClass;
import com.elrarel.laundrology_executive.driver_authentication.DriverAuthenticationActivity;
import com.elrarel.laundrology_executive.fcm.FCMUtils;
import com.elrarel.laundrology_executive.main.AttendanceFragment;
import com.elrarel.laundrology_executive.main.CustomerRegistrationActivity;
import com.elrarel.laundrology_executive.main.NewRequestActivity;
import com.elrarel.laundrology_executive.main.logistic.Logistics;
import com.elrarel.laundrology_executive.rest.RestUtils;
import com.elrarel.laundrology_executive.rest.response.BaseResponse;
import com.elrarel.laundrology_executive.rest.response.Hubs;
import com.elrarel.laundrology_executive.rest.response.ProfileResponse;
import com.elrarel.laundrology_executive.rest.response.UserManager;
import com.elrarel.laundrology_executive.rest.service.DriverService;
import com.elrarel.laundrology_executive.rest.service.UserService;
import com.elrarel.laundrology_executive.services.BackgroundDetectedActivitiesService;
import com.elrarel.laundrology_executive.services.LocationSyncService;
import com.elrarel.laundrology_executive.utils.DeviceUtils;
import com.elrarel.laundrology_executive.utils.GoogleServiceUtils;
import com.elrarel.laundrology_executive.utils.Logger;
import com.elrarel.laundrology_executive.utils.ToastUtils;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Serves as the RetroAPICallback for the profile fetch only; the logout call uses its own
 * anonymous callback. The Google client callbacks below are empty, so no step here waits for the
 * client to connect.
 */
public class ProfileFragment extends Fragment implements RetroAPICallback,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    private static final String TAG = ProfileFragment.class.getSimpleName();

    /**
     * Routed by requestCode in onResponse, onFailure and onNoNetwork; any other code is ignored by
     * all three.
     */
    private static final int FETCH_PROFILE_REQUEST_CODE = 1;
    private static final int NEW_REQUEST_CODE = 22;
    /**
     * Handed to startResolutionForResult, so the settings result goes to the host activity's
     * onActivityResult. Its value equals FETCH_PROFILE_REQUEST_CODE, but the two travel through
     * different channels.
     */
    public static final int REQUEST_CHECK_SETTINGS = 1;
    /**
     * Set true only by the logout confirmation. Once set, every later location fetch goes on to
     * the logout call and skips the location-failure toast.
     */
    private boolean isLogoutCall;

    @BindView(R.id.profile_image_view)
    CircleImageView imageView;
    @BindView(R.id.profile_user_name_label)
    TextView userNameLabel;
    @BindView(R.id.profile_user_email_label)
    TextView userEmailLabel;
    @BindView(R.id.profile_user_number_label)
    TextView userNumberLabel;
    @BindView(R.id.profile_toolbar)
    Toolbar toolbar;
    @BindView(R.id.profile_hubs_connected_list_view)
    RecyclerView hubsListView;
    @BindView(R.id.profile_hubs_coonected_label)
    TextView hubsConnectedLabel;
    /**
     * Created only in populateHubs, and only when at least one hub was received.
     */
    private HubsAdapter adapter;
    @BindView(R.id.role1)
    TextView role1;
    @BindView(R.id.role2)
    TextView role2;
    @BindView(R.id.role3)
    TextView role3;

    @BindView(R.id.userName)
    TextView userName;
    @BindView(R.id.rlUser)
    RelativeLayout rlUser;
    @BindView(R.id.llListHub)
    LinearLayout llListHub;
    @BindView(R.id.rlLogistics)
    RelativeLayout rlLogistics;
    @BindView(R.id.rlCustomerRegistration)
    RelativeLayout rlCustomerRegistration;
    @BindView(R.id.rlAttendance)
    RelativeLayout rlAttendance;
    @BindView(R.id.rlRequest)
    RelativeLayout rlRequest;
    @BindView(R.id.rlLogout)
    RelativeLayout rlLogout;

    /**
     * Built lazily in initGoogleAPIClient from onResume. Used by showSettingDialog and
     * fetchLastKnownLocation.
     */
    private GoogleApiClient mGoogleApiClient;
    /**
     * Request code for the app-details settings screen opened from showSettingsDialog.
     */
    private static final int LOCATION_PERMISSION_CODE = 101;
    // LocationRequest - Requirements for the location updates, i.e.,
    // how often you should receive updates, the priority, etc.
    private LocationRequest mLocationRequest;

    final Context context = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        // Must run before any @BindView field is touched; every view access below relies on this
        // binding.
        ButterKnife.bind(this, view);
        Log.i("798456", "qwertyuiop[: "+FEApplication.getPreferenceManager().getBooleanValue("is_34"));
        // The logistics row shows only when the stored "is_34" flag is true. A successful logout
        // writes false, so the row is hidden after the next login until that flag is set again.
        if(FEApplication.getPreferenceManager().getBooleanValue("is_34")){
            rlLogistics.setVisibility(View.VISIBLE);
        }else {
            rlLogistics.setVisibility(View.GONE);
        }
        // The hub list starts collapsed; the rlUser click below toggles it once hubs have loaded.
        llListHub.setVisibility(View.GONE);
        // Assumes stored login details with a roles list exist, since the loop dereferences both
        // without checks.
        UserManager userManager = FEApplication.getPreferenceManager().getUserManager("login_details");
        // Each role id is tested on its own, so a user holding ids 1 and 34 shows both role1 and
        // role3. Other ids show nothing, and labels are only ever made visible here, never hidden.
        for(int i=0;i<userManager.getRoles().size();i++){
            if (userManager.getRoles().get(i).getRoleId()==UserManager.OM_USER){
                role1.setVisibility(View.VISIBLE);
            }if (userManager.getRoles().get(i).getRoleId()==UserManager.FE_USER){
                role2.setVisibility(View.VISIBLE);
            }if (userManager.getRoles().get(i).getRoleId()==34){
                role3.setVisibility(View.VISIBLE);
            }
        }
        hubsListView.setNestedScrollingEnabled(true);
        // Lays the hub list out horizontally, items left to right.
        LinearLayoutManager  layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        hubsListView.setLayoutManager(layoutManager);

        rlUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does nothing until the profile reply has filled hubsList with at least one hub,
                // so a click before the fetch completes is ignored.
                if(hubsList!=null&&hubsList.size()>0){
                    if (llListHub.getVisibility()==View.VISIBLE){
                        llListHub.setVisibility(View.GONE);
                    }else {
                        llListHub.setVisibility(View.VISIBLE);
                    }
                }

            }
        });

        rlCustomerRegistration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), CustomerRegistrationActivity.class));
            }
        });

        rlLogistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logistics opens only when the stored "online_mode" flag is true; otherwise the
                // user gets a prompt instead.
                if(FEApplication.getPreferenceManager().getBooleanValue("online_mode")){
                    Logistics.startLogisticActivity(getContext());
                }else {
                    ToastUtils.shortToast("Please Mark Yourself Online");
                }

            }
        });

        rlAttendance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), AttendanceFragment.class));
            }
        });

        rlRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes NEW_REQUEST_CODE, but no result handling for it appears in this class.
                NewRequestActivity.openNewRequestActivity(getContext(), NEW_REQUEST_CODE);
            }
        });

        rlLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialogForLogout();

            }
        });
        // Fetches on every view creation; the result is delivered asynchronously to onResponse,
        // onFailure or onNoNetwork.
        fetchProfile();
        return view;
    }

    // region AlertDialog SetUp code for handle Logout Action
    List<Hubs> hubsList = new ArrayList<>();
    /**
     * Positive button sets isLogoutCall and starts the location-based logout; the negative button
     * does nothing, so the flag stays false.
     */
    private void showDialogForLogout() {
        DialogHelperClass.showMessageOKCancel(getContext(), "Are you sure you want to do " +
                "logout?", "Logout", "Cancel", (dialogInterface, i) -> {
            isLogoutCall = true;
            fetchLastKnownLocation();

        }, (dialogInterface, i) -> {
        });
    }
    // endregion

    //region check permission granted for Location
    private void checkLocationPermission() {
        // Called from onResume and from fetchLastKnownLocation when fine location is missing. A
        // full grant leads only to triggerPlayServiceCheck, so a logout that stopped at the
        // permission request does not continue from here. The user must confirm logout again.
        Dexter.withActivity(getActivity()).withPermissions(
                android.Manifest.permission.CAMERA,
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.CAMERA,
                android.Manifest.permission.ACCESS_COARSE_LOCATION)
                .withListener(new MultiplePermissionsListener() {

                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // check if all permissions are granted
                        if (report.areAllPermissionsGranted()) {
                            Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                            Logger.DebugLog(TAG, "checkLocationPermission Granted");
                            triggerPlayServiceCheck();
                        }

                        // check for permanent denial of any permission
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            // show alert dialog navigating to Settings
                            showSettingsDialog();
                        }
                    }


                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continues straight to the system prompt without showing any rationale
                        // UI.
                        token.continuePermissionRequest();
                    }
                }).
                withErrorListener(error -> Toast.makeText(getContext(), "Error occurred! ", Toast.LENGTH_SHORT).show())
                .onSameThread()
                .check();
    }

    //endregion
    // region DialogSetUp code for show Settings for Allow Permission from setting
    private void showSettingsDialog() {
        // Offered only after a permanent denial, since the system prompt can no longer be shown
        // then.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Need Permissions");
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
        builder.setPositiveButton("GOTO SETTINGS", (dialog, which) -> {
            dialog.cancel();
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // A package URI built from this app's package name opens this app's own details page
            // in system settings.
            Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
            intent.setData(uri);
            // No onActivityResult for LOCATION_PERMISSION_CODE appears here. The permission check
            // reruns through onResume when the user returns.
            startActivityForResult(intent, LOCATION_PERMISSION_CODE);
        });
        builder.setNegativeButton("Cancel", (dialog, which) -> dialog.cancel());
        builder.show();
    }
    //endregion

    //region Check Google Service for Location
    private void triggerPlayServiceCheck() {
        // Continues only if GoogleServiceUtils.checkPlayServices passes, then asks
        // GoogleApiAvailability directly. SUCCESS moves on to the location-settings check,
        // SERVICE_VERSION_UPDATE_REQUIRED offers an update, and any other status ends silently.
        if (GoogleServiceUtils.checkPlayServices(getContext(), 1001)) {
            GoogleApiAvailability api = GoogleApiAvailability.getInstance();
            int status = api.isGooglePlayServicesAvailable(getContext());
            if (status == ConnectionResult.SUCCESS) {
                showSettingDialog();
            } else {
                if (status == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED) {
                    DialogHelperClass.showMessageOKCancel(getContext(), "Please Update Your Google Play Service to Continue", "Update Play Service", "Cancel", (dialogInterface, i) -> {
                        // Opens the Play services store listing in whatever app handles the VIEW
                        // intent.
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.gms&hl=en"));
                        startActivity(browserIntent);
                    }, (dialogInterface, i) -> {
                    });
                }
            }
        }
    }
    //endregion

    //region to show Location OFF Change Dialog Box
    private void showSettingDialog() {
        // Reads mLocationRequest, which is set only after initGoogleAPIClient has run; onResume
        // calls that before checkLocationPermission, which keeps this ordering.
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(mLocationRequest);
        builder.setAlwaysShow(true);//this is the key ingredient to show dialog always when GPS is off

        PendingResult<LocationSettingsResult> result =
                LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());
        // Only RESOLUTION_REQUIRED is acted on. SUCCESS and every other status fall through the
        // switch with no action or message.
        result.setResultCallback(settingsResult -> {
            final Status status = settingsResult.getStatus();
            final LocationSettingsStates state = settingsResult.getLocationSettingsStates();
            switch (status.getStatusCode()) {
                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                    // Location settings are not satisfied. But could be fixed by showing the user
                    try {
                        // Show the dialog by calling startResolutionForResult(),
                        // and check the result in onActivityResult().
                        status.startResolutionForResult(getActivity(), REQUEST_CHECK_SETTINGS);
                    } catch (IntentSender.SendIntentException e) {
                        // A failure to launch the resolution dialog is only printed, and the user
                        // sees nothing.
                        e.printStackTrace();
                    }
                    break;
            }
        });
    }
    /**
     *  fetchLastKnownLocation() ProfileFragment Method use for
     *  GPS Last know Location
     */
    private void fetchLastKnownLocation() {
        // Entered only from the logout confirmation. With fine location missing, the permission
        // flow runs instead and no logout request is sent.
        Location mLastKnownLocation;
        if (ContextCompat.checkSelfPermission(getContext(), android.Manifest.
                permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED) {
            checkLocationPermission();
        } else {
            Logger.DebugLog(TAG, "onConnected get last know location");
            // Null while the client is still connecting or when no fix has been cached yet; the
            // null branch below handles that.
            mLastKnownLocation = mGoogleApiClient != null && mGoogleApiClient.isConnected()
                    ? LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient) : null;
            // Defaults sent when no location is available. A null fix during logout still calls
            // doLogout with latitude 0.0, longitude 0.0, speed 0 and accuracy 0.
            double latitude = 0.0;
            double longitude = 0.0;
            float speed = 0;
            float accuracy = 0;
            if (mLastKnownLocation != null) {
                Logger.DebugLog(TAG, "onConnected get last know location not null");
                latitude = mLastKnownLocation.getLatitude();
                longitude = mLastKnownLocation.getLongitude();
                speed = mLastKnownLocation.getSpeed();
                accuracy = mLastKnownLocation.getAccuracy();
            } else {
                Logger.DebugLog(TAG, "onConnected get last know location null");
                // The failure toast is suppressed during logout, since the logout request still
                // goes out with the zero defaults.
                if (!isLogoutCall) {
                    ToastUtils.longToast("Failed to fetch location. Please try again.");
                }
            }
            if (isLogoutCall) {
                double batteryLevel = DeviceUtils.getBatteryLevel(getContext());
                String isMoving = FEApplication.getPreferenceManager().getStringValue("motion");
                // Any non-empty stored "motion" value is replaced by "Y". An empty or missing
                // value is sent unchanged.
                if (!TextUtils.isEmpty(isMoving)) {
                    isMoving = "Y";
                }
                int signal = FEApplication.getPreferenceManager().getIntegerValue("signal_strength");
                // The trailing 0 is the request code given to the anonymous callback, which
                // handles this one call and ignores the code.
                UserService.doLogout(getContext(), latitude, longitude, speed, accuracy, batteryLevel, isMoving, signal, new RetroAPICallback() {
                            @Override
                            public void onResponse(Call<?> call, Response<?> response, int requestCode, Object request) {
                                if (response.isSuccessful()) {
                                    BaseResponse baseResponse = (BaseResponse) response.body();
                                    if (baseResponse != null) {
                                        // On success the cleanup order matters. Activity tracking
                                        // stops first. Then hub ids are read from login_details,
                                        // before that entry is cleared, to change each hub's topic
                                        // subscription. Only after that are stored values reset
                                        // and the auth screen shown.
                                        if (baseResponse.getStatus().equalsIgnoreCase("success")) {
                                            stopActivityTracking();
                                            UserManager userManager = FEApplication.getPreferenceManager().getUserManager("login_details");
                                            if (userManager != null) {
                                                if (userManager.getHubId() != null && userManager.getHubId().size() > 0) {
                                                    for (String hubId : userManager.getHubId()) {
                                                        // Each hub id becomes a topic name of the form
                                                        // "pickdel_" plus the id, passed with false; for hub
                                                        // ids 3 and 7 the topics are "pickdel_3" and
                                                        // "pickdel_7".
                                                        FCMUtils.doSubscriptionTopic("pickdel_" + hubId, false);
                                                    }
                                                }
                                            }
                                            // Clearing these entries is what ends the session
                                            // locally, so the topic loop above must run first
                                            // while login_details still holds the hub ids.
                                            FEApplication.getPreferenceManager().saveUserManager("login_details", null);
                                            FEApplication.getPreferenceManager().saveUserManager("user_type_login_pref", null);
                                            FEApplication.getPreferenceManager().putBoolean("is_34",false);
                                            FEApplication.getPreferenceManager().logoutUser();
                                            ToastUtils.shortToast("Logout Success.");
                                            startActivity(new Intent(getContext(), DriverAuthenticationActivity.class));
                                            // Finishing the host activity keeps Back from
                                            // returning to the signed-out profile screen.
                                            getActivity().finish();
                                        } else {
                                            // A non-success status shows the server's own message,
                                            // and the stored login state stays unchanged.
                                            ToastUtils.shortToast(baseResponse.getStatusMessage());
                                        }
                                    } else {
                                        ToastUtils.shortToast("Failed to logout. Please try again.");
                                    }
                                } else {
                                    ToastUtils.shortToast("Failed to logout. Please try again.");
                                }
                            }

                            @Override
                            public void onFailure(Call<?> call, Throwable t, int requestCode, Object request) {
                                ToastUtils.shortToast("Failed to logout. Please try again.");
                            }

                            @Override
                            public void onNoNetwork(int requestCode) {

                            }
                        }
                        , 0);

            }
        }
    }
    //endregion

    @Override
    public void onResume() {
        super.onResume();
        // Calls initGoogleAPIClient when the client is null or disconnected. That method builds
        // the client when it is null and connects it when it is not connected.
        if (mGoogleApiClient == null || !mGoogleApiClient.isConnected()) {
            Logger.DebugLog(TAG, "onResume mGoogleApiClient is NOT null");
            initGoogleAPIClient();
        }
        // Runs on every resume, so the permission, Play services and location-settings prompts can
        // reappear each time the screen returns to the foreground.
        checkLocationPermission();
    }

    @Override
    public void onPause() {
        super.onPause();
        // onResume connects it again
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
    }

    private void createLocationRequest() {
        // Both intervals are 3,000,000 ms, which is 50 minutes. The request is used here only to
        // describe needs for the settings check and never to receive updates.
        mLocationRequest = LocationRequest.create();
        mLocationRequest.setInterval(3000000L);
        mLocationRequest.setFastestInterval(3000000L);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setSmallestDisplacement(LocationSyncService.SMALL_DISPLACEMENT);
    }

    private void initGoogleAPIClient() {
        if (mGoogleApiClient == null) {
            // Tied to the host activity; connect() is asynchronous, and the connection callbacks
            // in this class do nothing.
            mGoogleApiClient = new GoogleApiClient.Builder(getActivity())
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
        }
        // Also reconnects a client that was disconnected, suspended or failed
        if (!mGoogleApiClient.isConnected())
            mGoogleApiClient.connect();
        // Runs on every call, including when the client already exists, so the request is rebuilt
        // on each qualifying resume.
        createLocationRequest();

    }

    /**
     * Intentionally empty: no work is deferred until connection; until then fetchLastKnownLocation
     * sends the zero defaults.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {

    }

    /**
     * stopActivityTracking() - Method use to Stop run
     * Getting Detected Activity Service by kill service
     */
    private void stopActivityTracking() {
        // Stopping by an explicit Intent targets the running BackgroundDetectedActivitiesService
        // in this app.
        Intent intent = new Intent(getContext(), BackgroundDetectedActivitiesService.class);
        getActivity().stopService(intent);
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    private void fetchProfile() {
        Log.d(TAG, "fetchProfile: ");
        // The fragment is the callback, so the reply returns to onResponse with
        // FETCH_PROFILE_REQUEST_CODE.
        DriverService.fetchProfile(getContext(), this, FETCH_PROFILE_REQUEST_CODE);
    }

    @Override
    public void onResponse(Call<?> call, Response<?> response, int requestCode, Object request) {
        // Only the profile request is handled; other request codes pass through with no effect.
        switch (requestCode) {
            case FETCH_PROFILE_REQUEST_CODE:
                if (response.isSuccessful()) {
                    BaseResponse baseResponse = (BaseResponse) response.body();
                    // A null body, or a false result from RestUtils.isUserSessionActive, is
                    // treated like a failed fetch.
                    if (baseResponse != null && RestUtils.isUserSessionActive(getContext(), baseResponse)) {
                        // Every path that does not reach updateUI ends in onError, which closes
                        // the host activity.
                        if (baseResponse.getStatus().equalsIgnoreCase("success")) {
                            ProfileResponse profileResponse = baseResponse.getProfileResponse();
                            if (profileResponse != null) {
                                updateUI(profileResponse);
                            } else {
                                onError();
                            }
                        } else {
                            onError();
                        }
                    } else {
                        onError();
                    }
                } else {
                    onError();
                }
                break;
        }
    }

    @Override
    public void onFailure(Call<?> call, Throwable t, int requestCode, Object request) {
        switch (requestCode) {
            case FETCH_PROFILE_REQUEST_CODE:
                Logger.ErrorLog(TAG, "FAILED TO FETCH PROFILE : " + t.getLocalizedMessage());
                onError();
                break;
        }
    }

    private void onError() {
        // A failed profile load closes the whole host activity, not just this fragment; once the
        // user has left it, there is none to close.
        ToastUtils.longToast("Failed to fetch profile. Please try again.");
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onNoNetwork(int requestCode) {
        switch (requestCode) {
            case FETCH_PROFILE_REQUEST_CODE:
                // No network closes the host activity without the toast that onError shows.
                getActivity().finish();
                break;
        }
    }

    private void updateUI(ProfileResponse profileResponse) {
        String profilePath = "driver/";
        // User type 1 loads the photo from the "outlet/" path and hides the email label. Any other
        // value uses "driver/" and shows the email.
        int userType = FEApplication.getPreferenceManager().getIntegerValue("user_type_login_pref");
        if (userType == UserManager.OM_USER) {
            profilePath = "outlet/";
            userEmailLabel.setVisibility(View.GONE);
        } else {
            userEmailLabel.setText(profileResponse.getEmail());
        }
        userName.setText(profileResponse.getFullName());
        userNameLabel.setText(profileResponse.getFullName());
        userNumberLabel.setText(profileResponse.getPhone());

        // The URL is endpoint plus path plus photo name; a driver with photo "a.jpg" loads
        // endpoint + "driver/a.jpg". The default image stands in while loading and on error.
        Picasso.get()
                .load(RestUtils.getEndPoint() + profilePath + profileResponse.getPhoto())
                .placeholder(R.drawable.profile_default)
                .error(R.drawable.profile_default)
                .into(imageView);
        // Assumes the hub list in the reply is non-null, since both this log and populateHubs
        // dereference it.
        Log.d(TAG, "updateUI: "+profileResponse.getHubsList().size());
        populateHubs(profileResponse.getHubsList());
    }

    private void populateHubs(List<Hubs> hubsLst) {
        hubsList.clear();
        hubsList.addAll(hubsLst);
        if (hubsList != null && hubsList.size() > 0) {
            // A new adapter is built on every call, over the list of this reply's hubs.
            adapter = new HubsAdapter(getActivity(), hubsList);
            hubsListView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            showHideHubView(false);
        } else {
            showHideHubView(true);
        }

    }

    private void showHideHubView(boolean isEmpty) {
        // Hides both the label and the list when there are no hubs, so the screen shows no empty
        // hubs section.
        if (isEmpty) {
            hubsConnectedLabel.setVisibility(View.GONE);
            hubsListView.setVisibility(View.GONE);
        } else {
            hubsConnectedLabel.setVisibility(View.VISIBLE);
            hubsListView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Up navigation closes the host activity. The event is still passed to super, and that
            // result is what this method returns.
            case android.R.id.home:
                getActivity().finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
