// Stub: a small IPTV server on localhost that stands in for a provider in the tests and the start
// command. It serves an M3U playlist and an XMLTV guide at the paths the test puts into it, and an
// Xtream panel's player_api.php: with the right username and password the account answer (no
// action) or the JSON the test gave for each action (get_live_categories, get_live_streams,
// get_vod_categories, get_vod_streams, get_series_categories, get_series, get_series_info,
// get_vod_info; the last two by the asked series_id or vod_id); with wrong credentials auth=0.
// xmltv.php serves the "xmltv" file. TMDB's searches (a path ending in search/movie or search/tv)
// answer the results of their file whose title (a series' name) is the asked query. The app
// reaches it only through the URL a test enters.
package stubs;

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
import java.util.concurrent.ConcurrentHashMap;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class IptvStubServer implements AutoCloseable {
    /** Bodies by path, e.g. "/list.m3u" or "/xmltv.php"; binaries for bodies such as a gzipped guide. */
    public final Map<String, String> files = new ConcurrentHashMap<>();
    public final Map<String, byte[]> binaries = new ConcurrentHashMap<>();
    /**
     * player_api.php answers by action ("get_vod_streams", or with its category "get_vod_streams?category_id=5"; the
     * details by their id alone: "get_vod_info?vod_id=21", "get_series_info?series_id=31"); the key "" is the account answer.
     */
    public final Map<String, String> actions = new ConcurrentHashMap<>();
    public final String base;
    public volatile String username = "user";
    public volatile String password = "pass";
    private final HttpServer server;

    public IptvStubServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::answer);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        actions.put("", "{\"user_info\":{\"auth\":1,\"status\":\"Active\",\"exp_date\":null,\"max_connections\":\"1\","
                + "\"active_cons\":\"0\",\"allowed_output_formats\":[\"ts\",\"m3u8\"]},\"server_info\":{\"timezone\":\"UTC\"}}");
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String body;
        String type = "text/plain";
        if (path.endsWith("/player_api.php")) {
            type = "application/json";
            if (!username.equals(query.get("username")) || !password.equals(query.get("password"))) {
                body = "{\"user_info\":{\"auth\":0}}";
            } else {
                String action = query.getOrDefault("action", "");
                String id = action.equals("get_vod_info") ? "vod_id" : action.equals("get_series_info") ? "series_id" : null;
                if (id != null) {
                    // An id without an answer gets the answer of an unknown action.
                    body = actions.get(action + "?" + id + "=" + query.get(id));
                } else {
                    body = actions.get(action + (query.containsKey("category_id") ? "?category_id=" + query.get("category_id") : ""));
                    if (body == null) body = actions.get(action);
                }
                if (body == null) body = "[]";
            }
        } else {
            body = files.get(path);
            if (body != null && (path.endsWith("/search/movie") || path.endsWith("/search/tv"))) {
                body = matching(body, path.endsWith("/tv") ? "name" : "title", query.getOrDefault("query", ""));
            }
        }
        byte[] bytes = body == null ? binaries.get(path) : body.getBytes(StandardCharsets.UTF_8);
        if (bytes == null) bytes = new byte[0];
        else if (body == null) body = "";
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A TMDB search answer with only the results whose {@code field} is the query, case-insensitively, as TMDB finds them. */
    private static String matching(String answer, String field, String query) {
        try {
            JSONObject json = new JSONObject(answer);
            JSONArray results = json.getJSONArray("results");
            JSONArray kept = new JSONArray();
            for (int i = 0; i < results.length(); i++) {
                if (results.getJSONObject(i).optString(field).equalsIgnoreCase(query)) kept.put(results.get(i));
            }
            json.put("results", kept);
            json.put("total_results", kept.length());
            return json.toString();
        } catch (JSONException e) {
            throw new IllegalStateException("not a search answer", e);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String part : raw.split("&")) {
            int eq = part.indexOf('=');
            String key = eq < 0 ? part : part.substring(0, eq);
            String value = eq < 0 ? "" : part.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
