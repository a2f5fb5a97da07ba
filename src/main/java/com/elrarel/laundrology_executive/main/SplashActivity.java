/*
 * The launcher screen: gets a connection id from the server, checks that this version of the app
 * is still allowed, then opens the main screen for a stored user or the sign-in entry screen.
 */
package com.elrarel.laundrology_executive.main;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.elrarel.laundrology_executive.app_base.FEApplication;
import com.elrarel.laundrology_executive.app_interfaces.RetroAPICallback;
import com.elrarel.laundrology_executive.driver_authentication.LoginRegisterActivity;
import com.elrarel.laundrology_executive.rest.response.AppVersionResponse;
import com.elrarel.laundrology_executive.rest.response.GetConnection;
import com.elrarel.laundrology_executive.rest.service.DriverService;
import com.elrarel.laundrology_executive.rest.service.UserService;
import com.elrarel.laundrology_executive.utils.ExtraUtils;
import com.elrarel.laundrology_executive.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Two requests run in a chain, told apart by their request codes: the connection request is sent
 * from onCreate, and only its success sends the version check.
 */
public class SplashActivity extends AppCompatActivity implements RetroAPICallback {
    private static final int GET_CONNECTION_REQUEST_CODE = 1;
    private static final int CHECK_VERSION_REQUEST_CODE = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing opens until both callbacks arrive, so the splash stays up for the length of both
        // requests.
        UserService.getConnection(this, this, GET_CONNECTION_REQUEST_CODE);
    }

    @Override
    public void onResponse(Call<?> call, Response<?> response, int requestCode, Object request) {
        // Any request code other than the connection one is handled as the version check, since
        // those are the only two requests sent here.
        if (requestCode == GET_CONNECTION_REQUEST_CODE) {
            GetConnection connection = (GetConnection) response.body();
            // A missing body or a non-success status ends the chain here, with only a toast; the
            // splash stays open and nothing is retried.
            if (connection == null || !"success".equalsIgnoreCase(connection.getStatus())) {
                ToastUtils.longToast("Oops!! Some error occurred. Please try again.");
                return;
            }
            // The connection id is stored under "c_id" before the version check is sent.
            FEApplication.getPreferenceManager().putString("c_id", connection.getConnectionId());
            DriverService.checkAppVersion(this, this, CHECK_VERSION_REQUEST_CODE);
        } else {
            AppVersionResponse versionResponse = (AppVersionResponse) response.body();
            if (versionResponse == null) {
                ToastUtils.longToast("Oops!! Some error occurred. Please try again.");
            } else if (!versionResponse.isAllowed()) {
                ToastUtils.longToast(versionResponse.getMessage());
                ExtraUtils.openPlayStore(this, getPackageName());
                finish();
            } else {
                // A user counts as signed in when a "login_details" entry is stored in
                // preferences.
                boolean isSignedIn = FEApplication.getPreferenceManager().getUserManager("login_details") != null;
                startActivity(new Intent(this, isSignedIn ? MainActivity.class : LoginRegisterActivity.class));
                // Finishing keeps back from returning to the splash.
                finish();
            }
        }
    }

    @Override
    public void onFailure(Call<?> call, Throwable t, int requestCode, Object request) {
        // A failure of either request only shows a toast, so the splash stays without a retry.
        ToastUtils.longToast("Oops!! Some error occurred. Please try again.");
    }

    @Override
    public void onNoNetwork(int requestCode) {
    }
}
