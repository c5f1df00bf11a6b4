package stubapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for the web API (api.1ccf.com) and the image host (www.1ccf.com), which can't be
 * reached here: a loopback HTTP server over stubs/api.json and the image files in stubs/. The app
 * keeps its URLs and reaches it as the JVM's HTTP proxy.
 *
 * POST /lore/search (form field keyword) lists the lore entries whose title or content holds the
 * keyword; GET /kind/list lists that kind's entries; GET /kind/show?id= gives one entry; any other
 * GET path is a file under stubs/.
 */
public class ApiServer {
    private static final File ROOT = new File("stubs");

    /** Starts the server on a free loopback port and sets http.proxyHost and http.proxyPort to it. */
    public static HttpServer start() throws IOException {
        final JsonObject data = JsonParser.parseString(
                new String(Files.readAllBytes(new File(ROOT, "api.json").toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String[] path = exchange.getRequestURI().getPath().substring(1).split("/");
            JsonArray entries = path.length == 2 && data.has(path[0]) ? data.getAsJsonArray(path[0]) : null;
            JsonObject reply = new JsonObject();
            if (entries != null && path[1].equals("search")) {
                String keyword = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "keyword");
                JsonArray found = new JsonArray();
                for (JsonElement entry : entries) {
                    JsonObject e = entry.getAsJsonObject();
                    if (!keyword.trim().isEmpty() && (e.get("title").getAsString().contains(keyword)
                            || e.get("content").getAsString().contains(keyword))) {
                        found.add(e);
                    }
                }
                reply.add("yi18", found);
            } else if (entries != null && path[1].equals("list")) {
                reply.add("yi18", entries);
            } else if (entries != null && path[1].equals("show")) {
                String id = form(exchange.getRequestURI().getRawQuery(), "id");
                for (JsonElement entry : entries) {
                    JsonObject e = entry.getAsJsonObject().deepCopy();
                    if (e.get("id").getAsString().equals(id)) {
                        // The details name the image "image" whichever name the list gives it.
                        if (!e.has("image")) {
                            e.add("image", e.has("img") ? e.get("img") : e.get("logo"));
                        }
                        reply.add("yi18", e);
                    }
                }
                if (!reply.has("yi18")) {
                    send(exchange, 404, new byte[0]);
                    return;
                }
            } else {
                File file = new File(ROOT, exchange.getRequestURI().getPath());
                send(exchange, file.isFile() ? 200 : 404, file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0]);
                return;
            }
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            send(exchange, 200, reply.toString().getBytes(StandardCharsets.UTF_8));
        });
        server.start();
        System.setProperty("http.proxyHost", server.getAddress().getHostString());
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        return server;
    }

    /** The value of one field of a form or query string, "" when it is missing. */
    private static String form(String body, String name) throws IOException {
        for (String pair : (body == null ? "" : body).split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv[0].equals(name) && kv.length == 2) {
                return URLDecoder.decode(kv[1], "UTF-8");
            }
        }
        return "";
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
