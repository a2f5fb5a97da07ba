/*
 * Plain stand-in for Google Play services' GoogleApiAvailability.
 * Used because that library needs the Play services app and Google's servers, which
 * Robolectric doesn't have. The stand-in is always present, so availability answers SUCCESS.
 */
package com.google.android.gms.common;

import android.content.Context;

public class GoogleApiAvailability {

    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }
}
