/*
 * Base activity that sets up a shared toolbar and turns its events into empty hooks that
 * subclasses override. The toolbar holds a title, a side-menu icon, an online/offline switch, and
 * ride info, call and cancel controls. onCreate first looks the views up, then attaches listeners
 * and restores the switch from the stored "online_mode" preference. The switch compares each
 * change with a last-confirmed mode in lastOfflineOnlineMode, and only a change that differs
 * reaches onOnlineOfflineModeClicked. Subclasses accept a change through setLastOfflineOnlineMode
 * or checkOnlineOfflineSwitch, which also rewrite the label and the preference.
 */
package com.elrarel.laundrology_executive.app_base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.OnClick;

import com.elrarel.laundrology_executive.R;

public abstract class BaseActivity extends CommonBaseActivity {
    private static final String TAG = BaseActivity.class.getSimpleName();
    private Toolbar toolbar;
    private TextView toolbarTitle;
    private SwitchCompat onlineOfflineModeSwitch;
    private TextView onRideInfoButton;
    private ImageView onRideCallButton;
    private TextView cancelRideButton;
    /**
     * Holds the last mode the activity accepted, not the switch's live state; the checked-change
     * listener compares against it to decide whether to call the hook.
     */
    private boolean lastOfflineOnlineMode;
    //navigation icon
    private ImageView sideMenuIcon;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are found before listeners are attached because implementClickEvent dereferences
        // them without null checks, so the layout must contain every toolbar id or this step
        // throws.
        configureToolbar();
        implementClickEvent();
    }

    /**
     * Finds the toolbar views included by the layout and sets the toolbar as the action bar.
     */
    private void configureToolbar() {
        toolbar = findViewById(R.id.common_toolbar);
        toolbarTitle = findViewById(R.id.toolbar_title_label);
        onlineOfflineModeSwitch = findViewById(R.id.online_offline_mode_switch);
        onRideInfoButton = findViewById(R.id.on_ride_info_button);
        onRideCallButton = findViewById(R.id.on_ride_call_button);
        cancelRideButton = findViewById(R.id.cancel_ride_button);

        sideMenuIcon = findViewById(R.id.toolbar_side_menu_icon);

        setSupportActionBar(toolbar);

    }

    private void implementClickEvent() {
        onRideInfoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onOnRideInfoButtonClicked();
            }
        });
        onRideCallButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onOnRideCallButtonClicked();
            }
        });

        // The switch is set from the saved preference before its listener is registered, so
        // restoring state here never calls onOnlineOfflineModeClicked.
        boolean isOnlineMode = FEApplication.getPreferenceManager().getBooleanValue("online_mode");
        lastOfflineOnlineMode = isOnlineMode;
        onlineOfflineModeSwitch.setChecked(isOnlineMode);
        // changeSwitchText also writes this same value back to the preference.
        changeSwitchText(lastOfflineOnlineMode);

        onlineOfflineModeSwitch.setOnCheckedChangeListener(new SwitchCompat.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Example: with the last mode false, turning the switch on gives b true, so the
                // hook runs; if no subclass then records the mode, turning it back off gives b
                // false, equal to the last mode, and the hook is skipped.
                if (lastOfflineOnlineMode != b) {
                    onOnlineOfflineModeClicked(b);
                }
            }
        });
    }

    public void changeToolbarIcon(@DrawableRes int icon) {
        // Zero is never a valid drawable id, so it and negative values are ignored, as is a layout
        // without the icon view.
        if (sideMenuIcon != null && icon > 0) {
            sideMenuIcon.setImageResource(icon);
        }

    }

    /**
     * Package-private so the binding class in the same package can call it; cancel and side-menu
     * clicks arrive through that binding, the info and call buttons through implementClickEvent.
     */
    @OnClick(R.id.cancel_ride_button)
    void onRideCancelClick() {
        onRideCancel();
    }

    /**
     * The hooks are empty, so an event a subclass does not override does nothing.
     */
    public void onRideCancel() {

    }

    public void onOnRideInfoButtonClicked() {

    }

    public void onOnRideCallButtonClicked() {

    }

    public void onOnlineOfflineModeClicked(boolean isOnline) {

    }

    public Toolbar getToolbar() {
        if (toolbar != null) {
            return toolbar;
        }
        return null;
    }

    public void changeToolbarTitle(String title) {
        // A null or empty title leaves the current text; any other title is shown upper-cased in
        // the default locale.
        if (!TextUtils.isEmpty(title)) {
            if (toolbarTitle != null) {
                toolbarTitle.setText(title.toUpperCase());
            }
        }
    }

    public void removeToolbarElevation() {
        // Elevation is in pixels; both elevation methods assume configureToolbar found the
        // toolbar.
        toolbar.setElevation(0);
    }

    public void showToolbarElevation() {
        toolbar.setElevation(7);
    }

    /**
     * Takes View.VISIBLE, INVISIBLE or GONE; a layout without the switch is ignored.
     */
    public void showHideOnlineOfflineMode(int visibility) {
        if (onlineOfflineModeSwitch == null) {
            return;
        }
        onlineOfflineModeSwitch.setVisibility(visibility);
    }

    public void showHideOnRideCallButton(int visibility) {
        if (onRideCallButton == null) {
            return;
        }
        onRideCallButton.setVisibility(visibility);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    /**
     * Change the switch state of online offline switch.
     */
    public void toggleOfflineOnlineSwitch() {
        // Flipping the switch fires its listener, so the hook runs when the new state differs from
        // the last confirmed mode; lastOfflineOnlineMode itself is not changed here.
        onlineOfflineModeSwitch.setChecked(!onlineOfflineModeSwitch.isChecked());
    }

    public void checkOnlineOfflineSwitch(boolean onlineOfflineSwitch) {
        // The listener may call onOnlineOfflineModeClicked before the next line records the mode;
        // afterwards the label, preference and last mode all match the argument.
        onlineOfflineModeSwitch.setChecked(onlineOfflineSwitch);
        setLastOfflineOnlineMode();
    }

    public void setLastOfflineOnlineMode() {
        // Reads the live switch state rather than taking a parameter, so call it once the switch
        // shows the mode to accept.
        boolean isChecked = onlineOfflineModeSwitch.isChecked();
        changeSwitchText(isChecked);
        lastOfflineOnlineMode = isChecked;

    }

    /**
     * @param isOnline change the switch ui according to online/offline mode.
     */
    private void changeSwitchText(boolean isOnline) {
        // Besides setting the label, every call stores the mode under "online_mode", where
        // onCreate reads it back.
        if (isOnline) {
            onlineOfflineModeSwitch.setText(getResources().getString(R.string.online_mode));
            FEApplication.getPreferenceManager().putBoolean("online_mode", true);
        } else {
            onlineOfflineModeSwitch.setText(getResources().getString(R.string.offline_mode));
            FEApplication.getPreferenceManager().putBoolean("online_mode", false);
        }
    }

    /**
     * Shows the cancel ride button when the driver is on a ride, hides it otherwise.
     *
     * @param isOnRide whether the driver is on a ride
     */
    public void driverIsOnRide(boolean isOnRide) {
        if (isOnRide) {
            // GONE also frees the button's layout space, unlike INVISIBLE.
            cancelRideButton.setVisibility(View.VISIBLE);
        } else {
            cancelRideButton.setVisibility(View.GONE);
        }
    }

    /**
     * Shows or hides the toolbar navigation icon.
     *
     * @param visibilityValue visibility to apply to the icon
     */
    public void enableNavigationIcon(int visibilityValue) {

        sideMenuIcon.setVisibility(visibilityValue);


    }

    @OnClick(R.id.toolbar_side_menu_icon)
    void onSideMenuClick() {
        onNavigationIconClick();
    }

    public void onNavigationIconClick() {

    }
}
