/*
 * Drives the mobile-number-and-OTP sign-in of DriverAuthenticationActivity against the stub server
 * that StubBackend runs. Each test resets that server, grants location and places the device, runs
 * the app's start, and then builds the activity. The helpers type a number and press sign-in, wait
 * for the OTP fragment to resume, and fill the four OTP boxes. The tests read the OTP back from
 * the server's log with otpFor, so they type the code the server really issued. Replies arrive on
 * the main looper, so each step idles it, mostly through StubBackend.await, which fails after ten
 * seconds.
 */
package com.elrarel.laundrology_executive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.provider.Settings;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.elrarel.laundrology_executive.app_base.FEApplication;
import com.elrarel.laundrology_executive.driver_authentication.DriverAuthenticationActivity;
import com.elrarel.laundrology_executive.driver_authentication.LoginRegisterFragment;
import com.elrarel.laundrology_executive.driver_authentication.OTPVerificationFragment;
import com.elrarel.laundrology_executive.main.MainActivity;
import com.elrarel.laundrology_executive.services.MyIntentService;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Sign-in with mobile number and OTP (DriverAuthenticationActivity and its two fragments). */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * The driver number that the tests sign in with; test 117 expects the server to store user id
     * "101" for it.
     */
    private static final String DRIVER = "9876543210";
    /**
     * Kept so that tests can pause and resume the same activity later.
     */
    private ActivityController<DriverAuthenticationActivity> controller;
    private DriverAuthenticationActivity activity;

    @Before
    public void setUp() throws Exception {
        // Must run first: it clears library statics left by an earlier test and brings the server
        // back to its seed data.
        StubBackend.reset();
        // Grants both location permissions before the activity exists; the permission test takes
        // them away again.
        StubBackend.locateDeviceAt(12.97, 77.59);
        // The splash screen gets the connection id before sign-in starts.
        AppStartTest.startApp();
        // setup() takes the activity through create, start and resume, so its views can be found
        // at once.
        controller = Robolectric.buildActivity(DriverAuthenticationActivity.class).setup();
        activity = controller.get();
    }

    private void enterNumber(String number) {
        ((EditText) activity.findViewById(R.id.enter_login_mobile_number)).setText(number);
        // The click checks the number locally and, if it passes, sends the OTP request.
        activity.findViewById(R.id.main_sign_in_button).performClick();
    }

    private OTPVerificationFragment otpScreen() {
        // Null while only the number screen is shown, as test 104 checks after a refusal.
        return (OTPVerificationFragment) activity.getSupportFragmentManager().findFragmentByTag("OTPVerificationFragment");
    }

    private void openOtpScreen() throws InterruptedException {
        enterNumber(DRIVER);
        // Waits for the resumed state, not just the fragment's presence, so the OTP views exist
        // before typeOtp looks them up.
        StubBackend.await(() -> otpScreen() != null && otpScreen().isResumed());
    }

    private void typeOtp(String otp) {
        int[] boxes = {R.id.otp_input_one, R.id.otp_input_two, R.id.otp_input_three, R.id.otp_input_four};
        // Puts one character in each box, so "1234" gives "1", "2", "3", "4"; a code shorter than
        // four characters throws StringIndexOutOfBoundsException.
        for (int i = 0; i < 4; i++) {
            ((EditText) activity.findViewById(boxes[i])).setText(otp.substring(i, i + 1));
        }
    }

    @Test
    public void validNumberGetsOtpAndOpensOtpScreen() throws Exception {
        openOtpScreen();
        // A logged OTP shows that the request reached the server.
        assertNotNull(StubBackend.otpFor(DRIVER));
        assertTrue(((TextView) activity.findViewById(R.id.verify_otp_message_label)).getText().toString().contains(DRIVER));
        // The progress dialog must already be gone once the reply has been handled.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("progress_dialog"));
    }

    @Test
    public void numberOfWrongLengthOrUnknownToServerIsRefused() throws Exception {
        // Five digits fail the local length check.
        enterNumber("98765");
        EditText input = activity.findViewById(R.id.enter_login_mobile_number);
        assertEquals("Please enter 10-digit mobile number.", input.getError().toString());
        // Passes when the log is empty or holds no OTP for the short number.
        assertTrue(StubBackend.LOG.length() == 0 || StubBackend.otpFor("98765") == null);

        input.setError(null);
        // Clears the error and settles the looper before the second attempt.
        shadowOf(Looper.getMainLooper()).idle();
        // Ten digits pass the local check, so the server itself must refuse this number, and it
        // answers with a toast.
        enterNumber("9000000000");
        StubBackend.await(() -> ShadowToast.getLatestToast() != null);
        assertNull(StubBackend.otpFor("9000000000"));
        assertNull(otpScreen());
        // The refusal leaves the number screen in place.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("LoginFragment") instanceof LoginRegisterFragment);
    }

    @Test
    public void correctOtpSignsInAndOpensMainScreen() throws Exception {
        openOtpScreen();
        typeOtp(StubBackend.otpFor(DRIVER));
        StubBackend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Tests the flag bit in the intent's flags.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(activity.isFinishing());
        assertEquals("101", FEApplication.getPreferenceManager().getUserId());
        assertFalse(FEApplication.getPreferenceManager().getAuthCode().isEmpty());
        // The key and topic names are taken as the app stores them after login.
        assertTrue(FEApplication.getPreferenceManager().getBooleanValue("is_34"));
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().contains("pickdel_1"));
    }

    @Test
    public void otpTypedBeforeTheLocationClientConnectsSignsIn() throws Exception {
        enterNumber(DRIVER);
        // The replies run one at a time up to the OTP screen's resume, whose location client is
        // still connecting then.
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // A ten-second limit on wall-clock time, the same as await.
        long deadline = System.currentTimeMillis() + 10000;
        while (otpScreen() == null || !otpScreen().isResumed()) {
            assertTrue(System.currentTimeMillis() < deadline);
            // Runs one task at a time so the loop stops exactly at the resume, before any later
            // queued task. When the queue is empty, it sleeps so that network threads can post
            // their replies.
            if (looper.isIdle()) {
                Thread.sleep(10);
            } else {
                looper.runOneTask();
            }
        }
        typeOtp(StubBackend.otpFor(DRIVER));
        StubBackend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongOrIncompleteOtpDoesNotSignIn() throws Exception {
        openOtpScreen();
        String otp = StubBackend.otpFor(DRIVER);
        ((EditText) activity.findViewById(R.id.otp_input_four)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        assertEquals(activity.getString(R.string.enter_correct_otp), ShadowToast.getTextOfLatestToast());

        // Picks a code that must differ from the real one: "1111" if the real one is "0000",
        // otherwise "0000".
        typeOtp(otp.equals("0000") ? "1111" : "0000");
        // A toast other than the local one means the server's refusal has arrived.
        StubBackend.await(() -> !activity.getString(R.string.enter_correct_otp).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A refused OTP must leave the auth code empty.
        assertTrue(FEApplication.getPreferenceManager().getAuthCode().isEmpty());
    }

    @Test
    public void countdownEnablesResendWhichReplacesTheOtp() throws Exception {
        openOtpScreen();
        Button resend = activity.findViewById(R.id.otp_resend_button);
        // Resend stays disabled while the countdown runs.
        assertFalse(resend.isEnabled());
        // The system runs the countdown service the screen started.
        Intent timer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(MyIntentService.class.getName(), timer.getComponent().getClassName());
        // Robolectric only records a started service, so the test builds one from the captured
        // intent and starts it with flags 0 and start id 1.
        Robolectric.buildService(MyIntentService.class, timer).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // 170 seconds left after 10 implies a countdown of 180 seconds.
        assertEquals(String.format(activity.getString(R.string.resend_in), 170), resend.getText().toString());
        // Another 170 seconds brings the countdown to zero.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(170));
        assertTrue(resend.isEnabled());
        assertEquals(activity.getString(R.string.resend), resend.getText().toString());

        String oldOtp = StubBackend.otpFor(DRIVER);
        resend.performClick();
        // Resend empties the OTP boxes.
        assertEquals("", ((EditText) activity.findViewById(R.id.otp_input_one)).getText().toString());
        // otpFor throws the checked IOException, which a BooleanSupplier can't declare, so it is
        // wrapped in an AssertionError.
        StubBackend.await(() -> {
            try {
                return !oldOtp.equals(StubBackend.otpFor(DRIVER));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // Tries the old OTP directly with the stored connection id; a failure reply shows that the
        // new OTP replaced it.
        String reply = StubBackend.post("v1/idriver/driver_login", "connection_id="
                + FEApplication.getPreferenceManager().getStringValue("c_id") + "&user_phone=" + DRIVER + "&otp=" + oldOtp + "&fcm_token=t");
        assertTrue(reply.contains("failure"));
    }

    @Test
    public void changeNumberGoesBackToNumberScreen() throws Exception {
        openOtpScreen();
        // Lets pending work finish before the change-number click.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.otp_change_number_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("LoginFragment") instanceof LoginRegisterFragment);
    }

    @Test
    public void declinedLocationSettingsAreNotAskedAgainOnResume() throws Exception {
        LocationManager locations = activity.getSystemService(LocationManager.class);
        // With both providers off, the screen opens the location settings for a result.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        openOtpScreen();
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.intent.getAction());
        // Returns from the settings as if the user backed out.
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // Drains every later start-for-result; none may be the location settings again.
        for (ShadowActivity.IntentForResult started; (started = shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
            assertNotEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, started.intent.getAction());
        }
    }

    @Test
    public void withoutLocationPermissionItIsAskedAgainAndNothingIsSent() throws Exception {
        // Takes away the permissions that setUp granted.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        openOtpScreen();
        ShadowActivity.PermissionsRequest firstRequest = shadowOf(activity).getLastRequestedPermission();
        assertNotNull(firstRequest);
        // Denied: the prompt closes, the screen resumes and doesn't ask again at once.
        activity.onRequestPermissionsResult(firstRequest.requestCode, firstRequest.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        controller.pause().resume();
        // The same request object means no new prompt came on resume.
        assertSame(firstRequest, shadowOf(activity).getLastRequestedPermission());
        typeOtp(StubBackend.otpFor(DRIVER));
        shadowOf(Looper.getMainLooper()).idle();
        // Entering the OTP prompts for the permission again.
        assertNotSame(firstRequest, shadowOf(activity).getLastRequestedPermission());
        // A real pause gives any request the OTP may have started time to reply before the looper
        // runs.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            // Intents without a component compare as "".
            assertNotEquals(MainActivity.class.getName(), started.getComponent() == null ? "" : started.getComponent().getClassName());
        }
        // The seed user id must not be stored.
        assertNotEquals("101", FEApplication.getPreferenceManager().getUserId());
    }
}
