/*
 * Application class that configures process-wide services at startup. It sets a default font
 * through ViewPump and Calligraphy, initialises Joda time, creates a high-importance notification
 * channel and applies the app theme. It also exposes a static instance, a connectivity check that
 * can show a toast, and preference access that BaseActivity uses for the online mode.
 */
package com.elrarel.laundrology_executive.app_base;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.elrarel.laundrology_executive.R;
import com.elrarel.laundrology_executive.helper.CheckInternetConnection;
import com.elrarel.laundrology_executive.helper.PreferenceManger;
import com.elrarel.laundrology_executive.utils.ToastUtils;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import net.danlew.android.joda.JodaTimeAndroid;

public class FEApplication extends Application {

    /**
     * Assigned in onCreate, so getInstance returns null before the application has been created.
     */
    private static FEApplication mInstance;

    //preference manager for common storage
    private static PreferenceManger preferenceManger;

    public static synchronized FEApplication getInstance() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        JodaTimeAndroid.init(this);
        // The interceptor applies the default font to inflated views that set no fontPath
        // attribute.
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/Rupee_Foradian.ttf")
                                .setFontAttrId(R.attr.fontPath)
                                .build()))
                .build());
        createNotificationChannel();
        // Both branches apply AppTheme; only the log message differs.
        if (isNightMode(this)) {
            Log.d("TAG", "onCreate:isNightMode ");
            setTheme(R.style.AppTheme);
        } else {
            Log.d("TAG", "onCreate:noNightMode ");
            setTheme(R.style.AppTheme);
        }
    }

    public boolean isInternetConnected(boolean showToast) {
        // Returns true when connected; otherwise returns false and shows a long toast if showToast
        // is set.
        if (CheckInternetConnection.checkInternetConnection(FEApplication.this)) {
            return true;
        } else {
            if (showToast) {
                ToastUtils.longToast(R.string.no_internet_connection);
            }
            return false;
        }
    }

    /**
     * @return shared preference manager to retrieve data from shared-preferences.
     */
    public static PreferenceManger getPreferenceManager() {
        // The static field is never assigned in this class, so each call builds and returns a new
        // PreferenceManger.
        if (FEApplication.preferenceManger == null) {
            return new PreferenceManger();
        }
        return FEApplication.preferenceManger;
    }


    private void createNotificationChannel() {
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        //id of channel
        String id = "updates_channel";
        //user facing name of channel
        CharSequence name = "App Updates";
        //description of channel
        String description = "This channel is use to send you updates regarding this app.";
        int importance = NotificationManager.IMPORTANCE_HIGH;
        // Notification channels exist only from Android O, so older versions skip creation and
        // only log.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(id, name, importance);
            // Configure the notification channel.
            mChannel.setDescription(description);
            mChannel.enableLights(true);
            // Sets the notification light color for notifications posted to this
            // channel, if the device supports this feature.
            mChannel.setLightColor(Color.RED);
            mChannel.enableVibration(true);
            // The pattern alternates wait and vibrate durations in milliseconds, starting with a
            // wait.
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            mNotificationManager.createNotificationChannel(mChannel);
        } else {
            Log.d("TAG", "createNotificationChannel: no notification");
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate so that classes in secondary dex files load on older platforms.
        MultiDex.install(this);
    }

    public boolean isNightMode(Context context) {
        Log.d("TAG", "isNightMode: ");
        int uiMode = context.getResources().getConfiguration().uiMode;
        // Masking uiMode keeps only the night bits; e.g. UI_MODE_NIGHT_NO gives false.
        return (uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

}
