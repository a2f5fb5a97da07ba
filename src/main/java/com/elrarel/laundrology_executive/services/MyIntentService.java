/*
 * The OTP resend countdown: started with "timer_value" seconds, it broadcasts a local
 * "countdown_timer" tick with the seconds left every second down to 0; "stop_timer_task" stops it.
 */
package com.elrarel.laundrology_executive.services;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.elrarel.laundrology_executive.utils.ExtraUtils;

public class MyIntentService extends Service {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Clears any pending tick first, so a new start or stop command replaces the running
        // countdown instead of running beside it.
        handler.removeCallbacksAndMessages(null);
        if (intent != null && "countdown_timer".equals(intent.getStringExtra(ExtraUtils.INTENT_SERVICE_KEY))) {
            // Without "timer_value" the count is 0: one tick of 0 is sent and the service stops.
            tick(intent.getIntExtra("timer_value", 0));
        } else {
            stopSelf();
        }
        return START_NOT_STICKY;
    }

    /**
     * Broadcasts secondsLeft, then reposts itself a second later with one less; e.g. 3 sends 3, 2,
     * 1, 0 over about three seconds, then the service stops.
     */
    private void tick(int secondsLeft) {
        Intent tickIntent = new Intent("countdown_timer");
        tickIntent.putExtra("timer_value", secondsLeft);
        LocalBroadcastManager.getInstance(this).sendBroadcast(tickIntent);
        if (secondsLeft > 0) {
            handler.postDelayed(() -> tick(secondsLeft - 1), 1000);
        } else {
            stopSelf();
        }
    }

    @Override
    public void onDestroy() {
        // Removes the pending tick so none is broadcast after the service is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
