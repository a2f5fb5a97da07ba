/*
 * Drives the pickup and delivery task tabs and the task details screen under Robolectric against a
 * stub backend that is reset, located and signed in before each test. Most tests first start the
 * day on the server and set the online flag, then start the app through its splash screen. Each
 * TaskFragment is found by its is_pickup argument, and rows by the task number they show. A row
 * tap records a start-for-result intent that the test opens as TaskDetailsActivity. Trips, service
 * lines and photos are played there, and the task is read back from the server's task_details
 * reply.
 */
package com.elrarel.laundrology_executive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elrarel.laundrology_executive.app_base.FEApplication;
import com.elrarel.laundrology_executive.main.MainActivity;
import com.elrarel.laundrology_executive.main.TaskDetailsActivity;
import com.elrarel.laundrology_executive.main.fragments.TaskFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/**
 * Tasks: the pickup and delivery tabs of the main screen, the task details screen they open, and
 * what it does (start, end and fail a trip, service lines, task photos), against the stub server.
 */
@RunWith(RobolectricTestRunner.class)
public class TasksTest {
    /**
     * Phone number of the driver signed in before every test.
     */
    private static final String DRIVER = "9876543210";
    /**
     * Kept to find the task tabs and to read the activities the tabs start.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // Resetting first makes every test start from the same server data.
        StubBackend.reset();
        StubBackend.locateDeviceAt(12.98, 77.65);
        StubBackend.signIn(DRIVER);
    }

    /** Starts the day on the server and stores the online mode as the app does after a day start. */
    private static void startDay() throws IOException {
        // The day starts at hub 1. Tests that skip this see the check-in message instead of tasks.
        StubBackend.post("v1/idriver/start_day", session() + "&hid=1&meter_reading=1200&img=uploads/1.jpg");
        FEApplication.getPreferenceManager().putBoolean("online_mode", true);
    }

    /**
     * Session fields without a trailing "&"; callers add "&" before their own fields.
     */
    private static String session() {
        return "connection_id=" + FEApplication.getPreferenceManager().getStringValue("c_id")
                + "&auth_code=" + FEApplication.getPreferenceManager().getAuthCode();
    }

    /** The task as the server now holds it. */
    private static JsonObject serverTask(String bookingId) throws IOException {
        // Only the "task_details" object of the reply is returned; the tests read booking status,
        // payment, lines and media from it.
        return JsonParser.parseString(StubBackend.post("v1/idriver/task_details", session() + "&booking_id=" + bookingId))
                .getAsJsonObject().getAsJsonObject("task_details");
    }

