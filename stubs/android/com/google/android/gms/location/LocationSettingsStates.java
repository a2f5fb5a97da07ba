/*
 * Plain stand-in for Google Play services' LocationSettingsStates.
 * Used because that library needs the Play services app and Google's servers, which
 * Robolectric doesn't have.
 * The app only reads it and calls nothing on it.
 */
package com.google.android.gms.location;

public final class LocationSettingsStates {
}
