/*
 * Plain stand-in for Google Play services' Api token (e.g. LocationServices.API), used because
 * that library needs the Play services app and Google's servers, which Robolectric doesn't have.
 */
package com.google.android.gms.common.api;

public final class Api {
}
