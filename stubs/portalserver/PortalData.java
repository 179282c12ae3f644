/*
 * Stand-in for the portal's API server: its data, seeded from data/portal.json and kept in memory,
 * and the answers to the paths the app's jobs call, each computed from that data and the request's
 * parameters. Replies are plain envelopes in the JSON shape of the JBean the caller parses: code 1
 * with "data", or a failed check with the code the app handles (0 with a message, -2 when no
 * signed-in user goes with the call, which BaseHttp.handleError turns into a logout).
 */
package portalserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class PortalData {

    /** Sections of a home tab sent per page. */
    private static final int FEED_PAGE = 4;

    private final JsonObject seed;
    private final List<JsonObject> users = new ArrayList<>();
    /** Sign-in tokens as issued (before wrapping) to user ids. */
    private final Map<String, String> tokens = new HashMap<>();
    /** Device uuid to the medium device id handed out for it. */
    private final Map<String, String> mediumIds = new HashMap<>();
    /** Device uuid to the push client id it reported. */
    private final Map<String, JsonObject> pushIds = new HashMap<>();
    /** Feedback sent (J50). */
    private final List<JsonObject> feedbacks = new ArrayList<>();
    private final byte[] tokenKey;
    private final byte[] tokenIv;
    private final SecureRandom random = new SecureRandom();

    PortalData(JsonObject seed, byte[] tokenKey, byte[] tokenIv) {
        this.seed = seed;
        this.tokenKey = tokenKey;
        this.tokenIv = tokenIv;
        for (JsonElement user : seed.getAsJsonArray("users")) {
            users.add(user.getAsJsonObject().deepCopy());
        }
    }

    /** Null for a path the stand-in doesn't serve. */
    synchronized JsonObject answer(String path, Map<String, String> p, String host) {
        switch (path) {
            case "v2025/Setting/extra":
            case "v2025/Setting/init":
                return settings(host);
            case "v2024/index/getTopTab":
                return ok(seed.get("tabs").deepCopy());
            case "v2025/setting/getGameClassName":
                return gameClassNames();
            case "v2024/index/recordedCid":
                return recordCid(p);
            case "v2024/index/getLastAddon":
                return lastAddon(p.get("type"));
            case "api/medium/submitMediumActivity":
                return medium(p);
            case "api/user/login":
                return login(p);
            case "api/user/register":
                // Phone and e-mail sign-ups carry an SMS/mail code; the stand-in sends none, so
                // every such code is wrong.
                return empty(p.get("username")) ? error(0, "验证码错误")
                        : createUser(p.get("username"), p.get("password"), null, null);
            case "api/user/registerNew":
                return createUser(p.get("username"), p.get("password"), p.get("question_1"), p.get("answer_1"));
            case "api/user/getUsername":
                return freeUsername();
            case "api/user/info":
                return userInfo(p);
            case "api/user/infoEx":
                return userInfoEx(p);
            case "cwb/index/index":
                return feed("0", page(p));
            case "cwb/index/getSpIndexData":
                return feed(p.get("id"), page(p));
            case "cwb/index/getItemSp":
                return sectionPage(p.get("id"), page(p));
            // J44 user centre (Mine tab)
            case "api/user/myModularV3":
                return myModular(p);
            // J49 orders
            case "uapi/h5_sdk/payRecordList":
                return payRecords(p);
            case "pay/api/cancelOrder":
                return cancelOrder(p);
            // J47 profile
            case "api/user/changeInfo":
                return changeNickname(p);
            case "api/user/changeInfoEx":
                return changeInfoEx(p);
            // J50 feedback
            case "v2024/Feedback/submit":
                return feedback(p);
            // J51 about
            case "api/common/aboutUs":
                return aboutUs(p.get("packageName"));
            case "api/update/check":
                return updateCheck(p);
            default:
                return null;
        }
    }

    static JsonObject ok(JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 1);
        reply.addProperty("msg", "");
        if (data != null) {
            reply.add("data", data);
        }
        return reply;
    }

    static JsonObject error(int code, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        return reply;
    }

    // ------ start ------

    /**
     * The configuration from the data, with the domain the app reached the stand-in by as its spare
     * domain, so the app keeps to it.
     */
    private JsonObject settings(String host) {
        JsonObject config = seed.getAsJsonObject("config").deepCopy();
        if (host != null) {
            String domain = host.matches("^(api|zhekouo|aaapi|ccapi)\\..*") ? host.substring(host.indexOf('.') + 1) : host;
            config.addProperty("spare_domain", domain);
        }
        // J55: the tab bar of the alternate-brand shells, which configs carry as a JSON string
        if (seed.has("vest_style") && config.has("configs")) {
            config.getAsJsonObject("configs").addProperty("style_data", seed.get("vest_style").toString());
        }
        return ok(config);
    }

    private JsonObject gameClassNames() {
        JsonObject data = new JsonObject();
        data.add("class_ids", seed.get("classes").deepCopy());
        data.add("cate_ids", seed.get("categories").deepCopy());
        return ok(data);
    }

    private JsonObject recordCid(Map<String, String> p) {
        JsonObject record = new JsonObject();
        record.addProperty("id", p.get("id"));
        record.addProperty("cid", p.get("cid"));
        record.addProperty("channel", p.get("channel"));
        pushIds.put(device(p), record);
        return ok(null);
    }

    /** The addon of that type with the highest version; none gives an empty "data". */
    private JsonObject lastAddon(String type) {
        JsonObject latest = null;
        for (JsonElement e : seed.getAsJsonArray("addons")) {
            JsonObject addon = e.getAsJsonObject();
            if (String.valueOf(type).equals(text(addon, "type"))
                    && (latest == null || num(addon, "version") > num(latest, "version"))) {
                latest = addon;
            }
        }
        JsonObject data = new JsonObject();
        if (latest != null) {
            data.add("info", latest.deepCopy());
        }
        return ok(data);
    }

    private JsonObject medium(Map<String, String> p) {
        String id = mediumIds.computeIfAbsent(device(p), d -> "M" + (mediumIds.size() + 1));
        JsonObject data = new JsonObject();
        data.addProperty("medium_device_id", id);
        return ok(data);
    }

    private static String device(Map<String, String> p) {
        return p.containsKey("uuid") ? p.get("uuid") : String.valueOf(p.get("uuid_b"));
    }

    // ------ sign-in and registration ------

    /** Name, mobile or e-mail with the password; other sign-in kinds (SMS, WeChat, SDK) fail. */
    private JsonObject login(Map<String, String> p) {
        String account = p.get("username");
        String password = p.get("password");
        if (empty(account) || empty(password)) {
            return error(0, "请输入账号和密码");
        }
        JsonObject user = findUser(account);
        if (user == null || !password.equals(text(user, "password"))) {
            return error(0, "账号或密码错误");
        }
        return ok(userView(user, issueToken(user)));
    }

    /** A new user is signed in at once, as the app expects a JBeanUser with a token. */
    private JsonObject createUser(String username, String password, String question, String answer) {
        if (empty(username) || empty(password)) {
            return error(0, "请输入账号和密码");
        }
        if (findUser(username) != null) {
            return error(0, "该账号已被注册");
        }
        long lastId = users.stream().mapToLong(u -> (long) num(u, "user_id")).max().orElse(1000);
        JsonObject user = new JsonObject();
        user.addProperty("user_id", String.valueOf(lastId + 1));
        user.addProperty("username", username);
        user.addProperty("nickname", username);
        user.addProperty("reg_time", String.valueOf(System.currentTimeMillis() / 1000));
        user.addProperty("gold", 0);
        user.addProperty("ptb", "0.00");
        user.addProperty("coupon", 0);
        user.addProperty("password", password);
        user.addProperty("question_1", question);
        user.addProperty("answer_1", answer);
        user.add("ex", new JsonObject());
        users.add(user);
        return ok(userView(user, issueToken(user)));
    }

    private JsonObject freeUsername() {
        int n = users.size() + 1;
        while (findUser(String.format("player%02d", n)) != null) {
            n++;
        }
        JsonObject data = new JsonObject();
        data.addProperty("username", String.format("player%02d", n));
        return ok(data);
    }

    private JsonObject userInfo(Map<String, String> p) {
        JsonObject user = signedIn(p);
        return user == null ? error(-2, "请先登录") : ok(userView(user, p.get("token")));
    }

    private JsonObject userInfoEx(Map<String, String> p) {
        JsonObject user = signedIn(p);
        return user == null ? error(-2, "请先登录") : ok(user.getAsJsonObject("ex").deepCopy());
    }

    private JsonObject findUser(String account) {
        for (JsonObject user : users) {
            if (account.equals(text(user, "username")) || account.equals(text(user, "mobile"))
                    || account.equals(text(user, "email"))) {
                return user;
            }
        }
        return null;
    }

    /** The user as BeanUser reads it, without the keys only the server keeps. */
    private static JsonObject userView(JsonObject user, String token) {
        JsonObject view = user.deepCopy();
        view.remove("password");
        view.remove("question_1");
        view.remove("answer_1");
        view.remove("ex");
        // J46: a user with a security question has it set
        view.addProperty("is_security", empty(text(user, "question_1")) ? 0 : 1);
        view.addProperty("token", token);
        return view;
    }

    /**
     * The token goes out AES-wrapped under the stand-in's token key, the form the app stores through
     * SharedPreferMagic.decrypt and sends back through encrypt.
     */
    private String issueToken(JsonObject user) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        tokens.put(token.toString(), text(user, "user_id"));
        try {
            return Base64.getEncoder().encodeToString(
                    tokenCipher(Cipher.ENCRYPT_MODE).doFinal(token.toString().getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonObject signedIn(Map<String, String> p) {
        String wrapped = p.get("token");
        if (empty(wrapped)) {
            return null;
        }
        String userId;
        try {
            userId = tokens.get(new String(tokenCipher(Cipher.DECRYPT_MODE).doFinal(
                    Base64.getMimeDecoder().decode(wrapped)), StandardCharsets.UTF_8));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
        for (JsonObject user : users) {
            if (text(user, "user_id").equals(userId)) {
                return user;
            }
        }
        return null;
    }

    private Cipher tokenCipher(int mode) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(tokenKey, "AES"), new IvParameterSpec(tokenIv));
        return cipher;
    }

    // ------ home feed ------

    /** One page of a home tab's sections (UpHomeSelectIndex), built from the games and banners. */
    private JsonObject feed(String tab, int page) {
        List<JsonObject> sections = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("sections")) {
            if (e.getAsJsonObject().get("tab").getAsString().equals(tab)) {
                sections.add(e.getAsJsonObject());
            }
        }
        JsonArray modules = new JsonArray();
        for (JsonObject section : slice(sections, page, FEED_PAGE)) {
            modules.add(module(section));
        }
        return ok(modules);
    }

    private JsonObject module(JsonObject section) {
        JsonObject module = new JsonObject();
        module.addProperty("id", text(section, "id"));
        int viewType = section.get("view_type").getAsInt();
        module.addProperty("view_type", viewType);
        if (viewType == 16) {
            // search hints: the most downloaded games
            JsonObject byDownloads = new JsonObject();
            byDownloads.addProperty("sort", "totaldown");
            JsonArray hints = new JsonArray();
            for (JsonObject game : slice(games(byDownloads), 1, 5)) {
                hints.add(text(game, "title"));
            }
            module.add("search_list", hints);
        } else if (viewType == 23) {
            module.add("banner", seed.get("banners").deepCopy());
        } else if (viewType == 18) {
            List<JsonObject> games = games(section);
            int size = section.get("size").getAsInt();
            module.addProperty("header_title", text(section, "header_title"));
            // the button asks for the next games of the section (cwb/index/getItemSp)
            module.addProperty("is_show_btn", games.size() > size);
            module.add("game_list", toArray(slice(games, 1, size)));
        }
        return module;
    }

    /** The next page of a game section's games (BeanGameList). */
    private JsonObject sectionPage(String id, int page) {
        for (JsonElement e : seed.getAsJsonArray("sections")) {
            JsonObject section = e.getAsJsonObject();
            if (text(section, "id").equals(id) && section.has("size")) {
                JsonObject data = new JsonObject();
                data.add("game_list", toArray(slice(games(section), page, section.get("size").getAsInt())));
                return ok(data);
            }
        }
        return error(0, "专题不存在");
    }

    /** The games a rule picks: by category and class when it names them, highest "sort" first. */
    private List<JsonObject> games(JsonObject rule) {
        List<JsonObject> games = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("games")) {
            JsonObject game = e.getAsJsonObject();
            if ((!rule.has("cate") || text(rule, "cate").equals(text(game, "cate")))
                    && (!rule.has("classid") || text(rule, "classid").equals(text(game, "classid")))) {
                games.add(game);
            }
        }
        if (rule.has("sort")) {
            String field = text(rule, "sort");
            games.sort(Comparator.comparingDouble((JsonObject g) -> num(g, field)).reversed());
        }
        return games;
    }

    // ------ user centre (J44) ------

    /**
     * The Mine tab's server-driven menu from "my_modular": the asset chip carries the signed-in
     * user's balances ("-" for a visitor), the SVIP chip tells a member from one who is not.
     */
    private JsonObject myModular(Map<String, String> p) {
        JsonObject user = signedIn(p);
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("my_modular")) {
            JsonObject module = e.getAsJsonObject().deepCopy();
            String type = text(module, "type");
            if ("my_asset".equals(type)) {
                module.addProperty("ptb", user == null ? "-" : text(user, "ptb"));
                module.addProperty("gold", user == null ? "-" : text(user, "gold"));
                module.addProperty("coupon_count", user == null ? "-" : text(user, "coupon"));
            } else if ("svip".equals(type)) {
                boolean member = user != null && user.has("is_svip") && user.get("is_svip").getAsBoolean();
                module.addProperty("button_text", member ? "立即续费" : "立即开通");
                if (member) {
                    module.addProperty("expiration_time", text(user, "svip_expire"));
                }
            }
            list.add(module);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return ok(data);
    }

    // ------ orders (J49) ------

    /** The signed-in user's orders of one status (1 unpaid, 2 paid), newest first, with the game's name. */
    private JsonObject payRecords(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        List<JsonObject> records = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("pay_records")) {
            JsonObject record = e.getAsJsonObject();
            if (text(record, "user_id").equals(text(user, "user_id")) && text(record, "status").equals(p.get("status"))) {
                JsonObject view = record.deepCopy();
                view.addProperty("game_name", gameTitle(text(record, "game_id")));
                records.add(view);
            }
        }
        records.sort(Comparator.comparingDouble((JsonObject r) -> num(r, "create_time")).reversed());
        return ok(toArray(slice(records, page(p), 10)));
    }

    /** Only an unpaid order of the signed-in user that is still open can be closed. */
    private JsonObject cancelOrder(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        for (JsonElement e : seed.getAsJsonArray("pay_records")) {
            JsonObject record = e.getAsJsonObject();
            if (text(record, "order_id").equals(p.get("orderId")) && text(record, "user_id").equals(text(user, "user_id"))) {
                if (num(record, "status") != 1 || num(record, "closed") == 1) {
                    return error(0, "订单无法取消");
                }
                record.addProperty("closed", 1);
                JsonObject reply = ok(null);
                reply.addProperty("msg", "订单已取消");
                return reply;
            }
        }
        return error(0, "订单不存在");
    }

    private String gameTitle(String id) {
        for (JsonElement e : seed.getAsJsonArray("games")) {
            if (text(e.getAsJsonObject(), "id").equals(id)) {
                return text(e.getAsJsonObject(), "title");
            }
        }
        return "";
    }

    // ------ profile (J47) ------

    private JsonObject changeNickname(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        String nickname = p.get("nickname") == null ? "" : p.get("nickname").trim();
        if (nickname.isEmpty() || nickname.length() > 16) {
            return error(0, "昵称须为1到16个字");
        }
        user.addProperty("nickname", nickname);
        JsonObject reply = ok(userView(user, p.get("token")));
        reply.addProperty("msg", "修改成功");
        return reply;
    }

    /** Sex, birthday (a timestamp) and QQ as sent; the rest of the details stay. */
    private JsonObject changeInfoEx(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        JsonObject ex = user.getAsJsonObject("ex");
        if (p.containsKey("sex")) {
            ex.addProperty("sex", p.get("sex"));
        }
        if (p.containsKey("birthday")) {
            ex.addProperty("birthday", p.get("birthday"));
        }
        if (p.containsKey("qq")) {
            ex.addProperty("qq", p.get("qq"));
        }
        return ok(ex.deepCopy());
    }

    // ------ feedback (J50) ------

    /** Kept with the user (when signed in) and the device; a question is required. */
    private JsonObject feedback(Map<String, String> p) {
        if (empty(p.get("question"))) {
            return error(0, "请描述您遇到的问题");
        }
        JsonObject item = new JsonObject();
        JsonObject user = signedIn(p);
        item.addProperty("user_id", user == null ? "" : text(user, "user_id"));
        item.addProperty("uuid", device(p));
        item.addProperty("question_type", p.get("question_type"));
        item.addProperty("question", p.get("question"));
        item.addProperty("contact", p.get("contact"));
        item.addProperty("imgs", p.get("imgs"));
        feedbacks.add(item);
        JsonObject reply = ok(null);
        reply.addProperty("msg", "感谢您的反馈");
        return reply;
    }

    // ------ about (J51) ------

    /** The about texts of the app's package, or the default entry. */
    private JsonObject aboutUs(String packageName) {
        JsonObject found = null;
        for (JsonElement e : seed.getAsJsonArray("about_us")) {
            JsonObject entry = e.getAsJsonObject();
            if (text(entry, "package").equals(String.valueOf(packageName)) || (found == null && !entry.has("package"))) {
                found = entry;
            }
        }
        JsonObject data = found == null ? new JsonObject() : found.deepCopy();
        data.remove("package");
        return ok(data);
    }

    /** The newest release of the app's package (or the default one), when newer than the version sent. */
    private JsonObject updateCheck(Map<String, String> p) {
        JsonObject latest = null;
        for (JsonElement e : seed.getAsJsonArray("app_updates")) {
            JsonObject release = e.getAsJsonObject();
            boolean forPackage = !release.has("package") || text(release, "package").equals(p.get("packageName"));
            if (forPackage && (latest == null || num(release, "version_code") > num(latest, "version_code"))) {
                latest = release;
            }
        }
        JsonObject sent = new JsonObject();
        sent.addProperty("versionCode", p.get("versionCode"));
        if (latest == null || num(latest, "version_code") <= num(sent, "versionCode")) {
            JsonObject reply = ok(null);
            reply.addProperty("msg", "当前已是最新版本");
            return reply;
        }
        JsonObject data = latest.deepCopy();
        data.remove("package");
        JsonObject reply = ok(data);
        reply.addProperty("msg", "发现新版本" + text(latest, "version_name"));
        return reply;
    }

    // ------ helpers ------

    private static int page(Map<String, String> p) {
        try {
            return Math.max(1, Integer.parseInt(p.get("page")));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    private static <T> List<T> slice(List<T> list, int page, int size) {
        int from = Math.min(list.size(), (page - 1) * size);
        return list.subList(from, Math.min(list.size(), from + size));
    }

    private static JsonArray toArray(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        for (JsonObject item : items) {
            array.add(item.deepCopy());
        }
        return array;
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static double num(JsonObject o, String key) {
        try {
            return Double.parseDouble(text(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }
}