    private TaskFragment tab(boolean pickup) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // Both tabs are TaskFragment instances, told apart only by their is_pickup argument.
            // requireArguments throws if one was added without arguments.
            if (fragment instanceof TaskFragment && fragment.requireArguments().getBoolean("is_pickup") == pickup) {
                return (TaskFragment) fragment;
            }
        }
        throw new AssertionError("no task tab");
    }

    private static String texts(View view) {
        StringBuilder texts = new StringBuilder();
        // All texts that AppStartTest collects under the view go into one string, so contains
        // checks match any label in it.
        AppStartTest.collectTexts(view, texts);
        return texts.toString();
    }

    private static String texts(Fragment fragment) {
        return texts(fragment.requireView());
    }

    /** The row of the tab's list that shows the task number, or null. */
    private static View row(TaskFragment tab, String taskNumber) {
        // Only children the list has laid out are searched, unlike the hand-bound rows of the
        // route tests.
        RecyclerView list = tab.requireView().findViewById(R.id.task_list_vieww);
        for (int i = 0; i < list.getChildCount(); i++) {
            // A hidden list counts as having no row, so stale children behind the empty label are
            // not found.
            if (list.getVisibility() == View.VISIBLE && texts(list.getChildAt(i)).contains(taskNumber)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static void select(Fragment tab, int spinnerId, int position) {
        ((Spinner) tab.requireView().findViewById(spinnerId)).setSelection(position, false);
    }

    /** Starts the app as a phone does: the splash screen opens the main screen. */
    private void openMain() throws InterruptedException {
        // The splash screen's next intent is opened as is, so anything the splash adds to it
        // reaches the main screen.
        Intent next = AppStartTest.startApp();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    /** Opens the main screen with the task list loaded in the pickup tab. */
    private TaskFragment openPickupTab() throws InterruptedException {
        openMain();
        TaskFragment pickup = tab(true);
        // #5001 is a pickup of today, so its row shows that the first list load has ended.
        StubBackend.await(() -> row(pickup, "#5001") != null);
        return pickup;
    }

    /** Taps the task's row and opens the screen the tap starts, as the system would. */
    private ShadowActivity.IntentForResult tapTask(TaskFragment tab, String taskNumber) {
        // The row must exist; a missing task number fails with a null pointer here.
        row(tab, taskNumber).performClick();
        // The tap starts the details screen for a result, which the end-trip test later feeds back
        // to the main screen.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(TaskDetailsActivity.class.getName(), started.intent.getComponent().getClassName());
        return started;
    }

    private static TaskDetailsActivity openDetails(ShadowActivity.IntentForResult started) throws InterruptedException {
        TaskDetailsActivity details = Robolectric.buildActivity(TaskDetailsActivity.class, started.intent).setup().get();
        TextView number = details.findViewById(R.id.task_details_number_label);
        // The number label is filled only when the task details arrive, so the screen is awaited
        // until it is not empty.
        StubBackend.await(() -> number.getText().length() > 0);
        return details;
    }

    /** Plays the camera: writes a photo into the file the app gave and reports success. */
    private static void takePhoto(Activity activity) throws Exception {
        // The app must have just started the camera with ACTION_IMAGE_CAPTURE.
        Intent camera = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The file is rebuilt from the URI's last segment in the app's external Pictures
        // directory, where the app is expected to have created it.
        File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment());
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 40 by 30 bitmap saved as JPEG at quality 90 gives the app a real image to read and
            // send.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // A capture with EXTRA_OUTPUT returns no data, so an empty intent with RESULT_OK is
        // enough.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, new Intent());
    }

    private static DialogFragment openAddLineDialog(TaskDetailsActivity details) throws InterruptedException {
        details.findViewById(R.id.task_details_add_new_service_type_button).performClick();
        // The dialog fragment is awaited first by tag, then until its view exists, since the view
        // comes after the fragment is added.
        StubBackend.await(() -> details.getSupportFragmentManager().findFragmentByTag("AddServiceTypeDialogFragment") != null);
        DialogFragment dialog = (DialogFragment) details.getSupportFragmentManager().findFragmentByTag("AddServiceTypeDialogFragment");
        StubBackend.await(() -> dialog.getView() != null);
        return dialog;
    }

    private static void submitLine(DialogFragment dialog, String qty, String remark) {
        // Idling before lets the dialog's pending setup run. Idling after lets the click's toast,
        // dismissal or list update run before the caller checks them.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) dialog.requireView().findViewById(R.id.enter_qty_input)).setText(qty);
        ((EditText) dialog.requireView().findViewById(R.id.enter_remark_input)).setText(remark);
        dialog.requireView().findViewById(R.id.service_type_submit_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsFollowTabSpinnersAndSwipeRefresh() throws Exception {
        startDay();
        TaskFragment pickup = openPickupTab();
        String today = texts(pickup);
        // Today's pickup list holds #5002, still pending. #5003 and #5004 are not pickups of
        // today.
        assertTrue(today.contains("#5002") && today.contains("Anita Sharma") && today.contains("Pending"));
        assertFalse(today.contains("#5003") || today.contains("#5004"));
        TaskFragment delivery = tab(false);
        // The delivery tab loads on its own and shows #5003 and #5005 but not the pickup #5001.
        StubBackend.await(() -> row(delivery, "#5003") != null && row(delivery, "#5005") != null);
        assertFalse(texts(delivery).contains("#5001"));

        // The task changes on the server; a swipe down on the list fetches it again.
        StubBackend.post("v1/idriver/startTrip", session() + "&booking_id=BK1001&lat=1&lng=1");
        // A swipe's animation never ends without drawing here: the listener the app set is called
        // as the layout calls it at the end of the swipe.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pickup.requireView().findViewById(R.id.swipeRefresh))).onRefresh();
        // The reload is awaited until #5001 is still listed and no row reads Pending.
        StubBackend.await(() -> row(pickup, "#5001") != null && !texts(pickup).contains("Pending"));

        // Status "Completed" for today: nothing; then "Yesterday": yesterday's completed pickup.
        select(pickup, R.id.task_sort_status_spinner, 3);
        TextView empty = pickup.requireView().findViewById(R.id.empty_list_label);
        StubBackend.await(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals("There are no tasks found matching your criteria.", empty.getText().toString());
        // The list is hidden behind the empty label, so no row is found.
        assertTrue(row(pickup, "#5001") == null);
        // Sort spinner position 2 selects Yesterday, where the completed pickup #5004 is.
        select(pickup, R.id.task_sort_spinner, 2);
        StubBackend.await(() -> row(pickup, "#5004") != null);
        assertEquals(View.GONE, empty.getVisibility());
        // #5007 is not in yesterday's completed pickups.
        assertFalse(texts(pickup).contains("#5007"));
    }

    @Test
    public void offlineTabsAskToCheckIn() throws Exception {
        // Without startDay, the tabs open with the driver offline.
        openMain();
        shadowOf(Looper.getMainLooper()).idle();
        for (TaskFragment tab : new TaskFragment[]{tab(true), tab(false)}) {
            TextView empty = tab.requireView().findViewById(R.id.empty_list_label);
            assertEquals("Please check-in to view your tasks.", empty.getText().toString());
            assertEquals(View.VISIBLE, empty.getVisibility());
            // "#50" would match any task number starting with it, so no task row of any kind is
            // shown.
            assertTrue(row(tab, "#50") == null);
        }
    }

    @Test
    public void tappedTaskShowsDetailsCallsAndNavigates() throws Exception {
        startDay();
        TaskFragment pickup = openPickupTab();
        // #5004 is yesterday's task, so the list moves to Yesterday first.
        select(pickup, R.id.task_sort_spinner, 2);
        StubBackend.await(() -> row(pickup, "#5004") != null);
        ShadowActivity.IntentForResult started = tapTask(pickup, "#5004");
        // Rows start the details screen with request code 2.
        assertEquals(2, started.requestCode);
        TaskDetailsActivity details = openDetails(started);

        String shown = texts(details.getWindow().getDecorView());
        // The date is formatted as the screen shows it, in the default locale, e.g. "March 04,
        // 25".
        String date = LocalDate.now().minusDays(1).format(DateTimeFormatter.ofPattern("MMMM dd, yy", Locale.getDefault()));
        for (String expected : new String[]{"#5004", "Completed", "Anita Sharma", "9845000001",
                date + " | 11:00 AM - 12:00 PM", "12, 5th Cross, HAL 2nd Stage", "Bedsheets", "450.00",
                "Indiranagar Hub", "Service Type", "Wash and Fold", "6", "Ironing", "4", "Pillow covers"}) {
            // On failure, the message gives the missing text and everything shown.
            assertTrue(expected + " in" + shown, shown.contains(expected));
        }
        // A completed task offers no trip or fail button.
        assertEquals(View.GONE, details.findViewById(R.id.task_detail_trip_button).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.task_detail_trip_fail_button).getVisibility());

        details.findViewById(R.id.task_detail_customer_number_button).performClick();
        Intent dial = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL only opens the dialer with the number; it places no call.
        assertEquals("tel:9845000001", dial.getDataString());
        // Idling lets the next button take its click.
        shadowOf(Looper.getMainLooper()).idle();
        details.findViewById(R.id.task_detail_location_navigation_button).performClick();
        Intent map = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        // The geo URI centres nowhere and searches the task's coordinates to four decimals,
        // labelled with the address.
        assertEquals("geo:0,0?q=12.9850,77.6550(12, 5th Cross, HAL 2nd Stage)", map.getData().toString());
        // The intent is bound to the maps app's package, so without that app it resolves to
        // nothing.
        assertEquals(details.getString(R.string.google_map_package_name), map.getPackage());

        // On a phone without the maps app nothing opens.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(Looper.getMainLooper()).idle();
        details.findViewById(R.id.task_detail_location_navigation_button).performClick();
        Intent none = shadowOf(details).getNextStartedActivity();
        // Either nothing was started or the last intent was not the map view.
        assertTrue(none == null || !Intent.ACTION_VIEW.equals(none.getAction()));
    }

    @Test
    public void startAndEndTripCompletesTaskAndRefreshesList() throws Exception {
        startDay();
        TaskFragment pickup = openPickupTab();
        ShadowActivity.IntentForResult started = tapTask(pickup, "#5001");
        TaskDetailsActivity details = openDetails(started);
        Button trip = details.findViewById(R.id.task_detail_trip_button);
        // A pending task offers to start its trip.
        assertEquals("Start Trip", trip.getText().toString());

        trip.performClick();
        // Starting succeeds once the button turns to End Trip, and the server marks the task
        // Started.
        StubBackend.await(() -> "End Trip".contentEquals(trip.getText()));
        assertEquals("Started", serverTask("BK1001").get("booking_status").getAsString());

        DialogFragment line = openAddLineDialog(details);
        ((Spinner) line.requireView().findViewById(R.id.select_service_type_spinner)).setSelection(2, false);
        submitLine(line, "5", "Shirts");
        ((Spinner) details.findViewById(R.id.task_details_payment_mode_spinner)).setSelection(2, false);
        ((EditText) details.findViewById(R.id.task_details_transaction_id_input)).setText("UPI4455");
        // The second click ends the trip; the screen closes with RESULT_OK once the server
        // completes the task.
        trip.performClick();
        StubBackend.await(details::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());

        JsonObject task = serverTask("BK1001");
        assertEquals("Completed", task.get("booking_status").getAsString());
        assertEquals("UPI", task.get("payment_mode").getAsString());
        assertEquals("UPI4455", task.get("transaction_id").getAsString());
        // The service lines are read from the reply's "remarkkkk" array as the server returns
        // them.
        JsonArray lines = task.getAsJsonArray("remarkkkk");
        assertEquals(1, lines.size());
        assertEquals("Dry Clean", lines.get(0).getAsJsonObject().get("service_type").getAsString());
        assertEquals("5", lines.get(0).getAsJsonObject().get("qty").getAsString());
        assertEquals("Shirts", lines.get(0).getAsJsonObject().get("remarks").getAsString());

        // The details' result is sent to the main screen as the system would, which reloads the
        // pickup list showing #5001 Completed.
        shadowOf(main).receiveResult(started.intent, shadowOf(details).getResultCode(), shadowOf(details).getResultIntent());
        StubBackend.await(() -> row(pickup, "#5001") != null && texts(row(pickup, "#5001")).contains("Completed"));
    }

    @Test
    public void failTripWithRemarkAndPhoto() throws Exception {
        startDay();
        TaskFragment pickup = openPickupTab();
        TaskDetailsActivity details = openDetails(tapTask(pickup, "#5002"));
        details.findViewById(R.id.task_detail_trip_fail_button).performClick();
        // The fail dialog is awaited until its remark spinner exists.
        StubBackend.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.spinnerFailedRemark) != null);
        Dialog fail = ShadowDialog.getLatestDialog();
        Spinner remarks = fail.findViewById(R.id.spinnerFailedRemark);
        assertEquals(3, remarks.getCount());
        // Of the three remarks, position 2 is "Address not found".
        remarks.setSelection(2, false);
        ((EditText) fail.findViewById(R.id.enter_fail_remark_input)).setText("Gate locked");
        // The photo button starts the camera from the details activity, so the capture is played
        // on it.
        fail.findViewById(R.id.failedImage).performClick();
        takePhoto(details);
        fail.findViewById(R.id.service_type_submit_button).performClick();
        StubBackend.await(details::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());

        JsonObject task = serverTask("BK1002");
        assertEquals("Failed", task.get("booking_status").getAsString());
        // The server stores the chosen remark and the typed text joined by " - ".
        assertEquals("Address not found - Gate locked", task.get("failed_remark").getAsString());
        JsonArray media = task.getAsJsonArray("task_media");
        assertEquals(1, media.size());
        // The failure photo is stored as one media item of type "failed".
        assertEquals("failed", media.get(0).getAsJsonObject().get("type").getAsString());
    }

    @Test
    public void serviceLineNeedsQuantityAndRemarkThenJoinsTheLines() throws Exception {
        startDay();
        TaskFragment pickup = openPickupTab();
        TaskDetailsActivity details = openDetails(tapTask(pickup, "#5001"));
        RecyclerView lines = details.findViewById(R.id.task_details_pickup_recycler_view);
        // Task #5001 has no service lines yet.
        assertEquals(0, lines.getAdapter().getItemCount());

        DialogFragment line = openAddLineDialog(details);
        // An empty quantity and a zero quantity give the same message and nothing is sent.
        submitLine(line, "", "Shirts");
        assertEquals("Please enter quantity.", ShadowToast.getTextOfLatestToast());
        submitLine(line, "0", "Shirts");
        assertEquals("Please enter quantity.", ShadowToast.getTextOfLatestToast());
        // A missing remark is refused too, and the dialog stays open.
        submitLine(line, "3", "");
        assertEquals("Please enter remark.", ShadowToast.getTextOfLatestToast());
        assertTrue(line.isAdded());
        ((Spinner) line.requireView().findViewById(R.id.select_service_type_spinner)).setSelection(1, false);
        submitLine(line, "3", "Shirts");
        assertEquals("Service type added successfully.", ShadowToast.getTextOfLatestToast());
        // After a valid line, the dialog closes and the list lays out two children, the new line
        // and the "Service Type" heading found among its texts.
        StubBackend.await(() -> !line.isAdded() && lines.getChildCount() == 2);
        String shown = texts(lines);
        assertTrue(shown, shown.contains("Service Type") && shown.contains("Wash and Iron")
                && shown.contains("3") && shown.contains("Shirts"));
    }

    @Test
    public void taskPhotoIsSentAndShown() throws Exception {
        startDay();
        TaskFragment pickup = openPickupTab();
        TaskDetailsActivity details = openDetails(tapTask(pickup, "#5001"));
        RecyclerView photos = details.findViewById(R.id.task_image_recycler_view);
        // The add-photo button starts the camera from the details activity.
        details.findViewById(R.id.addIV).performClick();
        takePhoto(details);
        // The photo appears in the list after the server accepts it.
        StubBackend.await(() -> photos.getChildCount() == 1);
        assertEquals("Photo added to the task.", ShadowToast.getTextOfLatestToast());
        JsonArray media = serverTask("BK1001").getAsJsonArray("task_media");
        assertEquals(1, media.size());
        // A photo taken from a pickup task is stored with type "pickup" and a path.
        assertEquals("pickup", media.get(0).getAsJsonObject().get("type").getAsString());
        assertNotNull(media.get(0).getAsJsonObject().get("path"));
    }
}
