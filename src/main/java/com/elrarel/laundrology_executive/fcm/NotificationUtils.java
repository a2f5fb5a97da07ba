/*
 * Clears a notification the app posted, by its id.
 */
package com.elrarel.laundrology_executive.fcm;

import android.app.NotificationManager;
import android.content.Context;

import com.elrarel.laundrology_executive.app_base.FEApplication;

public class NotificationUtils {

    /**
     * Uses the application instance, so it needs no activity. An id with no posted notification
     * changes nothing.
     */
    public static void clearSingleNotification(int notificationId) {
        NotificationManager notificationManager = (NotificationManager) FEApplication.getInstance()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(notificationId);
    }
}
