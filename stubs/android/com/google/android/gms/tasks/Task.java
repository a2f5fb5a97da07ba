/*
 * Plain stand-in for Google Play services' Task.
 * Used because that library needs the Play services app and Google's servers, which
 * Robolectric doesn't have.
 * Holds a ready result and hands it to success listeners on the main looper.
 */
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

public class Task<TResult> {

    private final TResult result;

    public Task(TResult result) {
        this.result = result;
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(result));
        return this;
    }
}
