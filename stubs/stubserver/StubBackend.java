/*
 * Stand-in for the app's backend server: everything under the root address the app reads from
 * its settings xx_root_url / xx_url_h5 (UrlUtils: /app-server, /upp, /order-app, /report/track,
 * the H5 pages ...). The real server can't be had; this one runs on 127.0.0.1, JDK only, alone
 * (main) or inside tests (shared()). It uses no class of the app.
 *
 * What it does for real:
 *  - the app's wire format: form-urlencoded posts (UTF-8), multipart uploads (parts "file" /
 *    "files" and extra fields; files are stored under a temp dir and served back at
 *    <url>/stub-files/<name>, the answer's data is that URL, a list for "files", or for the online
 *    declaration's material upload {filePath, fileName, showUrl}), plain JSON bodies, GET; the envelope
 *    {"status":1,"returnCode":200,"returnMsg":"..","data":..} (errors: status 0);
 *  - the RSA/AES key exchange of /app-server/rsa/setRsaKey and the AES-encrypted `data` field of
 *    doPostkey calls (opened with the key of the client that sent it; answered in plain JSON);
 *  - the account work (class Accounts): SMS codes per phone (logged, smsCode(phone)),
 *    verifyCode, register, login by code / password / WeChat or Alipay binding, password
 *    set/check/change/reset, phone change, logout, account deletion, and the tokens it issues.
 *    A request whose non-empty `token` header names a token it did not issue, or one that was
 *    logged out, answers {"status":0,"returnCode":10777,...} (re-login), except on the paths
 *    that work without a session (codes, login, register, key exchange ...);
 *  - it records each request (method, path, headers, form fields, multipart parts, decrypted
 *    doPostkey data, the answer): requests(), lastRequest(path); when run alone it also appends
 *    them, one JSON object a line, to a log file.
 *
 * Every other answer comes from the data the run gives it, never from this code. DATA FILE
 * FORMAT: one JSON object; each key is an endpoint path without the host (a full URL is cut to
 * its path), e.g. "/app-server/homePageInfo/menuInfo", and its value is the envelope's `data`:
 *
 *   { "/app-server/version/last": {"verNumber": "1.0.0", ...},
 *     "/app-server/festival/isOpen": false,
 *     "/app-server/userAppMenu/findMyMenu?typeEnum=3": [ ... ],
 *     "/app-server/news/infomations": {"$body": {"status": 0, "returnCode": 500, "returnMsg": "..."}},
 *     "/common-app-v/common/": "<html><body>办事</body></html>",
 *     "$users": [ {"phone": "13800000000", "password": "abc12345", "name": "张三"} ],
 *     "_comment": "keys that start with neither / nor http nor $ are ignored" }
 *
 *  - "path?field=value&..." answers only requests whose query, form, multipart or decrypted
 *    data fields have those values; the key with the most matching conditions wins;
 *  - {"$body": X} sends X as the whole body instead of an envelope (an error envelope, another
 *    service's own envelope; a string X is sent as text/html when it starts with '<', and a data
 *    URL "data:<type>;base64,<bytes>" as those bytes, e.g. an image);
 *  - a string value starting with '<' answers a GET as an HTML page (H5 pages);
 *  - paths under /purse-gateway/ (the e-wallet library's gateway, JSON bodies {"message":{..}})
 *    answer in its envelope {"code":"200","message":..,"data":..} (an error: code = its returnCode),
 *    and "path?field=value" also matches the fields of that "message";
 *  - "$users": users that exist from the start (phone, optional plain password, openid,
 *    alipayUid, sysUserId; other fields overlay the login JSON, e.g. name, identityState);
 *  - a key naming one of the account paths replaces the server's own answer there (to make it
 *    fail, say); the request is still recorded;
 *  - an endpoint the data does not name answers {"status":0,"returnCode":10500,"returnMsg":
 *    "stand-in backend: no data for <path>"}; an unnamed GET asking for HTML (or ending in
 *    .html or /) gets a placeholder page naming the path.
 *  - the charging-pile paths /example_charge/mock/* (check_plug, start_charge, end_charge) answer
 *    in that service's own envelope {"ret":"0","message":..,"body":<data>} (unnamed: ret "10500").
 *
 * Start alone: java -cp <classes> stubserver.StubBackend <port> <data.json> [<log file>]
 * (the data file is read again when it changes).
 */
