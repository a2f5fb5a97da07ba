/*
 * Shows the app's plain confirmation dialog with an OK and a cancel button.
 */
package com.elrarel.laundrology_executive.dialogs;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class DialogHelperClass {

    /**
     * Each call builds and shows a new dialog. A null listener makes its button just close the
     * dialog. The context must be able to host a dialog, such as an Activity.
     */
    public static void showMessageOKCancel(Context context, String message, String okText,
                                           String cancelText, DialogInterface.OnClickListener okListener,
                                           DialogInterface.OnClickListener cancelListener) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(okText, okListener)
                .setNegativeButton(cancelText, cancelListener)
                .create()
                .show();
    }
}
