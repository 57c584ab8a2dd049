/*
 * Stand-in for the app's backend (the API server behind HostManager's base URL, and the file host
 * the OSS stand-in uploads to). It answers every path in the app's JSON envelope
 * (ResponseTemplate: code, msg, data, cg) with data read from stubs/server/data/<path>.json, and
 * logs each request. Used by the tests and the start command; it never calls out.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import converter.ResponseConverterFactory;
import zuan.kemn.bbmg.api.HostManager;

public final class StubServer {

    public static final String URL_KEY = "stub.server.url";
    public static final String FILES_DIR_KEY = "stub.files.dir";

    private static StubServer instance;

    private final HttpServer server;
    private final String url;
    private final File filesDir;
    private final File dataDir = new File(System.getProperty("basedir", "."), "stubs/server/data");
    private final Map<String, String> data = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> errors = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> fields = new ConcurrentHashMap<>();
    private final List<Request> log = new CopyOnWriteArrayList<>();
    private final Map<String, CompletableFuture<Void>> holds = new ConcurrentHashMap<>();

    /** One request as it arrived. Header names are matched without regard to case. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        public final String body;

        Request(String method, String path, String body) {
            this.method = method;
            this.path = path;
            this.body = body;
        }

        public String header(String name) {
            return headers.get(name);
        }
    }

    /**
     * Starts the stand-in once per class loader on 127.0.0.1 and a free port and sets app.base.url,
     * stub.server.url and stub.files.dir; later calls return the running one, so the URL the app
     * cached stays valid.
     */
    public static synchronized StubServer start() throws IOException {
        if (instance == null) {
            instance = new StubServer();
        }
        return instance;
    }

    private StubServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        // each request on a daemon thread of its own, so a held path keeps no other answer back
        server.setExecutor(task -> {
            Thread thread = new Thread(task);
            thread.setDaemon(true);
            thread.start();
        });
        // started from a daemon thread, so its dispatcher thread is a daemon too and a run can end
        Thread starter = new Thread(server::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        url = "http://127.0.0.1:" + server.getAddress().getPort();
        filesDir = Files.createTempDirectory("stub-files").toFile();
        System.setProperty(URL_KEY, url);
        System.setProperty(FILES_DIR_KEY, filesDir.getAbsolutePath());
        System.setProperty(HostManager.BASE_URL_KEY, url);
    }

    public String url() {
        return url;
    }

    public File filesDir() {
        return filesDir;
    }

    /** Answers path with this data (JSON text) instead of its file. */
    public void setData(String path, String json) {
        data.put(path, json);
    }

    /** Answers path with this error: code (400, 401, ...), errorCode (410, 601, ...) and msg. */
    public void setError(String path, int code, int errorCode, String msg) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("errorCode", errorCode);
        error.addProperty("msg", msg);
        errors.put(path, error);
    }

    /** Sets another envelope field for path, e.g. "cg" (0 task app, 1 article shell) or "black". */
    public void setField(String path, String name, Number value) {
        fields.computeIfAbsent(path, p -> new JsonObject()).addProperty(name, value);
    }

    /** Keeps the answers to path back (the requests are logged as they arrive) until release(path). */
    public void hold(String path) {
        holds.put(path, new CompletableFuture<>());
    }

    /** Sends the answers that hold(path) kept back; later requests to path are answered at once. */
    public void release(String path) {
        holds.remove(path).complete(null);
    }

    /** Drops what setData, setError, setField and hold put (held answers are sent), and the log. */
    public void reset() {
        data.clear();
        errors.clear();
        fields.clear();
        holds.values().forEach(hold -> hold.complete(null));
        holds.clear();
        log.clear();
    }

    public List<Request> requests(String path) {
        List<Request> list = new ArrayList<>();
        for (Request request : log) {
            if (request.path.equals(path)) {
                list.add(request);
            }
        }
        return list;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Request request = new Request(exchange.getRequestMethod(), path,
                    new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
                request.headers.put(header.getKey(), String.join(",", header.getValue()));
            }
            log.add(request);
            CompletableFuture<Void> hold = holds.get(path);
            if (hold != null) {
                hold.join();
            }
            if (path.startsWith("/files/")) {
                serveFile(exchange, path.substring("/files/".length()));
            } else {
                send(exchange, 200, "application/json; charset=UTF-8", answer(path).toString().getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            exchange.close();
        }
    }

    private JsonObject answer(String path) throws IOException {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", ResponseConverterFactory.SUCCESS_CODE);
        envelope.addProperty("msg", "success");
        envelope.addProperty("cg", 0);
        String json = data.containsKey(path) ? data.get(path) : readData(path);
        if (json != null) {
            JsonElement value = JsonParser.parseString(json);
            envelope.add("data", value);
        }
        for (JsonObject extra : new JsonObject[]{fields.get(path), errors.get(path)}) {
            if (extra != null) {
                for (Map.Entry<String, JsonElement> entry : extra.entrySet()) {
                    envelope.add(entry.getKey(), entry.getValue());
                }
            }
        }
        return envelope;
    }

    private String readData(String path) throws IOException {
        File file = new File(dataDir, path + ".json");
        if (path.contains("..") || !file.isFile()) {
            return null;
        }
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    private void serveFile(HttpExchange exchange, String key) throws IOException {
        File file = new File(filesDir, key);
        if (key.contains("..") || !file.isFile()) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = URLConnection.guessContentTypeFromName(file.getName());
        send(exchange, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(file.toPath()));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
