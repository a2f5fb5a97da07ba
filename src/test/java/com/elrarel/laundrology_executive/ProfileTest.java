/*
 * Checks the Profile tab, the Requests tab and the screens profile rows open, against StubBackend.
 * Each test resets the stub, grants the camera permission and places the device at a fixed point,
 * then signs in a user whose phone number decides the profile's name, roles and hubs.
 * openMainOnTab runs the app start from AppStartTest, hands its final intent to MainActivity and
 * moves the pager to a tab. A row tap only records the intent of the screen it opens, so tests
 * build that screen from the recorded intent. Server effects are checked by posting directly with
 * the stored session values and searching the raw reply text.
 */
package com.elrarel.laundrology_executive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elrarel.laundrology_executive.app_base.FEApplication;
import com.elrarel.laundrology_executive.driver_authentication.DriverAuthenticationActivity;
import com.elrarel.laundrology_executive.main.AttendanceFragment;
import com.elrarel.laundrology_executive.main.CustomerRegistrationActivity;
import com.elrarel.laundrology_executive.main.MainActivity;
import com.elrarel.laundrology_executive.main.NewRequestActivity;
import com.elrarel.laundrology_executive.main.SplashActivity;
import com.elrarel.laundrology_executive.main.fragments.ProfileFragment;
import com.elrarel.laundrology_executive.main.fragments.RequestFragment;
import com.elrarel.laundrology_executive.rest.RestUtils;
import com.google.firebase.messaging.FirebaseMessaging;
import com.squareup.picasso.Picasso;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.Closeable;
import java.time.LocalDate;

