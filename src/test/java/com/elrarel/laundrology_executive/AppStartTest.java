/*
 * Robolectric tests that build SplashActivity against StubBackend and check where it leads.
 * startApp is the shared driver: it launches the splash, waits for it to start another activity,
 * and hands back that intent so each test can assert on the target or build it. The tests set
 * their starting state before launching: a stored user, a refused minimum version or no active
 * network. collectTexts and saveScreenshot are static so LogisticsTest can reuse them.
 */
package com.elrarel.laundrology_executive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.elrarel.laundrology_executive.app_base.FEApplication;
import com.elrarel.laundrology_executive.driver_authentication.DriverAuthenticationActivity;
import com.elrarel.laundrology_executive.driver_authentication.LoginRegisterActivity;
import com.elrarel.laundrology_executive.main.MainActivity;
import com.elrarel.laundrology_executive.main.SplashActivity;
import com.elrarel.laundrology_executive.rest.response.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start: splash (connection, version check), then the sign-in entry screen or the main
 * screen. Also the README's start command: it prints the screen reached and saves a screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test so each one starts from StubBackend's default state; a test that
        // needs other server settings calls reset again with them, as the version test does.
        StubBackend.reset();
    }

    /** Launches the splash screen and returns the intent of the screen it opens. */
    static Intent startApp() throws InterruptedException {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash starts its next screen only after its server calls answer, so the test polls
        // until a start is recorded; peek leaves the intent queued, so the get on the next line
        // still returns it.
        StubBackend.await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void startWithNoUserLandsOnSignInEntry() throws Exception {
        Intent next = startApp();
        assertEquals(LoginRegisterActivity.class.getName(), next.getComponent().getClassName());
        // A non-empty "c_id" shows the splash stored a connection id before moving on;
        // LogisticsTest builds its session string from this same key.
        assertFalse(FEApplication.getPreferenceManager().getStringValue("c_id").isEmpty());

        // The started intent is passed to buildActivity so the screen gets the extras the splash
        // sent.
        Activity screen = Robolectric.buildActivity(LoginRegisterActivity.class, next).setup().get();
        StringBuilder texts = new StringBuilder();
        collectTexts(screen.getWindow().getDecorView(), texts);
        System.out.println("Reached " + screen.getClass().getName() + " showing:" + texts);
        assertTrue(texts.toString().contains(screen.getString(R.string.sign_in)));
        saveScreenshot(screen, new File("target/screenshots/start.png"));
    }

    @Test
    public void startWithStoredUserLandsOnMainScreen() throws Exception {
        UserManager user = new UserManager();
        user.setUserId("101");
        // Storing a user with an id under "login_details" is the only change from the no-user
        // test, and it turns the target into MainActivity.
        FEApplication.getPreferenceManager().saveUserManager("login_details", user);
        assertEquals(MainActivity.class.getName(), startApp().getComponent().getClassName());
    }

    @Test
    public void refusedVersionSendsUserToStoreOnly() throws Exception {
        // A minimum version far above any real version code makes the splash refuse this build;
        // the expected result is a view intent whose data holds the app's package name, plus a
        // non-empty toast.
        StubBackend.reset("min_version=999999999");
        Intent next = startApp();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertTrue(next.getDataString().contains(RuntimeEnvironment.getApplication().getPackageName()));
        assertTrue(ShadowToast.getTextOfLatestToast().length() > 0);
    }

    @Test
    public void noNetworkShowsToastAndGoesNowhere() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // With no active network the splash must stop at its connection check, so the asserts run
        // straight away without await: there is nothing to wait for.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(splash.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void signInEntryOpensSignInAndRiderAppStorePage() {
        Activity entry = Robolectric.buildActivity(LoginRegisterActivity.class).setup().get();
        entry.findViewById(R.id.sign_in_button).performClick();
        assertEquals(DriverAuthenticationActivity.class.getName(),
                shadowOf(entry).getNextStartedActivity().getComponent().getClassName());
        // Runs the work the first click posted before the second click, so the two started intents
        // come out of the queue in click order.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        entry.findViewById(R.id.looking_for_rider_app).performClick();
        assertTrue(shadowOf(entry).getNextStartedActivity().getDataString()
                .endsWith(entry.getString(R.string.rider_app_pkg_name)));
    }

    /**
     * Depth-first walk: each visible TextView with text adds a line of "\n" plus two spaces, and a
     * view that is not visible skips its whole subtree. Buttons are TextViews, so their labels
     * count too; e.g. labels "Sign in" then "Register" give "\n  Sign in\n  Register".
     */
    static void collectTexts(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    static void saveScreenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The decor view is measured and laid out at exactly 1080 by 1920, the bitmap's size, so
        // it fills the image when drawn.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Creates target/screenshots on the first run; the stream below would fail without it.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot saved to " + file.getPath());
    }
}
