/*
 * Shows the driver's selectable statuses in a list, marks the current one, and posts a new status
 * with location and device readings when a row is tapped. When the view is created, the list is
 * filled from two resource arrays and the current status is requested from the server. Each reply
 * comes back through the RetroAPICallback methods, told apart by request code, and
 * updateStatusSuccessful flags the matching row. On every resume a GoogleApiClient for location
 * services is built if none exists, and the permission check runs; once permission is granted,
 * this leads to a Play Services check and then a location settings check. A row tap stores the
 * chosen status and then fetchLastKnownLocation reads the fused last location through that client
 * and posts the update, so the client must already exist when a row is tapped.
 */
package com.elrarel.laundrology_executive.main;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindArray;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnItemClick;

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
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.elrarel.laundrology_executive.R;
import com.elrarel.laundrology_executive.adapters.StatusAdapter;
import com.elrarel.laundrology_executive.app_base.BaseFragment;
import com.elrarel.laundrology_executive.app_base.FEApplication;
import com.elrarel.laundrology_executive.app_interfaces.RetroAPICallback;
import com.elrarel.laundrology_executive.dialogs.DialogHelperClass;
import com.elrarel.laundrology_executive.dialogs.ProgressDialogFragment;
import com.elrarel.laundrology_executive.helper.MarshMallowPermission;
import com.elrarel.laundrology_executive.pojo.StatusModel;
import com.elrarel.laundrology_executive.rest.RestUtils;
import com.elrarel.laundrology_executive.rest.response.BaseResponse;
import com.elrarel.laundrology_executive.rest.service.DriverService;
import com.elrarel.laundrology_executive.services.LocationSyncService;
import com.elrarel.laundrology_executive.utils.DeviceUtils;
import com.elrarel.laundrology_executive.utils.GoogleServiceUtils;
import com.elrarel.laundrology_executive.utils.Logger;
import com.elrarel.laundrology_executive.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Listens both for the REST call results and for GoogleApiClient connection events, but the three
 * connection callbacks are empty, so no step waits for the client to finish connecting.
 */
