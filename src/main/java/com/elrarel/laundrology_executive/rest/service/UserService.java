/*
 * Wraps the login-related REST calls (connection check, sending and verifying an OTP, logout) in
 * static methods. Each method first checks connectivity and then picks an endpoint by the login
 * user type kept in preferences. It enqueues the Retrofit call asynchronously and passes the
 * outcome to the caller's RetroAPICallback, tagged with the caller's request code. All methods
 * share one ApiInterface instance and read the stored "c_id". OTP and logout calls also need the
 * user type to be stored first. If no known type is stored, they show a toast and make no request.
 */
package com.elrarel.laundrology_executive.rest.service;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.iid.FirebaseInstanceId;
import com.elrarel.laundrology_executive.app_base.FEApplication;
import com.elrarel.laundrology_executive.app_interfaces.RetroAPICallback;
import com.elrarel.laundrology_executive.dialogs.ProgressDialogFragment;
import com.elrarel.laundrology_executive.rest.ApiInterface;
import com.elrarel.laundrology_executive.rest.response.BaseResponse;
import com.elrarel.laundrology_executive.rest.response.GetConnection;
import com.elrarel.laundrology_executive.rest.response.UserManager;
import com.elrarel.laundrology_executive.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UserService {
    /**
     * Built once when the class loads, from BaseService's client, and reused by every call in this
     * class.
     */
    private static final ApiInterface apiService =
            BaseService.getAPIClient().create(ApiInterface.class);

    public static void getConnection(final Context pContext, final RetroAPICallback pRetroAPICallback,
                                     final int pRequestCode) {
        // When offline, the caller gets onNoNetwork with its own request code and no request is
        // made, so the caller must handle this case as well as onResponse and onFailure.
        if (!FEApplication.getInstance().isInternetConnected(true)) {
            pRetroAPICallback.onNoNetwork(pRequestCode);
            return;
        }
        final Call<GetConnection> getConnectionCall = apiService.getConnection(
                "YOUR_API_KEY");
        getConnectionCall.enqueue(new Callback<GetConnection>() {
            @Override
            public void onResponse(Call<GetConnection> call, Response<GetConnection> response) {
                // The request object is null because this call carries no caller data that the
                // callback would need to match the reply.
                pRetroAPICallback.onResponse(call, response, pRequestCode, null);
            }

            @Override
            public void onFailure(Call<GetConnection> call, Throwable t) {
                pRetroAPICallback.onFailure(call, t, pRequestCode, null);
            }

        });
    }

    public static void sendOTP(final Context pContext, final String pMobileNumber,
                               final RetroAPICallback pRetroAPICallback, final int pRequestCode) {
        if (!FEApplication.getInstance().isInternetConnected(true)) {
            pRetroAPICallback.onNoNetwork(pRequestCode);
            return;
        }
        final Call<BaseResponse> sendOTPCall;
        // The stored user type chooses between the OM and FE endpoints. Any other value shows a
        // toast and returns before any request, so the caller's callback is never invoked on that
        // path.
        final int userType = FEApplication.getPreferenceManager().getIntegerValue(
                "user_type_login_pref");
        switch (userType) {
            case UserManager.OM_USER:
                sendOTPCall = apiService.sendOTPForOM(
                        FEApplication.getPreferenceManager().getStringValue("c_id"),
                        pMobileNumber);
                break;
            case UserManager.FE_USER:
                sendOTPCall = apiService.sendOTP(FEApplication.getPreferenceManager()
                                .getStringValue("c_id"),
                        pMobileNumber);
                break;
            default:
                ToastUtils.longToast("Oops!! Some error occurred. Please try again.");
                return;
        }
        // pContext must be an AppCompatActivity, or this cast throws ClassCastException. The
        // dialog is shown only after an endpoint was chosen, so the error branch above never
        // leaves a dialog open.
        ProgressDialogFragment.showProgress(((AppCompatActivity) pContext).getSupportFragmentManager());
        sendOTPCall.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // The mobile number is handed back as the request object, so the callback can tell
                // which number the OTP was sent to.
                pRetroAPICallback.onResponse(call, response, pRequestCode, pMobileNumber);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                pRetroAPICallback.onFailure(call, t, pRequestCode, pMobileNumber);
                // On failure the progress dialog is dismissed here, after the callback has run.
                ProgressDialogFragment.dismissProgress(((AppCompatActivity) pContext).getSupportFragmentManager());
            }

        });
    }

    public static void verifyOTP(final Context pContext, final String pMobileNumber,
                                 final String pEnteredOTP, final double pLatitude, final double pLongitude,
                                 final double pSpeed, final double pAccuracy, final double pBatteryLevel,
                                 final String pMotionType, final int pSignalStrength,
                                 final RetroAPICallback pRetroAPICallback, final int pRequestCode) {
        if (!FEApplication.getInstance().isInternetConnected(true)) {
            pRetroAPICallback.onNoNetwork(pRequestCode);
            return;
        }
        // The token stored in preferences is preferred, with FirebaseInstanceId's current token as
        // the fallback. If both are empty, login stops with a toast and no callback, before any
        // dialog is shown.
        String mFcmToken =
                FEApplication.getPreferenceManager().getStringValue("fcm_token");
        if (TextUtils.isEmpty(mFcmToken))
            mFcmToken = FirebaseInstanceId.getInstance().getToken();
        if (TextUtils.isEmpty(mFcmToken)) {
            ToastUtils.longToast("Failed to do login. Please try again.");
            return;
        }
        final Call<BaseResponse> verifyOTPCall;
        final int userType = FEApplication.getPreferenceManager().getIntegerValue(
                "user_type_login_pref");
        switch (userType) {
            case UserManager.OM_USER:
                // The OM endpoint sends only company id, number, OTP and token. The FE endpoint
                // below also sends the location and device readings passed in (position, speed,
                // accuracy, battery, motion type, signal strength).
                verifyOTPCall = apiService.verifyOTPForOM(
                        FEApplication.getPreferenceManager().getStringValue("c_id"),
                        pMobileNumber, pEnteredOTP, mFcmToken);
                break;
            case UserManager.FE_USER:
                verifyOTPCall = apiService.verifyOTP(
                        FEApplication.getPreferenceManager().getStringValue("c_id"),
                        pMobileNumber, pEnteredOTP, mFcmToken, pLatitude, pLongitude, pSpeed, pAccuracy,
                        pBatteryLevel, pMotionType, pSignalStrength);
                break;
            default:
                ToastUtils.longToast("Oops!! Some error occurred. Please try again.");
                return;
        }
        ProgressDialogFragment.showProgress(((AppCompatActivity) pContext).getSupportFragmentManager());
        verifyOTPCall.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                pRetroAPICallback.onResponse(call, response, pRequestCode, null);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                pRetroAPICallback.onFailure(call, t, pRequestCode, null);
                ProgressDialogFragment.dismissProgress(((AppCompatActivity) pContext).getSupportFragmentManager());
            }

        });
    }

    /**
     * Logs out the stored user by sending the saved user id and auth code. The location and device
     * arguments are used only for FE users. OM users send just the ids.
     */
    public static void doLogout(final Context pContext, final double pLatitude,
                                final double pLongitude, final double pSpeed, final double pAccuracy,
                                final double pBatteryLevel, final String pMotionType,
                                final int pSignalStrength, final RetroAPICallback pRetroAPICallback,
                                final int pRequestCode) {
        if (!FEApplication.getInstance().isInternetConnected(true)) {
            pRetroAPICallback.onNoNetwork(pRequestCode);
            return;
        }
        final Call<BaseResponse> logoutCall;
        final int userType = FEApplication.getPreferenceManager().getIntegerValue("user_type_login_pref");
        switch (userType) {
            case UserManager.OM_USER:
                logoutCall = apiService.logoutForOM(
                        FEApplication.getPreferenceManager().getStringValue("c_id"),
                        FEApplication.getPreferenceManager().getUserId(),
                        FEApplication.getPreferenceManager().getAuthCode());
                break;
            case UserManager.FE_USER:
                logoutCall = apiService.logout(
                        FEApplication.getPreferenceManager().getStringValue("c_id"),
                        FEApplication.getPreferenceManager().getUserId(),
                        FEApplication.getPreferenceManager().getAuthCode(), pLatitude, pLongitude,
                        pSpeed, pAccuracy, pBatteryLevel, pMotionType, pSignalStrength);
                break;
            default:
                ToastUtils.longToast("Oops!! Some error occurred. Please try again.");
                return;
        }
        ProgressDialogFragment.showProgress(((AppCompatActivity) pContext).getSupportFragmentManager());
        logoutCall.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                pRetroAPICallback.onResponse(call, response, pRequestCode, null);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                pRetroAPICallback.onFailure(call, t, pRequestCode, null);
                ProgressDialogFragment.dismissProgress(((AppCompatActivity) pContext).getSupportFragmentManager());
            }

        });
    }

}
