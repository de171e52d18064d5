// Stand-in for the app's backend (its servers can't be had): an in-memory HTTP server on 127.0.0.1 and a
// free port. It reads requests as drake Net sends them (form, JSON or multipart bodies, the authToken
// header), answers each endpoint in the {code, msg, data} envelope that app.api.ResponseConverter
// unwraps, and serves uploaded files back under /files/. It also takes the object uploads of the OBS
// SDK (endPoint = url(), path-style, bucket "jelly") and serves them back under /jelly/.
// Use: BackendServer s = new BackendServer().start(); ApiConfig.API_HOST = s.url(); ... s.stop();
package com.raldaro.application.jelly.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BackendServer {

    /** A failed call: answered with this code and the message the app shows. */
    public static class Fail extends RuntimeException {
        final String code;

        public Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** An uploaded multipart file. */
    public static class Upload {
        public String field, filename;
        public byte[] bytes;
    }

    /** One request: its parameters from the query, a form or the top level of a JSON body. */
    public static class Req {
        public final String path;
        public final Map<String, String> p = new HashMap<>();
        public JsonObject body = new JsonObject();
        public final List<Upload> uploads = new ArrayList<>();
        public String token = "";

        Req(String path) {
            this.path = path;
        }

        /** The first of these parameters that is present and not empty, else "". */
        public String s(String... names) {
            for (String n : names) {
                String v = p.get(n);
                if (v != null && !v.isEmpty() && !v.equals("null")) return v;
            }
            return "";
        }

        public int i(int def, String... names) {
            try {
                String v = s(names);
                return v.isEmpty() ? def : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        public double d(String... names) {
            try {
                String v = s(names);
                return v.isEmpty() ? Double.NaN : Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return Double.NaN;
            }
        }
    }

    public final BackendStore store;
    private final BackendApi api;
    private final Gson gson = new Gson();
    private HttpServer http;

    public BackendServer() {
        this(new BackendStore());
    }

    public BackendServer(BackendStore store) {
        this.store = store;
        this.api = new BackendApi(this);
    }

    public BackendServer start() {
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        http.createContext("/", this::handle);
        http.start();
        return this;
    }

    public void stop() {
        if (http != null) http.stop(0);
        http = null;
    }

    /** Base URL, e.g. http://127.0.0.1:40123 (no trailing slash). */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Stores an uploaded file and returns the URL it is served at. */
    public String saveFile(String filename, byte[] bytes) {
        String name = store.nextId() + "_" + filename.replaceAll("[^A-Za-z0-9._-]", "_");
        store.files.put(name, bytes);
        return url() + "/files/" + name;
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] in = ex.getRequestBody().readAllBytes();
        try {
            if (path.startsWith("/" + BackendApi.BUCKET + "/")) {
                api.obs(ex, in);
                return;
            }
            if (path.startsWith("/files/")) {
                byte[] file = store.files.get(path.substring(7));
                send(ex, file == null ? 404 : 200, file == null ? new byte[0] : file, "application/octet-stream");
                return;
            }
            Req r = parse(ex, path, in);
            Object data;
            String code = "1", msg = "成功";
            try {
                synchronized (store) {
                    data = api.call(r);
                }
            } catch (Fail f) {
                code = f.code;
                msg = f.getMessage();
                data = "";
            }
            if (data == null) {
                send(ex, 404, new byte[0], "text/plain");
                return;
            }
            Map<String, Object> env = new LinkedHashMap<>();
            env.put("code", code);
            env.put("msg", msg);
            env.put("data", data);
            send(ex, 200, gson.toJson(env).getBytes(StandardCharsets.UTF_8), "application/json;charset=utf-8");
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8), "text/plain");
        }
    }

    static void send(HttpExchange ex, int status, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private Req parse(HttpExchange ex, String path, byte[] in) {
        Req r = new Req(path);
        String token = ex.getRequestHeaders().getFirst("authToken");
        form(r, ex.getRequestURI().getRawQuery());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String text = new String(in, StandardCharsets.UTF_8);
        if (type.contains("multipart/")) {
            multipart(r, in, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        } else if (type.contains("json") || text.trim().startsWith("{")) {
            JsonElement e = text.isBlank() ? new JsonObject() : JsonParser.parseString(text);
            if (e.isJsonObject()) r.body = e.getAsJsonObject();
            for (Map.Entry<String, JsonElement> kv : r.body.entrySet())
                if (kv.getValue().isJsonPrimitive()) r.p.put(kv.getKey(), kv.getValue().getAsString());
        } else {
            form(r, text);
        }
        r.token = token != null ? token : r.s("authToken");
        return r;
    }

    private static void form(Req r, String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) r.p.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static void multipart(Req r, byte[] in, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.UTF_8);
        int at = indexOf(in, delim, 0);
        while (at >= 0) {
            int start = at + delim.length + 2;
            int next = indexOf(in, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(in, "\r\n\r\n".getBytes(StandardCharsets.UTF_8), start);
            String head = new String(in, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] bytes = java.util.Arrays.copyOfRange(in, headEnd + 4, next - 2);
            String name = attr(head, "name"), filename = attr(head, "filename");
            if (filename == null) {
                r.p.put(name, new String(bytes, StandardCharsets.UTF_8));
            } else {
                Upload u = new Upload();
                u.field = name;
                u.filename = filename;
                u.bytes = bytes;
                r.uploads.add(u);
            }
            at = next;
        }
    }

    private static String attr(String head, String key) {
        int i = head.indexOf(" " + key + "=\"");
        if (i < 0) i = head.indexOf(";" + key + "=\"");
        if (i < 0) return null;
        int s = i + key.length() + 3;
        return head.substring(s, head.indexOf('"', s));
    }

    static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