public class StatusesFragment extends BaseFragment implements RetroAPICallback, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    private static final String TAG = StatusesFragment.class.getSimpleName();

    /**
     * Passed to startResolutionForResult with getActivity(), so the result of the settings dialog
     * is delivered to the host activity's onActivityResult under this code, not to this fragment.
     */
    public static final int REQUEST_CHECK_SETTINGS = 0x1;

    private static final int LOCATION_PERMISSION_CODE = 111;

    /**
     * These codes tag each DriverService call so that the shared onResponse, onFailure and
     * onNoNetwork can branch on which call replied; any other code matches no case in the
     * switches.
     */
    private static final int UPDATE_STATUS_REQUEST_CODE = 1;
    private static final int GET_STATUS_REQUEST_CODE = 2;

    @BindView(R.id.status_list_view)
    ListView statusListView;

    @BindArray(R.array.status_array)
    String[] statusArray;

    @BindArray(R.array.status_color_array)
    int[] statusColorArray;

    @BindString(R.string.no_internet_connection)
    String noInternetConnection;

    /**
     * Backing list shared with the adapter; rows are changed in place and the adapter is then
     * notified, so this list object must stay the one the adapter holds.
     */
    private List<StatusModel> statusModelList = new ArrayList<>();
    private StatusAdapter adapter;
    private GoogleApiClient mGoogleApiClient;
    private LocationRequest mLocationRequest;

    /**
     * Set in onItemClick and read by fetchLastKnownLocation when it posts the update.
     */
    private String selectedStatus;

    /**
     * The arguments bundle is empty; nothing in this class reads it.
     */
    public static StatusesFragment newInstance() {
        Bundle arguments = new Bundle();
        StatusesFragment fragment = new StatusesFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.status_fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The rows must exist before the current status arrives, because updateStatusSuccessful
        // only marks existing rows; the fetch is asynchronous, so building the list first keeps
        // that order.
        populateListView();
        fetchCurrentStatus();
    }

    private void fetchCurrentStatus() {
        // The reply returns to this fragment's onResponse, onFailure or onNoNetwork under
        // GET_STATUS_REQUEST_CODE.
        DriverService.getStatus(getContext(),
                this, GET_STATUS_REQUEST_CODE);
    }

    @OnItemClick(R.id.status_list_view)
    void onItemClick(int position) {
        // Guards against a tap before the list is filled; position comes from the ListView, so it
        // indexes the same list the adapter shows.
        if (statusModelList != null && statusModelList.size() > 0) {
            selectedStatus = statusModelList.get(position).getStatus();
            // The update is posted from fetchLastKnownLocation, which may instead start the
            // permission flow and send nothing.
            fetchLastKnownLocation();
        } else {
            ToastUtils.shortToast("Oops!! Failed to update status. Please try again.");
        }
    }

    private void populateListView() {
        // Clearing first keeps a repeated view creation from doubling the rows; a new adapter is
        // attached each time.
        statusModelList.clear();
        statusModelList.addAll(StatusModel.getStatusModel(statusArray, statusColorArray));
        adapter = new StatusAdapter(getContext(), statusModelList);
        statusListView.setAdapter(adapter);
    }

    @Override
    public void onResponse(Call<?> call, Response<?> response, int requestCode, Object request) {
        switch (requestCode) {
            case UPDATE_STATUS_REQUEST_CODE:
                if (response.isSuccessful()) {
                    BaseResponse baseResponse = (BaseResponse) response.body();
                    if (baseResponse != null) {
                        // The server message is toasted before the session check, so the user sees
                        // it even when the session has ended.
                        ToastUtils.shortToast(baseResponse.getStatusMessage());
                        if (RestUtils.isUserSessionActive(getContext(), baseResponse)) {
                            // Only a "success" status, compared ignoring case, updates the list;
                            // the callback's extra object is cast to String and used as the status
                            // that was sent.
                            if (baseResponse.getStatus().equalsIgnoreCase("success")) {
                                updateStatusSuccessful((String) request);
                            }
                        }
                    } else {
                        ToastUtils.shortToast("Failed to update status. Please try again.");
                    }
                } else {
                    ToastUtils.shortToast("Failed to update status. Please try again.");
                }
                break;
            case GET_STATUS_REQUEST_CODE:
                if (response.isSuccessful()) {
                    BaseResponse baseResponse = (BaseResponse) response.body();
                    if (baseResponse != null) {
                        // On success the status message carries the driver's current status
                        if (RestUtils.isUserSessionActive(getContext(), baseResponse)
                                && baseResponse.getStatus().equalsIgnoreCase("success")) {
                            updateStatusSuccessful(baseResponse.getStatusMessage());
                        } else ToastUtils.shortToast(baseResponse.getStatusMessage());
                    } else {
                        ToastUtils.shortToast("Failed to fetch status. Please try again.");
                    }
                } else {
                    ToastUtils.shortToast("Failed to fetch status. Please try again.");
                }
                break;
        }

        // Dismisses the progress dialog after a reply to either request; getContext() is null once
        // the fragment is detached, and the cast requires the host to be an AppCompatActivity.
        if (getContext() != null)
            ProgressDialogFragment.dismissProgress(((AppCompatActivity) getContext())
                    .getSupportFragmentManager());
    }

    @Override
    public void onFailure(Call<?> call, Throwable throwable, int requestCode, Object request) {
        switch (requestCode) {
            case UPDATE_STATUS_REQUEST_CODE:
                Logger.ErrorLog(TAG, "Failed to update status : " + throwable.getLocalizedMessage());
                ToastUtils.shortToast("Failed to update status. Please try again.");
                break;
            case GET_STATUS_REQUEST_CODE:
                Logger.ErrorLog(TAG, "Failed to fetch status : " + throwable.getLocalizedMessage());
                ToastUtils.shortToast("Failed to fetch status. Please try again.");
                break;
        }
    }

    @Override
    public void onNoNetwork(int requestCode) {
        switch (requestCode) {
            case UPDATE_STATUS_REQUEST_CODE:
                ToastUtils.shortToast(noInternetConnection);
                break;
            case GET_STATUS_REQUEST_CODE:
                ToastUtils.shortToast(noInternetConnection);
                break;
        }
    }

    /**
     * Marks every row whose status equals the given one, ignoring case, with currentStatus 1 and
     * all other rows with 0, then redraws; for rows A, B, C and status "b", B gets 1 while A and C
     * get 0, and a status matching no row leaves every row at 0; an empty status or empty list
     * only shows a toast.
     */
    private void updateStatusSuccessful(String status) {
        if (!TextUtils.isEmpty(status)) {
            if (statusModelList != null && statusModelList.size() > 0) {
                for (int i = 0; i < statusModelList.size(); i++) {
                    StatusModel statusModel = statusModelList.get(i);
                    if (statusModel.getStatus().equalsIgnoreCase(status)) {
                        statusModel.setCurrentStatus(1);
                    } else {
                        statusModel.setCurrentStatus(0);
                    }
                    Logger.DebugLog(TAG, "Status Model : " + statusModel.toString());
                    // Writes back the same object already at index i, so this call does not change
                    // the list's contents.
                    statusModelList.set(i, statusModel);
                }

                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }

            } else {
                ToastUtils.shortToast("Failed to update status. Please try again.");
            }
        } else {
            ToastUtils.shortToast("Failed to update status. Please try again.");
        }
    }

    private void fetchLastKnownLocation() {
        // These zero defaults are sent when no last location is known, so the update still goes
        // out, with 0.0, 0.0 as coordinates.
        double latitude = 0.0, longitude = 0.0;
        float speed = 0, accuracy = 0;
        Location mLastKnownLocation;

        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            // Without fine location permission no update is posted; only the permission flow is
            // started.
            checkRequiredAppPermissions();
        } else {
            Logger.DebugLog(TAG, "onConnected get last know location");
            // Reads the fused provider's cached fix through the client built in onResume; the
            // result is null while the client is still connecting or has none, which the branch
            // below handles.
            mLastKnownLocation = mGoogleApiClient != null && mGoogleApiClient.isConnected()
                    ? LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient) : null;
            if (mLastKnownLocation != null) {
                Logger.DebugLog(TAG, "onConnected get last know location not null");
                latitude = mLastKnownLocation.getLatitude();
                longitude = mLastKnownLocation.getLongitude();
                speed = mLastKnownLocation.getSpeed();
                accuracy = mLastKnownLocation.getAccuracy();
            } else {
                Logger.DebugLog(TAG, "onConnected get last know location null");
            }

            double batteryLevel = DeviceUtils.getBatteryLevel(getContext());

            String value = FEApplication.getPreferenceManager()
                    .getStringValue("motion");

            // Any non-empty stored motion value is sent as "Y"; an empty or null value is passed
            // on unchanged.
            if (!TextUtils.isEmpty(value)) value = "Y";

            int netStrength = FEApplication.getPreferenceManager()
                    .getIntegerValue("signal_strength");


            // The reply returns under UPDATE_STATUS_REQUEST_CODE, where a success marks
            // selectedStatus as current.
            DriverService.updateStatus(getContext(), selectedStatus, latitude, longitude, speed, accuracy,
                    batteryLevel, value, netStrength, this, UPDATE_STATUS_REQUEST_CODE);
        }
    }

    /**
     * Requests fine and coarse location under LOCATION_PERMISSION_CODE and goes on to the Play
     * Services check only when the helper returns true; this runs on every resume and on each tap
     * made without permission.
     */
    private void checkRequiredAppPermissions() {
        String[] permissions = new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        };

        if (MarshMallowPermission.checkMashMallowPermissions(((AppCompatActivity) getContext()),
                permissions, LOCATION_PERMISSION_CODE)) {
            Logger.DebugLog(TAG, "checkRequiredAppPermissions Granted");
            triggerPlayServiceCheck();
        }
    }

    /**
     * REQUEST is passed to GoogleServiceUtils.checkPlayServices; once that passes, availability is
     * queried again, and only SUCCESS leads to the settings check while
     * SERVICE_VERSION_UPDATE_REQUIRED shows an update dialog; any other result code does nothing.
     */
    private void triggerPlayServiceCheck() {
        int REQUEST = 1001;
        if (GoogleServiceUtils.checkPlayServices(getContext(), REQUEST)) {
            GoogleApiAvailability instance = GoogleApiAvailability.getInstance();
            int resultCode = instance.isGooglePlayServicesAvailable(getContext());
            switch (resultCode) {
                case ConnectionResult.SUCCESS:
                    showSettingDialog();
                    break;
                case ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED:

                    String desc = "Please Update Your Google Play Service to Continue";
                    DialogHelperClass.showMessageOKCancel(getContext(), desc,
                            "Update Play Service", "Cancel", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    // Opens the update page with an ACTION_VIEW intent; the Cancel
                                    // listener below is empty, so that button only closes the
                                    // dialog.
                                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.gms&hl=en"));
                                    startActivity(browserIntent);
                                }
                            }, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {

                                }
                            });
                    break;
            }
        }
    }

    /**
     * Builds the request used only for the settings check: high accuracy, both intervals at
     * 3,000,000 ms (50 minutes), and the smallest displacement shared with LocationSyncService;
     * nothing in this class requests updates with it.
     */
    private void createLocationRequest() {
        mLocationRequest = LocationRequest.create();
        mLocationRequest.setInterval(3000000);
        mLocationRequest.setFastestInterval(3000000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setSmallestDisplacement(LocationSyncService.SMALL_DISPLACEMENT);
    }

    /**
     * Needs mLocationRequest and mGoogleApiClient from initGoogleAPIClient, which onResume runs
     * before the permission check leads here; setAlwaysShow(true) asks for the dialog without a
     * "never" choice.
     */
    private void showSettingDialog() {

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(mLocationRequest);
        builder.setAlwaysShow(true);

        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());
        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {

            @Override
            public void onResult(LocationSettingsResult result) {
                final Status status = result.getStatus();
                final LocationSettingsStates state = result.getLocationSettingsStates();
                switch (status.getStatusCode()) {
                    // Only RESOLUTION_REQUIRED is acted on, by showing the system dialog to turn
                    // location on; settings that are already satisfied or cannot be changed are
                    // ignored.
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        try {

                            status.startResolutionForResult(getActivity(), REQUEST_CHECK_SETTINGS);
                        } catch (IntentSender.SendIntentException e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        });
    }

    /**
     * Builds the client when none exists and connects it when it is not connected, then recreates
     * the location request.
     */
    private void initGoogleAPIClient() {
        if (mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient.Builder(getContext())
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
        }
        // A fresh client, or one disconnected, suspended or failed, connects asynchronously.
        if (!mGoogleApiClient.isConnected()) {
            mGoogleApiClient.connect();
        }

        createLocationRequest();
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // not required
    }

    @Override
    public void onConnectionSuspended(int i) {
        // not required
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // not required
    }

    /**
     * Runs on every return to the screen, so the permission, Play Services and settings checks
     * repeat each time.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mGoogleApiClient == null || !mGoogleApiClient.isConnected()) {
            Logger.DebugLog(TAG, "onResume mGoogleApiClient is NOT null");
            initGoogleAPIClient();
        }

        checkRequiredAppPermissions();
    }

    @Override
    public void onPause() {
        super.onPause();
        // onResume connects it again
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
    }
}
