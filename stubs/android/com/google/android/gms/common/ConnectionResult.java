/*
 * Plain stand-in for Google Play services' ConnectionResult.
 * Used because that library needs the Play services app and Google's servers, which
 * Robolectric doesn't have.
 * Only the codes and the type the app uses.
 */
package com.google.android.gms.common;

public class ConnectionResult {
    public static final int SUCCESS = 0;
    public static final int SERVICE_VERSION_UPDATE_REQUIRED = 2;
}
