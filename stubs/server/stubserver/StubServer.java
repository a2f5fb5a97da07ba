/*
 * Stand-in for the company's backend, used for running and testing the app here (the real server
 * can't be had). A small HTTP server on 127.0.0.1 (JDK HttpServer + Gson) that keeps its state in
 * memory, loads the seed file and serves every endpoint of the app's ApiInterface (see Api).
 *
 *   java -cp <classes>:<gson.jar> stubserver.StubServer [port] [seedPath]
 *
 * Defaults: port 8089, seed stubs/server/seed.json (relative to the working directory). A sent
 * login OTP is printed as "OTP for <phone>: <otp>" (standing in for the SMS). POST /_reset reloads
 * the seed and clears all state (optional form field min_version overrides the seed's).
 * Uploaded images are served back on GET at the path their upload answered.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class StubServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private final String seedPath;
    private Api api;

    StubServer(String seedPath) throws IOException {
        this.seedPath = seedPath;
        this.api = new Api(new Store(seedPath, null));
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        StubServer stub = new StubServer(args.length > 1 ? args[1] : "stubs/server/seed.json");
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", stub::handle);
        http.start();
        System.out.println("Stub server listening on 127.0.0.1:" + port);
        System.out.flush();
    }

    private static Map<String, String> form(String body) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return fields;
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        int code = 200;
        JsonObject reply;
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            String method = ex.getRequestMethod();
            Map<String, String> fields = form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] file = api.db.files.get(path);
            if (method.equals("GET") && file != null) {
                send(ex, 200, "image/jpeg", file);
                return;
            }
            if (path.equals("_reset") && method.equals("POST")) {
                api = new Api(new Store(seedPath, fields.get("min_version")));
                reply = Api.ok("State reset.");
            } else {
                reply = api.dispatch(method, path, fields);
                if (reply == null) {
                    code = 404;
                    reply = new JsonObject();
                    reply.addProperty("Status", "failure");
                    reply.addProperty("Error", "10004");
                    reply.addProperty("Message", "Unknown endpoint " + path + ".");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            reply = new JsonObject();
            reply.addProperty("Status", "failure");
            reply.addProperty("Error", "10005");
            reply.addProperty("Message", "Server error: " + e);
        }
        send(ex, code, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
