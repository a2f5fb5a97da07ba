package com.elrarel.laundrology_executive.utils;

import android.widget.Toast;

import androidx.annotation.IntDef;

import com.elrarel.laundrology_executive.app_base.FEApplication;

/**
 * Toasts are always shown with the application context, so they do not depend on an activity.
 */
public class ToastUtils {
    /**
     * Show short toast message
     *
     * @param message int
     */
    public static void shortToast(int message) {
        shortToast(FEApplication.getInstance().getString(message));
    }

    /**
     * Show short toast message
     *
     * @param message String
     */
    public static void shortToast(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    /**
     * Show long toast message
     *
     * @param message int
     */
    public static void longToast(int message) {
        longToast(FEApplication.getInstance().getString(message));
    }

    /**
     * Show long toast message
     *
     * @param message String
     */
    public static void longToast(String message) {
        show(message, Toast.LENGTH_LONG);
    }

    /**
     * Make a toast
     *
     * @param message String
     */
    private static Toast makeToast(String message, int duration) {
        return Toast.makeText(FEApplication.getInstance(), message, duration);
    }

    /**
     * Show the toast
     *
     * @param message String
     */
    private static void show(String message, @ToastLength int duration) {
        makeToast(message, duration).show();
    }

    /**
     * Limits the duration to the two Toast constants, which lint checks.
     */
    @IntDef({Toast.LENGTH_LONG, Toast.LENGTH_SHORT})
    private @interface ToastLength {
    }
}
