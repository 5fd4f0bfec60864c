package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

/**
 * Stand-in for the app's servers, on a free loopback port: the community, family, member, message,
 * strategy and opinion services and the account service keep what earlier calls stored, in
 * memory; the OSS put stores the file, makes its callback and serves the file back; sign-in codes,
 * adverts, the material store and billing (always unpaid) are plain stand-ins, and data.json holds
 * the fixed data (strategies, adverts, materials, security questions, place kinds).
 * Settings (system properties): kidscamera.server.smsCode, the SMS code accepted (default
 * "123456"); kidscamera.server.aesKey, the key of the AES-encrypted phones (the app's).
 */
public class ReplacementServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final String BUCKET = "kids";
    final String smsCode = System.getProperty("kidscamera.server.smsCode", "123456");
    final String aesKey = System.getProperty("kidscamera.server.aesKey", "YOUR_AES_KEY_16B");

    final Map<Long, Model.User> users = new HashMap<>();
    final List<Model.Member> members = new ArrayList<>();
    final List<Model.Baby> babies = new ArrayList<>();
    final List<Model.Album> albums = new ArrayList<>();
    final List<Model.Message> messages = new ArrayList<>();
    final List<Model.Moment> moments = new ArrayList<>();
    final List<JsonObject> labels = new ArrayList<>();
    final Map<String, Model.Order> orders = new HashMap<>();
    final List<JsonObject> opinions = new ArrayList<>();
    final Map<String, Long> aliases = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final JsonObject data;
    private final AtomicInteger ids = new AtomicInteger(1000);
    private final Map<String, Handler> routes = new HashMap<>();
    private final HttpServer http;

    /** What a path answers: the "data" of a success, or a Fail, or a Raw text. */
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A business error: answered as {code, success: false, msg}. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A reply sent as it is, with its content type. */
    static class Raw {
        final String type;
        final byte[] body;

        Raw(String type, byte[] body) {
            this.type = type;
            this.body = body;
        }
    }

    /**
     * A request: the fields sent (a JSON body, form fields or the query), "param" inside them when
     * the envelope has one, and the uploaded files.
     */
    static class Req {
        final Map<String, String> query = new HashMap<>();
        final Map<String, String> signed = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        JsonObject body = new JsonObject();
        JsonObject p;
        byte[] raw;

        String s(String key) {
            JsonElement e = p.get(key);
            return e == null || e.isJsonNull() ? query.get(key) : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        long l(String key) {
            try {
                return Long.parseLong(s(key));
            } catch (RuntimeException e) {
                return 0;
            }
        }

        int i(String key) {
            return (int) l(key);
        }

        List<Long> ids(String key) {
            List<Long> list = new ArrayList<>();
            JsonElement e = p.get(key);
            if (e != null && e.isJsonArray()) {
                for (JsonElement id : e.getAsJsonArray()) {
                    list.add(id.getAsLong());
                }
            }
            return list;
        }
    }

    private ReplacementServer() throws IOException {
        data = new JsonParser().parse(new InputStreamReader(getClass().getResourceAsStream("data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "replacement-server");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::exchange);
        Accounts.register(this);
        Families.register(this);
        Community.register(this);
        Store.register(this);
    }

    /** Starts a server on a free loopback port. */
    public static ReplacementServer start() throws IOException {
        ReplacementServer server = new ReplacementServer();
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    /** The base URL of the app's server setting, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The billing side's answer for an order, set by a test only: the order is paid. */
    public synchronized void markPaid(String orderCode) {
        orders.get(orderCode).paid = true;
    }

    void on(String path, Handler handler) {
        routes.put("/" + path, handler);
    }

    int id() {
        return ids.incrementAndGet();
    }

    /** The data file's entry, with "{server}" naming this server. */
    JsonElement data(String key) {
        return parse(data.get(key).toString().replace("{server}", url()));
    }

    private void exchange(HttpExchange ex) throws IOException {
        Object answer;
        try {
            String path = ex.getRequestURI().getPath();
            if (ex.getRequestMethod().equals("PUT")) {
                answer = put(ex, path);
            } else if (path.startsWith("/files/")) {
                answer = file(path.substring(1));
            } else {
                Handler handler = routes.get(path);
                Req r = read(ex);
                if (handler == null) {
                    answer = new Raw(null, null);
                } else {
                    synchronized (this) {
                        check(r);
                        answer = handler.handle(r);
                    }
                }
            }
            if (!(answer instanceof Raw)) {
                JsonObject reply = new JsonObject();
                reply.addProperty("code", 200);
                reply.addProperty("success", true);
                reply.addProperty("msg", "success");
                reply.add("data", answer instanceof JsonElement ? (JsonElement) answer : GSON.toJsonTree(answer));
                answer = json(reply);
            }
        } catch (Fail f) {
            JsonObject reply = new JsonObject();
            reply.addProperty("code", f.code);
            reply.addProperty("success", false);
            reply.addProperty("msg", f.getMessage());
            answer = json(reply);
        } catch (Exception e) {
            answer = new Raw("text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        Raw raw = (Raw) answer;
        int status = raw.body == null ? 404 : raw.type.startsWith("text/plain") ? 500 : 200;
        byte[] body = raw.body == null ? new byte[0] : raw.body;
        if (raw.type != null) {
            ex.getResponseHeaders().set("Content-Type", raw.type);
        }
        // Every reply's ETag is the lowercase MD5 of the reply body. For a put, that body is empty
        // or is the callback's answer. OSS instead gives PutObject the MD5 of the stored object,
        // in upper case.
        ex.getResponseHeaders().set("ETag", "\"" + md5(body) + "\"");
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    static JsonElement parse(String json) {
        return new JsonParser().parse(json);
    }

    static Raw json(JsonElement reply) {
        return new Raw("application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.raw = readAll(ex.getRequestBody());
        String rawQuery = ex.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                r.query.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
            r.signed.putAll(r.query);
        }
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/form-data")) {
            multipart(r, type.substring(type.indexOf("boundary=") + 9));
        } else if (r.raw.length > 0) {
            String text = new String(r.raw, StandardCharsets.UTF_8);
            r.body = parse(text).getAsJsonObject();
            signedFields(text, r.signed);
        }
        JsonElement param = r.body.get("param");
        if (param != null && param.isJsonPrimitive()) {
            param = parse(param.getAsString());
        }
        r.p = param != null && param.isJsonObject() ? param.getAsJsonObject() : r.body;
        if (r.query.containsKey("req")) {
            r.p = parse(new String(Base64.getMimeDecoder().decode(r.query.get("req")), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonObject("param");
        }
        return r;
    }

    /** Form fields go to the body as text, files to the request's files. */
    private static void multipart(Req r, String boundary) {
        String all = new String(r.raw, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + boundary)) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) {
                continue;
            }
            String headers = part.substring(0, head);
            String name = headers.replaceAll("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
            byte[] value = part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            if (headers.contains("filename=")) {
                r.files.put(name, value);
            } else {
                String text = new String(value, StandardCharsets.UTF_8);
                r.body.addProperty(name, text);
                r.signed.put(name, text);
            }
        }
    }

    /**
     * The top-level fields of a JSON object as they are signed: a string by its value, anything
     * else (numbers, arrays, a nested param) by its text as sent; nulls left out.
     */
    static void signedFields(String json, Map<String, String> out) {
        int i = json.indexOf('{') + 1;
        while (i > 0 && i < json.length()) {
            int colon = skip(json, i);
            if (json.charAt(colon) != ':') {
                break;
            }
            int end = skip(json, colon + 1);
            String key = GSON.fromJson(json.substring(i, colon).trim(), String.class);
            String value = json.substring(colon + 1, end).trim();
            if (!value.equals("null")) {
                out.put(key, value.startsWith("\"") ? GSON.fromJson(value, String.class) : value);
            }
            if (json.charAt(end) == '}') {
                break;
            }
            i = end + 1;
        }
    }

    /** The index of the ',' ':' or closing bracket that ends the JSON text starting at i. */
    private static int skip(String s, int i) {
        int depth = 0;
        for (; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '"') {
                for (i++; s.charAt(i) != '"'; i++) {
                    if (s.charAt(i) == '\\') {
                        i++;
                    }
                }
            } else if (c == '{' || c == '[') {
                depth++;
            } else if (c == '}' || c == ']') {
                if (depth-- == 0) {
                    return i;
                }
            } else if (depth == 0 && (c == ',' || c == ':')) {
                return i;
            }
        }
        return i;
    }

    /**
     * A request that carries a sign must be signed as the app signs (MD5 of the other fields by
     * name); one that carries an access token must hold the user's current one.
     */
    private void check(Req r) {
        String sign = r.signed.remove("sign");
        if (sign != null && !sign.equals(sign(r.signed))) {
            throw new Fail(186, "签名验证失败");
        }
        JsonObject where = r.body.has("accessToken") ? r.body : r.p;
        JsonElement token = where.has("accessToken") ? where.get("accessToken") : where.get("access_token");
        if (token != null) {
            Model.User user = users.get(number(where.has("userId") ? where.get("userId") : where.get("user_id")));
            if (user == null || !token.getAsString().equals(user.accessToken)) {
                throw new Fail(55954, "登录token过期");
            }
        }
    }

    static long number(JsonElement e) {
        try {
            return e.getAsLong();
        } catch (RuntimeException ex) {
            return 0;
        }
    }

    static String sign(Map<String, String> fields) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(fields).entrySet()) {
            text.append(text.length() > 0 ? "&" : "").append(e.getKey()).append('=').append(e.getValue());
        }
        return md5(text.toString().getBytes(StandardCharsets.UTF_8));
    }

    static String md5(byte[] bytes) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** AES/ECB/PKCS5Padding of Base64 text under a 16-byte key, as the app encrypts phones. */
    static String decrypt(String base64, byte[] key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new Fail(501, "请求参数不合法");
        }
    }

    /** Where uploads go: the STS answer of a publish, with this server as the OSS endpoint. */
    JsonObject sts() {
        JsonObject sts = new JsonObject();
        // The key id, secret and token are fixed strings with no expiry, unlike credentials from
        // Alibaba Cloud STS. The put in this stub never checks them.
        sts.addProperty("accessKeyId", "stand-in");
        sts.addProperty("accessKeySecret", "stand-in");
        sts.addProperty("securityToken", "stand-in");
        // The SDK puts to http://localhost:port/<key>; the app names the file
        // http://<bucket>.<endPoint>/<key>, which the user part "kids.oss@" keeps on this server.
        sts.addProperty("endPoint", "oss@localhost:" + http.getAddress().getPort());
        sts.addProperty("bucketName", BUCKET);
        sts.addProperty("communityPath", "files/community/");
        return sts;
    }

    /** Stores a file under a new name and answers its URL. */
    synchronized String store(String folder, byte[] bytes, String ext) {
        String key = "files/" + folder + "/" + UUID.randomUUID() + ext;
        files.put(key, bytes);
        return url() + key;
    }

    /** The OSS put: the file is stored, then the callback it names is made and its answer given. */
    private Raw put(HttpExchange ex, String path) throws IOException {
        byte[] bytes = readAll(ex.getRequestBody());
        synchronized (this) {
            // Any PUT is stored under its path without checking its Authorization header, unlike
            // OSS, which verifies the request signature before storing.
            files.put(path.substring(1), bytes);
        }
        String callback = ex.getRequestHeaders().getFirst("x-oss-callback");
        if (callback == null) {
            return new Raw("text/xml", new byte[0]);
        }
        JsonObject param = parse(new String(Base64.getMimeDecoder().decode(callback), StandardCharsets.UTF_8)).getAsJsonObject();
        HttpURLConnection c = (HttpURLConnection) new URL(param.get("callbackUrl").getAsString()).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", param.get("callbackBodyType").getAsString());
        try (OutputStream out = c.getOutputStream()) {
            // The callback body is posted exactly as given. The ${...} variables that OSS fills
            // in, such as the object name and size, stay as written, and the callback request
            // carries no OSS signature.
            out.write(param.get("callbackBody").getAsString().getBytes(StandardCharsets.UTF_8));
        }
        // A failing callback ends as a 500 plain-text reply through exchange, where OSS answers
        // 203 with CallbackFailed.
        return new Raw("application/json", readAll(c.getInputStream()));
    }

    /**
     * An uploaded file, a plain placeholder image (files/placeholder/RRGGBB.png) or a material
     * package of the catalogue (files/assets/ID.zip).
     */
    private synchronized Raw file(String key) throws IOException {
        if (key.startsWith("files/placeholder/")) {
            return new Raw("image/png", png(solid(Integer.parseInt(key.substring(18, 24), 16), 64)));
        }
        if (key.startsWith("files/assets/")) {
            return Store.pack(this, key.substring(13));
        }
        byte[] bytes = files.get(key);
        // A key never stored gives 404 with an empty body, where OSS answers 404 with a NoSuchKey
        // XML error. The content type comes only from the .mp4 suffix, else image/jpeg, not from
        // the Content-Type sent with the put, which OSS keeps and returns.
        return new Raw(key.endsWith(".mp4") ? "video/mp4" : "image/jpeg", bytes);
    }

    /** A square of one colour. */
    static BufferedImage solid(int rgb, int size) {
        BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        Graphics g = image.getGraphics();
        g.setColor(new Color(rgb));
        g.fillRect(0, 0, size, size);
        return image;
    }

    static byte[] png(BufferedImage image) throws IOException {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static String decode(String text) throws IOException {
        return URLDecoder.decode(text, "UTF-8");
    }

    /** The reply of a list: {list: [...]}. */
    static JsonObject list(JsonArray list) {
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }
}
