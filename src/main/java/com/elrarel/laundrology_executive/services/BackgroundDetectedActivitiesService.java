/*
 * Detects whether the user is moving while the working day runs, and stores it under "motion"
 * (non-empty while moving, empty while still), which the location and status updates send. The
 * motion is told from the speed of the GPS fixes.
 */
package com.elrarel.laundrology_executive.services;

import android.Manifest;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.IBinder;

import androidx.core.app.ActivityCompat;

import com.elrarel.laundrology_executive.app_base.FEApplication;

public class BackgroundDetectedActivitiesService extends Service implements LocationListener {
    /**
     * Metres per second above which the user counts as moving (about walking pace).
     */
    private static final float MOVING_SPEED = 1f;
    private static final long DETECTION_INTERVAL = 1000 * 30;

    private LocationManager locationManager;

    @Override
    public void onCreate() {
        super.onCreate();
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, DETECTION_INTERVAL, 0, this);
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        FEApplication.getPreferenceManager().putString("motion", location.getSpeed() > MOVING_SPEED ? "moving" : "");
    }

    @Override
    public void onDestroy() {
        locationManager.removeUpdates(this);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
