/*
 * Stand-in for the company's backend, used for running and testing the app here: the in-memory
 * state of the stub server. It is loaded from the seed file (day offsets become dates around
 * today) and holds everything the endpoints change: connections, OTPs, sessions, tasks, requests,
 * attendance, chats, stored images and scan marks.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

class Store {
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm:ss");
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    final SecureRandom random = new SecureRandom();
    final long minVersion;
    final List<JsonObject> hubs, users, tasks, requests, remarks, gatePasses, slots, attendance,
            payouts, chats, customers, orders;
    final Set<String> connections = new HashSet<>();
    /** auth_code -> user id; a code leaves on logout. */
    final Map<String, String> sessions = new HashMap<>();
    /** phone -> the last OTP issued for it. */
    final Map<String, String> otps = new HashMap<>();
    /** request_id -> id of the user who accepted it. */
    final Map<String, String> accepted = new HashMap<>();
    /** hub id -> shipping OTP record. */
    final Map<String, JsonObject> shippingOtps = new HashMap<>();
    /** "user/hub/slot" -> booking ids in the order of the last reordering. */
    final Map<String, List<String>> routes = new HashMap<>();
    /** path -> bytes of an uploaded image, served back on GET. */
    final Map<String, byte[]> files = new HashMap<>();
    private int seq = 9000;

    Store(String seedPath, String minVersionOverride) throws IOException {
        JsonObject seed = JsonParser.parseString(Files.readString(Path.of(seedPath))).getAsJsonObject();
        minVersion = minVersionOverride != null && !minVersionOverride.isEmpty()
                ? Long.parseLong(minVersionOverride.trim()) : seed.get("min_version").getAsLong();
        hubs = list(seed, "hubs");
        users = list(seed, "users");
        tasks = list(seed, "tasks");
        requests = list(seed, "requests");
        remarks = list(seed, "remarks");
        gatePasses = list(seed, "gatepasses");
        slots = list(seed, "time_slots");
        attendance = list(seed, "attendance");
        payouts = list(seed, "payouts");
        chats = list(seed, "chats");
        customers = list(seed, "customers");
        orders = list(seed, "orders");

        String now = now();
        for (JsonObject u : users) {
            u.addProperty("user_id", str(u, "id"));
            u.addProperty("online", false);
        }
        for (JsonObject t : tasks) {
            dated(t, "booking_date");
            addHub(t);
            String day = str(t, "booking_date");
            String status = str(t, "booking_status");
            if (!status.equals("Pending")) t.addProperty("start_time", day + " " + str(t, "scheduled_start_time"));
            if (status.equals("Completed") || status.equals("Failed"))
                t.addProperty("end_time", day + " " + str(t, "scheduled_end_time"));
            if (!t.has("remarkkkk")) t.add("remarkkkk", new JsonArray());
            t.add("task_media", new JsonArray());
            t.addProperty("created_at", now);
            t.addProperty("last_updated_at", now);
        }
        for (JsonObject r : requests) {
            dated(r, "booking_date");
            addHub(r);
        }
        for (JsonObject g : gatePasses) {
            dated(g, "date");
            g.addProperty("hub_code", str(hub(str(g, "hub_id")), "hub_code"));
            for (String k : new String[]{"shipped_at", "received_at"})
                if (!str(g, k).isEmpty()) g.addProperty(k, str(g, "date") + " " + str(g, k));
            int total = 0;
            for (JsonElement d : g.getAsJsonArray("data"))
                total += Integer.parseInt(str(d.getAsJsonObject(), "item_count"));
            g.addProperty("total_items", String.valueOf(total));
            g.add("gatepass_media", new JsonArray());
        }
        for (JsonObject a : attendance) dated(a, "date");
        for (JsonObject p : payouts) dated(p, "date");
        long millis = System.currentTimeMillis();
        for (JsonObject c : chats) {
            c.addProperty("time_stamp", millis - c.remove("minutes_ago").getAsLong() * 60000L);
            c.addProperty("msg_id", nextNumber());
            c.addProperty("msg_temp_id", 0);
            c.addProperty("message_type", "TEXT");
            c.addProperty("message_status", "SEND");
        }
    }

    private static List<JsonObject> list(JsonObject seed, String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(key)) out.add(e.getAsJsonObject());
        return out;
    }

    /** Turns the seed's day_offset into the date under the given key. */
    private static void dated(JsonObject o, String key) {
        o.addProperty(key, LocalDate.now().plusDays(o.remove("day_offset").getAsInt()).format(DATE));
    }

    private void addHub(JsonObject o) {
        JsonObject h = hub(str(o, "hub_id"));
        o.addProperty("hub_name", str(h, "name"));
        o.addProperty("hub_code", str(h, "hub_code"));
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static String now() {
        return LocalDateTime.now().format(STAMP);
    }

    int nextNumber() {
        return ++seq;
    }

    String token() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format(Locale.ROOT, "%02x", x));
        return s.toString();
    }

    String fourDigits() {
        return String.format(Locale.ROOT, "%04d", random.nextInt(10000));
    }

    static JsonObject find(List<JsonObject> list, String key, String value) {
        for (JsonObject o : list) if (str(o, key).equals(value)) return o;
        return null;
    }

    JsonObject hub(String hid) {
        return find(hubs, "hid", hid);
    }

    JsonObject user(String id) {
        return find(users, "id", id);
    }

    JsonObject userByPhone(String phone, int userType) {
        JsonObject u = find(users, "user_phone", phone);
        return u != null && u.get("user_type").getAsInt() == userType ? u : null;
    }

    static List<String> hubIds(JsonObject user) {
        List<String> ids = new ArrayList<>();
        for (JsonElement e : user.getAsJsonArray("hub_id")) ids.add(e.getAsString());
        return ids;
    }

    static String fullName(JsonObject user) {
        return (str(user, "user_first_name") + " " + str(user, "user_last_name")).trim();
    }

    /** Keeps a base64 image (Android's Base64.DEFAULT breaks lines) and answers its path. */
    String saveImage(String folder, String base64) {
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(base64);
        } catch (IllegalArgumentException e) {
            bytes = new byte[0];
        }
        if (bytes.length == 0) throw new Api.Fail("The image could not be read. Please take the photo again.");
        String path = folder + "/" + nextNumber() + ".jpg";
        files.put(path, bytes);
        return path;
    }

    /** The order item with this barcode, with its order, or null. */
    JsonObject[] item(String barcode) {
        for (JsonObject o : orders)
            for (JsonElement e : o.getAsJsonArray("items"))
                if (str(e.getAsJsonObject(), "barcode_no").equals(barcode)) return new JsonObject[]{o, e.getAsJsonObject()};
        return null;
    }
}
