/*
 * Records each change in GSM signal strength into preferences under "signal_strength", so other
 * code, such as the login and logout calls that send a signal strength, can read the latest value.
 */
package com.elrarel.laundrology_executive.services;

import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;

import com.elrarel.laundrology_executive.app_base.FEApplication;
import com.elrarel.laundrology_executive.utils.Logger;

public class PhoneCustomStateListener extends PhoneStateListener {
    private static final String TAG = PhoneCustomStateListener.class.getSimpleName();


    @Override
    public void onSignalStrengthsChanged(SignalStrength signalStrength) {
        super.onSignalStrengthsChanged(signalStrength);
            // For GSM, Android reports this as an ASU value from 0 to 31, or 99 when the strength
            // is unknown.
            int strengthAmplitude = signalStrength.getGsmSignalStrength();
            Logger.DebugLog(TAG, "Signal Strength : " + strengthAmplitude);
            // Each reading overwrites the previous one; only the latest value is kept.
            FEApplication.getPreferenceManager().putInt("signal_strength", strengthAmplitude);
    }

}
