/*
 * Stand-in for the app's backend, its file hosts (upload and download) and its IM server: a small
 * in-memory server on this machine. State is loaded from one seed file (standin/seed.json) and every
 * answer is computed from that state and the request. Tests start it in-process with start(); it
 * also runs on its own through main (see the README).
 */
package standin;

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
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

public final class StandInServer {
    public static final int PORT = 18080;
    /** the app's API paths begin with this */
    public static final String API = "/api/business/app/";
    public static final int SUCCESS = 20000, REFUSED = 40000, NEED_LOGIN = 99999;

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();
    /** an API handler returns this to leave the request to the next handler of the same path */
    public static final Object PASS = new Object();
    private static StandInServer instance;

    private final HttpServer http;
    private final Map<String, List<Api>> apis = new LinkedHashMap<>();
    private final Map<String, Raw> raws = new LinkedHashMap<>();
    /** the whole state: seed tables plus what requests changed */
    public JsonObject state;

    /** an API answer: its data, or a Refused exception for code 40000 */
    public interface Api {
        Object handle(Call call) throws Exception;
    }

    /** a non-API exchange (files, uploads, pages) */
    public interface Raw {
        void handle(HttpExchange exchange, byte[] body) throws Exception;
    }

    /** refuses a request with code 40000 (or another code) and a message */
    public static class Refused extends RuntimeException {
        final int code;

        public Refused(String msg) {
            this(REFUSED, msg);
        }

