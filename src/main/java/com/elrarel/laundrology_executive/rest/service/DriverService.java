/*
 * Turns each screen-level request into one asynchronous Retrofit call against a single shared
 * ApiInterface proxy, so callers never build calls themselves. Every public method follows the
 * same path: check connectivity through FEApplication, read the connection id, auth code and often
 * the user id from the preference manager, build the call, enqueue it, and forward the outcome to
 * the RetroAPICallback together with the caller's request code. Several methods also show a
 * ProgressDialogFragment through the calling activity's fragment manager before enqueueing. Some
 * choose between two endpoints by the stored login user type. The class keeps no mutable state of
 * its own beyond the shared API proxy.
 */
package com.elrarel.laundrology_executive.rest.service;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.elrarel.laundrology_executive.app_base.FEApplication;
import com.elrarel.laundrology_executive.app_interfaces.RetroAPICallback;
import com.elrarel.laundrology_executive.dialogs.ProgressDialogFragment;
import com.elrarel.laundrology_executive.pojo.ShippingOtpResponse;
import com.elrarel.laundrology_executive.rest.ApiInterface;
import com.elrarel.laundrology_executive.rest.response.AppVersionResponse;
import com.elrarel.laundrology_executive.rest.response.BaseResponse;
import com.elrarel.laundrology_executive.rest.response.ChatModel;
import com.elrarel.laundrology_executive.rest.response.UserManager;
import com.elrarel.laundrology_executive.utils.ToastUtils;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Made only of static members. Every method returns as soon as the request is enqueued or refused,
 * and results arrive later through the RetroAPICallback passed in.
 */
public final class DriverService {
    private static final String TAG = "DriverService";

    /**
     * Built once, when the class is first loaded, from the Retrofit instance that
     * BaseService.getAPIClient() returns, and shared by every method. A Retrofit client built
     * later by BaseService is not seen here, because this proxy stays bound to the first instance.
     */
    private static final ApiInterface apiService = BaseService.getAPIClient().create(ApiInterface.class);

    /**
     * Fetch Weekly Data of the driver
     */
    public static void fetchWeeklyData(Context context, String startDate, String endDate, final RetroAPICallback retroAPICallback, final int requestCode) {
        // Some methods pass true to this check and others pass false. Whichever flag is used, a
        // false result ends the method after onNoNetwork, so no request is built and neither
        // onResponse nor onFailure follows for this request code.
        if (!FEApplication.getInstance().isInternetConnected(true)) {
            // The request code is echoed back unchanged so one callback can serve several
            // requests. For example, a screen passing 1 for weekly data and 2 for tasks can route
            // both into a single handler.
            retroAPICallback.onNoNetwork(requestCode);
            return;
        }

        // The connection id, user id and auth code are read from stored preferences on every call,
        // so a request reflects whatever is stored at call time.
        Call<BaseResponse> call = apiService.fetchDriverWeeklyDetails(FEApplication.getPreferenceManager().getStringValue("c_id"),
                FEApplication.getPreferenceManager().getUserId(), FEApplication.getPreferenceManager().getAuthCode(), startDate, endDate);
        // enqueue runs the request off the calling thread and returns at once. On Android,
        // Retrofit delivers both callbacks on the main thread.
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // Retrofit calls onResponse for any HTTP reply, error status codes included, so
                // the receiver has to check the status and a possibly null body. The extra
                // argument is null because this request has nothing of its own to hand back.
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // onFailure covers transport errors, timeouts, cancellation and body conversion
                // failures, cases where no HTTP response is available.
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }

    /**
     * Send location update to the server
     * */
    public static void sendLocationUpdate(Context context, double lat, double lng, double speed, double accuracy, double batteryLevel, String motion, int connectionStrength, final RetroAPICallback retroAPICallback, final int requestCode) {
        // Unlike fetchWeeklyData, this passes false to the connectivity check.
        if (!FEApplication.getInstance().isInternetConnected(false)) {
            retroAPICallback.onNoNetwork(requestCode);
            return;
        }

        // Logs every value at debug level on each update, including both coordinates. The string
        // is concatenated before Log.d is called, so the work happens even when debug output is
        // filtered out.
        Log.d(TAG, "sendLocationUpdate: " + lat+ " "+ lng+ " "+ speed+ " "+accuracy+ " "+batteryLevel+" "+motion+" "+connectionStrength);


        // The auth code sits between the coordinates and the motion metrics in this argument list:
        // connection id, user id, lat, lng, auth code, then speed, accuracy, battery, motion and
        // connection strength. Retrofit binds arguments by position, so this order must match
        // ApiInterface.sendLocationUpdate exactly.
        Call<BaseResponse> call = apiService.sendLocationUpdate(FEApplication.getPreferenceManager().getStringValue("c_id"), FEApplication.getPreferenceManager().getUserId(),
                lat, lng, FEApplication.getPreferenceManager().getAuthCode(), speed, accuracy, batteryLevel, motion, connectionStrength);

        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }

