/*
 * Plain stand-in for Google Play services' PendingResult.
 * Used because that library needs the Play services app and Google's servers, which
 * Robolectric doesn't have.
 * Holds a ready result and hands it to the callback on the main looper.
 */
package com.google.android.gms.common.api;

import android.os.Handler;
import android.os.Looper;

public class PendingResult<R> {

    private final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    public void setResultCallback(ResultCallback<? super R> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result));
    }
}
