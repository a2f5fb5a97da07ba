/*
 * Plain stand-in for Google Play services' LocationCallback.
 * Used because that library needs the Play services app and Google's servers, which
 * Robolectric doesn't have.
 */
package com.google.android.gms.location;

public abstract class LocationCallback {

    public void onLocationResult(LocationResult result) {
    }
}
