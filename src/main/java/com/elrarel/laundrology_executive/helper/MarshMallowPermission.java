/*
 * Runtime permissions: true when all are held, otherwise asks for the missing ones.
 */
package com.elrarel.laundrology_executive.helper;

import android.content.pm.PackageManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class MarshMallowPermission {

    /**
     * Returns true without prompting when every permission is already granted. Otherwise it
     * requests only the missing ones and returns false, and the answer arrives in the activity's
     * onRequestPermissionsResult with requestCode. For example, with camera granted and storage
     * denied, only storage is requested.
     */
    public static boolean checkMashMallowPermissions(AppCompatActivity activity, String[] permissions,
                                                     int requestCode) {
        List<String> missingPermissions = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missingPermissions.add(permission);
            }
        }
        if (missingPermissions.isEmpty()) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, missingPermissions.toArray(new String[0]), requestCode);
        return false;
    }
}
