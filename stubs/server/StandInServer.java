// Stand-in for the servers the app can't reach here: the Firebase Realtime Database (REST form, GET /<path>.json),
// the anime web API (recent-episodes, info/ID, search; computed from the data file's catalogue), the player page and
// the list's images (PNG files beside the data file). The data file holds {"database": tree, "catalogue": [anime]},
// each anime {"id", "title", "type" (1 sub, 2 dub, 3 chinese), "episodes" (count), "image" (URL)}.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StandInServer {
    private static final int PAGE_SIZE = 20;
    private static final String API = "/anime/gogoanime/";
    private static HttpServer server;

    public static synchronized void start(File dataFile, int port) throws IOException {
        stop();
        JSONObject data;
        try {
            data = new JSONObject(Files.readString(dataFile.toPath()));
        } catch (JSONException e) {
            throw new IOException("Bad data file " + dataFile, e);
        }
        File folder = dataFile.getAbsoluteFile().getParentFile();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange, data, folder);
            } catch (JSONException | RuntimeException e) {
                send(exchange, 500, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8));
            } finally {
                exchange.close();
            }
        });
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /**
     * The request method is never read, so a PUT, PATCH, POST or DELETE to a database path gets
     * the same answer as a GET and changes nothing, whereas the Realtime Database REST API would
     * write or delete the data.
     */
    private static void handle(HttpExchange exchange, JSONObject data, File folder) throws IOException, JSONException {
        // A doubled slash after the host ("//anime/...") parses as an authority: it is part of the path.
        URI uri = exchange.getRequestURI();
        String rawPath = (uri.getAuthority() == null ? "" : "/" + uri.getAuthority()) + uri.getPath();
        if (rawPath.startsWith("/player/")) {
            String episodeId = new String(Base64.getDecoder().decode(rawPath.substring(8)), StandardCharsets.UTF_8);
            String html = "<html><body><h1>Playing " + episodeId.replace("<", "&lt;") + "</h1></body></html>";
            send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            return;
        }
        String path = rawPath.replaceAll("/+", "/");
        JSONArray catalogue = data.getJSONArray("catalogue");
        if (path.startsWith(API + "recent-episodes")) {
            json(exchange, recentEpisodes(catalogue, uri.getQuery()));
        } else if (path.startsWith(API + "info/")) {
            JSONObject anime = find(catalogue, path.substring(API.length() + 5));
            if (anime == null) {
                send(exchange, 404, "text/plain", "no such anime".getBytes(StandardCharsets.UTF_8));
                return;
            }
            JSONArray episodes = new JSONArray();
            for (int n = 1; n <= anime.getInt("episodes"); n++) {
                episodes.put(new JSONObject().put("id", episodeId(anime, n)).put("number", n));
            }
            json(exchange, summary(anime).put("episodes", episodes));
        } else if (path.startsWith(API) && path.length() > API.length()) {
            String query = path.substring(API.length()).toLowerCase(Locale.ROOT);
            JSONArray results = new JSONArray();
            for (int i = 0; i < catalogue.length(); i++) {
                JSONObject anime = catalogue.getJSONObject(i);
                if (anime.getString("title").toLowerCase(Locale.ROOT).contains(query)) {
                    results.put(summary(anime));
                }
            }
            json(exchange, new JSONObject().put("results", results));
        } else if (path.matches("/[\\w-]+\\.png") && new File(folder, path.substring(1)).isFile()) {
            send(exchange, 200, "image/png", Files.readAllBytes(new File(folder, path.substring(1)).toPath()));
        } else if (path.endsWith(".json")) {
            // The database's REST form: the subtree at the path, null when absent.
            Object node = data.getJSONObject("database");
            // Query parameters are not read for database paths, so shallow, orderBy and the other
            // filters that the Realtime Database REST API accepts have no effect, and the whole
            // subtree at the path is returned.
            for (String name : path.substring(1, path.length() - 5).split("/")) {
                if (name.isEmpty()) {
                    continue;
                }
                if (node instanceof JSONObject object) {
                    node = object.opt(name);
                } else if (node instanceof JSONArray array && name.matches("\\d+")) {
                    node = array.opt(Integer.parseInt(name));
                } else {
                    node = null;
                }
            }
            // Every database read gets status 200 here, whereas the Realtime Database first checks
            // its security rules and can refuse a read with 401.
            json(exchange, node == null ? JSONObject.NULL : node);
        } else {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    // Every episode of the anime of the type, newest number first, PAGE_SIZE a page.
    private static JSONObject recentEpisodes(JSONArray catalogue, String query) throws JSONException {
        int page = Math.max(1, Integer.parseInt(param(query, "page", "1")));
        int type = Integer.parseInt(param(query, "type", "1"));
        List<JSONObject> all = new ArrayList<>();
        for (int i = 0; i < catalogue.length(); i++) {
            JSONObject anime = catalogue.getJSONObject(i);
            if (anime.getInt("type") == type) {
                for (int n = 1; n <= anime.getInt("episodes"); n++) {
                    all.add(summary(anime).put("episodeId", episodeId(anime, n)).put("episodeNumber", n));
                }
            }
        }
        all.sort(Comparator.comparingInt(item -> -item.optInt("episodeNumber")));
        JSONArray results = new JSONArray();
        int from = (page - 1) * PAGE_SIZE;
        for (int i = from; i < Math.min(all.size(), from + PAGE_SIZE); i++) {
            results.put(all.get(i));
        }
        return new JSONObject().put("currentPage", page).put("hasNextPage", all.size() > from + PAGE_SIZE)
                .put("results", results);
    }

    private static String param(String query, String name, String fallback) {
        Matcher matcher = Pattern.compile("(?:^|&)" + name + "=([^&]*)").matcher(query == null ? "" : query);
        return matcher.find() ? matcher.group(1) : fallback;
    }

    private static JSONObject find(JSONArray catalogue, String id) throws JSONException {
        for (int i = 0; i < catalogue.length(); i++) {
            if (catalogue.getJSONObject(i).getString("id").equals(id)) {
                return catalogue.getJSONObject(i);
            }
        }
        return null;
    }

    private static JSONObject summary(JSONObject anime) throws JSONException {
        return new JSONObject().put("id", anime.getString("id")).put("title", anime.getString("title"))
                .put("image", anime.getString("image"));
    }

    private static String episodeId(JSONObject anime, int number) throws JSONException {
        return anime.getString("id") + "-episode-" + number;
    }

    private static void json(HttpExchange exchange, Object value) throws IOException {
        // Written as an array's one element, so that leaves come out as JSON too ("text", 1, null).
        String array = new JSONArray().put(value).toString();
        send(exchange, 200, "application/json", array.substring(1, array.length() - 1).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