package stubserver;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class StubBackend {

    /** The plain working data file for start → home → login → 我的, relative to the project root. */
    public static final String EXAMPLE_DATA = "stubs/stubserver/example-data.json";

    static final int NOT_IN_DATA = 10500;
    /** The e-wallet library's gateway (its CommonUrl.HOST_URL set to <url>/purse-gateway/): own envelope. */
    static final String GATEWAY = "/purse-gateway/";
    private static final String FILES = "/stub-files/";
    /** The charging-pile service the app calls at its own address (setting xx_charge_url points it here). */
    private static final String CHARGE = "/example_charge/mock/";

    private static StubBackend shared;

    /**
     * The server tests use: started once on a free port, kept for the class loader's life (one per
     * JVM, or per Robolectric sandbox, whose static state is its own), because the app reads its
     * root address once. Tests call reset() and load()/setData() for their own data.
     */
    public static synchronized StubBackend shared() {
        if (shared == null) {
            StubBackend s = new StubBackend();
            s.quiet = true;
            s.start(0);
            shared = s;
        }
        return shared;
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 2) {
            System.err.println("usage: java -cp <classes> stubserver.StubBackend <port> <data.json> [<log file>]");
            System.exit(2);
        }
        StubBackend s = new StubBackend();
        s.watch = true;
        s.load(new File(args[1]));
        s.logFile = args.length > 2 ? new File(args[2])
                : new File(System.getProperty("java.io.tmpdir"), "stubserver-" + args[0] + ".log");
        s.start(Integer.parseInt(args[0]));
        System.out.println("stand-in backend on " + s.url() + ", data " + args[1] + ", request log " + s.logFile);
    }

    // ------------------------------------------------------------------ records

    /** One request as it came in, and the answer it got. */
    public static final class Recorded {
        public final long time = System.currentTimeMillis();
        public final String method;
        public final String path;
        public final String query;
        /** Header names in lower case. */
        public final Map<String, String> headers = new LinkedHashMap<>();
        /** Form fields, or the text parts of a multipart post. */
        public final Map<String, String> fields = new LinkedHashMap<>();
        public final Map<String, String> queryParams = new LinkedHashMap<>();
        public final List<Upload> files = new ArrayList<>();
        /** The body when it was neither a form nor multipart (e.g. plain JSON). */
        public String body;
        /** The decrypted `data` JSON of a doPostkey call, or null. */
        public String data;
        public Map<String, Object> dataJson;
        /** What the server noted (e.g. the AES key it made). */
        public String note;
        public volatile String response;

        Recorded(String method, String path, String query) {
            this.method = method;
            this.path = path;
            this.query = query;
        }

        public String header(String name) {
            return headers.get(name.toLowerCase(Locale.ROOT));
        }

        public String field(String name) {
            return fields.get(name);
        }

        /** A field of the decrypted doPostkey data. */
        public String dataField(String name) {
            return dataJson == null ? null : Json.text(dataJson.get(name));
        }

        /** A value the request carried anywhere: form field, decrypted data, JSON body (or its gateway "message"), query. */
        public String param(String name) {
            if (fields.containsKey(name)) {
                return fields.get(name);
            }
            if (dataJson != null && dataJson.containsKey(name)) {
                return Json.text(dataJson.get(name));
            }
            Map<String, Object> json = Json.parseObject(body);
            if (json != null && json.containsKey(name)) {
                return Json.text(json.get(name));
            }
            if (json != null && json.get("message") instanceof Map && ((Map<?, ?>) json.get("message")).containsKey(name)) {
                return Json.text(((Map<?, ?>) json.get("message")).get(name));
            }
            return queryParams.get(name);
        }

        Map<String, Object> toJson() {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("time", time);
            m.put("method", method);
            m.put("path", path);
            if (query != null) {
                m.put("query", query);
            }
            m.put("headers", headers);
            m.put("fields", fields);
            if (!files.isEmpty()) {
                List<Object> l = new ArrayList<>();
                for (Upload u : files) {
                    Map<String, Object> f = new LinkedHashMap<>();
                    f.put("part", u.part);
                    f.put("fileName", u.fileName);
                    f.put("size", u.size);
                    f.put("stored", u.file.getPath());
                    f.put("url", u.url);
                    l.add(f);
                }
                m.put("files", l);
            }
            if (body != null) {
                m.put("body", body);
            }
            if (data != null) {
                m.put("data", dataJson);
            }
            if (note != null) {
                m.put("note", note);
            }
            m.put("response", response);
            return m;
        }

        @Override
        public String toString() {
            return Json.write(toJson());
        }
    }

    /** A file part of a multipart post, as stored. */
    public static final class Upload {
        public final String part;
        public final String fileName;
        public final String contentType;
        public final long size;
        public final File file;
        public final String url;

        Upload(String part, String fileName, String contentType, long size, File file, String url) {
            this.part = part;
            this.fileName = fileName;
            this.contentType = contentType;
            this.size = size;
            this.file = file;
            this.url = url;
        }
    }

    /** An SMS the server "sent". */
    public static final class Sms {
        public final String phone;
        public final String code;
        public final String method;

        Sms(String phone, String code, String method) {
            this.phone = phone;
            this.code = code;
            this.method = method;
        }

        @Override
        public String toString() {
            return "SMS to " + phone + ": " + code + " (method " + method + ")";
        }
    }

    private static final class Entry {
        final String path;
        final Map<String, String> conditions;
        final Object value;

        Entry(String path, Map<String, String> conditions, Object value) {
            this.path = path;
            this.conditions = conditions;
            this.value = value;
        }
    }

    // ------------------------------------------------------------------ state

    private HttpServer server;
    private ExecutorService executor;
    private int port;
    private boolean quiet;
    private boolean watch;
    private File logFile;
    private File dataFile;
    private long dataStamp;
    private File uploadDir;
    private final AtomicInteger uploadCount = new AtomicInteger();
    private final Accounts accounts = new Accounts(this);
    private final Map<String, Entry> data = new LinkedHashMap<>();
    private final List<Recorded> requests = Collections.synchronizedList(new ArrayList<>());
    private final List<Sms> sms = Collections.synchronizedList(new ArrayList<>());

    // ------------------------------------------------------------------ API

    /** Starts on 127.0.0.1 at the port (0 = a free one). */
    public synchronized void start(int wanted) {
        try {
            uploadDir = Files.createTempDirectory("stubserver-uploads").toFile();
            uploadDir.deleteOnExit();
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), wanted), 0);
            server.createContext("/", this::exchange);
            executor = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stubserver");
                t.setDaemon(true);
                return t;
            });
            server.setExecutor(executor);
            if (quiet) {
                // the dispatcher thread takes the daemon state of the thread that starts it, so a
                // test JVM can end with the server still up
                Thread t = new Thread(server::start);
                t.setDaemon(true);
                t.start();
                t.join();
            } else {
                server.start();
            }
            port = server.getAddress().getPort();
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("stand-in backend can't start on port " + wanted, e);
        }
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    /** The root address, e.g. http://127.0.0.1:8090 (for xx_root_url and xx_url_h5). */
    public String url() {
        return "http://127.0.0.1:" + port;
    }

    public int port() {
        return port;
    }

    /** Forgets requests, SMS, users, tokens, keys and all data. */
    public void reset() {
        requests.clear();
        sms.clear();
        accounts.reset();
        synchronized (data) {
            data.clear();
            dataFile = null;
        }
    }

    /** Replaces all data by the file's (format above); its "$users" are added. */
    public void load(File file) {
        String text;
        try {
            text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalArgumentException("can't read data file " + file, e);
        }
        Object parsed = Json.parse(text);
        if (!(parsed instanceof Map)) {
            throw new IllegalArgumentException("data file " + file + " is not a JSON object");
        }
        synchronized (data) {
            data.clear();
            dataFile = file;
            dataStamp = file.lastModified();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) parsed).entrySet()) {
                put(String.valueOf(e.getKey()), e.getValue());
            }
        }
    }

    public void load(String file) {
        load(new File(file));
    }

    /** Sets the `data` an endpoint answers with; json is JSON text (a string value is quoted). */
    public void setData(String path, String json) {
        synchronized (data) {
            put(path, Json.parse(json));
        }
    }

    /** Sets the whole body an endpoint answers with (JSON text), e.g. an error envelope. */
    public void setBody(String path, String json) {
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("$body", Json.parse(json));
        synchronized (data) {
            put(path, v);
        }
    }

    /** Makes an endpoint answer an error envelope. */
    public void setError(String path, int returnCode, String returnMsg) {
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("$body", envelope(pathOf(path), error(returnCode, returnMsg)));
        synchronized (data) {
            put(path, v);
        }
    }

    public void removeData(String path) {
        synchronized (data) {
            data.remove(keyOf(path));
        }
    }

    public List<Recorded> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** The requests to a path (a full URL is cut to its path). */
    public List<Recorded> requests(String path) {
        String p = pathOf(path);
        List<Recorded> out = new ArrayList<>();
        for (Recorded r : requests()) {
            if (r.path.equals(p)) {
                out.add(r);
            }
        }
        return out;
    }

    public Recorded lastRequest(String path) {
        List<Recorded> l = requests(path);
        return l.isEmpty() ? null : l.get(l.size() - 1);
    }

    /** The last SMS code sent to the phone, or null. */
    public String smsCode(String phone) {
        return accounts.latestCode(phone);
    }

    public List<Sms> sms() {
        synchronized (sms) {
            return new ArrayList<>(sms);
        }
    }

    /** A registered user; password may be null (none set yet). */
    public void addUser(String phone, String password) {
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("phone", phone);
        if (password != null) {
            u.put("password", password);
        }
        accounts.addUser(u);
    }

    /** A registered user from JSON: {"phone":..,"password":..,"name":..,...}. */
    public void addUser(String json) {
        Map<String, Object> u = Json.parseObject(json);
        if (u == null) {
            throw new IllegalArgumentException("not a JSON object: " + json);
        }
        accounts.addUser(u);
    }

    /** Logs the phone's user in (registering it when new): the login JSON with a token this server issued. */
    public String login(String phone) {
        return accounts.login(phone);
    }

    /** Counts the phone as proved (as a passed face check does), for a password reset. */
    public void verifyPhone(String phone) {
        accounts.markVerified(phone);
    }

    /** The AES key text of the last key exchange, or null. */
    public String aesKey() {
        return accounts.latestKey();
    }

    // ------------------------------------------------------------------ envelopes

    static Map<String, Object> ok(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", 1);
        m.put("returnCode", 200);
        m.put("returnMsg", "成功");
        m.put("data", data);
        return m;
    }

    /**
     * Under GATEWAY the e-wallet's envelope {"code":"200","message":..,"data":..} (an error: its
     * returnCode as code) takes the place of the app's.
     */
    static Map<String, Object> envelope(String path, Map<String, Object> app) {
        if (!path.startsWith(GATEWAY)) {
            return app;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", Integer.valueOf(1).equals(app.get("status")) ? "200" : String.valueOf(app.get("returnCode")));
        m.put("message", app.get("returnMsg"));
        m.put("data", app.get("data"));
        return m;
    }

    /** The charging service's own envelope (paths under CHARGE): ret "0" = success, message, body. */
    static Map<String, Object> charge(String ret, String message, Object body) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("ret", ret);
        m.put("message", message);
        m.put("body", body);
        return m;
    }

    static Map<String, Object> error(int returnCode, String returnMsg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", 0);
        m.put("returnCode", returnCode);
        m.put("returnMsg", returnMsg);
        m.put("data", null);
        return m;
    }

    void smsSent(String phone, String code, String method) {
        Sms s = new Sms(phone, code, method);
        sms.add(s);
        if (!quiet) {
            System.out.println("[stubserver] " + s);
        }
        Map<String, Object> line = new LinkedHashMap<>();
        line.put("time", System.currentTimeMillis());
        line.put("sms", s.toString());
        log(line);
    }

    // ------------------------------------------------------------------ requests

    private static final class Answer {
        final String contentType;
        final byte[] body;

        Answer(String contentType, byte[] body) {
            this.contentType = contentType;
            this.body = body;
        }

        static Answer json(Object value) {
            return new Answer("application/json;charset=UTF-8", Json.write(value).getBytes(StandardCharsets.UTF_8));
        }

        static Answer text(String text) {
            String type = text.trim().startsWith("<") ? "text/html;charset=UTF-8" : "text/plain;charset=UTF-8";
            return new Answer(type, text.getBytes(StandardCharsets.UTF_8));
        }
    }

    private void exchange(HttpExchange ex) throws IOException {
        Answer answer;
        Recorded r = null;
        try {
            reloadIfChanged();
            String path = normalize(ex.getRequestURI().getPath());
            r = new Recorded(ex.getRequestMethod(), path, ex.getRequestURI().getRawQuery());
            read(ex, r);
            requests.add(r);
            answer = answer(r, ex.getRequestHeaders());
        } catch (Exception e) {
            answer = Answer.json(error(NOT_IN_DATA, "stand-in backend failed: " + e));
            if (!quiet) {
                e.printStackTrace();
            }
        }
        if (r != null) {
            r.response = answer.contentType.startsWith("application/json") || answer.contentType.startsWith("text/")
                    ? new String(answer.body, StandardCharsets.UTF_8) : "(" + answer.body.length + " bytes)";
            accounts.faceChecked(r);
            log(r.toJson());
        }
        ex.getResponseHeaders().set("Content-Type", answer.contentType);
        ex.sendResponseHeaders(200, answer.body.length == 0 ? -1 : answer.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(answer.body);
        }
    }

    private Answer answer(Recorded r, Headers headers) {
        String token = r.header("token");
        if (!Accounts.empty(token) && !Accounts.isPublic(r.path) && !accounts.tokenIssued(token)) {
            return Answer.json(error(Accounts.RE_LOGIN, "登录已失效，请重新登录"));
        }
        if (r.fields.size() == 1 && r.fields.containsKey("data") && r.data == null
                && looksEncrypted(r.fields.get("data"))) {
            return Answer.json(error(Accounts.BAD_KEY, "data 无法解密：没有与之相配的密钥，请先交换密钥"));
        }
        Entry e = lookup(r);
        if (e != null) {
            return fromData(e, r);
        }
        if (Accounts.handles(r.path)) {
            return Answer.json(accounts.handle(r.path, r));
        }
        if (!r.files.isEmpty()) {
            return Answer.json(ok(uploadData(r)));
        }
        if (r.method.equals("GET") && r.path.startsWith(FILES)) {
            return storedFile(r.path.substring(FILES.length()));
        }
        String msg = "stand-in backend: no data for " + r.path;
        if (r.method.equals("GET") && wantsHtml(r, headers)) {
            return Answer.text("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(r.path)
                    + "</title></head><body><p>" + escape(msg) + "</p></body></html>");
        }
        return Answer.json(r.path.startsWith(CHARGE) ? charge("" + NOT_IN_DATA, msg, null) : envelope(r.path, error(NOT_IN_DATA, msg)));
    }

    private Answer fromData(Entry e, Recorded r) {
        Object v = e.value;
        if (v instanceof Map && ((Map<?, ?>) v).size() == 1 && ((Map<?, ?>) v).containsKey("$body")) {
            Object body = ((Map<?, ?>) v).get("$body");
            if (body instanceof String && ((String) body).matches("data:[^;,]+;base64,.*")) {
                String url = (String) body;
                return new Answer(url.substring(5, url.indexOf(';')),
                        Base64.getMimeDecoder().decode(url.substring(url.indexOf(',') + 1)));
            }
            return body instanceof String ? Answer.text((String) body) : Answer.json(body);
        }
        if (v instanceof String && r.method.equals("GET") && ((String) v).trim().startsWith("<")) {
            return Answer.text((String) v);
        }
        return Answer.json(r.path.startsWith(CHARGE) ? charge("0", "成功", v) : envelope(r.path, ok(v)));
    }

    private static Object uploadData(Recorded r) {
        if (r.path.endsWith("/declare/uploadMaterial")) {
            Upload u = r.files.get(0);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("filePath", FILES + u.file.getName());
            m.put("fileName", u.fileName.substring(u.fileName.lastIndexOf('/') + 1));
            m.put("showUrl", u.url);
            return m;
        }
        boolean many = r.files.size() > 1;
        for (Upload u : r.files) {
            many |= u.part.equals("files");
        }
        if (!many) {
            return r.files.get(0).url;
        }
        List<Object> urls = new ArrayList<>();
        for (Upload u : r.files) {
            urls.add(u.url);
        }
        return urls;
    }

    private Answer storedFile(String name) {
        File f = new File(uploadDir, name);
        if (name.contains("/") || name.contains("..") || !f.isFile()) {
            return Answer.json(error(NOT_IN_DATA, "stand-in backend: no stored file " + name));
        }
        try {
            String type = URLConnection.guessContentTypeFromName(name);
            return new Answer(type == null ? "application/octet-stream" : type, Files.readAllBytes(f.toPath()));
        } catch (IOException e) {
            return Answer.json(error(NOT_IN_DATA, "stand-in backend: can't read " + name));
        }
    }

    private static boolean wantsHtml(Recorded r, Headers headers) {
        String accept = headers.getFirst("Accept");
        return (accept != null && accept.contains("text/html")) || r.path.endsWith("/")
                || r.path.endsWith(".html") || r.path.endsWith(".htm");
    }

    private static boolean looksEncrypted(String v) {
        return v != null && v.length() >= 24 && v.trim().matches("[A-Za-z0-9+/= \\r\\n]+");
    }

    // ------------------------------------------------------------------ reading requests

    private void read(HttpExchange ex, Recorded r) throws IOException {
        for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
            r.headers.put(h.getKey().toLowerCase(Locale.ROOT), String.join(",", h.getValue()));
        }
        if (r.query != null) {
            parseForm(r.query, r.queryParams);
        }
        byte[] body = readAll(ex.getRequestBody());
        if (body.length == 0) {
            return;
        }
        String type = r.header("content-type");
        type = type == null ? "" : type.toLowerCase(Locale.ROOT);
        if (type.startsWith("multipart/")) {
            parseMultipart(body, ex.getRequestHeaders().getFirst("Content-Type"), r);
        } else if (type.contains("x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), r.fields);
            String value = r.fields.get("data");
            if (r.fields.size() == 1 && value != null && Json.parseObject(value) == null) {
                r.data = accounts.decryptData(value, r.headers);
                r.dataJson = Json.parseObject(r.data);
            }
        } else {
            r.body = new String(body, StandardCharsets.UTF_8);
        }
    }

    private static void parseForm(String text, Map<String, String> into) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private void parseMultipart(byte[] body, String contentType, Recorded r) throws IOException {
        String boundary = null;
        for (String p : contentType.split(";")) {
            p = p.trim();
            if (p.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                boundary = p.substring(9).replace("\"", "");
            }
        }
        if (boundary == null) {
            r.body = new String(body, StandardCharsets.UTF_8);
            return;
        }
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delim, 0);
        while (at >= 0) {
            int start = at + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0) {
                break;
            }
            int next = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), headEnd + 4);
            if (next < 0) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, next);
            part(head, content, r);
            at = next + 2;
        }
    }

    private void part(String head, byte[] content, Recorded r) throws IOException {
        String name = null;
        String fileName = null;
        String type = null;
        for (String line : head.split("\r\n")) {
            String lower = line.toLowerCase(Locale.ROOT);
            if (lower.startsWith("content-disposition:")) {
                name = attribute(line, "name");
                fileName = attribute(line, "filename");
            } else if (lower.startsWith("content-type:")) {
                type = line.substring(13).trim();
            }
        }
        if (name == null) {
            return;
        }
        if (fileName == null) {
            r.fields.put(name, new String(content, StandardCharsets.UTF_8));
            return;
        }
        String stored = uploadCount.incrementAndGet() + "-" + fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        File f = new File(uploadDir, stored);
        f.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(content);
        }
        r.files.add(new Upload(name, fileName, type, content.length, f, url() + FILES + stored));
    }

    private static String attribute(String line, String attr) {
        for (String p : line.split(";")) {
            p = p.trim();
            if (p.startsWith(attr + "=")) {
                String v = p.substring(attr.length() + 1);
                if (v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2) {
                    v = v.substring(1, v.length() - 1);
                }
                return v.replace("%22", "\"").replace("%0A", "\n").replace("%0D", "\r");
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    // ------------------------------------------------------------------ data

    private void put(String key, Object value) {
        if (key.equals("$users")) {
            if (value instanceof List) {
                for (Object u : (List<?>) value) {
                    if (u instanceof Map) {
                        @SuppressWarnings("unchecked")
                        Map<String, Object> m = (Map<String, Object>) u;
                        accounts.addUser(m);
                    }
                }
            }
            return;
        }
        if (!key.startsWith("/") && !key.startsWith("http")) {
            return;
        }
        String k = keyOf(key);
        int q = k.indexOf('?');
        Map<String, String> cond = new LinkedHashMap<>();
        if (q >= 0) {
            parseForm(k.substring(q + 1), cond);
        }
        data.put(k, new Entry(q >= 0 ? k.substring(0, q) : k, cond, value));
    }

    private Entry lookup(Recorded r) {
        Entry best = null;
        synchronized (data) {
            for (Entry e : data.values()) {
                if (!e.path.equals(r.path)) {
                    continue;
                }
                boolean all = true;
                for (Map.Entry<String, String> c : e.conditions.entrySet()) {
                    String v = r.param(c.getKey());
                    all &= c.getValue().equals(v == null ? "" : v);
                }
                if (all && (best == null || e.conditions.size() > best.conditions.size())) {
                    best = e;
                }
            }
        }
        return best;
    }

    private void reloadIfChanged() {
        File f;
        synchronized (data) {
            f = dataFile;
            if (!watch || f == null || f.lastModified() == dataStamp) {
                return;
            }
        }
        try {
            load(f);
            System.out.println("[stubserver] data file reloaded: " + f);
        } catch (RuntimeException e) {
            System.out.println("[stubserver] data file not reloaded: " + e.getMessage());
            synchronized (data) {
                dataStamp = f.lastModified();
            }
        }
    }

    /** "http://host:port/a//b?x=1" → "/a/b?x=1". */
    private static String keyOf(String key) {
        String k = key;
        if (k.startsWith("http://") || k.startsWith("https://")) {
            int slash = k.indexOf('/', k.indexOf("//") + 2);
            k = slash < 0 ? "/" : k.substring(slash);
        }
        int hash = k.indexOf('#');
        if (hash >= 0) {
            k = k.substring(0, hash);
        }
        int q = k.indexOf('?');
        return q < 0 ? normalize(k) : normalize(k.substring(0, q)) + k.substring(q);
    }

    private static String pathOf(String key) {
        String k = keyOf(key);
        int q = k.indexOf('?');
        return q < 0 ? k : k.substring(0, q);
    }

    private static String normalize(String path) {
        String p = path == null || path.isEmpty() ? "/" : path.replaceAll("/{2,}", "/");
        return p.startsWith("/") ? p : "/" + p;
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private void log(Map<String, Object> line) {
        File f = logFile;
        if (f == null) {
            return;
        }
        synchronized (this) {
            try (Writer w = new OutputStreamWriter(new FileOutputStream(f, true), StandardCharsets.UTF_8)) {
                w.write(Json.write(line));
                w.write('\n');
            } catch (IOException e) {
                System.out.println("[stubserver] can't write log " + f + ": " + e);
            }
        }
    }
}
