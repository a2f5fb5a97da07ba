/*
 * Checks that Google Play services can be used.
 */
package com.elrarel.laundrology_executive.utils;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

public class GoogleServiceUtils {

    /**
     * True when Play services are available or only need an update (the caller offers the
     * update); false when they can't be used on this device.
     */
    public static boolean checkPlayServices(Context context, int requestCode) {
        int result = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
        return result == ConnectionResult.SUCCESS || result == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED;
    }
}
