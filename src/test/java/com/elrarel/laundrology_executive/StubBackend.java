package com.elrarel.laundrology_executive;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.elrarel.laundrology_executive.app_base.FEApplication;
import com.elrarel.laundrology_executive.driver_authentication.DriverAuthenticationActivity;
import com.elrarel.laundrology_executive.helper.PreferenceManger;
import com.elrarel.laundrology_executive.rest.response.BaseResponse;
import com.elrarel.laundrology_executive.rest.response.UserManager;
import com.elrarel.laundrology_executive.rest.service.BaseService;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.PicassoProvider;

import butterknife.internal.DebouncingOnClickListener;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;


import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Test support: runs the backend replacement (stubs/server) in its own process on 127.0.0.1:8089,
 * resets its state, reads the OTPs it logs, and waits for the app's replies on the main looper.
 */
public final class StubBackend {
    /** The port of the base_url setting that points the app at this machine. */
    public static final int PORT = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.base_url)).getPort();
    public static final File LOG = new File("target/stub-server.log");
    private static Process process;

    public static synchronized void start() throws Exception {
        if (isListening()) {
            return;
        }
        process = new ProcessBuilder("java", "-cp", System.getProperty("java.class.path"),
                "stubserver.StubServer", String.valueOf(PORT), "stubs/server/seed.json")
                .redirectErrorStream(true).redirectOutput(LOG).start();
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        long deadline = System.currentTimeMillis() + 20000;
        while (!isListening()) {
            if (System.currentTimeMillis() > deadline) {
                throw new IllegalStateException("stub server did not start: " + new String(Files.readAllBytes(LOG.toPath())));
            }
            Thread.sleep(100);
        }
    }

    /** Stops the server, as when it can't be reached; the next reset starts it again. */
    public static synchronized void stop() throws InterruptedException {
        process.destroy();
        process.waitFor();
    }

    /**
     * Stops the server and takes its port with one that reads requests and answers none, so calls
     * stay pending; closing the handle drops them, and the app gets its failures. The next reset
     * starts the server again.
     */
    public static Closeable holdReplies() throws Exception {
        stop();
        ServerSocket port = new ServerSocket(PORT, 50, InetAddress.getLoopbackAddress());
        List<Socket> held = new CopyOnWriteArrayList<>();
        Thread accepting = new Thread(() -> {
            try {
                while (true) {
                    held.add(port.accept());
                }
            } catch (IOException closed) {
                // the handle was closed
            }
        });
        accepting.setDaemon(true);
        accepting.start();
        return () -> {
            port.close();
            for (Socket socket : held) {
                socket.close();
            }
        };
    }

    private static boolean isListening() {
        try (Socket ignored = new Socket("127.0.0.1", PORT)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Starts the server if needed and brings it back to its seed data. Also clears what the
     * libraries keep in static fields from an earlier test, which a new process would not have:
     * FileProvider's file roots (each test has new folders), Picasso's instance (built on an
     * earlier test's application) and ButterKnife's click guard (its re-enabling post is dropped
     * when Robolectric resets the main looper).
     */
    public static void reset(String... formFields) throws Exception {
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        ReflectionHelpers.setStaticField(Picasso.class, "singleton", null);
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        start();
        post("_reset", String.join("&", formFields));
    }

    /** Sends a form-encoded POST and returns the reply's body. */
    public static String post(String path, String form) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + PORT + "/" + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Grants the location permissions and puts the device at the given place. */
    public static void locateDeviceAt(double latitude, double longitude) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(location);
    }

    /**
     * Signs the driver in with the server (connection, OTP from the log, login) and stores the
     * session the way the app does after its OTP screen.
     */
    public static UserManager signIn(String phone) throws Exception {
        return signIn(phone, 18);
    }

    /** The same for a user type: 18 a driver, 1 an outlet manager (the server's outlet endpoints). */
    public static UserManager signIn(String phone, int userType) throws Exception {
        String connectionId = connect();
        UserManager user = login(connectionId, phone, userType);
        // A phone creates the manifest's providers at start; Picasso initialises itself in its own.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.elrarel.laundrology_executive.com.squareup.picasso");
        PreferenceManger preferences = FEApplication.getPreferenceManager();
        preferences.putString("c_id", connectionId);
        preferences.putInt("user_type_login_pref", userType);
        DriverAuthenticationActivity.onUserDataUpdate(RuntimeEnvironment.getApplication(), user);
        return user;
    }

    /** Signs another driver in with the server only; answers the form fields of that session. */
    public static String serverSession(String phone) throws Exception {
        String connectionId = connect();
        return "connection_id=" + connectionId + "&auth_code=" + login(connectionId, phone, 18).getAuthCode();
    }

    private static String connect() throws IOException {
        return JsonParser.parseString(post("v1/idriver", "api_key=test")).getAsJsonObject()
                .get("connection_id").getAsString();
    }

    private static UserManager login(String connectionId, String phone, int userType) throws IOException {
        String prefix = userType == 1 ? "outlet/" : "v1/idriver/";
        post(prefix + "request_login_otp/" + phone, "connection_id=" + connectionId);
        return new Gson().fromJson(post(prefix + (userType == 1 ? "manager_login" : "driver_login"),
                "connection_id=" + connectionId + "&user_phone=" + phone + "&otp=" + otpFor(phone)
                        + "&fcm_token=test"), BaseResponse.class).getUserManager();
    }

    /** The last OTP that the server logged for the number. */
    public static String otpFor(String phone) throws IOException {
        Pattern pattern = Pattern.compile("OTP for " + phone + ": (\\d+)");
        String otp = null;
        List<String> lines = Files.readAllLines(LOG.toPath());
        for (String line : lines) {
            Matcher matcher = pattern.matcher(line);
            if (matcher.find()) {
                otp = matcher.group(1);
            }
        }
        return otp;
    }

    /** Runs the main looper until no request is in flight, then once more for the last reply. */
    public static void settle() throws InterruptedException {
        Dispatcher dispatcher = ((OkHttpClient) BaseService.getAPIClient().callFactory()).dispatcher();
        await(() -> dispatcher.runningCallsCount() == 0 && dispatcher.queuedCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until the condition holds (the network replies come through it),
     * letting the device's clock move on as the real one does meanwhile (frames, layouts).
     */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("condition not reached in time");
            }
            Thread.sleep(20);
        }
    }
}
