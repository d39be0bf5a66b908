// Stand-in for the app's unreachable backend: the HTTP server on 127.0.0.1, its routes, login tokens and state.
package standin;

/*
 * How an area adds its endpoints (one class implementing Area, added to the list in the constructor below):
 * - register(Backend b): b.route("api/x/y", q -> ...) needs header token of a logged-in user (else code 401);
 *   b.open(path, handler) needs none. Paths as in ApiService, without a leading "/". A path ending in "/" serves
 *   every path under it (e.g. "files/").
 * - A Handler returns null (bare success), a JsonObject (its fields go at the top level of
 *   {"code":200,"msg":"成功",...}) or a Raw (bytes sent as they are); throw new Backend.Fail("reason") gives
 *   {"code":500,"msg":"reason"}.
 * - Request q: q.field("name") (URL-decoded form or query field, "" when absent), q.intField(name), q.user (the
 *   logged-in account: a live JsonObject in users(), fields as CodeLoginResponse.RMapBean; update it in place, e.g.
 *   agent_status), q.mine("area") (this user's own object at data(area).byUser.<userId>), q.body and
 *   q.contentType for the multipart upload.
 * - State: b.data("area") = the area's live top-level section of seed.json (reset() reads the seed again),
 *   b.users(), b.nextId() for new rows. Keep state there; Area.reset() covers anything kept elsewhere.
 * - Helpers: Backend.obj(k1, v1, k2, v2, ...) builds a JsonObject; Backend.page(rows, q) = rows [begin, begin+10)
 *   (begin is a row offset: the app sends pageNum*10); Backend.pageInfo(rows) = {"total": page count};
 *   Backend.now() = "yyyy-MM-dd HH:mm:ss"; b.url("files/a.png") = that path's absolute URL on this server.
 * Requests are served one at a time, so handlers need no locking.
 */

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class Backend {

    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final Charset UTF_8 = Charset.forName("UTF-8");
    private static final String SEED = "stubs/backend/seed.json";

    public interface Handler {
        Object handle(Request q);
    }

    /** An error reply: {"code":500,"msg":message}. */
    public static class Fail extends RuntimeException {
        public Fail(String message) {
            super(message);
        }
    }

    /** A reply sent as plain bytes (e.g. an uploaded image). */
    public static class Raw {
        final String type;
        final byte[] bytes;

        public Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    private final HttpServer server;
    private final List<Area> areas = new ArrayList<>();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    /** Last SMS code per mobile, and logged-in token -> userId. */
    final Map<String, String> codes = new HashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    private JsonObject data;
    private int lastId;

    private Backend(HttpServer server) {
        this.server = server;
        areas.add(new StartupApi());
        areas.add(new HelpApi());
        areas.add(new MessageApi());
        areas.add(new OrderApi());
        areas.add(new WalletApi());
        areas.add(new AddressApi());
        areas.add(new PurchaseApi());
        areas.add(new ShopApi());
        areas.add(new AgentApi());
        areas.add(new UserApi());
        areas.add(new StockApi());
        areas.add(new HomeApi());
        for (Area a : areas) {
            a.register(this);
        }
        reset();
        server.createContext("/", ex -> {
            try {
                serve(ex);
            } finally {
                ex.close();
            }
        });
    }

    public static Backend start(int port) {
        try {
            Backend b = new Backend(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0));
            b.server.start();
            return b;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        server.stop(0);
    }

    /** State back to the seed: seed data, no SMS codes, nobody logged in. */
    public synchronized void reset() {
        try {
            data = new JsonParser().parse(new String(Files.readAllBytes(Paths.get(SEED)), UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        codes.clear();
        tokens.clear();
        lastId = 100000;
        for (Area a : areas) {
            a.reset();
        }
    }

    /** The last code made for this mobile (null if none). */
    public synchronized String smsCode(String mobile) {
        return codes.get(mobile);
    }

    /** For tests: the version the update check reports (the app is versionCode 1). */
    public synchronized void version(String appVersion, int minVersion) {
        JsonObject v = child(data("startup"), "version");
        v.addProperty("app_version", appVersion);
        v.addProperty("app_min_version", minVersion);
    }

    public void route(String path, Handler h) {
        routes.put(path, h);
    }

    public void open(String path, Handler h) {
        routes.put(path, h);
        open.add(path);
    }

    /** The live top-level section of the state (made empty if the seed has none). */
    public JsonObject data(String area) {
        return child(data, area);
    }

    public JsonArray users() {
        return data.getAsJsonArray("users");
    }

    public JsonObject user(String userId) {
        for (JsonElement u : users()) {
            if (u.getAsJsonObject().get("userId").getAsString().equals(userId)) {
                return u.getAsJsonObject();
            }
        }
        return null;
    }

    public int nextId() {
        return ++lastId;
    }

    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/" + path;
    }

    /** A new token for this user; the user's earlier tokens stop working. */
    String login(JsonObject user) {
        String userId = user.get("userId").getAsString();
        tokens.values().removeIf(userId::equals);
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    public static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object v = keysAndValues[i + 1];
            o.add((String) keysAndValues[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    /** The rows of the page that field begin (a row offset) asks for, 10 a page. */
    public static JsonArray page(JsonArray rows, Request q) {
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, q.intField("begin")); i < rows.size() && out.size() < 10; i++) {
            out.add(rows.get(i));
        }
        return out;
    }

    /** {"total": number of pages}. */
    public static JsonObject pageInfo(JsonArray rows) {
        return obj("total", (rows.size() + 9) / 10);
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static JsonObject child(JsonObject parent, String key) {
        if (!parent.has(key) || !parent.get(key).isJsonObject()) {
            parent.add(key, new JsonObject());
        }
        return parent.getAsJsonObject(key);
    }

    private synchronized void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        String key = routes.containsKey(path) ? path : null;
        for (String k : routes.keySet()) {
            if (key == null && k.endsWith("/") && path.startsWith(k)) {
                key = k;
            }
        }
        if (key == null) {
            send(ex, 404, "text/plain", ("no such path: " + path).getBytes(UTF_8));
            return;
        }
        Request q = new Request(this, ex.getRequestMethod(), path, ex.getRequestURI().getRawQuery(),
                ex.getRequestHeaders().getFirst("Content-Type"), readAll(ex.getRequestBody()));
        JsonObject reply;
        String userId = tokens.get(ex.getRequestHeaders().getFirst("token"));
        if (!open.contains(key) && (userId == null || (q.user = user(userId)) == null)) {
            reply = obj("code", 401, "msg", "登录已过期，请重新登录");
        } else {
            try {
                Object r = routes.get(key).handle(q);
                if (r instanceof Raw) {
                    send(ex, 200, ((Raw) r).type, ((Raw) r).bytes);
                    return;
                }
                reply = obj("code", 200, "msg", "成功");
                if (r != null) {
                    for (Map.Entry<String, JsonElement> e : ((JsonObject) r).entrySet()) {
                        reply.add(e.getKey(), e.getValue());
                    }
                }
            } catch (Fail f) {
                reply = obj("code", 500, "msg", f.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                reply = obj("code", 500, "msg", String.valueOf(e));
            }
        }
        send(ex, 200, "application/json;charset=UTF-8", GSON.toJson(reply).getBytes(UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
