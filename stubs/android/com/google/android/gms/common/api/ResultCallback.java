/*
 * Plain stand-in for Google Play services' ResultCallback.
 * Used because that library needs the Play services app and Google's servers, which
 * Robolectric doesn't have.
 */
package com.google.android.gms.common.api;

public interface ResultCallback<R> {
    void onResult(R result);
}
