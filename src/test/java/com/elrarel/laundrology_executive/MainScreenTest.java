/*
 * Checks the signed-in main screen against StubBackend, which each test resets and signs a driver
 * in to before building MainActivity. Flipping the toolbar switch starts a camera request that the
 * test answers, either with a small JPEG written to the file the app asked for or with a cancel.
 * After that the start/end dialog opens once the profile's hubs fill its spinner, and submitting a
 * meter reading sends the day change to the server. Server state is read directly with the stored
 * session values, not through the app. For location, the test builds the recorded services itself
 * and feeds signal and GPS fixes through shadows, reading sent updates from the DriverService log.
 */
package com.elrarel.laundrology_executive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.location.LocationManager;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;

import com.elrarel.laundrology_executive.app_base.FEApplication;
import com.elrarel.laundrology_executive.helper.PreferenceManger;
import com.elrarel.laundrology_executive.main.MainActivity;
import com.elrarel.laundrology_executive.main.SplashActivity;
import com.elrarel.laundrology_executive.services.BackgroundDetectedActivitiesService;
import com.elrarel.laundrology_executive.services.MyIntentService;
import com.elrarel.laundrology_executive.services.UserLocationService;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.CellSignalStrengthGsmBuilder;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.SignalStrengthBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Collections;


/**
 * The signed-in main screen: tabs, start and end of the working day through the toolbar switch,
 * the meter photo and the start/end dialog, location updates while online, and session end.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * MainActivity adds the start/end dialog under this tag, so a lookup by it returns null both
     * before the dialog is shown and after it is dismissed.
     */
    private static final String DIALOG_TAG = "StartEndTripDialogFragment";
    /**
     * The shadow of this application records started and stopped services and activities in a
     * queue; each getNext… call takes one entry, so the order of reads matters.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set only by openMain; every helper that reads views needs openMain to have run first.
     */
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // Reset comes before signIn so each test starts from fresh server data with a new session
        // stored in preferences.
        StubBackend.reset();
        StubBackend.signIn("9876543210");
    }

    private void openMain() throws InterruptedException {
        // setup() runs create, start and resume, so the screen's first requests (such as
        // check_online) are sent; settle waits for the stub to finish them before anything is
        // asserted.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StubBackend.settle();
    }

    private SwitchCompat onlineSwitch() {
        return activity.findViewById(R.id.online_offline_mode_switch);
    }

    /** Asks the server (check_online) whether the signed-in user is online. */
    private static boolean serverOnline() throws Exception {
        // The server sends online as text, so it is compared as the string "true"; getAsString
        // throws if the field is missing.
        return "true".equals(ask("v1/idriver/check_online").get("online").getAsString());
    }

    /**
     * Builds the form body from the three stored session values and posts it straight to the stub,
     * bypassing the app; a reply that is not a JSON object throws.
     */
    private static JsonObject ask(String path) throws Exception {
        PreferenceManger preferences = FEApplication.getPreferenceManager();
        return JsonParser.parseString(StubBackend.post(path, "connection_id=" + preferences.getStringValue("c_id")
                + "&auth_code=" + preferences.getAuthCode() + "&user_id=" + preferences.getUserId())).getAsJsonObject();
    }

    /** Flips the switch and plays the camera app: a photo written to the file asked for, or none. */
    private void flipSwitchAndTakePhoto(boolean withPhoto) throws Exception {
        // The click does not switch modes by itself: it starts the camera for a result, and that
        // pending start is taken from the queue here.
        onlineSwitch().performClick();
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        if (withPhoto) {
            Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            // The file name is the last segment of the FileProvider uri, and the file is created
            // under the external Pictures directory, where the test expects the app to read it.
            assertEquals("com.elrarel.laundrology_executive.file_provider", output.getAuthority());
            File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment());
            // A 40 by 30 gray bitmap saved as JPEG at quality 90 gives the app a real image to
            // decode; its content plays no part.
            Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            photo.eraseColor(Color.GRAY);
            try (FileOutputStream out = new FileOutputStream(file)) {
                photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        // The result goes back for the same intent; the empty result Intent is enough because the
        // photo travels through the output file, and a cancel leaves no file.
        shadowOf(activity).receiveResult(camera, withPhoto ? Activity.RESULT_OK : Activity.RESULT_CANCELED, new Intent());
    }

    /** The screen the app started last. */
    private String lastStartedActivity() {
        // Consumes the entry: a second call returns the next started screen, or null.
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    /** The texts the Pickup tab shows. */
    private String pickupTabTexts() {
        StringBuilder texts = new StringBuilder();
        // Takes the first fragment in the manager as the Pickup tab; AppStartTest.collectTexts
        // walks its view tree and appends the texts it finds.
        AppStartTest.collectTexts(activity.getSupportFragmentManager().getFragments().get(0).requireView(), texts);
        return texts.toString();
    }

    private DialogFragment dialog() {
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(DIALOG_TAG);
    }

    /** The open start/end dialog, once the profile's hubs fill its spinner. */
    private View openDialog() throws InterruptedException {
        // The dialog fills the hub spinner only after its profile request returns, so waiting for
        // the adapter ensures the reading can be submitted.
        StubBackend.await(() -> dialog() != null && dialog().getView() != null
                && ((Spinner) dialog().getView().findViewById(R.id.trip_hub_spinner)).getAdapter() != null);
        return dialog().getView();
    }

    private void submitReading(View dialogView, String reading) {
        ((EditText) dialogView.findViewById(R.id.trip_meter_reading_input)).setText(reading);
        // Idling the main looper runs what the click posted, such as a validation toast or the
        // dismissal, so callers can assert right after.
        dialogView.findViewById(R.id.trip_dialog_submit_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the day through the switch, the photo and the dialog, and waits for the server. */
    private void startDay(String reading) throws Exception {
        // Leaves the started services in the application's queue, location first and motion
        // second, for the caller to read.
        flipSwitchAndTakePhoto(true);
        submitReading(openDialog(), reading);
        // The dialog closes only after the server accepts the reading; settle then drains the
        // requests that follow, such as the task list.
        StubBackend.await(() -> dialog() == null);
        StubBackend.settle();
    }

    @Test
    public void mainScreenShowsTabsAndTakesOnlineStateFromServer() throws Exception {
        // The day was started earlier (e.g. on another phone): the server holds the user online.
        JsonObject started = JsonParser.parseString(StubBackend.post("v1/idriver/start_day", "connection_id="
                + FEApplication.getPreferenceManager().getStringValue("c_id") + "&auth_code="
                + FEApplication.getPreferenceManager().getAuthCode() + "&hid=1&img=x&meter_reading=100")).getAsJsonObject();
        // The day is started by a direct post with hub 1 and reading 100, so the screen must learn
        // the online state from the server when it opens.
        assertEquals("success", started.get("Status").getAsString());
        JsonObject detail = ask("v1/idriver/detail");
        assertEquals("101", detail.getAsJsonObject("user_data").get("id").getAsString());
        assertEquals("true", detail.get("online").getAsString());

        openMain();
        TabLayout tabs = activity.findViewById(R.id.main_tab_layout);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.append(tabs.getTabAt(i).getText()).append(',');
        }
        // Tab order fixes the pager positions that ProfileTest uses: Requests is index 3 and
        // Profile is index 7.
        assertEquals("Pickup,Delivery,Route,Requests,Statuses,Earnings,Chat,Profile,", titles.toString());
        assertTrue(onlineSwitch().isChecked());
        assertEquals(activity.getString(R.string.online_mode), onlineSwitch().getText().toString());
        assertTrue(FEApplication.getPreferenceManager().getBooleanValue("online_mode"));
        // Set without a prompt: no camera, no dialog.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertNull(dialog());
        // With no ride in progress, all three ride buttons stay hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.on_ride_info_button).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.on_ride_call_button).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.cancel_ride_button).getVisibility());
    }

    @Test
    public void startOfDayWithPhotoAndReadingGoesOnline() throws Exception {
        openMain();
        // A fresh session is offline, and the Pickup tab shows the check-in prompt instead of
        // tasks.
        assertFalse(onlineSwitch().isChecked());
        assertTrue(pickupTabTexts().contains("Please check-in to view your tasks."));
        flipSwitchAndTakePhoto(true);
        View dialogView = openDialog();
        assertEquals("Start Day", ((TextView) dialogView.findViewById(R.id.trip_dialog_label)).getText().toString());
        Spinner hubs = dialogView.findViewById(R.id.trip_hub_spinner);
        // The signed-in driver's two hubs fill the spinner in the order the profile lists them.
        assertEquals(2, hubs.getAdapter().getCount());
        assertEquals("Indiranagar Hub", hubs.getAdapter().getItem(0));
        assertEquals("Koramangala Hub", hubs.getAdapter().getItem(1));
        ImageView photo = dialogView.findViewById(R.id.trip_meter_reading_image_view);
        // The photo loads into the dialog asynchronously, so the test waits for a drawable.
        StubBackend.await(() -> photo.getDrawable() != null);

        submitReading(dialogView, "1200");
        StubBackend.await(() -> dialog() == null);
        StubBackend.settle();
        assertTrue(serverOnline());
        assertTrue(FEApplication.getPreferenceManager().getBooleanValue("online_mode"));
        // The stored start reading is what the End Day dialog later shows and measures the end
        // reading against.
        assertEquals("1200", FEApplication.getPreferenceManager().getStringValue("start_trip_meter_reading"));
        // Going online starts the location service first, then the motion service.
        assertEquals(UserLocationService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(BackgroundDetectedActivitiesService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertTrue(onlineSwitch().isChecked());
        assertEquals(activity.getString(R.string.online_mode), onlineSwitch().getText().toString());
        // The Pickup tab lists the driver's tasks without a pull.
        StubBackend.await(() -> pickupTabTexts().contains("#5001"));
    }

    @Test
    public void noPhotoCancelOrAFailedUploadStartsNoDay() throws Exception {
        openMain();
        flipSwitchAndTakePhoto(false);
        assertFalse(onlineSwitch().isChecked());
        assertNull(dialog());

        flipSwitchAndTakePhoto(true);
        openDialog().findViewById(R.id.trip_dialog_cancel_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(dialog());
        assertFalse(onlineSwitch().isChecked());
        assertFalse(FEApplication.getPreferenceManager().getBooleanValue("online_mode"));
        assertFalse(serverOnline());
        assertNull(shadowOf(app).getNextStartedService());

        // With the server out of reach the photo upload fails with a message.
        flipSwitchAndTakePhoto(true);
        View dialogView = openDialog();
        // The stub stops only after the dialog has its hubs, so just the submit's upload meets the
        // dead server.
        StubBackend.stop();
        submitReading(dialogView, "1200");
        StubBackend.await(() -> "Oops!! Some error occurred. Please try again.".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void endOfDayRefusesReadingsOutOfRangeAndGoesOfflineWithValidOne() throws Exception {
        openMain();
        startDay("1200");
        assertTrue(serverOnline());

        flipSwitchAndTakePhoto(true);
        View dialogView = openDialog();
        assertEquals("End Day", ((TextView) dialogView.findViewById(R.id.trip_dialog_label)).getText().toString());
        assertEquals("Start Meter Reading : 1200",
                ((TextView) dialogView.findViewById(R.id.trip_dialog_start_trip_meter_reading_label)).getText().toString());

        submitReading(dialogView, "1199");
        assertEquals("Meter reading cannot be lower than Start reading.", ShadowToast.getTextOfLatestToast());
        submitReading(dialogView, "1501");
        assertEquals("Max 300 km allowed.", ShadowToast.getTextOfLatestToast());
        // After settling, the server still reports online, which shows the refused readings sent
        // no end of day.
        StubBackend.settle();
        assertNotNull(dialog());
        assertTrue(serverOnline());

        submitReading(dialogView, "1500");
        StubBackend.await(() -> dialog() == null);
        StubBackend.settle();
        assertFalse(serverOnline());
        assertFalse(onlineSwitch().isChecked());
        assertEquals(activity.getString(R.string.offline_mode), onlineSwitch().getText().toString());
        assertFalse(FEApplication.getPreferenceManager().getBooleanValue("online_mode"));
        // Going offline stops three services in this order: location, motion, then
        // MyIntentService.
        assertEquals(UserLocationService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals(BackgroundDetectedActivitiesService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals(MyIntentService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void locationServiceSendsUpdatesWithMotionAndSignalStrength() throws Exception {
        // Permissions are granted and battery set to 80 before the day starts; the 80 reappears as
        // 80.0 in the sent values.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(app.getSystemService(BatteryManager.class)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 80);
        openMain();
        startDay("1200");
        // These are the intents that startDay queued; the test builds and starts each service
        // itself from them.
        Intent locationIntent = shadowOf(app).getNextStartedService();
        Intent motionIntent = shadowOf(app).getNextStartedService();
        // startCommand takes flags 0 and start id 1; the motion service runs first so the motion
        // state exists when fixes arrive.
        Robolectric.buildService(BackgroundDetectedActivitiesService.class, motionIntent).create().startCommand(0, 1);
        UserLocationService service = Robolectric.buildService(UserLocationService.class, locationIntent)
                .create().startCommand(0, 1).get();

        // The service runs in the foreground, and its notification opens MainActivity.
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals(MainActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        // The service stores the signal strength it receives in the signal_strength preference; a
        // GSM RSSI of -75 is stored as 19.
        shadowOf(app.getSystemService(TelephonyManager.class)).setSignalStrength(SignalStrengthBuilder.newBuilder()
                .setCellSignalStrengths(Collections.singletonList(CellSignalStrengthGsmBuilder.newBuilder().setRssi(-75).build()))
                .build());
        assertEquals(19, FEApplication.getPreferenceManager().getIntegerValue("signal_strength"));

        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(12.9352);
        location.setLongitude(77.6245);
        // A speed of 5 is what the service reports as motion "moving" after this fix.
        location.setSpeed(5f);
        location.setAccuracy(8f);
        location.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("moving", FEApplication.getPreferenceManager().getStringValue("motion"));
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // Each fix rewrites foreground notification id 1 with its coordinates.
        assertEquals("Lat: 12.9352 Lng: 77.6245",
                shadowOf(shadowOf(notifications).getNotification(1)).getContentText().toString());
        // What location_update carries (the server keeps it as the user's last position, which no
        // endpoint shows): position, speed, accuracy, battery, motion and signal strength.
        assertTrue(locationSent("12.9352 77.6245 5.0 8.0 80.0 Y 19"));
        StubBackend.settle();

        // A fix while offline (one each 15 minutes) sends nothing; the next one with network goes.
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        moveTo(location, 12.9400, 77.6200);
        shadowOf(connectivity).setActiveNetworkInfo(network);
        moveTo(location, 12.9500, 77.6100);
        assertFalse(locationSent("12.94 77.62 .*"));
        assertTrue(locationSent("12.95 77.61 .*"));
        StubBackend.settle();

        // Started without the location permission, the service stops cleanly.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Robolectric.buildService(UserLocationService.class, locationIntent).create().startCommand(0, 1).destroy();
    }

    private void moveTo(Location last, double latitude, double longitude) {
        // Advancing the looper 15 minutes runs work the service scheduled for that interval.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15));
        // The service times its sends by the wall clock: the last one as long ago.
        ReflectionHelpers.setStaticField(UserLocationService.class, "lastUpdateTime",
                System.currentTimeMillis() - Duration.ofMinutes(15).toMillis());
        // Copying the last fix keeps its provider, speed and accuracy; new wall-clock and elapsed
        // times make it the newer fix.
        Location location = new Location(last);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean locationSent(String values) {
        boolean sent = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("DriverService")) {
            // matches needs the whole message to fit, so the values pattern must cover everything
            // after the prefix; an unescaped dot in "12.94" matches any character, and ".*"
            // accepts any remaining values.
            sent |= item.msg.matches("sendLocationUpdate: " + values);
        }
        return sent;
    }

    @Test
    public void endedSessionClearsItAndReturnsToSplash() throws Exception {
        openMain();
        // The session ends (logged out elsewhere) while the main screen is open: the dialog's
        // profile request gets 90001.
        ask("v1/idriver/logout");
        flipSwitchAndTakePhoto(true);
        // An empty c_id marks that the app has cleared the stored session.
        StubBackend.await(() -> FEApplication.getPreferenceManager().getStringValue("c_id").isEmpty());
        StubBackend.settle();
        assertEquals(SplashActivity.class.getName(), lastStartedActivity());
        assertTrue(activity.isFinishing());

        // Opening the main screen with the ended session: check_online gets 90001.
        StubBackend.signIn("9876543210");
        ask("v1/idriver/logout");
        openMain();
        assertTrue(FEApplication.getPreferenceManager().getStringValue("c_id").isEmpty());
        assertEquals(SplashActivity.class.getName(), lastStartedActivity());
    }
}
