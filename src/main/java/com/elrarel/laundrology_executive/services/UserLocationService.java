/*
 * Runs as a foreground service that receives high-accuracy fused location fixes about every 15
 * minutes and, for each fix, gathers battery capacity, network type, a stored motion flag and a
 * stored signal strength before sending them through DriverService.sendLocationUpdate with itself
 * as the callback. Sends are throttled in two ways: the static lastUpdateTime requires a 4-minute
 * gap, and the isLoading flag blocks a new send until onResponse, onFailure or onNoNetwork clears
 * it. onCreate must build the notification channel and the notification before any fix arrives,
 * because onLocationChanged reuses the stored builder and notification id 1. onDestroy unregisters
 * the fused callback and the telephony listener that onCreate registered.
 */
package com.elrarel.laundrology_executive.services;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.elrarel.laundrology_executive.R;
import com.elrarel.laundrology_executive.app_base.FEApplication;
import com.elrarel.laundrology_executive.app_interfaces.RetroAPICallback;
import com.elrarel.laundrology_executive.main.MainActivity;
import com.elrarel.laundrology_executive.rest.service.DriverService;

import retrofit2.Call;
import retrofit2.Response;

public class UserLocationService extends Service implements LocationListener, RetroAPICallback {

    private LocationManager locationManager;
    private FusedLocationProviderClient fusedLocationClient;
    private LocationCallback locationCallback;
    /**
     * Built with the no-argument constructor, so it uses the looper of the thread that creates the
     * service, which is the main thread for a service, and fused callbacks are delivered there.
     */
    private Handler handler = new Handler();
    private static final String CHANNEL_ID = "LocationServiceChannel";
    private static final long UPDATE_INTERVAL = 1000 * 60 * 15;  // 15 minutes
    /**
     * Setting the fastest interval equal to the interval (both 900,000 ms) stops fixes requested
     * by other apps from being delivered to this service any sooner.
     */
    private static final long FASTEST_UPDATE_INTERVAL = 1000 * 60 * 15; // 15 minutes
    private NotificationManager notificationManager;
    private TelephonyManager telephonyManager;
    private final PhoneCustomStateListener phoneStateListener = new PhoneCustomStateListener();
    private NotificationCompat.Builder notificationBuilder;
    private static final String KEY_FOREGROUND = "ServiceForeground";
    /**
     * Static, so the value survives the service being recreated in the same process; its start
     * value of 0 makes the first fix always pass the 4-minute check.
     */
    private static long lastUpdateTime = 0;
    private static final long MIN_TIME_BETWEEN_UPDATES = 1000 * 60 * 4; // 4 minutes
    private static final String PREFS_NAME = "MyAppPrefs";

    // Tracks whether a location API call is still in progress
    private boolean isLoading = false;

    @Override
    public void onCreate() {
        super.onCreate();
        // The channel must exist before startForeground on API 26 and later, because the
        // notification is built against CHANNEL_ID.
        createNotificationChannel();
        // On versions below API 26 this is the only assignment, because createNotificationChannel
        // sets the field only on newer versions.
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Id 1 is reused by notify in onLocationChanged, so each send replaces this notification's
        // text instead of adding a second notification.
        startForeground(1, createNotification());
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // The signal strength sent with each update comes from this listener.
        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
        Log.i("74563", "service started: ");
        requestLocationUpdates();
    }