        public Refused(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** one API request: its JSON body and the logged-in staff member (null on open paths) */
    public static class Call {
        public final String path;
        public final JsonObject body;
        public final JsonObject staff;

        Call(String path, JsonObject body, JsonObject staff) {
            this.path = path;
            this.body = body;
            this.staff = staff;
        }

        public String str(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        public String str(String key, String fallback) {
            String v = str(key);
            return v == null || v.isEmpty() ? fallback : v;
        }

        public int integer(String key, int fallback) {
            String v = str(key);
            try {
                return v == null || v.isEmpty() ? fallback : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        /** the staff member's shop id */
        public String shopId() {
            return staff.get("store_id").getAsString();
        }
    }

    private StandInServer() throws IOException {
        reset();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.createContext("/", this::dispatch);
        AccountApi.register(this);
        HomeApi.register(this);
        MiscApi.register(this);
        IMServer.register(this);
        MessageApi.register(this);
        MineApi.register(this);
        StaffApi.register(this);
        FileApi.register(this);
        AfterSaleApi.register(this);
        OrdersApi.register(this);
        GuideApi.register(this);
        CouponApi.register(this);
        GoodsApi.register(this);
        raw("/help", (exchange, body) -> send(exchange, 200, "text/html; charset=utf-8",
                "<html><body><h3>帮助中心</h3><p>常见问题与使用说明</p></body></html>".getBytes(StandardCharsets.UTF_8)));
        http.start();
    }

    /** starts the server once per JVM and returns it */
    public static synchronized StandInServer start() {
        if (instance == null) {
            try {
                instance = new StandInServer();
            } catch (IOException e) {
                throw new IllegalStateException("stand-in server could not start on port " + PORT, e);
            }
        }
        return instance;
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("stand-in server on http://127.0.0.1:" + PORT + " (Ctrl-C to stop)");
        Thread.currentThread().join();
    }

    /** back to the seed state */
    public synchronized void reset() {
        try (InputStream in = StandInServer.class.getResourceAsStream("/standin/seed.json")) {
            state = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * an API path that needs a logged-in staff member; path is relative to API. Several handlers may
     * share a path: each returns PASS for the requests it doesn't handle.
     */
    public void api(String path, Api api) {
        apis.computeIfAbsent(API + path, k -> new ArrayList<>()).add(api);
    }

    /** an API path open without login */
    public void open(String path, Api api) {
        apis.computeIfAbsent("open:" + API + path, k -> new ArrayList<>()).add(api);
    }

    /** any exchange whose path starts with prefix (the longest matching prefix takes it) */
    public void raw(String prefix, Raw raw) {
        raws.put(prefix, raw);
    }

    // ---- state helpers -------------------------------------------------------------------------

    public synchronized JsonArray table(String name) {
        if (!state.has(name)) {
            state.add(name, new JsonArray());
        }
        return state.getAsJsonArray(name);
    }

    public synchronized JsonObject find(String table, String key, String value) {
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }

    /** the next free numeric id of a table */
    public synchronized int nextId(String table, String key) {
        int max = 0;
        for (JsonElement e : table(table)) {
            JsonElement id = e.getAsJsonObject().get(key);
            if (id != null && !id.isJsonNull()) {
                try {
                    max = Math.max(max, Integer.parseInt(id.getAsString()));
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return max + 1;
    }

    /** one page of rows in the app's paged shape {pageNum, pages, total, list} */
    public static JsonObject page(JsonArray rows, int pageNum, int pageSize) {
        JsonObject page = new JsonObject();
        int pages = (rows.size() + pageSize - 1) / pageSize;
        JsonArray list = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i >= 0 && i < rows.size() && i < pageNum * pageSize; i++) {
            list.add(rows.get(i));
        }
        page.addProperty("pageNum", pageNum);
        page.addProperty("pages", pages);
        page.addProperty("total", rows.size());
        page.add("list", list);
        return page;
    }

    /** the staff member a token belongs to, or null */
    public synchronized JsonObject staffForToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        JsonObject session = find("sessions", "token", token);
        return session == null ? null : find("staff", "user_id", session.get("user_id").getAsString());
    }

    public synchronized String newSession(String userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        JsonObject session = new JsonObject();
        session.addProperty("token", token);
        session.addProperty("user_id", userId);
        table("sessions").add(session);
        return token;
    }

    // ---- dispatch ------------------------------------------------------------------------------

    private void dispatch(HttpExchange exchange) throws IOException {
        try {
            URI target = exchange.getRequestURI();
            // a target beginning "//" (the OSS SDK's requests to an IP endpoint) parses as authority + path
            String path = target.getRawAuthority() == null ? target.getPath() : "//" + target.getAuthority() + target.getPath();
            byte[] body = readAll(exchange.getRequestBody());
            List<Api> open = apis.get("open:" + path);
            List<Api> api = open != null ? open : apis.get(path);
            if (api != null) {
                answerApi(exchange, path, api, open != null, body);
                return;
            }
            Map.Entry<String, Raw> match = null; // the longest prefix wins, so "/" only takes what no other takes
            for (Map.Entry<String, Raw> raw : raws.entrySet()) {
                if (path.startsWith(raw.getKey()) && (match == null || raw.getKey().length() > match.getKey().length())) {
                    match = raw;
                }
            }
            if (match != null) {
                synchronized (this) {
                    match.getValue().handle(exchange, body);
                }
                return;
            }
            send(exchange, 404, "text/plain", ("no such path: " + path).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private void answerApi(HttpExchange exchange, String path, List<Api> handlers, boolean isOpen, byte[] body) throws IOException {
        JsonObject answer = new JsonObject();
        synchronized (this) {
            JsonObject staff = staffForToken(exchange.getRequestHeaders().getFirst("token"));
            if (!isOpen && staff == null) {
                answer.addProperty("code", NEED_LOGIN);
                answer.addProperty("msg", "登录信息失效");
            } else {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                JsonObject json = text.startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : new JsonObject();
                try {
                    Object data = PASS;
                    for (Api api : handlers) {
                        data = api.handle(new Call(path, json, staff));
                        if (data != PASS) {
                            break;
                        }
                    }
                    if (data == PASS) {
                        throw new Refused("unsupported request");
                    }
                    answer.addProperty("code", SUCCESS);
                    answer.addProperty("msg", "success");
                    answer.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
                } catch (Refused refused) {
                    answer.addProperty("code", refused.code);
                    answer.addProperty("msg", refused.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                    answer.addProperty("code", 50000);
                    answer.addProperty("msg", String.valueOf(e));
                }
            }
        }
        send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    public static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
