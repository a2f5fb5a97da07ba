/*
 * Plain stand-in for Google Play services' FusedLocationProviderApi.
 * Used because that library needs the Play services app and Google's servers, which
 * Robolectric doesn't have.
 * The last location comes from Android's LocationManager; the client must be connected.
 */
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.common.api.GoogleApiClient;

public final class FusedLocationProviderApi {

    public Location getLastLocation(GoogleApiClient client) {
        if (!client.isConnected()) {
            throw new IllegalStateException("GoogleApiClient is not connected yet.");
        }
        return FusedLocationProviderClient.lastKnownLocation(
                (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE));
    }
}
