/*
 * Robolectric tests of the logistics and barcode screens against StubBackend, for a signed-in user
 * whose day was started on the server. setUp signs in, places the device and builds the session
 * string; the tests then use it to post to the backend directly, both to change server state
 * behind the app and to read back what the app stored. The helpers chain: openMain waits for
 * online mode, openLogistics walks from the main screen to Logistics with its hubs loaded, search
 * picks a hub and waits for its rows, and detailsScreen opens a row. The barcode helpers reach
 * into the ZXing scanner view by reflection to feed it decoded codes.
 */
package com.elrarel.laundrology_executive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.elrarel.laundrology_executive.main.BarCodeScannerActivity;
import com.elrarel.laundrology_executive.main.BarcodeScanActivity;
import com.elrarel.laundrology_executive.main.logistic.GetPassDetails;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import me.dm7.barcodescanner.zxing.ZXingScannerView;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elrarel.laundrology_executive.app_base.FEApplication;
import com.elrarel.laundrology_executive.main.MainActivity;
import com.elrarel.laundrology_executive.main.logistic.Logistics;
import com.elrarel.laundrology_executive.rest.response.HubList;
import com.elrarel.laundrology_executive.rest.response.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Logistics of a role-34 user who is online: gate passes of a hub, shipping OTP, gate-pass
 * details and photo, barcode scans and their sync.
 */
@RunWith(RobolectricTestRunner.class)
public class LogisticsTest {
    private static final String DRIVER = "9876543210";
    /**
     * Form-encoded "connection_id=...&auth_code=..." prefix for every direct post; it is built
     * after sign-in so the posts act as the same user the app is signed in as.
     */
    private String session;

    @Before
    public void setUp() throws Exception {
        StubBackend.reset();
        // These coordinates come back in the gate-pass photo test as the lat and lng the server
        // stored with the photo.
        StubBackend.locateDeviceAt(12.97, 77.59);
        UserManager user = StubBackend.signIn(DRIVER);
        // c_id is read from the app's own preferences, so direct posts share the connection id the
        // app uses.
        session = "connection_id=" + FEApplication.getPreferenceManager().getStringValue("c_id") + "&auth_code=" + user.getAuthCode();
        // The day was started (online) on the server.
        StubBackend.post("v1/idriver/start_day", session + "&hid=1&meter_reading=1200&img=aGVsbG8=");
    }

