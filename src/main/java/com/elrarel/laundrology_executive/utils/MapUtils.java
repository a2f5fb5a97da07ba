/*
 * Opens a labelled location in the maps app whose package is named in resources, and computes the
 * initial compass bearing from one coordinate to another in degrees.
 */
package com.elrarel.laundrology_executive.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.google.android.gms.maps.model.LatLng;
import com.elrarel.laundrology_executive.R;

public class MapUtils {
    /**
     * Open the given location in Google Maps
     *
     * @param context   {@link Context}
     * @param latLng    String
     * @param placeName String
     */
    public static void openLocationOnMap(Context context, String latLng, String placeName) {
        Log.d("TAG", "openLocationOnMap: " + context.getClass().getSimpleName() + " " + latLng + " " + placeName);
        // latLng is put into the query as given, with the label in parentheses; "&" becomes "and"
        // so it cannot split the query, e.g. "12.9,77.6" and "A & B" give geo:0,0?q=12.9,77.6(A
        // and B).
        Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + latLng + "(" + placeName.replace("&", "and") + ")");
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        mapIntent.setPackage(context.getResources().getString(R.string.google_map_package_name));
        // Without the maps app installed nothing is opened.
        try {
            context.startActivity(mapIntent);
        } catch (ActivityNotFoundException e) {
            Log.d("TAG", "openLocationOnMap: no maps app");
        }
    }

    public static double bearingBetweenLocations(LatLng latLng1,LatLng latLng2) {

        // Degrees are converted to radians with this five-digit value rather than Math.PI.
        double PI = 3.14159;
        double lat1 = latLng1.latitude * PI / 180;
        double long1 = latLng1.longitude * PI / 180;
        double lat2 = latLng2.latitude * PI / 180;
        double long2 = latLng2.longitude * PI / 180;

        double dLon = (long2 - long1);

        double y = Math.sin(dLon) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1)
                * Math.cos(lat2) * Math.cos(dLon);

        // atan2 gives an angle from −π to π, measured clockwise from north.
        double brng = Math.atan2(y, x);

        brng = Math.toDegrees(brng);
        // Adding 360 and taking the remainder maps −180..180 onto 0..360, e.g. −90 (west) becomes
        // 270.
        brng = (brng + 360) % 360;

        return brng;
    }
}
