package standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend, which cannot be had: a small HTTP server on 127.0.0.1 at the
 * port of the setting homeownership.api (the same setting Constants.BASE_API_URL reads). It keeps
 * its own data, loaded from stubs/server/data/*.json, and answers every call with the envelope
 * {"code":200,"message":"…","data":…}; errors are {"code":&lt;non-200&gt;,"message":"…"}.
 * Each endpoint is one line of the route table in the static block below.
 * <p>
 * Robolectric loads this class once per sandbox (SDK, graphics mode…), so the copy that starts
 * the server may not be the caller's: override and reset therefore go to the server over HTTP,
 * and a start that finds the port taken uses the server already listening there.
 */
public final class ApiServer {

    /**
     * Answers one endpoint from the request's parameters (query string and form body).
     */
    interface Route {
        Object answer(Map<String, String> params);
    }

    /**
     * Thrown by a route to answer {"code":code,"message":message}.
     */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static final Gson GSON = new Gson();
    private static final Map<String, Route> ROUTES = new LinkedHashMap<>();
    private static final Map<String, String> OVERRIDES = new ConcurrentHashMap<>();
    private static final Map<String, JsonElement> DATA = new HashMap<>();
    /**
     * The uploaded files by the path their upload answered.
     */
    private static final Map<String, byte[]> UPLOADS = new ConcurrentHashMap<>();
    private static final String CONTROL = "__standin/";
    static URI base;

    static {
        ROUTES.put("user/forum/openCity/list", p -> data("cities"));
        ROUTES.put("home/tag/list", p -> data("tags"));
        UserRoutes.register(ROUTES);
        HouseRoutes.register(ROUTES);
    }

    private ApiServer() {
    }

    /**
     * Starts the server once per JVM; later calls do nothing.
     */
    public static synchronized void start() {
        if (base != null) {
            return;
        }
        String url = System.getProperty("homeownership.api", "http://127.0.0.1:18080/");
        base = URI.create(url.endsWith("/") ? url : url + "/");
        String prefix = base.getPath();
        HttpServer server;
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", base.getPort() < 0 ? 80 : base.getPort()), 0);
        } catch (BindException e) {
            System.out.println("[server] port taken: using the stand-in already listening at " + base);
            return;
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server cannot listen on " + base, e);
        }
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        server.createContext(prefix, exchange -> handle(exchange, exchange.getRequestURI().getPath().substring(prefix.length())));
        server.start();
        System.out.println("[server] stand-in backend at " + base);
    }

    /**
     * Makes the next answer of path this raw JSON, e.g. an error envelope or an empty list.
     */
    public static void override(String path, String json) {
        control("override/" + path, json);
    }

    /**
     * Drops pending overrides and reloads the data from its files on the next call.
     */
    public static void reset() {
        control("reset", "");
    }

    private static void control(String what, String body) {
        start();
        try {
            HttpURLConnection c = (HttpURLConnection) base.resolve(CONTROL + what).toURL().openConnection();
            c.setDoOutput(true);
            c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
            c.getResponseCode();
            c.disconnect();
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server not reachable at " + base, e);
        }
    }

    /**
     * The parsed content of stubs/server/data/name.json, loaded on first use.
     */
    static synchronized JsonElement data(String name) {
        JsonElement e = DATA.get(name);
        if (e == null) {
            File file = new File("stubs/server/data", name + ".json");
            try {
                e = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            } catch (IOException ex) {
                throw new Fail(500, "no data file " + file);
            }
            DATA.put(name, e);
        }
        return e;
    }

    private static void handle(HttpExchange exchange, String path) throws IOException {
        File file = new File("stubs/server/data", path);
        if (!ROUTES.containsKey(path) && file.isFile()) {
            sendFile(exchange, file);
            return;
        }
        byte[] upload = UPLOADS.get(path);
        if (upload != null) {
            String kind = URLConnection.guessContentTypeFromName(path);
            exchange.getResponseHeaders().set("Content-Type", kind == null ? "application/octet-stream" : kind);
            exchange.sendResponseHeaders(200, upload.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(upload);
            }
            return;
        }
        String body;
        String override;
        if (path.startsWith(CONTROL)) {
            String what = path.substring(CONTROL.length());
            if (what.startsWith("override/")) {
                OVERRIDES.put(what.substring(9), new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
            } else {
                OVERRIDES.clear();
                UPLOADS.clear();
                synchronized (ApiServer.class) {
                    DATA.clear();
                }
            }
            body = "{\"code\":200,\"message\":\"ok\"}";
        } else if ((override = OVERRIDES.remove(path)) != null) {
            body = override;
        } else {
            JsonObject envelope = new JsonObject();
            Route route = ROUTES.get(path);
            try {
                if (route == null) {
                    throw new Fail(404, "no such endpoint: " + path);
                }
                Map<String, String> params = new HashMap<>();
                parse(exchange.getRequestURI().getRawQuery(), params);
                String type = exchange.getRequestHeaders().getFirst("Content-Type");
                if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                    parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), params);
                }
                byte[] part = type != null && type.startsWith("multipart/form-data")
                        ? filePart(readAll(exchange.getRequestBody()), type) : null;
                Object data = route.answer(params);
                if (part != null && data instanceof String) {
                    // An upload answers the path it is kept under; the file is served there.
                    UPLOADS.put((String) data, part);
                }
                envelope.addProperty("code", 200);
                envelope.addProperty("message", "请求成功");
                envelope.add("data", GSON.toJsonTree(data));
            } catch (Fail f) {
                envelope.addProperty("code", f.code);
                envelope.addProperty("message", f.getMessage());
            }
            body = GSON.toJson(envelope);
        }
        System.out.println("[server] " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + body.length() + " chars");
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * Sends a file of stubs/server/data as it is: the pictures and pages the data points at.
     */
    private static void sendFile(HttpExchange exchange, File file) throws IOException {
        String type = URLConnection.guessContentTypeFromName(file.getName());
        exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        exchange.sendResponseHeaders(200, file.length());
        try (OutputStream out = exchange.getResponseBody()) {
            Files.copy(file.toPath(), out);
        }
    }

    /**
     * The content of the first part of a multipart/form-data body, or null if it has none.
     */
    private static byte[] filePart(byte[] body, String type) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        // ISO-8859-1 keeps one char per byte, so the indexes are byte offsets.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int start = text.indexOf("\r\n\r\n", text.indexOf(boundary));
        int end = text.indexOf("\r\n" + boundary, start);
        if (start < 0 || end < 0) {
            return null;
        }
        return text.substring(start + 4, end).getBytes(StandardCharsets.ISO_8859_1);
    }

    private static void parse(String query, Map<String, String> params) throws UnsupportedEncodingException {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