    /**
     * Check app version
     */
    public static void checkAppVersion(Context context, final RetroAPICallback retroAPICallback, final int requestCode) {
        if (!FEApplication.getInstance().isInternetConnected(true)) {
            retroAPICallback.onNoNetwork(requestCode);
            return;
        }

        // The version code sent is this fixed literal, not a value read from the installed
        // package, so changing what the server receives means changing this literal.
        int versionCode = 240010004;
        // Only the connection id and the version code are sent. No user id or auth code is read
        // for this request.
        Call<AppVersionResponse> call = apiService.checkAppVersion(FEApplication.getPreferenceManager().getStringValue("c_id"), versionCode);
        call.enqueue(new Callback<AppVersionResponse>() {
            @Override
            public void onResponse(Call<AppVersionResponse> call, Response<AppVersionResponse> response) {
                // The body delivered with this request code is an AppVersionResponse, unlike most
                // methods here, which deliver BaseResponse.
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<AppVersionResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }

    /**
     * Fetches a task list filtered by taskType, day and status, with no progress dialog. taskType
     * comes first in the argument list, ahead of the connection id, unlike the other calls in this
     * class.
     */
    public static void getTasks(Context context, String taskType, String day, String status, final RetroAPICallback retroAPICallback, final int requestCode) {
        if (!FEApplication.getInstance().isInternetConnected(false)) {
            retroAPICallback.onNoNetwork(requestCode);
            return;
        }

        // day and status are passed through as given. Their format and allowed values are whatever
        // ApiInterface.getTaskList and the server accept.
        Call<BaseResponse> call = apiService.getTaskList(taskType, FEApplication.getPreferenceManager().getStringValue("c_id"), FEApplication.getPreferenceManager().getUserId(), FEApplication.getPreferenceManager().getAuthCode(), day, status);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }

    /**
     * Looks up one order's details while a progress dialog covers the screen. context must be an
     * AppCompatActivity, or the cast that fetches its fragment manager throws ClassCastException
     * before any request is made.
     */
    public static void getSingleTaskDetail(Context context, String order_id, final RetroAPICallback retroAPICallback, final int requestCode) {
        if (!FEApplication.getInstance().isInternetConnected(false)) {
            retroAPICallback.onNoNetwork(requestCode);
            return;
        }
        ProgressDialogFragment.showProgress(((AppCompatActivity) context).getSupportFragmentManager());
        Call<BaseResponse> call = apiService.getSingleTaskDetails(FEApplication.getPreferenceManager().getStringValue("c_id"), FEApplication.getPreferenceManager().getUserId(), FEApplication.getPreferenceManager().getAuthCode(), order_id);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // The dialog is not dismissed on this path. This method removes it only on
                // failure, so after a response it stays up unless the receiver of this request
                // code closes it.
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
                // Runs after the failure has been reported and uses the context captured from the
                // outer call, so the activity that showed the dialog is asked to remove it.
                ProgressDialogFragment.dismissProgress(((AppCompatActivity) context).getSupportFragmentManager());
            }
        });
    }

