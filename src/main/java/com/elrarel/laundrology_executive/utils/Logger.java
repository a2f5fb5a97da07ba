/*
 * The app's log calls, routed to android.util.Log.
 */
package com.elrarel.laundrology_executive.utils;

import android.util.Log;

public class Logger {

    /**
     * Each method passes the tag unchanged, and String.valueOf turns a null message into the text
     * "null" before it reaches Log.
     */
    public static void DebugLog(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void ErrorLog(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void VerboseLog(String tag, String message) {
        Log.v(tag, String.valueOf(message));
    }
}