/**
 * The profile tab and what it opens: new requests (also the requests tab), attendance, customer
 * registration and logout, against the stub server.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * The main signed-in user; other numbers stand for users with other roles.
     */
    private static final String DRIVER = "9876543210";
    /**
     * Pager positions matching the tab titles Pickup, Delivery, Route, Requests, Statuses,
     * Earnings, Chat, Profile.
     */
    private static final int REQUESTS_TAB = 3;
    private static final int PROFILE_TAB = 7;

    @Before
    public void setUp() throws Exception {
        StubBackend.reset();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The logout test later checks that the profile logged a non-null last known location,
        // which this placement provides.
        StubBackend.locateDeviceAt(12.97, 77.59);
    }

    /** From the app's start to the main screen, on the given tab. */
    private static MainActivity openMainOnTab(int tab) throws Exception {
        // AppStartTest.startApp returns the intent the start flow ends with, so MainActivity opens
        // as it would after launch.
        return showTab(Robolectric.buildActivity(MainActivity.class, AppStartTest.startApp()).setup().get(), tab);
    }

    private static MainActivity showTab(MainActivity main, int tab) {
        ((ViewPager) main.findViewById(R.id.main_view_pager)).setCurrentItem(tab);
        // Idling lets the pager create the tab's fragment view, which sends that tab's first
        // request.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        // Returns the first fragment of the type; it throws AssertionError if the pager has not
        // created that fragment yet.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static ProfileFragment openProfile() throws Exception {
        ProfileFragment profile = fragment(openMainOnTab(PROFILE_TAB), ProfileFragment.class);
        // The number label stays empty until the profile reply has been bound, so its text marks
        // the load as done.
        StubBackend.await(() -> text(profile.getView(), R.id.profile_user_number_label).length() > 0);
        return profile;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static boolean shown(View root, int id) {
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The activity that a tap on the profile row starts. */
    private static Intent tapRow(ProfileFragment profile, int rowId) {
        profile.getView().findViewById(rowId).performClick();
        // Returns null if the tap started nothing.
        return shadowOf(profile.getActivity()).getNextStartedActivity();
    }

    /** Request ids shown in the list, in order. */
    private static String rows(RecyclerView list) {
        // A RecyclerView has children only after measure and layout; exactly 1080 wide and at most
        // 5000 high makes every row of these short lists a child.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            ids.append(text(list.getChildAt(i), R.id.new_request_row_id_label)).append(';');
        }
        return ids.toString();
    }

    /**
     * Lays the list out first, then matches by suffix because the label reads like "PICKUP ID:
     * R2001"; it throws if no shown row ends with the id.
     */
    private static void accept(RecyclerView list, String requestId) {
        rows(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i), R.id.new_request_row_id_label).endsWith(requestId)) {
                list.getChildAt(i).findViewById(R.id.new_request_row_switch).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + requestId);
    }

    /** The tasks of the signed-in user as the server holds them. */
    private static String serverTasks(String type) throws Exception {
        // day=All and status=All request every task of that type; the raw reply is returned for
        // substring checks.
        return StubBackend.post("v1/idriver/task_list/" + type, "connection_id="
                + FEApplication.getPreferenceManager().getStringValue("c_id") + "&auth_code="
                + FEApplication.getPreferenceManager().getAuthCode() + "&day=All&status=All");
    }

    private static void awaitToast(String text) throws InterruptedException {
        StubBackend.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static String picassoLog() {
        StringBuilder log = new StringBuilder();
        // Only messages logged after Picasso logging was switched on appear here.
        ShadowLog.getLogsForTag("Picasso").forEach(item -> log.append(item.msg).append('\n'));
        return log.toString();
    }

    @Test
    public void profileShowsServerDataRolesAndHubs() throws Exception {
        StubBackend.signIn(DRIVER);
        // Logging is switched on before the profile opens so Picasso's request for the photo is
        // recorded.
        Picasso.get().setLoggingEnabled(true);
        ProfileFragment profile = openProfile();
        View view = profile.getView();
        assertEquals("Ravi Kumar", text(view, R.id.userName));
        assertEquals("ravi.kumar@example.com", text(view, R.id.profile_user_email_label));
        assertEquals(DRIVER, text(view, R.id.profile_user_number_label));
        // This user has roles 2 and 3 but not 1, and the logistics row is visible.
        assertFalse(shown(view, R.id.role1));
        assertTrue(shown(view, R.id.role2) && shown(view, R.id.role3));
        assertTrue(shown(view, R.id.rlLogistics));
        // Picasso asks the server for the photo; the server has none, so the placeholder stays.
        StubBackend.await(() -> picassoLog().contains("errored"));
        // The photo URL is the REST endpoint plus "driver/" plus the file name; because the
        // request errors, the default drawable remains.
        assertTrue(picassoLog().contains(RestUtils.getEndPoint() + "driver/ravi.jpg"));
        assertEquals(R.drawable.profile_default, shadowOf(((ImageView) view.findViewById(R.id.profile_image_view))
                .getDrawable()).getCreatedFromResId());

        // The hub list stays collapsed until the user row is tapped.
        assertFalse(shown(view, R.id.llListHub));
        view.findViewById(R.id.rlUser).performClick();
        assertTrue(shown(view, R.id.llListHub));
        RecyclerView hubs = view.findViewById(R.id.profile_hubs_connected_list_view);
        // AT_MOST bounds let both hub cards be laid out as children.
        hubs.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        hubs.layout(0, 0, hubs.getMeasuredWidth(), hubs.getMeasuredHeight());
        assertEquals(2, hubs.getChildCount());
        assertEquals("Indiranagar Hub", text(hubs.getChildAt(0), R.id.profile_hub_item_name_label));
        assertEquals("BLR-KOR", text(hubs.getChildAt(1), R.id.profile_hub_item_code_label));

        // Shown again after another tab: still one card a hub.
        ViewPager pager = profile.requireActivity().findViewById(R.id.main_view_pager);
        pager.setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        pager.setCurrentItem(PROFILE_TAB);
        shadowOf(Looper.getMainLooper()).idle();
        StubBackend.await(() -> text(profile.getView(), R.id.profile_user_number_label).length() > 0);
        assertEquals(2, ((RecyclerView) profile.getView().findViewById(R.id.profile_hubs_connected_list_view)).getAdapter().getItemCount());
    }

    @Test
    public void profileLeftWhileItsRequestIsPendingThenFailsClosesNothing() throws Exception {
        StubBackend.signIn(DRIVER);
        Intent start = AppStartTest.startApp();
        // Replies are held while the Closeable is open, so the activity is destroyed before the
        // profile reply arrives; closing releases it, and the failure must still reach the toast.
        try (Closeable held = StubBackend.holdReplies()) {
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, start).setup();
            showTab(main.get(), PROFILE_TAB);
            main.pause().stop().destroy();
        }
        StubBackend.await(() -> ShadowToast.showedToast("Failed to fetch profile. Please try again."));
    }

    @Test
    public void logisticsRowOnlyForRole34AndEmailHiddenForOutletManager() throws Exception {
        // This user has role 2 without role 3 and sees no logistics row.
        StubBackend.signIn("9876500001");
        View view = openProfile().getView();
        assertEquals("Suresh Naik", text(view, R.id.userName));
        assertFalse(shown(view, R.id.rlLogistics));
        assertTrue(shown(view, R.id.role2));
        assertFalse(shown(view, R.id.role3));

        // Meena Iyer holds role 1 only, has the email label hidden, and her photo is requested
        // under "outlet/".
        StubBackend.signIn("9876500002", 1);
        Picasso.get().setLoggingEnabled(true);
        view = openProfile().getView();
        assertEquals("Meena Iyer", text(view, R.id.userName));
        assertFalse(shown(view, R.id.profile_user_email_label));
        assertTrue(shown(view, R.id.role1));
        assertFalse(shown(view, R.id.role2));
        assertFalse(shown(view, R.id.rlLogistics));
        StubBackend.await(() -> picassoLog().contains(RestUtils.getEndPoint() + "outlet/meena.jpg"));
    }

    @Test
    public void newRequestScreenAcceptsRequestIntoTasksAndReturnsOk() throws Exception {
        StubBackend.signIn(DRIVER);
        Intent intent = tapRow(openProfile(), R.id.rlRequest);
        assertEquals(NewRequestActivity.class.getName(), intent.getComponent().getClassName());
        NewRequestActivity screen = Robolectric.buildActivity(NewRequestActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.new_request_recycler_view);
        // The three open requests in the order the server lists them, each with its type prefix.
        StubBackend.await(() -> rows(list).equals("PICKUP ID: R2001;DELIVERY ID: R2002;PICKUP ID: R2003;"));

        accept(list, "R2001");
        awaitToast("Request R2001 accepted. It is now in your tasks.");
        // The accepted row leaves the list, and the server now lists the request among the
        // driver's pickup tasks.
        StubBackend.await(() -> rows(list).equals("DELIVERY ID: R2002;PICKUP ID: R2003;"));
        assertTrue(serverTasks("pickup").contains("\"request_id\":\"R2001\""));

        // Going back finishes the screen with RESULT_OK.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void requestTabAcceptsAndRefusesRequestTakenMeanwhile() throws Exception {
        StubBackend.signIn(DRIVER);
        MainActivity main = openMainOnTab(REQUESTS_TAB);
        RecyclerView list = fragment(main, RequestFragment.class).getView().findViewById(R.id.new_request_recycler_view);
        StubBackend.await(() -> rows(list).contains("R2001") && rows(list).contains("R2003"));

        accept(list, "R2003");
        awaitToast("Request R2003 accepted. It is now in your tasks.");
        StubBackend.await(() -> !rows(list).contains("R2003"));
        assertTrue(serverTasks("pickup").contains("\"request_id\":\"R2003\""));

        // Another driver of hub 1 takes R2001 while the list still shows it.
        StubBackend.post("v1/idriver/accept", StubBackend.serverSession("9876500001") + "&request_id=R2001");
        accept(list, "R2001");
        awaitToast("Request R2001 has already been accepted by someone else.");
        // The refused row is removed too, leaving only R2002.
        StubBackend.await(() -> rows(list).equals("DELIVERY ID: R2002;"));
        assertFalse(serverTasks("pickup").contains("\"request_id\":\"R2001\""));
    }

    @Test
    public void attendanceListsDaysOfChosenMonthOrEmptyLabel() throws Exception {
        StubBackend.signIn(DRIVER);
        Intent intent = tapRow(openProfile(), R.id.rlAttendance);
        AttendanceFragment screen = Robolectric.buildActivity(AttendanceFragment.class, intent).setup().get();
        // The count of the last three days that fall in yesterday's month is the expected row
        // count. If today is the 2nd, only yesterday counts (1 row, starting at yesterday); if
        // today is the 15th, all three count and the first row is the 12th.
        LocalDate yesterday = LocalDate.now().minusDays(1);

        // The same month a year earlier has no attendance, so the empty label shows.
        chooseMonth(screen, yesterday.getMonthValue(), yesterday.getYear() - 1);
        screen.findViewById(R.id.search_report_button).performClick();
        StubBackend.await(() -> shown(screen.getWindow().getDecorView(), R.id.empty_list_label));
        assertEquals("No attendance found for this month.", text(screen.getWindow().getDecorView(), R.id.empty_list_label));

        chooseMonth(screen, yesterday.getMonthValue(), yesterday.getYear());
        // The month label ends with the chosen year after the dialog closes.
        assertTrue(text(screen.getWindow().getDecorView(), R.id.attendance_months_textView).endsWith(" " + yesterday.getYear()));
        screen.findViewById(R.id.search_report_button).performClick();
        ListView list = screen.findViewById(R.id.attendance_list_view);
        StubBackend.await(() -> list.getVisibility() == View.VISIBLE && list.getAdapter() != null);
        int expected = 0;
        for (int back = 1; back <= 3; back++) {
            if (LocalDate.now().minusDays(back).getMonth() == yesterday.getMonth()) expected++;
        }
        assertEquals(expected, list.getAdapter().getCount());
        assertTrue(list.getAdapter().getItem(0).toString().startsWith(yesterday.minusDays(expected - 1).toString()));
        assertFalse(shown(screen.getWindow().getDecorView(), R.id.empty_list_label));
    }

    /** Picks month and year in the dialog that the month label opens. */
    private static void chooseMonth(Activity screen, int month, int year) {
        // The label opens an AlertDialog with month and year pickers, and the positive button
        // applies the values.
        screen.findViewById(R.id.attendance_months_textView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((NumberPicker) dialog.findViewById(R.id.picker_month)).setValue(month);
        ((NumberPicker) dialog.findViewById(R.id.picker_year)).setValue(year);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void customerRegistrationSendsValidNumberOnly() throws Exception {
        StubBackend.signIn(DRIVER);
        Intent intent = tapRow(openProfile(), R.id.rlCustomerRegistration);
        CustomerRegistrationActivity screen = Robolectric.buildActivity(CustomerRegistrationActivity.class, intent).setup().get();
        View submit = screen.findViewById(R.id.submit_button);

        ((EditText) screen.findViewById(R.id.enterName)).setText("Kiran Rao");
        ((EditText) screen.findViewById(R.id.enterMobileNumber)).setText("98450001");
        // The 8-digit number is refused with a toast, and no request starts: the button stays
        // enabled and the progress stays hidden.
        submit.performClick();
        assertEquals("Enter Valid details", ShadowToast.getTextOfLatestToast());
        assertTrue(submit.isEnabled());
        assertFalse(shown(screen.getWindow().getDecorView(), R.id.customer_progress));

        ((EditText) screen.findViewById(R.id.enterMobileNumber)).setText("9845000099");
        submit.performClick();
        // The button is disabled while the request is pending and enabled again once the success
        // toast shows.
        assertFalse(submit.isEnabled());
        awaitToast("Customer registered. A WhatsApp welcome message was sent to 9845000099.");
        assertTrue(submit.isEnabled());
        // Posting the same number again returns "already registered", which shows the server
        // recorded the customer.
        assertTrue(StubBackend.post("v1/idriver/customer_registration_whatsapp_send", "connection_id="
                + FEApplication.getPreferenceManager().getStringValue("c_id") + "&auth_code="
                + FEApplication.getPreferenceManager().getAuthCode() + "&name=X&mobile=9845000099").contains("already registered"));
    }

    @Test
    public void logoutEndsSessionOnServerAndReturnsToSignIn() throws Exception {
        StubBackend.signIn(DRIVER);
        // The old session's values are kept so the test can show afterwards that the server
        // refuses them.
        String connectionId = FEApplication.getPreferenceManager().getStringValue("c_id");
        ProfileFragment profile = openProfile();
        String authCode = FEApplication.getPreferenceManager().getAuthCode();
        // While signed in, the app subscribes to the pickdel_2 topic; after logout, neither
        // pickdel_1 nor pickdel_2 remains.
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().contains("pickdel_2"));

        profile.getView().findViewById(R.id.rlLogout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The confirmation starts the logout request, and the test waits until a screen has been
        // started.
        StubBackend.await(() -> shadowOf(profile.getActivity()).peekNextStartedActivity() != null);

        assertEquals(DriverAuthenticationActivity.class.getName(),
                shadowOf(profile.getActivity()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(profile.getActivity().isFinishing());
        assertEquals("Logout Success.", ShadowToast.getTextOfLatestToast());
        assertTrue(FEApplication.getPreferenceManager().getAuthCode().isEmpty());
        assertFalse(FEApplication.getPreferenceManager().getBooleanValue("is_34"));
        assertFalse(FirebaseMessaging.getInstance().getSubscribedTopics().contains("pickdel_1"));
        assertFalse(FirebaseMessaging.getInstance().getSubscribedTopics().contains("pickdel_2"));
        assertTrue(ShadowLog.getLogsForTag("ProfileFragment").stream()
                .anyMatch(l -> l.msg.contains("last know location not null")));
        // The old session now gets error 90001 from the profile endpoint.
        assertTrue(StubBackend.post("v1/idriver/profile", "connection_id=" + connectionId + "&auth_code=" + authCode)
                .contains("\"Error\":\"90001\""));
    }

    @Test
    public void profileWithEndedSessionGoesBackToStart() throws Exception {
        StubBackend.signIn(DRIVER);
        ProfileFragment profile = openProfile();
        MainActivity main = (MainActivity) profile.getActivity();
        // The session ends on the server while the app still holds it, so the next profile fetch
        // hits 90001.
        StubBackend.post("v1/idriver/logout", "connection_id=" + FEApplication.getPreferenceManager().getStringValue("c_id")
                + "&auth_code=" + FEApplication.getPreferenceManager().getAuthCode());
        // Back to the profile tab: its view is made again and fetches the profile again.
        ViewPager pager = main.findViewById(R.id.main_view_pager);
        pager.setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        pager.setCurrentItem(PROFILE_TAB);
        // No idle follows the page change; the wait runs the looper until the reply clears the
        // session and finishes the activity.
        StubBackend.await(main::isFinishing);
        assertEquals(SplashActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(FEApplication.getPreferenceManager().getAuthCode().isEmpty());
    }
}
