/*
 * Stand-in for the portal's API server (the real one can't be had). It listens on loopback, reads
 * requests the way the app sends them (BaseHttpOkHttp.buildRequest: a form POST, with isBusy the
 * fields code=112, data, key, iv: the parameters as JSON, AES/CBC/PKCS5 under a per-process key and
 * IV, both RSA-encrypted with the public key the app holds in RsaUtil.PUBLIC_KEY) and answers from
 * PortalData with plain envelopes {code, msg, data, ip, time}. It holds its own RSA key pair
 * (data/keys.properties); the app takes its public key through the system property
 * gamebox.api.publicKey. The app reaches it through its domain setting, api.portal.test:<port>
 * over http (see data/hosts). The download address of a listed game's package
 * (download/<package name>.apk) serves that game's small package from data/packages (a paid
 * game's only to a user who paid for it), and so does an addon's and the app release's (the
 * update check's url, handed out on the page host with this server's port). The pictures
 * the data names on its image host (http://image.portal.test/<kind>/<name>.png: game icons,
 * banners, top tabs' icons) are handed out with this server's port and served there, each kind
 * by its plain placeholder in data/images/<kind>.png; a picture uploaded there is served back at
 * the path its upload handed out. A game article's or an official message's address
 * (news/<id>.html, handed out with the host the app reached it by) serves it as a plain page, and a
 * rebate activity's (rebate/<id>.html) likewise. Its own pages
 * (PortalData.page: the welfare tab's, the service center's, the trials' rules, a bought pick-up deal's order) it serves on the page host,
 * http://u.portal.test:<port>/h5/, and the app's pages on the game host (PortalData.gamePage: the
 * missions pages, the transfer's and the coupons' rules, a game's recommendation; an unknown game 404) at http://game.game-host.example/h5/,
 * which carries no port (reached through the JVM's proxy setting). It is also
 * the accelerator's line server (app.vpn, the quickfox server_url setting): a JSON body {data}
 * sealed under the cipher_key setting (keys.properties quickfox.cipherKey), answered by
 * PortalData.lineAnswer in {code, data} sealed the same way.
 */
package portalserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Properties;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class PortalServer {

    /** The domain the app stores (SharedPreferMagic spare domain) to reach the stand-in. */
    public static final String DOMAIN = "portal.test";
    public static final String DEFAULT_DATA_DIR = "stubs/portalserver/data";
    public static final int DEFAULT_PORT = 8733;

    private final HttpServer http;
    private final PortalData data;
    private final PrivateKey privateKey;
    private final Path dataDir;
    /** keys.properties quickfox.cipherKey. */
    private static volatile String lineSecret;

    private PortalServer(HttpServer http, PortalData data, PrivateKey privateKey, Path dataDir) {
        this.http = http;
        this.data = data;
        this.privateKey = privateKey;
        this.dataDir = dataDir;
    }

    /**
     * Start command: portal.port (default 8733) and portal.data (default stubs/portalserver/data)
     * are read from system properties.
     */
    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(System.getProperty("portal.port", String.valueOf(DEFAULT_PORT)));
        PortalServer server = start(port, Paths.get(System.getProperty("portal.data", DEFAULT_DATA_DIR)));
        System.out.println("portal stand-in: http://api." + DOMAIN + ":" + server.port() + "/ on loopback");
    }

    /** Port 0 takes a free port; port() tells which. */
    public static PortalServer start(int port, Path dataDir) throws IOException, GeneralSecurityException {
        Properties keys = new Properties();
        try (Reader in = Files.newBufferedReader(dataDir.resolve("keys.properties"), StandardCharsets.UTF_8)) {
            keys.load(in);
        }
        PrivateKey privateKey = KeyFactory.getInstance("RSA").generatePrivate(
                new PKCS8EncodedKeySpec(Base64.getDecoder().decode(keys.getProperty("rsa.private"))));
        lineSecret = keys.getProperty("quickfox.cipherKey");
        JsonObject seed;
        try (Reader in = Files.newBufferedReader(dataDir.resolve("portal.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(in).getAsJsonObject();
        }
        PortalData data = new PortalData(seed, Base64.getDecoder().decode(keys.getProperty("gamebox.tokenKey")),
                Base64.getDecoder().decode(keys.getProperty("gamebox.tokenIv")));

        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        PortalServer server = new PortalServer(http, data, privateKey, dataDir);
        http.createContext("/", server::handle);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The last code texted to the phone number (api/sms/send), as its owner reads it on the phone; null before any. */
    public String codeSentTo(String phone) {
        return data.codeSentTo(phone);
    }

    /**
     * The pay server takes the payment of an open order (no pay SDK pays here: only a test's own
     * call pays one): a game order, a pick-up order (its deal's account becomes the buyer's
     * sub-account) or a trade order (its listing is sold, its sub-account the buyer's). False for
     * an order that is not open: paid, cancelled (取消) or closed once its pay_minutes are up. An
     * open pick-up or trade order's pay address is api/xiaohao/payUrl's.
     */
    public boolean payOrder(String orderId) {
        return data.payOrder(orderId);
    }

    /**
     * The game's own server signs the account in for today on the game's running sign-in calendar
     * when they log into the game (the app only launches it; only a test's own call logs in):
     * false when there is no such calendar or today is already signed.
     */
    public boolean logIntoGame(String account, String gameId) {
        return data.logIntoGame(account, gameId);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            if (path.matches("download/[\\w.]+\\.apk")) {
                sendPackage(exchange, path, exchange.getRequestURI().getRawQuery());
                return;
            }
            if (path.matches("news/\\d+\\.html")) {
                sendPage(exchange, path, data.newsPage(path.substring("news/".length(), path.length() - ".html".length())));
                return;
            }
            if (path.matches("rebate/\\d+\\.html")) {
                sendPage(exchange, path, data.rebatePage(path.substring("rebate/".length(), path.length() - ".html".length())));
                return;
            }
            String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host"));
            if (host.startsWith("image.") && path.startsWith("upload/")) {
                sendPicture(exchange, path);
                return;
            }
            if (host.startsWith("image.") && path.matches("\\w+/[\\w.-]+\\.png")) {
                sendImage(exchange, path);
                return;
            }
            if (host.startsWith("u.") && path.startsWith("h5/")) {
                sendPage(exchange, path, data.page(path));
                return;
            }
            if (host.startsWith("game.") && path.startsWith("h5/")) {
                Map<String, String> query = new LinkedHashMap<>();
                readForm(exchange.getRequestURI().getRawQuery(), query);
                try {
                    sendPage(exchange, path, data.gamePage(path, query));
                } catch (NoSuchElementException e) {
                    send(exchange, 404, "text/plain; charset=utf-8", e.getMessage());
                }
                return;
            }
            Map<String, String> params = new LinkedHashMap<>();
            readForm(exchange.getRequestURI().getRawQuery(), params);
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            byte[] body = readAll(exchange.getRequestBody());
            if (type.startsWith("multipart/form-data")) {
                readMultipart(body, type.substring(type.indexOf("boundary=") + 9), params);
            } else {
                readForm(new String(body, StandardCharsets.UTF_8), params);
            }

            JsonObject reply;
            if (type.startsWith("application/json") && body.length > 0) {
                // the accelerator's line server (app.vpn.HttpRequest): {data} sealed under the cipher_key setting
                // (a GET that only names JSON as its type, as HttpGetRequest's, is answered below)
                String line = data.lineAnswer(path, unseal(JsonParser.parseString(new String(body, StandardCharsets.UTF_8))
                        .getAsJsonObject().get("data").getAsString()), exchange.getRequestHeaders().getFirst("Host"));
                JsonObject sealed = new JsonObject();
                sealed.addProperty("code", line == null ? "404" : "200");
                sealed.addProperty("data", line == null ? "" : seal(line));
                send(exchange, 200, "application/json; charset=utf-8", sealed.toString());
                return;
            } else if ("112".equals(params.get("code"))) {
                try {
                    params = decrypt(params);
                    reply = data.answer(path, params, exchange.getRequestHeaders().getFirst("Host"));
                } catch (GeneralSecurityException | IllegalArgumentException e) {
                    reply = PortalData.error(0, "请求无法解密");
                }
            } else {
                reply = data.answer(path, params, exchange.getRequestHeaders().getFirst("Host"));
            }

            if (reply == null) {
                notServed(exchange, path);
                return;
            }
            reply.addProperty("ip", exchange.getRemoteAddress().getAddress().getHostAddress());
            reply.addProperty("time", PortalData.now());
            // the data's pictures on the image host, at this server's port
            send(exchange, 200, "application/json; charset=utf-8", reply.toString()
                    .replace("http://image." + DOMAIN + "/", "http://image." + DOMAIN + ":" + port() + "/"));
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain; charset=utf-8", String.valueOf(e));
        }
    }

    /** The answer to a path the stand-in has no answer for: 404, and a line naming it. */
    private static void notServed(HttpExchange exchange, String path) throws IOException {
        System.err.println("[portal] no answer: " + path);
        send(exchange, 404, "text/plain; charset=utf-8", "not served by the stand-in: " + path);
    }

    /**
     * A listed game's (an addon's, the app release's) package file, or 404 (with the no-answer line)
     * for any other; a paid game's only to the user its address names (the token in the query) once
     * they have paid for it, else 403.
     */
    private void sendPackage(HttpExchange exchange, String path, String query) throws IOException {
        String file = path.substring("download/".length());
        String packageName = file.substring(0, file.length() - ".apk".length());
        Path apk = dataDir.resolve("packages").resolve(file);
        Map<String, String> params = new LinkedHashMap<>();
        readForm(query, params);
        boolean listed;
        boolean allowed;
        synchronized (data) {
            listed = data.listsPackage(packageName);
            allowed = data.mayDownload(packageName, params);
        }
        if (!listed || !Files.isRegularFile(apk)) {
            notServed(exchange, path);
            return;
        }
        if (!allowed) {
            send(exchange, 403, "text/plain; charset=utf-8", "未购买该游戏");
            return;
        }
        sendFile(exchange, apk, "application/vnd.android.package-archive");
    }

    /** A picture on the image host: the placeholder of its kind (the path's first part), or 404 for a kind with none. */
    private void sendImage(HttpExchange exchange, String path) throws IOException {
        Path image = dataDir.resolve("images").resolve(path.substring(0, path.indexOf('/')) + ".png");
        if (!Files.isRegularFile(image)) {
            notServed(exchange, path);
            return;
        }
        sendFile(exchange, image, "image/png");
    }

    /** A picture uploaded to the image host, as it was sent, or 404 (with the no-answer line) for one never uploaded. */
    private void sendPicture(HttpExchange exchange, String path) throws IOException {
        byte[] bytes = data.picture(path);
        if (bytes == null) {
            notServed(exchange, path);
            return;
        }
        sendBytes(exchange, bytes, path.endsWith(".png") ? "image/png" : "image/jpeg");
    }

    /**
     * A page of its own at the path (a game article's or an official message's, PortalData.newsPage;
     * a rebate activity's, PortalData.rebatePage;
     * on the page host PortalData.page's: the welfare tab's, a bought deal's order), or 404 (with the
     * no-answer line) where the data has none.
     */
    private void sendPage(HttpExchange exchange, String path, String page) throws IOException {
        if (page == null) {
            notServed(exchange, path);
            return;
        }
        send(exchange, 200, "text/html; charset=utf-8", page);
    }

    private static void sendFile(HttpExchange exchange, Path file, String type) throws IOException {
        sendBytes(exchange, Files.readAllBytes(file), type);
    }

    private static void sendBytes(HttpExchange exchange, byte[] bytes, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The parameters as the app put them in before encrypting: a JSON object of strings. */
    private Map<String, String> decrypt(Map<String, String> form) throws GeneralSecurityException {
        Base64.Decoder base64 = Base64.getMimeDecoder(); // the app's Base64.DEFAULT breaks lines
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.DECRYPT_MODE, privateKey);
        byte[] aesKey = rsa.doFinal(base64.decode(form.get("key")));
        byte[] aesIv = rsa.doFinal(base64.decode(form.get("iv")));
        Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
        aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aesKey, "AES"), new IvParameterSpec(aesIv));
        String json = new String(aes.doFinal(base64.decode(form.get("data"))), StandardCharsets.UTF_8);

        Map<String, String> params = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : JsonParser.parseString(json).getAsJsonObject().entrySet()) {
            if (!e.getValue().isJsonNull()) {
                params.put(e.getKey(), e.getValue().getAsString());
            }
        }
        return params;
    }

    /** The line server's body cipher (app.vpn.AesCipher): Base64 of IV and AES/CBC text, key from SHA-256 of quickfox.cipherKey. */
    private static SecretKeySpec lineKey() throws GeneralSecurityException {
        byte[] digest = MessageDigest.getInstance("SHA-256")
                .digest(lineSecret.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(Arrays.copyOf(digest, 16), "AES");
    }

    private static String unseal(String text) {
        try {
            byte[] in = Base64.getMimeDecoder().decode(text);
            Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
            aes.init(Cipher.DECRYPT_MODE, lineKey(), new IvParameterSpec(in, 0, 16));
            return new String(aes.doFinal(in, 16, in.length - 16), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static String seal(String text) {
        try {
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
            aes.init(Cipher.ENCRYPT_MODE, lineKey(), new IvParameterSpec(iv));
            byte[] body = aes.doFinal(text.getBytes(StandardCharsets.UTF_8));
            byte[] out = Arrays.copyOf(iv, 16 + body.length);
            System.arraycopy(body, 0, out, 16, body.length);
            return Base64.getEncoder().encodeToString(out);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static void readForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /**
     * A multipart upload (HttpApiEx.uploadImage): the text parts as parameters; a file part by its
     * name, with its file name, size and bytes (one char each) under "<name>.filename",
     * "<name>.size" and "<name>.content".
     */
    private static void readMultipart(byte[] body, String boundary, Map<String, String> into) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (head < 0 || !name.find() || name.start() > head) {
                continue;
            }
            String value = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(part);
            if (file.find() && file.start() < head) {
                into.put(name.group(1) + ".filename", new String(file.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                into.put(name.group(1) + ".size", String.valueOf(value.length()));
                into.put(name.group(1) + ".content", value);
            } else {
                into.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream body = in) {
            return body.readAllBytes();
        }
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
