/*
 * Callback letting content set the toolbar title and elevation.
 */
package com.elrarel.laundrology_executive.app_interfaces;

public interface OnToolbarListener {
    void updateToolbarTitle(String title);

    void showHideToolbarElevation(boolean showToolbarElevation);
}