    private void requestLocationUpdates() {
        LocationRequest locationRequest = LocationRequest.create()
                .setInterval(UPDATE_INTERVAL)
                .setFastestInterval(FASTEST_UPDATE_INTERVAL)
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        // Only fine location is checked; if it is missing, the service stays in the foreground
        // with its notification but never receives fixes or sends anything.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Log.e("789", "Location permission not granted");
            return;
        }

        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                // When a result carries a batch of locations, only the last one is passed on and
                // the earlier ones are dropped.
                if (locationResult != null && !locationResult.getLocations().isEmpty()) {
                    Location location = locationResult.getLastLocation();
                    if (location != null) {
                        onLocationChanged(location);
                    }
                }
            }
        };

        // The callback runs on the handler's looper, so onLocationChanged and the isLoading checks
        // run on that thread.
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, handler.getLooper());
    }

    public void stopSelfService() {
        // Stop foreground service and stop the service
        stopForeground(true);
        stopSelf();
        Log.i("LocationService", "Service stopped successfully.");
    }

    private Notification createNotification() {
        Intent notificationIntent = new Intent(this, MainActivity.class);
        // FLAG_IMMUTABLE meets the platform rule on recent versions that each PendingIntent
        // declares whether it can be changed; tapping the notification opens MainActivity.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);

        // The builder is kept in a field so onLocationChanged can change its text and post it
        // again under the same id.
        notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle("Location Monitoring")
                .setContentText("Fetching location...")
                .setSilent(true)
                .setSmallIcon(R.mipmap.ic_launcher_foreground)
                .setContentIntent(pendingIntent)
                .setOngoing(true);

        return notificationBuilder.build();
    }

    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel serviceChannel = new NotificationChannel(
                    CHANNEL_ID,
                    "Location Service Channel",
                    NotificationManager.IMPORTANCE_DEFAULT
            );
            notificationManager = getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(serviceChannel);
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i("969696", "flags: "+flags+" startId: "+startId);
        // START_STICKY makes the system recreate the service after killing it, which runs onCreate
        // again and so requests location updates again; the intent, which may be null then, is not
        // used.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }

    @Override
    public void onLocationChanged(Location location) {
        long currentTime = System.currentTimeMillis();        String locationText = "Lat: " + location.getLatitude() + " Lng: " + location.getLongitude();
        // Speed and accuracy are turned into strings and parsed back at the send; Float.toString
        // and Float.parseFloat round-trip exactly, so the values sent equal the fix's values.
        String speed = String.valueOf(location.getSpeed());
        String accuracy = String.valueOf(location.getAccuracy());
        double batteryLevel = getBatteryLevel();
        String internetSpeed = getInternetSpeed();
        String motionState = FEApplication.getPreferenceManager().getStringValue("motion");
        // Any non-empty stored value is replaced by "Y"; a null or empty value is passed on
        // unchanged.
        if(!TextUtils.isEmpty(motionState)){
            motionState = "Y";
        }
        int signalStrength = FEApplication.getPreferenceManager().getIntegerValue("signal_strength");
        // The full text is only written to the log; the notification shows only the coordinates.
        String notificationText = "Location: " + locationText + "\n" +
                "Speed: " + speed + " m/s\n" +
                "Accuracy: " + accuracy + " meters\n" +
                "Battery: " + batteryLevel + "%\n" +
                "Internet Speed: " + internetSpeed+"\n"+
                "Motion: "+motionState+"\n"+
                "Signal Strength: "+signalStrength;

        // Example: with a last send at 0 ms, a fix at 180,000 ms (3 minutes) is skipped, while one
        // at 900,000 ms passes because 900,000 ≥ 240,000.
        if ((currentTime - lastUpdateTime) >= MIN_TIME_BETWEEN_UPDATES) {
            if (!isLoading) { // Check if previous request is complete
                // The flag is set before the call so that a second fix arriving before the
                // callback finds it set. It is cleared in onResponse, onFailure and onNoNetwork.
                isLoading = true; // Set loading flag to true before making API call
                DriverService.sendLocationUpdate(this, location.getLatitude(), location.getLongitude(),Float.parseFloat(speed), Float.parseFloat(accuracy), batteryLevel, motionState, signalStrength, this, 4546);
                // The time is recorded when the call is issued, not when it succeeds, so a failed
                // send still counts toward the 4-minute gap.
                lastUpdateTime = currentTime;
                Log.i("741236", "onLocationChanged: "+ notificationText);
                notificationBuilder.setContentText(locationText);
                notificationManager.notify(1, notificationBuilder.build());
            } else {
                Log.i("LocationService", "Skipping API call: Previous request still in progress.");
            }
        } else {
            Log.i("LocationService", "Skipping API call: Last update was too recent.");
        }
    }

    private double getBatteryLevel() {
        BatteryManager batteryManager = (BatteryManager) getSystemService(Context.BATTERY_SERVICE);
        // The capacity is a whole-number percentage from 0 to 100, widened to double.
        return batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
    }

    private String getInternetSpeed() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null result means there is no active network; network types other than Wi-Fi and
        // mobile also give "No internet", and the value is a type label, not a measured speed.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null) {
            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                return "Wi-Fi";
            } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                return "Mobile Data";
            }
        }
        return "No internet";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopForeground(true);
        stopSelf();
        stopSelfService(); // Stop the service
        // locationCallback is still null if permission was missing when updates were requested.
        if (locationCallback != null) {
            // Without this, the fused client would keep delivering fixes to a destroyed service.
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
        // LISTEN_NONE unregisters the listener that onCreate registered.
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        Log.i("LocationService", "Location updates stopped.");
        Log.i("969696", "onDestroy: locationserivce called");

    }

    // Save the service state in SharedPreferences
    private void saveServiceState(boolean isForeground) {
        // The flag goes into the private PREFS_NAME file under KEY_FOREGROUND, and apply writes it
        // to disk asynchronously.
        SharedPreferences sharedPreferences = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(KEY_FOREGROUND, isForeground);
        editor.apply();
    }

    /**
     * Static, so callers can read the stored flag without a running service; it returns false when
     * the key was never written.
     */
    public static boolean isRunningInForeground(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getBoolean(KEY_FOREGROUND, false);
    }

    @Override
    public void onResponse(Call<?> call, Response<?> response, int requestCode, Object request) {
        // Any response, whatever its status code, clears the flag; the response body is not read.
        isLoading = false; // Reset loading flag when response is received
    }

    @Override
    public void onFailure(Call<?> call, Throwable t, int requestCode, Object request) {
        isLoading = false; // Reset loading flag on failure too
    }

    @Override
    public void onNoNetwork(int requestCode) {
        isLoading = false; // Nothing was sent, so the next update may go
    }
}