    /**
     * Reads the stored user's current status. It uses the same dialog handling as
     * getSingleTaskDetail: shown before the request, dismissed here only on failure, and it
     * carries the same AppCompatActivity requirement on context.
     */
    public static void getStatus(Context context, final RetroAPICallback retroAPICallback, final int requestCode) {
        if (!FEApplication.getInstance().isInternetConnected(false)) {
            retroAPICallback.onNoNetwork(requestCode);
            return;
        }
        ProgressDialogFragment.showProgress(((AppCompatActivity) context).getSupportFragmentManager());
        // Sends the connection id, user id and auth code only. The status itself arrives in the
        // response body.
        Call<BaseResponse> call = apiService.getDriverStatus(FEApplication.getPreferenceManager().getStringValue("c_id"), FEApplication.getPreferenceManager().getUserId(), FEApplication.getPreferenceManager().getAuthCode());
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
                ProgressDialogFragment.dismissProgress(((AppCompatActivity) context).getSupportFragmentManager());
            }
        });
    }


    /**
     * Sends a batch of scanned slip ids as one string. slipIds is passed through unchanged, so any
     * joining or separators are whatever the caller built.
     */
    public static void scan_Barcode(Context context, String slipIds, final RetroAPICallback retroAPICallback, final int requestCode) {
        if (!FEApplication.getInstance().isInternetConnected(false)) {
            retroAPICallback.onNoNetwork(requestCode);
            return;
        }

        // This request carries only the connection id, auth code and slip ids, with no user id.
        Call<BaseResponse> call = apiService.scanner_api(FEApplication.getPreferenceManager().getStringValue("c_id"), FEApplication.getPreferenceManager().getAuthCode(), slipIds);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }

    /**
     * Has the same shape as scan_Barcode but calls checkScanBarcode. It takes the same connection
     * id, auth code and slip id string, with no user id and no progress dialog.
     */
    public static void checkScanBarcode(Context context, String slipIds, final RetroAPICallback retroAPICallback, final int requestCode) {
        if (!FEApplication.getInstance().isInternetConnected(false)) {
            retroAPICallback.onNoNetwork(requestCode);
            return;
        }
        Call<BaseResponse> call = apiService.checkScanBarcode(FEApplication.getPreferenceManager().getStringValue("c_id"), FEApplication.getPreferenceManager().getAuthCode(), slipIds);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });


    }

    /**
     * The third slip-id endpoint, taking the same three arguments as scan_Barcode and
     * checkScanBarcode. None of the three shows a progress dialog, so the screen stays interactive
     * while they run.
     */
    public static void shipOrderScan(Context context, String slipIds, final RetroAPICallback retroAPICallback, final int requestCode) {
        if (!FEApplication.getInstance().isInternetConnected(false)) {
            retroAPICallback.onNoNetwork(requestCode);
            return;
        }
        Call<BaseResponse> call = apiService.shipOrderScan(FEApplication.getPreferenceManager().getStringValue("c_id"), FEApplication.getPreferenceManager().getAuthCode(), slipIds);

        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });


    }


    /**
     * Sends a new status together with the same location and device snapshot that
     * sendLocationUpdate carries, behind a progress dialog that is dismissed here only on failure.
     */
    public static void updateStatus(Context context, String status, double latitude, double longitude, double speed, double accuracy, double batteryLevel, String motion, int connectionStrength, final RetroAPICallback retroAPICallback, final int requestCode) {
        if (!FEApplication.getInstance().isInternetConnected(false)) {
            retroAPICallback.onNoNetwork(requestCode);
            return;
        }
        ProgressDialogFragment.showProgress(((AppCompatActivity) context).getSupportFragmentManager());
        // The argument order differs from sendLocationUpdate: the auth code follows the user id
        // directly, and status comes before the coordinates.
        Call<BaseResponse> call = apiService.updateDriverStatus(FEApplication.getPreferenceManager().getStringValue("c_id"), FEApplication.getPreferenceManager().getUserId(), FEApplication.getPreferenceManager().getAuthCode(), status, latitude, longitude, speed, accuracy, batteryLevel, motion, connectionStrength);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // The requested status is handed back as the extra argument, so the receiver knows
                // which status the server answered for without keeping its own copy. On failure,
                // null is passed instead.
                retroAPICallback.onResponse(call, response, requestCode, status);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
                ProgressDialogFragment.dismissProgress(((AppCompatActivity) context).getSupportFragmentManager());
            }
        });
    }


    /**
     * Posts one chat message built from the ChatModel. The sender is always the stored user id;
     * the temp id, text, type, recipient and timestamp come from the model.
     */
    public static void sendMessage(Context context, ChatModel chatModel, final RetroAPICallback retroAPICallback, final int requestCode) {
        if (!FEApplication.getInstance().isInternetConnected(true)) {
            retroAPICallback.onNoNetwork(requestCode);
            return;
        }
        // The trailing "SEND" is a fixed action value for this endpoint. chatModel must be
        // non-null, because its getters run before the request is built.
        Call<BaseResponse> call = apiService.sendChat(FEApplication.getPreferenceManager().getStringValue("c_id"), FEApplication.getPreferenceManager().getAuthCode(), chatModel.getMessageTempId(), chatModel.getMessage(), chatModel.getMessageType(), chatModel.getToUserId(), FEApplication.getPreferenceManager().getUserId(), chatModel.getTimeStamp(), "SEND");
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // The same ChatModel goes back on both response and failure, so the receiver gets
                // the message each outcome belongs to without keeping its own record of pending
                // messages.
                retroAPICallback.onResponse(call, response, requestCode, chatModel);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, chatModel);
            }
        });
    }

    /**
     * Fetches the chat history for the stored user in one request. No paging or time range is
     * sent.
     */
    public static void fetchAllMessages(Context context, final RetroAPICallback retroAPICallback, final int requestCode) {
        if (!FEApplication.getInstance().isInternetConnected(true)) {
            retroAPICallback.onNoNetwork(requestCode);
            return;
        }
        Call<BaseResponse> call = apiService.fetchAllChats(FEApplication.getPreferenceManager().getStringValue("c_id"), FEApplication.getPreferenceManager().getAuthCode(), FEApplication.getPreferenceManager().getUserId());
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }

    /**
     * Records the start of a trip for bookingId at the given position, behind a progress dialog
     * dismissed here only on failure. Here the auth code comes before the user id, the reverse of
     * getTasks and updateStatus.
     */
    public static void startTrip(Context context, String bookingId, double lat, double longs, final RetroAPICallback retroAPICallback, final int requestCode) {
        if (!FEApplication.getInstance().isInternetConnected(true)) {
            retroAPICallback.onNoNetwork(requestCode);
            return;
        }
        ProgressDialogFragment.showProgress(((AppCompatActivity) context).getSupportFragmentManager());
        // lat and longs are forwarded unchanged as doubles. No range check happens here.
        Call<BaseResponse> call = apiService.startTrip(FEApplication.getPreferenceManager().getStringValue("c_id"), FEApplication.getPreferenceManager().getAuthCode(), FEApplication.getPreferenceManager().getUserId(), bookingId, lat, longs);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
                ProgressDialogFragment.dismissProgress(((AppCompatActivity) context).getSupportFragmentManager());
            }
        });
    }


    /**
     * Takes the same arguments and uses the same dialog handling as startTrip but calls
     * apiService.failedTrip. failTrip further down calls a different overload of that ApiInterface
     * method, one that carries an image and remarks instead of the user id and booking id.
     */
    public static void failedTrip(Context context, String bookingId, double lat, double longs, final RetroAPICallback retroAPICallback, final int requestCode) {
        if (!FEApplication.getInstance().isInternetConnected(true)) {
            retroAPICallback.onNoNetwork(requestCode);
            return;
        }
        ProgressDialogFragment.showProgress(((AppCompatActivity) context).getSupportFragmentManager());
        Call<BaseResponse> call = apiService.failedTrip(FEApplication.getPreferenceManager().getStringValue("c_id"), FEApplication.getPreferenceManager().getAuthCode(), FEApplication.getPreferenceManager().getUserId(), bookingId, lat, longs);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
                ProgressDialogFragment.dismissProgress(((AppCompatActivity) context).getSupportFragmentManager());
            }
        });
    }



    /**
     * Closes a trip by sending tripType first, then the usual ids, bookingId, the end position,
     * the recorded path as a JSONArray, and the payment mode and transaction id. How the JSONArray
     * is written into the request depends on the converter behind ApiInterface, not on this
     * method.
     */
    public static void endTrip(Context context, String tripType, String bookingId, double lat, double longs, JSONArray path, String paymentMode, String trans_id, final RetroAPICallback retroAPICallback, final int requestCode) {
        if (!FEApplication.getInstance().isInternetConnected(true)) {
            retroAPICallback.onNoNetwork(requestCode);
            return;
        }
        ProgressDialogFragment.showProgress(((AppCompatActivity) context).getSupportFragmentManager());


        // paymentMode and trans_id are forwarded as given. Nothing here checks that they are
        // present or consistent with each other.
        Call<BaseResponse> call = apiService.endTrip(tripType, FEApplication.getPreferenceManager().getStringValue("c_id"), FEApplication.getPreferenceManager().getAuthCode(), FEApplication.getPreferenceManager().getUserId(), bookingId, lat, longs, path, paymentMode, trans_id );
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
                ProgressDialogFragment.dismissProgress(((AppCompatActivity) context).getSupportFragmentManager());
            }
        });
    }

    /**
     * Switches the user online, picking the endpoint by the stored login type. The progress dialog
     * is shown before the type is known, which is why the unknown-type branch must dismiss it
     * itself.
     */
    public static void goOnline(Context context, int hubId, String meterReading, String image, double lat, double longs, final RetroAPICallback retroAPICallback, final int requestCode) {
        if (!FEApplication.getInstance().isInternetConnected(true)) {
            retroAPICallback.onNoNetwork(requestCode);
            return;
        }
        ProgressDialogFragment.showProgress(((AppCompatActivity) context).getSupportFragmentManager());
        Call<BaseResponse> call;
        // The stored integer is compared with UserManager.OM_USER and UserManager.FE_USER. Any
        // value equal to neither takes the error branch.
        int typeLogin = FEApplication.getPreferenceManager().getIntegerValue("user_type_login_pref");



        // Logs the same fixed version string that both branches below send.
        Log.i("7412365", "BuildConfig.VERSION_NAME,: 1.0.4.debug");


        // User type 1 uses the OM endpoint, user type 18 the driver endpoint
        if (typeLogin == UserManager.OM_USER) {
            // The OM variant takes no hub id and no meter reading. Those two parameters are ignored
            // on this branch.
            call = apiService.goOnlineForOM(FEApplication.getPreferenceManager().getStringValue("c_id"), FEApplication.getPreferenceManager().getAuthCode(), FEApplication.getPreferenceManager().getUserId(), "1.0.4.debug", image, lat, longs);
        } else if (typeLogin == UserManager.FE_USER) {
            // The driver variant also sends the hub id and meter reading. The version string takes a
            // different argument position here than in the OM call.
            call = apiService.goOnline(FEApplication.getPreferenceManager().getStringValue("c_id"), FEApplication.getPreferenceManager().getAuthCode(), FEApplication.getPreferenceManager().getUserId(), hubId, image, "1.0.4.debug", meterReading, lat, longs);
        } else {
            // An unknown login type ends the method with a toast only. The callback is not told,
            // so no onResponse, onFailure or onNoNetwork arrives for this request code.
            ToastUtils.longToast("Oops!! Some error occurred. Please try again.");
            ProgressDialogFragment.dismissProgress(((AppCompatActivity) context).getSupportFragmentManager());
            return;
        }
        // Either branch reaches this point with call assigned, since the third branch returns
        // early.
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
                // As in the other online and trip methods, the dialog is dismissed here only on
                // failure.
                ProgressDialogFragment.dismissProgress(((AppCompatActivity) context).getSupportFragmentManager());


            }
        });
    }


    /**
     * Uploads a base64-encoded image as a string value, which runs about four thirds of the raw
     * size: a 300 KB photo is sent as roughly 400 KB of text. Unlike most methods here, the dialog
     * is dismissed after both a response and a failure.
     */
    public static void idUploadImageStartOnline(Context context, String base64image, final RetroAPICallback retroAPICallback, final int requestCode) {
        if (!FEApplication.getInstance().isInternetConnected(true)) {
            retroAPICallback.onNoNetwork(requestCode);
            return;
        }
        ProgressDialogFragment.showProgress(((AppCompatActivity) context).getSupportFragmentManager());


        // Only the connection id, auth code and image string are sent. No user id is attached.
        Call<BaseResponse> call = apiService.goUploadImage(FEApplication.getPreferenceManager().getStringValue("c_id"), FEApplication.getPreferenceManager().getAuthCode(), base64image);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // response.body() is null for non-2xx replies, so this logs "null" in that case.
                Log.d(TAG, "onResponse: " + response.body());
                retroAPICallback.onResponse(call, response, requestCode, null);
                // Dismissal comes after the callback has run, so the dialog is still showing while
                // the receiver handles the response.
                ProgressDialogFragment.dismissProgress(((AppCompatActivity) context).getSupportFragmentManager());
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
                Log.d(TAG, "onFailure: " + t.getMessage());
                ProgressDialogFragment.dismissProgress(((AppCompatActivity) context).getSupportFragmentManager());


            }
        });
    }


    /**
     * Sends the same goUploadImage request, with the same three arguments, as
     * idUploadImageStartOnline. The two differ only in name, so callers tell the results apart by
     * requestCode.
     */
    public static void idUploadImageEndOnline(Context context, String base64image, final RetroAPICallback retroAPICallback, final int requestCode) {
        if (!FEApplication.getInstance().isInternetConnected(true)) {
            retroAPICallback.onNoNetwork(requestCode);
            return;
        }
        ProgressDialogFragment.showProgress(((AppCompatActivity) context).getSupportFragmentManager());


        Call<BaseResponse> call = apiService.goUploadImage(FEApplication.getPreferenceManager().getStringValue("c_id"), FEApplication.getPreferenceManager().getAuthCode(), base64image);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                Log.d(TAG, "onResponse: " + response.body());
                retroAPICallback.onResponse(call, response, requestCode, null);
                // As in idUploadImageStartOnline, the dialog is closed on both outcomes.
                ProgressDialogFragment.dismissProgress(((AppCompatActivity) context).getSupportFragmentManager());
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
                Log.d(TAG, "onFailure: " + t.getMessage());
                ProgressDialogFragment.dismissProgress(((AppCompatActivity) context).getSupportFragmentManager());


            }
        });
    }

    /**
     * Mirrors goOnline for going offline. It uses the same connectivity flag, shows the dialog
     * before branching, chooses by login type, and takes the same toast-and-dismiss exit for an
     * unknown type.
     */
    public static void goOffline(Context context, int hubId, String meterReading, String image, double lat, double longs, final RetroAPICallback retroAPICallback, final int requestCode) {
        if (!FEApplication.getInstance().isInternetConnected(true)) {
            retroAPICallback.onNoNetwork(requestCode);
            return;
        }
        ProgressDialogFragment.showProgress(((AppCompatActivity) context).getSupportFragmentManager());
        Call<BaseResponse> call;
        int typeLogin = FEApplication.getPreferenceManager().getIntegerValue("user_type_login_pref");
        // Same comparison against UserManager's constants as goOnline, so the two methods route a
        // given login type to matching endpoints.
        if (typeLogin == UserManager.OM_USER) {
            // The OM branch drops the hub id and meter reading, and it sends no version string.
            call = apiService.goOfflineForOM(FEApplication.getPreferenceManager().getStringValue("c_id"), FEApplication.getPreferenceManager().getAuthCode(), FEApplication.getPreferenceManager().getUserId(), image, lat, longs);
        } else if (typeLogin == UserManager.FE_USER) {
            // The FE_USER branch keeps hubId and meterReading but, unlike goOnline, sends no
            // version string.
            call = apiService.goOffline(FEApplication.getPreferenceManager().getStringValue("c_id"), FEApplication.getPreferenceManager().getAuthCode(), FEApplication.getPreferenceManager().getUserId(), hubId, image, meterReading, lat, longs);
        } else {
            // Shows the same toast as goOnline and also leaves the callback silent for this
            // request code.
            ToastUtils.longToast("Oops!! Some error occurred. Please try again.");
            ProgressDialogFragment.dismissProgress(((AppCompatActivity) context).getSupportFragmentManager());
            return;
        }
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
                ProgressDialogFragment.dismissProgress(((AppCompatActivity) context).getSupportFragmentManager());


            }
        });
    }

    /**
     * Fetches pending requests for the stored user without a progress dialog. Here the auth code
     * precedes the user id.
     */
    public static void fetchAllNewRequest(Context context, final RetroAPICallback retroAPICallback, final int requestCode) {
        if (!FEApplication.getInstance().isInternetConnected(false)) {
            retroAPICallback.onNoNetwork(requestCode);
            return;
        }


        Call<BaseResponse> call = apiService.fetchAllNewRequests(FEApplication.getPreferenceManager().getStringValue("c_id"), FEApplication.getPreferenceManager().getAuthCode(), FEApplication.getPreferenceManager().getUserId());
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }

    /**
     * Accepts one request by requestId behind a progress dialog. It passes false to the
     * connectivity check, unlike the trip methods, and dismisses the dialog here only on failure.
     */
    public static void acceptPendingRequest(Context context, String requestId, final RetroAPICallback retroAPICallback, final int requestCode) {
        if (!FEApplication.getInstance().isInternetConnected(false)) {
            retroAPICallback.onNoNetwork(requestCode);
            return;
        }
        // context must be an AppCompatActivity for this cast, or the method throws before the
        // request is built.
        ProgressDialogFragment.showProgress(((AppCompatActivity) context).getSupportFragmentManager());
        Call<BaseResponse> call = apiService.acceptPendingRequest(FEApplication.getPreferenceManager().getStringValue("c_id"), FEApplication.getPreferenceManager().getAuthCode(), FEApplication.getPreferenceManager().getUserId(), requestId);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
                ProgressDialogFragment.dismissProgress(((AppCompatActivity) context).getSupportFragmentManager());
            }
        });
    }

    /**
     * Loads the profile from the endpoint chosen by login type. The dialog is shown only after a
     * call has been chosen, so the unknown-type exit needs no dismissal, and it is dismissed after
     * both a response and a failure.
     */
    public static void fetchProfile(Context context, final RetroAPICallback retroAPICallback, final int requestCode) {
        if (!FEApplication.getInstance().isInternetConnected(true)) {
            retroAPICallback.onNoNetwork(requestCode);
            return;
        }
        Call<BaseResponse> call;
        int typeLogin = FEApplication.getPreferenceManager().getIntegerValue("user_type_login_pref");
        if (typeLogin == UserManager.OM_USER) {
            call = apiService.fetchProfileForOM(FEApplication.getPreferenceManager().getStringValue("c_id"), FEApplication.getPreferenceManager().getAuthCode(), FEApplication.getPreferenceManager().getUserId());
        } else if (typeLogin == UserManager.FE_USER) {
            call = apiService.fetchProfile(FEApplication.getPreferenceManager().getStringValue("c_id"), FEApplication.getPreferenceManager().getAuthCode(), FEApplication.getPreferenceManager().getUserId());
        } else {
            // As in goOnline, an unknown type gets a toast and no callback. The dialog has not
            // been shown yet at this point.
            ToastUtils.longToast("Oops!! Some error occurred. Please try again.");
            return;
        }
        ProgressDialogFragment.showProgress(((AppCompatActivity) context).getSupportFragmentManager());
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // The receiver runs before the dialog is removed, so any UI it opens appears while
                // the progress dialog is still on screen.
                retroAPICallback.onResponse(call, response, requestCode, null);
                ProgressDialogFragment.dismissProgress(((AppCompatActivity) context).getSupportFragmentManager());

            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
                ProgressDialogFragment.dismissProgress(((AppCompatActivity) context).getSupportFragmentManager());


            }
        });
    }

    /**
     * Asks the server whether the user is currently online, choosing the endpoint by login type,
     * with no dialog.
     */
    public static void checkOnline(Context context, final RetroAPICallback retroAPICallback, final int requestCode) {
        if (!FEApplication.getInstance().isInternetConnected(false)) {
            retroAPICallback.onNoNetwork(requestCode);
            return;
        }
        Call<BaseResponse> call;
        int typeLogin = FEApplication.getPreferenceManager().getIntegerValue("user_type_login_pref");
        if (typeLogin == UserManager.OM_USER) {
            call = apiService.checkOnlineForOM(FEApplication.getPreferenceManager().getStringValue("c_id"), FEApplication.getPreferenceManager().getAuthCode(), FEApplication.getPreferenceManager().getUserId());
        } else if (typeLogin == UserManager.FE_USER) {
            call = apiService.checkOnline(FEApplication.getPreferenceManager().getStringValue("c_id"), FEApplication.getPreferenceManager().getAuthCode(), FEApplication.getPreferenceManager().getUserId());
        } else {
            // An unknown login type returns silently, with no toast and no callback, so a caller
            // waiting on this request code hears nothing.
            return;
        }
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }

    /**
     * Requests attendance for one month. monthId and year are sent as ints exactly as given, with
     * no range check here, and no user id is sent.
     */
    public static void fetchAttendanceList(Context context, int monthId, int year, final RetroAPICallback retroAPICallback, final int requestCode) {
        if (!FEApplication.getInstance().isInternetConnected(false)) {
            retroAPICallback.onNoNetwork(requestCode);
            return;
        }
        Call<BaseResponse> call;
        call = apiService.attendanceList(FEApplication.getPreferenceManager().getStringValue("c_id"), FEApplication.getPreferenceManager().getAuthCode(), monthId, year);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }

    /**
     * The parameter order differs from most methods here: the callback and request code come
     * before name and mobile. Besides the connection id and auth code, only name and mobile are
     * sent.
     */
    public static void sendNewCustomer(Context context, final RetroAPICallback retroAPICallback, final int requestCode, String name, String mobile) {
        if (!FEApplication.getInstance().isInternetConnected(false)) {
            retroAPICallback.onNoNetwork(requestCode);
            return;
        }
        Call<BaseResponse> call = apiService.customer_registration_whatsapp_send(FEApplication.getPreferenceManager().getStringValue("c_id"), FEApplication.getPreferenceManager().getAuthCode(), name, mobile);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }


    /***
     * Fail Trip
     */
    public static void failTrip(Context context, final RetroAPICallback retroAPICallback, final int requestCode, String failedImage, String Remarks, String type_trip, String order_id, double lat, double lng) {
        // Passes false to the connectivity check and shows no progress dialog, unlike failedTrip
        // above.
        if (!FEApplication.getInstance().isInternetConnected(false)) {
            retroAPICallback.onNoNetwork(requestCode);
            return;
        }
        Call<BaseResponse> call;
        // Calls the failedTrip overload that takes trip type, image, remarks and order id in place
        // of user id and booking id. The values go out in the order type_trip, failedImage,
        // Remarks, which differs from this method's own parameter order.
        call = apiService.failedTrip(FEApplication.getPreferenceManager().getStringValue("c_id"), FEApplication.getPreferenceManager().getAuthCode(), type_trip, failedImage, Remarks, order_id, lat, lng);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }


    /**
     * Fetches remarks for one customer task status id. The id is sent as an int, and the result is
     * passed to the callback without filtering here.
     */
    public static void remarkList(Context context, final RetroAPICallback retroAPICallback, final int requestCode, int customer_task_status_id) {
        if (!FEApplication.getInstance().isInternetConnected(false)) {
            retroAPICallback.onNoNetwork(requestCode);
            return;
        }
        Call<BaseResponse> call;
        call = apiService.getTaskRemarksList(FEApplication.getPreferenceManager().getStringValue("c_id"), FEApplication.getPreferenceManager().getAuthCode(), customer_task_status_id);

        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }


    /**
     * Fetches gate passes for a date and a hub. Both are passed through as strings in whatever
     * format the caller chose.
     */
    public static void getfetchGetPassList(Context context, String date, String hub, final RetroAPICallback retroAPICallback, final int requestCode) {
        if (!FEApplication.getInstance().isInternetConnected(false)) {
            retroAPICallback.onNoNetwork(requestCode);
            return;
        }
        Call<BaseResponse> call;
        call = apiService.fetchGetPassList(FEApplication.getPreferenceManager().getStringValue("c_id"), FEApplication.getPreferenceManager().getAuthCode(), date, hub);

        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }


    /**
     * hub_code is placed before hub in the request, the reverse of this method's parameter order,
     * so swapping them at a call site changes which value lands in each field.
     */
    public static void getShippingOtp(Context context, String type, String hub, String hub_code, final RetroAPICallback retroAPICallback, final int requestCode) {
        if (!FEApplication.getInstance().isInternetConnected(false)) {
            retroAPICallback.onNoNetwork(requestCode);
            return;
        }
        Call<ShippingOtpResponse> call;
        call = apiService.getShippingOtp(FEApplication.getPreferenceManager().getStringValue("c_id"), FEApplication.getPreferenceManager().getAuthCode(), type, hub_code, hub);

        call.enqueue(new Callback<ShippingOtpResponse>() {
            @Override
            public void onResponse(Call<ShippingOtpResponse> call, Response<ShippingOtpResponse> response) {
                // The body delivered with this request code is a ShippingOtpResponse rather than a
                // BaseResponse.
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<ShippingOtpResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }


    /**
     * Time Slot
     */

    public static void fetchTimeSlotList(Context context, final RetroAPICallback retroAPICallback, final int requestCode) {
        if (!FEApplication.getInstance().isInternetConnected(false)) {
            retroAPICallback.onNoNetwork(requestCode);
            return;
        }
        Call<BaseResponse> call;
        // Only the connection id and auth code are sent. This request does not scope the slot list
        // to a user id.
        call = apiService.fetchTimeSlotList(FEApplication.getPreferenceManager().getStringValue("c_id"), FEApplication.getPreferenceManager().getAuthCode());
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }


    /**
     * driver_id comes from the caller rather than from the stored user id, so whichever driver id
     * the caller supplies is the one sent. The start and end times are passed as strings in the
     * caller's format.
     */
    public static void fetchSlotTaskList(Context context, String hub_id, String driver_id, String start_time, String end_time, final RetroAPICallback retroAPICallback, final int requestCode) {
        if (!FEApplication.getInstance().isInternetConnected(false)) {
            retroAPICallback.onNoNetwork(requestCode);
            return;
        }
        Call<BaseResponse> call;
        call = apiService.fetchTimeSlotTaskList(FEApplication.getPreferenceManager().getStringValue("c_id"), FEApplication.getPreferenceManager().getAuthCode(), hub_id, driver_id, start_time, end_time);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }

    /**
     * d_id is taken from the caller rather than from the stored user id.
     */
    public static void reRouteList(Context context, String d_id, String hub_id, String time_slot_id, final RetroAPICallback retroAPICallback, final int requestCode) {
        if (!FEApplication.getInstance().isInternetConnected(false)) {
            retroAPICallback.onNoNetwork(requestCode);
            return;
        }
        Call<BaseResponse> call;
        // This request carries no connection id and no auth code, only the three ids given.
        call = apiService.getReroute(d_id, hub_id, time_slot_id);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }


    /**
     * Attaches media to a task. file arrives here as a String and is sent unchanged, so any binary
     * content must already be encoded by the caller.
     */
    public static void addTaskMedia(Context context, String type, String file, String taskId, final RetroAPICallback retroAPICallback, final int requestCode) {
        if (!FEApplication.getInstance().isInternetConnected(false)) {
            retroAPICallback.onNoNetwork(requestCode);
            return;
        }
        Call<BaseResponse> call;
        call = apiService.addTaskMedia(FEApplication.getPreferenceManager().getStringValue("c_id"), FEApplication.getPreferenceManager().getAuthCode(), type, file, taskId);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }


    /**
     * Logs both coordinates before the connectivity check, so they appear even when the device is
     * offline and no request follows.
     */
    public static void addGatePassMedia(Context context, String gatepassID, String media, final RetroAPICallback retroAPICallback, final int requestCode, double lat, double log) {
        Log.i("2020", "lat: " + lat);
        Log.i("2020", "log: " + log);
        if (!FEApplication.getInstance().isInternetConnected(false)) {
            retroAPICallback.onNoNetwork(requestCode);
            return;
        }
        Call<BaseResponse> call;
        // gatepassID and media come first, followed by lat and then log.
        call = apiService.addGatePassMedia(FEApplication.getPreferenceManager().getStringValue("c_id"),
                FEApplication.getPreferenceManager().getAuthCode(), gatepassID, media, lat, log);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }


    /**
     * Fetches one gate pass by id, sending only the connection id and auth code alongside it.
     */
    public static void getPassDetails(Context context, String gatepassid, final RetroAPICallback retroAPICallback, final int requestCode) {
        if (!FEApplication.getInstance().isInternetConnected(false)) {
            retroAPICallback.onNoNetwork(requestCode);
            return;
        }
        Call<BaseResponse> call;
        call = apiService.getPassDetails(FEApplication.getPreferenceManager().getStringValue("c_id"),
                FEApplication.getPreferenceManager().getAuthCode(), gatepassid);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }


    /**
     * Fetches hubs for key. key is passed through unchanged.
     */
    public static void getHubList(Context context, String key, final RetroAPICallback retroAPICallback, final int requestCode) {
        if (!FEApplication.getInstance().isInternetConnected(false)) {
            retroAPICallback.onNoNetwork(requestCode);
            return;
        }
        Call<BaseResponse> call;
        call = apiService.hubList(FEApplication.getPreferenceManager().getStringValue("c_id"),
                FEApplication.getPreferenceManager().getAuthCode(), key);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }


    /**
     * Requests the dataFetch endpoint with only the connection id and auth code and no dialog. Its
     * result reaches the callback under requestCode, like every other call here.
     */
    public static void getFetchData(Context context, final RetroAPICallback retroAPICallback, final int requestCode) {
        if (!FEApplication.getInstance().isInternetConnected(false)) {
            retroAPICallback.onNoNetwork(requestCode);
            return;
        }
        Call<BaseResponse> call;
        call = apiService.dataFetch(FEApplication.getPreferenceManager().getStringValue("c_id"),
                FEApplication.getPreferenceManager().getAuthCode());
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                retroAPICallback.onResponse(call, response, requestCode, null);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                retroAPICallback.onFailure(call, t, requestCode, null);
            }
        });
    }
}
