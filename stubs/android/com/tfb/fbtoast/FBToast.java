/*
 * Plain stand-in for the FBToast library (com.tfb.fbtoast), used because that library is not
 * served from a public Maven repository. Each call shows a plain android.widget.Toast.
 */
package com.tfb.fbtoast;

import android.content.Context;
import android.widget.Toast;

public class FBToast {

    public static void successToast(Context context, String message, int duration) {
        Toast.makeText(context, message, duration).show();
    }

    public static void errorToast(Context context, String message, int duration) {
        Toast.makeText(context, message, duration).show();
    }
}
