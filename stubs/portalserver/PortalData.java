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
            // ------ game page & discover-games jobs (J8-J23) ------
            case "v2024/game/detail":
                return gameDetail(p, host);
            case "v2024/search/index":
                return search(p);
            case "v2024/cate/getCateList":
                return cateFilters();
            case "v2024/cate/getGameList":
                return cateGames(p);
            case "api/game/ranking":
                return ranking(p);
            case "cwb/online_game/subscribeGames":
                return upcoming(p);
            case "api/comment/commentsNew":
                return comments(p);
            case "api/collect/gameCollect":
                return collection(p);
            case "api/game/getVideoList":
                return videos(p);
            case "api/server/index":
                return servers(p);
            case "api/game/gameQaList":
                return questions(p);
            case "api/news/read":
                return newsArticle(p.get("id"));
            case "api/game/checkDown":
                // a game the portal lists may be downloaded
                return findGame(p.get("gameId"), null) == null ? error(0, "游戏不存在") : ok(null);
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

    // ------ game page & discover-games jobs (J8-J23) ------

    /**
     * JBeanGameDetail: the game by id or package name with its download address, others of its
     * category, the page's tabs.
     */
    private JsonObject gameDetail(Map<String, String> p, String host) {
        JsonObject game = findGame(p.get("id"), p.get("packageName"));
        if (game == null) {
            return error(0, "游戏不存在");
        }
        JsonObject data = new JsonObject();
        JsonObject detail = game.deepCopy();
        // the package to download, on the host the app reached the stand-in by
        detail.addProperty("down_a", "http://" + host + "/download/" + text(game, "package_name") + ".apk");
        data.add("detail", detail);
        JsonObject sameCate = new JsonObject();
        sameCate.addProperty("cate", text(game, "cate"));
        sameCate.addProperty("sort", "totaldown");
        List<JsonObject> similar = games(sameCate);
        similar.remove(game);
        data.add("similar_game", toArray(similar));
        // the tabs the page shows: the intro, the comments, and the gifts where the game has some
        JsonObject tabs = new JsonObject();
        tabs.addProperty("info", true);
        tabs.addProperty("comment", true);
        boolean gifts = false;
        for (JsonElement gift : seed.getAsJsonArray("gifts")) {
            gifts |= text(gift.getAsJsonObject(), "game_id").equals(text(game, "id"));
        }
        tabs.addProperty("card", gifts);
        data.add("tab", tabs);
        return ok(data);
    }

    /**
     * JBeanSearchIndex: the games whose title, subtitle or tags hold the keyword, most downloaded
     * first, one page of listRows (a message when none); the comprehensive tab (type 1000) gets them
     * as one game section (type 1), the category tab (901) the matching categories.
     */
    private JsonObject search(Map<String, String> p) {
        String keyword = p.get("keyword") == null ? "" : p.get("keyword").trim();
        JsonObject byDownloads = new JsonObject();
        byDownloads.addProperty("sort", "totaldown");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject game : games(byDownloads)) {
            if (text(game, "title").contains(keyword) || text(game, "yxftitle").contains(keyword)
                    || game.get("type").toString().contains(keyword)) {
                found.add(game);
            }
        }
        int rows = Math.max(1, parseOr(p.get("listRows"), 10));
        JsonArray page = toArray(slice(found, page(p), rows));
        JsonObject data = new JsonObject();
        String type = String.valueOf(p.get("type"));
        if (page.size() == 0 && page(p) == 1) {
            data.addProperty("empty_msg", "没有找到“" + keyword + "”相关的游戏");
        }
        if ("1000".equals(type)) {
            // the games as one section of type 1
            JsonArray multi = new JsonArray();
            if (page.size() > 0) {
                JsonObject section = new JsonObject();
                section.addProperty("type", 1);
                section.add("game_list", page);
                multi.add(section);
            }
            data.add("multi_list", multi);
        } else if ("901".equals(type)) {
            JsonArray cates = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("categories")) {
                if (page(p) == 1 && text(e.getAsJsonObject(), "title").contains(keyword)) {
                    cates.add(e.deepCopy());
                }
            }
            data.add("type_list", cates);
        } else {
            data.add("game_list", page);
        }
        return ok(data);
    }

    /**
     * BeanClassifyCateAll: the category groups with their categories, and the sort and size
     * choices of the category game list.
     */
    private JsonObject cateFilters() {
        JsonArray groups = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("cate_groups")) {
            JsonObject group = e.getAsJsonObject().deepCopy();
            JsonArray items = new JsonArray();
            for (JsonElement c : seed.getAsJsonArray("categories")) {
                if (text(c.getAsJsonObject(), "big_id").equals(text(group, "big_id"))) {
                    JsonObject item = c.getAsJsonObject().deepCopy();
                    item.addProperty("pid", text(group, "id"));
                    item.addProperty("big_id", text(group, "id"));
                    items.add(item);
                }
            }
            group.add("list", items);
            groups.add(group);
        }
        JsonObject data = new JsonObject();
        data.add("list", groups);
        data.add("sort_list", seed.get("cate_sorts").deepCopy());
        data.add("size_list", seed.get("cate_sizes").deepCopy());
        return ok(data);
    }

    /**
     * BeanClassifyCateGames: the games in every category or group that "ids" names, within the
     * size range picked ("max_mb" of the size entry), in the sort picked.
     */
    private JsonObject cateGames(Map<String, String> p) {
        double maxMb = Double.MAX_VALUE;
        double minMb = 0;
        for (JsonElement e : seed.getAsJsonArray("cate_sizes")) {
            if (text(e.getAsJsonObject(), "id").equals(p.get("size"))) {
                minMb = num(e.getAsJsonObject(), "min_mb");
                maxMb = e.getAsJsonObject().has("max_mb") ? num(e.getAsJsonObject(), "max_mb") : maxMb;
            }
        }
        JsonObject rule = new JsonObject();
        rule.addProperty("sort", empty(p.get("sort")) ? "totaldown" : p.get("sort"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject game : games(rule)) {
            String group = "";
            for (JsonElement c : seed.getAsJsonArray("categories")) {
                for (JsonElement g : seed.getAsJsonArray("cate_groups")) {
                    if (text(c.getAsJsonObject(), "id").equals(text(game, "cate"))
                            && text(c.getAsJsonObject(), "big_id").equals(text(g.getAsJsonObject(), "big_id"))) {
                        group = text(g.getAsJsonObject(), "id");
                    }
                }
            }
            boolean inAll = true;
            for (String id : String.valueOf(p.get("ids")).split(",")) {
                inAll &= id.isEmpty() || id.equals(text(game, "cate")) || id.equals(group);
            }
            double mb = sizeMb(text(game, "size_a_str"));
            if (inAll && mb >= minMb && mb < maxMb) {
                found.add(game);
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", toArray(slice(found, page(p), Math.max(1, parseOr(p.get("listRows"), 20)))));
        return ok(data);
    }

    /** JBeanGameList: a page of the ranking that "type" names, ordered by that ranking's field. */
    private JsonObject ranking(Map<String, String> p) {
        for (JsonElement e : seed.getAsJsonArray("rankings")) {
            if (text(e.getAsJsonObject(), "order").equals(p.get("type"))) {
                JsonObject data = new JsonObject();
                data.add("list", toArray(slice(games(e.getAsJsonObject()), page(p),
                        Math.max(1, parseOr(p.get("listRows"), 20)))));
                return ok(data);
            }
        }
        return error(0, "榜单不存在");
    }

    /** BeanGameList: a page (10) of the games open for reservation, the soonest to open first. */
    private JsonObject upcoming(Map<String, String> p) {
        List<JsonObject> games = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("upcoming_games")) {
            games.add(e.getAsJsonObject());
        }
        games.sort(Comparator.comparingDouble((JsonObject g) -> num(g, "newstime")));
        JsonObject data = new JsonObject();
        data.add("list", toArray(slice(games, page(p), 10)));
        return ok(data);
    }

    /**
     * JBeanCommentList: the comments on a game (classId 103, sourceId the game's id), newest
     * first, a page of listRows with their authors; "sum" names the one tab, all comments.
     */
    private JsonObject comments(Map<String, String> p) {
        List<JsonObject> found = new ArrayList<>();
        if ("103".equals(p.get("classId"))) {
            for (JsonElement e : seed.getAsJsonArray("comments")) {
                if (text(e.getAsJsonObject(), "game_id").equals(p.get("sourceId"))) {
                    found.add(e.getAsJsonObject());
                }
            }
        }
        found.sort(Comparator.comparingDouble((JsonObject c) -> num(c, "create_time")).reversed());
        JsonArray page = new JsonArray();
        for (JsonObject c : slice(found, page(p), Math.max(1, parseOr(p.get("listRows"), 10)))) {
            JsonObject comment = new JsonObject();
            comment.addProperty("comment_id", text(c, "id"));
            comment.addProperty("content", text(c, "content"));
            comment.addProperty("create_time", (long) num(c, "create_time"));
            comment.addProperty("source_id", text(c, "game_id"));
            comment.addProperty("class_id", 103);
            JsonObject author = new JsonObject();
            for (JsonObject user : users) {
                if (text(user, "user_id").equals(text(c, "user_id"))) {
                    author.addProperty("user_id", text(user, "user_id"));
                    author.addProperty("nickname", text(user, "nickname"));
                }
            }
            comment.add("user", author);
            page.add(comment);
        }
        JsonObject all = new JsonObject();
        all.addProperty("key", 0);
        all.addProperty("name", "全部");
        all.addProperty("count", String.valueOf(found.size()));
        JsonArray sum = new JsonArray();
        sum.add(all);
        JsonObject data = new JsonObject();
        data.addProperty("cmt_sum", found.size());
        data.add("sum", sum);
        data.add("comments", page);
        return ok(data);
    }

    /**
     * JBeanGameCollect: a page (10) of a collection's games in the collection's order, and on the
     * first page the collection itself.
     */
    private JsonObject collection(Map<String, String> p) {
        for (JsonElement e : seed.getAsJsonArray("collections")) {
            JsonObject collect = e.getAsJsonObject();
            if (!text(collect, "id").equals(p.get("id"))) {
                continue;
            }
            List<JsonObject> games = new ArrayList<>();
            for (JsonElement id : collect.getAsJsonArray("game_ids")) {
                JsonObject game = findGame(id.getAsString(), null);
                if (game != null) {
                    games.add(game);
                }
            }
            JsonObject data = new JsonObject();
            if (page(p) == 1) {
                JsonObject info = collect.deepCopy();
                info.remove("game_ids");
                info.addProperty("game_count_str", String.valueOf(games.size()));
                data.add("home_collect", info);
            }
            data.add("games", toArray(slice(games, page(p), 10)));
            return ok(data);
        }
        return error(0, "合集不存在");
    }

    /** JBeanVideoRecommend: a page of listRows of the games with a video, newest video first. */
    private JsonObject videos(Map<String, String> p) {
        List<JsonObject> videos = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("videos")) {
            videos.add(e.getAsJsonObject());
        }
        videos.sort(Comparator.comparingDouble((JsonObject v) -> num(v, "create_time")).reversed());
        JsonArray games = new JsonArray();
        for (JsonObject video : slice(videos, page(p), Math.max(1, parseOr(p.get("listRows"), 20)))) {
            JsonObject game = findGame(text(video, "game_id"), null).deepCopy();
            game.addProperty("video_url", text(video, "video_url"));
            game.addProperty("video_thumb", text(video, "video_thumb"));
            games.add(game);
        }
        JsonObject data = new JsonObject();
        data.add("game_list", games);
        return ok(data);
    }

    /**
     * JBeanServerList: a page of listRows of the game's server openings ("gameId"; all games when
     * empty), the soonest first.
     */
    private JsonObject servers(Map<String, String> p) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("servers")) {
            if (empty(p.get("gameId")) || text(e.getAsJsonObject(), "game_id").equals(p.get("gameId"))) {
                found.add(e.getAsJsonObject());
            }
        }
        found.sort(Comparator.comparingDouble((JsonObject s) -> num(s, "newstime")));
        JsonArray page = new JsonArray();
        for (JsonObject server : slice(found, page(p), Math.max(1, parseOr(p.get("listRows"), 20)))) {
            JsonObject item = server.deepCopy();
            item.add("game", findGame(text(server, "game_id"), null).deepCopy());
            page.add(item);
        }
        return ok(page);
    }

    /**
     * JBeanGameQuestion: a page (10) of the questions asked about a game, newest first, each with
     * its answers, and the game's question and answer totals.
     */
    private JsonObject questions(Map<String, String> p) {
        List<JsonObject> found = new ArrayList<>();
        int answers = 0;
        for (JsonElement e : seed.getAsJsonArray("questions")) {
            if (text(e.getAsJsonObject(), "game_id").equals(p.get("game_id"))) {
                found.add(e.getAsJsonObject());
                answers += e.getAsJsonObject().getAsJsonArray("answers").size();
            }
        }
        found.sort(Comparator.comparingDouble((JsonObject q) -> num(q, "create_time")).reversed());
        JsonArray page = new JsonArray();
        for (JsonObject q : slice(found, page(p), 10)) {
            JsonObject question = q.deepCopy();
            JsonObject answer = new JsonObject();
            answer.addProperty("answer_total", q.getAsJsonArray("answers").size());
            answer.add("answers", question.remove("answers"));
            question.add("answer", answer);
            page.add(question);
        }
        JsonObject data = new JsonObject();
        data.addProperty("question_total", found.size());
        data.addProperty("answer_total", answers);
        data.add("list", page);
        return ok(data);
    }

    /** JBeanNewsDetail: the article with its text and the game it is about. */
    private JsonObject newsArticle(String id) {
        for (JsonElement e : seed.getAsJsonArray("news")) {
            JsonObject item = e.getAsJsonObject();
            if (text(item, "id").equals(id)) {
                JsonObject news = new JsonObject();
                news.addProperty("id", id);
                news.addProperty("title", text(item, "title"));
                news.addProperty("newstext", "<p>" + text(item, "content") + "</p>");
                news.addProperty("newstime", (long) num(item, "newstime"));
                JsonObject game = findGame(text(item, "game_id"), null);
                if (game != null) {
                    news.add("game", game.deepCopy());
                }
                return ok(news);
            }
        }
        return error(0, "文章不存在");
    }

    /** "812MB" or "1.2GB" in MB. */
    private static double sizeMb(String size) {
        double value;
        try {
            value = Double.parseDouble(size.replaceAll("[^0-9.]", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
        return size.toUpperCase().endsWith("GB") ? value * 1024 : value;
    }

    private static int parseOr(String value, int fallback) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private JsonObject findGame(String id, String packageName) {
        for (JsonElement e : seed.getAsJsonArray("games")) {
            JsonObject game = e.getAsJsonObject();
            if (!empty(id) ? id.equals(text(game, "id")) : text(game, "package_name").equals(packageName)) {
                return game;
            }
        }
        return null;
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
