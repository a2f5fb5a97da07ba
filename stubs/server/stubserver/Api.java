/*
 * Stand-in for the company's backend, used for running and testing the app here: every endpoint
 * of the app's ApiInterface, working on the Store. Replies use the keys of the app's response
 * classes. Each reply has "Status" ("success"/"failure") and "Message"; a failure also has
 * "Error" ("90001" when the session ended, "10001" for an unknown connection, "10002" otherwise).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static stubserver.Store.str;

class Api {
    /** A failed request; its message and error code go into the reply. */
    static final class Fail extends RuntimeException {
        final String code;

        Fail(String code, String message) {
            super(message);
            this.code = code;
        }

        Fail(String message) {
            this("10002", message);
        }
    }

    /** One request: the path parameter, the form fields and, once checked, the signed-in user. */
    static final class Req {
        final String param;
        final Map<String, String> form;
        JsonObject user;
        String auth;

        Req(String param, Map<String, String> form) {
            this.param = param;
            this.form = form;
        }

        String s(String key) {
            String v = form.get(key);
            return v == null ? "" : v.trim();
        }

        String need(String key, String what) {
            String v = s(key);
            if (v.isEmpty()) throw new Fail("Please provide " + what + ".");
            return v;
        }

        String uid() {
            return str(user, "id");
        }
    }

    interface Handler {
        JsonObject run(Req q);
    }

    /** level: 0 open, 1 needs a known connection_id, 2 also needs a live auth_code. */
    record Route(String method, int level, Handler handler) {
    }

    static final String[] STATUSES = {"Available", "Busy", "On Break", "Off Duty"};
    private static final DateTimeFormatter ANY_DATE = DateTimeFormatter.ofPattern("u-M-d");
    private static final DateTimeFormatter ANY_TIME = DateTimeFormatter.ofPattern("H:mm[:ss]");

    final Store db;
    private final Map<String, Route> routes = new HashMap<>();

    Api(Store db) {
        this.db = db;
        post("v1/idriver", 0, this::connect);
        post("v1/idriver/check_version/", 1, this::checkVersion);
        post("v1/idriver/request_login_otp/", 1, q -> requestOtp(q, 18));
        post("outlet/request_login_otp/", 1, q -> requestOtp(q, 1));
        post("v1/idriver/driver_login", 1, q -> login(q, 18));
        post("outlet/manager_login", 1, q -> login(q, 1));
        post("v1/idriver/profile", 2, this::profile);
        post("outlet/profile", 2, this::profile);
        post("v1/idriver/detail", 2, this::detail);
        post("v1/idriver/check_online", 2, this::checkOnline);
        post("outlet/check_online", 2, this::checkOnline);
        post("uploadImage", 2, q -> {
            JsonObject o = image(q, "uploads", "img", "Image uploaded.");
            o.addProperty("day_image", str(o, "path"));
            return o;
        });
        post("v1/idriver/start_day", 2, q -> startDay(q, true));
        post("outlet/start_day", 2, q -> startDay(q, false));
        post("v1/idriver/end_day", 2, this::endDay);
        post("outlet/end_day", 2, this::endDay);
        post("v1/idriver/logout", 2, this::logout);
        post("outlet/logout", 2, this::logout);
        post("v1/idriver/location_update", 2, q -> {
            locate(q, "lat", "lng");
            return ok("Location updated.");
        });
        post("v1/idriver/getstatus", 2, q -> ok(str(q.user, "status")));
        post("v1/idriver/update_status", 2, this::updateStatus);
        post("v1/idriver/task_list/", 2, this::taskList);
        post("v1/idriver/task_details", 2, this::taskDetails);
        post("v1/idriver/task_remarks_list", 2, this::remarks);
        post("v1/idriver/startTrip", 2, this::startTrip);
        post("v1/idriver/failedTrip", 2, this::failedTrip);
        post("v1/idriver/failedTrip/", 2, this::failedTrip);
        post("v1/idriver/endTrip/", 2, this::endTrip);
        post("v1/idriver/task/media", 2, this::taskMedia);
        post("v1/idriver/requests", 2, this::requests);
        post("v1/idriver/accept", 2, this::accept);
        post("v1/idriver/driverWeek", 2, this::driverWeek);
        post("v1/idriver/sendchat", 2, this::sendChat);
        post("v1/idriver/fetch_all_chats", 2, this::fetchChats);
        post("v1/idriver/timeslots", 2, q -> with(ok("Time slots fetched."), "time_slots", array(db.slots)));
        post("v1/idriver/timeslot_tasks", 2, this::slotTasks);
        routes.put("executive/task_reordering/", new Route("GET", 0, this::reorder));
        post("v1/idriver/attendance_list", 2, this::attendanceList);
        post("v1/idriver/customer_registration_whatsapp_send", 2, this::registerCustomer);
        post("hublist", 2, this::hubList);
        post("v1/idriver/gatepass_list", 2, this::gatePassList);
        post("v1/idriver/gatepass_detail", 2, q -> with(ok("Gate pass details fetched."), "Gatepass_details",
                gatePass(q.need("gatepass_number", "the gate pass number"))));
        post("v1/idriver/upload_gatepass", 2, this::uploadGatePass);
        post("v1/idriver/generate_view_shipping_otp", 2, this::shippingOtp);
        post("scan_check_barcode_stage", 2, this::checkBarcodes);
        post("v1/idriver/barcodescan", 2, q -> scan(q, "scanned", "Barcode scanned."));
        post("v1/idriver/collection_vehicle_barcodescan", 2, q -> scan(q, "loaded", "Loaded on the collection vehicle."));
    }

    private void post(String path, int level, Handler h) {
        routes.put(path, new Route("POST", level, h));
    }

    /** Answers the request, or null when no endpoint has this path. */
    JsonObject dispatch(String method, String path, Map<String, String> form) {
        Route route = routes.get(path);
        String param = "";
        if (route == null)
            for (Map.Entry<String, Route> e : routes.entrySet())
                if (e.getKey().endsWith("/") && path.startsWith(e.getKey()) && path.length() > e.getKey().length()) {
                    route = e.getValue();
                    param = path.substring(e.getKey().length());
                }
        if (route == null) return null;
        Req q = new Req(param, form);
        try {
            if (!route.method().equals(method)) throw new Fail("Use " + route.method() + " for " + path + ".");
            if (route.level() >= 1 && !db.connections.contains(q.s("connection_id")))
                throw new Fail("10001", "Unknown connection. Please restart the app.");
            if (route.level() == 2) {
                q.auth = q.s("auth_code");
                q.user = db.user(db.sessions.get(q.auth));
                if (q.user == null) throw new Fail("90001", "Your session has ended. Please log in again.");
            }
            return route.handler().run(q);
        } catch (Fail f) {
            JsonObject o = new JsonObject();
            o.addProperty("Status", "failure");
            o.addProperty("Error", f.code);
            o.addProperty("Message", f.getMessage());
            return o;
        }
    }

    static JsonObject ok(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("Status", "success");
        o.addProperty("Message", message);
        return o;
    }

    private static JsonObject with(JsonObject o, String key, JsonElement value) {
        o.add(key, value);
        return o;
    }

    private static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) if (from.has(k)) o.add(k, from.get(k).deepCopy());
        return o;
    }

    private static LocalDate date(String text, String what) {
        try {
            return LocalDate.parse(text, ANY_DATE);
        } catch (RuntimeException e) {
            throw new Fail("Invalid " + what + ": " + text + ".");
        }
    }

    private static String time(String text) {
        try {
            return LocalTime.parse(text, ANY_TIME).format(Store.TIME);
        } catch (RuntimeException e) {
            throw new Fail("Invalid time: " + text + ".");
        }
    }

    /** "1 task", "3 tasks". */
    private static String count(int n, String noun) {
        return n + " " + noun + (n == 1 ? "" : "s");
    }

    private static String money(double amount) {
        return String.format(Locale.ROOT, "%.2f", amount);
    }

    private static double number(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /* ---------------- connection, version, sign-in ---------------- */

    private JsonObject connect(Req q) {
        q.need("api_key", "the API key");
        String id = db.token();
        db.connections.add(id);
        JsonObject o = ok("Connected.");
        o.addProperty("connection_id", id);
        return o;
    }

    private JsonObject checkVersion(Req q) {
        long version;
        try {
            version = Long.parseLong(q.param);
        } catch (NumberFormatException e) {
            throw new Fail("Invalid app version: " + q.param + ".");
        }
        boolean allowed = version >= db.minVersion;
        JsonObject o = ok(allowed ? "This version of the app is supported."
                : "This version of the app is no longer supported. Please update the app.");
        o.addProperty("allowed", allowed);
        return o;
    }

    private JsonObject requestOtp(Req q, int userType) {
        String phone = q.param;
        if (db.userByPhone(phone, userType) == null)
            throw new Fail("No " + (userType == 18 ? "driver" : "outlet manager") + " is registered with " + phone + ".");
        String otp = db.fourDigits();
        db.otps.put(phone, otp);
        System.out.println("OTP for " + phone + ": " + otp);
        System.out.flush();
        return ok("OTP sent to " + phone + ".");
    }

    private JsonObject login(Req q, int userType) {
        String phone = q.need("user_phone", "the mobile number");
        String otp = q.need("otp", "the OTP");
        JsonObject user = db.userByPhone(phone, userType);
        if (user == null)
            throw new Fail("No " + (userType == 18 ? "driver" : "outlet manager") + " is registered with " + phone + ".");
        if (!otp.equals(db.otps.get(phone))) throw new Fail("Invalid OTP. Please try again.");
        db.otps.remove(phone);
        String auth = db.token();
        db.sessions.put(auth, str(user, "id"));
        user.addProperty("fcm_token", q.s("fcm_token"));
        q.user = user;
        if (userType == 18) locate(q, "lat", "long");
        return with(ok("Login successful."), "user_data", userData(user, auth));
    }

    private static JsonObject userData(JsonObject user, String auth) {
        JsonObject u = pick(user, "id", "user_id", "user_first_name", "user_last_name", "user_email",
                "user_phone", "user_photo", "user_type", "roles", "hub_id");
        u.addProperty("auth_code", auth);
        return u;
    }

    private JsonObject logout(Req q) {
        if (str(q.user, "user_type").equals("18")) locate(q, "lat", "long");
        db.sessions.remove(q.auth);
        return ok("Logged out.");
    }

    /* ---------------- profile, day, status ---------------- */

    private JsonArray userHubs(JsonObject user) {
        JsonArray a = new JsonArray();
        for (String hid : Store.hubIds(user)) if (db.hub(hid) != null) a.add(db.hub(hid).deepCopy());
        return a;
    }

    private JsonObject profile(Req q) {
        JsonObject data = pick(q.user, "user_first_name", "user_last_name", "user_email", "user_phone", "user_photo");
        data.add("hubs", userHubs(q.user));
        return with(ok("Profile fetched."), "data", data);
    }

    private JsonObject detail(Req q) {
        JsonObject o = with(ok("User details fetched."), "user_data", userData(q.user, q.auth));
        o.addProperty("online", str(q.user, "online"));
        return o;
    }

    private JsonObject checkOnline(Req q) {
        boolean online = q.user.get("online").getAsBoolean();
        JsonObject o = ok(online ? "You are online." : "You are offline.");
        o.addProperty("online", String.valueOf(online));
        return o;
    }

    private JsonObject image(Req q, String folder, String key, String message) {
        String path = db.saveImage(folder, q.need(key, "the image"));
        JsonObject o = ok(message);
        o.addProperty("path", path);
        return o;
    }

    private JsonObject openDay(String uid) {
        for (int i = db.attendance.size() - 1; i >= 0; i--) {
            JsonObject a = db.attendance.get(i);
            if (str(a, "user_id").equals(uid) && !a.has("end_time")) return a;
        }
        return null;
    }

    private JsonObject startDay(Req q, boolean driver) {
        if (q.user.get("online").getAsBoolean()) throw new Fail("Your day has already started.");
        JsonObject a = new JsonObject();
        a.addProperty("user_id", q.uid());
        if (driver) {
            String hid = q.s("hid");
            if (!Store.hubIds(q.user).contains(hid)) throw new Fail("Hub " + hid + " is not one of your hubs.");
            a.addProperty("hub_id", hid);
            a.addProperty("start_meter_reading", q.need("meter_reading", "the meter reading"));
        }
        a.addProperty("start_img", q.need("img", "the photo"));
        a.addProperty("version", q.s("version"));
        a.addProperty("start_lat", q.s("lat"));
        a.addProperty("start_lng", q.s("lng"));
        a.addProperty("date", LocalDate.now().format(Store.DATE));
        a.addProperty("start_time", LocalTime.now().format(Store.TIME));
        db.attendance.add(a);
        q.user.addProperty("online", true);
        return ok("Your day has started.");
    }

    private JsonObject endDay(Req q) {
        JsonObject a = openDay(q.uid());
        if (!q.user.get("online").getAsBoolean() || a == null) throw new Fail("Your day has not started.");
        if (q.form.containsKey("meter_reading")) a.addProperty("end_meter_reading", q.need("meter_reading", "the meter reading"));
        a.addProperty("end_img", q.need("img", "the photo"));
        a.addProperty("end_lat", q.s("lat"));
        a.addProperty("end_lng", q.s("lng"));
        a.addProperty("end_date", LocalDate.now().format(Store.DATE));
        a.addProperty("end_time", LocalTime.now().format(Store.TIME));
        q.user.addProperty("online", false);
        return ok("Your day has ended.");
    }

    /** Keeps the last position the app reported for the user. */
    private JsonObject locate(Req q, String latKey, String lngKey) {
        JsonObject p = new JsonObject();
        p.addProperty("lat", q.s(latKey));
        p.addProperty("lng", q.s(lngKey));
        for (String k : new String[]{"speed", "accuracy", "battery", "motion", "signal_strength"}) p.addProperty(k, q.s(k));
        p.addProperty("time", Store.now());
        q.user.add("last_location", p);
        return p;
    }

    private JsonObject updateStatus(Req q) {
        String wanted = q.need("status", "the status");
        for (String s : STATUSES)
            if (s.equalsIgnoreCase(wanted)) {
                q.user.addProperty("status", s);
                locate(q, "lat", "long");
                return ok("Status changed to " + s + ".");
            }
        throw new Fail("Unknown status: " + wanted + ".");
    }

    /* ---------------- tasks ---------------- */

    private static String canonical(String value, String[] allowed, String what) {
        for (String a : allowed) if (a.equalsIgnoreCase(value)) return a;
        throw new Fail("Unknown " + what + ": " + value + ".");
    }

    private JsonObject taskList(Req q) {
        String type = canonical(q.param, new String[]{"pickup", "delivery"}, "task type");
        String day = canonical(q.s("day"), new String[]{"Today", "Tomorrow", "Yesterday", "All"}, "day");
        String status = canonical(q.s("status"), new String[]{"All", "Pending", "Started", "Completed", "Failed"}, "status");
        LocalDate today = LocalDate.now();
        String date = switch (day) {
            case "Today" -> today.format(Store.DATE);
            case "Tomorrow" -> today.plusDays(1).format(Store.DATE);
            case "Yesterday" -> today.minusDays(1).format(Store.DATE);
            default -> "";
        };
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject t : db.tasks)
            if (str(t, "driver_id").equals(q.uid()) && str(t, "type").equals(type)
                    && (date.isEmpty() || str(t, "booking_date").equals(date))
                    && (status.equals("All") || str(t, "booking_status").equals(status))) found.add(t);
        found.sort(Comparator.comparing((JsonObject t) -> str(t, "booking_date")).thenComparing(t -> str(t, "scheduled_start_time")));
        return with(ok(found.isEmpty() ? "There are no tasks found matching your criteria." : count(found.size(), "task") + " found."),
                "task_list", array(found));
    }

    /** This user's task with the given booking id (or task id). */
    private JsonObject myTask(Req q, String id) {
        for (JsonObject t : db.tasks)
            if (str(t, "driver_id").equals(q.uid()) && (str(t, "booking_id").equals(id) || str(t, "task_id").equals(id))) return t;
        throw new Fail("Task " + id + " was not found in your tasks.");
    }

    private JsonObject taskDetails(Req q) {
        return with(ok("Task details fetched."), "task_details", myTask(q, q.need("booking_id", "the booking id")));
    }

    private JsonObject remarks(Req q) {
        JsonArray list = new JsonArray();
        for (JsonObject r : db.remarks) if (str(r, "type").equals(q.s("type"))) list.add(pick(r, "id", "remark"));
        if (list.isEmpty()) throw new Fail("No remarks found for type " + q.s("type") + ".");
        return with(ok("Remarks fetched."), "remarks_list", list);
    }

    private static void setState(JsonObject t, String state, Req q) {
        t.addProperty("booking_status", state);
        t.addProperty(state.equals("Started") ? "start_time" : "end_time", Store.now());
        t.addProperty(state.toLowerCase() + "_lat", q.s("lat"));
        t.addProperty(state.toLowerCase() + "_lng", q.s("lng"));
        t.addProperty("last_updated_at", Store.now());
    }

    private static JsonObject stateReply(JsonObject t, String message) {
        JsonObject o = ok(message);
        o.addProperty("booking_status", str(t, "booking_status"));
        return o;
    }

    private static void checkType(JsonObject t, Req q) {
        if (!str(t, "type").equalsIgnoreCase(q.param))
            throw new Fail("Task " + str(t, "booking_id") + " is a " + str(t, "type") + ", not a " + q.param + ".");
    }

    private JsonObject startTrip(Req q) {
        JsonObject t = myTask(q, q.need("booking_id", "the booking id"));
        if (!str(t, "booking_status").equals("Pending"))
            throw new Fail("Only a pending task can be started; this task is " + str(t, "booking_status") + ".");
        setState(t, "Started", q);
        return stateReply(t, "Trip started.");
    }

    private JsonObject failedTrip(Req q) {
        JsonObject t = myTask(q, q.need("booking_id", "the booking id"));
        String state = str(t, "booking_status");
        if (state.equals("Completed") || state.equals("Failed")) throw new Fail("This task is already " + state + ".");
        if (!q.param.isEmpty()) {
            checkType(t, q);
            String remark = q.need("failed_remark", "the reason");
            if (!q.s("failed_img").isEmpty()) addMedia(t, "failed", db.saveImage("media", q.s("failed_img")));
            t.addProperty("failed_remark", remark);
        }
        setState(t, "Failed", q);
        return stateReply(t, "Task marked as failed.");
    }

    private JsonObject endTrip(Req q) {
        JsonObject t = myTask(q, q.need("booking_id", "the booking id"));
        checkType(t, q);
        if (!str(t, "booking_status").equals("Started"))
            throw new Fail("Only a started task can be completed; this task is " + str(t, "booking_status") + ".");
        JsonArray lines = new JsonArray();
        try {
            String text = q.s("remark");
            for (JsonElement e : text.isEmpty() ? new JsonArray() : JsonParser.parseString(text).getAsJsonArray()) {
                JsonObject line = new JsonObject();
                for (String k : new String[]{"service_type", "qty", "remarks"}) line.addProperty(k, str(e.getAsJsonObject(), k));
                lines.add(line);
            }
        } catch (RuntimeException e) {
            throw new Fail("The service lines could not be read.");
        }
        t.add("remarkkkk", lines);
        t.addProperty("payment_mode", q.s("payment_mode"));
        t.addProperty("transaction_id", q.s("transaction_id"));
        setState(t, "Completed", q);
        return stateReply(t, "Trip completed.");
    }

    private static void addMedia(JsonObject t, String type, String path) {
        JsonObject m = new JsonObject();
        m.addProperty("type", type);
        m.addProperty("path", path);
        m.addProperty("created_at", Store.now());
        t.getAsJsonArray("task_media").add(m);
        t.addProperty("last_updated_at", Store.now());
    }

    private JsonObject taskMedia(Req q) {
        JsonObject t = myTask(q, q.need("task_id", "the task id"));
        JsonObject o = image(q, "media", "media", "Photo added to the task.");
        addMedia(t, q.s("type"), str(o, "path"));
        return o;
    }

    /* ---------------- new requests ---------------- */

    private JsonObject requests(Req q) {
        List<String> mine = Store.hubIds(q.user);
        List<JsonObject> open = new ArrayList<>();
        for (JsonObject r : db.requests) if (mine.contains(str(r, "hub_id"))) open.add(r);
        return with(ok(open.isEmpty() ? "No new requests." : count(open.size(), "new request") + "."), "request_list", array(open));
    }

    private JsonObject accept(Req q) {
        String id = q.need("request_id", "the request id");
        JsonObject r = Store.find(db.requests, "request_id", id);
        if (r == null) {
            String by = db.accepted.get(id);
            if (by == null) throw new Fail("Request " + id + " was not found.");
            throw new Fail(by.equals(q.uid()) ? "You have already accepted request " + id + "."
                    : "Request " + id + " has already been accepted by someone else.");
        }
        if (!Store.hubIds(q.user).contains(str(r, "hub_id"))) throw new Fail("Request " + id + " is not for one of your hubs.");
        int n = db.nextNumber();
        JsonObject t = r.deepCopy();
        t.addProperty("booking_id", "BK" + n);
        t.addProperty("task_id", String.valueOf(n));
        t.addProperty("task_name", str(r, "type").equals("pickup") ? "Pickup" : "Delivery");
        t.addProperty("driver_id", q.uid());
        t.addProperty("booking_status", "Pending");
        t.addProperty("wallet", "0.00");
        t.add("remarkkkk", new JsonArray());
        t.add("task_media", new JsonArray());
        t.addProperty("created_at", Store.now());
        t.addProperty("last_updated_at", Store.now());
        db.tasks.add(t);
        db.requests.remove(r);
        db.accepted.put(id, q.uid());
        JsonObject o = ok("Request " + id + " accepted. It is now in your tasks.");
        o.addProperty("booking_id", "BK" + n);
        return o;
    }

    /* ---------------- earnings ---------------- */

    private JsonObject driverWeek(Req q) {
        LocalDate start = date(q.need("start", "the start date"), "start date");
        LocalDate end = date(q.need("end", "the end date"), "end date");
        if (end.isBefore(start) || start.plusDays(366).isBefore(end)) throw new Fail("Invalid date range.");
        double perTrip = q.user.get("per_trip_earning").getAsDouble();
        JsonObject daily = new JsonObject();
        for (LocalDate d = start; !d.isAfter(end); d = d.plusDays(1)) {
            JsonObject day = dayTotals(q.uid(), d);
            // Only days with trips are listed, so a week without trips has an empty "daily".
            if (day.get("trip").getAsInt() > 0) daily.add(d.format(Store.DATE), day);
        }
        int trips = 0;
        double total = 0, payout = 0;
        for (Map.Entry<String, JsonElement> e : daily.entrySet()) {
            trips += e.getValue().getAsJsonObject().get("trip").getAsInt();
            total += number(str(e.getValue().getAsJsonObject(), "total"));
        }
        for (JsonObject p : db.payouts) {
            LocalDate d = LocalDate.parse(str(p, "date"));
            if (str(p, "user_id").equals(q.uid()) && !d.isBefore(start) && !d.isAfter(end)) payout += p.get("amount").getAsDouble();
        }
        JsonObject weekly = new JsonObject();
        weekly.add("daily", daily);
        weekly.addProperty("wtotal", money(total));
        weekly.addProperty("earning", money(trips * perTrip));
        weekly.addProperty("payout", money(payout));
        JsonObject o = with(ok("Earnings fetched."), "weekly", weekly);
        o.add("today", dayTotals(q.uid(), LocalDate.now()));
        o.addProperty("total_amount", total);
        return o;
    }

    /** Trips completed by the user on a day and the sum of their amounts. */
    private JsonObject dayTotals(String uid, LocalDate day) {
        int trips = 0;
        double total = 0;
        for (JsonObject t : db.tasks)
            if (str(t, "driver_id").equals(uid) && str(t, "booking_status").equals("Completed")
                    && str(t, "end_time").startsWith(day.format(Store.DATE))) {
                trips++;
                total += number(str(t, "amount"));
            }
        JsonObject o = new JsonObject();
        o.addProperty("trip", String.valueOf(trips));
        o.addProperty("total", money(total));
        return o;
    }

    /* ---------------- chat ---------------- */

    private JsonObject sendChat(Req q) {
        String text = q.need("message", "a message");
        String to = q.need("to_user", "the receiver");
        if (db.user(to) == null) throw new Fail("Unknown receiver " + to + ".");
        JsonObject m = new JsonObject();
        int id = db.nextNumber();
        long temp = (long) number(q.s("msg_temp_id"));
        long stamp = (long) number(q.s("time_stamp"));
        m.addProperty("msg_temp_id", temp);
        m.addProperty("msg_id", id);
        m.addProperty("message", text);
        m.addProperty("message_type", q.s("message_type").isEmpty() ? "TEXT" : q.s("message_type"));
        m.addProperty("message_status", q.s("message_status").isEmpty() ? "SEND" : q.s("message_status"));
        m.addProperty("from_user", q.uid());
        m.addProperty("to_user", to);
        m.addProperty("time_stamp", stamp > 0 ? stamp : System.currentTimeMillis());
        db.chats.add(m);
        JsonObject r = new JsonObject();
        r.addProperty("msg_id", id);
        r.addProperty("msg_temp_id", temp);
        return with(ok("Message sent."), "response", r);
    }

    private JsonObject fetchChats(Req q) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject m : db.chats)
            if (str(m, "from_user").equals(q.uid()) || str(m, "to_user").equals(q.uid())) mine.add(m);
        mine.sort(Comparator.comparingLong((JsonObject m) -> m.get("time_stamp").getAsLong()).thenComparingLong(m -> m.get("msg_id").getAsLong()));
        return with(ok(mine.isEmpty() ? "There are no chats." : count(mine.size(), "message") + "."), "chatModelList", array(mine));
    }

    /* ---------------- route of a time slot ---------------- */

    private JsonObject origin(JsonObject hub) {
        JsonObject o = pick(hub, "name", "lat", "lng");
        o.addProperty("hub_id", str(hub, "hid"));
        return o;
    }

    /** Today's tasks of the driver at the hub that start in the slot, in the stored route order. */
    private List<JsonObject> tasksInSlot(String driver, String hubId, String start, String end) {
        String today = LocalDate.now().format(Store.DATE);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject t : db.tasks) {
            String s = str(t, "scheduled_start_time");
            if (str(t, "driver_id").equals(driver) && str(t, "hub_id").equals(hubId) && str(t, "booking_date").equals(today)
                    && s.compareTo(start) >= 0 && s.compareTo(end) < 0) found.add(t);
        }
        found.sort(Comparator.comparing(t -> str(t, "scheduled_start_time")));
        JsonObject slot = null;
        for (JsonObject sl : db.slots)
            if (str(sl, "start_time").equals(start) && str(sl, "end_time").equals(end)) slot = sl;
        List<String> order = slot == null ? null : db.routes.get(driver + "/" + hubId + "/" + str(slot, "id"));
        if (order != null) found.sort(Comparator.comparingInt(t -> {
            int i = order.indexOf(str(t, "booking_id"));
            return i < 0 ? Integer.MAX_VALUE : i;
        }));
        return found;
    }

    private JsonObject slotTasks(Req q) {
        JsonObject hub = db.hub(q.need("hub_id", "the hub"));
        if (hub == null) throw new Fail("Unknown hub " + q.s("hub_id") + ".");
        String driver = q.s("driver_id").isEmpty() ? q.uid() : q.s("driver_id");
        List<JsonObject> list = tasksInSlot(driver, str(hub, "hid"), time(q.need("start_time", "the slot start")),
                time(q.need("end_time", "the slot end")));
        JsonObject o = with(ok(list.isEmpty() ? "There are no tasks in this time slot." : count(list.size(), "task") + " in this time slot."),
                "task_list", array(list));
        o.add("origin", origin(hub));
        return o;
    }

    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(a));
    }

    /** GET executive/task_reordering/{userId}/{hubId}/{timeSlotId}: nearest neighbour from the hub. */
    private JsonObject reorder(Req q) {
        String[] p = q.param.split("/");
        if (p.length != 3) throw new Fail("Expected executive/task_reordering/{userId}/{hubId}/{timeSlotId}.");
        JsonObject hub = db.hub(p[1]);
        JsonObject slot = Store.find(db.slots, "id", p[2]);
        if (db.user(p[0]) == null || hub == null || slot == null) throw new Fail("Unknown user, hub or time slot.");
        List<JsonObject> left = tasksInSlot(p[0], p[1], str(slot, "start_time"), str(slot, "end_time"));
        List<JsonObject> route = new ArrayList<>();
        double lat = number(str(hub, "lat")), lng = number(str(hub, "lng"));
        while (!left.isEmpty()) {
            JsonObject best = left.get(0);
            for (JsonObject t : left)
                if (distance(lat, lng, number(str(t, "lat")), number(str(t, "lng")))
                        < distance(lat, lng, number(str(best, "lat")), number(str(best, "lng")))) best = t;
            left.remove(best);
            route.add(best);
            lat = number(str(best, "lat"));
            lng = number(str(best, "lng"));
        }
        List<String> order = new ArrayList<>();
        for (JsonObject t : route) order.add(str(t, "booking_id"));
        db.routes.put(p[0] + "/" + p[1] + "/" + p[2], order);
        JsonObject o = with(ok(route.isEmpty() ? "There are no tasks to reorder in this time slot."
                : "Route reordered for " + count(route.size(), "task") + "."), "task_list", array(route));
        o.add("origin", origin(hub));
        return o;
    }

    /* ---------------- attendance, customers ---------------- */

    private JsonObject attendanceList(Req q) {
        int month = (int) number(q.s("month")), year = (int) number(q.s("year"));
        if (month < 1 || month > 12 || year < 1) throw new Fail("Invalid month or year.");
        List<JsonObject> days = new ArrayList<>();
        for (JsonObject a : db.attendance) {
            LocalDate d = LocalDate.parse(str(a, "date"));
            if (str(a, "user_id").equals(q.uid()) && d.getMonthValue() == month && d.getYear() == year)
                days.add(pick(a, "date", "start_time", "end_time"));
        }
        days.sort(Comparator.comparing((JsonObject a) -> str(a, "date")).thenComparing(a -> str(a, "start_time")));
        return with(ok(days.isEmpty() ? "No attendance in this month." : count(days.size(), "day") + " of attendance."),
                "attendance_list", array(days));
    }

    private JsonObject registerCustomer(Req q) {
        String mobile = q.s("mobile");
        if (!mobile.matches("\\d{10}")) throw new Fail("Please enter a valid 10-digit mobile number.");
        if (Store.find(db.customers, "mobile", mobile) != null)
            throw new Fail("A customer with mobile " + mobile + " is already registered.");
        JsonObject c = new JsonObject();
        c.addProperty("name", q.s("name"));
        c.addProperty("mobile", mobile);
        c.addProperty("registered_by", q.uid());
        c.addProperty("registered_at", Store.now());
        db.customers.add(c);
        return ok("Customer registered. A WhatsApp welcome message was sent to " + mobile + ".");
    }

    /* ---------------- logistics ---------------- */

    private JsonObject hubList(Req q) {
        JsonArray list = new JsonArray();
        List<String> mine = Store.hubIds(q.user);
        for (JsonObject h : db.hubs)
            if (q.s("all").equals("1") || mine.contains(str(h, "hid"))) {
                JsonObject o = pick(h, "name", "hub_code");
                o.addProperty("hid", str(h, "hid"));
                list.add(o);
            }
        return with(ok("Hubs fetched."), "hub_list", list);
    }

    private JsonObject gatePass(String number) {
        JsonObject g = Store.find(db.gatePasses, "gatepass_number", number);
        if (g == null) throw new Fail("Gate pass " + number + " was not found.");
        return g;
    }

    private JsonObject gatePassList(Req q) {
        String day = date(q.need("date", "the date"), "date").format(Store.DATE);
        String hub = q.s("hub");
        List<String> mine = Store.hubIds(q.user);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject g : db.gatePasses)
            if (str(g, "date").equals(day) && (hub.isEmpty() ? mine.contains(str(g, "hub_id")) : str(g, "hub_id").equals(hub)))
                found.add(g);
        return with(ok(found.isEmpty() ? "No gate passes on " + day + "." : (found.size() == 1 ? "1 gate pass." : found.size() + " gate passes.")),
                "Gatepass_list", array(found));
    }

    private JsonObject uploadGatePass(Req q) {
        JsonObject g = gatePass(q.need("gatepass_no", "the gate pass number"));
        JsonObject o = image(q, "gatepass", "media", "Gate pass photo uploaded.");
        JsonObject m = pick(o, "path");
        m.addProperty("lat", q.s("lat"));
        m.addProperty("lng", q.s("log"));
        m.addProperty("uploaded_by", q.uid());
        m.addProperty("uploaded_at", Store.now());
        g.getAsJsonArray("gatepass_media").add(m);
        return o;
    }

    private JsonObject shippingOtp(Req q) {
        String type = q.need("type", "the type");
        JsonObject hub = db.hub(q.need("hub_id", "the hub"));
        if (hub == null || !(q.s("hub_code").isEmpty() || q.s("hub_code").equals(str(hub, "hub_code"))))
            throw new Fail("Unknown hub " + q.s("hub_id") + " " + q.s("hub_code") + ".");
        String hid = str(hub, "hid");
        if (type.equals("1")) {
            JsonObject rec = new JsonObject();
            rec.addProperty("hub_id", hid);
            rec.addProperty("shipping_otp", db.fourDigits());
            rec.addProperty("shipping_otp_updated_by", Store.fullName(q.user));
            rec.addProperty("shipping_otp_updated_at", Store.now());
            db.shippingOtps.put(hid, rec);
            JsonObject o = ok("Shipping OTP generated for " + str(hub, "name") + ".");
            rec.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
            return o;
        }
        if (!type.equals("2")) throw new Fail("Unknown type " + type + ".");
        JsonObject rec = db.shippingOtps.get(hid);
        if (rec == null) {
            JsonObject o = ok("No shipping OTP has been generated for " + str(hub, "name") + " yet.");
            o.addProperty("hub_id", hid);
            o.addProperty("shipping_otp", "");
            o.addProperty("shipping_otp_updated_by", "");
            o.addProperty("shipping_otp_updated_at", "");
            return o;
        }
        JsonObject o = ok("Shipping OTP of " + str(hub, "name") + ".");
        rec.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        return o;
    }

    /** Marks the scanned item of an order and answers the order's progress for that mark. */
    private JsonObject scan(Req q, String mark, String message) {
        String code = q.need("barcode", "the barcode");
        JsonObject[] found = db.item(code);
        if (found == null) throw new Fail("Barcode " + code + " was not found.");
        boolean again = found[1].has(mark);
        found[1].addProperty(mark, Store.now());
        JsonObject hub = db.hub(str(found[0], "hub_id"));
        JsonArray items = found[0].getAsJsonArray("items");
        int remaining = 0;
        for (JsonElement e : items) if (!e.getAsJsonObject().has(mark)) remaining++;
        JsonObject data = pick(found[0], "hioid");
        data.addProperty("hub_code", str(hub, "hub_code"));
        data.addProperty("hub", str(hub, "name"));
        data.addProperty("barcode_no", code);
        data.addProperty("item", str(found[1], "item"));
        data.addProperty("total_quantity", items.size());
        data.addProperty("remaining_items", remaining);
        return with(ok(again ? "Barcode " + code + " was already scanned." : message), "barcode_data", data);
    }

    /** barcodes arrive as the app's list text, e.g. "[LDR100450001, LDR100450002]". */
    private JsonObject checkBarcodes(Req q) {
        String text = q.need("barcodes", "the barcodes").replaceAll("^\\[|]$", "");
        List<String> codes = new ArrayList<>(), unknown = new ArrayList<>();
        for (String c : text.split(",")) {
            String code = c.trim().replace("\"", "");
            if (code.isEmpty()) continue;
            codes.add(code);
            if (db.item(code) == null) unknown.add(code);
        }
        if (codes.isEmpty()) throw new Fail("Please provide the barcodes.");
        if (!unknown.isEmpty()) throw new Fail("Unknown barcodes: " + String.join(", ", unknown) + ".");
        for (String code : codes) db.item(code)[1].addProperty("scanned", Store.now());
        return ok(count(codes.size(), "barcode") + " synced.");
    }
}