    /** The main screen, once it has learnt from the server that the user is online. */
    private MainActivity openMain() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until the "online_mode" preference turns true, which shows the screen has taken in
        // the started day from the server before the test goes on.
        StubBackend.await(() -> FEApplication.getPreferenceManager().getBooleanValue("online_mode"));
        return main;
    }

    /** Logistics opened from the profile tab, with its hubs loaded and the first one selected. */
    private Logistics openLogistics() throws InterruptedException {
        MainActivity main = openMain();
        ((ViewPager) main.findViewById(R.id.main_view_pager)).setCurrentItem(7);
        shadowOf(Looper.getMainLooper()).idle();
        View logisticsRow = main.findViewById(R.id.rlLogistics);
        assertEquals(View.VISIBLE, logisticsRow.getVisibility());
        logisticsRow.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(Logistics.class.getName(), next.getComponent().getClassName());
        Logistics logistics = Robolectric.buildActivity(Logistics.class, next).setup().get();
        Spinner hubs = logistics.findViewById(R.id.spin_hub);
        // The hubs arrive from the server; an adapter together with a selected item means the
        // spinner has entries and its first one is picked.
        StubBackend.await(() -> hubs.getAdapter() != null && hubs.getSelectedItem() != null);
        return logistics;
    }

    private static String texts(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        StringBuilder texts = new StringBuilder();
        AppStartTest.collectTexts(root, texts);
        return texts.toString();
    }

    /** Go pressed for the hub at this position; waits for the gate pass rows. */
    private RecyclerView search(Logistics logistics, int hub, int rows) throws InterruptedException {
        ((Spinner) logistics.findViewById(R.id.spin_hub)).setSelection(hub);
        // Spinner selection callbacks are posted to the main looper, so idling delivers the new
        // hub before Go is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        logistics.findViewById(R.id.go).performClick();
        RecyclerView list = logistics.findViewById(R.id.rv_hubList);
        // Waits for exactly this many rows, e.g. 2 for Indiranagar and 1 for Koramangala, so a
        // list still holding the previous hub's rows with another count keeps the wait going.
        StubBackend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        // Called for its layout pass, not its text: RecyclerView creates row views only during
        // layout, and without them findViewHolderForAdapterPosition in detailsScreen would find no
        // row to click.
        texts(logistics);
        return list;
    }

    /** The details screen of the gate pass at this row of Indiranagar's list, loaded. */
    private GetPassDetails openDetails(int row) throws InterruptedException {
        return detailsScreen(row).get();
    }

    private ActivityController<GetPassDetails> detailsScreen(int row) throws InterruptedException {
        Logistics logistics = openLogistics();
        // Position 0 is Indiranagar with two gate passes, so row is 0 or 1.
        RecyclerView list = search(logistics, 0, 2);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        Intent next = shadowOf(logistics).getNextStartedActivity();
        assertNotNull(next.getParcelableExtra("m_data"));
        ActivityController<GetPassDetails> details = Robolectric.buildActivity(GetPassDetails.class, next).setup();
        // The gate-pass id text is filled only once the details have loaded, so it marks the
        // screen as ready.
        StubBackend.await(() -> ((TextView) details.get().findViewById(R.id.get_id)).length() > 0);
        return details;
    }

    /** The hub's shipping OTP as the server keeps it (viewed, type 2). */
    private JsonObject serverOtp(String hub) throws Exception {
        return JsonParser.parseString(StubBackend.post("v1/idriver/generate_view_shipping_otp",
                session + "&type=2&hub_id=" + hub)).getAsJsonObject();
    }

    @Test
    public void gatePassesOfAHubForTheDateAreListed() throws Exception {
        Logistics logistics = openLogistics();
        Spinner hubs = logistics.findViewById(R.id.spin_hub);
        assertEquals(3, hubs.getCount());
        assertEquals("Indiranagar Hub", ((HubList) hubs.getSelectedItem()).getName());
        // The date field defaults to today in yyyy-MM-dd, built here with the same default locale.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        assertEquals(today, ((TextView) logistics.findViewById(R.id.tv_date)).getText().toString());

        // The hubs drop down by name.
        hubs.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The open drop-down lives in a popup window; its content is measured at 800 wide and at
        // most 1000 tall and laid out so the list creates its rows before their texts are
        // collected.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View dropDown = popup.getContentView();
        dropDown.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        dropDown.layout(0, 0, 800, 1000);
        StringBuilder names = new StringBuilder();
        AppStartTest.collectTexts(dropDown, names);
        assertEquals("\n  Indiranagar Hub\n  Koramangala Hub\n  HSR Layout Outlet", names.toString());
        popup.dismiss();

        search(logistics, 0, 2);
        String shown = texts(logistics);
        assertTrue(shown.contains("#GP24001") && shown.contains("#GP24002"));
        assertFalse(shown.contains("GP24003"));

        // HSR Layout has none today: the empty label.
        hubs.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        logistics.findViewById(R.id.go).performClick();
        TextView empty = logistics.findViewById(R.id.tv_empty);
        StubBackend.await(() -> empty.getVisibility() == View.VISIBLE);

        // A swipe reloads the hubs (not doubled) and the chosen hub's gate passes: still none.
        SpinnerAdapter before = hubs.getAdapter();
        SwipeRefreshLayout swipe = logistics.findViewById(R.id.dataSwipeRefresh);
        // SwipeRefreshLayout has no public call that fires its listener, so the test reads the
        // private mListener field and calls onRefresh itself, as a swipe would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // The reload sets a new adapter, so a different adapter object shows the hubs came back;
        // the count of 3 below shows they were replaced rather than appended, which would give 6.
        StubBackend.await(() -> hubs.getAdapter() != before);
        StubBackend.settle();
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(3, hubs.getCount());
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void shippingOtpIsGeneratedAndViewedPerHub() throws Exception {
        Logistics logistics = openLogistics();
        TextView otp = logistics.findViewById(R.id.otp);
        logistics.findViewById(R.id.generateOtp).performClick();
        // A generated OTP is four digits, which the "- - - -" placeholder never matches, so the
        // wait ends only on a real code.
        StubBackend.await(() -> otp.getText().toString().matches("\\d{4}"));
        JsonObject kept = serverOtp("1");
        // The shown OTP and its "Created at: " line must both match what the server keeps for hub
        // 1.
        assertEquals(kept.get("shipping_otp").getAsString(), otp.getText().toString());
        assertEquals("Created at: " + kept.get("shipping_otp_updated_at").getAsString(),
                ((TextView) logistics.findViewById(R.id.otpText)).getText().toString());

        // A search with results views the hub's OTP as the server now keeps it.
        StubBackend.post("v1/idriver/generate_view_shipping_otp", session + "&type=1&hub_id=1");
        String renewed = serverOtp("1").get("shipping_otp").getAsString();
        search(logistics, 0, 2);
        StubBackend.await(() -> otp.getText().toString().equals(renewed));
        // Koramangala has its own OTP: none yet.
        search(logistics, 1, 1);
        // "- - - -" is what the screen shows for a hub that has no OTP yet.
        StubBackend.await(() -> otp.getText().toString().equals("- - - -"));
    }

    @Test
    public void tappedGatePassShowsItsDetailsAndItems() throws Exception {
        GetPassDetails details = openDetails(0);
        RecyclerView items = details.findViewById(R.id.rv_item);
        StubBackend.await(() -> items.getAdapter() != null);
        String shown = texts(details);
        for (String text : new String[]{"HUB CODE : BLR-IND", "#GP24001", "Ravi Kumar", "17", "4", "Shipped", "Outward",
                "Wash and Fold", "12", "Dry Clean", "5"}) {
            // Each text must be a whole line of collectTexts output, preceded by "\n  " and
            // followed by "\n" or the end, so "17" passes only as its own view and not inside a
            // longer text such as "#GP24017".
            assertTrue(text, shown.contains("\n  " + text + "\n") || shown.endsWith("\n  " + text));
        }
        assertEquals(View.GONE, details.findViewById(R.id.ll_ack).getVisibility());

        // An acknowledged gate pass shows its acknowledgement instead of the remaining items.
        details = openDetails(1);
        assertEquals("ACK7781", ((TextView) details.findViewById(R.id.acknowledge)).getText().toString());
        assertEquals(View.GONE, details.findViewById(R.id.ll_remain).getVisibility());
        assertEquals(View.VISIBLE, details.findViewById(R.id.ll_ack).getVisibility());
    }

    @Test
    public void gatePassPhotoIsTakenAndKeptByTheServer() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Registers a camera activity with an ACTION_IMAGE_CAPTURE filter in the default category
        // so the screen's capture intent resolves to something.
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Camera");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(camera, capture);
        ActivityController<GetPassDetails> screen = detailsScreen(0);
        GetPassDetails opened = screen.get();
        opened.findViewById(R.id.addIV).performClick();
        // peek leaves the capture intent queued so it can still be taken from the old instance
        // after recreation.
        StubBackend.await(() -> shadowOf(opened).peekNextStartedActivityForResult() != null);
        // The system recreates the screen while the camera is open.
        GetPassDetails details = screen.recreate().get();

        // Read from opened, not details, because the start was recorded on the instance that made
        // it.
        ShadowActivity.IntentForResult started = shadowOf(opened).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.intent.getAction());
        Uri output = started.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The file goes where the output URI points: the app's external pictures directory, named
        // after the URI's last segment; a 64 by 48 JPEG is written there as the camera would.
        File photo = new File(details.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment());
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The data intent is empty because, with EXTRA_OUTPUT, the photo is in the file rather
        // than in the result.
        shadowOf(details).receiveResult(started.intent, Activity.RESULT_OK, new Intent());
        StubBackend.await(() -> "Gate pass photo uploaded.".equals(ShadowToast.getTextOfLatestToast()));

        // Reads the gate pass back from the server: its first media entry must have a path under
        // "gatepass/" and the coordinates set in setUp.
        JsonObject media = JsonParser.parseString(StubBackend.post("v1/idriver/gatepass_detail", session + "&gatepass_number=GP24001"))
                .getAsJsonObject().getAsJsonObject("Gatepass_details").getAsJsonArray("gatepass_media").get(0).getAsJsonObject();
        assertTrue(media.get("path").getAsString().startsWith("gatepass/"));
        assertEquals(12.97, media.get("lat").getAsDouble(), 1e-6);
        assertEquals(77.59, media.get("lng").getAsDouble(), 1e-6);
    }

    /** Hands a decoded barcode to the scanner's registered result handler, as the camera would. */
    private static void scan(BarCodeScannerActivity scanner, String code) throws Exception {
        ViewGroup content = scanner.findViewById(android.R.id.content);
        // mResultHandler is the private handler the scanner activity registered on its
        // ZXingScannerView, the first child of the content view; calling it with a CODE_128 Result
        // feeds the text in as a camera read would, and the idle runs the toasts and finishes it
        // posts.
        Field handler = ZXingScannerView.class.getDeclaredField("mResultHandler");
        handler.setAccessible(true);
        ((ZXingScannerView.ResultHandler) handler.get(content.getChildAt(0)))
                .handleResult(new Result(code, null, null, BarcodeFormat.CODE_128));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private BarCodeScannerActivity openScanner(Activity from) {
        // A successful scan finishes the current scanner and starts a new one from it, so passing
        // the old scanner here picks up its successor.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(BarCodeScannerActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(BarCodeScannerActivity.class, next).setup().get();
    }

    private BarcodeScanActivity openBarcodeScans() throws InterruptedException {
        return barcodeScans().get();
    }

    private ActivityController<BarcodeScanActivity> barcodeScans() throws InterruptedException {
        MainActivity main = openMain();
        main.findViewById(R.id.toolbar_side_menu_icon).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(BarcodeScanActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(BarcodeScanActivity.class, next).setup();
    }

    @Test
    public void barcodesAreScannedAndSynced() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<BarcodeScanActivity> scansScreen = barcodeScans();
        BarcodeScanActivity scans = scansScreen.get();
        // With no saved scans the sync button is hidden.
        assertEquals(View.GONE, scans.findViewById(R.id.btnSyncNow).getVisibility());
        scans.findViewById(R.id.btnScanNow).performClick();
        BarCodeScannerActivity scanner = openScanner(scans);
        scan(scanner, "LDR100450001");
        assertEquals("Barcode scanned successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(scanner.isFinishing());
        scanner = openScanner(scanner);
        scan(scanner, "LDR100450002");

        // Back on the screen the scans started from.
        BarcodeScanActivity again = scansScreen.pause().resume().get();
        Button sync = again.findViewById(R.id.btnSyncNow);
        assertEquals("Sync Now (2 barcode)", sync.getText().toString());
        sync.performClick();
        // A successful sync finishes the screen; a freshly opened one with no sync button shows
        // the saved scans were cleared.
        StubBackend.await(again::isFinishing);
        assertEquals("2 barcodes synced.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, openBarcodeScans().findViewById(R.id.btnSyncNow).getVisibility());

        // The server marked them scanned; a scan on the collection vehicle counts down the order.
        assertTrue(StubBackend.post("v1/idriver/barcodescan", session + "&barcode=LDR100450002").contains("already scanned"));
        JsonObject loaded = JsonParser.parseString(StubBackend.post("v1/idriver/collection_vehicle_barcodescan",
                session + "&barcode=LDR100450001")).getAsJsonObject();
        assertEquals("Loaded on the collection vehicle.", loaded.get("Message").getAsString());
        assertEquals(2, loaded.getAsJsonObject("barcode_data").get("remaining_items").getAsInt());
    }

    @Test
    public void shortAndRepeatedBarcodesAreRefusedAndAFailedSyncKeepsTheScans() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        BarcodeScanActivity scans = openBarcodeScans();
        scans.findViewById(R.id.btnScanNow).performClick();
        BarCodeScannerActivity scanner = openScanner(scans);
        // An eight-character code, shorter than the twelve-character codes accepted elsewhere, is
        // refused and the scanner stays open.
        scan(scanner, "LDR10045");
        assertEquals("Invalid barcode", ShadowToast.getTextOfLatestToast());
        assertFalse(scanner.isFinishing());
        // This code is accepted and saved, so the scanner restarts and the new one shows a dialog
        // whose sync button counts 1.
        scan(scanner, "LDR999999999");
        scanner = openScanner(scanner);
        // With a saved scan the scanner offers its sync.
        Button sheetSync = ShadowDialog.getLatestDialog().findViewById(R.id.btnSyncNow);
        assertEquals("Sync Now (1 barcode)", sheetSync.getText().toString());
        // The same code again is refused as a repeat, and the scanner stays open.
        scan(scanner, "LDR999999999");
        assertEquals("Barcode scanned already", ShadowToast.getTextOfLatestToast());
        assertFalse(scanner.isFinishing());

        // The server knows no such barcode: the error is shown and the scan stays saved.
        sheetSync.performClick();
        // String.valueOf turns a null toast text into "null", so polling before any toast appears
        // cannot throw on startsWith.
        StubBackend.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Unknown barcodes"));
        // Without network, then with the server out of reach: "Please wait" closes and a message shows.
        ConnectivityManager connectivity = scanner.getSystemService(ConnectivityManager.class);
        // The current network is kept so it can be restored after the offline attempt.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        sheetSync.performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(scanner.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast());
        shadowOf(connectivity).setActiveNetworkInfo(network);
        // Stopping the backend makes the next sync fail to reach it; the progress dialog is
        // captured right after the click and awaited until it closes.
        StubBackend.stop();
        sheetSync.performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        StubBackend.await(() -> !progress.isShowing());
        assertEquals("Failed to update bar code. Try again.", ShadowToast.getTextOfLatestToast());
        // A freshly opened scan screen still counts 1 barcode, so neither the refused sync nor the
        // failed ones dropped the saved scan.
        assertEquals("Sync Now (1 barcode)", ((Button) openBarcodeScans().findViewById(R.id.btnSyncNow)).getText().toString());
    }
}
