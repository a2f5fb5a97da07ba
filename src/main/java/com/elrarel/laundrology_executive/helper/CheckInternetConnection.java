/*
 * Tells whether the device has a connected network.
 */
package com.elrarel.laundrology_executive.helper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class CheckInternetConnection {

    public static boolean checkInternetConnection(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // True only when an active network exists and reports itself connected; with no active
        // network, as in airplane mode, the result is false. It does not test whether a server can
        // be reached.
        return networkInfo != null && networkInfo.isConnected();
    }
}
