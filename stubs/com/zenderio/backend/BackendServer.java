package com.zenderio.backend;

// Stands in for the app's remote backend (the server behind RetrofitClient's base URL, and the
// WeChat user-info URL the app rewrites onto it). A JDK HttpServer on 127.0.0.1 (a free port)
// answers every path of the app's I*Service interfaces in the BaseResponse envelope
// {"code":200,"message":"ok","result":...}, from an in-memory store seeded from seed.json next to
// this file. It does the work itself: logins check credentials and issue tokens, every other call
// needs a valid token in the "token" header, lists filter by their body's fields and page by
// currentPage/pageSize, and changes are kept in the store for later reads. A PUT is the OSS client's
// object upload, signed with the credentials image/sts-apptoken issued; stored files are served under
// files/. BackendRoutes holds the handler table; this class holds the HTTP plumbing, the store and the
// shared views.

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class BackendServer {

    static final String API = "api/v1/app/";
    /** Relative to the project root, the working directory of the tests and the start command. */
    static final File SEED = new File("stubs/com/zenderio/backend/seed.json");
    /** Paths that need no token. */
    static final Set<String> OPEN = new HashSet<>(Arrays.asList(
            "login/account-login", "login/auth-login", "wx/openid"));

    private static BackendServer shared;

    /** The one server of this JVM/classloader, started and seeded on first use. */
    public static synchronized BackendServer shared() {
        if (shared == null) shared = new BackendServer();
        return shared;
    }

    /** A handler: reads the request, changes the store, returns the envelope's result. */
    interface Route {
        Object run(Req r);
    }

    /** A refused request: becomes an envelope with this code and message. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: its body (JSON, form or multipart, plus query parameters) and its user. */
    static final class Req {
        final JsonObject b;
        JsonObject me;
        String token;

        Req(JsonObject b) {
            this.b = b;
        }

        /** The first non-empty body value among the keys, or "". */
        String s(String... keys) {
            for (String k : keys) {
                String v = str(b.get(k));
                if (!v.isEmpty() && !"null".equals(v)) return v;
            }
            return "";
        }

        String need(String key) {
            String v = s(key);
            if (v.isEmpty()) throw new Fail(400, key + " is required");
            return v;
        }

        int page() {
            return Math.max(1, num(s("currentPage"), 1));
        }

        int size() {
            return Math.max(1, num(s("pageSize"), 20));
        }
    }

    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final Map<String, Route> routes = new HashMap<>();
    final Map<String, List<JsonObject>> db = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> wxTokens = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> fileTypes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer http;
    private final String base;
    private long seq;

    private BackendServer() {
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        http.createContext("/", this::exchange);
        http.setExecutor(Executors.newCachedThreadPool(run -> {
            Thread t = new Thread(run, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        new BackendRoutes(this).register();
        reset();
        // Started from a daemon thread so the dispatcher thread is a daemon too: the server never
        // keeps the JVM alive once the tests or the start command are done.
        Thread starter = new Thread(http::start, "backend-stand-in-start");
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** "http://127.0.0.1:PORT/", the base URL the app's Retrofit client is pointed at. */
    public String baseUrl() {
        return base;
    }

    /** Drops every change, token and upload and loads the seed file again. */
    public synchronized void reset() {
        String text;
        try {
            text = new String(Files.readAllBytes(SEED.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException("seed file " + SEED.getAbsolutePath(), e);
        }
        text = text.replace("{base}", base).replace("{today}", today());
        JsonObject seed = parse(text).getAsJsonObject();
        db.clear();
        tokens.clear();
        wxTokens.clear();
        files.clear();
        fileTypes.clear();
        seq = 100000;
        for (String coll : seed.keySet()) {
            if (coll.startsWith("_")) continue;
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray(coll)) list.add(e.getAsJsonObject());
            if (coll.equals("files")) {
                for (JsonObject f : list) {
                    String name = str(f.get("name"));
                    files.put(name, f.has("base64") ? Base64.getDecoder().decode(str(f.get("base64")))
                            : str(f.get("text")).getBytes(StandardCharsets.UTF_8));
                    fileTypes.put(name, str(f.get("type")));
                }
            } else {
                db.put(coll, list);
            }
        }
    }

    // ------------------------------------------------------------------ HTTP

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            byte[] raw = ex.getRequestBody().readAllBytes();
            if (ex.getRequestMethod().equals("PUT")) {
                int status;
                synchronized (this) {
                    status = putObject(ex.getRequestHeaders(), path, raw);
                }
                send(ex, status, "application/xml", new byte[0]);
                return;
            }
            if (path.startsWith("files/")) {
                byte[] data;
                String type;
                synchronized (this) {
                    data = files.get(path.substring(6));
                    type = fileTypes.get(path.substring(6));
                }
                if (data == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, type == null || type.isEmpty() ? "application/octet-stream" : type, data);
                return;
            }
            JsonElement out;
            synchronized (this) {
                out = answer(ex, path, raw);
            }
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(out).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /**
     * An OSS PutObject (PUT /bucket/key, signed as the OSS client signs, with the credentials of
     * image/sts-apptoken): stores the object, served under files/key; 403 unless this server issued
     * the security token and the signature is made with its key.
     */
    private int putObject(Headers h, String path, byte[] raw) {
        JsonObject c = one("ossCredentials", "securityToken", h.getFirst("x-oss-security-token"));
        if (c == null || !path.startsWith(str(c.get("bucketName")) + "/")) return 403;
        StringBuilder signed = new StringBuilder("PUT\n");
        for (String k : Arrays.asList("Content-MD5", "Content-Type", "Date")) signed.append(h.getFirst(k) == null ? "" : h.getFirst(k)).append('\n');
        new java.util.TreeMap<>(h).forEach((k, v) -> {
            if (k.toLowerCase().startsWith("x-oss-")) signed.append(k.toLowerCase()).append(':').append(v.get(0).trim()).append('\n');
        });
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(str(c.get("accessKeySecret")).getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            byte[] sign = mac.doFinal(signed.append('/').append(path).toString().getBytes(StandardCharsets.UTF_8));
            if (!("OSS " + str(c.get("accessKeyId")) + ":" + Base64.getEncoder().encodeToString(sign)).equals(h.getFirst("Authorization"))) return 403;
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        String key = path.substring(path.indexOf('/') + 1);
        files.put(key, raw);
        fileTypes.put(key, h.getFirst("Content-Type"));
        return 200;
    }

    private JsonElement answer(HttpExchange ex, String path, byte[] raw) {
        Req r = null;
        try {
            r = new Req(body(ex, raw));
            if (path.equals("sns/userinfo")) return wxUserInfo(r);
            String key = path.startsWith(API) ? path.substring(API.length()) : path;
            Route route = routes.get(key);
            if (route == null) throw new Fail(404, "no such path: " + path);
            if (!OPEN.contains(key)) {
                r.token = ex.getRequestHeaders().getFirst("token");
                String userId = r.token == null ? null : tokens.get(r.token);
                r.me = userId == null ? null : one("users", "userId", userId);
                if (r.me == null || "1".equals(str(r.me.get("frozen")))) throw new Fail(401, "token invalid");
            }
            if (ex.getRequestHeaders().getFirst("Content-Type") != null
                    && ex.getRequestHeaders().getFirst("Content-Type").startsWith("multipart/")) {
                multipart(r, raw, ex.getRequestHeaders().getFirst("Content-Type"));
            }
            return envelope(200, "ok", tree(route.run(r)));
        } catch (Fail f) {
            return envelope(f.code, f.getMessage(), JsonNull.INSTANCE);
        } catch (RuntimeException e) {
            return envelope(500, "server error: " + e, JsonNull.INSTANCE);
        }
    }

    private static JsonObject envelope(int code, String message, JsonElement result) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("result", result);
        return o;
    }

    /** The WeChat user-info answer (not enveloped): the profile behind an access token. */
    private JsonElement wxUserInfo(Req r) {
        String openid = wxTokens.get(r.s("access_token"));
        JsonObject acc = openid == null || !openid.equals(r.s("openid")) ? null : one("wxAccounts", "openid", openid);
        if (acc == null) return obj("errcode", 40001, "errmsg", "invalid credential, access_token is invalid");
        return obj("openid", acc.get("openid"), "unionid", acc.get("unionid"),
                "nickname", acc.get("nickname"), "headimgurl", acc.get("headimgurl"));
    }

    private JsonObject body(HttpExchange ex, byte[] raw) {
        JsonObject b = new JsonObject();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            query(text).forEach(b::addProperty);
        } else if (text.startsWith("{") && (type == null || !type.startsWith("multipart/"))) {
            JsonElement e = parse(text);
            if (e.isJsonObject()) b = e.getAsJsonObject();
        }
        query(ex.getRequestURI().getRawQuery()).forEach(b::addProperty);
        return b;
    }

    private static Map<String, String> query(String q) {
        Map<String, String> m = new LinkedHashMap<>();
        if (q == null || q.isEmpty()) return m;
        for (String pair : q.split("&")) {
            int i = pair.indexOf('=');
            if (i <= 0) continue;
            m.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    /** Reads a multipart/form-data body: text parts become body fields, file parts are stored. */
    private void multipart(Req r, byte[] raw, String type) {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (!bm.find()) throw new Fail(400, "multipart boundary missing");
        byte[] boundary = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(raw, boundary, 0);
        while (pos >= 0) {
            int start = pos + boundary.length;
            if (start + 1 >= raw.length || (raw[start] == '-' && raw[start + 1] == '-')) break;
            start += 2;
            int next = indexOf(raw, boundary, start);
            int headEnd = indexOf(raw, blank, start);
            if (next < 0 || headEnd < 0 || headEnd > next) break;
            String head = new String(raw, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(raw, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = group(head, "name=\"([^\"]*)\"");
            String fileName = group(head, "filename=\"([^\"]*)\"");
            if (fileName == null) {
                r.b.addProperty(name, new String(data, StandardCharsets.UTF_8));
            } else {
                String ext = fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')) : "";
                String stored = "up-" + nextId() + ext;
                files.put(stored, data);
                String partType = group(head, "(?i)Content-Type:\\s*([^\\r\\n]+)");
                fileTypes.put(stored, partType != null ? partType : guessType(ext));
                r.b.addProperty("_fileUrl", base + "files/" + stored);
                r.b.addProperty("_fileName", fileName);
            }
            pos = next;
        }
    }

    private static String guessType(String ext) {
        switch (ext.toLowerCase()) {
            case ".png": return "image/png";
            case ".jpg": case ".jpeg": return "image/jpeg";
            case ".gif": return "image/gif";
            case ".mp4": return "video/mp4";
            default: return "application/octet-stream";
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static String group(String s, String regex) {
        Matcher m = Pattern.compile(regex).matcher(s);
        return m.find() ? m.group(1) : null;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(data);
        }
    }

    // ------------------------------------------------------------------ store helpers

    String base() {
        return base;
    }

    String nextId() {
        return String.valueOf(++seq);
    }

    String newToken() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    List<JsonObject> all(String coll) {
        return db.computeIfAbsent(coll, k -> new ArrayList<>());
    }

    List<JsonObject> where(String coll, String key, String value) {
        return all(coll).stream().filter(o -> str(o.get(key)).equals(value)).collect(Collectors.toList());
    }

    List<JsonObject> where(String coll, Predicate<JsonObject> p) {
        return all(coll).stream().filter(p).collect(Collectors.toList());
    }

    JsonObject one(String coll, String key, String value) {
        if (value == null || value.isEmpty()) return null;
        for (JsonObject o : all(coll)) if (str(o.get(key)).equals(value)) return o;
        return null;
    }

    /** The record with this id, or a 404 refusal. */
    JsonObject need(String coll, String key, String value) {
        JsonObject o = one(coll, key, value);
        if (o == null) throw new Fail(404, coll + " " + value + " not found");
        return o;
    }

    /** Stores a new record under a fresh id in idKey, unless it carries one. */
    JsonObject insert(String coll, String idKey, JsonObject o) {
        if (str(o.get(idKey)).isEmpty()) o.addProperty(idKey, nextId());
        all(coll).add(o);
        return o;
    }

    void remove(String coll, Predicate<JsonObject> p) {
        all(coll).removeIf(p);
    }

    /** Copies the body's fields onto a record, except the listed keys. */
    static void merge(JsonObject dst, JsonObject src, String... skip) {
        Set<String> no = new HashSet<>(Arrays.asList(skip));
        for (Map.Entry<String, JsonElement> e : src.entrySet()) {
            if (!no.contains(e.getKey()) && !e.getKey().startsWith("_")) dst.add(e.getKey(), e.getValue().deepCopy());
        }
    }

    /** The records whose listed fields equal the body's non-empty values for them. */
    List<JsonObject> filter(List<JsonObject> list, Req r, String... keys) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) {
            boolean ok = true;
            for (String k : keys) {
                String v = r.s(k);
                if (!v.isEmpty() && !v.equals(str(o.get(k)))) ok = false;
            }
            if (ok) out.add(o);
        }
        return out;
    }

    static List<JsonObject> newest(List<JsonObject> list, String key) {
        List<JsonObject> l = new ArrayList<>(list);
        l.sort(Comparator.comparing((JsonObject o) -> str(o.get(key))).reversed());
        return l;
    }

    /** One page of a list; pages start at 1. A request without a page number gets the whole list. */
    static <T> List<T> page(Req r, List<T> list) {
        if (r.s("currentPage").isEmpty()) return new ArrayList<>(list);
        int from = (r.page() - 1) * r.size();
        if (from >= list.size()) return new ArrayList<>();
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + r.size())));
    }

    /** A page wrapped as {list, page:{currentPage,pageSize,total,totalPage}}. */
    static JsonObject paged(Req r, List<?> list) {
        int total = list.size();
        return obj("list", page(r, list), "page", obj("currentPage", r.page(), "pageSize", r.size(),
                "total", total, "totalPage", (total + r.size() - 1) / r.size()));
    }

    // ------------------------------------------------------------------ JSON helpers

    static String str(JsonElement e) {
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    @SuppressWarnings("deprecation")
    static JsonElement parse(String json) {
        return new JsonParser().parse(json); // the static form needs a newer Gson than retrofit's 2.8.5
    }

    static int num(String s, int dflt) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return dflt;
        }
    }

    /** A list of strings from a JSON array, a JSON-array string or a comma list. */
    static List<String> strs(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e == null || e.isJsonNull()) return out;
        if (e.isJsonPrimitive() && e.getAsString().trim().startsWith("[")) {
            e = parse(e.getAsString());
        }
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                String s = x.isJsonObject() ? str(x.getAsJsonObject().get("url")) : str(x);
                if (!s.isEmpty()) out.add(s);
            }
        } else {
            for (String s : str(e).split(",")) if (!s.trim().isEmpty()) out.add(s.trim());
        }
        return out;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], tree(kv[i + 1]));
        return o;
    }

    static JsonElement tree(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(tree(x));
            return a;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    static JsonObject copy(JsonObject o, String... drop) {
        JsonObject c = o.deepCopy();
        for (String d : drop) c.remove(d);
        return c;
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    static String today() {
        return LocalDate.now().toString();
    }

    /** The date part of a "yyyy-MM-dd..." value, or today when it has none. */
    static LocalDate date(String s) {
        try {
            return LocalDate.parse(s.length() >= 10 ? s.substring(0, 10) : s);
        } catch (RuntimeException e) {
            return LocalDate.now();
        }
    }

    static boolean sameWeek(String a, String b) {
        return date(a).with(DayOfWeek.MONDAY).equals(date(b).with(DayOfWeek.MONDAY));
    }

    static List<String> without(List<String> list, Collection<String> drop) {
        List<String> l = new ArrayList<>(list);
        l.removeAll(drop);
        return l;
    }

    static JsonArray array(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonArray()) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    static boolean arrayHas(JsonArray a, String s) {
        for (JsonElement e : a) if (str(e).equals(s)) return true;
        return false;
    }

    // ------------------------------------------------------------------ roles and views

    static boolean teacher(JsonObject u) {
        String role = str(u.get("roleId"));
        return role.equals("2") || role.equals("3");
    }

    static boolean principal(JsonObject u) {
        return str(u.get("roleId")).equals("3");
    }

    void mustTeach(Req r) {
        if (!teacher(r.me)) throw new Fail(403, "teachers only");
    }

    /** The baby a parent has selected (the first linked one when none is marked). */
    JsonObject selBaby(JsonObject me) {
        List<JsonObject> links = links(str(me.get("userId")));
        for (JsonObject l : links) if ("1".equals(str(l.get("isSelect")))) return one("babies", "babyId", str(l.get("babyId")));
        return links.isEmpty() ? null : one("babies", "babyId", str(links.get(0).get("babyId")));
    }

    /** A user's family links to babies that are in force (a follow request pending or refused is not). */
    List<JsonObject> links(String userId) {
        return where("userBabies", l -> str(l.get("userId")).equals(userId)
                && !"0".equals(str(l.get("auditStatus"))) && !"2".equals(str(l.get("auditStatus"))));
    }

    List<JsonObject> babiesOf(String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : links(userId)) {
            JsonObject b = one("babies", "babyId", str(l.get("babyId")));
            if (b != null) out.add(b);
        }
        return out;
    }

    /** The class a user works in (teacher) or the selected baby's class (parent). */
    String myClass(JsonObject me) {
        if (teacher(me)) return str(me.get("classId"));
        JsonObject b = selBaby(me);
        return b == null ? "" : str(b.get("classId"));
    }

    String mySchool(JsonObject me) {
        if (teacher(me)) return str(me.get("schoolId"));
        JsonObject b = selBaby(me);
        String s = b == null ? "" : str(b.get("schoolId"));
        return s.isEmpty() ? str(me.get("schoolId")) : s;
    }

    /** Every class a user may see: all of the school for a principal, own class for a teacher,
     * the babies' classes for a parent. */
    List<String> myClasses(JsonObject me) {
        List<String> ids = new ArrayList<>();
        if (principal(me)) {
            for (JsonObject c : where("classes", "schoolId", str(me.get("schoolId")))) ids.add(str(c.get("classId")));
        } else if (teacher(me)) {
            if (!str(me.get("classId")).isEmpty()) ids.add(str(me.get("classId")));
        } else {
            for (JsonObject b : babiesOf(str(me.get("userId")))) {
                if (!str(b.get("classId")).isEmpty() && !ids.contains(str(b.get("classId")))) ids.add(str(b.get("classId")));
            }
        }
        return ids;
    }

    List<JsonObject> classBabies(String classId) {
        return classId.isEmpty() ? new ArrayList<>() : where("babies", "classId", classId);
    }

    JsonObject school(String id) {
        JsonObject s = one("schools", "schoolId", id);
        return s == null ? null : s.deepCopy();
    }

    JsonObject cls(String id) {
        JsonObject c = one("classes", "classId", id);
        return c == null ? null : c.deepCopy();
    }

    /** Name and picture of a user, as list rows show them. */
    JsonObject brief(String userId) {
        JsonObject u = one("users", "userId", userId);
        if (u == null) return null;
        return obj("userId", u.get("userId"), "userName", u.get("userName"), "imgUrl", u.get("imgUrl"),
                "roleId", u.get("roleId"), "phone", u.get("phone"));
    }

    /** UserInfo: the user plus school, class (staff; a parent's selected baby's) and linked babies (parents). */
    JsonObject user(JsonObject u) {
        JsonObject v = copy(u, "password", "frozen", "openId", "unionid", "registrationId", "location");
        v.add("schoolResDto", tree(school(str(u.get("schoolId")))));
        if (teacher(u)) {
            v.add("classResDto", tree(cls(str(u.get("classId")))));
        } else {
            List<JsonObject> wraps = new ArrayList<>();
            for (JsonObject l : links(str(u.get("userId")))) {
                JsonObject b = one("babies", "babyId", str(l.get("babyId")));
                if (b == null) continue;
                wraps.add(obj("babyId", l.get("babyId"), "isSelect", l.get("isSelect"), "type", l.get("type"),
                        "level", l.get("level"), "babyResDto", baby(b)));
            }
            v.add("userBabyListResDto", tree(wraps));
            JsonObject sel = selBaby(u);
            if (sel != null) {
                v.addProperty("classId", str(sel.get("classId")));
                v.add("classResDto", tree(cls(str(sel.get("classId")))));
                if (!str(sel.get("schoolId")).isEmpty()) {
                    v.addProperty("schoolId", str(sel.get("schoolId")));
                    v.add("schoolResDto", tree(school(str(sel.get("schoolId")))));
                }
            }
        }
        return v;
    }

    /** BabyInfo: the baby plus its class name. */
    JsonObject baby(JsonObject b) {
        JsonObject v = b.deepCopy();
        JsonObject c = one("classes", "classId", str(b.get("classId")));
        v.addProperty("className", c == null ? "" : str(c.get("className")));
        v.addProperty("classFullName", c == null ? "" : str(c.get("classFullName")));
        return v;
    }

    List<JsonObject> babies(List<JsonObject> list) {
        return list.stream().map(this::baby).collect(Collectors.toList());
    }

    /** SchoolDynamic: the post with its author and live counts. */
    JsonObject dyn(JsonObject d) {
        String id = str(d.get("dynamicInfoId"));
        JsonObject v = copy(d, "isDraft");
        v.add("userInfo", tree(brief(str(d.get("userId")))));
        v.addProperty("likeNum", String.valueOf(where("likes", "dynamicInfoId", id).size()));
        v.addProperty("commentNum", String.valueOf(where("comments", "dynamicInfoId", id).size()));
        int quoted = where("growthData", "dynamicInfoId", id).size();
        v.addProperty("beQuoteTimes", quoted == 0 ? "" : String.valueOf(quoted));
        return v;
    }

    /** RspDynamic: the post as this user sees it (liked?, growth-book state of the selected baby). */
    JsonObject rspDyn(JsonObject d, JsonObject me) {
        String id = str(d.get("dynamicInfoId"));
        String userId = str(me.get("userId"));
        boolean liked = all("likes").stream().anyMatch(l -> str(l.get("dynamicInfoId")).equals(id)
                && str(l.get("userId")).equals(userId));
        JsonObject baby = teacher(me) ? null : selBaby(me);
        JsonObject gd = null;
        if (baby != null) {
            for (JsonObject g : where("growthData", "dynamicInfoId", id)) {
                if (str(g.get("babyId")).equals(str(baby.get("babyId")))) gd = g;
            }
        }
        return obj("dynamicInfo", dyn(d), "isLike", liked ? "1" : "0",
                "canAddToGrowth", baby != null && !str(d.get("imgUrl")).isEmpty(),
                "growthDataSet", gd == null ? null : obj("imgUrlOption", gd.get("imgUrlOption"), "growthDataId", gd.get("growthDataId")));
    }

    /** A comment or reply with its author. */
    JsonObject withUser(JsonObject o) {
        JsonObject v = o.deepCopy();
        v.add("userInfo", tree(brief(str(o.get("userId")))));
        return v;
    }
}
