// Stand-in for the app's unreachable backend: one request as a handler sees it.
package standin;

import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public final class Request {

    public final String method;
    public final String path;
    public final String contentType;
    /** The raw body (e.g. a multipart upload). */
    public final byte[] body;
    /** The logged-in account (live, in Backend.users()); null on open routes. */
    public JsonObject user;
    private final Backend backend;
    private final Map<String, String> form = new HashMap<>();

    Request(Backend backend, String method, String path, String query, String contentType, byte[] body) {
        this.backend = backend;
        this.method = method;
        this.path = path;
        this.contentType = contentType == null ? "" : contentType;
        this.body = body;
        parse(query);
        if (!this.contentType.startsWith("multipart/")) {
            parse(new String(body, Backend.UTF_8));
        }
    }

    /** A form or query field, URL-decoded; "" when absent. */
    public String field(String name) {
        String v = form.get(name);
        return v == null ? "" : v;
    }

    /** A field as a number; 0 when absent or not a number. */
    public int intField(String name) {
        try {
            return Integer.parseInt(field(name).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** This user's own object in the area's section: data(area).byUser.<userId>, made on demand. */
    public JsonObject mine(String area) {
        JsonObject byUser = Backend.child(backend.data(area), "byUser");
        return Backend.child(byUser, user.get("userId").getAsString());
    }

    private void parse(String s) {
        if (s == null || s.isEmpty()) {
            return;
        }
        try {
            for (String pair : s.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                form.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
