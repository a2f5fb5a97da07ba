/*
 * Callback receiving timer progress values and a stop signal.
 */
package com.elrarel.laundrology_executive.app_interfaces;

public interface OnTimerChangeListener {

    void updateTimerProgress(int progress);

    void stopTimer();
}
