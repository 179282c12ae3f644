/*
 * Stand-in for the portal's API server: its data, seeded from data/portal.json and kept in memory,
 * and the answers to the paths the app's jobs call, each computed from that data and the request's
 * parameters. Replies are plain envelopes in the JSON shape of the JBean the caller parses: code 1
 * with "data", or a failed check with the code the app handles (0 with a message, -2 when no
 * signed-in user goes with the call, which BaseHttp.handleError turns into a logout, and the codes
 * of its shared dialogs where the request meets the state they tell of: see refusal and
 * signedInElsewhere).
 */
package portalserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.function.Function;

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
    /** Game ids whose download each user (or, signed out, device) started. */
    private final Map<String, List<String>> downloads = new HashMap<>();
    /** Game ids each user favourited. */
    private final Map<String, List<String>> favourites = new HashMap<>();
    /** Views of each game's video. */
    private final Map<String, Integer> videoViews = new HashMap<>();
    /** Taps on each banner (api/statistics/banner), by its id. */
    private final Map<String, Integer> bannerTaps = new HashMap<>();
    /** Upcoming game ids each user reserved. */
    private final Map<String, List<String>> reservations = new HashMap<>();
    /** The users who like each comment, by the comment's id. */
    private final Map<String, Set<String>> commentLikes = new HashMap<>();
    /** The users who like each 动态 post, by the post's id. */
    private final Map<String, Set<String>> dynamicLikes = new HashMap<>();
    /** The ids of the users who like each recommendation, by its id. */
    private final Map<String, Set<String>> recommendationLikes = new HashMap<>();
    /** Feedback sent. */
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
        if (replacedToken(p)) {
            return signedInElsewhere(path, p, host);
        }
        JsonObject refused = refusal(path, p);
        if (refused != null) {
            return refused;
        }
        switch (path) {
            case "v2025/Setting/extra":
            case "v2025/Setting/init":
                return settings(host);
            case "v2024/index/getTopTab":
                return ok(topTabs());
            // the home tab's weekly-welfare and download-activity pages
            case "api/week_welfare/index":
                return weekWelfareDays();
            case "api/week_welfare/item":
                return weekWelfareItems(p);
            case "api/week_welfare/take":
                return takeWeekWelfare(p);
            case "api/index/getDownActivityInfo":
                return downActivityInfo(p);
            case "api/index/receiveRrize":
                return receivePrize(p);
            case "v2025/setting/getGameClassName":
                return gameClassNames();
            case "v2024/index/recordedCid":
                return recordCid(p);
            case "v2024/index/getLastAddon":
                return lastAddon(p.get("type"), host);
            case "api/medium/submitMediumActivity":
                return medium(p);
            case "api/user/login":
                return login(p);
            // the game SDK's sign-in: whom its token signs in, against the app's own user
            case "api/user/sdkUserLogin":
                return sdkLoginCheck(p);
            case "api/user/register":
                // Phone and e-mail sign-ups carry an SMS/mail code; the stand-in texts codes only
                // for the sale form and the code sign-in (api/sms/send), so every such code is wrong.
                return empty(p.get("username")) ? error(0, "验证码错误")
                        : createUser(p.get("username"), p.get("password"), null, null);
            case "api/user/registerNew":
                return createUser(p.get("username"), p.get("password"), p.get("question_1"), p.get("answer_1"));
            case "api/user/getUsername":
                return freeUsername();
            // a code sent by text message (the sale form's seller notice and the code sign-in ask one)
            case "api/sms/send":
                return sendCode(p);
            // a code mailed to an address (10: the bound address or a new one replacing it, 11: a first binding, 4: a reset)
            case "api/mail/send":
                return mailCode(p);
            // the phone or email reset: the code texted or mailed for it (type 4) sets a new password
            case "api/user/resetPassword":
                return resetPassword(p);
            // the phone binding: the code texted for it (type 5 to bind, 6 to unbind) sets or clears the user's phone
            case "api/user/bindPhone":
                return bindPhone(p);
            case "api/user/unbindPhone":
                return unbindPhone(p);
            // the email binding (Huawei users): a first binding with the code mailed for it (type 11), and a
            // change, the bound address checked (step 1) then the new one bound (step 2), with the codes of type 10
            case "api/user/bindEmail":
                return bindEmail(p);
            case "api/user/replaceEmail":
                return replaceEmail(p);
            // a Huawei user's password reset: the account's email or phone the reset goes through
            case "api/user/hasMobile":
                return accountContacts(p);
            case "api/user/info":
                return userInfo(p);
            case "api/user/infoEx":
                return userInfoEx(p);
            // sign-in: the first start of a device's new user is reported
            case "api/user/newUser":
                return signedIn(p) == null ? error(-2, "请先登录") : ok(null);
            // sign-in: the returning-user check (the sign-in and the older home ask it)
            case "api/user/isRegressionV1":
                return regression(p);
            // community: the square and followed posts, a player's home page
            case "api/dynamic/find":
                return dynamics(p);
            // community: a post sent, and one post's page (its comments are comments of class 2)
            case "api/dynamic/submit":
                return submitDynamic(p);
            case "api/dynamic/detail":
                return dynamicDetail(p);
            case "api/user/homepage":
                return userHomePage(p);
            // a player's follows and fans (the home page's counts), and following one from there
            case "api/user/followed":
                return followedList(p);
            case "api/user/follow":
                return followUser(p);
            case "cwb/index/index":
                return feed("0", page(p));
            // the online-play list (action 1): the online-play page's tabs' sections
            case "cwb/zxw/index":
                return onlinePlayIndex(page(p));
            // the QQ games', boutique online games', BT and speed-up indexes (actions 18, 19, 1042, 1043): their sections
            case "cwb/index/qqGame":
                return gameIndex("qq", page(p));
            case "cwb/index/boutiqueOnlineGames":
                return gameIndex("boutique", page(p));
            case "cwb/bt_game/index":
                return gameIndex("bt", page(p));
            case "cwb/speed_game/index":
                return gameIndex("speed", page(p));
            // the home tab's pop-ups, by their place (box_position)
            case "v2024/index/getPopUp":
                return popUps(p);
            case "cwb/index/getSpIndexData":
                return feed(p.get("id"), page(p));
            // gift-code shell: its home and game library are topics
            case "v2024/index/getTopic":
                return topic(p.get("topic_id"), page(p));
            case "cwb/index/getItemSp":
                return sectionPage(p.get("id"), page(p));
            // the older home tab (app type 3): its recommended page, first-coupon mark and collections
            case "api/index/indexV2":
                return olderHomePage(page(p));
            case "api/coupon/isReceiveFirstC":
                return firstCouponReceived(p);
            // the first-coupon icon (SJW games tab, older home): the new user's coupons, taken once
            case "web/coupon/getFirstCouponAjax":
                return takeFirstCoupons(p);
            case "api/collect/getUpCollectList":
                return collectionList(p);
            // ------ game page & discover-games jobs ------
            case "v2024/game/detail":
                return gameDetail(p, host);
            // game page: its welfare tabs and its recommended games
            case "v2024/game/detailExtraInfo":
                return detailExtraInfo(p);
            case "v2024/game/detailRecommendGame":
                return detailRecommend(p);
            // game page: the developer's other games (its intro's developer row), the 合集 tab's
            // collections of the game's kind, and its 查看权限 dialog
            case "api/game/getCPOtherGame":
                return companyGames(p);
            case "api/game/getGameCollect":
                return kindCollections(p);
            case "api/game/getPermissionInfo":
                return gamePermissions(p);
            // game page: a card without its class asks for it first
            case "api/game/getGameClassId":
                return gameClassId(p);
            case "v2024/search/index":
                return search(p);
            // search screen: hot words and games, its bottom tabs, guesses and suggestions
            case "cwb/index/search":
                return hotSearch();
            case "v2024/search/hotList":
                return searchTabs();
            case "v2024/search/youLike":
                return guessLike(p);
            // the search screen's games liked by the kinds the user played
            case "api/game/userSearchLike":
                return searchLike(p);
            case "v2024/search/sug":
                return searchSuggest(p);
            case "v2024/cate/getCateList":
                return cateFilters();
            case "v2024/cate/getGameList":
                return cateGames(p);
            case "api/game/ranking":
                return ranking(p);
            case "cwb/online_game/subscribeGames":
            // the new-games row's 更多 (BtnSubscribeGameActivity)
            case "api/game/subscribeGames":
                return upcoming(p);
            // new games: reserving an upcoming game
            case "api/game/subscribe":
                return subscribe(p);
            // the app manager's 预约 tab: its 编辑's 取消预约 and a row's 从列表删除
            case "api/game/batchUnsubscribe":
                return unsubscribe(p, "ids");
            case "v2024/playing/gameDelete":
                return unsubscribe(p, "game_ids");
            // the 预约成功 card's WeChat row, asked again when the card regains focus
            case "v2025/Wechat/getUserBindInfo":
                return wechatBindInfo(p);
            // new games: the filter page's newest games and its tabs' lists
            case "v2024/game/newGame":
                return newestGames();
            // the new-games page (action 1026): 新游首发, as the SJW shell's new games
            case "api/game/newGameList":
                return newGameList(p);
            case "cwb/index/gameScreenList":
                return gameScreenList(p);
            // the home's 新游 top tab (id 2): its calendar of days and their games
            case "cwb/index/gameListNew":
                return newGameCalendar(p);
            case "api/comment/commentsNew":
                return comments(p);
            // comments: the write button's check, sending, and a comment's replies
            case "api/comment/clickComment":
                return clickComment(p);
            case "api/comment/submit":
                return submitComment(p);
            case "api/comment/repliesNew":
                return commentReplies(p);
            // comments: a comment's 展开N条回复, the next page of its replies after the preview
            case "api/comment/getChildComment":
                return childReplies(p);
            // comments: the draft the publish screen keeps and restores
            case "api/comment/saveDraft":
                return saveDraft(p);
            case "api/comment/getDraftContent":
                return draft(p);
            case "api/comment/getDraftList":
                return draftList(p);
            case "api/comment/delDraft":
                return deleteDrafts(p);
            // comments: one's own comment deleted, and the reply box's emoji panel
            case "api/comment/delComment":
                return deleteComment(p);
            case "api/comment/face":
                return commentFaces();
            // the write screen's quick comments: its row of them (JBeanFastComment) and its 快捷评论 list (JBeanQuickCommon)
            case "api/comment/getFastCommentList":
                return fastComments();
            case "api/comment/quickList":
                return quickComments();
            // a comment liked (status 1) or unliked (-1)
            case "api/resource/support":
                return supportComment(p);
            case "api/collect/gameCollect":
                return collection(p);
            // collections: a collection's page, its games, collecting it and following its collector
            case "api/collect/getUpCollectInfo":
                return collectionInfo(p);
            case "api/collect/getGameList":
                return collectionGames(p);
            case "api/collect/collectionGame":
                return collectCollection(p);
            case "api/user/focusUser":
                return focusUser(p);
            // collections: the collections page's featured tab, the feed's collection sections
            case "cwb/index/getFeaturedCollect":
                return featuredCollections(page(p));
            // collections: the free-to-play games page
            case "api/game/zeroGame":
                return zeroGames(p);
            // a game's pictures, paged, for the game page's pictures page
            case "api/game/getGameAlbum":
                return gameAlbum(p);
            case "api/game/getVideoList":
                return videos(p, host);
            // a home banner tapped, counted
            case "api/statistics/banner":
                bannerTaps.merge(p.get("id"), 1, Integer::sum);
                return ok(null);
            // videos: a video watched, a game's videos, and a video's game shared
            case "api/game/videoViewRecord":
                return videoViewed(p);
            case "api/game/videoList":
                return gameVideos(p, host);
            case "api/common/shareInfo":
                return "1".equals(p.get("type")) ? shareGame(p) : "2".equals(p.get("type")) ? shareNews(p)
                        : "3".equals(p.get("type")) ? shareTrade(p) : "15".equals(p.get("type")) ? shareBadges(p)
                        : "17".equals(p.get("type")) ? shareComment(p) : null;
            case "api/server/index":
                return servers(p);
            // server openings: a reminder set and cleared
            case "api/server/remind":
                return remindServer(p);
            // 许愿: a game the user asks for
            case "api/game/submitCrackWish":
                return submitWish(p);
            case "api/game/gameQaList":
                return questions(p);
            case "api/game/addGameQA":
                return askQuestion(p);
            case "api/game/gameQaDetail":
                return questionAnswers(p);
            // Q&A: answering an H5 game's question is for those who played it
            case "api/game/isPlayGame":
                return playedGame(p);
            // my Q&A: the questions a user asked (type 1), the questions they answered (type 2)
            case "api/game/myGameQa":
                return myQuestions(p);
            case "api/news/read":
                return newsArticle(p.get("id"));
            case "api/news/gameNewsList":
                return gameNews(p, host);
            case "cwb/up/tabList":
                return ok(seed.get("up_tabs").deepCopy());
            case "cwb/up/upList":
                return upGames(p);
            // UP resources: an UP user's page
            case "api/user/indexInfo":
                return upUserInfo(p);
            // UP resources: 拉黑 on an UP user's page (state 1 blocks, 0 lifts it)
            case "api/user/blockUser":
                return blockUser(p);
            // UP resources: an UP user's page tabs (their comments, uploads, played games) and the UPs one follows
            case "api/user/getUpComment":
                return upComments(p);
            case "api/user/getUpGameList":
                return upUserUploads(p);
            case "cwb/index/getFrequentGames":
                return frequentGames(p);
            case "api/user/getFocusUp":
                return focusedUps(p);
            case "api/user/getSelfUpGame":
                return myUploads(p);
            // 我要UP: the categories to pick, the APK's upload and the upload sent for review
            case "api/game/getUpCate":
                return upCategories();
            case "h5/apk/upAPk":
                return uploadApk(p);
            case "api/user/upGame":
                return upGame(p);
            // UP resources: a resource's page, the other uploads of its UP
            case "api/game/getUpOwnerGame":
                return upOwnerGames(p);
            case "api/game/cate":
                return cateAndSizes();
            // the game hall's class page (the games tab opened at a class)
            case "api/game/getGameClassList":
                return classPage();
            case "api/game/getCateTheme":
                return classThemes(p.get("classId"));
            case "api/game/index_v1":
                return classGames(p);
            case "api/log/upload": // the accelerator's zipped tunnel logs (multipart; its other line-server calls are lineAnswer's)
                return lineLogUpload(p);
            case "api/game/speedUpList":
                return speedUpGames(p);
            // typed lists: the mod games
            case "api/game/modGameList":
                return idListedGames(p, "mod_game_ids");
            // the tool box (ToolBoxActivity): the tools by kind, each a game the tool runs in
            case "cwb/online_game/getToolCate":
                return toolCates();
            // typed lists: the UP uploads, and the lists of one game class (BT, GM, ...)
            case "api/game/btUpList":
                return upUploads(p);
            case "api/game/index":
                return classListedGames(p);
            case "api/game/getRecommendList":
                return playerRecommendations(p);
            // player recommendations: publishing, and the draft kept meanwhile
            case "api/game/addGameRecommend":
                return addRecommendation(p);
            case "api/game/getRecommendDraft":
                return recommendationOf(p, null);
            case "api/game/getRecommendInfo":
                return empty(p.get("id")) ? recommendationOf(p, p.get("gameId")) : recommendation(p);
            case "api/game/recommendThumb":
                return likeRecommendation(p);
            // player recommendations: the game search of the publish step
            case "api/game/titleHints":
                return titleHints(p);
            case "api/index/onlineList":
                return onlineGames(p);
            // online, H5 and instant-play games: the online-play page, the hottest online games,
            // the app manager's instant-play tab
            case "cwb/index/getMiniGame":
                return miniGamePage();
            case "api/game/tpList":
                return hottestOnlineGames(p);
            case "api/user/downloadedGame":
                return downloadedGames(p);
            case "v2024/playing/tabSpList":
                return playing(p);
            // games tab: its tabs and the "my games" page
            case "v2024/playing/tabList":
                return ok(seed.get("playing_tabs").deepCopy());
            case "v2024/playing/myGame":
                return myGame(p);
            case "v2024/playing/gamePlayTime":
                return playTimes(p);
            case "v2024/playing/getRecommendedGames":
                return playingRecommendations(p);
            // the games tab's game library (tab 2, 辅助空间, and the library channel, UpIndexFragment type
            // 100): the sandbox's card, then the feed's sections of tab "100"
            case "cwb/index/gameLibrary":
                return gameLibrary(p);
            // my games: a game favourited from its page or its video, and the favourites listed
            case "api/user/favoriteGame":
                // class 3: a rental listing, collected in the rental shell
                return "3".equals(p.get("gameClassId")) ? zhCollect(p) : favoriteGame(p);
            // a game (classId 3) is kept as a favourite of its page; listings and pick-up deals below
            case "api/resource/collect":
                return "3".equals(p.get("classId")) ? collectGame(p) : collectResource(p);
            case "api/resource/collStatus":
                return "3".equals(p.get("classId")) ? gameCollected(p) : resourceCollected(p);
            case "api/resource/collection":
                return "3".equals(p.get("classId")) ? favourites(p) : resourceCollection(p);
            // my games: the footprints, the game pages a user opened
            case "api/resource/gameRecordList":
                return footprints(p);
            case "api/game/checkDown":
                return checkDown(p);
            case "api/game/downloadAdded":
                return downloadAdded(p);
            case "api/game/downloadDone":
                // a finished download of a game the portal lists
                return findGame(p.get("gameId"), null) == null ? error(0, "游戏不存在") : ok(null);
            // emulator games: the zone, its categories and new games, the saved games of a game
            case "v2024/simulator/index":
                return simulatorZone(p);
            case "v2024/simulator/getCateGameList":
                return simulatorCateGames(p);
            case "v2024/simulator/getNewGameList":
                return simulatorNewGames(p);
            case "v2024/simulator/getSimulatorArchive":
                return simulatorArchives(p);
            // QQ mini games: the sign-in a mini game starts with
            case "api/game/qqGameFCM":
                return miniGameLogin(p);
            // cloud games: the cloud-hosting page, its devices and the games they run
            case "api/ecloud_by/list":
                return cloudPage(p, true);
            case "api/ecloud_by/equipList":
                return cloudPage(p, false);
            case "api/ecloud_by/equipDetail":
                return cloudDevice(p, "info");
            case "api/ecloud_by/screenshot":
                return cloudDevice(p, null);
            case "api/ecloud_by/buyFree":
                return cloudFreeDevice(p);
            case "api/ecloud_by/updateName":
                return renameCloudDevice(p);
            case "api/ecloud_by/chooseGame":
                return cloudGames(p);
            case "api/ecloud_by/appOperate":
            case "api/ecloud_by/outLine":
            case "api/ecloud_by/uninstallApp":
                return cloudDeviceGame(path.substring(path.lastIndexOf('/') + 1), p);
            case "api/ecloud_by/faq":
                return ok(seed.getAsJsonObject("cloud").get("faq").deepCopy());
            // cloud games: the home tab's cloud games, a game's page, the user's play time and its tasks
            case "cloud/Game/index":
                return cloudGameIndex(p);
            case "cloud/Game/detail":
                return gameDetail(p, host);
            case "cloud/user/info":
                return cloudUserInfo(p);
            case "cloud/cloud_task/getIndex":
                return cloudTasks(p);
            case "cloud/cloud_task/daySign":
            case "cloud/cloud_task/take":
            case "cloud/cloud_task/reward":
                return cloudTaskStep(path.substring(path.lastIndexOf('/') + 1), p);
            // sandbox: its engine's add-on packages and a game's settings in it
            case "api/Sandbox/getLastSdk":
                return sandboxSdk("ext", p.get("package_name"), host);
            case "api/Sandbox/getFloatWindowSdk":
                return sandboxSdk("float", p.get("package_name"), host);
            case "v2024/index/getAdPackage":
                return sandboxSdk("ad", null, host);
            case "api/tool_box/toolBox4BoxFzkj":
                return sandboxGameConfig(p);
            // gift codes
            case "api/card/getPlayedCardList":
                return playedCards(p);
            case "api/card/index":
                return gameCardPage(p);
            // the gift centre: the games with gifts
            case "api/card/cardList":
                return giftCentre(p);
            // a gift page's 更多 (action 10): the gift centre's games in sections, and the last section's next page
            case "cwb/online_game/card":
                return giftSections(p);
            case "cwb/online_game/cardList":
                return giftSectionPage(p);
            case "api/xiaohao/myListByCard":
                return xiaohaoForCard(p);
            case "api/card/get":
                return takeCard(p);
            // a game page's 一键领取
            case "api/card/getGameAllCard":
                return takeGameCards(p);
            // a gift's page
            case "api/card/read":
                return readCard(p);
            case "api/card/mine":
                return myCards(p);
            // 我的礼包: a taken code deleted, to the recycle bin
            case "api/card/logToRecovery":
                return recycleCard(p);
            // gift codes: the game a copied code belongs to (the copy dialog's download button)
            case "v2024/game/getGameInfo":
                return gameInfo(p);
            // daily check-in
            case "api/user/activeSign":
                return clockInInfo(p);
            case "api/user/clockIn":
                return clockIn(p);
            case "api/user/repairSign":
                return repairSign(p, false);
            case "api/user/repairDeductGold":
                return repairSign(p, true);
            case "api/user/getGoldBox":
                return openGoldBox(p);
            // the games' sign-in calendars
            case "api/game_sign_in/getSignInList":
                return gameSignIns(p);
            case "api/game_sign_in/index":
                return gameSignInHome(p);
            case "api/game_sign_in/getSignInPrize":
                return gameSignInPrize(p);
            // gold coins: the gold tab's task red dots and the gold earned today
            case "api/user/goldTask":
                return goldTasks(p);
            case "api/user/getUserDayGoldTotal":
                return dayGold(p);
            // gold coins: the make-gold list and the gold its games bring once installed
            case "api/integral/apps":
                return makeGoldGames(p, host);
            case "api/integral/installedApps":
                return makeGoldInstalled(p);
            // gold coins: the turntable, its draws and the user's prizes
            case "api/gold_dial/goldDialList":
                return goldDial(p);
            case "api/gold_dial/raffle":
                return goldDraw(p);
            case "api/gold_dial/myWonList":
                return goldWins(p);
            // gold shop
            case "api/gold_exchange/exchangeList":
                return goldShop(p);
            case "api/gold_exchange/raffle":
                return goldExchange(p);
            // coupons
            case "api/xiaohao/myListByGameId":
                return xiaohaoForGame(p);
            case "api/xiaohao/create":
                return createXiaohao(p);
            case "api/coupon/coupon":
                return gameCoupons(p);
            case "api/coupon/takeByGameId":
                return takeGameCoupons(p);
            // coupons: one coupon taken by its own button
            case "api/coupon/take":
                return takeCoupon(p);
            // coupons: the coupon centre's games and the user's own coupons
            case "api/coupon/getSpecialOrderCouponList":
                return couponCentre(p);
            case "api/coupon/mine":
                return myCoupons(p);
            // coupons pushed to the user (the SJW shell's and the older home's coupon tip)
            case "api/coupon/getPush":
                return pushedCoupons(p);
            // account trading: the sale form and its choosers
            case "api/xiaohao/tradeIndex":
                return tradeIndex();
            case "api/xiaohao/getGameList":
                return saleGames(p);
            case "api/xiaohao/getXhList":
                return saleXiaohao(p);
            case "api/xiaohao/paySum":
                return paySum(p);
            // the sale form's video tile: the sub-account's videos; 指定玩家出售: the named buyer looked up
            case "api/xiaohao/getXiaoHaoVideo":
                return saleVideos(p);
            case "api/user/checkUserInfo":
                return designatedUser(p);
            // account trading: a listing made with the sale form, the market and a listing's page
            case "api/xiaohao/createTrade":
                return createTrade(p);
            case "api/game/cateForTrade":
                return ok(tradeCategories());
            case "api/xiaohao/tradeList":
                return tradeList(p);
            case "api/xiaohao/tradeItem":
                return tradeItem(p);
            case "api/xiaohao/tradeStatus":
                return tradeStatus(p);
            case "api/xiaohao/myTradeList":
                return myTrades(p);
            case "api/xiaohao/changeTradeStatus":
                return changeTradeStatus(p);
            // 我的交易's 卖号 row: 擦亮 a listing on sale, 编辑 one not on sale
            case "api/xiaohao/polish":
                return polishTrade(p);
            case "api/xiaohao/editTrade":
                return editTrade(p);
            // a listing's offers (议价): whether one may be made, making it, their list, the seller's 指定 of one and 取消
            case "api/xiaohao/checkBargain":
                return checkBargain(p);
            case "api/xiaohao/submitBargain":
                return submitBargain(p);
            case "api/xiaohao/bargainList":
                return bargainList(p);
            case "api/xiaohao/appointUser":
                return appointBargain(p);
            case "api/xiaohao/cancelBargain":
                return cancelBargain(p);
            // account trading, the buyer's side: an order of a listing (unpaid, holding it), the buyer's
            // orders, cancelling or deleting one; its pay address is api/xiaohao/payUrl's (orderType 201)
            case "api/xiaohao/createOrder":
                return buyTrade(p, host);
            case "api/xiaohao/myOrderList":
                return orderList(p, tradeOrders, seed.getAsJsonObject("trade"), order -> findTrade(text(order, "trade_id")), "game_id");
            case "api/xiaohao/changeOrderStatus":
                return changeOrder(p, tradeOrders, seed.getAsJsonObject("trade"));
            // account trading and pick-up deals: a listing's or deal's collection state and collecting
            // it, and my collections' list of them, are answered with the game favourites' api/resource/collect, collStatus and collection above
            // the trading centre: the market's entries
            case "v2024/Transaction/center":
                return transactionCenter();
            // sub-account management
            case "api/xiaohao/manage":
                return manageXiaohao(p);
            case "api/xiaohao/changeNickName":
                return renameXiaohao(p);
            // sub-account recycling: the user's sub-accounts, a recycle, its records, redeeming and deleting one
            case "api/xiaohao/allPayerList":
                return recyclableXiaohao(p);
            case "api/xiaohao/recycle":
                return recycleXiaohao(p);
            case "api/xiaohao/myRecycleList":
                return recycleRecords(p);
            case "api/xiaohao/redeem":
                return redeemXiaohao(p);
            case "api/xiaohao/changeRecycleStatus":
                return deleteRecycleRecord(p);
            // badges
            case "api/user_badge/badge":
                return badges(p);
            // badges: a badge's page (its series) and wearing one
            case "api/user_badge/badge_info":
                return badgeSeries(p);
            case "api/user_badge/wear":
                return wearBadge(p);
            case "api/user_badge/my_badge_log":
                return badgeLog(p);
            // a user's worn badge's page, as a comment's badge opens it
            case "api/user_badge/share":
                return shareBadge(p);
            // trial play
            case "api/trial_play/index":
                return trials(p, host);
            case "api/trial_play/detail":
                return trial(p);
            case "api/trial_play/take":
                return takeTrial(p);
            case "api/trial_play/takeReward":
                return takeTrialReward(p);
            // closed betas (游戏内测): joined, their coupon and gifts taken by testers
            case "api/internal_test/getList":
                return closedBetas(p);
            case "api/internal_test/participateTest":
                return joinClosedBeta(p);
            case "api/internal_test/getTextCoupon":
                return takeClosedBetaCoupon(p);
            // invite friends
            case "api/user/inviteCount":
                return inviteCount(p);
            case "api/user/inviteUsers":
                return invitedUsers(p);
            case "api/user/inviteList":
                return inviteRewards(p);
            // 648 welfare
            case "v2024/game/getGame648List":
                return welfare648List(p);
            case "v2024/game/getGame648":
                return take648(p);
            case "api/card/getMemGet648CardLog":
                return welfare648Log(p);
            case "v2024/game/getMy648GameList":
                return my648Games(p);
            // game transfer
            case "api/zhuanyou/gameList":
                return transferGames(p);
            case "api/zhuanyou/rules":
                return transferRules(p);
            case "api/zhuanyou/record":
                return transferRecords(p);
            case "api/zhuanyou/recordRmb":
                return transferRecordSum(p);
            case "api/zhuanyou/submit":
                return submitTransfer(p);
            case "api/zhuanyou/index":
                return transferIndex(p);
            // game transfer: the transfer points and a game's gifts had for them (the second transfer screen)
            case "api/zhuanyou/getBal":
            // the transfer scheme page's balance refresh
            case "api/zhuanyou/getBalance":
                return transferBalance(p);
            case "api/zhuanyou/GameCard":
                return transferGifts(p);
            case "api/zhuanyou/zydExchange":
                return transferExchange(p);
            // rebates
            case "api/rebate/getRebateInfo":
                return rebateInfo(p);
            case "api/rebate/getUserPaySum":
                return rebatePaySum(p);
            case "api/rebate/submitRebate":
                return submitRebate(p);
            case "api/rebate/getList":
                return rebateRecords(p);
            // the rebate centre's 申请记录 tab
            case "api/rebate/mine":
                return myRebateApplications(p);
            case "api/rebate/obtainAward":
                return obtainRebateAward(p);
            case "api/rebate/gameList":
                return rebateGames(p);
            case "api/rebate/myDayPay":
                return rebateDayPay(p);
            case "api/rebate/submit":
                return submitDayRebate(p);
            // pick-up deals
            case "api/xiaohao/jianlouList":
                return pickUps(p);
            case "api/xiaohao/jianlouItem":
                return pickUp(p);
            // pick-up deals: an order of one (unpaid), its pay address, the buyer's orders, cancelling or deleting one
            case "api/xiaohao/createOrderJL":
                return buyPickUp(p, host);
            case "api/xiaohao/payUrl":
                return pickUpPayUrl(p, host);
            case "api/xiaohao/myOrderListJL":
                return orderList(p, pickUpOrders, seed.getAsJsonObject("jianlou"), order -> pickUpDeal(text(order, "recycle_id")), "app_id");
            case "api/xiaohao/changeOrderStatusJL":
                return changeOrder(p, pickUpOrders, seed.getAsJsonObject("jianlou"));
            // opening accounts
            case "api/xiaohao/getOpeningAccountCate":
                return openingCategories(p);
            case "api/xiaohao/getOpeningAccount":
                return openingAccounts(p);
            case "api/xiaohao/purchaseOpeningAccount":
                return buyOpeningAccount(p);
            case "api/xiaohao/getOpeningAccountLog":
                return openingAccountLog(p);
            // app start: what the main screen asks for once it is up
            case "api/index/ad":
                return homeAd();
            // user centre (Mine tab)
            case "api/user/myModularV3":
                return myModular(p);
            case "api/comment/getUnreadCount":
                return unreadCount(p);
            // the user's notices (the gift-code shell's messages) and one read
            case "api/user/inform":
                return informs(p);
            case "api/user/pushMsgRead":
                return readInform(p);
            case "api/user/infoExt":
                return userBadge(p);
            // orders
            case "uapi/h5_sdk/payRecordList":
                return payRecords(p);
            // the SJW shell's 充值记录: every payment of the user
            case "api/user/payRecord":
                return userPayRecords(p);
            case "pay/api/cancelOrder":
                return cancelOrder(p);
            // game payment: a paid game's price and pay ways, its order, the pay page and the order's state
            case "api/game/buyGameInfo":
                return buyGameInfo(p);
            case "api/game/createBuyGameOrder":
                return createBuyGameOrder(p);
            case "pay/api/getPayUrl":
                return payUrl(p);
            case "web/game_pay/getOrderStatus":
                return gameOrderStatus(p);
            case "api/user/ptbRecord":
                return ptbRecords(p);
            // profile
            case "api/user/changeInfo":
                return changeNickname(p);
            case "api/user/changeInfoEx":
                return changeInfoEx(p);
            // profile: an uploaded picture becomes the avatar
            case "api/user/changeAvatar":
                return changeAvatar(p);
            // real-name and security: the security question, the ID photos' upload and the real-name form
            case "api/user/setSecurity":
                return setSecurity(p);
            // closing the account: the tips shown first, then the close with the code texted for it
            case "api/user/cancelTip":
                return ok(seed.get("cancel_tips").deepCopy());
            case "api/user/cancelUser":
                return cancelUser(p);
            case "upload":
                return upload(p, host);
            case "api/user/imgCertification":
                return certify(p);
            // the rental shell's real-name check (name and ID number, before renting)
            case "api/user/certification":
                return zhCertify(p);
            // feedback
            case "v2024/Feedback/submit":
                return feedback(p);
            // settings and about
            case "api/common/aboutUs":
                return aboutUs(p.get("packageName"));
            case "api/update/check":
                return updateCheck(p, host);
            // the update dialog's download, and the install once it is downloaded
            case "api/update/logDownload":
            case "api/update/logInstall":
                return logUpdate(path.endsWith("logDownload") ? "download" : "install", p);
            // news/strategy shell
            // the alternate-brand shell's (MainTabActivity) welfare tab
            case "api/main_game/welfare":
                return shellWelfare(p);
            // the welfare tab's task button: its gold, once a day
            case "api/main_game/addGold":
                return shellTaskGold(p);
            case "api/news/index_new":
                return newsIndex(p);
            case "api/news/message_new":
                return newsMessages(p);
            case "api/news/search":
                return newsSearch(p);
            case "api/news/like":
            case "api/news/collection":
                return markNews(path.substring(path.lastIndexOf('/') + 1), p);
            case "api/news/like_list":
            case "api/news/collection_list":
                return markedNews(path.substring(path.lastIndexOf('/') + 1).replace("_list", ""), p);
            case "api/news/myaccount":
                return newsAccount(p);
            // the shell's news tab (official messages), strategy tab and the games whose strategies one follows
            case "api/news/message":
                return newsMessageList(p, host);
            case "api/info_package/cate":
                return strategyCategories();
            case "api/info_package/newsList":
                return strategyList(p);
            case "api/info_package/newsDetail":
                return strategyDetail(p);
            case "api/main_game/index":
                return strategyGames(p);
            // a followed game's strategies: its page, its tags, a tag's articles, an article
            case "api/main_game/gameInfo":
                return strategyGame(p);
            case "api/main_game/tagSet":
                return strategyTags(p);
            case "api/main_game/newsList":
                return strategyGameArticles(p);
            case "api/main_game/detail":
                return strategyArticle(p);
            // game-library shell (24112): its home, game library, game page and search
            case "api/news/index_two":
                return shellHome(p);
            case "api/news/gamelibrary":
                return shellGameLibrary(p);
            case "api/news/gamedetail":
                return shellGameDetail(p, host);
            case "api/news/search_new":
                return shellSearch(p);
            // account-rental shell (MainZhActivity)
            case "api/Zhmjb/index":
                return zhHome(p);
            case "api/Zhmjb/getGameAllList_five":
                return zhRentals(p);
            case "api/Zhmjb/search":
                return zhSearch(p);
            case "api/Zhmjb/getGameDetails":
                return zhDetail(p);
            case "api/Zhmjb/myCollect":
                return zhCollected(p);
            case "api/Zhmjb/mjbitem":
                return zhOrder(p);
            case "api/Zhmjb/getZuHaolList":
                return zhRented(p);
            // the SJW shell (MainSjwActivity): its chosen-games page, its new-games page and the mine tab's balance
            case "api/index/index":
                return sjwChosen(p);
            case "api/game/newList":
                return newGameList(p);
            case "api/user/balance":
                return balance(p);
            // the ZYB shell (MainZybActivity): news and circles, on its own host (reached through a proxy setting)
            case "api/ios_data/getTagList":
                return ok(seed.get("zyb_tags").deepCopy());
            case "api/ios_data/getBoxNewsList":
                return zybNewsList(p);
            case "api/ios_data/getBoxNewsInfo":
                return zybNewsInfo(p);
            case "api/ios_data/getBoxNewsComment":
                return zybComments("zyb_news_comments", "new_id", p.get("new_id"), p);
            case "api/ios_data/getBoxQuanZi":
                return zybCircles(p);
            case "api/ios_data/getBoxQuanZiComment":
                return zybComments("zyb_circle_comments", "quanzi_id", p.get("quanzi_id"), p);
            // the alternate-brand shell's (MainTabActivity) video tab, on the video host (reached through a proxy setting)
            case "api/ios_data/aList":
                return videoFeed(p);
            default:
                return null;
        }
    }

    // ------ accelerator: its line server (app.vpn, ServerApi) ------

    /** Line-server user id to the token it signed in with. */
    private final Map<String, String> lineTokens = new HashMap<>();
    /** Events and probe reports the accelerator sent (api/log/event, api/line/connect, api/log/upload). */
    private final List<JsonObject> lineReports = new ArrayList<>();

    /**
     * The accelerator's line server: the request's JSON as sent, the answer's JSON to be sealed, or
     * null (the app reads a failure) for an unknown path or user. Its lines are this stand-in itself,
     * on the host the app reached it by, so the app's probes reach them.
     */
    synchronized String lineAnswer(String path, String json, String host) {
        JsonObject p = JsonParser.parseString(json.isEmpty() ? "{}" : json).getAsJsonObject();
        String userId = p.has("userId") ? p.get("userId").getAsString() : "";
        JsonObject reply = new JsonObject();
        switch (path) {
            case "api/user/login": {
                if (users.stream().noneMatch(u -> userId.equals(text(u, "user_id")))) {
                    return null;
                }
                String token = new BigInteger(64, random).toString(16);
                lineTokens.put(userId, token);
                reply.addProperty("token", token);
                return reply.toString();
            }
            case "api/line/list": {
                if (!lineTokens.containsKey(userId)) {
                    return null;
                }
                JsonArray lines = new JsonArray();
                for (JsonElement seedLine : seed.getAsJsonArray("vpn_lines")) {
                    JsonObject line = seedLine.getAsJsonObject().deepCopy();
                    line.addProperty("endpointIp", host.replaceFirst(":\\d+$", ""));
                    line.addProperty("endpointPort", Integer.parseInt(host.replaceFirst("^.*:", "")));
                    line.addProperty("connectIp", host.replaceFirst(":\\d+$", ""));
                    line.addProperty("connectPort", Integer.parseInt(host.replaceFirst("^.*:", "")));
                    lines.add(line);
                }
                JsonObject region = new JsonObject();
                region.addProperty("regionId", 1);
                region.addProperty("regionName", "默认");
                region.add("linePoolList", lines); // the field behind getLineInfoList
                JsonArray regions = new JsonArray();
                regions.add(region);
                JsonObject games = new JsonObject();
                games.addProperty("typeId", 1);
                games.addProperty("typeName", "游戏");
                games.add("regionNameList", regions);
                JsonArray list = new JsonArray();
                list.add(games);
                reply.add("lineList", list);
                return reply.toString();
            }
            case "api/line/config": {
                if (!lineTokens.containsKey(userId)) {
                    return null;
                }
                // the tunnel's configuration: the app fills in the user, the lines and the limits
                reply.addProperty("version", "1");
                JsonObject log = new JsonObject();
                log.addProperty("log_level", 1);
                reply.add("log", log);
                reply.add("user_info", new JsonObject());
                reply.add("local_config", new JsonObject());
                JsonObject apps = new JsonObject();
                JsonArray packages = new JsonArray();
                for (JsonElement game : seed.getAsJsonArray("games")) {
                    packages.add(text(game.getAsJsonObject(), "package_name"));
                }
                apps.add("list", packages);
                reply.add("app_list", apps);
                JsonObject group = new JsonObject();
                group.addProperty("config_name", "game");
                group.addProperty("config_id", 1);
                JsonArray groups = new JsonArray();
                groups.add(group);
                reply.add("group_configs", groups);
                return reply.toString();
            }
            case "api/line/connect":
            case "api/log/event":
                p.addProperty("path", path);
                lineReports.add(p);
                return reply.toString();
            default:
                return null;
        }
    }

    private JsonObject lineLogUpload(Map<String, String> p) {
        JsonObject report = new JsonObject();
        report.addProperty("path", "api/log/upload");
        report.addProperty("cid", p.get("cid"));
        report.addProperty("size", p.get("file.size"));
        lineReports.add(report);
        return ok(null);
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
            // the pages the stand-in serves itself, at its port
            if (config.has("configs") && config.getAsJsonObject("configs").has("welfare_url")) {
                config.getAsJsonObject("configs").addProperty("welfare_url",
                        pageAddress(host) + text(config.getAsJsonObject("configs"), "welfare_url").replaceFirst("^https?://[^/]+/", ""));
            }
            if (config.has("box_kefu_url")) {
                config.addProperty("box_kefu_url", pageAddress(host) + text(config, "box_kefu_url").replaceFirst("^https?://[^/]+/", ""));
            }
        }
        // the tab bar of the alternate-brand shells, which configs carry as a JSON string
        if (seed.has("vest_style") && config.has("configs")) {
            config.getAsJsonObject("configs").addProperty("style_data", seed.get("vest_style").toString());
        }
        // the stand-in set to serve one of the shells (-Dportal.shell=24112 or giftvest): flavour 2,
        // whose start opens MainTabActivity, with that shell's tab bar
        String shell = System.getProperty("portal.shell");
        if (shell != null && seed.getAsJsonObject("vest_shells").has(shell)) {
            config.getAsJsonObject("configs").addProperty("flavor", 2);
            config.getAsJsonObject("configs").addProperty("style_data", seed.getAsJsonObject("vest_shells").get(shell).toString());
        }
        // a shell's build is served its flavour: the portal.flavor setting (2 opens the vest controller's home)
        if (System.getProperty("portal.flavor") != null && config.has("configs")) {
            config.getAsJsonObject("configs").addProperty("flavor", Integer.parseInt(System.getProperty("portal.flavor")));
        }
        return ok(config);
    }

    /** The home tab's top tabs; a download-activity tab (id 5) carries its activity ("act_id"). */
    private JsonArray topTabs() {
        JsonArray tabs = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("tabs")) {
            JsonObject tab = e.getAsJsonObject().deepCopy();
            if (tab.has("act_id")) {
                tab.add("act", downActivityView(downActivity(tab.remove("act_id").getAsString())));
            }
            tabs.add(tab);
        }
        return tabs;
    }

    // ------ the home tab's weekly-welfare and download-activity pages ------

    /** Per user: the weekly-welfare types taken, and the download-activity prizes received. */
    private final Map<String, Set<String>> weekWelfareTaken = new HashMap<>();
    private final Map<String, Set<String>> prizesReceived = new HashMap<>();

    /** JBeanHomeWeekWealIndex: the days of the week's welfare, each with the weekdays it is for. */
    private JsonObject weekWelfareDays() {
        JsonArray days = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("week_welfare")) {
            JsonObject day = e.getAsJsonObject().deepCopy();
            day.remove("items");
            days.add(day);
        }
        JsonObject data = new JsonObject();
        data.add("weeek_list", days);
        return ok(data);
    }

    private JsonObject weekWelfareDay(String type) {
        for (JsonElement e : seed.getAsJsonArray("week_welfare")) {
            if (text(e.getAsJsonObject(), "type").equals(type)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private int weekWelfareTakers(String type) {
        int n = 0;
        for (Set<String> taken : weekWelfareTaken.values()) {
            n += taken.contains(type) ? 1 : 0;
        }
        return n;
    }

    /** JBeanHomeWeekWealItem: a day's welfare, taken or not by the signed-in user, and how many took it. */
    private JsonObject weekWelfareItems(Map<String, String> p) {
        JsonObject day = weekWelfareDay(String.valueOf(p.get("type")));
        if (day == null) {
            return error(0, "福利不存在");
        }
        JsonObject user = signedIn(p);
        boolean taken = user != null
                && weekWelfareTaken.getOrDefault(text(user, "user_id"), Set.of()).contains(text(day, "type"));
        JsonArray items = new JsonArray();
        for (JsonElement e : day.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            item.addProperty("type", day.get("type").getAsInt());
            item.addProperty("user_desc", "已有" + weekWelfareTakers(text(day, "type")) + "人领取");
            item.addProperty("status", taken ? 1 : 0);
            item.addProperty("submit_title", taken ? "已领取" : "领取");
            items.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("info", items);
        return ok(data);
    }

    private JsonObject takeWeekWelfare(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        JsonObject day = weekWelfareDay(String.valueOf(p.get("type")));
        if (day == null) {
            return error(0, "福利不存在");
        }
        if (!weekWelfareTaken.computeIfAbsent(text(user, "user_id"), k -> new HashSet<>()).add(text(day, "type"))) {
            return error(0, "本周已领取");
        }
        return reply(1, "领取成功", null);
    }

    private JsonObject downActivity(String id) {
        for (JsonElement e : seed.getAsJsonArray("down_activities")) {
            if (text(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** GameListBean: the activity without its prizes. */
    private static JsonObject downActivityView(JsonObject act) {
        JsonObject view = act.deepCopy();
        view.remove("prizes");
        return view;
    }

    /**
     * JBeanHomeDownActInfo: the activity's prizes in their lists ("total", "gold", "wealth"),
     * received or not by the signed-in user, and the activity.
     */
    private JsonObject downActivityInfo(Map<String, String> p) {
        JsonObject act = downActivity(String.valueOf(p.get("id")));
        if (act == null) {
            return error(0, "活动不存在");
        }
        JsonObject user = signedIn(p);
        Set<String> received = user == null ? Set.of()
                : prizesReceived.getOrDefault(text(user, "user_id"), Set.of());
        JsonObject list = new JsonObject();
        for (String name : new String[]{"total", "gold", "wealth"}) {
            list.add(name, new JsonArray());
        }
        for (JsonElement e : act.getAsJsonArray("prizes")) {
            JsonObject prize = e.getAsJsonObject().deepCopy();
            String name = prize.remove("list").getAsString();
            prize.remove("gift_id");
            prize.addProperty("is_receive", received.contains(text(prize, "id")));
            list.getAsJsonArray(name).add(prize);
        }
        list.add("info", downActivityView(act));
        JsonObject data = new JsonObject();
        data.add("list", list);
        return ok(data);
    }

    /**
     * JBeanCardDetail: a download-activity prize received for one of the user's sub-accounts of the
     * activity's game; a gift prize hands out one of its gift's codes.
     */
    private JsonObject receivePrize(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        JsonObject prize = null;
        JsonObject act = null;
        for (JsonElement a : seed.getAsJsonArray("down_activities")) {
            for (JsonElement e : a.getAsJsonObject().getAsJsonArray("prizes")) {
                if (text(e.getAsJsonObject(), "id").equals(p.get("id"))) {
                    prize = e.getAsJsonObject();
                    act = a.getAsJsonObject();
                }
            }
        }
        if (prize == null) {
            return error(0, "奖励不存在");
        }
        boolean ownAccount = false;
        for (JsonObject xh : xiaohao(user, text(act, "game_id"))) {
            ownAccount |= text(xh, "id").equals(p.get("xh_id"));
        }
        if (!ownAccount) {
            return error(0, "请选择游戏小号");
        }
        Set<String> received = prizesReceived.computeIfAbsent(text(user, "user_id"), k -> new HashSet<>());
        if (received.contains(text(prize, "id"))) {
            return error(0, "您已领取过该奖励");
        }
        JsonObject card = null;
        if (prize.has("gift_id")) {
            JsonObject gift = gift(text(prize, "gift_id"));
            String free = freeCode(gift);
            if (free == null) {
                return error(0, "礼包已领完");
            }
            claims.put(free, text(user, "user_id") + "/" + p.get("xh_id"));
            card = card(gift, free);
        }
        received.add(text(prize, "id"));
        return reply(1, "领取成功", card);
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

    /**
     * The addon of that type with the highest version; none gives an empty "data". An addon named
     * by its package with no address of its own is downloaded from the stand-in, on the host the
     * app reached it by.
     */
    private JsonObject lastAddon(String type, String host) {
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
            JsonObject info = latest.deepCopy();
            if (!info.has("down_url") && info.has("package_name")) {
                info.addProperty("down_url", "http://" + host + "/download/" + text(info, "package_name") + ".apk");
            }
            data.add("info", info);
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

    /**
     * Name, mobile or e-mail with the password, a phone with the code texted to it, or the game
     * SDK's token (its user); other sign-in kinds (WeChat) fail.
     */
    private JsonObject login(Map<String, String> p) {
        if (!empty(p.get("phone")) && !empty(p.get("code"))) {
            return phoneLogin(p.get("phone"), p.get("code"));
        }
        if (!empty(p.get("sdkToken"))) {
            JsonObject sdkUser = signedIn(Map.of("token", p.get("sdkToken")));
            return sdkUser == null ? error(0, "登录已失效，请重新登录") : ok(userView(sdkUser, issueToken(sdkUser)));
        }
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

    /**
     * Sign-in by the code texted to the phone (type 3, the code sign-in screen's): the phone's user,
     * or a new user registered with that phone under a free name.
     */
    private JsonObject phoneLogin(String phone, String code) {
        if (!takeCode(phone, "3", code)) {
            return error(0, "验证码错误");
        }
        JsonObject user = findUser(phone);
        if (user == null) {
            String username = text(freeUsername().getAsJsonObject("data"), "username");
            JsonObject created = createUser(username, Long.toHexString(random.nextLong()), null, null);
            if (num(created, "code") != 1) {
                return created;
            }
            user = findUser(username);
            user.addProperty("mobile", phone);
        }
        return ok(userView(user, issueToken(user)));
    }

    /**
     * The returning-user check: a user is returning when the sign-in before the current one lies
     * at least the data's regression_days back. A new user, or one with no earlier sign-in known,
     * is not. No returning tasks are listed.
     */
    private JsonObject regression(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        boolean known = user.has("last_login_time");
        long days = known ? (now() - (long) num(user, "last_login_time")) / 86400 : 0;
        JsonObject data = new JsonObject();
        data.addProperty("is_regression", known && days >= seed.get("regression_days").getAsInt());
        data.addProperty("diff_day", days);
        data.addProperty("content", "");
        data.add("take_list", new JsonArray());
        return ok(data);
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
        user.addProperty("reg_time", String.valueOf(now()));
        user.addProperty("gold", 0);
        user.addProperty("ptb", "0.00");
        user.addProperty("password", password);
        user.addProperty("question_1", question);
        user.addProperty("answer_1", answer);
        user.add("ex", new JsonObject());
        users.add(user);
        return ok(userView(user, issueToken(user)));
    }

    /** The codes texted to each phone number, by the message's type, the last sent last: phone to type to code. */
    private final Map<String, Map<String, String>> sentCodes = new HashMap<>();

    /** A six-digit code texted to the phone for the type of message asked (8: putting an account on sale). */
    private JsonObject sendCode(Map<String, String> p) {
        String phone = p.get("phone");
        if (empty(phone) || !phone.matches("\\d{5,15}")) {
            return error(0, "请输入正确的手机号");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        Map<String, String> codes = sentCodes.computeIfAbsent(phone, k -> new LinkedHashMap<>());
        codes.remove(String.valueOf(p.get("type")));
        codes.put(String.valueOf(p.get("type")), code);
        return reply(1, "验证码已发送", null);
    }

    /** A six-digit code mailed to the address for the type asked, kept with the texted ones (by address). */
    private JsonObject mailCode(Map<String, String> p) {
        String email = p.get("email");
        if (empty(email) || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return error(0, "请输入正确的邮箱");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        Map<String, String> codes = sentCodes.computeIfAbsent(email, k -> new LinkedHashMap<>());
        codes.remove(String.valueOf(p.get("type")));
        codes.put(String.valueOf(p.get("type")), code);
        return reply(1, "验证码已发送", null);
    }

    /** Whether the code is the last one texted to the phone for that type; a code is good once. */
    private boolean takeCode(String phone, String type, String code) {
        Map<String, String> codes = sentCodes.get(phone);
        return !empty(code) && codes != null && code.equals(codes.get(type)) && codes.remove(type) != null;
    }

    /** The last code texted to the phone, as its owner reads it (null before any). */
    synchronized String codeSentTo(String phone) {
        Map<String, String> codes = sentCodes.get(phone);
        String last = null;
        for (String code : codes == null ? new ArrayList<String>() : codes.values()) {
            last = code;
        }
        return last;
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

    /** The signed-in user; for none, -2, or no user at all when the app asks for no error (returnErr 0). */
    private JsonObject userInfo(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return "0".equals(p.get("returnErr")) ? ok(null) : error(-2, "请先登录");
        }
        return ok(userView(user, p.get("token")));
    }

    private JsonObject userInfoEx(Map<String, String> p) {
        JsonObject user = signedIn(p);
        return user == null ? error(-2, "请先登录") : ok(user.getAsJsonObject("ex").deepCopy());
    }

    // ------ community ------

    private JsonObject userById(String userId) {
        for (JsonObject user : users) {
            if (text(user, "user_id").equals(userId)) {
                return user;
            }
        }
        return null;
    }

    /** The user ids a user follows. */
    private List<String> follows(String userId) {
        List<String> ids = new ArrayList<>();
        JsonObject follows = seed.getAsJsonObject("follows");
        if (follows.has(userId)) {
            for (JsonElement e : follows.getAsJsonArray(userId)) {
                ids.add(e.getAsString());
            }
        }
        return ids;
    }

    /** A poster as the community's beans read one: id, name, avatar, and whether the caller follows them. */
    private JsonObject poster(JsonObject user, JsonObject caller) {
        JsonObject view = new JsonObject();
        view.addProperty("user_id", (long) num(user, "user_id"));
        view.addProperty("nickname", text(user, "nickname"));
        view.addProperty("avatar", text(user, "avatar"));
        view.addProperty("user_from", 1);
        view.addProperty("followed", caller != null && follows(text(caller, "user_id")).contains(text(user, "user_id")) ? 1 : 0);
        return view;
    }

    /** The posts of the given users (all users when null), newest first, one page of listRows. */
    private JsonArray posts(List<String> userIds, Map<String, String> p, JsonObject caller) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("dynamics")) {
            if (userIds == null || userIds.contains(text(e.getAsJsonObject(), "user_id"))) {
                found.add(e.getAsJsonObject());
            }
        }
        found.sort(Comparator.comparingDouble((JsonObject d) -> num(d, "create_time")).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject d : slice(found, page(p), Math.max(1, parseOr(p.get("listRows"), 20)))) {
            JsonObject post = d.deepCopy();
            JsonObject author = poster(userById(text(d, "user_id")), caller);
            post.remove("user_id");
            post.add("user", author);
            post.addProperty("user_from", 1);
            post.addProperty("followed", author.get("followed").getAsInt());
            if (!post.has("images")) {
                post.add("images", new JsonArray());
            }
            dynamicCounts(post, d);
            list.add(post);
        }
        return list;
    }

    /**
     * JBeandDynamic / JBeanAttention: the square (type 1), all posts; or the followed (type 2), the
     * posts of those the caller follows, with the players they might follow.
     */
    private JsonObject dynamics(Map<String, String> p) {
        JsonObject caller = signedIn(p);
        JsonObject data = new JsonObject();
        if (!"2".equals(p.get("type"))) {
            data.add("list", posts(null, p, caller));
            return ok(data);
        }
        List<String> followed = caller == null ? new ArrayList<>() : follows(text(caller, "user_id"));
        data.add("list", posts(followed, p, caller));
        JsonArray recommend = new JsonArray();
        for (JsonObject user : users) {
            if (!followed.contains(text(user, "user_id")) && (caller == null || user != caller)) {
                recommend.add(poster(user, caller));
            }
        }
        data.add("recommend_follow", recommend);
        return ok(data);
    }

    /** A post's likes (its seed count and those given here) and its comments (class 2, stored), set on its view. */
    private void dynamicCounts(JsonObject view, JsonObject post) {
        view.addProperty("support_count", (int) num(post, "support_count") + dynamicLikes.getOrDefault(text(post, "id"), Set.of()).size());
        int replies = 0;
        for (JsonElement e : seed.getAsJsonArray("comments")) {
            JsonObject c = e.getAsJsonObject();
            replies += "2".equals(commentClass(c)) && text(post, "id").equals(commentSource(c)) && empty(text(c, "reply_to")) ? 1 : 0;
        }
        view.addProperty("reply_count", replies);
    }

    /** A 动态 post of the data (or sent here) by its id, or null. */
    private JsonObject findDynamic(String id) {
        for (JsonElement e : seed.getAsJsonArray("dynamics")) {
            if (text(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * 发布动态: a signed-in user's post ("content", "images" a JSON array of addresses) kept among
     * the posts, so the square lists it first (newest) from then on.
     */
    private JsonObject submitDynamic(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        String content = p.get("content") == null ? "" : p.get("content").trim();
        if (content.isEmpty()) {
            return error(0, "请输入动态内容");
        }
        JsonArray posts = seed.getAsJsonArray("dynamics");
        JsonObject post = new JsonObject();
        post.addProperty("id", nextId(posts));
        post.addProperty("user_id", text(user, "user_id"));
        post.addProperty("content", content);
        post.addProperty("create_time", now());
        post.addProperty("support_count", 0);
        post.addProperty("reply_count", 0);
        if (!empty(p.get("images"))) {
            post.add("images", JsonParser.parseString(p.get("images")).getAsJsonArray());
        }
        posts.add(post);
        return reply(1, "发布成功", null);
    }

    /**
     * BeanSquareDetailHeads: one post ("sourceId") with its author, text, pictures and counts,
     * whether the caller follows the author and likes the post.
     */
    private JsonObject dynamicDetail(Map<String, String> p) {
        JsonObject post = findDynamic(p.get("sourceId"));
        if (post == null) {
            return error(0, "动态不存在");
        }
        JsonObject caller = signedIn(p);
        JsonObject view = post.deepCopy();
        view.remove("user_id");
        JsonObject author = poster(userById(text(post, "user_id")), caller);
        author.addProperty("is_official", false);
        author.addProperty("is_svip", false);
        view.add("user", author);
        view.addProperty("user_from", 1);
        view.addProperty("status", 1);
        if (!view.has("images")) {
            view.add("images", new JsonArray());
        }
        dynamicCounts(view, post);
        JsonObject data = new JsonObject();
        data.add("dynamic", view);
        data.addProperty("followed", author.get("followed").getAsInt());
        data.addProperty("is_support", caller != null
                && dynamicLikes.getOrDefault(text(post, "id"), Set.of()).contains(text(caller, "user_id")));
        return ok(data);
    }

    /** JBeanUserHomePage: the player, how many they follow and how many follow them, and their posts. */
    private JsonObject userHomePage(Map<String, String> p) {
        JsonObject user = userById(String.valueOf(p.get("userId")));
        if (user == null) {
            return error(0, "用户不存在");
        }
        int fans = 0;
        for (JsonObject other : users) {
            fans += follows(text(other, "user_id")).contains(text(user, "user_id")) ? 1 : 0;
        }
        JsonObject data = new JsonObject();
        data.add("user", poster(user, signedIn(p)));
        data.addProperty("followed_count", follows(text(user, "user_id")).size());
        data.addProperty("fans_count", fans);
        data.add("list", posts(List.of(text(user, "user_id")), p, signedIn(p)));
        return ok(data);
    }

    /** JBeanUserFollowed: the players a user follows (type 1) or who follow the user (type 2), one page of listRows. */
    private JsonObject followedList(Map<String, String> p) {
        JsonObject user = userById(String.valueOf(p.get("userId")));
        if (user == null) {
            return error(0, "用户不存在");
        }
        List<String> follows = follows(text(user, "user_id"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject other : users) {
            boolean listed = "2".equals(p.get("type"))
                    ? follows(text(other, "user_id")).contains(text(user, "user_id"))
                    : follows.contains(text(other, "user_id"));
            if (listed) {
                found.add(other);
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject other : slice(found, page(p), Math.max(1, parseOr(p.get("listRows"), 20)))) {
            list.add(poster(other, signedIn(p)));
        }
        return ok(list);
    }

    /** JBeanUserFollow: the signed-in user follows (status 1) or stops following (-1) a player, as focusUser keeps it. */
    private JsonObject followUser(Map<String, String> p) {
        Map<String, String> focus = new HashMap<>(p);
        focus.put("memId", String.valueOf(p.get("userId")));
        focus.put("type", "1".equals(p.get("status")) ? "1" : "0");
        JsonObject reply = focusUser(focus);
        if (num(reply, "code") == 1) {
            JsonObject data = new JsonObject();
            data.addProperty("followed", "1".equals(p.get("status")) ? 1 : 0);
            reply.add("data", data);
        }
        return reply;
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
    private JsonObject userView(JsonObject user, String token) {
        JsonObject view = user.deepCopy();
        // the gold tab's 已连续签到 count: the unbroken run of daily check-ins
        view.addProperty("total_clock_days", clockInData(user).get("continuous_day").getAsInt());
        // the coupons they hold, as 我的代金券 lists them
        view.addProperty("coupon", heldCoupons(user, "0").size());
        view.remove("password");
        view.remove("question_1");
        view.remove("answer_1");
        view.remove("ex");
        // a user with a security question has it set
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
        replaceTokensOf(user);
        tokens.put(token.toString(), text(user, "user_id"));
        // the returning-user check reads the sign-in before this one
        if (user.has("login_time")) {
            user.addProperty("last_login_time", text(user, "login_time"));
        }
        user.addProperty("login_time", String.valueOf(now()));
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
            if (text(e.getAsJsonObject(), "tab").equals(tab)) {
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
            // a game's banner (type 1) carries the game its extra names: the banner shows its name, icon and tags
            JsonArray banners = seed.getAsJsonArray("banners").deepCopy();
            for (JsonElement e : banners) {
                JsonObject game = "1".equals(text(e.getAsJsonObject(), "type")) ? game(text(e.getAsJsonObject(), "extra")) : null;
                if (game != null) {
                    e.getAsJsonObject().add("game", game.deepCopy());
                }
            }
            module.add("banner", banners);
        } else if (viewType == 24) {
            // a grid of entries, each a word and an icon opening its screen by its action
            module.add("tab_action", section.get("tab_action").deepCopy());
        } else if (viewType == 18) {
            List<JsonObject> games = games(section);
            int size = section.get("size").getAsInt();
            module.addProperty("header_title", text(section, "header_title"));
            // the button asks for the next games of the section (cwb/index/getItemSp)
            module.addProperty("is_show_btn", games.size() > size);
            module.add("game_list", toArray(slice(games, 1, size)));
        } else if (viewType == 27) {
            // collections, each with its games; "more" (the action) lists them all (cwb/index/getItemSp)
            module.addProperty("header_title", text(section, "header_title"));
            module.addProperty("more_text", text(section, "more_text"));
            module.addProperty("action_code", (int) num(section, "action_code"));
            module.add("collect_list", toArray(slice(collections(null, null, null), 1, (int) num(section, "collect_size"))));
        } else if (viewType == 58) {
            // the check-in page's games with a coupon of their own, each with its coupon's amounts
            JsonArray withCoupon = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("coupons")) {
                JsonObject game = game(text(e.getAsJsonObject(), "game_id"));
                if (game != null) {
                    JsonObject item = game.deepCopy();
                    JsonObject coupon = new JsonObject();
                    coupon.addProperty("reach_money", text(e.getAsJsonObject(), "reach_money"));
                    coupon.addProperty("money", text(e.getAsJsonObject(), "money"));
                    item.add("coupon", coupon);
                    withCoupon.add(item);
                }
            }
            JsonObject icon = new JsonObject();
            icon.addProperty("coupon", text(section, "coupon_icon"));
            JsonObject gameList = new JsonObject();
            gameList.add("icon", icon);
            gameList.add("list", withCoupon);
            module.add("game_list", gameList);
        }
        return module;
    }

    /**
     * JBeanHomePage, the older home tab's recommended page: on the first page the banners, then
     * the home feed's game sections (view type 1 there) and its own UP block (tab "older", view
     * type 14: the players' recommendations), a feed page of sections a page.
     */
    private JsonObject olderHomePage(int page) {
        List<JsonObject> sections = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("sections")) {
            JsonObject section = e.getAsJsonObject();
            if (text(section, "tab").equals("0") && section.has("size") || text(section, "tab").equals("older")) {
                sections.add(section);
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject section : slice(sections, page, FEED_PAGE)) {
            JsonObject item = new JsonObject();
            item.addProperty("header_title", text(section, "header_title"));
            if (num(section, "view_type") == 14) {
                item.addProperty("view_type", 14);
                item.add("up_player_spread_list", playerRecommendations(new HashMap<>()).getAsJsonObject("data").get("list"));
            } else {
                item.addProperty("view_type", 1);
                item.add("game_list", toArray(slice(games(section), 1, section.get("size").getAsInt())));
            }
            list.add(item);
        }
        JsonObject data = new JsonObject();
        if (page == 1) {
            data.add("banner", seed.get("banners").deepCopy());
        }
        data.add("game_list", list);
        return ok(data);
    }

    /** JBeanCouponFisrtReceive: whether the signed-in user has taken a coupon yet. */
    private JsonObject firstCouponReceived(Map<String, String> p) {
        JsonObject user = signedIn(p);
        boolean taken = false;
        if (user != null) {
            for (Map.Entry<String, Set<String>> e : takenCoupons.entrySet()) {
                taken |= e.getKey().startsWith(text(user, "user_id") + "/") && !e.getValue().isEmpty();
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("is_receive", taken);
        return ok(data);
    }

    /**
     * JBeanFirstCoupon: the signed-in user's first coupons, those for every game (game_id 0), given
     * to their default sub-account (or the account itself without one), so isReceiveFirstC then
     * says taken; refused once the user holds any coupon.
     */
    private JsonObject takeFirstCoupons(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        if (firstCouponReceived(p).getAsJsonObject("data").get("is_receive").getAsBoolean()) {
            return error(0, "您已领取过新人首券");
        }
        JsonObject account = null;
        for (JsonObject xh : xiaohao(user, null)) {
            account = account == null || num(account, "is_default") != 1 && num(xh, "is_default") == 1 ? xh : account;
        }
        String holder = text(user, "user_id") + "/" + (account == null ? "0" : text(account, "id"));
        long now = now();
        JsonArray given = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("coupons")) {
            JsonObject coupon = e.getAsJsonObject();
            if ("0".equals(text(coupon, "game_id")) && couponTakes.getOrDefault(text(coupon, "id"), 0) < num(coupon, "total")) {
                giveCoupon(holder, text(coupon, "id"), now);
                JsonObject view = coupon.deepCopy();
                view.addProperty("is_take", true);
                view.addProperty("status", 1);
                view.addProperty("period", (int) num(coupon, "valid_days"));
                view.addProperty("start_date", now);
                view.addProperty("end_date", now + (long) num(coupon, "valid_days") * 86400);
                view.addProperty("create_time", now);
                given.add(view);
            }
        }
        if (given.size() == 0) {
            return error(0, "新人首券已领完");
        }
        JsonObject data = new JsonObject();
        data.add("coupon", given);
        data.addProperty("is_receive", true);
        return reply(1, "领取成功", data);
    }

    /**
     * BeanHomeCollectIndex: a page (10) of the collections, each with its games; a collector's own
     * (up_id) or all, the most viewed first (order_type 1), the most collected (2) or the newest (3).
     */
    private JsonObject collectionList(Map<String, String> p) {
        JsonObject data = new JsonObject();
        data.add("list", toArray(slice(collections(signedIn(p), p.get("up_id"), p.get("order_type")), page(p), 10)));
        return ok(data);
    }

    /** Users who collected each collection: collection id to user ids. */
    private final Map<String, LinkedHashSet<String>> collectionFans = new HashMap<>();
    /** Views of each collection's page since the start, added to its seeded clicks. */
    private final Map<String, Integer> collectionViews = new HashMap<>();

    /** The collections as BeanHomeCollect, of one collector when upId is given, in the order asked (seed order otherwise). */
    private List<JsonObject> collections(JsonObject caller, String upId, String order) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("collections")) {
            if (empty(upId) || upId.equals(text(e.getAsJsonObject(), "up_id"))) {
                found.add(collectionView(e.getAsJsonObject(), caller));
            }
        }
        String key = "1".equals(order) ? "clicks" : "2".equals(order) ? "collect" : "3".equals(order) ? "create_time" : null;
        if (key != null) {
            found.sort(Comparator.comparingDouble((JsonObject c) -> num(c, key)).reversed());
        }
        return found;
    }

    /**
     * A seeded collection as BeanHomeCollect: its games and the pictures of its first three (img_list),
     * counts, collector and whether the caller collected it.
     */
    private JsonObject collectionView(JsonObject collect, JsonObject caller) {
        JsonObject info = collect.deepCopy();
        JsonArray games = new JsonArray();
        JsonArray pictures = new JsonArray();
        for (JsonElement id : info.remove("game_ids").getAsJsonArray()) {
            JsonObject game = findGame(id.getAsString(), null);
            if (game != null) {
                games.add(game);
                if (pictures.size() < 3) {
                    pictures.add(text(game, "titlepic"));
                }
            }
        }
        info.add("img_list", pictures);
        String id = text(collect, "id");
        Set<String> fans = collectionFans.getOrDefault(id, new LinkedHashSet<>());
        info.add("game_list", games);
        info.addProperty("game_count_str", String.valueOf(games.size()));
        info.addProperty("clicks", (int) num(collect, "clicks") + collectionViews.getOrDefault(id, 0));
        info.addProperty("collect", fans.size());
        info.addProperty("is_collect", caller != null && fans.contains(text(caller, "user_id")));
        JsonObject up = userById(text(collect, "up_id"));
        if (up != null) {
            JsonObject upInfo = new JsonObject();
            upInfo.addProperty("user_id", (long) num(up, "user_id"));
            upInfo.addProperty("nickname", text(up, "nickname"));
            upInfo.addProperty("avatar", text(up, "avatar"));
            upInfo.addProperty("is_focus", caller != null && follows(text(caller, "user_id")).contains(text(up, "user_id")) ? 1 : 0);
            info.add("up_info", upInfo);
        }
        return info;
    }

    private JsonObject seededCollection(String id) {
        for (JsonElement e : seed.getAsJsonArray("collections")) {
            if (text(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** UpHomeSelectIndex: the home feed's collection sections (view type 27), a feed page of them a page. */
    private JsonObject featuredCollections(int page) {
        List<JsonObject> sections = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("sections")) {
            if (num(e.getAsJsonObject(), "view_type") == 27) {
                sections.add(e.getAsJsonObject());
            }
        }
        JsonArray modules = new JsonArray();
        for (JsonObject section : slice(sections, page, FEED_PAGE)) {
            modules.add(module(section));
        }
        return ok(modules);
    }

    /** BeanHomeCollectIndex: a collection's page (info), counted as a view; code 0 when there is no such collection. */
    private JsonObject collectionInfo(Map<String, String> p) {
        JsonObject collect = seededCollection(p.get("id"));
        if (collect == null) {
            return error(0, "合集不存在");
        }
        collectionViews.merge(text(collect, "id"), 1, Integer::sum);
        JsonObject data = new JsonObject();
        data.add("info", collectionView(collect, signedIn(p)));
        return ok(data);
    }

    /** BeanGameList: a page (10) of a collection's games ("list"), in the collection's order. */
    private JsonObject collectionGames(Map<String, String> p) {
        JsonObject collect = seededCollection(p.get("id"));
        if (collect == null) {
            return error(0, "合集不存在");
        }
        List<JsonObject> games = new ArrayList<>();
        for (JsonElement game : collectionView(collect, null).getAsJsonArray("game_list")) {
            games.add(game.getAsJsonObject());
        }
        JsonObject data = new JsonObject();
        data.add("list", toArray(slice(games, page(p), 10)));
        return ok(data);
    }

    /** JBeanBase: the signed-in user collects a collection (type 1) or lets it go (0). */
    private JsonObject collectCollection(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        if (seededCollection(p.get("id")) == null) {
            return error(0, "合集不存在");
        }
        Set<String> fans = collectionFans.computeIfAbsent(p.get("id"), k -> new LinkedHashSet<>());
        boolean collect = "1".equals(p.get("type"));
        if (collect) {
            fans.add(text(user, "user_id"));
        } else {
            fans.remove(text(user, "user_id"));
        }
        return reply(1, collect ? "收藏成功" : "已取消收藏", null);
    }

    /** JBeanBase: the signed-in user follows (type 1) or stops following (0) a user (memId), kept with the seeded follows. */
    private JsonObject focusUser(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        if (userById(p.get("memId")) == null || p.get("memId").equals(text(user, "user_id"))) {
            return error(0, "无法关注该用户");
        }
        JsonObject follows = seed.getAsJsonObject("follows");
        if (!follows.has(text(user, "user_id"))) {
            follows.add(text(user, "user_id"), new JsonArray());
        }
        JsonArray mine = follows.getAsJsonArray(text(user, "user_id"));
        mine.remove(new JsonPrimitive(p.get("memId")));
        boolean follow = "1".equals(p.get("type"));
        if (follow) {
            mine.add(p.get("memId"));
        }
        return reply(1, follow ? "关注成功" : "已取消关注", null);
    }

    /** A topic's page (UpHomeSelectIndex): its sections, built as the home feed's. */
    private JsonObject topic(String id, int page) {
        List<JsonObject> sections = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("sections")) {
            if (text(e.getAsJsonObject(), "topic").equals(String.valueOf(id))) {
                sections.add(e.getAsJsonObject());
            }
        }
        if (sections.isEmpty()) {
            return error(0, "专题不存在");
        }
        JsonArray modules = new JsonArray();
        for (JsonObject section : slice(sections, page, FEED_PAGE)) {
            modules.add(module(section));
        }
        return ok(modules);
    }

    /** The next page of a game section's games (BeanGameList). */
    private JsonObject sectionPage(String id, int page) {
        for (JsonElement e : seed.getAsJsonArray("sections")) {
            JsonObject section = e.getAsJsonObject();
            if (text(section, "id").equals(id) && num(section, "view_type") == 27) {
                // a collections section's page (BeanGameList collect_list), 10 a page
                JsonObject data = new JsonObject();
                data.add("collect_list", toArray(slice(collections(null, null, null), page, 10)));
                return ok(data);
            }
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
                    && (!rule.has("classid") || text(rule, "classid").equals(text(game, "classid")))
                    && (!rule.has("list") || seed.getAsJsonArray(text(rule, "list")).contains(new JsonPrimitive(text(game, "id"))))) {
                games.add(game);
            }
        }
        if (rule.has("sort")) {
            String field = text(rule, "sort");
            games.sort(Comparator.comparingDouble((JsonObject g) -> num(g, field)).reversed());
        }
        return games;
    }

    // ------ game page & discover-games jobs ------

    /**
     * JBeanGameDetail: the game by id or package name with its download address, others of its
     * category, the page's tabs.
     */
    private JsonObject gameDetail(Map<String, String> p, String host) {
        JsonObject game = findGame(p.get("id"), p.get("packageName"));
        boolean upload = game == null;
        if (game == null) {
            game = findUpload(p.get("id"));
        }
        if (game == null) {
            return error(0, "游戏不存在");
        }
        // UP resources (an upload, a MOD game): the page's UP and whether the caller follows them
        JsonObject up = userById(text(game, "up_id"));
        recordFootprint(p, text(game, "id"));
        JsonObject data = new JsonObject();
        JsonObject detail = game.deepCopy();
        List<String> mine = favouritesOf(p);
        detail.addProperty("is_favorite", mine != null && mine.contains(text(game, "id")));
        // the package to download, on the host the app reached the stand-in by
        detail.addProperty("down_a", packageAddress(game, p, host));
        // a paid game the caller has a paid order for is answered bought (buy_info status 2)
        if (isPaidGame(game) && hasPaidFor(signedIn(p), text(game, "id"))) {
            detail.getAsJsonObject("buy_info").addProperty("status", 2);
        }
        // its developer, named on the intro tab's developer row
        JsonObject company = upload ? null : companyOf(text(game, "id"));
        if (company != null) {
            detail.addProperty("company_name", text(company, "name"));
        }
        // the game's tags, which the older game page lists under its name
        detail.add("app_tag", game.has("extra_tag") ? game.get("extra_tag").deepCopy() : new JsonArray());
        data.add("detail", detail);
        if (up != null) {
            JsonObject viewer = signedIn(p);
            JsonObject upInfo = new JsonObject();
            upInfo.addProperty("is_focus", viewer != null && follows(text(viewer, "user_id")).contains(text(up, "user_id")) ? 1 : 0);
            upInfo.add("up", upBean(up));
            data.add("up_info", upInfo);
        }
        // the game's videos, newest first, for the older page's intro card
        JsonArray videoList = new JsonArray();
        for (JsonObject video : videosOf(text(game, "id"))) {
            JsonObject item = new JsonObject();
            item.addProperty("title", text(game, "title"));
            item.addProperty("url", text(video, "video_url"));
            item.addProperty("snapshot", text(video, "video_thumb"));
            item.addProperty("game_id", text(game, "id"));
            videoList.add(item);
        }
        JsonObject videos = new JsonObject();
        videos.addProperty("total", videoList.size());
        videos.add("list", videoList);
        data.add("video", videos);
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
        if (!upload) {
            data.add("extra_info", welfareInfo(game, signedIn(p)));
        }
        return ok(data);
    }

    /**
     * ExtraInfo of the game page: its score and count of comments, and its welfare card counted from
     * the game's gifts, coupons (their total), rebates not ended and 648 welfare (status 1 once the viewer took it, else 2).
     */
    private JsonObject welfareInfo(JsonObject game, JsonObject viewer) {
        String id = text(game, "id");
        JsonObject extra = new JsonObject();
        extra.addProperty("score", text(game, "score"));
        int comments = 0;
        for (JsonElement e : seed.getAsJsonArray("comments")) {
            comments += text(e.getAsJsonObject(), "game_id").equals(id) && empty(text(e.getAsJsonObject(), "reply_to")) ? 1 : 0;
        }
        extra.addProperty("comment_count", String.valueOf(comments));
        extra.addProperty("card_count", gameCards(id).size());
        int coupons = 0;
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement e : seed.getAsJsonArray("coupons")) {
            if (text(e.getAsJsonObject(), "game_id").equals(id)) {
                coupons++;
                sum = sum.add(new BigDecimal(text(e.getAsJsonObject(), "money")));
            }
        }
        JsonObject couponInfo = new JsonObject();
        couponInfo.addProperty("count", coupons);
        couponInfo.addProperty("sum", sum.toPlainString());
        couponInfo.addProperty("s_count", 0);
        couponInfo.addProperty("s_sum", "0");
        extra.add("coupon_info", couponInfo);
        int rebates = 0;
        long now = now();
        for (JsonElement e : seed.getAsJsonObject("rebates").getAsJsonArray("activities")) {
            rebates += text(e.getAsJsonObject(), "game_id").equals(id) && !rebateEnded(e.getAsJsonObject(), now) ? 1 : 0;
        }
        extra.addProperty("fanli_count", rebates);
        for (JsonElement e : seed.getAsJsonArray("welfare648")) {
            JsonObject w = e.getAsJsonObject();
            if (text(w, "game_id").equals(id)) {
                JsonObject card = new JsonObject();
                card.addProperty("id", w.getAsJsonArray("gifts").isEmpty() ? "" : w.getAsJsonArray("gifts").get(0).getAsString());
                card.addProperty("title", "648礼包");
                boolean taken = viewer != null && took648(id, viewer);
                card.addProperty("status", taken ? 1 : 2);
                // 去使用 shows the code taken
                if (taken && !w.getAsJsonArray("gifts").isEmpty()) {
                    card.addProperty("cardpass", heldCode(viewer, gift(w.getAsJsonArray("gifts").get(0).getAsString())));
                }
                extra.add("card648_info", card);
            }
        }
        return extra;
    }

    /** BeanPics: a page of a listed or uploaded game's pictures (its morepic's big ones), for its pictures page. */
    private JsonObject gameAlbum(Map<String, String> p) {
        JsonObject game = findGame(p.get("id"), null);
        if (game == null) {
            game = findUpload(p.get("id"));
        }
        if (game == null) {
            return error(0, "游戏不存在");
        }
        List<String> pictures = new ArrayList<>();
        if (game.has("morepic") && game.getAsJsonObject("morepic").has("big")) {
            for (JsonElement picture : game.getAsJsonObject("morepic").getAsJsonArray("big")) {
                pictures.add(picture.getAsString());
            }
        }
        JsonArray list = new JsonArray();
        slice(pictures, page(p), Math.max(1, parseOr(p.get("listRows"), 20))).forEach(list::add);
        JsonObject data = new JsonObject();
        data.add("list", list);
        return ok(data);
    }

    /**
     * JBeanGameDetailExtraInfo: the titles of the page's welfare tabs, counted from the game's gifts,
     * coupons, 648 welfare and rebates not ended (an empty title hides a tab); the bottom button is flagged
     * while a rebate started after the user last looked ("start_time").
     */
    private JsonObject detailExtraInfo(Map<String, String> p) {
        JsonObject game = findGame(p.get("id"), null);
        if (game == null) {
            return error(0, "游戏不存在");
        }
        String id = text(game, "id");
        int cards = 0;
        for (JsonElement e : seed.getAsJsonArray("gifts")) {
            cards += text(e.getAsJsonObject(), "game_id").equals(id) ? 1 : 0;
        }
        int coupons = 0;
        for (JsonElement e : seed.getAsJsonArray("coupons")) {
            coupons += text(e.getAsJsonObject(), "game_id").equals(id) ? 1 : 0;
        }
        boolean welfare648 = false;
        for (JsonElement e : seed.getAsJsonArray("welfare648")) {
            welfare648 |= text(e.getAsJsonObject(), "game_id").equals(id);
        }
        int rebates = 0;
        long newestRebate = 0;
        long now = now();
        for (JsonElement e : seed.getAsJsonObject("rebates").getAsJsonArray("activities")) {
            if (text(e.getAsJsonObject(), "game_id").equals(id) && !rebateEnded(e.getAsJsonObject(), now)) {
                rebates++;
                newestRebate = Math.max(newestRebate, (long) num(e.getAsJsonObject(), "activity_starttime"));
            }
        }
        JsonObject list = new JsonObject();
        list.add("card_count", countTitle(cards == 0 ? "" : cards + "个礼包"));
        list.add("coupon_info", countTitle(coupons == 0 ? "" : coupons + "张代金券"));
        list.add("card648_info", countTitle(welfare648 ? "648礼包" : ""));
        list.add("fanli_count", countTitle(rebates == 0 ? "" : rebates + "个返利"));
        JsonObject data = new JsonObject();
        data.add("btn", countTitle(newestRebate > parseOr(p.get("start_time"), 0) ? "新返利" : ""));
        data.add("list", list);
        return ok(data);
    }

    /** BeanGameClassId: the class of a listed game or UP upload ("game_id"). */
    private JsonObject gameClassId(Map<String, String> p) {
        JsonObject game = findGame(p.get("game_id"), null);
        if (game == null) {
            game = findUpload(p.get("game_id"));
        }
        if (game == null) {
            return error(0, "游戏不存在");
        }
        JsonObject data = new JsonObject();
        data.addProperty("class_id", text(game, "classid"));
        return ok(data);
    }

    private static JsonObject countTitle(String title) {
        JsonObject count = new JsonObject();
        count.addProperty("title", title);
        return count;
    }

    /**
     * CommonDetailRecdData: games of the same category, most downloaded first; for an UP upload
     * (class 40) the same creator's other uploads.
     */
    private JsonObject detailRecommend(Map<String, String> p) {
        JsonObject data = new JsonObject();
        JsonObject game = findGame(p.get("id"), null);
        if (game != null) {
            JsonObject sameCate = new JsonObject();
            sameCate.addProperty("cate", text(game, "cate"));
            sameCate.addProperty("sort", "totaldown");
            List<JsonObject> similar = games(sameCate);
            similar.remove(game);
            JsonObject recommend = new JsonObject();
            recommend.addProperty("title", "同类游戏");
            recommend.add("list", toArray(slice(similar, 1, 8)));
            data.add("recommend_game", recommend);
            return ok(data);
        }
        JsonObject upload = findUpload(p.get("id"));
        if (upload == null) {
            return error(0, "游戏不存在");
        }
        List<JsonObject> others = new ArrayList<>();
        for (JsonElement o : seed.getAsJsonArray("up_games")) {
            if (o.getAsJsonObject() != upload && text(o.getAsJsonObject(), "up_id").equals(text(upload, "up_id"))) {
                others.add(o.getAsJsonObject());
            }
        }
        JsonObject owner = new JsonObject();
        owner.addProperty("title", "UP主的其他资源");
        owner.add("list", toArray(others));
        data.add("up_owner_game", owner);
        return ok(data);
    }

    /** The developer (a "companies" entry) whose games include the game, or null. */
    private JsonObject companyOf(String gameId) {
        for (JsonElement e : seed.getAsJsonArray("companies")) {
            for (JsonElement id : e.getAsJsonObject().getAsJsonArray("game_ids")) {
                if (id.getAsString().equals(gameId)) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /**
     * UpGameMoreData of the developer row (action 49, "id" the game): a page of listRows of the
     * same developer's other games in "list" (where that list reads them), within the size picked,
     * in the sort picked (the most downloaded first by default), with the sorts and sizes to pick from.
     */
    private JsonObject companyGames(Map<String, String> p) {
        JsonObject game = findGame(p.get("id"), null);
        if (game == null) {
            return error(0, "游戏不存在");
        }
        JsonObject size = null;
        for (JsonElement e : seed.getAsJsonArray("cate_sizes")) {
            if (text(e.getAsJsonObject(), "id").equals(p.get("size"))) {
                size = e.getAsJsonObject();
            }
        }
        JsonObject company = companyOf(text(game, "id"));
        JsonObject rule = new JsonObject();
        rule.addProperty("sort", empty(p.get("sort")) ? "totaldown" : p.get("sort"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject other : games(rule)) {
            double mb = sizeMb(text(other, "size_a_str"));
            if (company != null && other != game && company.getAsJsonArray("game_ids").contains(other.get("id"))
                    && (size == null || (mb >= num(size, "min_mb") && (!size.has("max_mb") || mb < num(size, "max_mb"))))) {
                found.add(other);
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", toArray(slice(found, page(p), Math.max(1, parseOr(p.get("listRows"), 20)))));
        data.add("sort_list", seed.get("cate_sorts").deepCopy());
        data.add("size_list", seed.get("cate_sizes").deepCopy());
        return ok(data);
    }

    /**
     * BeanHomeCollectIndex of the game page's 合集 tab: a page (10) of the collections holding a
     * game of the kind ("theme", the game's category), the most viewed first.
     */
    private JsonObject kindCollections(Map<String, String> p) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject collect : collections(signedIn(p), null, "1")) {
            boolean ofKind = empty(p.get("theme"));
            for (JsonElement game : collect.getAsJsonArray("game_list")) {
                ofKind |= text(game.getAsJsonObject(), "cate").equals(p.get("theme"));
            }
            if (ofKind) {
                found.add(collect);
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", toArray(slice(found, page(p), 10)));
        return ok(data);
    }

    /** JBeanPermissionList: the permissions the game ("id") asks for, each with what it is for (none entered: empty). */
    private JsonObject gamePermissions(Map<String, String> p) {
        if (findGame(p.get("id"), null) == null) {
            return error(0, "游戏不存在");
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("game_permissions")) {
            if (text(e.getAsJsonObject(), "game_id").equals(p.get("id"))) {
                JsonObject item = new JsonObject();
                item.addProperty("name", text(e.getAsJsonObject(), "name"));
                item.addProperty("content", text(e.getAsJsonObject(), "content"));
                list.add(item);
            }
        }
        return ok(list);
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

    /** BeanHotSearch: the most downloaded games' titles as hot words, and the top three games. */
    private JsonObject hotSearch() {
        JsonObject byDownloads = new JsonObject();
        byDownloads.addProperty("sort", "totaldown");
        List<JsonObject> top = games(byDownloads);
        JsonArray words = new JsonArray();
        JsonArray games = new JsonArray();
        for (JsonObject game : slice(top, 1, 6)) {
            JsonObject word = new JsonObject();
            word.addProperty("keyword", text(game, "title"));
            word.addProperty("game_id", (int) num(game, "id"));
            word.addProperty("index", words.size() + 1);
            words.add(word);
        }
        for (JsonObject game : slice(top, 1, 3)) {
            JsonObject item = new JsonObject();
            item.addProperty("id", (int) num(game, "id"));
            item.addProperty("title", text(game, "title"));
            item.addProperty("classid", text(game, "classid"));
            item.addProperty("subtitle", text(game, "yxftitle"));
            games.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("hot_search", words);
        data.add("hot_search_game", games);
        return ok(data);
    }

    /** SearchBottomTabData: the most downloaded games, the collections and the categories. */
    private JsonObject searchTabs() {
        JsonObject byDownloads = new JsonObject();
        byDownloads.addProperty("sort", "totaldown");
        JsonArray games = new JsonArray();
        for (JsonObject game : slice(games(byDownloads), 1, 10)) {
            JsonObject item = new JsonObject();
            item.addProperty("id", text(game, "id"));
            item.addProperty("classid", text(game, "classid"));
            item.addProperty("title", text(game, "title"));
            games.add(item);
        }
        JsonArray collects = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("collections")) {
            JsonObject item = new JsonObject();
            item.addProperty("id", text(e.getAsJsonObject(), "id"));
            item.addProperty("title", text(e.getAsJsonObject(), "title"));
            item.addProperty("desc", text(e.getAsJsonObject(), "desc"));
            collects.add(item);
        }
        JsonArray types = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("categories")) {
            JsonObject item = new JsonObject();
            item.addProperty("id", text(e.getAsJsonObject(), "id"));
            item.addProperty("title", text(e.getAsJsonObject(), "title"));
            item.addProperty("big_id", (int) num(e.getAsJsonObject(), "big_id"));
            types.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("game", games);
        data.add("collect", collects);
        data.add("type", types);
        return ok(data);
    }

    /** BeaSearchGuessLike: a page (6) of the best-rated games as guesses (type 1, a game). */
    private JsonObject guessLike(Map<String, String> p) {
        JsonObject byScore = new JsonObject();
        byScore.addProperty("sort", "score");
        JsonArray guess = new JsonArray();
        for (JsonObject game : slice(games(byScore), page(p), 6)) {
            JsonObject item = new JsonObject();
            item.addProperty("type", 1);
            item.addProperty("title", text(game, "title"));
            item.addProperty("id", text(game, "id"));
            item.addProperty("classid", text(game, "classid"));
            item.addProperty("big_id", "");
            item.addProperty("web_url", "");
            item.addProperty("tag", text(game, "yxftitle"));
            item.addProperty("img", "");
            guess.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("guess", guess);
        return ok(data);
    }

    /**
     * JBeanGameList: a page (10) of the games of the kinds (categories) of those the signed-in user
     * started, not those, the best rated first; with none started, the best rated games.
     */
    private JsonObject searchLike(Map<String, String> p) {
        JsonObject user = signedIn(p);
        List<String> played = user == null ? List.of() : downloads.getOrDefault(text(user, "user_id"), List.of());
        Set<String> kinds = new HashSet<>();
        for (String id : played) {
            JsonObject game = findGame(id, null);
            if (game != null) {
                kinds.add(text(game, "cate"));
            }
        }
        JsonObject rule = new JsonObject();
        rule.addProperty("sort", "score");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject game : games(rule)) {
            if (kinds.isEmpty() || kinds.contains(text(game, "cate")) && !played.contains(text(game, "id"))) {
                found.add(game);
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", toArray(slice(found, page(p), 10)));
        return ok(data);
    }

    /** JBeanGameList: the games whose title holds the keyword typed so far, most downloaded first. */
    private JsonObject searchSuggest(Map<String, String> p) {
        String keyword = p.get("keyword") == null ? "" : p.get("keyword").trim();
        JsonObject byDownloads = new JsonObject();
        byDownloads.addProperty("sort", "totaldown");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject game : games(byDownloads)) {
            if (!keyword.isEmpty() && text(game, "title").contains(keyword)) {
                found.add(game);
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", toArray(found));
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
            for (String id : p.getOrDefault("ids", "").split(",")) {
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
        JsonObject user = signedIn(p);
        JsonArray list = toArray(slice(games, page(p), 10));
        for (JsonElement game : list) {
            boolean reserved = user != null && reservations.getOrDefault(text(user, "user_id"), List.of())
                    .contains(text(game.getAsJsonObject(), "id"));
            game.getAsJsonObject().addProperty("subscribed", reserved ? 1 : 0);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return ok(data);
    }

    /** BeanGameList: the five newest of the listed games, for the new-games filter page's strip. */
    private JsonObject newestGames() {
        JsonObject rule = new JsonObject();
        rule.addProperty("sort", "newstime");
        JsonObject data = new JsonObject();
        data.add("list", toArray(slice(games(rule), 1, 5)));
        return ok(data);
    }

    /**
     * BeanGameList: the new-games filter page's tabs ("new_game_types") and one tab's list: type 3
     * the upcoming games, soonest first, each under "game" with its time and, as "state", how it
     * comes out (its "launch", shown after the time); other types the
     * listed games newest first, a page (list_rows) at a time, or those older than now_time.
     */
    private JsonObject gameScreenList(Map<String, String> p) {
        JsonObject data = new JsonObject();
        data.add("types", seed.getAsJsonArray("new_game_types"));
        JsonArray list = new JsonArray();
        if ("3".equals(p.get("type"))) {
            List<JsonObject> games = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("upcoming_games")) {
                games.add(e.getAsJsonObject());
            }
            games.sort(Comparator.comparingDouble((JsonObject g) -> num(g, "newstime")));
            for (JsonObject game : slice(games, page(p), 10)) {
                JsonObject item = new JsonObject();
                item.add("game", game);
                item.add("newstime", game.get("newstime"));
                item.add("state", game.get("launch"));
                list.add(item);
            }
        } else {
            JsonObject rule = new JsonObject();
            rule.addProperty("sort", "newstime");
            List<JsonObject> games = games(rule);
            long before = (long) parseOr(p.get("now_time"), 0);
            if (!"1".equals(p.get("type")) && before > 0) {
                games.removeIf(g -> num(g, "newstime") >= before);
            }
            list = toArray(slice(games, "1".equals(p.get("type")) ? page(p) : 1,
                    Math.max(1, parseOr(p.get("list_rows"), 10))));
        }
        data.add("list", list);
        return ok(data);
    }

    /**
     * BeanGameList: the 新游 tab's calendar ("calendar"), oldest day first: each day a listed game
     * came out (newstime) or an upcoming game opens, and today, each with its date (the day's first
     * second), weekday and games; a month's days follow a row naming the month (week_flag). Today
     * is named 今天 (day_flag), yesterday 昨天 and tomorrow 明天, the other days by their number.
     */
    private JsonObject newGameCalendar(Map<String, String> p) {
        ZoneId zone = ZoneId.systemDefault();
        LocalDate today = today();
        Map<LocalDate, JsonArray> days = new TreeMap<>();
        days.put(today, new JsonArray());
        JsonObject rule = new JsonObject();
        rule.addProperty("sort", "newstime");
        for (JsonObject game : games(rule)) {
            days.computeIfAbsent(Instant.ofEpochSecond((long) num(game, "newstime")).atZone(zone).toLocalDate(),
                    d -> new JsonArray()).add(game);
        }
        for (JsonElement game : upcoming(p).getAsJsonObject("data").getAsJsonArray("list")) {
            days.computeIfAbsent(Instant.ofEpochSecond((long) num(game.getAsJsonObject(), "newstime")).atZone(zone)
                    .toLocalDate(), d -> new JsonArray()).add(game);
        }
        String[] weekdays = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
        JsonArray calendar = new JsonArray();
        String month = null;
        for (Map.Entry<LocalDate, JsonArray> day : days.entrySet()) {
            LocalDate date = day.getKey();
            String named = date.getYear() == today.getYear() ? date.getMonthValue() + "月"
                    : date.getYear() + "年" + date.getMonthValue() + "月";
            if (!named.equals(month)) {
                month = named;
                JsonObject row = new JsonObject();
                row.addProperty("day", named);
                row.addProperty("week_flag", true);
                calendar.add(row);
            }
            JsonObject row = new JsonObject();
            row.addProperty("date", String.valueOf(date.atStartOfDay(zone).toEpochSecond()));
            row.addProperty("week", weekdays[date.getDayOfWeek().getValue() - 1]);
            row.addProperty("day", date.equals(today) ? "今天" : date.equals(today.minusDays(1)) ? "昨天"
                    : date.equals(today.plusDays(1)) ? "明天" : String.valueOf(date.getDayOfMonth()));
            row.addProperty("day_flag", date.equals(today));
            row.add("list", day.getValue());
            calendar.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("calendar", calendar);
        return ok(data);
    }

    /**
     * JBeanGameSubscribe: reserves (status 1) or cancels (-1) an upcoming game for the signed-in
     * user; a reservation answers with the user's WeChat link, as the card's WeChat row reads it.
     */
    private JsonObject subscribe(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        boolean upcoming = false;
        for (JsonElement e : seed.getAsJsonArray("upcoming_games")) {
            upcoming |= text(e.getAsJsonObject(), "id").equals(p.get("gameId"));
        }
        if (!upcoming) {
            return error(0, "该游戏不可预约");
        }
        List<String> reserved = reservations.computeIfAbsent(text(user, "user_id"), u -> new ArrayList<>());
        reserved.remove(p.get("gameId"));
        if (!"1".equals(p.get("status"))) {
            return reply(1, "已取消预约", null);
        }
        reserved.add(p.get("gameId"));
        return reply(1, "预约成功", wechatLink(user));
    }

    /**
     * The signed-in user's reservations of the games named (comma-separated under key) cancelled;
     * refused when none of them is reserved.
     */
    private JsonObject unsubscribe(Map<String, String> p, String key) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        List<String> reserved = reservations.computeIfAbsent(text(user, "user_id"), u -> new ArrayList<>());
        boolean any = false;
        for (String id : String.valueOf(p.get(key)).split(",")) {
            any |= reserved.remove(id.trim());
        }
        return any ? reply(1, "已取消预约", null) : error(0, "未预约该游戏");
    }

    /**
     * JBeanGameSubscribe's data for v2025/Wechat/getUserBindInfo (the 预约成功 card's WeChat
     * row): wx_status 0 when the signed-in user has a WeChat account linked ("wechat", its name),
     * else 1; the nickname beside it.
     */
    private JsonObject wechatBindInfo(Map<String, String> p) {
        JsonObject user = signedIn(p);
        return user == null ? error(-2, "请先登录") : ok(wechatLink(user));
    }

    private static JsonObject wechatLink(JsonObject user) {
        boolean linked = !empty(text(user, "wechat"));
        JsonObject data = new JsonObject();
        data.addProperty("wx_status", linked ? 0 : 1);
        data.addProperty("nickname", linked ? text(user, "wechat") : text(user, "nickname"));
        return data;
    }

    /**
     * JBeanCommentList: the comments on a source of a class (classId 103 a game or UP upload,
     * 104 a recommendation; sourceId its id), newest first, a page of listRows with their authors;
     * "sum" names the one tab, all comments.
     */
    private JsonObject comments(Map<String, String> p) {
        List<JsonObject> found = new ArrayList<>();
        // a video's comment sheet names no class: its game's comments, where it sends them
        String classId = p.getOrDefault("classId", "103");
        for (JsonElement e : seed.getAsJsonArray("comments")) {
            if (commentClass(e.getAsJsonObject()).equals(classId)
                    && commentSource(e.getAsJsonObject()).equals(p.get("sourceId"))
                    && empty(text(e.getAsJsonObject(), "reply_to"))) {
                found.add(e.getAsJsonObject());
            }
        }
        found.sort(Comparator.comparingDouble((JsonObject c) -> num(c, "create_time")).reversed());
        JsonArray page = new JsonArray();
        for (JsonObject c : slice(found, page(p), Math.max(1, parseOr(p.get("listRows"), 10)))) {
            JsonObject item = likedBy(commentItem(c), signedIn(p));
            // its first replies (three, the rest on asking for more), as the comment's page lists them
            JsonArray replies = new JsonArray();
            for (JsonObject r : slice(repliesTo(text(c, "id")), 1, 3)) {
                replies.add(likedBy(commentItem(r), signedIn(p)));
            }
            item.add("replies", replies);
            page.add(item);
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

    /** A stored comment's class: 104 on a recommendation, 2 on a 动态 post, else 103 on a game or UP upload. */
    private static String commentClass(JsonObject c) {
        return c.has("class_id") ? text(c, "class_id") : "103";
    }

    /** The id of what a stored comment is on: its recommendation (class 104), its post (2) or its game. */
    private static String commentSource(JsonObject c) {
        return "104".equals(commentClass(c)) || "2".equals(commentClass(c)) ? text(c, "source_id") : text(c, "game_id");
    }

    /** BeanComment: a stored comment (on a game or a recommendation) with its author and count of replies. */
    private JsonObject commentItem(JsonObject c) {
        JsonObject comment = new JsonObject();
        comment.addProperty("comment_id", text(c, "id"));
        comment.addProperty("content", text(c, "content"));
        comment.addProperty("create_time", (long) num(c, "create_time"));
        // the time the comment row shows beside its author
        comment.addProperty("new_evaluation_time", new SimpleDateFormat("yyyy-MM-dd HH:mm")
                .format(new Date((long) num(c, "create_time") * 1000)));
        comment.addProperty("source_id", commentSource(c));
        comment.addProperty("class_id", Integer.parseInt(commentClass(c)));
        comment.addProperty("status", 1);
        comment.addProperty("reply_count", repliesTo(text(c, "id")).size());
        comment.addProperty("support_count", commentLikes.getOrDefault(text(c, "id"), Set.of()).size());
        comment.add("user", author(text(c, "user_id")));
        // the badge its author wears, shown beside the name
        JsonObject worn = wornBadge(userById(text(c, "user_id")));
        if (worn != null) {
            comment.add("user_badge", worn);
        }
        if (c.has("images")) {
            comment.add("images", c.get("images").deepCopy());
        }
        return comment;
    }

    /** The comment item with whether the viewer (null: no one signed in) likes it. */
    private JsonObject likedBy(JsonObject comment, JsonObject viewer) {
        comment.addProperty("is_support", viewer != null && commentLikes.getOrDefault(text(comment, "comment_id"), Set.of())
                .contains(text(viewer, "user_id")) ? 1 : 0);
        return comment;
    }

    /**
     * JBeanDynamicSupport: the signed-in user likes (status 1) or stops liking (-1) a stored
     * comment ("sourceId"); answers the comment's count of likes.
     */
    private JsonObject supportComment(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        // a 动态 post (class 2) liked from the square or its page
        if ("2".equals(p.get("classId"))) {
            JsonObject post = findDynamic(p.get("sourceId"));
            if (post == null) {
                return error(0, "动态不存在");
            }
            Set<String> likes = dynamicLikes.computeIfAbsent(text(post, "id"), d -> new HashSet<>());
            boolean like = "1".equals(p.get("status"));
            if (like) {
                likes.add(text(user, "user_id"));
            } else {
                likes.remove(text(user, "user_id"));
            }
            JsonObject data = new JsonObject();
            data.addProperty("count", (int) num(post, "support_count") + likes.size());
            return reply(1, like ? "点赞成功" : "已取消点赞", data);
        }
        JsonObject comment = null;
        for (JsonElement e : seed.getAsJsonArray("comments")) {
            if (text(e.getAsJsonObject(), "id").equals(p.get("sourceId"))) {
                comment = e.getAsJsonObject();
            }
        }
        if (comment == null) {
            return error(0, "评论不存在");
        }
        Set<String> likes = commentLikes.computeIfAbsent(text(comment, "id"), c -> new HashSet<>());
        boolean like = "1".equals(p.get("status"));
        if (like) {
            likes.add(text(user, "user_id"));
        } else {
            likes.remove(text(user, "user_id"));
        }
        JsonObject data = new JsonObject();
        data.addProperty("count", likes.size());
        return reply(1, like ? "点赞成功" : "已取消点赞", data);
    }

    /** A comment's or an entry's author as the beans read it: id and nickname (empty for an unknown user). */
    private JsonObject author(String userId) {
        JsonObject author = new JsonObject();
        JsonObject user = userById(userId);
        if (user != null) {
            author.addProperty("user_id", text(user, "user_id"));
            author.addProperty("nickname", text(user, "nickname"));
        }
        return author;
    }

    /**
     * JBeanComment: a game's comment ("commentId", class 103) with a page of listRows of its
     * replies, oldest first (order 2, 正序) or newest first (order 1, 倒序), each with its own first three replies.
     */
    private JsonObject commentReplies(Map<String, String> p) {
        JsonObject found = null;
        for (JsonElement e : seed.getAsJsonArray("comments")) {
            if (text(e.getAsJsonObject(), "id").equals(p.get("commentId"))) {
                found = e.getAsJsonObject();
            }
        }
        if (found == null) {
            return error(0, "评论不存在");
        }
        JsonObject viewer = signedIn(p);
        JsonObject data = likedBy(commentItem(found), viewer);
        JsonArray page = new JsonArray();
        List<JsonObject> replies = repliesTo(p.get("commentId"));
        if ("1".equals(p.get("order"))) {
            Collections.reverse(replies);
        }
        for (JsonObject c : slice(replies, page(p), Math.max(1, parseOr(p.get("listRows"), 20)))) {
            JsonObject reply = likedBy(commentItem(c), viewer);
            // the reply's own first replies (three, the rest on 展开)
            JsonArray under = new JsonArray();
            for (JsonObject r : slice(repliesTo(text(c, "id")), 1, 3)) {
                under.add(likedBy(commentItem(r), viewer));
            }
            reply.add("replies", under);
            page.add(reply);
        }
        data.add("replies", page);
        return ok(data);
    }

    /**
     * JBeanCommon of BeanComment: a comment's or reply's ("commentId") replies after the three its
     * row shows, a page of listRows of them, oldest first.
     */
    private JsonObject childReplies(Map<String, String> p) {
        List<JsonObject> replies = repliesTo(p.get("commentId"));
        JsonArray list = new JsonArray();
        for (JsonObject r : slice(replies.subList(Math.min(3, replies.size()), replies.size()), page(p),
                Math.max(1, parseOr(p.get("listRows"), 10)))) {
            list.add(likedBy(commentItem(r), signedIn(p)));
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return ok(data);
    }

    /** The signed-in user's own comment ("comment_id") deleted, with its replies; refused for another's. */
    private JsonObject deleteComment(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        JsonArray comments = seed.getAsJsonArray("comments");
        for (JsonElement e : comments) {
            JsonObject comment = e.getAsJsonObject();
            if (text(comment, "id").equals(p.get("comment_id"))) {
                if (!text(comment, "user_id").equals(text(user, "user_id"))) {
                    return error(0, "只能删除自己的评论");
                }
                List<JsonObject> gone = repliesTo(text(comment, "id"));
                gone.add(comment);
                for (JsonObject c : gone) {
                    comments.remove(c);
                }
                return reply(1, "删除成功", null);
            }
        }
        return error(0, "评论不存在");
    }

    /** BeanCommentEmoji: the emoji the reply box offers ("comment_faces"), each its name and icon. */
    private JsonObject commentFaces() {
        JsonObject data = new JsonObject();
        data.add("list", seed.get("comment_faces").deepCopy());
        return ok(data);
    }

    /** JBeanFastComment: the quick comments of the data ("quick_comments"), each as its text. */
    private JsonObject fastComments() {
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("quick_comments")) {
            JsonObject item = new JsonObject();
            item.addProperty("text", e.getAsString());
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return ok(data);
    }

    /** JBeanQuickCommon: the quick comments of the data ("quick_comments"), as their texts. */
    private JsonObject quickComments() {
        JsonObject data = new JsonObject();
        data.add("list", seed.get("quick_comments").deepCopy());
        return ok(data);
    }

    /** The stored replies filed under a comment (their reply_to), oldest first. */
    private List<JsonObject> repliesTo(String commentId) {
        List<JsonObject> replies = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("comments")) {
            if (text(e.getAsJsonObject(), "reply_to").equals(commentId)) {
                replies.add(e.getAsJsonObject());
            }
        }
        replies.sort(Comparator.comparingDouble((JsonObject c) -> num(c, "create_time")));
        return replies;
    }

    /**
     * JBeanClickCommentData: a signed-in user may write about a listed game or UP upload; the
     * answer carries the topic tags the writing screen offers.
     */
    private JsonObject clickComment(Map<String, String> p) {
        if (signedIn(p) == null) {
            return error(-2, "请先登录");
        }
        if (findGame(p.get("sourceId"), null) == null && findUpload(p.get("sourceId")) == null) {
            return error(0, "游戏不存在");
        }
        return ok(seed.get("comment_types").deepCopy());
    }

    /**
     * Stores a comment on a game or UP upload (class 103) or on a published recommendation (104),
     * or a reply ("replyCommentId"), or with is_update 1 changes the user's own comment
     * "comment_id"; commentsNew lists it by its class and source from then on.
     */
    private JsonObject submitComment(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        String content = p.get("content") == null ? "" : p.get("content").trim();
        if (content.isEmpty()) {
            return error(0, "请输入评论内容");
        }
        boolean onRecommendation = "104".equals(p.get("classId"));
        if (onRecommendation && publishedRecommendation(p.get("sourceId")) == null) {
            return error(0, "推荐不存在");
        }
        // a 动态 post's page sends its comments and their replies as class 102; they are listed as its class 2
        boolean onDynamic = "102".equals(p.get("classId"));
        if (onDynamic && findDynamic(p.get("sourceId")) == null) {
            return error(0, "动态不存在");
        }
        if (!onRecommendation && !onDynamic && findGame(p.get("sourceId"), null) == null && findUpload(p.get("sourceId")) == null) {
            return error(0, "游戏不存在");
        }
        JsonArray comments = seed.getAsJsonArray("comments");
        if ("1".equals(p.get("is_update"))) {
            for (JsonElement e : comments) {
                JsonObject comment = e.getAsJsonObject();
                if (text(comment, "id").equals(p.get("comment_id")) && text(comment, "user_id").equals(text(user, "user_id"))) {
                    comment.addProperty("content", content);
                    return reply(1, "修改成功", null);
                }
            }
            return error(0, "评论不存在");
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("id", String.valueOf(nextId(comments)));
        if (onRecommendation || onDynamic) {
            comment.addProperty("class_id", onDynamic ? "2" : "104");
            comment.addProperty("source_id", p.get("sourceId"));
        } else {
            comment.addProperty("game_id", p.get("sourceId"));
        }
        comment.addProperty("user_id", text(user, "user_id"));
        comment.addProperty("content", content);
        comment.addProperty("rating", parseOr(p.get("rating"), 0));
        comment.addProperty("create_time", now());
        // the uploaded pictures, sent as one JSON array of their addresses
        if (!empty(p.get("images"))) {
            comment.add("images", JsonParser.parseString(p.get("images")).getAsJsonArray());
        }
        // a reply joins its comment's thread (replyOuterId), which the comment's page lists; replying to a reply names that reply too
        String thread = !empty(p.get("replyOuterId")) && !"0".equals(p.get("replyOuterId")) ? p.get("replyOuterId") : p.get("replyCommentId");
        if (!empty(thread) && !"0".equals(thread)) {
            comment.addProperty("reply_to", thread);
        }
        comments.add(comment);
        // the draft the comment was published from (the same text) is done with
        List<JsonObject> kept = draftsOn(user, p.getOrDefault("classId", "103"), p.get("sourceId"));
        drafts.removeIf(draft -> kept.contains(draft) && text(draft, "content").trim().equals(content));
        return reply(1, "评论成功", null);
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

    /** JBeanGameCollect: the free-to-play games page ("zero_games"), its header on page 1, 20 games a page. */
    private JsonObject zeroGames(Map<String, String> p) {
        JsonObject zero = seed.getAsJsonObject("zero_games");
        JsonObject data = new JsonObject();
        if (page(p) == 1) {
            for (String key : new String[]{"title", "sub_title", "content", "color", "font_color"}) {
                data.addProperty(key, text(zero, key));
            }
        }
        List<JsonObject> games = new ArrayList<>();
        for (JsonElement id : zero.getAsJsonArray("game_ids")) {
            JsonObject game = findGame(id.getAsString(), null);
            if (game != null) {
                games.add(game);
            }
        }
        data.add("list", toArray(slice(games, page(p), 20)));
        return ok(data);
    }

    /**
     * JBeanVideoRecommend: a page of listRows of the games with a video, newest video first, each
     * with its package to download as the game page hands it out.
     */
    private JsonObject videos(Map<String, String> p, String host) {
        JsonArray games = new JsonArray();
        for (JsonObject video : slice(videosOf(null), page(p), Math.max(1, parseOr(p.get("listRows"), 20)))) {
            games.add(videoGame(video, host));
        }
        JsonObject data = new JsonObject();
        data.add("game_list", games);
        return ok(data);
    }

    /** The seeded videos of the game (all games when null), newest first. */
    private List<JsonObject> videosOf(String gameId) {
        List<JsonObject> videos = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("videos")) {
            if (gameId == null || text(e.getAsJsonObject(), "game_id").equals(gameId)) {
                videos.add(e.getAsJsonObject());
            }
        }
        videos.sort(Comparator.comparingDouble((JsonObject v) -> num(v, "create_time")).reversed());
        return videos;
    }

    /** A video's game with the video's address and cover and the game's package to download. */
    private JsonObject videoGame(JsonObject video, String host) {
        JsonObject game = findGame(text(video, "game_id"), null).deepCopy();
        game.addProperty("video_url", text(video, "video_url"));
        game.addProperty("video_thumb", text(video, "video_thumb"));
        game.addProperty("down_a", "http://" + host + "/download/" + text(game, "package_name") + ".apk");
        return game;
    }

    /** JBeanVideoRecommendById: a page of listRows of the game's ("gameId") videos, newest first, each with its game. */
    private JsonObject gameVideos(Map<String, String> p, String host) {
        if (findGame(p.get("gameId"), null) == null) {
            return error(0, "游戏不存在");
        }
        JsonArray list = new JsonArray();
        for (JsonObject video : slice(videosOf(p.get("gameId")), page(p), Math.max(1, parseOr(p.get("listRows"), 20)))) {
            JsonObject item = new JsonObject();
            JsonObject game = videoGame(video, host);
            item.addProperty("title", text(game, "title"));
            item.addProperty("url", text(video, "video_url"));
            item.addProperty("snapshot", text(video, "video_thumb"));
            item.add("game_info", game);
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return ok(data);
    }

    /** JBeanShareInfo: what sharing a listed game (type 1, "id") sends: its title, brief, icon and page. */
    private JsonObject shareGame(Map<String, String> p) {
        JsonObject game = findGame(p.get("id"), null);
        if (game == null) {
            return error(0, "游戏不存在");
        }
        return shareInfo(text(game, "title"), text(game, "yxftitle"), text(game, "titlepic"), "game/" + text(game, "id"));
    }

    /** JBeanShareInfo: what sharing a news article (type 2, "id") sends: its title, words, game's icon and page. */
    private JsonObject shareNews(Map<String, String> p) {
        JsonObject news = byId(seed.getAsJsonArray("news"), p.get("id"));
        if (news == null) {
            return error(0, "文章不存在");
        }
        JsonObject game = findGame(text(news, "game_id"), null);
        return shareInfo(text(news, "title"), text(news, "content").replaceAll("<[^>]*>", "").trim(),
                game == null ? "" : text(game, "titlepic"), "news/" + text(news, "id"));
    }

    /** JBeanShareInfo: what sharing a listing (type 3, "id") sends: its title, description, game's icon and page. */
    private JsonObject shareTrade(Map<String, String> p) {
        JsonObject trade = findTrade(p.get("id"));
        if (trade == null) {
            return error(0, "商品不存在");
        }
        JsonObject game = findGame(text(trade, "game_id"), null);
        return shareInfo(text(trade, "title"), text(trade, "desc"), game == null ? "" : text(game, "titlepic"),
                "trade/" + text(trade, "id"));
    }

    /**
     * JBeanShareInfo: what sharing the signed-in user's badges (type 15) sends: how many they hold, their names,
     * the worn (else the first) badge's icon and the user's badge page; refused when none is won.
     */
    private JsonObject shareBadges(Map<String, String> p) {
        JsonObject wall = badges(p);
        if (!wall.has("data")) {
            return wall;
        }
        JsonObject user = signedIn(p);
        List<String> names = new ArrayList<>();
        String image = "";
        for (JsonElement e : wall.getAsJsonObject("data").getAsJsonArray("list")) {
            for (JsonElement b : e.getAsJsonObject().getAsJsonArray("list")) {
                JsonObject badge = b.getAsJsonObject();
                if (num(badge, "is_did") == 1) {
                    names.add(text(badge, "name"));
                    if (image.isEmpty() || text(badge, "id").equals(text(user, "badge_id"))) {
                        image = text(badge, "icon_url");
                    }
                }
            }
        }
        if (names.isEmpty()) {
            return error(0, "暂无徽章");
        }
        return shareInfo(text(user, "nickname") + "获得了" + names.size() + "枚徽章", String.join("、", names), image,
                "badge/" + text(user, "user_id"));
    }

    /** JBeanShareInfo: what sharing a game's comment (type 17, "id") sends: its writer and game, its words, the game's icon and page. */
    private JsonObject shareComment(Map<String, String> p) {
        JsonObject comment = byId(seed.getAsJsonArray("comments"), p.get("id"));
        if (comment == null) {
            return error(0, "评论不存在");
        }
        JsonObject game = findGame(text(comment, "game_id"), null);
        game = game != null ? game : findUpload(text(comment, "game_id"));
        String writer = text(author(text(comment, "user_id")), "nickname");
        return shareInfo(writer + "评论了《" + (game == null ? "" : text(game, "title")) + "》", text(comment, "content"),
                game == null ? "" : text(game, "titlepic"), "comment/" + text(comment, "id"));
    }

    /** JBeanShareInfo: a shared thing's title, text, image and its page under the share host. */
    private JsonObject shareInfo(String title, String text, String image, String page) {
        JsonObject data = new JsonObject();
        data.addProperty("title", title);
        data.addProperty("text", text);
        data.addProperty("image", image);
        data.addProperty("url", "http://u." + PortalServer.DOMAIN + "/share/" + page);
        return ok(data);
    }

    /** JBeanBaseBoolean: a view of a listed game's video, counted. */
    private JsonObject videoViewed(Map<String, String> p) {
        if (findGame(p.get("gameId"), null) == null) {
            return error(0, "游戏不存在");
        }
        videoViews.merge(p.get("gameId"), 1, Integer::sum);
        return ok(new JsonPrimitive(true));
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
            page.add(serverView(server, signedIn(p)));
        }
        return ok(page);
    }

    /**
     * JBeanGameQuestion: a page (10) of the questions asked about a game, newest first, each with
     * its answers and whether the signed-in user asked it, and the game's question and answer totals.
     */
    private JsonObject questions(Map<String, String> p) {
        JsonObject user = signedIn(p);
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
            question.addProperty("is_self", user != null && text(q, "user_id").equals(text(user, "user_id")));
            page.add(question);
        }
        JsonObject data = new JsonObject();
        data.addProperty("question_total", found.size());
        data.addProperty("answer_total", answers);
        data.add("list", page);
        return ok(data);
    }

    /**
     * JBeanGameQuestionDetail: a page (10) of the answers to question "pid", newest first, each
     * with its author, and the question's answer total.
     */
    private JsonObject questionAnswers(Map<String, String> p) {
        JsonObject question = byId(seed.getAsJsonArray("questions"), p.get("pid"));
        if (question == null) {
            return error(0, "问题不存在");
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : question.getAsJsonArray("answers")) {
            found.add(e.getAsJsonObject());
        }
        found.sort(Comparator.comparingDouble((JsonObject a) -> num(a, "create_time")).reversed());
        JsonArray page = new JsonArray();
        for (JsonObject a : slice(found, page(p), 10)) {
            JsonObject answer = a.deepCopy();
            answer.remove("user_id");
            answer.addProperty("game_id", text(question, "game_id"));
            answer.add("user", author(text(a, "user_id")));
            page.add(answer);
        }
        JsonObject data = new JsonObject();
        data.addProperty("answer_total", found.size());
        data.add("answers", page);
        return ok(data);
    }

    /**
     * Whether the signed-in user played the game ("gameId"): started it from the portal or, an H5
     * game, played it on its own site ("h5_players"); refused with a message otherwise.
     */
    private JsonObject playedGame(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        JsonObject game = findGame(p.get("gameId"), null);
        if (game == null) {
            return error(0, "游戏不存在");
        }
        boolean played = downloads.getOrDefault(text(user, "user_id"), List.of()).contains(text(game, "id"));
        for (JsonElement e : seed.getAsJsonArray("h5_players")) {
            played |= text(e.getAsJsonObject(), "game_id").equals(text(game, "id"))
                    && text(e.getAsJsonObject(), "user_id").equals(text(user, "user_id"));
        }
        return played ? ok(null) : error(0, "玩过该游戏才能回答哦");
    }

    /** JBeanGameList: my game's play time tab; the games report no play time to the portal (myGame's 0). */
    private JsonObject playTimes(Map<String, String> p) {
        if (signedIn(p) == null) {
            return error(-2, "请先登录");
        }
        JsonObject data = new JsonObject();
        data.add("list", new JsonArray());
        return ok(data);
    }

    /**
     * JBeanGameQuestion: a page (10) of the signed-in user's questions (type 1), newest first, or
     * of the questions they answered (type 2) with their answers only, the latest answer first,
     * each with its game's name and icon and whether the user asked it. An answer is listed on its question at once (no
     * review), so the user's answers show as approved (status 2).
     */
    private JsonObject myQuestions(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        boolean answered = "2".equals(p.get("type"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("questions")) {
            JsonObject question = e.getAsJsonObject().deepCopy();
            List<JsonObject> answers = new ArrayList<>();
            for (JsonElement a : question.getAsJsonArray("answers")) {
                if (!answered || text(a.getAsJsonObject(), "user_id").equals(text(user, "user_id"))) {
                    answers.add(a.getAsJsonObject());
                }
            }
            if (answered ? answers.isEmpty() : !text(question, "user_id").equals(text(user, "user_id"))) {
                continue;
            }
            answers.sort(Comparator.comparingDouble((JsonObject a) -> num(a, "create_time")).reversed());
            if (answered) {
                answers.forEach(a -> a.addProperty("status", 2));
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("answer_total", question.getAsJsonArray("answers").size());
            answer.add("answers", toArray(answers));
            question.remove("answers");
            question.add("answer", answer);
            question.addProperty("is_self", text(question, "user_id").equals(text(user, "user_id")));
            JsonObject game = findGame(text(question, "game_id"), null);
            question.addProperty("game_name", game == null ? "" : text(game, "title"));
            question.addProperty("titlepic", game == null ? "" : text(game, "titlepic"));
            found.add(question);
        }
        found.sort(Comparator.comparingDouble((JsonObject q) -> answered
                ? num(q.getAsJsonObject("answer").getAsJsonArray("answers").get(0).getAsJsonObject(), "create_time")
                : num(q, "create_time")).reversed());
        JsonObject data = new JsonObject();
        data.addProperty("question_total", found.size());
        data.add("list", toArray(slice(found, page(p), 10)));
        return ok(data);
    }

    /**
     * A signed-in user's question about a game ("pid" empty or 0), or an answer to question "pid";
     * gameQaList lists it from then on.
     */
    private JsonObject askQuestion(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        String content = p.get("content") == null ? "" : p.get("content").trim();
        if (content.isEmpty()) {
            return error(0, "请输入内容");
        }
        JsonArray questions = seed.getAsJsonArray("questions");
        long now = now();
        if (!empty(p.get("pid")) && !"0".equals(p.get("pid"))) {
            for (JsonElement e : questions) {
                JsonObject question = e.getAsJsonObject();
                if (text(question, "id").equals(p.get("pid"))) {
                    JsonArray answers = question.getAsJsonArray("answers");
                    JsonObject answer = new JsonObject();
                    answer.addProperty("id", answers.size() + 1);
                    answer.addProperty("user_id", text(user, "user_id"));
                    answer.addProperty("content", content);
                    answer.addProperty("create_time", now);
                    answers.add(answer);
                    return reply(1, "回答成功", null);
                }
            }
            return error(0, "问题不存在");
        }
        if (findGame(p.get("game_id"), null) == null) {
            return error(0, "游戏不存在");
        }
        JsonObject question = new JsonObject();
        question.addProperty("id", nextId(questions));
        question.addProperty("game_id", p.get("game_id"));
        question.addProperty("user_id", text(user, "user_id"));
        question.addProperty("content", content);
        question.addProperty("create_time", now);
        question.add("answers", new JsonArray());
        questions.add(question);
        return reply(1, "提问成功", null);
    }

    /**
     * BeanMyGameData: the "my games" page's counts for the signed-in user (the games whose
     * download was started, the games favourited; no play time is reported to it) and its tabs.
     */
    private JsonObject myGame(Map<String, String> p) {
        JsonObject user = signedIn(p);
        JsonObject top = new JsonObject();
        top.addProperty("play_game", user == null ? 0
                : downloads.getOrDefault(text(user, "user_id"), List.of()).size());
        top.addProperty("collect_count", user == null ? 0
                : favourites.getOrDefault(text(user, "user_id"), List.of()).size());
        top.addProperty("play_times", "0");
        top.addProperty("unit", "小时");
        JsonObject data = new JsonObject();
        data.add("top", top);
        data.add("banner", new JsonArray());
        data.add("tab_list", seed.get("my_game_tabs").deepCopy());
        return ok(data);
    }

    /** The signed-in user's favourite game ids (kept), or null with no user. */
    private List<String> favouritesOf(Map<String, String> p) {
        JsonObject user = signedIn(p);
        return user == null ? null : favourites.computeIfAbsent(text(user, "user_id"), k -> new ArrayList<>());
    }

    /** JBeanBaseBoolean: a listed game favourited from its page ("isDelete" 1 takes it back); data is whether it now is. */
    private JsonObject favoriteGame(Map<String, String> p) {
        List<String> mine = favouritesOf(p);
        if (mine == null) {
            return error(-2, "请先登录");
        }
        String id = p.get("gameId");
        if (findGame(id, null) == null) {
            return error(0, "游戏不存在");
        }
        return collect(mine, id, "1".equals(p.get("isDelete")));
    }

    /** JBeanBaseBoolean: the id collected, first of the user's list, or let go; data is whether it now is collected. */
    private static JsonObject collect(List<String> mine, String id, boolean letGo) {
        mine.remove(id);
        if (!letGo) {
            mine.add(0, id);
            return reply(1, "收藏成功", new JsonPrimitive(true));
        }
        return reply(1, "已取消收藏", new JsonPrimitive(false));
    }

    /**
     * JBeanGameStars: a game (classId 3) collected (status 1) or let go (-1), kept as the favourites
     * of its page.
     */
    private JsonObject collectGame(Map<String, String> p) {
        List<String> mine = favouritesOf(p);
        if (mine == null) {
            return error(-2, "请先登录");
        }
        String id = p.get("sourceId");
        if (findGame(id, null) == null) {
            return error(0, "游戏不存在");
        }
        mine.remove(id);
        boolean collect = "1".equals(p.get("status"));
        if (collect) {
            mine.add(0, id);
        }
        JsonObject data = new JsonObject();
        data.addProperty("status", collect ? 1 : -1);
        return reply(1, collect ? "收藏成功" : "已取消收藏", data);
    }

    /** JBeanGameStars: whether the signed-in user collected the game (classId 3) sourceId: collection_status 1. */
    private JsonObject gameCollected(Map<String, String> p) {
        List<String> mine = favouritesOf(p);
        JsonObject data = new JsonObject();
        data.addProperty("collection_status", mine != null && mine.contains(p.get("sourceId")) ? 1 : 0);
        return ok(data);
    }

    /**
     * JBeanGameList: a page of listRows of the signed-in user's favourite games (classId 3), the
     * latest first, of the game class "gameClassId" names (0: all).
     */
    private JsonObject favourites(Map<String, String> p) {
        if (!"3".equals(p.get("classId"))) {
            return null;
        }
        List<String> mine = favouritesOf(p);
        if (mine == null) {
            return error(-2, "请先登录");
        }
        String classId = p.getOrDefault("gameClassId", "0");
        List<JsonObject> found = new ArrayList<>();
        for (String id : mine) {
            JsonObject game = findGame(id, null);
            if (game != null && ("0".equals(classId) || text(game, "classid").equals(classId))) {
                found.add(game);
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", toArray(slice(found, page(p), Math.max(1, parseOr(p.get("listRows"), 20)))));
        return ok(data);
    }

    /**
     * BeanRecommendList: what the "playing" tab (1) offers while it lists nothing, the four most
     * downloaded games.
     */
    private JsonObject playingRecommendations(Map<String, String> p) {
        if (!"1".equals(p.get("tab_id"))) {
            return error(0, "栏目不存在");
        }
        JsonObject byDownloads = new JsonObject();
        byDownloads.addProperty("sort", "totaldown");
        return ok(toArray(slice(games(byDownloads), 1, 4)));
    }

    /** Records a started download of a listed game, by user (or device when signed out). */
    private JsonObject downloadAdded(Map<String, String> p) {
        if (findGame(p.get("gameId"), null) == null) {
            return error(0, "游戏不存在");
        }
        JsonObject user = signedIn(p);
        List<String> started = downloads.computeIfAbsent(user == null ? device(p) : text(user, "user_id"),
                k -> new ArrayList<>());
        if (!started.contains(p.get("gameId"))) {
            started.add(p.get("gameId"));
        }
        return ok(null);
    }

    /**
     * True for the package of a game the portal lists, of an addon or of an app release (its
     * download address serves the file).
     */
    boolean listsPackage(String packageName) {
        if (findGame(null, packageName) != null) {
            return true;
        }
        for (String list : new String[] {"up_games", "addons", "app_updates"}) {
            for (JsonElement e : seed.getAsJsonArray(list)) {
                if (text(e.getAsJsonObject(), "package_name").equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The emulator games' saved games, each with its owner (user_id). */
    private List<JsonObject> archives;

    /**
     * The emulator games (classes 40 and 140, which the game page opens alike), by the rule's
     * category ("type" of their simulator_info) and "sort".
     */
    private List<JsonObject> simulatorGames(String type, String sort) {
        JsonObject rule = new JsonObject();
        rule.addProperty("sort", sort);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject game : games(rule)) {
            boolean emulator = "40".equals(text(game, "classid")) || "140".equals(text(game, "classid"));
            if (emulator && (type == null || game.has("simulator_info")
                    && type.equals(text(game.getAsJsonObject("simulator_info"), "type")))) {
                found.add(game);
            }
        }
        return found;
    }

    /**
     * UpHomeSelectIndex of the emulator zone: the user's started emulator games (71, none: no app
     * call reports an emulator game's start), the newest (72, its button opens the list of all,
     * action 43) and the categories that have games (74, the zone's tabs).
     */
    private JsonObject simulatorZone(Map<String, String> p) {
        JsonArray rows = new JsonArray();
        JsonObject played = new JsonObject();
        played.addProperty("view_type", 71);
        played.add("game_list", new JsonArray());
        rows.add(played);
        List<JsonObject> newest = simulatorGames(null, "newstime");
        JsonObject fresh = new JsonObject();
        fresh.addProperty("view_type", 72);
        fresh.addProperty("header_title", "模拟器新游");
        fresh.addProperty("action_code", 43);
        fresh.addProperty("is_show_btn", newest.size() > 6);
        fresh.add("game_list", toArray(slice(newest, 1, 6)));
        rows.add(fresh);
        JsonArray cates = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("simulator_cates")) {
            if (!simulatorGames(text(e.getAsJsonObject(), "id"), "totaldown").isEmpty()) {
                cates.add(e.deepCopy());
            }
        }
        JsonObject tabs = new JsonObject();
        tabs.addProperty("view_type", 74);
        tabs.add("cate_list", cates);
        rows.add(tabs);
        return ok(rows);
    }

    /** BeanGameList: a page (10) of an emulator category's games ("id"), the most downloaded first, in its "list". */
    private JsonObject simulatorCateGames(Map<String, String> p) {
        JsonObject data = new JsonObject();
        data.add("list", toArray(slice(simulatorGames(p.get("id"), "totaldown"), page(p), 10)));
        return ok(data);
    }

    /**
     * UpGameMoreData: a page of listRows of the emulator games within the size picked, the newest
     * first or ("sort" totaldown) the most downloaded, with the sorts and sizes to pick from.
     */
    private JsonObject simulatorNewGames(Map<String, String> p) {
        JsonObject size = null;
        for (JsonElement e : seed.getAsJsonArray("cate_sizes")) {
            if (text(e.getAsJsonObject(), "id").equals(p.get("size"))) {
                size = e.getAsJsonObject();
            }
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject game : simulatorGames(null, "totaldown".equals(p.get("sort")) ? "totaldown" : "newstime")) {
            double mb = sizeMb(text(game, "size_a_str"));
            if (size == null || (mb >= num(size, "min_mb") && (!size.has("max_mb") || mb < num(size, "max_mb")))) {
                found.add(game);
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", toArray(slice(found, page(p), Math.max(1, parseOr(p.get("listRows"), 20)))));
        JsonArray sorts = new JsonArray();
        for (String[] sort : new String[][] {{"newstime", "最新"}, {"totaldown", "最热"}}) {
            JsonObject item = new JsonObject();
            item.addProperty("id", sort[0]);
            item.addProperty("title", sort[1]);
            sorts.add(item);
        }
        data.add("sort_list", sorts);
        data.add("size_list", seed.get("cate_sizes").deepCopy());
        return ok(data);
    }

    private List<JsonObject> archives() {
        if (archives == null) {
            archives = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("simulator_archives")) {
                archives.add(e.getAsJsonObject().deepCopy());
            }
        }
        return archives;
    }

    /**
     * SaveDataBean: the saved games of an emulator game ("id"), newest first, with their owners;
     * the time as the save list reads it (yyyy-MM-dd HH:mm:ss).
     */
    private JsonObject simulatorArchives(Map<String, String> p) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject a : archives()) {
            if (text(a, "game_id").equals(p.get("id"))) {
                found.add(a);
            }
        }
        found.sort(Comparator.comparingDouble((JsonObject a) -> num(a, "create_time")).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject a : found) {
            JsonObject archive = a.deepCopy();
            archive.remove("game_id");
            archive.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    .format(new Date((long) num(a, "create_time") * 1000)));
            for (JsonObject user : users) {
                if (text(user, "user_id").equals(text(a, "user_id"))) {
                    archive.addProperty("nickname", text(user, "nickname"));
                }
            }
            list.add(archive);
        }
        JsonObject data = new JsonObject();
        data.add("simulator_archive", list);
        return ok(data);
    }

    /**
     * UpHomeSelectIndex of a "playing" tab (1): the portal's games among the packages installed on
     * the device ("gameJson", sent when the user allowed it), as one section (75), with the tab's
     * note; of the emulator tab (5): the emulator games the user started
     * (none: no app call reports an emulator game's start); of the app manager's 预约 (children_id 4):
     * the games the user reserved.
     */
    private JsonObject playing(Map<String, String> p) {
        if ("5".equals(p.get("tab_id"))) {
            // the emulator tab: the emulator games the user started
            JsonObject section = new JsonObject();
            section.addProperty("view_type", 75);
            section.add("game_list", new JsonArray());
            JsonArray sections = new JsonArray();
            sections.add(section);
            return ok(sections);
        }
        if ("1".equals(p.get("tab_id")) && "4".equals(p.get("children_id"))) {
            return reservedGames(p);
        }
        JsonObject tab = null;
        for (JsonElement e : seed.getAsJsonArray("playing_tabs")) {
            if (text(e.getAsJsonObject(), "id").equals(p.get("tab_id"))) {
                tab = e.getAsJsonObject();
            }
        }
        if (tab == null) {
            return error(0, "栏目不存在");
        }
        JsonArray sections = new JsonArray();
        if (page(p) == 1) {
            JsonArray games = new JsonArray();
            if (!empty(p.get("gameJson"))) {
                for (JsonElement apk : JsonParser.parseString(p.get("gameJson")).getAsJsonArray()) {
                    JsonObject game = findGame(null, text(apk.getAsJsonObject(), "packageName"));
                    if (game != null) {
                        games.add(game.deepCopy());
                    }
                }
            }
            JsonObject section = new JsonObject();
            section.addProperty("view_type", 75);
            section.add("game_list", games);
            if (tab.has("note")) {
                section.addProperty("note", text(tab, "note"));
            }
            sections.add(section);
        }
        return ok(sections);
    }

    /**
     * UpHomeSelectIndex of the app manager's 预约 tab: on the first page its tip line (80) and one
     * section (75) of the upcoming games the signed-in user reserved, the latest reserved first; a
     * visitor (the manager opens for downloads too) has reserved none.
     */
    private JsonObject reservedGames(Map<String, String> p) {
        JsonObject user = signedIn(p);
        JsonArray sections = new JsonArray();
        if (page(p) == 1) {
            JsonArray games = new JsonArray();
            for (String id : user == null ? List.<String>of() : reservations.getOrDefault(text(user, "user_id"), List.of())) {
                for (JsonElement e : seed.getAsJsonArray("upcoming_games")) {
                    if (text(e.getAsJsonObject(), "id").equals(id)) {
                        JsonObject game = e.getAsJsonObject().deepCopy();
                        game.addProperty("subscribed", 1);
                        // 人预约: the users who reserved it
                        game.addProperty("subscribe_num", reservations.values().stream().filter(r -> r.contains(id)).count());
                        games.add(game);
                    }
                }
            }
            JsonArray latestFirst = new JsonArray();
            for (int k = games.size() - 1; k >= 0; k--) {
                latestFirst.add(games.get(k));
            }
            // the tab's tip line, with its 编辑
            JsonObject tips = new JsonObject();
            tips.addProperty("view_type", 80);
            tips.addProperty("header_title", "预约的游戏上线后将第一时间提醒您");
            sections.add(tips);
            JsonObject section = new JsonObject();
            section.addProperty("view_type", 75);
            section.add("game_list", latestFirst);
            sections.add(section);
        }
        return ok(sections);
    }

    /**
     * UpHomeSelectIndex of the game library (the games tab's tab 2): on the first page the
     * sandbox's card (34) with that tab's note (the games in the sandbox are the device's own),
     * then the feed's sections of tab "100".
     */
    private JsonObject gameLibrary(Map<String, String> p) {
        JsonArray sections = new JsonArray();
        if (page(p) == 1) {
            JsonObject sandbox = new JsonObject();
            sandbox.addProperty("view_type", 34);
            for (JsonElement e : seed.getAsJsonArray("playing_tabs")) {
                if ("2".equals(text(e.getAsJsonObject(), "id")) && e.getAsJsonObject().has("note")) {
                    sandbox.addProperty("note", text(e.getAsJsonObject(), "note"));
                }
            }
            sections.add(sandbox);
        }
        sections.addAll(feed("100", page(p)).getAsJsonArray("data"));
        return ok(sections);
    }

    /**
     * JBeanOnline: on the first page the newest online games (class 107) as the "new" section;
     * later pages carry no further sections.
     */
    private JsonObject onlineGames(Map<String, String> p) {
        JsonObject data = new JsonObject();
        if (page(p) == 1) {
            JsonObject online = new JsonObject();
            online.addProperty("classid", "107");
            online.addProperty("sort", "newstime");
            JsonObject newest = new JsonObject();
            newest.addProperty("header_title", "新游推荐");
            newest.add("game_list", toArray(slice(games(online), 1, 4)));
            data.add("new_list", newest);
        }
        data.add("type_list", new JsonArray());
        return ok(data);
    }

    /**
     * BeanNewMiniGameInfo, the online-play page from "mini_game_page": its head with the games that
     * play without a download (QQ and WeChat mini games, classes 120 and 130, and H5 games), newest
     * first in its ten slots, and its tabs, whose pages are the home feed's sections of their ids.
     */
    private JsonObject miniGamePage() {
        JsonObject page = seed.getAsJsonObject("mini_game_page");
        JsonObject newest = new JsonObject();
        newest.addProperty("sort", "newstime");
        List<JsonObject> playable = new ArrayList<>();
        for (JsonObject game : games(newest)) {
            if (game.has("h5_url") || "120".equals(text(game, "classid")) || "130".equals(text(game, "classid"))) {
                playable.add(game);
            }
        }
        JsonObject head = new JsonObject();
        head.addProperty("title", text(page, "head_title"));
        head.addProperty("title_img", text(page, "title_img"));
        head.add("game_list", toArray(slice(playable, 1, 10)));
        JsonObject data = new JsonObject();
        data.add("head_game", head);
        data.addProperty("head_title", text(page, "head_title"));
        data.addProperty("head_subtitle", text(page, "head_subtitle"));
        data.add("tab_list", page.get("tabs").deepCopy());
        return ok(data);
    }

    /** JBeanGameList: a page of listRows of the online games (class 107), most downloaded first. */
    private JsonObject hottestOnlineGames(Map<String, String> p) {
        JsonObject hottest = new JsonObject();
        hottest.addProperty("classid", "107");
        hottest.addProperty("sort", "totaldown");
        JsonObject data = new JsonObject();
        data.add("list", toArray(slice(games(hottest), page(p), Math.max(1, parseOr(p.get("listRows"), 20)))));
        return ok(data);
    }

    /**
     * JBeanGameList: a page of listRows of the games whose download the signed-in user started,
     * the latest first; with isH5 1 only the H5 games.
     */
    private JsonObject downloadedGames(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        List<JsonObject> found = new ArrayList<>();
        for (String id : downloads.getOrDefault(text(user, "user_id"), List.of())) {
            JsonObject game = findGame(id, null);
            if (game != null && (!"1".equals(p.get("isH5")) || game.has("h5_url"))) {
                found.add(0, game);
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", toArray(slice(found, page(p), Math.max(1, parseOr(p.get("listRows"), 20)))));
        return ok(data);
    }

    /**
     * JBeanPlayerRecommendList: a page of listRows of the players' recommendations (of one game
     * when "gameId" names it; with type 1 only the signed-in user's), newest first, with their
     * authors and games.
     */
    private JsonObject playerRecommendations(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if ("1".equals(p.get("type")) && user == null) {
            return error(-2, "请先登录");
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("recommendations")) {
            if ((empty(p.get("gameId")) || text(e.getAsJsonObject(), "game_id").equals(p.get("gameId")))
                    && (!"1".equals(p.get("type")) || text(e.getAsJsonObject(), "user_id").equals(text(user, "user_id")))
                    && !"0".equals(text(e.getAsJsonObject(), "status"))) {
                found.add(e.getAsJsonObject());
            }
        }
        found.sort(Comparator.comparingDouble((JsonObject r) -> num(r, "create_time")).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject r : slice(found, page(p), Math.max(1, parseOr(p.get("listRows"), 10)))) {
            JsonObject item = new JsonObject();
            item.addProperty("id", text(r, "id"));
            item.addProperty("content", text(r, "content"));
            item.add("user", author(text(r, "user_id")));
            item.add("game", findGame(text(r, "game_id"), null).deepCopy());
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return ok(data);
    }

    /**
     * Publishes (status 1) or keeps as a draft (0) the signed-in user's recommendation of a game;
     * "id" names the user's recommendation to change. Published ones are listed.
     */
    private JsonObject addRecommendation(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        String content = p.get("content") == null ? "" : p.get("content").trim();
        if (content.length() < 10) {
            return error(0, "推荐语不能少于10个字");
        }
        if (findGame(p.get("gameId"), null) == null) {
            return error(0, "游戏不存在");
        }
        JsonArray all = seed.getAsJsonArray("recommendations");
        JsonObject recommendation = null;
        long lastId = 0;
        for (JsonElement e : all) {
            JsonObject r = e.getAsJsonObject();
            lastId = Math.max(lastId, (long) num(r, "id"));
            if (text(r, "id").equals(p.get("id")) && text(r, "user_id").equals(text(user, "user_id"))) {
                recommendation = r;
            }
        }
        if (recommendation == null) {
            recommendation = new JsonObject();
            recommendation.addProperty("id", String.valueOf(lastId + 1));
            recommendation.addProperty("user_id", text(user, "user_id"));
            all.add(recommendation);
        }
        recommendation.addProperty("game_id", p.get("gameId"));
        recommendation.addProperty("content", content);
        recommendation.addProperty("status", "1".equals(p.get("status")) ? 1 : 0);
        recommendation.addProperty("create_time", now());
        return reply(1, "1".equals(p.get("status")) ? "发布成功" : "已存入草稿箱", null);
    }

    /**
     * JBeanPlayerRecommendInfo: the signed-in user's draft ("draft") and, for a game, the user's
     * published recommendation of it ("info").
     */
    private JsonObject recommendationOf(Map<String, String> p, String gameId) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        JsonObject data = new JsonObject();
        for (JsonElement e : seed.getAsJsonArray("recommendations")) {
            JsonObject r = e.getAsJsonObject();
            if (!text(r, "user_id").equals(text(user, "user_id"))
                    || (gameId != null && !text(r, "game_id").equals(gameId))) {
                continue;
            }
            JsonObject info = recommendationInfo(r);
            data.add(info.get("status").getAsInt() == 0 ? "draft" : "info", info);
        }
        return ok(data);
    }

    /** A recommendation as its page and the publish step read it: id, content, time, status (1 published, 0 a draft), game. */
    private JsonObject recommendationInfo(JsonObject r) {
        JsonObject info = new JsonObject();
        info.addProperty("id", (long) num(r, "id"));
        info.addProperty("content", text(r, "content"));
        info.addProperty("create_time", (long) num(r, "create_time"));
        info.addProperty("status", r.has("status") ? r.get("status").getAsInt() : 1);
        info.add("game", findGame(text(r, "game_id"), null).deepCopy());
        return info;
    }

    /** The published recommendation of that id, or null. */
    private JsonObject publishedRecommendation(String id) {
        for (JsonElement e : seed.getAsJsonArray("recommendations")) {
            JsonObject r = e.getAsJsonObject();
            if (text(r, "id").equals(id) && !"0".equals(text(r, "status"))) {
                return r;
            }
        }
        return null;
    }

    /**
     * JBeanPlayerRecommendInfo: the published recommendation "id" names, as its page shows it to
     * anyone ("info"), with whether the signed-in user likes it.
     */
    private JsonObject recommendation(Map<String, String> p) {
        JsonObject user = signedIn(p);
        JsonObject r = publishedRecommendation(p.get("id"));
        if (r == null) {
            return error(0, "推荐不存在");
        }
        JsonObject info = recommendationInfo(r);
        info.addProperty("thumb", user != null
                && recommendationLikes.getOrDefault(text(r, "id"), Set.of()).contains(text(user, "user_id")));
        JsonObject data = new JsonObject();
        data.add("info", info);
        return ok(data);
    }

    /** The signed-in user likes (type 1) or stops liking (0) the published recommendation "reId" names. */
    private JsonObject likeRecommendation(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        JsonObject r = publishedRecommendation(p.get("reId"));
        if (r == null) {
            return error(0, "推荐不存在");
        }
        Set<String> likes = recommendationLikes.computeIfAbsent(text(r, "id"), id -> new HashSet<>());
        boolean like = "1".equals(p.get("type"));
        if (like) {
            likes.add(text(user, "user_id"));
        } else {
            likes.remove(text(user, "user_id"));
        }
        return reply(1, like ? "点赞成功" : "已取消点赞", null);
    }

    /** BeanUserIndexInfo: an UP creator's page, and whether it is the signed-in user's own. */
    private JsonObject upUserInfo(Map<String, String> p) {
        for (JsonObject user : users) {
            if (text(user, "user_id").equals(p.get("memId"))) {
                JsonObject viewer = signedIn(p);
                JsonObject data = new JsonObject();
                data.addProperty("is_self", viewer != null && viewer == user);
                data.addProperty("is_focus", viewer != null && follows(text(viewer, "user_id")).contains(text(user, "user_id")) ? 1 : 0);
                data.add("up", upBean(user));
                return ok(data);
            }
        }
        return error(0, "用户不存在");
    }

    /** The user ids each user id blocked. */
    private final Map<String, Set<String>> blocked = new HashMap<>();

    /** The signed-in user blocks (state 1) or unblocks (0) another user (userId). */
    private JsonObject blockUser(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        JsonObject other = userById(p.get("userId"));
        if (other == null) {
            return error(0, "用户不存在");
        }
        if (other == user) {
            return error(0, "不能拉黑自己");
        }
        Set<String> mine = blocked.computeIfAbsent(text(user, "user_id"), k -> new HashSet<>());
        if ("0".equals(p.get("state"))) {
            mine.remove(text(other, "user_id"));
            return reply(1, "已取消拉黑", null);
        }
        mine.add(text(other, "user_id"));
        return reply(1, "拉黑成功", null);
    }

    /** BeanUserIndexInfo.UpBean: a user as an UP, with how many they follow and how many follow them. */
    private JsonObject upBean(JsonObject user) {
        JsonObject up = new JsonObject();
        up.addProperty("user_id", text(user, "user_id"));
        up.addProperty("nickname", text(user, "nickname"));
        up.addProperty("avatar", text(user, "avatar"));
        up.addProperty("desc", text(user, "desc"));
        int fans = 0;
        for (JsonObject other : users) {
            fans += follows(text(other, "user_id")).contains(text(user, "user_id")) ? 1 : 0;
        }
        up.addProperty("fans_count", fans);
        up.addProperty("focus_count", follows(text(user, "user_id")).size());
        return up;
    }

    /**
     * BeanUpDynamic: the comments an UP user (memId) wrote on games and UP uploads, newest first, 10 a page, each
     * with its game's title, intro and icon.
     */
    private JsonObject upComments(Map<String, String> p) {
        if (userById(p.get("memId")) == null) {
            return error(0, "用户不存在");
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("comments")) {
            JsonObject c = e.getAsJsonObject();
            if (text(c, "user_id").equals(p.get("memId")) && empty(text(c, "reply_to")) && "103".equals(commentClass(c))) {
                found.add(c);
            }
        }
        found.sort(Comparator.comparingDouble((JsonObject c) -> num(c, "create_time")).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject c : slice(found, page(p), 10)) {
            JsonObject comment = commentItem(c);
            JsonObject game = findGame(text(c, "game_id"), null);
            game = game != null ? game : findUpload(text(c, "game_id"));
            if (game != null) {
                comment.addProperty("title", text(game, "title"));
                comment.addProperty("newstext", text(game, "yxftitle"));
                comment.addProperty("titlepic", text(game, "titlepic"));
                comment.addProperty("classid", text(game, "classid"));
            }
            list.add(comment);
        }
        JsonObject data = new JsonObject();
        data.addProperty("is_hide", 0);
        data.add("comment_list", list);
        return ok(data);
    }

    /** BeanGameList: the games an UP user (memId) uploaded, newest first, 10 a page. */
    private JsonObject upUserUploads(Map<String, String> p) {
        List<JsonObject> games = new ArrayList<>();
        for (JsonObject upload : uploadsOf(p.get("memId"))) {
            games.add(datedUpload(upload));
        }
        JsonObject data = new JsonObject();
        data.add("game_list", toArray(slice(games, page(p), 10)));
        return ok(data);
    }

    /** JBeanUpMyResource: the signed-in user's uploads, newest first, by name and icon. */
    private JsonObject myUploads(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        JsonArray list = new JsonArray();
        for (int i = sentUploads.size() - 1; i >= 0; i--) {
            JsonObject sent = sentUploads.get(i);
            if (text(sent, "user_id").equals(text(user, "user_id"))) {
                JsonObject resource = new JsonObject();
                resource.addProperty("file_name", text(sent, "file_name"));
                resource.addProperty("apk_icon", text(sent, "apk_icon"));
                list.add(resource);
            }
        }
        for (JsonObject game : uploadsOf(text(user, "user_id"))) {
            JsonObject resource = new JsonObject();
            resource.addProperty("file_name", text(game, "title"));
            resource.addProperty("apk_icon", text(game, "titlepic"));
            list.add(resource);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return ok(data);
    }

    /** JBeanUpCate: the categories an upload can be filed under. */
    private JsonObject upCategories() {
        JsonObject data = new JsonObject();
        data.add("list", seed.get("up_cates").deepCopy());
        return ok(data);
    }

    /** The APKs uploaded for 我要UP (their paths on the image host), with the user each came from. */
    private final Map<String, String> apkUploads = new HashMap<>();

    /** An APK uploaded (the up_file part), kept on the image host; answered with its address. */
    private JsonObject uploadApk(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        if (!p.containsKey("up_file.size") || !String.valueOf(p.get("up_file.filename")).endsWith(".apk")) {
            return error(0, "请选择APK文件");
        }
        String object = "upload/apk/" + (apkUploads.size() + 1) + ".apk";
        pictures.put(object, String.valueOf(p.get("up_file.content")).getBytes(StandardCharsets.ISO_8859_1));
        apkUploads.put(object, text(user, "user_id"));
        JsonObject reply = ok(null);
        reply.addProperty("data", "http://image." + PortalServer.DOMAIN + "/" + object);
        return reply;
    }

    /** The uploads sent through 我要UP, in order, under review. */
    private final List<JsonObject> sentUploads = new ArrayList<>();

    /**
     * An upload sent for review: an APK this user uploaded (file_url), its name, the UP's words
     * (5 to 1000 characters), one or two of the categories and a tag.
     */
    private JsonObject upGame(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        // the address upload handed out (on the image host at this server's port)
        String apk = String.valueOf(p.get("file_url")).replaceFirst("^http://image\\." + PortalServer.DOMAIN.replace(".", "\\.") + "(:\\d+)?/", "");
        if (!text(user, "user_id").equals(apkUploads.get(apk)) || empty(p.get("file_name"))) {
            return error(0, "请先上传资源");
        }
        String content = String.valueOf(p.get("content"));
        if (empty(p.get("content")) || content.length() < 5 || content.length() > 1000) {
            return error(0, "请输入“up主说”内容,字数在5-1000之间");
        }
        String[] cates = String.valueOf(p.get("cate")).split(",");
        boolean known = cates.length <= 2;
        for (String cate : cates) {
            boolean found = false;
            for (JsonElement e : seed.getAsJsonArray("up_cates")) {
                found |= text(e.getAsJsonObject(), "id").equals(cate);
            }
            known &= found;
        }
        if (!known) {
            return error(0, "请选择分类");
        }
        if (empty(p.get("tag"))) {
            return error(0, "请输入标签");
        }
        JsonObject sent = new JsonObject();
        sent.addProperty("user_id", text(user, "user_id"));
        for (String key : new String[] {"file_url", "file_name", "content", "cate", "tag", "imgs"}) {
            sent.addProperty(key, p.get(key));
        }
        // the icon uploaded (its path on the image host), by its address
        String icon = p.get("apk_icon");
        sent.addProperty("apk_icon", empty(icon) ? "" : icon.startsWith("http") ? icon : "http://image." + PortalServer.DOMAIN + "/" + icon);
        sent.addProperty("create_time", now());
        sentUploads.add(sent);
        return reply(1, "提交成功，等待审核", null);
    }

    /** An UP upload ("up_games") by its id, or null. */
    private JsonObject findUpload(String id) {
        for (JsonElement e : seed.getAsJsonArray("up_games")) {
            if (text(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** An UP user's uploads, newest first. */
    private List<JsonObject> uploadsOf(String upId) {
        List<JsonObject> uploads = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("up_games")) {
            if (text(e.getAsJsonObject(), "up_id").equals(upId)) {
                uploads.add(e.getAsJsonObject());
            }
        }
        uploads.sort(Comparator.comparingDouble((JsonObject g) -> num(g, "newstime")).reversed());
        return uploads;
    }

    /** An uploaded game with the day it went up (online_time). */
    private JsonObject datedUpload(JsonObject upload) {
        JsonObject game = upload.deepCopy();
        game.addProperty("online_time", Instant.ofEpochSecond((long) num(game, "newstime"))
                .atZone(ZoneId.systemDefault()).toLocalDate().toString());
        return game;
    }

    /** BeanGameList (list): the other games the UP of an uploaded game (game_id) uploaded, newest first, 10 a page. */
    private JsonObject upOwnerGames(Map<String, String> p) {
        JsonObject upload = findUpload(p.get("game_id"));
        if (upload == null) {
            return error(0, "游戏不存在");
        }
        List<JsonObject> games = new ArrayList<>();
        for (JsonObject other : uploadsOf(text(upload, "up_id"))) {
            if (other != upload) {
                games.add(datedUpload(other));
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", toArray(slice(games, page(p), 10)));
        return ok(data);
    }

    /** BeanGameList: the games a user (user_id) played, those whose download they started, latest first, 10 a page. */
    private JsonObject frequentGames(Map<String, String> p) {
        List<JsonObject> games = new ArrayList<>();
        for (String id : downloads.getOrDefault(String.valueOf(p.get("user_id")), List.of())) {
            JsonObject game = findGame(id, null);
            if (game != null && !games.contains(game)) {
                games.add(0, game);
            }
        }
        JsonObject data = new JsonObject();
        data.add("game_list", toArray(slice(games, page(p), 10)));
        return ok(data);
    }

    /** BeanUpLoader: the UPs the signed-in user follows, 10 a page. */
    private JsonObject focusedUps(Map<String, String> p) {
        JsonObject viewer = signedIn(p);
        if (viewer == null) {
            return error(-2, "请先登录");
        }
        List<JsonObject> ups = new ArrayList<>();
        for (String id : follows(text(viewer, "user_id"))) {
            if (userById(id) != null) {
                ups.add(upBean(userById(id)));
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", toArray(slice(ups, page(p), 10)));
        return ok(data);
    }

    /**
     * BeanGameList of an UP-resources tab: the games the UP creators uploaded (tab 1), newest
     * first, 10 a page.
     */
    private JsonObject upGames(Map<String, String> p) {
        if (!"1".equals(p.get("tab_id"))) {
            return error(0, "栏目不存在");
        }
        List<JsonObject> games = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("up_games")) {
            games.add(e.getAsJsonObject());
        }
        games.sort(Comparator.comparingDouble((JsonObject g) -> num(g, "newstime")).reversed());
        JsonObject data = new JsonObject();
        data.add("game_list", toArray(slice(games, page(p), 10)));
        return ok(data);
    }

    /** JBeanGameCateSimple: the categories and the size choices of the game lists. */
    private JsonObject cateAndSizes() {
        JsonArray cates = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("categories")) {
            JsonObject cate = new JsonObject();
            cate.addProperty("id", text(e.getAsJsonObject(), "id"));
            cate.addProperty("title", text(e.getAsJsonObject(), "title"));
            cates.add(cate);
        }
        JsonArray sizes = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("cate_sizes")) {
            JsonObject size = new JsonObject();
            size.addProperty("id", text(e.getAsJsonObject(), "id"));
            size.addProperty("title", text(e.getAsJsonObject(), "title"));
            sizes.add(size);
        }
        JsonObject data = new JsonObject();
        data.add("game_cate", cates);
        data.add("size_cate", sizes);
        data.add("theme_list", new JsonArray());
        data.add("class_list", classList());
        return ok(data);
    }

    /** The game classes as the game hall's tabs (BeanIdTitle). */
    private JsonArray classList() {
        JsonArray classes = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("classes")) {
            JsonObject item = new JsonObject();
            item.addProperty("id", text(e.getAsJsonObject(), "classid"));
            item.addProperty("title", text(e.getAsJsonObject(), "classname"));
            classes.add(item);
        }
        return classes;
    }

    /** JBeanGameCateNav: the classes of the game hall's class page. */
    private JsonObject classPage() {
        JsonObject data = new JsonObject();
        data.add("class_list", classList());
        return ok(data);
    }

    /**
     * JBeanGameCateNav: a class's themes, one per category that has games of the class (type 1, the
     * category id as old_id).
     */
    private JsonObject classThemes(String classId) {
        JsonObject rule = new JsonObject();
        rule.addProperty("classid", String.valueOf(classId));
        Set<String> cates = new HashSet<>();
        for (JsonObject game : games(rule)) {
            cates.add(text(game, "cate"));
        }
        JsonArray themes = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("categories")) {
            if (!cates.contains(text(e.getAsJsonObject(), "id"))) {
                continue;
            }
            JsonObject theme = new JsonObject();
            theme.addProperty("id", Integer.parseInt(text(e.getAsJsonObject(), "id")));
            theme.addProperty("old_id", text(e.getAsJsonObject(), "id"));
            theme.addProperty("title", text(e.getAsJsonObject(), "title"));
            theme.addProperty("type", 1);
            themes.add(theme);
        }
        JsonObject data = new JsonObject();
        data.add("cate_theme_list", themes);
        return ok(data);
    }

    /**
     * JBeanGameList: a page (10) of a class's games in the category "type" names, with "keyword"
     * in the title when given, the most downloaded first.
     */
    private JsonObject classGames(Map<String, String> p) {
        JsonObject rule = new JsonObject();
        rule.addProperty("classid", String.valueOf(p.get("classId")));
        if (!empty(p.get("type"))) {
            rule.addProperty("cate", p.get("type"));
        }
        rule.addProperty("sort", "totaldown");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject game : games(rule)) {
            if (empty(p.get("keyword")) || text(game, "title").contains(p.get("keyword"))) {
                found.add(game);
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", toArray(slice(found, page(p), 10)));
        return ok(data);
    }

    /**
     * JBeanGameList: a page of listRows of the games with a speed-up version, within the size
     * picked, the most downloaded first ("order" 1) or the newest (3).
     */
    private JsonObject speedUpGames(Map<String, String> p) {
        return idListedGames(p, "speedup_game_ids");
    }

    /** JBeanGameList: a page of the games whose ids the seed's list (key) holds, as sizedPage picks them. */
    private JsonObject idListedGames(Map<String, String> p, String key) {
        List<JsonObject> listed = new ArrayList<>();
        for (JsonObject game : games(new JsonObject())) {
            if (seed.getAsJsonArray(key).contains(game.get("id"))) {
                listed.add(game);
            }
        }
        return sizedPage(p, listed);
    }

    /** BeanToolbox: the tool kinds of the data (tool_cates), each with its games (game_list) in the data's order. */
    private JsonObject toolCates() {
        JsonArray cates = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("tool_cates")) {
            JsonArray tools = new JsonArray();
            for (JsonElement id : e.getAsJsonObject().getAsJsonArray("game_ids")) {
                for (JsonObject game : games(new JsonObject())) {
                    if (game.get("id").equals(id)) {
                        tools.add(game);
                    }
                }
            }
            JsonObject cate = new JsonObject();
            cate.addProperty("title", text(e.getAsJsonObject(), "title"));
            cate.add("game_list", tools);
            cates.add(cate);
        }
        return ok(cates);
    }

    /**
     * JBeanGameList: a page of the games of the class "classId", within the category ("type", by
     * id) or with the tag ("theme", by title) when one is given, as sizedPage picks them.
     */
    private JsonObject classListedGames(Map<String, String> p) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject game : games(new JsonObject())) {
            if ((empty(p.get("classId")) || "0".equals(p.get("classId")) || text(game, "classid").equals(p.get("classId")))
                    && (empty(p.get("type")) || "0".equals(p.get("type")) || text(game, "cate").equals(p.get("type")))
                    && (empty(p.get("theme")) || game.getAsJsonArray("type").contains(new JsonPrimitive(p.get("theme"))))) {
                found.add(game);
            }
        }
        return sizedPage(p, found);
    }

    /** JBeanGameList: a page of the UP uploads ("up_games"), as sizedPage picks them. */
    private JsonObject upUploads(Map<String, String> p) {
        List<JsonObject> uploads = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("up_games")) {
            uploads.add(e.getAsJsonObject());
        }
        return sizedPage(p, uploads);
    }

    /**
     * JBeanGameList: a page of listRows of the games in the size class "sizeId" names, newest
     * first for order 3, else most downloaded first.
     */
    private JsonObject sizedPage(Map<String, String> p, List<JsonObject> games) {
        String sort = "3".equals(p.get("order")) ? "newstime" : "totaldown";
        games.sort(Comparator.comparingDouble((JsonObject g) -> num(g, sort)).reversed());
        JsonObject size = null;
        for (JsonElement e : seed.getAsJsonArray("cate_sizes")) {
            if (text(e.getAsJsonObject(), "id").equals(p.get("sizeId"))) {
                size = e.getAsJsonObject();
            }
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject game : games) {
            double mb = sizeMb(text(game, "size_a_str"));
            if (size == null || (mb >= num(size, "min_mb") && (!size.has("max_mb") || mb < num(size, "max_mb")))) {
                found.add(game);
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", toArray(slice(found, page(p), Math.max(1, parseOr(p.get("listRows"), 20)))));
        return ok(data);
    }

    /** JBeanNewsDetail: the article with its text and the game it is about. */
    /**
     * The signed-in user's start of a mini game of "mini_games" (by app id or link): no QQ or WeChat
     * sign-in is bound to the portal's users, so both infos are empty.
     */
    private JsonObject miniGameLogin(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        for (JsonElement e : seed.getAsJsonArray("mini_games")) {
            JsonObject mini = e.getAsJsonObject();
            if (text(mini, "app_id").equals(p.get("app_id")) || text(mini, "link").equals(p.get("link"))) {
                JsonObject data = new JsonObject();
                data.addProperty("id", text(mini, "app_id"));
                data.addProperty("mem_id", text(user, "user_id"));
                data.addProperty("qq_info", "");
                data.addProperty("wechat_info", "");
                return ok(data);
            }
        }
        return error(0, "小游戏不存在");
    }

    // ------ cloud games: the cloud-hosting page (CloudOnHookActivity) and its devices ------

    /** Each user's cloud devices, as handed out; a device keeps the ids of the games it ran ("played"). */
    private final Map<String, List<JsonObject>> cloudDevices = new HashMap<>();
    private int cloudDeviceCount;

    /**
     * BeanCloudOnHook: the user's devices, whether one more can be had, and (whole, for "list") the
     * offer: the free trial for a user who never took one, the supported games and the texts.
     */
    private JsonObject cloudPage(Map<String, String> p, boolean whole) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        JsonObject cloud = seed.getAsJsonObject("cloud");
        List<JsonObject> devices = cloudDevices.getOrDefault(text(user, "user_id"), new ArrayList<>());
        JsonArray list = new JsonArray();
        for (JsonObject device : devices) {
            list.add(cloudDeviceJson(device));
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("available_devices", devices.size() < num(cloud, "max_devices") ? 1 : 0);
        if (whole) {
            boolean newUser = !cloudDevices.containsKey(text(user, "user_id"));
            data.addProperty("new_user", newUser);
            data.addProperty("free_time", newUser ? (int) num(cloud, "free_minutes") : 0);
            data.addProperty("btn_text", newUser ? "免费体验" + (int) num(cloud, "free_minutes") + "分钟" : "购买云设备");
            JsonArray games = new JsonArray();
            for (JsonElement id : cloud.getAsJsonArray("game_ids")) {
                games.add(findGame(id.getAsString(), null).deepCopy());
            }
            data.add("support_game", games);
            data.add("text", cloud.get("features").deepCopy());
            data.addProperty("count", devices.size());
            for (String key : new String[] {"text1", "text2", "pay_url", "quit_tip", "loading_tip"}) {
                data.addProperty(key, text(cloud, key));
            }
        }
        return ok(data);
    }

    /** The signed-in user's device named by "equip_id", or null. */
    private JsonObject cloudDeviceOf(Map<String, String> p) {
        JsonObject user = signedIn(p);
        for (JsonObject device : user == null ? new ArrayList<JsonObject>()
                : cloudDevices.getOrDefault(text(user, "user_id"), new ArrayList<>())) {
            if (text(device, "id").equals(p.get("equip_id"))) {
                return device;
            }
        }
        return null;
    }

    /**
     * A device as EquipmentBean: expire_code 2 once its time is up, 1 while it runs a game (the
     * start checks it is that game), else 0; the game it runs.
     */
    private JsonObject cloudDeviceJson(JsonObject device) {
        JsonObject bean = device.deepCopy();
        bean.remove("played");
        long left = (long) num(device, "expire_time") - now();
        bean.addProperty("expire_code", left <= 0 ? 2 : device.has("game") ? 1 : 0);
        bean.addProperty("expire_desc", left <= 0 ? "已过期" : "剩余" + (left + 59) / 60 + "分钟");
        return bean;
    }

    /** BeanCloudEquipment ("info" under data) or BeanCloudScreenshot (the device as data). */
    private JsonObject cloudDevice(Map<String, String> p, String under) {
        JsonObject device = cloudDeviceOf(p);
        if (device == null) {
            return signedIn(p) == null ? error(-2, "请先登录") : error(0, "云设备不存在");
        }
        if (under == null) {
            return ok(cloudDeviceJson(device));
        }
        JsonObject data = new JsonObject();
        data.add(under, cloudDeviceJson(device));
        return ok(data);
    }

    /** The free trial: one device for free_minutes, once per user. */
    private JsonObject cloudFreeDevice(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        if (cloudDevices.containsKey(text(user, "user_id"))) {
            return error(0, "您已领取过免费体验");
        }
        cloudDeviceCount++;
        JsonObject device = new JsonObject();
        device.addProperty("id", String.valueOf(cloudDeviceCount));
        device.addProperty("title", "云设备" + cloudDeviceCount);
        device.addProperty("mem_id", text(user, "user_id"));
        device.addProperty("expire_time", now()
                + (long) num(seed.getAsJsonObject("cloud"), "free_minutes") * 60);
        device.add("played", new JsonArray());
        List<JsonObject> devices = new ArrayList<>();
        devices.add(device);
        cloudDevices.put(text(user, "user_id"), devices);
        JsonObject reply = ok(null);
        reply.addProperty("msg", "领取成功");
        return reply;
    }

    private JsonObject renameCloudDevice(Map<String, String> p) {
        JsonObject device = cloudDeviceOf(p);
        if (device == null) {
            return signedIn(p) == null ? error(-2, "请先登录") : error(0, "云设备不存在");
        }
        if (empty(p.get("title")) || p.get("title").trim().isEmpty()) {
            return error(0, "请输入设备名称");
        }
        device.addProperty("title", p.get("title").trim());
        JsonObject reply = ok(null);
        reply.addProperty("msg", "设备名称修改成功");
        return reply;
    }

    /**
     * JBeanGameList: the games a device can run ("is_self" 0: the supported games) or has run (1),
     * with "keyword" in their titles, a page of listRows.
     */
    private JsonObject cloudGames(Map<String, String> p) {
        JsonArray ids = seed.getAsJsonObject("cloud").getAsJsonArray("game_ids");
        if ("1".equals(p.get("is_self"))) {
            JsonObject device = cloudDeviceOf(p);
            if (device == null) {
                return signedIn(p) == null ? error(-2, "请先登录") : error(0, "云设备不存在");
            }
            ids = device.getAsJsonArray("played");
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement id : ids) {
            JsonObject game = findGame(id.getAsString(), null);
            if (game != null && (empty(p.get("keyword")) || text(game, "title").contains(p.get("keyword")))) {
                found.add(game);
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", toArray(slice(found, page(p), Math.max(1, parseOr(p.get("listRows"), 10)))));
        return ok(data);
    }

    /**
     * What a device runs: appOperate puts the game "game_package_name" on it (and in what it ran),
     * outLine takes it off, uninstallApp removes "app_id" from what it ran (and off it, if it runs
     * that game).
     */
    private JsonObject cloudDeviceGame(String action, Map<String, String> p) {
        JsonObject device = cloudDeviceOf(p);
        if (device == null) {
            return signedIn(p) == null ? error(-2, "请先登录") : error(0, "云设备不存在");
        }
        String running = device.has("game") ? text(device.getAsJsonObject("game"), "id") : "";
        JsonObject reply = ok(null);
        switch (action) {
            case "appOperate": {
                JsonObject game = findGame(null, p.get("game_package_name"));
                if (game == null || !seed.getAsJsonObject("cloud").getAsJsonArray("game_ids").contains(game.get("id"))) {
                    return error(0, "该游戏暂不支持云挂机");
                }
                if (num(cloudDeviceJson(device), "expire_code") == 2) {
                    return error(0, "云设备已过期");
                }
                device.add("game", game.deepCopy());
                if (!device.getAsJsonArray("played").contains(game.get("id"))) {
                    device.getAsJsonArray("played").add(game.get("id"));
                }
                JsonObject data = new JsonObject();
                data.add("info", cloudDeviceJson(device));
                reply.add("data", data);
                break;
            }
            case "outLine":
                if (running.isEmpty()) {
                    return error(0, "云设备未托管游戏");
                }
                device.remove("game");
                reply.addProperty("msg", "已退出托管");
                break;
            default: // uninstallApp
                JsonElement id = new JsonPrimitive(String.valueOf(p.get("app_id")));
                if (!device.getAsJsonArray("played").remove(id)) {
                    return error(0, "云设备上没有该游戏");
                }
                if (running.equals(p.get("app_id"))) {
                    device.remove("game");
                }
                reply.addProperty("msg", "已移除");
        }
        return reply;
    }

    // ------ cloud games: the cloud-game home tab, a user's cloud-play time and its tasks ------

    /** Each user's cloud-play minutes won by tasks, and the state of each task (1 taken or signed, 2 rewarded). */
    private final Map<String, Integer> cloudPlayMinutes = new HashMap<>();
    private final Map<String, Map<String, Integer>> cloudTaskStates = new HashMap<>();

    /**
     * UpHomeSelectIndex of the cloud-game home tab: on its first page (paging 1) the sections of
     * "cloud" "index", each with the supported games and the PC games played in the cloud
     * ("detailid" 1) in its order; later pages have none.
     */
    private JsonObject cloudGameIndex(Map<String, String> p) {
        JsonArray sections = new JsonArray();
        if (parseOr(p.get("paging"), 1) == 1) {
            JsonObject cloud = seed.getAsJsonObject("cloud");
            for (JsonElement e : cloud.getAsJsonArray("index")) {
                JsonObject section = e.getAsJsonObject().deepCopy();
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject game : games(new JsonObject())) {
                    if (cloud.getAsJsonArray("game_ids").contains(game.get("id")) || num(game, "detailid") == 1) {
                        found.add(game);
                    }
                }
                String sort = text(section, "sort");
                found.sort(Comparator.comparingDouble((JsonObject game) -> num(game, sort)).reversed());
                section.remove("sort");
                section.add("game_list", toArray(found));
                sections.add(section);
            }
        }
        return ok(sections);
    }

    /** BeanHmyUserInfo: the user's cloud-play minutes, the free ones and those won by tasks. */
    private JsonObject cloudUserInfo(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        JsonObject data = new JsonObject();
        data.addProperty("id", text(user, "user_id"));
        data.addProperty("play_time", (int) num(seed.getAsJsonObject("cloud"), "play_minutes")
                + cloudPlayMinutes.getOrDefault(text(user, "user_id"), 0));
        data.addProperty("is_hmy_vip", false);
        return ok(data);
    }

    /** CloudTaskData: the tasks of the list "type" (1 earn, 2 play to earn) with the user's state of each. */
    private JsonObject cloudTasks(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        Map<String, Integer> states = cloudTaskStates.getOrDefault(text(user, "user_id"), new HashMap<>());
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonObject("cloud").getAsJsonArray("tasks")) {
            JsonObject task = e.getAsJsonObject();
            if (text(task, "list").equals(p.get("type"))) {
                JsonObject item = task.deepCopy();
                item.remove("list");
                item.addProperty("is_done", states.getOrDefault(text(task, "id"), 0));
                found.add(item);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("pc_task_rule", text(seed.getAsJsonObject("cloud"), "task_rule"));
        data.add("task_list", toArray(slice(found, page(p), Math.max(1, parseOr(p.get("listRows"), 20)))));
        return ok(data);
    }

    /**
     * A task's step: daySign signs in (the sign-in task, type 0, gives its minutes at once), take
     * takes a task "task_id" (type 1 or 2), reward gives a taken task's minutes.
     */
    private JsonObject cloudTaskStep(String step, Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        JsonObject task = null;
        for (JsonElement e : seed.getAsJsonObject("cloud").getAsJsonArray("tasks")) {
            JsonObject t = e.getAsJsonObject();
            if ("daySign".equals(step) ? num(t, "type") == 0 : text(t, "id").equals(p.get("task_id"))) {
                task = t;
            }
        }
        if (task == null) {
            return error(0, "任务不存在");
        }
        Map<String, Integer> states = cloudTaskStates.computeIfAbsent(text(user, "user_id"), id -> new HashMap<>());
        int state = states.getOrDefault(text(task, "id"), 0);
        int minutes = (int) num(task, "duration");
        JsonObject reply = ok(null);
        switch (step) {
            case "daySign":
                if (state != 0) {
                    return error(0, "今天已经签到过了");
                }
                states.put(text(task, "id"), 1);
                cloudPlayMinutes.merge(text(user, "user_id"), minutes, Integer::sum);
                reply.addProperty("msg", "签到成功，获得" + minutes + "分钟云玩时长");
                break;
            case "take":
                if (state != 0 || num(task, "type") == 0) {
                    return error(0, "任务已领取");
                }
                states.put(text(task, "id"), 1);
                reply.addProperty("msg", "任务已领取，完成后领取奖励");
                break;
            default: // reward
                if (state != 1 || num(task, "type") == 0) {
                    return error(0, state == 2 ? "奖励已领取" : "请先完成任务");
                }
                states.put(text(task, "id"), 2);
                cloudPlayMinutes.merge(text(user, "user_id"), minutes, Integer::sum);
                reply.addProperty("msg", "获得" + minutes + "分钟云玩时长");
        }
        return reply;
    }

    // ------ sandbox: the engine's add-on packages and a game's settings in it ------

    /**
     * BeanSandboxSdkInfo: the "sandbox_sdks" entry of that kind, for the package asked for (the ad
     * plugin names its own), downloaded from this stand-in.
     */
    private JsonObject sandboxSdk(String kind, String packageName, String host) {
        JsonObject info = seed.getAsJsonObject("sandbox_sdks").getAsJsonObject(kind).deepCopy();
        if (!empty(packageName)) {
            info.addProperty("package_name", packageName);
        }
        info.addProperty("down_url", "http://" + host + "/download/" + text(info, "package_name") + ".apk");
        JsonObject data = new JsonObject();
        data.add("info", info);
        return ok(data);
    }

    /** SGameInfo: the settings of a listed game ("game_package_name") in the sandbox: its class, no tools. */
    private JsonObject sandboxGameConfig(Map<String, String> p) {
        JsonObject game = findGame(null, p.get("game_package_name"));
        if (game == null) {
            return error(0, "游戏不存在");
        }
        JsonObject data = new JsonObject();
        data.addProperty("classid", (int) num(game, "classid"));
        data.add("tool_list", new JsonArray());
        return ok(data);
    }

    private JsonObject newsArticle(String id) {
        for (JsonElement e : seed.getAsJsonArray("news")) {
            JsonObject item = e.getAsJsonObject();
            if (text(item, "id").equals(id)) {
                JsonObject news = new JsonObject();
                news.addProperty("id", id);
                news.addProperty("title", text(item, "title"));
                news.addProperty("newstext", text(item, "content"));
                news.addProperty("newstime", (long) num(item, "newstime"));
                news.addProperty("writer", text(item, "writer"));
                news.addProperty("befrom", text(item, "befrom"));
                JsonObject game = findGame(text(item, "game_id"), null);
                if (game != null) {
                    news.add("game", game.deepCopy());
                }
                return ok(news);
            }
        }
        return error(0, "文章不存在");
    }

    /**
     * JBeanNewsList: a page of listRows of a game's articles (type 2), newest first, each with its
     * page's address on the host the app reached the stand-in by (newsPage), or of its rebate
     * activities (type 1, each with its page's address there: rebatePage), those running or with
     * isOverdue 1 those ended, each in its section by its
     * dates (time_type 1 长期活动: no end; 2 限时活动: an end), a running one applied for by the apply form
     * (apply_type 4, 申请), an ended one not (apply_type 1, 已结束).
     */
    private JsonObject gameNews(Map<String, String> p, String host) {
        List<JsonObject> found = new ArrayList<>();
        if ("1".equals(p.get("type"))) {
            long now = now();
            for (JsonElement e : seed.getAsJsonObject("rebates").getAsJsonArray("activities")) {
                JsonObject rebate = e.getAsJsonObject();
                boolean ended = rebateEnded(rebate, now);
                if (text(rebate, "game_id").equals(p.get("gameId")) && ended == "1".equals(p.get("isOverdue"))) {
                    JsonObject activity = rebate.deepCopy();
                    boolean longTerm = num(rebate, "activity_endtime") <= 0;
                    activity.addProperty("time_type", longTerm ? 1 : 2);
                    activity.addProperty("time_type_str", longTerm ? "长期活动" : "限时活动");
                    JsonObject apply = new JsonObject();
                    apply.addProperty("type", ended ? 1 : 4);
                    apply.addProperty("type_str", ended ? "已结束" : "申请");
                    if (!ended && num(rebate, "apply_type") == 2) {
                        // a reward claimed once the recharge reaches it (领取), then 已领取
                        JsonObject user = signedIn(p);
                        boolean claimed = user != null && rebateClaimed(user, text(rebate, "id"));
                        apply.addProperty("type", claimed ? 1 : 2);
                        apply.addProperty("type_str", claimed ? "已领取" : "领取");
                    }
                    activity.add("apply_type", apply);
                    activity.addProperty("titleurl", "http://" + host + "/rebate/" + text(rebate, "id") + ".html");
                    found.add(activity);
                }
            }
        } else {
            for (JsonElement e : seed.getAsJsonArray("news")) {
                JsonObject item = e.getAsJsonObject();
                if (text(item, "game_id").equals(p.get("gameId")) && text(item, "type").equals(p.get("type"))) {
                    JsonObject news = item.deepCopy();
                    news.remove("content");
                    news.addProperty("titleurl", "http://" + host + "/news/" + text(item, "id") + ".html");
                    found.add(news);
                }
            }
        }
        found.sort(Comparator.comparingDouble((JsonObject n) -> num(n, "newstime")).reversed());
        JsonObject data = new JsonObject();
        data.add("list", toArray(slice(found, page(p), Math.max(1, parseOr(p.get("listRows"), 10)))));
        return ok(data);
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

    // ------ gift codes ------

    /** User id and sub-account id of each code handed out, by code. */
    private final Map<String, String> claims = new HashMap<>();

    private JsonObject gift(String id) {
        for (JsonElement e : seed.getAsJsonArray("gifts")) {
            if (text(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject game(String id) {
        for (JsonElement e : seed.getAsJsonArray("games")) {
            if (text(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A gift as BeanCard reads it; remain is the share of codes not yet handed out, in percent. */
    private JsonObject card(JsonObject gift, String cardpass) {
        JsonArray codes = gift.getAsJsonArray("codes");
        int left = 0;
        for (JsonElement code : codes) {
            left += claims.containsKey(code.getAsString()) ? 0 : 1;
        }
        JsonObject card = new JsonObject();
        card.addProperty("id", text(gift, "id"));
        card.addProperty("game_id", text(gift, "game_id"));
        card.addProperty("title", text(gift, "title"));
        card.addProperty("classid", text(gift, "classid"));
        card.addProperty("class_name", text(gift, "class_name"));
        card.addProperty("cardbody", text(gift, "content"));
        card.addProperty("cardtext", text(gift, "cardtext"));
        card.addProperty("remain", codes.size() == 0 ? 0 : left * 100 / codes.size());
        card.addProperty("endtime", 4102444800L);
        JsonObject game = game(text(gift, "game_id"));
        if (game != null) {
            card.add("game", game.deepCopy());
            card.addProperty("titlepic", text(game, "titlepic"));
        }
        if (cardpass != null) {
            card.addProperty("cardpass", cardpass);
        }
        return card;
    }

    /** The gifts of the game, or all when no game is named. */
    private List<JsonObject> gameCards(String gameId) {
        List<JsonObject> cards = new ArrayList<>();
        for (JsonObject card : allCards()) {
            if (empty(gameId) || gameId.equals(text(card, "game_id"))) {
                cards.add(card);
            }
        }
        return cards;
    }

    private List<JsonObject> allCards() {
        List<JsonObject> cards = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("gifts")) {
            cards.add(card(e.getAsJsonObject(), null));
        }
        return cards;
    }

    /**
     * JBeanGitfCenter: the games that have gifts (their titles holding "keyword"), each with its
     * gifts' titles as card_content, a page of listRows.
     */
    private JsonObject giftCentre(Map<String, String> p) {
        Map<String, JsonObject> games = new LinkedHashMap<>();
        for (JsonElement e : seed.getAsJsonArray("gifts")) {
            JsonObject gift = e.getAsJsonObject();
            JsonObject game = game(text(gift, "game_id"));
            if (game == null || !empty(p.get("keyword")) && !text(game, "title").contains(p.get("keyword"))) {
                continue;
            }
            JsonObject row = games.computeIfAbsent(text(game, "id"), id -> game.deepCopy());
            String titles = row.has("card_content") ? text(row, "card_content") + "、" : "";
            row.addProperty("card_content", titles + text(gift, "title"));
        }
        JsonObject data = new JsonObject();
        data.add("list", toArray(slice(new ArrayList<>(games.values()), page(p), Math.max(1, parseOr(p.get("listRows"), 10)))));
        return ok(data);
    }

    /** Games of the gift sections' last one (全部礼包) sent per page. */
    private static final int GIFT_SECTION_PAGE = 2;

    /**
     * The games with gifts of a kind (class_name; all kinds when null), in the gift centre's order,
     * each a row as BeanGame reads it: its gifts of that kind as card_list (with the signed-in
     * user's code where they hold one) and their titles as card_content.
     */
    private List<JsonObject> giftGames(String kind, JsonObject user) {
        Map<String, JsonObject> games = new LinkedHashMap<>();
        for (JsonElement e : seed.getAsJsonArray("gifts")) {
            JsonObject gift = e.getAsJsonObject();
            JsonObject game = game(text(gift, "game_id"));
            if (game == null || kind != null && !kind.equals(text(gift, "class_name"))) {
                continue;
            }
            JsonObject row = games.computeIfAbsent(text(game, "id"), id -> game.deepCopy());
            String titles = row.has("card_content") ? text(row, "card_content") + "、" : "";
            row.addProperty("card_content", titles + text(gift, "title"));
            if (!row.has("card_list")) {
                row.add("card_list", new JsonArray());
            }
            String code = user == null ? "" : heldCode(user, gift);
            row.getAsJsonArray("card_list").add(card(gift, code.isEmpty() ? null : code));
        }
        return new ArrayList<>(games.values());
    }

    /**
     * UpHomeSelectIndex: the gift centre's games in sections (view_type 31), one per kind of gift,
     * then 全部礼包 (sp_more_id 2001) with its first page, whose next pages cwb/online_game/cardList
     * sends; FEED_PAGE sections a page.
     */
    private JsonObject giftSections(Map<String, String> p) {
        JsonObject user = signedIn(p);
        Set<String> kinds = new LinkedHashSet<>();
        for (JsonElement e : seed.getAsJsonArray("gifts")) {
            kinds.add(text(e.getAsJsonObject(), "class_name"));
        }
        List<JsonObject> sections = new ArrayList<>();
        for (String kind : kinds) {
            JsonObject section = new JsonObject();
            section.addProperty("id", "card_" + kind);
            section.addProperty("header_title", kind);
            section.add("card_list", toArray(giftGames(kind, user)));
            sections.add(section);
        }
        JsonObject all = new JsonObject();
        all.addProperty("id", "all");
        all.addProperty("header_title", "全部礼包");
        all.addProperty("sp_more_id", "2001");
        all.add("card_list", toArray(slice(giftGames(null, user), 1, GIFT_SECTION_PAGE)));
        sections.add(all);
        JsonArray page = new JsonArray();
        for (JsonObject section : slice(sections, page(p), FEED_PAGE)) {
            section.addProperty("view_type", 31);
            page.add(section);
        }
        return ok(page);
    }

    /** BeanGameList: a next page ("page" from 2) of the gift section 全部礼包 ("id" all); no other section pages. */
    private JsonObject giftSectionPage(Map<String, String> p) {
        if (!"all".equals(p.get("id"))) {
            return error(0, "专区不存在");
        }
        JsonObject data = new JsonObject();
        data.add("list", toArray(slice(giftGames(null, signedIn(p)), page(p), GIFT_SECTION_PAGE)));
        return ok(data);
    }

    /**
     * JBeanCardList: a page of the game's gifts, each with the signed-in user's code where they hold
     * one, and as trueCount the gifts the user can still take (none held, codes left).
     */
    private JsonObject gameCardPage(Map<String, String> p) {
        JsonObject user = signedIn(p);
        List<JsonObject> cards = new ArrayList<>();
        int takeable = 0;
        for (JsonElement e : seed.getAsJsonArray("gifts")) {
            JsonObject gift = e.getAsJsonObject();
            if (empty(p.get("gameId")) || p.get("gameId").equals(text(gift, "game_id"))) {
                String code = user == null ? "" : heldCode(user, gift);
                cards.add(card(gift, code.isEmpty() ? null : code));
                takeable += code.isEmpty() && freeCode(gift) != null ? 1 : 0;
            }
        }
        JsonObject reply = cardPage(cards, page(p), 10);
        reply.getAsJsonObject("data").addProperty("trueCount", takeable);
        return reply;
    }

    private static JsonObject cardPage(List<JsonObject> cards, int page, int size) {
        JsonObject data = new JsonObject();
        data.add("list", toArray(slice(cards, page, size)));
        return ok(data);
    }

    /** Sub-accounts users created here (api/xiaohao/create), after the data's. */
    private final List<JsonObject> createdXiaohao = new ArrayList<>();

    /**
     * JBeanXiaoHaoChooseAccount: a sub-account of the nickname created for the signed-in user in the
     * game, listed first among the user's sub-accounts of the game.
     */
    private JsonObject createXiaohao(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        if (game(String.valueOf(p.get("gameId"))) == null) {
            return error(0, "游戏不存在");
        }
        if (empty(p.get("nickname"))) {
            return error(0, "请输入小号名称");
        }
        int id = 0;
        for (JsonElement e : seed.getAsJsonArray("xiaohao")) {
            id = Math.max(id, (int) num(e.getAsJsonObject(), "id"));
        }
        for (JsonObject xh : createdXiaohao) {
            id = Math.max(id, (int) num(xh, "id"));
        }
        JsonObject xh = new JsonObject();
        xh.addProperty("id", id + 1);
        xh.addProperty("user_id", text(user, "user_id"));
        xh.addProperty("game_id", p.get("gameId"));
        xh.addProperty("xh_id", "xh" + (id + 1));
        xh.addProperty("nickname", p.get("nickname"));
        xh.addProperty("status", 1);
        xh.addProperty("rmb", "0.00");
        xh.addProperty("create_time", now());
        createdXiaohao.add(xh);
        List<JsonObject> list = xiaohao(user, p.get("gameId"));
        list.remove(xh);
        list.add(0, xh);
        JsonObject data = new JsonObject();
        data.add("list", toArray(list));
        return reply(1, "创建成功", data);
    }

    /** The sub-accounts of a user, in one game or in all when gameId is null. */
    private List<JsonObject> xiaohao(JsonObject user, String gameId) {
        List<JsonObject> list = new ArrayList<>();
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("xiaohao")) {
            all.add(e.getAsJsonObject());
        }
        all.addAll(createdXiaohao);
        for (JsonObject xh : all) {
            if (text(xh, "user_id").equals(text(user, "user_id")) && (gameId == null || text(xh, "game_id").equals(gameId))) {
                list.add(xh);
            }
        }
        return list;
    }

    /** The gifts of the games the user plays (has a sub-account in). */
    private JsonObject playedCards(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        List<JsonObject> cards = new ArrayList<>();
        for (JsonObject card : allCards()) {
            if (!xiaohao(user, text(card, "game_id")).isEmpty()) {
                cards.add(card);
            }
        }
        return cardPage(cards, page(p), 10);
    }

    private JsonObject xiaohaoForCard(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        JsonObject gift = gift(String.valueOf(p.get("cardId")));
        if (gift == null) {
            return error(0, "礼包不存在");
        }
        JsonObject data = new JsonObject();
        data.add("list", toArray(xiaohao(user, text(gift, "game_id"))));
        return ok(data);
    }

    /** Hands the sub-account its code of the gift: the one it already has, else the next free one. */
    private JsonObject takeCard(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        JsonObject gift = gift(String.valueOf(p.get("cardId")));
        if (gift == null) {
            return error(0, "礼包不存在");
        }
        if ("0".equals(p.get("xhId")) && welfare648Of(gift) != null) {
            return take648Card(user, gift);
        }
        boolean ownAccount = false;
        for (JsonObject xh : xiaohao(user, text(gift, "game_id"))) {
            ownAccount |= text(xh, "id").equals(p.get("xhId"));
        }
        if (!ownAccount) {
            return error(0, "请选择游戏小号");
        }
        String holder = text(user, "user_id") + "/" + p.get("xhId");
        String free = null;
        for (JsonElement e : gift.getAsJsonArray("codes")) {
            String code = e.getAsString();
            if (holder.equals(claims.get(code))) {
                return reply(1, "您已领取过该礼包", card(gift, code));
            }
            if (free == null && !claims.containsKey(code)) {
                free = code;
            }
        }
        if (free == null) {
            return error(0, "礼包已领完");
        }
        claims.put(free, holder);
        return reply(1, "领取成功", card(gift, free));
    }

    /**
     * JBeanAllGet: takes for the sub-account (xhId) each gift of the game the user can still take (holds
     * no code of, codes left), each as api/card/get does; getCount is how many were taken.
     */
    private JsonObject takeGameCards(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        int taken = 0;
        JsonObject refused = error(0, "暂无可领取的礼包");
        for (JsonElement e : seed.getAsJsonArray("gifts")) {
            JsonObject gift = e.getAsJsonObject();
            if (text(gift, "game_id").equals(p.get("gameId")) && heldCode(user, gift).isEmpty() && freeCode(gift) != null) {
                Map<String, String> one = new HashMap<>(p);
                one.put("cardId", text(gift, "id"));
                JsonObject reply = takeCard(one);
                if (reply.get("code").getAsInt() == 1) {
                    taken++;
                } else {
                    refused = reply;
                }
            }
        }
        if (taken == 0) {
            return refused;
        }
        JsonObject data = new JsonObject();
        data.addProperty("getCount", taken);
        data.addProperty("successCount", taken);
        data.addProperty("conditionCount", 0);
        return reply(1, "领取成功", data);
    }

    /** The 648 welfare whose game page card (card648_info) is this gift, its first gift; else null. */
    private JsonObject welfare648Of(JsonObject gift) {
        for (JsonElement e : seed.getAsJsonArray("welfare648")) {
            JsonArray gifts = e.getAsJsonObject().getAsJsonArray("gifts");
            if (!gifts.isEmpty() && gifts.get(0).getAsString().equals(text(gift, "id"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The game page's 648 claim (no sub-account): the user's code of the game's 648 gift, once per user;
     * taken here or on the 648 welfare page (take648) counts as taken for both.
     */
    private JsonObject take648Card(JsonObject user, JsonObject gift) {
        String gameId = text(welfare648Of(gift), "game_id");
        if (took648(gameId, user)) {
            return error(0, "您已领取过该福利");
        }
        String free = freeCode(gift);
        if (free == null) {
            return error(0, "礼包已领完");
        }
        mark648(gameId, user);
        claims.put(free, text(user, "user_id") + "/0");
        return reply(1, "领取成功", card(gift, free));
    }

    /** The gift's first code that nobody holds, or null. */
    private String freeCode(JsonObject gift) {
        for (JsonElement e : gift.getAsJsonArray("codes")) {
            if (!claims.containsKey(e.getAsString())) {
                return e.getAsString();
            }
        }
        return null;
    }

    /** The user's code of the gift (held by any of their sub-accounts), or "". */
    private String heldCode(JsonObject user, JsonObject gift) {
        for (JsonElement e : gift.getAsJsonArray("codes")) {
            String holder = claims.get(e.getAsString());
            if (holder != null && holder.startsWith(text(user, "user_id") + "/")) {
                return e.getAsString();
            }
        }
        return "";
    }

    /**
     * The codes handed to the user's sub-accounts, of gifts whose title has the name searched for:
     * those deleted (in the recycle bin) for isDel 1, the others else; each by its code (belong_id).
     */
    private JsonObject myCards(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        List<JsonObject> cards = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("gifts")) {
            JsonObject gift = e.getAsJsonObject();
            for (JsonElement code : gift.getAsJsonArray("codes")) {
                String holder = claims.get(code.getAsString());
                if (holder != null && holder.startsWith(text(user, "user_id") + "/")
                        && recycledCards.contains(code.getAsString()) == "1".equals(p.get("isDel"))
                        && (empty(p.get("name")) || text(gift, "title").contains(p.get("name")))) {
                    JsonObject card = card(gift, code.getAsString());
                    card.addProperty("belong_id", code.getAsString());
                    JsonObject game = game(text(gift, "game_id"));
                    card.addProperty("game_title", game == null ? "" : text(game, "title"));
                    cards.add(card);
                }
            }
        }
        return cardPage(cards, page(p), 20);
    }

    /** The codes their holders deleted from 我的礼包. */
    private final Set<String> recycledCards = new HashSet<>();

    /** A code the user holds (belong_id "id") leaves 我的礼包 for its recycle bin. */
    private JsonObject recycleCard(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        String holder = claims.get(String.valueOf(p.get("id")));
        if (holder == null || !holder.startsWith(text(user, "user_id") + "/") || recycledCards.contains(p.get("id"))) {
            return error(0, "礼包不存在");
        }
        recycledCards.add(p.get("id"));
        return reply(1, "删除成功", null);
    }

    private static JsonObject reply(int code, String msg, JsonElement data) {
        JsonObject reply = ok(data);
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        return reply;
    }

    // ------ daily check-in ------

    /** The days (yyyy-MM-dd, this machine's calendar) each user id signed in on. */
    private final Map<String, TreeSet<String>> clockIns = new HashMap<>();

    /** The days (yyyy-MM-dd) each user id made up with a month's free make-ups (补签). */
    private final Map<String, TreeSet<String>> freeRepairs = new HashMap<>();

    /** The sign-in boxes opened ("user id/yyyy-MM/days"). */
    private final Set<String> goldBoxesOpened = new HashSet<>();

    /** BeanSignIn: the games' sign-in calendars running now, each with its game, 10 a page. */
    private JsonObject gameSignIns(Map<String, String> p) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("game_sign_ins")) {
            JsonObject calendar = e.getAsJsonObject().deepCopy();
            JsonObject game = game(text(calendar, "game_id"));
            if (game == null || !running(calendar)) {
                continue;
            }
            calendar.addProperty("game_title", text(game, "title"));
            calendar.addProperty("game_subtitle", text(game, "yxftitle"));
            calendar.addProperty("game_titlepic", text(game, "titlepic"));
            calendar.addProperty("game_classid", text(game, "classid"));
            found.add(calendar);
        }
        JsonObject data = new JsonObject();
        data.add("list", toArray(slice(found, page(p), 10)));
        return ok(data);
    }

    /** The days (yyyy-MM-dd) each user id signed in on each calendar ("user id/calendar id"), by logging into its game. */
    private final Map<String, TreeSet<String>> gameSigns = new HashMap<>();

    /** The calendar prizes taken ("user id/prize id/type"). */
    private final Set<String> signPrizesTaken = new HashSet<>();

    /** The running calendar of a game, or null. */
    private JsonObject gameSignIn(String gameId) {
        for (JsonElement e : seed.getAsJsonArray("game_sign_ins")) {
            JsonObject calendar = e.getAsJsonObject();
            if (text(calendar, "game_id").equals(gameId) && running(calendar)) {
                return calendar;
            }
        }
        return null;
    }

    /** Whether the sign-in calendar runs now (between its start and end times). */
    private static boolean running(JsonObject calendar) {
        long now = now();
        return num(calendar, "start_time") <= now && num(calendar, "end_time") >= now;
    }

    /**
     * The game's own server signs the user in for today on its running calendar when they log into
     * the game (the app only launches it); false when there is no such calendar or today is signed.
     */
    synchronized boolean logIntoGame(String account, String gameId) {
        JsonObject user = findUser(account);
        JsonObject calendar = gameSignIn(gameId);
        return user != null && calendar != null && gameSigns.computeIfAbsent(text(user, "user_id") + "/" + text(calendar, "id"),
                k -> new TreeSet<>()).add(today().toString());
    }

    /**
     * GameSignInHomeData: a game's running calendar (act_info), its game, the user's signed days
     * (sign_in_log) and count, and its prizes by the days they need: 0 not reached, 2 to take, 1 taken.
     */
    private JsonObject gameSignInHome(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        JsonObject calendar = gameSignIn(p.get("game_id"));
        JsonObject game = game(String.valueOf(p.get("game_id")));
        if (calendar == null || game == null) {
            return error(0, "该游戏暂无签到活动");
        }
        TreeSet<String> days = gameSigns.getOrDefault(text(user, "user_id") + "/" + text(calendar, "id"), new TreeSet<>());
        JsonArray log = new JsonArray();
        for (String day : days) {
            JsonObject signed = new JsonObject();
            signed.addProperty("si_id", calendar.get("id").getAsInt());
            signed.addProperty("day", day);
            signed.addProperty("is_repair", 0);
            log.add(signed);
        }
        JsonArray prizes = new JsonArray();
        for (JsonElement e : calendar.getAsJsonArray("prizes")) {
            JsonObject prize = e.getAsJsonObject().deepCopy();
            String taken = text(user, "user_id") + "/" + text(prize, "id") + "/";
            int status = days.size() < prize.get("day").getAsInt() ? 0 : signPrizesTaken.contains(taken + 0) ? 1 : 2;
            int vipStatus = status == 0 ? 0 : signPrizesTaken.contains(taken + 1) ? 1 : 2;
            prize.addProperty("si_id", calendar.get("id").getAsInt());
            prize.addProperty("status", status);
            prize.addProperty("button_text", status == 0 ? "未达成" : status == 1 ? "已领取" : "领取");
            prize.addProperty("vip_status", vipStatus);
            prize.addProperty("vip_button_text", vipStatus == 0 ? "未达成" : vipStatus == 1 ? "已领取" : "领取");
            prizes.add(prize);
        }
        JsonObject info = game.deepCopy();
        info.addProperty("main_title", text(game, "title"));
        info.addProperty("subtitle", text(game, "yxftitle"));
        JsonObject data = new JsonObject();
        data.addProperty("head_desc", "已累计签到" + days.size() + "天");
        data.addProperty("rule_desc", text(calendar, "rule"));
        data.addProperty("bqcs", calendar.get("repair_num").getAsInt());
        data.add("game_info", info);
        data.add("act_info", calendar);
        data.add("sign_in_log", log);
        data.add("prize_info", prizes);
        return ok(data);
    }

    /**
     * A prize of a game's running calendar taken (type 0, or 1 the SVIP one): its gold goes to the
     * user, once, when the days are reached. A prize of a calendar that isn't running is none.
     */
    private JsonObject gameSignInPrize(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        for (JsonElement c : seed.getAsJsonArray("game_sign_ins")) {
            JsonObject calendar = c.getAsJsonObject();
            if (calendar != gameSignIn(text(calendar, "game_id"))) {
                continue;
            }
            for (JsonElement e : calendar.getAsJsonArray("prizes")) {
                JsonObject prize = e.getAsJsonObject();
                if (!text(prize, "id").equals(p.get("id"))) {
                    continue;
                }
                boolean vip = !"0".equals(p.get("type"));
                if (gameSigns.getOrDefault(text(user, "user_id") + "/" + text(calendar, "id"), new TreeSet<>()).size()
                        < prize.get("day").getAsInt()) {
                    return error(0, "累计签到" + text(prize, "day") + "天后可领取");
                }
                if (vip && !(user.has("is_svip") && user.get("is_svip").getAsBoolean())) {
                    return error(0, "开通SVIP后可领取");
                }
                if (!signPrizesTaken.add(text(user, "user_id") + "/" + text(prize, "id") + "/" + (vip ? 1 : 0))) {
                    return error(0, "奖励已领取");
                }
                user.addProperty("gold", (int) num(user, "gold") + prize.get(vip ? "vip_other_prize" : "gold").getAsInt());
                return reply(1, "领取成功", null);
            }
        }
        return error(0, "奖励不存在");
    }

    /** The stand-in's today: the day a test sets as portal.today (yyyy-MM-dd), else this machine's. */
    private static LocalDate today() {
        String set = System.getProperty("portal.today");
        return set == null ? LocalDate.now() : LocalDate.parse(set);
    }

    /** The stand-in's now in seconds: its today (portal.today) at this machine's time of day. */
    static long now() {
        return System.getProperty("portal.today") == null ? System.currentTimeMillis() / 1000
                : today().atTime(LocalTime.now()).atZone(ZoneId.systemDefault()).toEpochSecond();
    }

    private JsonObject clockInInfo(Map<String, String> p) {
        JsonObject user = signedIn(p);
        return user == null ? error(-2, "请先登录") : ok(clockInData(user));
    }

    /** This month's signed days ("dd"), the unbroken run up to today or yesterday, the rules' texts. */
    private JsonObject clockInData(JsonObject user) {
        JsonObject rules = seed.getAsJsonObject("clock_in");
        LocalDate today = today();
        TreeSet<String> days = clockIns.computeIfAbsent(text(user, "user_id"), u -> new TreeSet<>());
        JsonArray month = new JsonArray();
        for (String day : days) {
            if (day.startsWith(today.toString().substring(0, 8))) {
                month.add(day.substring(8));
            }
        }
        LocalDate d = days.contains(today.toString()) ? today : today.minusDays(1);
        int run = 0;
        while (days.contains(d.toString())) {
            run++;
            d = d.minusDays(1);
        }
        // the month's days before today not signed, each to make up
        JsonArray missed = new JsonArray();
        for (LocalDate day = today.withDayOfMonth(1); day.isBefore(today); day = day.plusDays(1)) {
            if (!days.contains(day.toString())) {
                missed.add(day.toString().substring(8));
            }
        }
        // the month's boxes: 0 while the days signed in the month fall short of a box's, 1 to open, 2 opened
        JsonArray boxes = new JsonArray();
        for (JsonElement e : rules.getAsJsonArray("gold_boxes")) {
            int need = e.getAsJsonObject().get("days").getAsInt();
            JsonObject box = new JsonObject();
            box.addProperty("box_num", need);
            box.addProperty("title", "签到" + need + "天");
            box.addProperty("gold", e.getAsJsonObject().get("gold").getAsInt());
            box.addProperty("gold_text", e.getAsJsonObject().get("gold").getAsInt() + "金币");
            box.addProperty("type", "gold");
            box.addProperty("state", month.size() < need ? 0
                    : goldBoxesOpened.contains(text(user, "user_id") + "/" + today.toString().substring(0, 7) + "/" + need) ? 2 : 1);
            boxes.add(box);
        }
        JsonObject data = new JsonObject();
        data.add("clock_in_date", month);
        data.add("repair_date", missed);
        data.add("gold_box_list", boxes);
        data.addProperty("continuous_day", run);
        data.addProperty("surplus_repair_num", surplusRepairs(user));
        data.addProperty("isSvip", user.has("is_svip") && user.get("is_svip").getAsBoolean());
        data.addProperty("gold", (int) num(user, "gold"));
        data.addProperty("text1", text(rules, "rule"));
        return data;
    }

    /** Today's sign-in: the day's gold (more for SVIP) goes to the user, once a day. */
    private JsonObject clockIn(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        JsonObject rules = seed.getAsJsonObject("clock_in");
        if (!clockIns.computeIfAbsent(text(user, "user_id"), u -> new TreeSet<>())
                .add(today().toString())) {
            return error(0, "今日已签到");
        }
        boolean svip = user.has("is_svip") && user.get("is_svip").getAsBoolean();
        int reward = rules.get(svip ? "svip_gold" : "gold").getAsInt();
        user.addProperty("gold", (int) num(user, "gold") + reward);
        JsonObject data = clockInData(user);
        // the reward in words, as the success dialog shows it; ClockInActivity stores a plain
        // number here as the user's gold, which data.gold above already is
        JsonObject info = new JsonObject();
        info.addProperty("gold", reward + "金币");
        info.addProperty("svip_gold", rules.get("svip_gold").getAsInt() + "金币");
        data.add("reward_info", info);
        return reply(1, "签到成功", data);
    }

    /** The free make-ups left to the user this month. */
    private int surplusRepairs(JsonObject user) {
        String month = today().toString().substring(0, 8);
        return Math.max(0, seed.getAsJsonObject("clock_in").get("repair_num").getAsInt()
                - (int) freeRepairs.getOrDefault(text(user, "user_id"), new TreeSet<>()).stream().filter(d -> d.startsWith(month)).count());
    }

    /**
     * A missed day of this month before today ("signDate", y-M-d) signed late for the day's gold: with
     * one of the month's free make-ups (repairSign; when none is left, repair_state 0 says what is
     * wanting: SVIP, or for an SVIP user gold, spent by repairDeductGold), or with gold
     * (repairDeductGold, SVIP only: code -14 otherwise).
     */
    private JsonObject repairSign(Map<String, String> p, boolean withGold) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        LocalDate today = today();
        LocalDate day;
        try {
            String[] ymd = String.valueOf(p.get("signDate")).split("-");
            day = LocalDate.of(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]), Integer.parseInt(ymd[2]));
        } catch (RuntimeException e) {
            return error(0, "请选择补签日期");
        }
        TreeSet<String> days = clockIns.computeIfAbsent(text(user, "user_id"), u -> new TreeSet<>());
        if (!day.isBefore(today) || day.getMonthValue() != today.getMonthValue() || day.getYear() != today.getYear()
                || days.contains(day.toString())) {
            return error(0, "该日期无需补签");
        }
        JsonObject rules = seed.getAsJsonObject("clock_in");
        boolean svip = user.has("is_svip") && user.get("is_svip").getAsBoolean();
        int cost = rules.get("repair_gold").getAsInt();
        JsonObject data = new JsonObject();
        if (withGold) {
            if (!svip) {
                return error(-14, "开通SVIP后可用金币补签");
            }
            if (num(user, "gold") < cost) {
                return error(0, "金币不足，补签需要" + cost + "金币");
            }
            user.addProperty("gold", (int) num(user, "gold") - cost);
        } else if (surplusRepairs(user) == 0) {
            data.addProperty("repair_state", 0);
            data.addProperty("repair_type", svip ? "gold" : "svip");
            return reply(1, svip ? "本月免费补签次数已用完，可消耗" + cost + "金币补签" : "本月补签次数已用完，开通SVIP可用金币补签", data);
        } else {
            freeRepairs.computeIfAbsent(text(user, "user_id"), u -> new TreeSet<>()).add(day.toString());
        }
        days.add(day.toString());
        int reward = rules.get(svip ? "svip_gold" : "gold").getAsInt();
        user.addProperty("gold", (int) num(user, "gold") + reward);
        data.addProperty("repair_state", 1);
        data.addProperty("gold_num", reward + "金币");
        return reply(1, "补签成功", data);
    }

    /**
     * JBeanClockInHelpOrGold: a box of the month (box_num, the days it needs) opened once the days
     * signed in the month reach it, its gold to the user, once a month; short of its days, the days
     * still wanting (pop).
     */
    private JsonObject openGoldBox(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        JsonObject data = clockInData(user);
        int signed = data.getAsJsonArray("clock_in_date").size();
        for (JsonElement e : data.getAsJsonArray("gold_box_list")) {
            JsonObject box = e.getAsJsonObject();
            if (!text(box, "box_num").equals(p.get("box_num"))) {
                continue;
            }
            JsonObject opened = new JsonObject();
            opened.addProperty("isSvip", data.get("isSvip").getAsBoolean());
            int need = box.get("box_num").getAsInt();
            if (signed < need) {
                JsonObject pop = new JsonObject();
                pop.addProperty("diff_day", String.valueOf(need - signed));
                pop.addProperty("next_box_text", "本月再签到" + (need - signed) + "天即可开启");
                opened.add("pop", pop);
                return ok(opened);
            }
            if (!goldBoxesOpened.add(text(user, "user_id") + "/" + today().toString().substring(0, 7) + "/" + need)) {
                return error(0, "宝箱已开启");
            }
            int gold = box.get("gold").getAsInt();
            user.addProperty("gold", (int) num(user, "gold") + gold);
            opened.addProperty("gold", String.valueOf(gold));
            JsonObject point = new JsonObject();
            point.addProperty("rule_name", "签到宝箱");
            point.addProperty("text", "金币+");
            point.addProperty("num", gold);
            JsonArray points = new JsonArray();
            points.add(point);
            JsonObject reply = reply(1, "开启成功", opened);
            reply.add("points", points);
            return reply;
        }
        return error(0, "宝箱不存在");
    }

    // ------ gold coins ------

    /**
     * The gold tab's red dots: today's sign-in not yet done (daily), the security question or
     * real name not yet given (newcomer), a badge not yet won (achievement).
     */
    private JsonObject goldTasks(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        boolean badgeLeft = false;
        for (JsonElement e : seed.getAsJsonArray("badges")) {
            for (JsonElement b : e.getAsJsonObject().getAsJsonArray("list")) {
                badgeLeft |= progress(user, text(e.getAsJsonObject(), "key")) < b.getAsJsonObject().get("goal").getAsInt();
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("daily_task", !clockIns.getOrDefault(text(user, "user_id"), new TreeSet<>())
                .contains(today().toString()));
        data.addProperty("newcomer_task", empty(text(user, "question_1")) || num(user.getAsJsonObject("ex"), "auth_status") == 0);
        data.addProperty("achievement_task", badgeLeft);
        return ok(data);
    }

    /** The gold the user got today: today's sign-in reward. */
    private JsonObject dayGold(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        boolean svip = user.has("is_svip") && user.get("is_svip").getAsBoolean();
        boolean signed = clockIns.getOrDefault(text(user, "user_id"), new TreeSet<>())
                .contains(today().toString());
        JsonObject data = new JsonObject();
        data.addProperty("total_day_gold", String.valueOf(signed ? seed.getAsJsonObject("clock_in").get(svip ? "svip_gold" : "gold").getAsInt() : 0));
        return ok(data);
    }

    // ------ gold shop ------

    /** Goods ids each user id has exchanged gold for. */
    private final Map<String, Set<String>> exchanged = new HashMap<>();

    /**
     * The batches of goods with each one's state for the caller: 1 can be exchanged, 2 none left,
     * 3 already exchanged by this user (anyone signed out sees 1 where stock is left).
     */
    private JsonObject goldShop(Map<String, String> p) {
        JsonObject user = signedIn(p);
        JsonObject shop = seed.getAsJsonObject("gold_exchange");
        Set<String> mine = user == null ? Collections.emptySet()
                : exchanged.getOrDefault(text(user, "user_id"), Collections.emptySet());
        JsonArray list = new JsonArray();
        for (JsonElement e : shop.getAsJsonArray("batches")) {
            JsonObject batch = e.getAsJsonObject().deepCopy();
            for (JsonElement g : batch.getAsJsonArray("info")) {
                JsonObject goods = g.getAsJsonObject();
                goods.addProperty("ex_status", mine.contains(text(goods, "id")) ? 3 : num(goods, "rest_num") > 0 ? 1 : 2);
            }
            list.add(batch);
        }
        JsonObject data = new JsonObject();
        data.addProperty("text", text(shop, "text"));
        data.addProperty("gold", user == null ? "" : String.valueOf((int) num(user, "gold")));
        data.add("list", list);
        return ok(data);
    }

    /** Exchanges the user's gold for one of the goods; type -1 answers that the gold is short. */
    private JsonObject goldExchange(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        JsonObject goods = null;
        for (JsonElement e : seed.getAsJsonObject("gold_exchange").getAsJsonArray("batches")) {
            for (JsonElement g : e.getAsJsonObject().getAsJsonArray("info")) {
                if (text(g.getAsJsonObject(), "id").equals(p.get("ex_info_id"))) {
                    goods = g.getAsJsonObject();
                }
            }
        }
        if (goods == null) {
            return error(0, "兑换物品不存在");
        }
        Set<String> mine = exchanged.computeIfAbsent(text(user, "user_id"), u -> new HashSet<>());
        if (mine.contains(text(goods, "id"))) {
            return error(0, "您已兑换过");
        }
        if (num(goods, "rest_num") <= 0) {
            return error(0, "来晚了，已兑完");
        }
        JsonObject data = new JsonObject();
        data.addProperty("goods_name", text(goods, "goods_name"));
        int cost = (int) num(goods, "use_gold_num");
        if (num(user, "gold") < cost) {
            data.addProperty("type", -1);
            return ok(data);
        }
        user.addProperty("gold", (int) num(user, "gold") - cost);
        goods.addProperty("rest_num", (int) num(goods, "rest_num") - 1);
        mine.add(text(goods, "id"));
        data.addProperty("type", (int) num(goods, "type"));
        return reply(1, "兑换成功", data);
    }

    // ------ coupons ------

    /** Coupon ids each sub-account ("userId/xhId") has taken. */
    private final Map<String, Set<String>> takenCoupons = new HashMap<>();
    /** Times each coupon id has been taken. */
    private final Map<String, Integer> couponTakes = new HashMap<>();
    /** When each coupon was taken ("userId/xhId#couponId", seconds). */
    private final Map<String, Long> couponTakenAt = new HashMap<>();

    private JsonObject xiaohaoForGame(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        JsonObject data = new JsonObject();
        data.add("list", toArray(xiaohao(user, String.valueOf(p.get("gameId")))));
        return ok(data);
    }

    /** A game's coupons and the ones for every game ("game_id" 0). */
    private List<JsonObject> couponsOf(String gameId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("coupons")) {
            JsonObject coupon = e.getAsJsonObject();
            if (text(coupon, "game_id").equals(gameId) || text(coupon, "game_id").equals("0")) {
                list.add(coupon);
            }
        }
        return list;
    }

    /** The game's coupons, each marked taken for the chosen sub-account, with the share left. */
    private JsonObject gameCoupons(Map<String, String> p) {
        JsonObject user = signedIn(p);
        Set<String> taken = user == null ? Collections.emptySet()
                : takenCoupons.getOrDefault(text(user, "user_id") + "/" + p.get("xhId"), Collections.emptySet());
        JsonArray list = new JsonArray();
        for (JsonObject coupon : couponsOf(String.valueOf(p.get("gameId")))) {
            JsonObject view = coupon.deepCopy();
            int total = (int) num(coupon, "total");
            int left = total - couponTakes.getOrDefault(text(coupon, "id"), 0);
            view.addProperty("take_status", taken.contains(text(coupon, "id")));
            // its period: the days it holds once taken, and until when for the sub-account that took it
            view.addProperty("period", (int) num(coupon, "valid_days"));
            view.addProperty("period_title", "领取后" + (int) num(coupon, "valid_days") + "天内有效");
            Long takenAt = user == null ? null : couponTakenAt.get(text(user, "user_id") + "/" + p.get("xhId") + "#" + text(coupon, "id"));
            if (takenAt != null) {
                view.addProperty("expire_time_text", couponExpiry(coupon, takenAt));
            }
            // a coupon of every game is taken, from this list, for this game's sub-accounts
            view.addProperty("game_id", String.valueOf(p.get("gameId")));
            view.addProperty("remain", left);
            view.addProperty("remain_percent", total == 0 ? 0 : left * 100 / total);
            list.add(view);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return ok(data);
    }

    /** Takes, for the user's sub-account in the game, each of its coupons not yet taken and not run out. */
    private JsonObject takeGameCoupons(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        String gameId = String.valueOf(p.get("gameId"));
        boolean own = false;
        for (JsonObject xh : xiaohao(user, gameId)) {
            own |= text(xh, "id").equals(p.get("xhId"));
        }
        if (!own) {
            return error(0, "请先选择小号");
        }
        Set<String> taken = takenCoupons.computeIfAbsent(text(user, "user_id") + "/" + p.get("xhId"), k -> new HashSet<>());
        int count = 0;
        for (JsonObject coupon : couponsOf(gameId)) {
            String id = text(coupon, "id");
            if (!taken.contains(id) && couponTakes.getOrDefault(id, 0) < num(coupon, "total")) {
                giveCoupon(text(user, "user_id") + "/" + p.get("xhId"), id, now());
                count++;
            }
        }
        return count == 0 ? error(0, "暂无可领取的代金券") : reply(1, "成功领取" + count + "张代金券", null);
    }

    /** A coupon taken for its holder (user/sub-account): held by them from now, counted among its takes. */
    private void giveCoupon(String holder, String couponId, long now) {
        takenCoupons.computeIfAbsent(holder, k -> new HashSet<>()).add(couponId);
        couponTakes.merge(couponId, 1, Integer::sum);
        couponTakenAt.put(holder + "#" + couponId, now);
    }

    /** The games with coupons of their own, with how many and their sum (type 0: game coupons; SVIP coupons are none). */
    private JsonObject couponCentre(Map<String, String> p) {
        List<JsonObject> list = new ArrayList<>();
        if ("0".equals(p.get("type"))) {
            for (JsonElement e : seed.getAsJsonArray("games")) {
                JsonObject game = e.getAsJsonObject();
                int count = 0;
                double sum = 0;
                for (JsonElement c : seed.getAsJsonArray("coupons")) {
                    if (text(c.getAsJsonObject(), "game_id").equals(text(game, "id"))) {
                        count++;
                        sum += num(c.getAsJsonObject(), "money");
                    }
                }
                if (count > 0) {
                    JsonObject info = new JsonObject();
                    info.addProperty("count", count);
                    info.addProperty("sum_money", String.valueOf((int) sum));
                    JsonObject item = new JsonObject();
                    item.add("game_info", game.deepCopy());
                    item.add("coupon_info", info);
                    list.add(item);
                }
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", toArray(slice(list, page(p), Math.max(1, parseOr(p.get("listRows"), 20)))));
        return ok(data);
    }

    /**
     * The coupons the user's sub-accounts took, newest first: state 0 those still valid, 1 those
     * expired ("valid_days" after taking), 2 those used (the stand-in takes no payment, so none).
     */
    /**
     * Coupons pushed to the user: those the data marks "push": 1, each with whether one of the
     * signed-in user's accounts has taken it. The data marks none, so the list is empty.
     */
    private JsonObject pushedCoupons(Map<String, String> p) {
        JsonObject user = signedIn(p);
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("coupons")) {
            JsonObject coupon = e.getAsJsonObject();
            if (num(coupon, "push") != 1) {
                continue;
            }
            boolean taken = false;
            for (JsonObject xh : user == null ? new ArrayList<JsonObject>() : xiaohao(user, null)) {
                taken |= couponTakenAt.containsKey(text(user, "user_id") + "/" + text(xh, "id") + "#" + text(coupon, "id"));
            }
            JsonObject view = coupon.deepCopy();
            view.addProperty("take_status", taken);
            list.add(view);
        }
        JsonObject data = new JsonObject();
        data.add("coupon_list", toArray(list));
        return ok(data);
    }

    private JsonObject myCoupons(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        List<JsonObject> list = heldCoupons(user, p.get("state"));
        list.sort(Comparator.comparingDouble((JsonObject c) -> num(c, "create_time")).reversed());
        JsonObject data = new JsonObject();
        data.add("coupon_list", toArray(slice(list, page(p), 20)));
        return ok(data);
    }

    /** The coupons the user's sub-accounts took, in the state asked for (0 still valid, 1 expired), as 我的代金券 shows them. */
    private List<JsonObject> heldCoupons(JsonObject user, String state) {
        long now = now();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject xh : xiaohao(user, null)) {
            String holder = text(user, "user_id") + "/" + text(xh, "id");
            for (JsonElement e : seed.getAsJsonArray("coupons")) {
                JsonObject coupon = e.getAsJsonObject();
                Long taken = couponTakenAt.get(holder + "#" + text(coupon, "id"));
                if (taken == null) {
                    continue;
                }
                long expires = taken + (long) num(coupon, "valid_days") * 86400;
                if ("0".equals(state) && expires > now || "1".equals(state) && expires <= now) {
                    JsonObject view = coupon.deepCopy();
                    JsonObject game = game(text(coupon, "game_id"));
                    view.addProperty("package_name", game == null ? "" : text(game, "package_name"));
                    view.addProperty("xh_name", text(xh, "nickname"));
                    view.addProperty("create_time", taken);
                    view.addProperty("expire_time", expires);
                    view.addProperty("state", Integer.parseInt(state));
                    list.add(view);
                }
            }
        }
        return list;
    }

    // ------ account trading ------

    private JsonObject tradeIndex() {
        JsonObject trade = seed.getAsJsonObject("trade");
        JsonObject data = new JsonObject();
        data.addProperty("trade_pay_percentage", trade.get("pay_percentage").getAsInt());
        data.addProperty("trade_price_text", text(trade, "price_text"));
        return ok(data);
    }

    /** The trading centre's header and its entries (account market, pick-up deals, transfer). */
    private JsonObject transactionCenter() {
        JsonObject center = seed.getAsJsonObject("transaction_center");
        JsonObject data = new JsonObject();
        data.addProperty("top_img", text(center, "top_img"));
        data.addProperty("top_txt", text(center, "top_txt"));
        data.add("tab_action", center.getAsJsonArray("actions").deepCopy());
        return ok(data);
    }

    private boolean isH5(String gameId) {
        for (JsonElement id : seed.getAsJsonObject("trade").getAsJsonArray("h5_games")) {
            if (id.getAsString().equals(gameId)) {
                return true;
            }
        }
        return false;
    }

    /** The games the user has sub-accounts in (matching the keyword), and the platforms roles play from. */
    private JsonObject saleGames(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject xh : xiaohao(user, null)) {
            counts.merge(text(xh, "game_id"), 1, Integer::sum);
        }
        List<JsonObject> games = new ArrayList<>();
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            JsonObject game = game(e.getKey());
            if (game != null && (empty(p.get("keyword")) || text(game, "title").contains(p.get("keyword")))) {
                JsonObject item = new JsonObject();
                item.addProperty("app_id", e.getKey());
                item.addProperty("game_name", text(game, "title"));
                item.addProperty("game_icon", text(game, "titlepic"));
                item.addProperty("xh_count", e.getValue());
                item.addProperty("is_h5", isH5(e.getKey()));
                games.add(item);
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", toArray(slice(games, page(p), 10)));
        data.add("play_from", seed.getAsJsonObject("trade").get("play_from").deepCopy());
        return ok(data);
    }

    /** The user's sub-accounts in a game, as the sale form lists them: each with its state and its days since it was made. */
    private JsonObject saleXiaohao(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        JsonArray list = new JsonArray();
        for (JsonObject xh : slice(xiaohao(user, String.valueOf(p.get("appId"))), page(p), 10)) {
            JsonObject item = new JsonObject();
            item.addProperty("id", text(xh, "id"));
            item.addProperty("nickname", text(xh, "nickname"));
            item.addProperty("xh_id", text(xh, "xh_id"));
            item.addProperty("paySum", text(xh, "rmb"));
            item.add("status_info", saleState(xh));
            item.addProperty("xh_days", Math.max(0, (now() - (long) num(xh, "create_time")) / 86400));
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return ok(data);
    }

    /** What a sub-account of the user was paid in with, and the sale fee rules. */
    private JsonObject paySum(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        for (JsonObject xh : xiaohao(user, null)) {
            if (text(xh, "id").equals(p.get("xhId"))) {
                JsonObject trade = seed.getAsJsonObject("trade");
                JsonObject data = new JsonObject();
                data.addProperty("pay_sum", num(xh, "rmb"));
                data.addProperty("fee_rate", trade.get("fee_rate").getAsDouble());
                data.addProperty("min_fee_ptb", trade.get("min_fee_ptb").getAsInt());
                data.addProperty("text1", text(trade, "fee_text"));
                // what recycling it brings (type 2, the recycle dialog)
                data.addProperty("recycle_ptb", recycleCoins(xh));
                data.addProperty("recycle_gold", recycleCoins(xh));
                return ok(data);
            }
        }
        return error(0, "小号不存在");
    }

    /**
     * JBeanXiaoHaoVideo: the videos recorded of one of the user's sub-accounts (its "videos" in the
     * data, none when it has none), 10 a page, and the sub-account's game.
     */
    private JsonObject saleVideos(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        for (JsonObject xh : xiaohao(user, null)) {
            if (text(xh, "id").equals(p.get("xhId"))) {
                List<JsonObject> videos = new ArrayList<>();
                for (JsonElement e : xh.has("videos") ? xh.getAsJsonArray("videos") : new JsonArray()) {
                    videos.add(e.getAsJsonObject());
                }
                JsonObject data = new JsonObject();
                data.add("list", toArray(slice(videos, page(p), 10)));
                JsonObject game = game(text(xh, "game_id"));
                if (game != null) {
                    data.add("game", game.deepCopy());
                }
                return ok(data);
            }
        }
        return error(0, "小号不存在");
    }

    /** JBeanAccountInfo: the user a seller names as the only buyer, by user name; not the seller. */
    private JsonObject designatedUser(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        String name = p.get("username") == null ? "" : p.get("username").trim();
        if (name.isEmpty()) {
            // nothing typed: refused without a word, so the screen shows nothing
            return error(0, "");
        }
        JsonObject named = userByName(name);
        if (named == null) {
            return error(0, "该用户不存在");
        }
        if (named == user) {
            return error(0, "不能指定自己");
        }
        JsonObject data = new JsonObject();
        data.addProperty("avatar", text(named, "avatar"));
        data.addProperty("user_name", text(named, "username"));
        return ok(data);
    }

    private JsonObject userByName(String name) {
        for (JsonObject user : users) {
            if (name.equals(text(user, "username"))) {
                return user;
            }
        }
        return null;
    }

    /**
     * The listing's only buyer set to the user of the name the seller gave (none when empty): an
     * error when no such user or the seller, else null.
     */
    private JsonObject designate(JsonObject trade, JsonObject seller, String name) {
        if (empty(name) || name.trim().isEmpty()) {
            trade.remove("specify_mem_id");
            trade.remove("specify_username");
            return null;
        }
        JsonObject buyer = userByName(name.trim());
        if (buyer == null) {
            return error(0, "指定玩家不存在");
        }
        if (buyer == seller) {
            return error(0, "不能指定自己");
        }
        trade.addProperty("specify_mem_id", Integer.parseInt(text(buyer, "user_id")));
        trade.addProperty("specify_username", text(buyer, "username"));
        return null;
    }

    /** Listings made with the sale form, after the seeded ones. */
    private final List<JsonObject> trades = new ArrayList<>();

    /** Offers (议价) made on listings: id, trade_id, mem_id, amount, status (0 made, 1 指定ed by the seller, -1 withdrawn). */
    private final List<JsonObject> bargains = new ArrayList<>();

    private List<JsonObject> allTrades() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonObject("trade").getAsJsonArray("listings")) {
            list.add(e.getAsJsonObject());
        }
        list.addAll(trades);
        return list;
    }

    /**
     * A listing as BeanXiaoHaoTrade reads it: with its game and the text of its status (the codes
     * the listing's page reads: 3 on sale, 6 held by an order to pay, 7 sold).
     */
    private JsonObject tradeView(JsonObject trade) {
        JsonObject view = trade.deepCopy();
        view.remove("secret");
        view.remove("game_id");
        JsonObject game = game(text(trade, "game_id"));
        if (game != null) {
            view.add("game", game.deepCopy());
        }
        // nickname: the sub-account's, as the seller has it named now (the 编辑 form's sub-account row)
        JsonObject seller = userById(text(trade, "mem_id"));
        for (JsonObject xh : seller == null ? List.<JsonObject>of() : xiaohao(seller, null)) {
            if (text(xh, "id").equals(text(trade, "xh_id"))) {
                view.addProperty("nickname", text(xh, "nickname"));
            }
        }
        // roleName: the role as the 编辑 form's 角色名 reads it (role_name kept for the other screens)
        view.addProperty("roleName", text(trade, "role_name"));
        JsonObject rules = seed.getAsJsonObject("trade");
        view.addProperty("status", listingStatus(trade));
        view.add("status_info", rules.getAsJsonObject("status_texts").get(String.valueOf(listingStatus(trade))).deepCopy());
        // what the seller gets in platform coins (10 a yuan), less the fee, as the sale form works it out
        double coins = Math.ceil(num(trade, "price") * 10);
        double fee = Math.max(Math.floor(coins * num(rules, "fee_rate")), num(rules, "min_fee_ptb"));
        view.addProperty("gain_ptb", (long) Math.max(0, coins - fee));
        view.addProperty("polish_status", polishStatus(trade));
        return view;
    }

    /** A sub-account of the user put on sale: the price not below the floor, one listing a sub-account. */
    private JsonObject createTrade(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        JsonObject xh = null;
        for (JsonObject own : xiaohao(user, null)) {
            xh = text(own, "id").equals(p.get("xhId")) ? own : xh;
        }
        if (xh == null) {
            return error(0, "小号不存在");
        }
        if (empty(p.get("title")) || empty(p.get("gameArea"))) {
            return error(0, "请填写标题和区服");
        }
        if (!takeCode(text(user, "mobile"), "8", p.get("smsCode"))) {
            return error(0, "验证码错误");
        }
        JsonObject rules = seed.getAsJsonObject("trade");
        double price;
        try {
            price = Double.parseDouble(String.valueOf(p.get("price")));
        } catch (NumberFormatException e) {
            price = 0;
        }
        if (price < rules.get("min_price").getAsDouble()) {
            return error(0, text(rules, "price_text"));
        }
        for (JsonObject trade : allTrades()) {
            if (text(trade, "xh_id").equals(text(xh, "id")) && num(trade, "status") == 3) {
                return error(0, "该小号已在出售中");
            }
        }
        long now = now();
        JsonObject trade = new JsonObject();
        trade.addProperty("id", (int) allTrades().stream().mapToDouble(t -> num(t, "id")).max().orElse(300) + 1);
        trade.addProperty("ss_id", (int) allTrades().stream().mapToDouble(t -> num(t, "ss_id")).max().orElse(400) + 1);
        trade.addProperty("status", 3);
        trade.addProperty("mem_id", Integer.parseInt(text(user, "user_id")));
        trade.addProperty("nickname", text(xh, "nickname"));
        trade.addProperty("xh_id", Integer.parseInt(text(xh, "id")));
        trade.addProperty("game_id", text(xh, "game_id"));
        trade.addProperty("title", p.get("title"));
        trade.addProperty("price", price);
        trade.addProperty("game_area", p.get("gameArea"));
        trade.addProperty("desc", p.get("desc"));
        trade.addProperty("role_name", p.get("roleName"));
        trade.addProperty("play_from", p.get("playFrom"));
        trade.addProperty("pay_sum", text(xh, "rmb"));
        trade.addProperty("secret", p.get("secret"));
        // the pictures as the seller uploaded them (their paths): addresses on the image host, as an avatar's
        JsonArray images = new JsonArray();
        for (JsonElement image : empty(p.get("images")) ? new JsonArray() : JsonParser.parseString(p.get("images")).getAsJsonArray()) {
            images.add(image.getAsString().startsWith("http") ? image.getAsString() : "http://image." + PortalServer.DOMAIN + "/" + image.getAsString());
        }
        trade.add("images", images);
        trade.addProperty("create_time", now);
        trade.addProperty("update_time", now);
        trade.addProperty("show_time", now);
        // 指定玩家出售: the one user who may buy it
        JsonObject refused = designate(trade, user, p.get("specifyUser"));
        if (refused != null) {
            return refused;
        }
        trades.add(trade);
        return reply(1, "提交成功，商品已上架", null);
    }

    /** The categories of the games on the market, as its game-type filter offers them. */
    private JsonArray tradeCategories() {
        Set<String> cates = new HashSet<>();
        for (JsonObject trade : allTrades()) {
            JsonObject game = game(text(trade, "game_id"));
            cates.add(game == null ? "" : text(game, "cate"));
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("categories")) {
            if (cates.contains(text(e.getAsJsonObject(), "id"))) {
                JsonObject item = new JsonObject();
                item.addProperty("id", text(e.getAsJsonObject(), "id"));
                item.addProperty("title", text(e.getAsJsonObject(), "title"));
                list.add(item);
            }
        }
        return list;
    }

    /**
     * The market: listings on sale (isDone 0) or sold (1), of one game when gameId names it, of
     * one category of games when cateType names it, of games that play on the device deviceFrom
     * names (11 Android: an app or H5 game, 12 iOS: an H5 game), without the listing tradeId
     * names; newest shown (listed or 擦亮ed) first, or by price (order 2 up, 3 down); 10 a page.
     */
    private JsonObject tradeList(Map<String, String> p) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject trade : allTrades()) {
            boolean done = num(trade, "status") == 7;
            if (done == "1".equals(p.get("isDone")) && (done || num(trade, "status") == 3) && (empty(p.get("gameId")) || "0".equals(p.get("gameId")) || p.get("gameId").equals(text(trade, "game_id")))
                    && !text(trade, "id").equals(p.get("tradeId")) && ofCateAndDevice(game(text(trade, "game_id")), p.get("cateType"), p.get("deviceFrom"))) {
                list.add(tradeView(trade));
            }
        }
        String order = String.valueOf(p.get("order"));
        list.sort("2".equals(order) ? Comparator.comparingDouble((JsonObject t) -> num(t, "price"))
                : "3".equals(order) ? Comparator.comparingDouble((JsonObject t) -> num(t, "price")).reversed()
                : Comparator.comparingDouble((JsonObject t) -> num(t, "show_time")).reversed());
        JsonObject data = new JsonObject();
        data.addProperty("count", list.size());
        data.add("list", toArray(slice(list, page(p), 10)));
        return ok(data);
    }

    /** Whether the game is of the category (none or 0: any) and plays on the device (none or 0: any; 11 Android, 12 iOS). */
    private boolean ofCateAndDevice(JsonObject game, String cate, String device) {
        boolean anyCate = empty(cate) || "0".equals(cate);
        boolean anyDevice = empty(device) || "0".equals(device);
        if (game == null) {
            return anyCate && anyDevice;
        }
        return (anyCate || cate.equals(text(game, "cate")))
                && (anyDevice || "11".equals(device) && (game.has("package_name") || game.has("h5_url"))
                        || "12".equals(device) && game.has("h5_url"));
    }

    /** The user's own listings, of one status (3 on sale, 7 sold, …) or all (-1), newest first; 10 a page. */
    private JsonObject myTrades(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject trade : allTrades()) {
            if (text(trade, "mem_id").equals(text(user, "user_id")) && num(trade, "deleted") != 1
                    && ("-1".equals(p.get("status")) || String.valueOf(listingStatus(trade)).equals(p.get("status")))) {
                list.add(tradeView(trade));
            }
        }
        list.sort(Comparator.comparingDouble((JsonObject t) -> num(t, "create_time")).reversed());
        JsonObject data = new JsonObject();
        data.addProperty("count", list.size());
        data.add("list", toArray(slice(list, page(p), 10)));
        return ok(data);
    }

    /**
     * The seller's own listing moved as its page (3, 4, 5, 100) or 我的交易's row (1, 2, 0) asks: on
     * sale (3) again from 2 or 4 while its sub-account is the seller's and not on sale in another
     * listing; taken down (4) from on sale; cancelled (5) from 1 to 4, its sub-account the seller's
     * as before (listing it does not take it); deleted, gone from the seller's list, once cancelled or
     * sold. Not while an unpaid order holds it (in trade, 6).
     */
    private JsonObject changeTradeStatus(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        JsonObject trade = findTrade(String.valueOf(p.get("tradeId")));
        if (trade == null || !text(trade, "mem_id").equals(text(user, "user_id")) || num(trade, "deleted") == 1) {
            return error(0, "商品不存在");
        }
        int status = listingStatus(trade);
        String message;
        switch (String.valueOf(p.get("status"))) {
            case "3":
            case "1":
                if ((status != 2 && status != 4) || !xiaohao(user, null).contains(xiaohaoById(text(trade, "xh_id")))
                        || allTrades().stream().anyMatch(t -> text(t, "xh_id").equals(text(trade, "xh_id")) && num(t, "status") == 3)) {
                    return error(0, "当前状态不可操作");
                }
                trade.addProperty("status", 3);
                message = "上架成功";
                break;
            case "4":
            case "2":
                // the row sends 2 for both its 下架 and its 取消: on sale (3) it is taken down, as its 下架
                if (status == 3) {
                    trade.addProperty("status", 4);
                    message = "下架成功";
                    break;
                }
                if ("4".equals(p.get("status"))) {
                    return error(0, "当前状态不可操作");
                }
                // fall through: the row's 取消 of a listing not on sale
            case "5":
                if (status < 1 || status > 4) {
                    return error(0, "当前状态不可操作");
                }
                trade.addProperty("status", 5);
                message = "已取消出售";
                break;
            case "100":
            case "0":
                if (status != 5 && status != 7) {
                    return error(0, "当前状态不可操作");
                }
                trade.addProperty("deleted", 1);
                message = "删除成功";
                break;
            default:
                return error(0, "当前状态不可操作");
        }
        trade.addProperty("update_time", now());
        return reply(1, message, null);
    }

    /**
     * 擦亮 of the seller's listing on sale (t_id): shown anew in the market; once a day, twice for
     * an SVIP seller.
     */
    private JsonObject polishTrade(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        JsonObject trade = findTrade(String.valueOf(p.get("t_id")));
        if (trade == null || !text(trade, "mem_id").equals(text(user, "user_id")) || num(trade, "deleted") == 1) {
            return error(0, "商品不存在");
        }
        if (listingStatus(trade) != 3) {
            return error(0, "仅出售中的商品可擦亮");
        }
        int status = polishStatus(trade);
        if (status == 1 || status == 3) {
            return error(0, "今日已擦亮");
        }
        long now = now();
        trade.addProperty("polish_count", polishedToday(trade) + 1);
        trade.addProperty("polish_day", today().toString());
        trade.addProperty("show_time", now);
        trade.addProperty("update_time", now);
        return reply(1, "擦亮成功", null);
    }

    private int polishedToday(JsonObject trade) {
        return today().toString().equals(text(trade, "polish_day")) ? (int) num(trade, "polish_count") : 0;
    }

    /** The row's 擦亮 as TabMyTradeAdapter reads it: 0 not today, 1 done today, 2 an SVIP seller's second one left, 3 both done. */
    private int polishStatus(JsonObject trade) {
        JsonObject seller = userById(text(trade, "mem_id"));
        boolean svip = seller != null && seller.has("is_svip") && seller.get("is_svip").getAsBoolean();
        int done = polishedToday(trade);
        return done == 0 ? 0 : !svip ? 1 : done == 1 ? 2 : 3;
    }

    /**
     * 编辑 of the seller's listing not on sale (waiting, approved or taken down): its price, title,
     * area, description, second password (when given), pictures, video, only buyer, role and platform.
     */
    private JsonObject editTrade(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        JsonObject trade = findTrade(String.valueOf(p.get("tradeId")));
        if (trade == null || !text(trade, "mem_id").equals(text(user, "user_id")) || num(trade, "deleted") == 1) {
            return error(0, "商品不存在");
        }
        int status = listingStatus(trade);
        if (status < 1 || status > 4 || status == 3) {
            return error(0, status == 3 ? "请先下架再编辑" : "当前状态不可操作");
        }
        if (empty(p.get("title")) || empty(p.get("gameArea"))) {
            return error(0, "请填写标题和区服");
        }
        double price = parseDouble(p.get("price"));
        if (price < seed.getAsJsonObject("trade").get("min_price").getAsDouble()) {
            return error(0, text(seed.getAsJsonObject("trade"), "price_text"));
        }
        JsonObject edited = trade.deepCopy();
        JsonObject refused = designate(edited, user, p.get("specifyUser"));
        if (refused != null) {
            return refused;
        }
        edited.addProperty("price", price);
        edited.remove("list_price");
        edited.addProperty("title", p.get("title"));
        edited.addProperty("game_area", p.get("gameArea"));
        edited.addProperty("desc", p.get("desc"));
        if (!empty(p.get("secret"))) {
            edited.addProperty("secret", p.get("secret"));
        }
        if (!empty(p.get("images"))) {
            JsonArray images = new JsonArray();
            for (JsonElement image : JsonParser.parseString(p.get("images")).getAsJsonArray()) {
                images.add(image.getAsString().startsWith("http") ? image.getAsString() : "http://image." + PortalServer.DOMAIN + "/" + image.getAsString());
            }
            edited.add("images", images);
        }
        if (!empty(p.get("videoUrl"))) {
            edited.addProperty("video_url", p.get("videoUrl"));
        }
        if (!empty(p.get("roleName"))) {
            edited.addProperty("role_name", p.get("roleName"));
        }
        if (!empty(p.get("playFrom"))) {
            edited.addProperty("play_from", p.get("playFrom"));
        }
        edited.addProperty("update_time", now());
        for (Map.Entry<String, JsonElement> e : edited.entrySet()) {
            trade.add(e.getKey(), e.getValue());
        }
        for (String key : new ArrayList<>(trade.keySet())) {
            if (!edited.has(key)) {
                trade.remove(key);
            }
        }
        return reply(1, "修改成功", null);
    }

    private JsonObject findTrade(String id) {
        for (JsonObject trade : allTrades()) {
            if (text(trade, "id").equals(id)) {
                return trade;
            }
        }
        return null;
    }

    /** A listing's page: the listing, its details (info_detail, none when it has none), its first offers; it has no earlier trades. */
    private JsonObject tradeItem(Map<String, String> p) {
        JsonObject trade = findTrade(String.valueOf(p.get("tradeId")));
        if (trade == null) {
            return error(0, "商品不存在");
        }
        JsonObject data = new JsonObject();
        data.add("trade", tradeView(trade));
        data.addProperty("info_detail", text(trade, "info_detail"));
        data.add("servers", new JsonArray());
        data.add("jl_list", new JsonArray());
        data.add("trade_list", new JsonArray());
        data.add("bargain_list", bargainViews(trade, signedIn(p)));
        return ok(data);
    }

    private JsonObject tradeStatus(Map<String, String> p) {
        JsonObject trade = findTrade(String.valueOf(p.get("tradeId")));
        if (trade == null) {
            return error(0, "商品不存在");
        }
        JsonObject data = new JsonObject();
        data.add("status_info", tradeView(trade).get("status_info"));
        return ok(data);
    }

    /** The offers of a listing still standing (made or 指定ed), the highest first, the newest of equal ones first. */
    private List<JsonObject> offers(JsonObject trade) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject bargain : bargains) {
            if (text(bargain, "trade_id").equals(text(trade, "id")) && num(bargain, "status") >= 0) {
                list.add(bargain);
            }
        }
        list.sort(Comparator.comparingDouble((JsonObject b) -> num(b, "amount"))
                .thenComparingDouble(b -> num(b, "create_time")).reversed());
        return list;
    }

    /**
     * The listing's offers as BeanBargain reads them, for the viewer (null when signed out): the
     * seller sees 指定 on each (is_show), enabled while none is 指定ed (is_appoint); id_mine marks
     * the viewer's own.
     */
    private JsonArray bargainViews(JsonObject trade, JsonObject viewer) {
        boolean seller = viewer != null && text(trade, "mem_id").equals(text(viewer, "user_id"));
        List<JsonObject> offers = offers(trade);
        boolean noneAppointed = offers.stream().noneMatch(b -> num(b, "status") == 1);
        JsonArray list = new JsonArray();
        for (JsonObject bargain : offers) {
            JsonObject view = new JsonObject();
            view.addProperty("id", text(bargain, "id"));
            view.addProperty("trade_id", text(bargain, "trade_id"));
            view.addProperty("mem_id", text(bargain, "mem_id"));
            view.addProperty("amount", (int) num(bargain, "amount"));
            view.addProperty("status", (int) num(bargain, "status"));
            view.addProperty("is_show", seller);
            view.addProperty("is_appoint", seller && noneAppointed);
            view.addProperty("id_mine", viewer != null && text(bargain, "mem_id").equals(text(viewer, "user_id")));
            view.add("user", poster(userById(text(bargain, "mem_id")), viewer));
            list.add(view);
        }
        return list;
    }

    /** Why the user may not make an offer on the listing, or null: not their own, on sale, no buyer named. */
    private JsonObject bargainRefused(JsonObject user, JsonObject trade) {
        if (user == null) {
            return error(-2, "请先登录");
        }
        if (trade == null || num(trade, "deleted") == 1) {
            return error(0, "商品不存在");
        }
        if (text(trade, "mem_id").equals(text(user, "user_id"))) {
            return error(0, "不能对自己出售的小号议价");
        }
        if (listingStatus(trade) != 3) {
            return error(0, "该商品不在出售中，无法议价");
        }
        if (num(trade, "specify_mem_id") > 0) {
            return error(0, "该商品已指定买家，无法议价");
        }
        return null;
    }

    private JsonObject checkBargain(Map<String, String> p) {
        JsonObject refused = bargainRefused(signedIn(p), findTrade(String.valueOf(p.get("tradeId"))));
        return refused != null ? refused : ok(null);
    }

    /** An offer (whole yuan, below the price) on another's listing on sale; a second one of the user replaces their first. */
    private JsonObject submitBargain(Map<String, String> p) {
        JsonObject user = signedIn(p);
        JsonObject trade = findTrade(String.valueOf(p.get("tradeId")));
        JsonObject refused = bargainRefused(user, trade);
        if (refused != null) {
            return refused;
        }
        double amount = parseDouble(p.get("amount"));
        if (amount < 1 || amount != Math.floor(amount)) {
            return error(0, "请输入整数出价");
        }
        if (amount >= num(trade, "price")) {
            return error(0, "出价需低于售价");
        }
        JsonObject bargain = null;
        for (JsonObject offer : offers(trade)) {
            bargain = text(offer, "mem_id").equals(text(user, "user_id")) ? offer : bargain;
        }
        if (bargain == null) {
            bargain = new JsonObject();
            bargain.addProperty("id", String.valueOf(bargains.size() + 1));
            bargain.addProperty("trade_id", text(trade, "id"));
            bargain.addProperty("mem_id", text(user, "user_id"));
            bargain.addProperty("status", 0);
            bargains.add(bargain);
        }
        bargain.addProperty("amount", (int) amount);
        bargain.addProperty("create_time", now() * 1000);
        return reply(1, "出价成功", null);
    }

    /** JBeanBargain: all the listing's standing offers, for the viewer. */
    private JsonObject bargainList(Map<String, String> p) {
        JsonObject trade = findTrade(String.valueOf(p.get("tradeId")));
        if (trade == null) {
            return error(0, "商品不存在");
        }
        JsonObject data = new JsonObject();
        data.add("list", page(p) > 1 ? new JsonArray() : bargainViews(trade, signedIn(p)));
        return reply(1, "暂无出价，快来砍价", data);
    }

    /** The offer bargainId of the listing tradeId, when it stands, or null. */
    private JsonObject bargainOf(JsonObject trade, String bargainId) {
        for (JsonObject offer : trade == null ? new ArrayList<JsonObject>() : offers(trade)) {
            if (text(offer, "id").equals(bargainId)) {
                return offer;
            }
        }
        return null;
    }

    /**
     * The seller's 指定 of an offer on their listing on sale (none 指定ed yet, at the amount they
     * saw, oldAmount): the listing is sold only to its maker, at its amount.
     */
    private JsonObject appointBargain(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        JsonObject trade = findTrade(String.valueOf(p.get("tradeId")));
        JsonObject bargain = bargainOf(trade, p.get("bargainId"));
        if (bargain == null || !text(trade, "mem_id").equals(text(user, "user_id"))) {
            return error(0, "出价不存在");
        }
        if (listingStatus(trade) != 3 || num(trade, "specify_mem_id") > 0) {
            return error(0, "当前状态不可操作");
        }
        if (num(bargain, "amount") != parseDouble(p.get("oldAmount"))) {
            return error(0, "出价已变动，请刷新后重试");
        }
        JsonObject buyer = userById(text(bargain, "mem_id"));
        bargain.addProperty("status", 1);
        trade.addProperty("list_price", num(trade, "price"));
        trade.addProperty("price", num(bargain, "amount"));
        trade.addProperty("specify_mem_id", Integer.parseInt(text(buyer, "user_id")));
        trade.addProperty("specify_username", text(buyer, "username"));
        return reply(1, "指定成功", null);
    }

    /**
     * 取消 of an offer: the seller's of their 指定 (the offer stands again, the listing at its
     * price, open to all), or its maker's of their own (withdrawn, a 指定 of it undone too).
     * Not while an order holds the listing.
     */
    private JsonObject cancelBargain(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        JsonObject trade = findTrade(String.valueOf(p.get("tradeId")));
        JsonObject bargain = bargainOf(trade, p.get("bargainId"));
        boolean seller = bargain != null && text(trade, "mem_id").equals(text(user, "user_id"));
        boolean maker = bargain != null && text(bargain, "mem_id").equals(text(user, "user_id"));
        if (!seller && !maker) {
            return error(0, "出价不存在");
        }
        if (listingStatus(trade) == 6 || listingStatus(trade) == 7 || seller && num(bargain, "status") != 1) {
            return error(0, "当前状态不可操作");
        }
        if (num(bargain, "status") == 1) {
            if (trade.has("list_price")) {
                trade.addProperty("price", num(trade, "list_price"));
                trade.remove("list_price");
            }
            trade.remove("specify_mem_id");
            trade.remove("specify_username");
        }
        bargain.addProperty("status", seller ? 0 : -1);
        return reply(1, seller ? "已取消指定" : "已取消出价", null);
    }

    /** What each user collected of listings (classId 5) and pick-up deals (6): classId to user id to the ids. */
    private final Map<String, Map<String, LinkedHashSet<String>>> resourceCollections = new HashMap<>();

    private Set<String> collected(JsonObject user, String classId) {
        return resourceCollections.computeIfAbsent(classId, k -> new HashMap<>())
                .computeIfAbsent(text(user, "user_id"), u -> new LinkedHashSet<>());
    }

    /** A listing (classId 5) or a pick-up deal (6) of the data, by its id. */
    private boolean resourceExists(String classId, String id) {
        if ("5".equals(classId)) {
            return findTrade(id) != null;
        }
        if ("6".equals(classId)) {
            for (JsonElement e : seed.getAsJsonObject("jianlou").getAsJsonArray("list")) {
                if (text(e.getAsJsonObject(), "id").equals(id)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** JBeanGameStars: whether the signed-in user collected the listing or deal (collection_status 1). */
    private JsonObject resourceCollected(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        JsonObject data = new JsonObject();
        data.addProperty("collection_status", collected(user, p.get("classId")).contains(p.get("sourceId")) ? 1 : 0);
        return ok(data);
    }

    /**
     * Collects (status 1) or lets go of (-1) listings or deals; letting go takes the ids joined by
     * commas, as the collection pages send them. JBeanGameStars: status 1 while collected.
     */
    private JsonObject collectResource(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        boolean collect = "1".equals(p.get("status"));
        List<String> ids = Arrays.asList(String.valueOf(p.get("sourceId")).split(","));
        for (String id : ids) {
            if (!resourceExists(p.get("classId"), id)) {
                return error(0, "内容不存在");
            }
        }
        if (collect) {
            collected(user, p.get("classId")).addAll(ids);
        } else {
            collected(user, p.get("classId")).removeAll(ids);
        }
        JsonObject data = new JsonObject();
        data.addProperty("status", collect ? 1 : 0);
        return reply(1, collect ? "收藏成功" : "已取消收藏", data);
    }

    /**
     * My collections' other tabs: the signed-in user's collected listings (classId 5, as
     * JBeanXiaoHaoTrade reads them) or pick-up deals (6, JBeanPickUp), the latest collected first,
     * listRows a page; comments (103, JBeanCommentList) are not collected here, so none is listed.
     */
    private JsonObject resourceCollection(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        String classId = String.valueOf(p.get("classId"));
        List<JsonObject> found = new ArrayList<>();
        for (String id : collected(user, classId)) {
            JsonObject trade = "5".equals(classId) ? findTrade(id) : null;
            if (trade != null) {
                found.add(tradeView(trade));
            }
            for (JsonElement e : "6".equals(classId) ? seed.getAsJsonObject("jianlou").getAsJsonArray("list") : new JsonArray()) {
                JsonObject game = game(text(e.getAsJsonObject(), "app_id"));
                if (text(e.getAsJsonObject(), "id").equals(id) && game != null) {
                    JsonObject view = e.getAsJsonObject().deepCopy();
                    view.add("game", game.deepCopy());
                    found.add(view);
                }
            }
        }
        Collections.reverse(found);
        JsonObject data = new JsonObject();
        data.addProperty("count", found.size());
        data.addProperty("del_count", 0);
        data.add("list", toArray(slice(found, page(p), Math.max(1, parseOr(p.get("listRows"), 20)))));
        return ok(data);
    }

    // ------ sub-account management ------

    /** The user's sub-accounts (in one game when appId is given, matching the keyword), 20 a page. */
    private JsonObject manageXiaohao(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        String keyword = p.get("keyword");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject xh : xiaohao(user, empty(p.get("appId")) ? null : p.get("appId"))) {
            JsonObject game = game(text(xh, "game_id"));
            if (game == null || !empty(keyword) && !text(xh, "nickname").contains(keyword) && !text(game, "title").contains(keyword)) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("id", text(xh, "id"));
            item.addProperty("xh_id", text(xh, "xh_id"));
            item.addProperty("nickname", text(xh, "nickname"));
            item.addProperty("app_id", text(game, "id"));
            item.addProperty("game_name", text(game, "title"));
            item.addProperty("title", text(game, "title"));
            item.addProperty("titlepic", text(game, "titlepic"));
            item.addProperty("paySum", text(xh, "rmb"));
            item.addProperty("is_h5", isH5(text(game, "id")));
            item.addProperty("sellStatus", 1);
            item.addProperty("recycleStatus", 1);
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("list", toArray(slice(list, page(p), 20)));
        return ok(data);
    }

    private JsonObject renameXiaohao(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        String nickname = p.get("nickname") == null ? "" : p.get("nickname").trim();
        if (nickname.isEmpty() || nickname.length() > 12) {
            return error(0, "昵称须为1到12个字");
        }
        for (JsonObject xh : xiaohao(user, null)) {
            if (text(xh, "id").equals(p.get("xhId"))) {
                xh.addProperty("nickname", nickname);
                return reply(1, "修改成功", null);
            }
        }
        return error(0, "小号不存在");
    }

    // ------ badges ------

    /** How far a user has come on a badge's measure: gold held, sub-accounts, days signed in. */
    private int progress(JsonObject user, String measure) {
        switch (measure) {
            case "gold":
                return (int) num(user, "gold");
            case "xiaohao":
                return xiaohao(user, null).size();
            case "clock_in":
                return clockIns.getOrDefault(text(user, "user_id"), new TreeSet<>()).size();
            default:
                return 0;
        }
    }

    /** The badge groups: each badge marked won when the user's progress reaches its goal, with how many users won it. */
    private JsonObject badges(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        JsonArray groups = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("badges")) {
            JsonObject group = e.getAsJsonObject();
            JsonArray items = new JsonArray();
            for (JsonElement b : group.getAsJsonArray("list")) {
                items.add(badgeItem(group, b.getAsJsonObject(), user));
            }
            JsonObject out = new JsonObject();
            out.addProperty("key", text(group, "key"));
            out.addProperty("title", text(group, "title"));
            out.add("list", items);
            groups.add(out);
        }
        JsonObject data = new JsonObject();
        data.add("list", groups);
        // the badge the user wears (api/user/infoExt's)
        JsonObject worn = userBadge(p).getAsJsonObject("data");
        if (worn.has("badge")) {
            data.add("wear", worn.get("badge"));
        }
        return ok(data);
    }

    /** A badge of a group as the user sees it: whether the user has won it, and how many users won it. */
    private JsonObject badgeItem(JsonObject group, JsonObject badge, JsonObject user) {
        int goal = badge.get("goal").getAsInt();
        int winners = 0;
        for (JsonObject u : users) {
            if (progress(u, text(group, "key")) >= goal) {
                winners++;
                gotAt(u, text(badge, "id"));
            }
        }
        JsonObject item = new JsonObject();
        item.addProperty("id", text(badge, "id"));
        item.addProperty("type_id", text(group, "key"));
        item.addProperty("name", text(badge, "name"));
        item.addProperty("icon_url", text(badge, "icon_url"));
        item.addProperty("arrive_text", text(badge, "arrive_text"));
        item.addProperty("have_num", winners);
        item.addProperty("is_did", progress(user, text(group, "key")) >= goal ? 1 : 0);
        return item;
    }

    /** The badge of that id as the user sees it (badgeItem); null when no group holds it. */
    private JsonObject badgeItem(String id, JsonObject user) {
        for (JsonElement e : seed.getAsJsonArray("badges")) {
            for (JsonElement b : e.getAsJsonObject().getAsJsonArray("list")) {
                if (text(b.getAsJsonObject(), "id").equals(id)) {
                    return badgeItem(e.getAsJsonObject(), b.getAsJsonObject(), user);
                }
            }
        }
        return null;
    }

    /** The badge a user wears ("badge_id", set by api/user_badge/wear) as its wearer's comments carry it; null when none is worn. */
    private JsonObject wornBadge(JsonObject user) {
        JsonObject item = user == null || empty(text(user, "badge_id")) ? null : badgeItem(text(user, "badge_id"), user);
        if (item != null) {
            item.addProperty("record_id", text(item, "id"));
            item.addProperty("is_wear", 1);
        }
        return item;
    }

    /**
     * BeanBadgeData: a user's ("mem_id") badge ("id") with that user's nickname and avatar, as the
     * badge's page shows them; refused when the user has not won it.
     */
    private JsonObject shareBadge(Map<String, String> p) {
        JsonObject user = userById(p.get("mem_id"));
        if (user == null) {
            return error(0, "用户不存在");
        }
        JsonObject badge = badgeItem(p.get("id"), user);
        if (badge == null) {
            return error(0, "徽章不存在");
        }
        if (num(badge, "is_did") != 1) {
            return error(0, "该用户未获得此徽章");
        }
        badge.addProperty("record_id", text(badge, "id"));
        badge.addProperty("is_wear", text(badge, "id").equals(text(user, "badge_id")) ? 1 : 0);
        JsonObject owner = new JsonObject();
        owner.addProperty("user_id", text(user, "user_id"));
        owner.addProperty("nickname", text(user, "nickname"));
        owner.addProperty("avatar", text(user, "avatar"));
        JsonObject data = new JsonObject();
        data.add("badge", badge);
        data.add("user", owner);
        return ok(data);
    }

    /** When each user id got each badge id (seconds): the seed's "badge_log", else when first seen won. */
    private final Map<String, Map<String, Long>> badgesGot = new HashMap<>();

    private long gotAt(JsonObject user, String badgeId) {
        String userId = text(user, "user_id");
        return badgesGot.computeIfAbsent(userId, u -> new HashMap<>()).computeIfAbsent(badgeId, b -> {
            JsonObject seeded = seed.getAsJsonObject("badge_log").getAsJsonObject(userId);
            return seeded != null && seeded.has(b) ? seeded.get(b).getAsLong() : now();
        });
    }

    /** The badge record: the badges the user has won, each with when it was got, newest first, 20 a page. */
    private JsonObject badgeLog(Map<String, String> p) {
        JsonObject wall = badges(p);
        if (!wall.has("data")) {
            return wall;
        }
        JsonObject user = signedIn(p);
        List<JsonObject> won = new ArrayList<>();
        for (JsonElement e : wall.getAsJsonObject("data").getAsJsonArray("list")) {
            for (JsonElement b : e.getAsJsonObject().getAsJsonArray("list")) {
                JsonObject badge = b.getAsJsonObject();
                if (num(badge, "is_did") == 1) {
                    badge.addProperty("record_id", text(badge, "id"));
                    badge.addProperty("create_time", gotAt(user, text(badge, "id")));
                    won.add(badge);
                }
            }
        }
        won.sort((a, b) -> Long.compare(b.get("create_time").getAsLong(), a.get("create_time").getAsLong()));
        JsonObject data = new JsonObject();
        data.add("list", toArray(slice(won, page(p), 20)));
        return ok(data);
    }

    // ------ trial play ------

    /** Trial ids each user id has joined. */
    private final Map<String, Set<String>> trialTakers = new HashMap<>();
    /** "userId/trialId" of the joined trials whose reward was taken. */
    private final Set<String> trialRewards = new HashSet<>();
    /** User ids that joined each closed beta (by its id) here, after the data's "members". */
    private final Map<String, Set<String>> betaTesters = new HashMap<>();

    /** Whether the user joined the trial and finished its task: the trial's "done_by" names the user. */
    private static boolean trialDone(JsonObject trial, JsonObject user) {
        return user != null && trial.has("done_by") && trial.getAsJsonArray("done_by").contains(new JsonPrimitive(text(user, "user_id")));
    }

    private int takers(String trialId) {
        JsonObject trial = findTrial(trialId);
        int n = trial != null && trial.has("done_by") ? trial.getAsJsonArray("done_by").size() : 0;
        for (Set<String> joined : trialTakers.values()) {
            n += joined.contains(trialId) ? 1 : 0;
        }
        return n;
    }

    /**
     * A trial as TrialPlayBean reads it: 0 open, 1 joined by the caller, 4 its task done and the
     * reward to take, 2 the reward taken, 3 full.
     */
    private JsonObject trialView(JsonObject trial, JsonObject user) {
        JsonObject game = game(text(trial, "game_id"));
        boolean joined = user != null && trialTakers.getOrDefault(text(user, "user_id"), Collections.emptySet())
                .contains(text(trial, "id")) || trialDone(trial, user);
        JsonObject view = trial.deepCopy();
        view.remove("places");
        view.remove("reward_gold");
        view.remove("done_by");
        view.addProperty("game_title", game == null ? "" : text(game, "title"));
        view.addProperty("take_trial_num", takers(text(trial, "id")));
        view.addProperty("trial_status", !joined ? (takers(text(trial, "id")) >= num(trial, "places") ? 3 : 0)
                : trialRewards.contains(text(user, "user_id") + "/" + text(trial, "id")) ? 2 : trialDone(trial, user) ? 4 : 1);
        return view;
    }

    /** The trials, 20 a page, with how many users took a trial's reward and the address of their rules page. */
    private JsonObject trials(Map<String, String> p, String host) {
        JsonObject user = signedIn(p);
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("trials")) {
            list.add(trialView(e.getAsJsonObject(), user));
        }
        Set<String> rewarded = new HashSet<>();
        for (String taken : trialRewards) {
            rewarded.add(taken.substring(0, taken.indexOf('/')));
        }
        JsonObject data = new JsonObject();
        data.add("list", toArray(slice(list, page(p), 20)));
        data.addProperty("reward_num", rewarded.size());
        data.addProperty("rule_url", pageAddress(host) + "h5/trial_play/rule");
        return ok(data);
    }

    private JsonObject findTrial(String id) {
        for (JsonElement e : seed.getAsJsonArray("trials")) {
            if (text(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject trial(Map<String, String> p) {
        JsonObject trial = findTrial(String.valueOf(p.get("trial_id")));
        if (trial == null) {
            return error(0, "任务不存在");
        }
        JsonObject data = new JsonObject();
        JsonObject game = game(text(trial, "game_id"));
        if (game != null) {
            data.add("game", game.deepCopy());
        }
        data.add("trial_info", trialView(trial, signedIn(p)));
        data.addProperty("task_num", 1);
        data.addProperty("rule_desc", text(seed.getAsJsonObject("trial_rules"), "rule_desc"));
        return ok(data);
    }

    /** Joins a trial while it has places left, once per user. */
    private JsonObject takeTrial(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        JsonObject trial = findTrial(String.valueOf(p.get("trial_id")));
        if (trial == null) {
            return error(0, "任务不存在");
        }
        Set<String> joined = trialTakers.computeIfAbsent(text(user, "user_id"), u -> new HashSet<>());
        if (joined.contains(text(trial, "id")) || trialDone(trial, user)) {
            return error(0, "已领取该任务");
        }
        if (takers(text(trial, "id")) >= num(trial, "places")) {
            return error(0, "人数已满");
        }
        joined.add(text(trial, "id"));
        return reply(1, "领取成功", null);
    }

    /** The reward of a joined trial whose task the user finished, its gold added once. */
    private JsonObject takeTrialReward(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        JsonObject trial = findTrial(String.valueOf(p.get("trial_id")));
        if (trial == null) {
            return error(0, "任务不存在");
        }
        if (!trialDone(trial, user)) {
            return error(0, "任务还未完成");
        }
        if (!trialRewards.add(text(user, "user_id") + "/" + text(trial, "id"))) {
            return error(0, "奖励已领取");
        }
        user.addProperty("gold", (int) num(user, "gold") + (int) num(trial, "reward_gold"));
        return reply(1, "领取成功，获得" + text(trial, "task_reward"), null);
    }

    /** The testers of a closed beta: the data's "members" and those who joined here. */
    private Set<String> betaTesters(JsonObject beta) {
        Set<String> testers = new LinkedHashSet<>();
        for (JsonElement id : beta.getAsJsonArray("members")) {
            testers.add(id.getAsString());
        }
        testers.addAll(betaTesters.getOrDefault(text(beta, "id"), Collections.emptySet()));
        return testers;
    }

    /**
     * JBeanClosedBetaList: the closed betas with their game, testers counted against the places
     * (load), whether the caller is a tester, the gifts (each with the caller's code once taken) and
     * the coupon (taken by any of the caller's sub-accounts) testers get.
     */
    private JsonObject closedBetas(Map<String, String> p) {
        JsonObject user = signedIn(p);
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("closed_betas")) {
            JsonObject beta = e.getAsJsonObject();
            JsonObject game = game(text(beta, "game_id"));
            JsonObject item = new JsonObject();
            item.addProperty("id", text(beta, "id"));
            item.addProperty("game_id", text(beta, "game_id"));
            item.addProperty("game_name", game == null ? "" : text(game, "title"));
            if (game != null) {
                item.add("game_info", game.deepCopy());
            }
            item.addProperty("privilege", text(beta, "privilege"));
            item.addProperty("load", (int) num(beta, "load"));
            item.addProperty("test_mem_count", betaTesters(beta).size());
            item.addProperty("is_test", user != null && betaTesters(beta).contains(text(user, "user_id")));
            JsonArray cards = new JsonArray();
            for (JsonElement id : beta.getAsJsonArray("gifts")) {
                JsonObject gift = gift(id.getAsString());
                if (gift != null) {
                    String code = user == null ? "" : heldCode(user, gift);
                    cards.add(card(gift, code.isEmpty() ? null : code));
                }
            }
            item.add("card_info", cards);
            JsonObject coupon = byId(seed.getAsJsonArray("coupons"), text(beta, "coupon_id"));
            if (coupon != null) {
                boolean taken = false;
                for (JsonObject xh : user == null ? List.<JsonObject>of() : xiaohao(user, text(beta, "game_id"))) {
                    taken |= takenCoupons.getOrDefault(text(user, "user_id") + "/" + text(xh, "id"), Set.of()).contains(text(coupon, "id"));
                }
                JsonObject info = new JsonObject();
                info.addProperty("sum", (int) num(coupon, "money"));
                info.addProperty("is_take", taken);
                item.add("coupon_info", info);
            }
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return ok(data);
    }

    /** The signed-in user joins a closed beta as a tester while it has places, once. */
    private JsonObject joinClosedBeta(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        JsonObject beta = byId(seed.getAsJsonArray("closed_betas"), p.get("id"));
        if (beta == null) {
            return error(0, "内测不存在");
        }
        if (betaTesters(beta).contains(text(user, "user_id"))) {
            return error(0, "您已是内测员");
        }
        if (betaTesters(beta).size() >= num(beta, "load")) {
            return error(0, "内测员已满");
        }
        betaTesters.computeIfAbsent(text(beta, "id"), k -> new LinkedHashSet<>()).add(text(user, "user_id"));
        return reply(1, "加入内测员成功", null);
    }

    /** A tester's coupon of the closed beta, taken for the sub-account chosen (xh_id) as api/coupon/take does. */
    private JsonObject takeClosedBetaCoupon(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        JsonObject beta = byId(seed.getAsJsonArray("closed_betas"), p.get("id"));
        if (beta == null) {
            return error(0, "内测不存在");
        }
        if (!betaTesters(beta).contains(text(user, "user_id"))) {
            return error(0, "加入内测员即可领取专属福利哦~");
        }
        Map<String, String> take = new HashMap<>(p);
        take.put("couponId", text(beta, "coupon_id"));
        take.put("xhId", String.valueOf(p.get("xh_id")));
        return takeCoupon(take);
    }

    // ------ invite friends ------

    /** How many users the caller brought in and the gold that earned, with the share texts. */
    private JsonObject inviteCount(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        JsonObject invites = seed.getAsJsonObject("invites");
        int count = 0;
        for (JsonElement e : invites.getAsJsonArray("records")) {
            count += text(e.getAsJsonObject(), "inviter").equals(text(user, "user_id")) ? 1 : 0;
        }
        JsonObject data = new JsonObject();
        data.addProperty("user_num", count);
        data.addProperty("gold_num", count * invites.get("gold_per_user").getAsInt());
        data.addProperty("rules", text(invites, "rules"));
        data.addProperty("share_title", text(invites, "share_title"));
        data.addProperty("share_text", text(invites, "share_text"));
        data.addProperty("share_url", "http://u." + PortalServer.DOMAIN + "/invite");
        return ok(data);
    }

    /** The invite records of the caller, newest first. */
    private List<JsonObject> invitesOf(JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonObject("invites").getAsJsonArray("records")) {
            if (text(e.getAsJsonObject(), "inviter").equals(text(user, "user_id"))) {
                list.add(e.getAsJsonObject());
            }
        }
        list.sort(Comparator.comparingDouble((JsonObject r) -> num(r, "time")).reversed());
        return list;
    }

    /** The users the caller brought in, with when they signed up. */
    private JsonObject invitedUsers(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        JsonArray list = new JsonArray();
        for (JsonObject record : slice(invitesOf(user), page(p), Math.max(1, parseOr(p.get("listRows"), 20)))) {
            JsonObject invitee = findUser(text(record, "invitee"));
            JsonObject item = new JsonObject();
            item.addProperty("user_nickname", invitee == null ? text(record, "invitee") : text(invitee, "nickname"));
            item.addProperty("create_time", (long) num(record, "time"));
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return ok(data);
    }

    /** The rewards the invites earned: the gold of each invited user's sign-up. */
    private JsonObject inviteRewards(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        JsonObject invites = seed.getAsJsonObject("invites");
        JsonArray list = new JsonArray();
        for (JsonObject record : slice(invitesOf(user), page(p), Math.max(1, parseOr(p.get("listRows"), 20)))) {
            JsonObject item = new JsonObject();
            item.addProperty("order_id", "INV" + (long) num(record, "time"));
            item.addProperty("create_time", (long) num(record, "time"));
            item.addProperty("money", "0");
            item.addProperty("ptb_cnt", String.valueOf(invites.get("gold_per_user").getAsInt()));
            item.addProperty("payway", "邀请奖励");
            item.addProperty("pay_type", "金币");
            item.addProperty("status", 1);
            item.addProperty("remark", "邀请" + text(record, "invitee") + "注册");
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return ok(data);
    }

    // ------ 648 welfare ------

    /** User ids that took each game's 648 welfare, by game id. */
    private final Map<String, Set<String>> took648 = new HashMap<>();
    /** Each take of 648 welfare in order: game id, user id. */
    private final List<String[]> took648Log = new ArrayList<>();

    /** Whether the user took the game's 648 welfare (on the 648 page or the game page). */
    private boolean took648(String gameId, JsonObject user) {
        return took648.getOrDefault(gameId, Collections.emptySet()).contains(text(user, "user_id"));
    }

    /** Records the user's take of the game's 648 welfare; false if they had taken it. */
    private boolean mark648(String gameId, JsonObject user) {
        if (!took648.computeIfAbsent(gameId, g -> new HashSet<>()).add(text(user, "user_id"))) {
            return false;
        }
        took648Log.add(new String[] {gameId, text(user, "user_id")});
        return true;
    }

    /** The games with 648 welfare (of a category when "cate" names one): the benefits, status 1 once taken. */
    private JsonObject welfare648List(Map<String, String> p) {
        JsonObject user = signedIn(p);
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("welfare648")) {
            JsonObject w = e.getAsJsonObject();
            JsonObject game = game(text(w, "game_id"));
            if (game == null || !empty(p.get("cate")) && !p.get("cate").equals(text(game, "cate"))) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("id", text(w, "game_id"));
            item.add("game", game.deepCopy());
            item.addProperty("benefit_num", w.getAsJsonArray("gifts").size() + w.getAsJsonArray("coupons").size());
            item.addProperty("status", user != null && took648(text(w, "game_id"), user) ? 1 : 0);
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("cate", seed.get("categories").deepCopy());
        data.add("list", toArray(slice(list, page(p), 10)));
        return ok(data);
    }

    /** Hands a sub-account of the user every gift code and coupon of the game's 648 welfare, once. */
    private JsonObject take648(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        String gameId = String.valueOf(p.get("game_id"));
        JsonObject welfare = null;
        for (JsonElement e : seed.getAsJsonArray("welfare648")) {
            welfare = text(e.getAsJsonObject(), "game_id").equals(gameId) ? e.getAsJsonObject() : welfare;
        }
        boolean own = false;
        for (JsonObject xh : xiaohao(user, gameId)) {
            own |= text(xh, "id").equals(p.get("xh_id"));
        }
        if (welfare == null || !own) {
            return error(0, welfare == null ? "该游戏暂无648福利" : "请选择游戏小号");
        }
        if (!mark648(gameId, user)) {
            return error(0, "您已领取过该福利");
        }
        String holder = text(user, "user_id") + "/" + p.get("xh_id");
        JsonArray cards = new JsonArray();
        for (JsonElement id : welfare.getAsJsonArray("gifts")) {
            JsonObject gift = gift(id.getAsString());
            for (JsonElement code : gift.getAsJsonArray("codes")) {
                if (!claims.containsKey(code.getAsString())) {
                    claims.put(code.getAsString(), holder);
                    cards.add(card(gift, code.getAsString()));
                    break;
                }
            }
        }
        JsonArray coupons = new JsonArray();
        Set<String> taken = takenCoupons.computeIfAbsent(holder, k -> new HashSet<>());
        for (JsonElement id : welfare.getAsJsonArray("coupons")) {
            for (JsonElement c : seed.getAsJsonArray("coupons")) {
                JsonObject coupon = c.getAsJsonObject();
                if (text(coupon, "id").equals(id.getAsString()) && taken.add(id.getAsString())) {
                    couponTakes.merge(id.getAsString(), 1, Integer::sum);
                    couponTakenAt.put(holder + "#" + id.getAsString(), now());
                    coupons.add(coupon.deepCopy());
                }
            }
        }
        JsonObject data = new JsonObject();
        data.add("card", cards);
        data.add("coupon", coupons);
        return reply(1, "领取成功", data);
    }

    /**
     * Who took which game's 648 welfare, newest first, how many took it, the rules' text, and the
     * page's look (configs: its background, header picture and the ticker's colours).
     */
    private JsonObject welfare648Log(Map<String, String> p) {
        JsonArray list = new JsonArray();
        int takes = 0;
        for (int i = took648Log.size() - 1; i >= 0; i--) {
            String[] take = took648Log.get(i);
            JsonObject item = new JsonObject();
            item.addProperty("game_title", gameTitle(take[0]));
            for (JsonObject u : users) {
                if (text(u, "user_id").equals(take[1])) {
                    item.addProperty("nickname", text(u, "nickname"));
                }
            }
            list.add(item);
            takes++;
        }
        JsonObject data = new JsonObject();
        data.addProperty("num", String.valueOf(takes));
        data.add("list", list);
        data.addProperty("rule_text", text(seed.getAsJsonObject("welfare648_rules"), "rule_text"));
        data.add("configs", seed.getAsJsonObject("welfare648_rules").getAsJsonObject("configs").deepCopy());
        return ok(data);
    }

    /** The games whose 648 welfare the caller took. */
    private JsonObject my648Games(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        List<JsonObject> games = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("welfare648")) {
            String gameId = text(e.getAsJsonObject(), "game_id");
            if (took648.getOrDefault(gameId, Collections.emptySet()).contains(text(user, "user_id")) && game(gameId) != null) {
                games.add(game(gameId));
            }
        }
        JsonObject data = new JsonObject();
        data.add("game_list", toArray(slice(games, page(p), 10)));
        return ok(data);
    }

    // ------ game transfer ------

    /** The games a role can be transferred into (matching the keyword), 10 a page. */
    private JsonObject transferGames(Map<String, String> p) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement id : seed.getAsJsonObject("zhuanyou").getAsJsonArray("games")) {
            JsonObject game = game(id.getAsString());
            if (game != null && (empty(p.get("keyword")) || text(game, "title").contains(p.get("keyword")))) {
                list.add(game);
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", toArray(slice(list, page(p), 10)));
        return ok(data);
    }

    /** A transfer game's schemes, with the caller's transfer-point balance. */
    private JsonObject transferRules(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        JsonObject zhuanyou = seed.getAsJsonObject("zhuanyou");
        JsonObject game = null;
        for (JsonElement id : zhuanyou.getAsJsonArray("games")) {
            game = id.getAsString().equals(p.get("gameId")) ? game(id.getAsString()) : game;
        }
        if (game == null) {
            return error(0, "该游戏暂不支持转游");
        }
        JsonObject balances = zhuanyou.getAsJsonObject("balances");
        JsonObject data = new JsonObject();
        data.addProperty("bal", balances.has(text(user, "user_id")) ? balances.get(text(user, "user_id")).getAsInt() : 0);
        data.add("game", game.deepCopy());
        data.addProperty("text1", text(zhuanyou, "text1"));
        data.add("list", zhuanyou.get("schemes").deepCopy());
        return ok(data);
    }

    /** Transfer applications made, in order. */
    private final List<JsonObject> transferOrders = new ArrayList<>();

    /**
     * A transfer application of the signed-in user: a role (server, name, optional id) into a
     * transfer game under one of its schemes, with a QQ to reach the user, kept for review; one a
     * game per user, as the scheme's confirm tells.
     */
    private JsonObject submitTransfer(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        JsonObject zhuanyou = seed.getAsJsonObject("zhuanyou");
        JsonObject game = null;
        for (JsonElement id : zhuanyou.getAsJsonArray("games")) {
            game = id.getAsString().equals(p.get("gameId")) ? game(id.getAsString()) : game;
        }
        if (game == null) {
            return error(0, "该游戏暂不支持转游");
        }
        JsonObject scheme = byId(zhuanyou.getAsJsonArray("schemes"), String.valueOf(p.get("ruleId")));
        if (scheme == null) {
            return error(0, "请选择转游方案");
        }
        if (empty(p.get("gameArea")) || empty(p.get("gameRoleName")) || empty(p.get("contact"))) {
            return error(0, "请填写区服、角色名和QQ");
        }
        for (JsonObject order : transferOrders) {
            if (text(order, "mem_id").equals(text(user, "user_id")) && text(order, "game_id").equals(text(game, "id"))) {
                return error(0, "每款游戏只能申请一次转游");
            }
        }
        JsonObject order = new JsonObject();
        order.addProperty("id", transferOrders.size() + 1);
        order.addProperty("mem_id", Integer.parseInt(text(user, "user_id")));
        order.addProperty("username", text(user, "username"));
        order.addProperty("game_id", text(game, "id"));
        order.addProperty("rule_id", text(scheme, "id"));
        order.addProperty("game_area", p.get("gameArea"));
        order.addProperty("game_role_name", p.get("gameRoleName"));
        order.addProperty("game_role_id", empty(p.get("gameRoleId")) ? null : p.get("gameRoleId"));
        order.addProperty("contact", p.get("contact"));
        order.addProperty("status", 0);
        order.addProperty("create_time", now());
        transferOrders.add(order);
        return reply(1, "提交成功", null);
    }

    /**
     * JBeanZhuanyouRecord: the caller's transfer applications, newest first, 10 a page, each with
     * its game, its scheme and its status as the record list and its detail show them.
     */
    private JsonObject transferRecords(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        JsonObject zhuanyou = seed.getAsJsonObject("zhuanyou");
        List<JsonObject> list = new ArrayList<>();
        for (int i = transferOrders.size() - 1; i >= 0; i--) {
            JsonObject order = transferOrders.get(i);
            if (!text(order, "mem_id").equals(text(user, "user_id"))) {
                continue;
            }
            JsonObject item = order.deepCopy();
            item.add("game", game(text(order, "game_id")).deepCopy());
            item.add("rule", byId(zhuanyou.getAsJsonArray("schemes"), text(order, "rule_id")).deepCopy());
            item.add("status", zhuanyou.getAsJsonObject("status_texts").get(text(order, "status")).deepCopy());
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("list", toArray(slice(list, page(p), 10)));
        return ok(data);
    }

    /**
     * JBeanZhuanyouRecordSum: for one of the caller's transfer applications (recordId), what the
     * caller has paid in its game (paid orders), as "sum_str" in 元.
     */
    private JsonObject transferRecordSum(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        JsonObject order = null;
        for (JsonObject o : transferOrders) {
            if (text(o, "id").equals(p.get("recordId")) && text(o, "mem_id").equals(text(user, "user_id"))) {
                order = o;
            }
        }
        if (order == null) {
            return error(0, "转游记录不存在");
        }
        JsonObject data = new JsonObject();
        data.addProperty("sum_str", BigDecimal.valueOf(paidIn(user, text(order, "game_id"), null)).stripTrailingZeros().toPlainString() + "元");
        return ok(data);
    }

    /**
     * The transfer page: the categories of the games a role can go into, those games (of the
     * category and matching the keyword), 10 a page, and the caller's transfer points.
     */
    private JsonObject transferIndex(Map<String, String> p) {
        JsonObject user = signedIn(p);
        JsonObject zhuanyou = seed.getAsJsonObject("zhuanyou");
        List<JsonObject> list = new ArrayList<>();
        Set<String> cates = new LinkedHashSet<>();
        for (JsonElement id : zhuanyou.getAsJsonArray("games")) {
            JsonObject game = game(id.getAsString());
            if (game == null) {
                continue;
            }
            cates.add(text(game, "cate"));
            if ((empty(p.get("keyword")) || text(game, "title").contains(p.get("keyword")))
                    && (empty(p.get("cate")) || p.get("cate").equals(text(game, "cate")))) {
                // with how many gifts transfer points buy in it and what they are worth
                JsonObject item = game.deepCopy();
                int count = 0;
                double worth = 0;
                for (JsonElement e : seed.getAsJsonArray("gifts")) {
                    JsonObject gift = e.getAsJsonObject();
                    if (text(gift, "game_id").equals(text(game, "id")) && gift.has("zy_int")) {
                        count++;
                        worth += num(gift, "zy_worth");
                    }
                }
                item.addProperty("card_count", count);
                item.addProperty("sum_worth", String.valueOf((long) worth));
                item.addProperty("zhuanyou_text", text(zhuanyou, "text1"));
                // its score out of ten, which the row and the gifts' page show
                item.addProperty("score10", text(game, "score"));
                list.add(item);
            }
        }
        JsonArray cate = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("categories")) {
            if (cates.contains(text(e.getAsJsonObject(), "id"))) {
                JsonObject item = new JsonObject();
                item.addProperty("id", text(e.getAsJsonObject(), "id"));
                item.addProperty("title", text(e.getAsJsonObject(), "title"));
                cate.add(item);
            }
        }
        JsonObject data = new JsonObject();
        data.add("cate", cate);
        data.addProperty("bal", transferPoints(user));
        data.add("list", toArray(slice(list, page(p), 10)));
        return ok(data);
    }

    private int transferPoints(JsonObject user) {
        JsonObject balances = seed.getAsJsonObject("zhuanyou").getAsJsonObject("balances");
        return user != null && balances.has(text(user, "user_id")) ? balances.get(text(user, "user_id")).getAsInt() : 0;
    }

    /** JBeanTransForm: the signed-in user's transfer points. */
    private JsonObject transferBalance(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        JsonObject data = new JsonObject();
        data.addProperty("bal", transferPoints(user));
        return ok(data);
    }

    /**
     * JBeanTransFormDetail: a transfer game's gifts priced in transfer points (zy_int, worth
     * zy_worth), with the code the user already holds of each, and the transfer rule.
     */
    private JsonObject transferGifts(Map<String, String> p) {
        JsonObject user = signedIn(p);
        JsonObject zhuanyou = seed.getAsJsonObject("zhuanyou");
        boolean transferGame = false;
        for (JsonElement id : zhuanyou.getAsJsonArray("games")) {
            transferGame |= id.getAsString().equals(p.get("gameId"));
        }
        if (!transferGame) {
            return error(0, "该游戏不支持转游");
        }
        JsonArray cards = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("gifts")) {
            JsonObject gift = e.getAsJsonObject();
            if (!text(gift, "game_id").equals(p.get("gameId")) || !gift.has("zy_int")) {
                continue;
            }
            String held = null;
            for (JsonElement code : gift.getAsJsonArray("codes")) {
                if (user != null && String.valueOf(claims.get(code.getAsString())).startsWith(text(user, "user_id") + "/")) {
                    held = code.getAsString();
                }
            }
            JsonObject card = card(gift, held);
            card.addProperty("zy_int", text(gift, "zy_int"));
            card.addProperty("zy_worth", text(gift, "zy_worth"));
            cards.add(card);
        }
        JsonObject data = new JsonObject();
        data.addProperty("text1", text(zhuanyou, "text1"));
        data.add("card_list", cards);
        return ok(data);
    }

    // ------ game transfer: a gift bought with transfer points ------

    /**
     * JBeanTransFormExChange: a transfer gift (id) bought with the signed-in user's transfer points:
     * its price (zy_int) taken from the user's points and one of its codes handed to the user (held
     * as the gifts page shows it), with the gift's worth (zy_worth) and the code's end; refused when
     * the points are short, the user holds a code of it already or none is left.
     */
    private JsonObject transferExchange(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        JsonObject gift = gift(String.valueOf(p.get("id")));
        if (gift == null || !gift.has("zy_int")) {
            return error(0, "礼包不存在");
        }
        String holder = text(user, "user_id") + "/";
        String free = null;
        for (JsonElement e : gift.getAsJsonArray("codes")) {
            String code = e.getAsString();
            if (String.valueOf(claims.get(code)).startsWith(holder)) {
                return error(0, "您已兑换过该礼包");
            }
            if (free == null && !claims.containsKey(code)) {
                free = code;
            }
        }
        int points = transferPoints(user);
        int price = gift.get("zy_int").getAsInt();
        if (points < price) {
            return error(0, "转游点不足，兑换需" + price + "转游点");
        }
        if (free == null) {
            return error(0, "礼包已兑完");
        }
        seed.getAsJsonObject("zhuanyou").getAsJsonObject("balances").addProperty(text(user, "user_id"), points - price);
        claims.put(free, holder);
        JsonObject card = card(gift, free);
        card.addProperty("money", text(gift, "zy_worth"));
        card.addProperty("reach_money", text(gift, "zy_worth"));
        card.addProperty("expire_time", card.get("endtime").getAsLong());
        return reply(1, "兑换成功", card);
    }

    // ------ rebates ------

    /** A rebate activity of a game as the apply form shows it, with the caller's sub-accounts in the game. */
    private JsonObject rebateInfo(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        JsonObject rebates = seed.getAsJsonObject("rebates");
        for (JsonElement e : rebates.getAsJsonArray("activities")) {
            JsonObject act = e.getAsJsonObject();
            JsonObject game = game(text(act, "game_id"));
            if (text(act, "id").equals(p.get("act_id")) && text(act, "game_id").equals(p.get("game_id")) && game != null) {
                JsonObject info = new JsonObject();
                info.add("prompt", rebates.get("prompt").deepCopy());
                info.addProperty("rule_description", text(rebates, "rule_description"));
                JsonObject data = new JsonObject();
                data.addProperty("username", text(user, "username"));
                data.addProperty("game_name", text(game, "title"));
                data.add("activity", act.deepCopy());
                data.add("text_info", info);
                data.add("xiaohao_list", toArray(xiaohao(user, text(game, "id"))));
                return ok(data);
            }
        }
        return error(0, "活动不存在");
    }

    /**
     * JBeanGameList: the games the user can apply rebates in: those with a running rebate activity
     * that the user plays (has a sub-account in) or paid in, with "keyword" in their titles, a page of listRows.
     */
    private JsonObject rebateGames(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonObject("rebates").getAsJsonArray("activities")) {
            JsonObject act = e.getAsJsonObject();
            String gameId = text(act, "game_id");
            boolean paid = false;
            for (JsonElement r : seed.getAsJsonArray("pay_records")) {
                JsonObject record = r.getAsJsonObject();
                paid |= text(record, "user_id").equals(text(user, "user_id")) && text(record, "game_id").equals(gameId)
                        && num(record, "status") == 2;
            }
            JsonObject game = game(gameId);
            if (game != null && !found.contains(game) && act == runningRebate(gameId)
                    && (paid || !xiaohao(user, gameId).isEmpty())
                    && (empty(p.get("keyword")) || text(game, "title").contains(p.get("keyword")))) {
                found.add(game);
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", toArray(slice(found, page(p), Math.max(1, parseOr(p.get("listRows"), 10)))));
        return ok(data);
    }

    /** Rebate applications made, in order. */
    private final List<JsonObject> rebateApplications = new ArrayList<>();

    private JsonObject rebateActivity(String actId, String gameId) {
        for (JsonElement e : seed.getAsJsonObject("rebates").getAsJsonArray("activities")) {
            JsonObject act = e.getAsJsonObject();
            if (text(act, "id").equals(actId) && text(act, "game_id").equals(gameId)) {
                return act;
            }
        }
        return null;
    }

    /**
     * What the user paid in the game (paid orders), on the day "date" (yyyy-MM-dd, this
     * machine's calendar) names when it names one.
     */
    private JsonObject rebatePaySum(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        JsonObject data = new JsonObject();
        data.addProperty("amount", paidIn(user, p.get("game_id"), empty(p.get("date")) ? null : p.get("date")));
        return ok(data);
    }

    /**
     * What the user paid in the game (paid orders), on the day "day" names (yyyy-MM-dd, this machine's
     * calendar), or on every day when it is null.
     */
    private double paidIn(JsonObject user, String gameId, String day) {
        double amount = 0;
        for (JsonElement e : seed.getAsJsonArray("pay_records")) {
            JsonObject record = e.getAsJsonObject();
            String paid = Instant.ofEpochSecond((long) num(record, "create_time"))
                    .atZone(ZoneId.systemDefault()).toLocalDate().toString();
            if (text(record, "user_id").equals(text(user, "user_id")) && text(record, "game_id").equals(gameId)
                    && num(record, "status") == 2 && (day == null || paid.equals(day))) {
                amount += num(record, "pay_amount");
            }
        }
        return amount;
    }

    /** An application for a rebate activity not ended, for a sub-account of the user in its game, kept for review. */
    private JsonObject submitRebate(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        JsonObject act = rebateActivity(String.valueOf(p.get("act_id")), String.valueOf(p.get("game_id")));
        if (act == null) {
            return error(0, "活动不存在");
        }
        if (rebateEnded(act, now())) {
            return error(0, "活动已结束");
        }
        if (num(act, "apply_type") == 2) {
            return error(0, "该活动无需申请，充值达到后直接领取");
        }
        boolean own = false;
        for (JsonObject xh : xiaohao(user, text(act, "game_id"))) {
            own |= text(xh, "id").equals(p.get("xh_id"));
        }
        if (!own) {
            return error(0, "请选择游戏小号");
        }
        if (empty(p.get("role_id")) || empty(p.get("threshold_text"))) {
            return error(0, "请填写角色ID和奖励");
        }
        JsonObject application = new JsonObject();
        application.addProperty("user_id", text(user, "user_id"));
        application.addProperty("act_id", text(act, "id"));
        application.addProperty("game_id", text(act, "game_id"));
        for (String key : new String[] {"xh_id", "role_id", "rolename", "rolearea", "threshold_text", "contact_info", "remarks", "name_text", "date", "imgs"}) {
            application.addProperty(key, p.get(key));
        }
        application.addProperty("status", 0);
        application.addProperty("create_time", now());
        rebateApplications.add(application);
        return reply(1, "提交成功", null);
    }

    /** Whether the user claimed the rebate activity's reward (its record kept with the applications). */
    private boolean rebateClaimed(JsonObject user, String actId) {
        for (JsonObject a : rebateApplications) {
            if (text(a, "user_id").equals(text(user, "user_id")) && text(a, "act_id").equals(actId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A rebate activity's reward claimed (apply_type 2, activityId): once the user's recharge in its
     * game (paid orders) reaches claim_amount, its claim_gold goes to the user, once, and the claim
     * is listed with the user's rebates as granted (status 1).
     */
    private JsonObject obtainRebateAward(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        for (JsonElement e : seed.getAsJsonObject("rebates").getAsJsonArray("activities")) {
            JsonObject act = e.getAsJsonObject();
            if (!text(act, "id").equals(p.get("activityId"))) {
                continue;
            }
            if (num(act, "apply_type") != 2) {
                return error(0, "该活动需提交申请");
            }
            if (rebateEnded(act, now())) {
                return error(0, "活动已结束");
            }
            if (rebateClaimed(user, text(act, "id"))) {
                return error(0, "奖励已领取");
            }
            double paid = paidIn(user, text(act, "game_id"), null);
            if (paid < num(act, "claim_amount")) {
                return error(0, "累计充值满" + text(act, "claim_amount") + "元可领取，当前已充值"
                        + BigDecimal.valueOf(paid).stripTrailingZeros().toPlainString() + "元");
            }
            user.addProperty("gold", (int) num(user, "gold") + act.get("claim_gold").getAsInt());
            JsonObject claim = new JsonObject();
            claim.addProperty("user_id", text(user, "user_id"));
            claim.addProperty("act_id", text(act, "id"));
            claim.addProperty("game_id", text(act, "game_id"));
            claim.addProperty("threshold_text", act.get("claim_gold").getAsInt() + "金币");
            claim.addProperty("status", 1);
            claim.addProperty("create_time", now());
            rebateApplications.add(claim);
            return reply(1, "领取成功，" + act.get("claim_gold").getAsInt() + "金币已到账", null);
        }
        return error(0, "活动不存在");
    }

    /** The game a day's rebate names: "gameId", else the game whose app_id is "appId". */
    private JsonObject rebateGame(Map<String, String> p) {
        if (!empty(p.get("gameId"))) {
            return game(p.get("gameId"));
        }
        for (JsonElement e : seed.getAsJsonArray("games")) {
            if (!empty(p.get("appId")) && text(e.getAsJsonObject(), "app_id").equals(p.get("appId"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Whether a rebate activity has ended: it has an end (activity_endtime above 0) and that end has passed. */
    private static boolean rebateEnded(JsonObject act, long now) {
        return num(act, "activity_endtime") > 0 && num(act, "activity_endtime") < now;
    }

    /** The game's running rebate activity, or null. */
    private JsonObject runningRebate(String gameId) {
        long now = now();
        for (JsonElement e : seed.getAsJsonObject("rebates").getAsJsonArray("activities")) {
            JsonObject act = e.getAsJsonObject();
            if (text(act, "game_id").equals(gameId) && num(act, "activity_starttime") <= now && !rebateEnded(act, now)
                    && num(act, "apply_type") != 2) {
                return act;
            }
        }
        return null;
    }

    /** What the user paid in the game (paid orders) on the day "date" names (y-M-d, this machine's calendar); 0 for no such day. */
    private double paidOnDay(JsonObject user, String gameId, String date) {
        LocalDate asked;
        try {
            String[] ymd = String.valueOf(date).split("-");
            asked = LocalDate.of(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]), Integer.parseInt(ymd[2]));
        } catch (RuntimeException e) {
            return 0;
        }
        return paidIn(user, gameId, asked.toString());
    }

    /**
     * JBeanDayPay: what the user paid in the game on the picked day ("sum", in 元) and the game's
     * running rebate activity; no data for a day without recharge.
     */
    private JsonObject rebateDayPay(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        JsonObject game = rebateGame(p);
        if (game == null) {
            return error(0, "游戏不存在");
        }
        double amount = paidOnDay(user, text(game, "id"), p.get("date"));
        if (amount <= 0) {
            return reply(1, "当日无充值", null);
        }
        JsonObject act = runningRebate(text(game, "id"));
        JsonObject data = new JsonObject();
        data.addProperty("sum", BigDecimal.valueOf(amount).stripTrailingZeros().toPlainString() + "元");
        data.addProperty("rebate_content", act == null ? "" : text(act, "title"));
        return ok(data);
    }

    /**
     * An application for the game's running rebate activity for a day the user recharged in it
     * (for a sub-account of the user in the game, or -1 the main account), kept with the others for review.
     */
    private JsonObject submitDayRebate(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        JsonObject game = rebateGame(p);
        JsonObject act = game == null ? null : runningRebate(text(game, "id"));
        if (act == null) {
            return error(0, "该游戏暂无返利活动");
        }
        boolean own = empty(p.get("xhId")) || "-1".equals(p.get("xhId")); // -1: the main account
        for (JsonObject xh : xiaohao(user, text(game, "id"))) {
            own |= text(xh, "id").equals(p.get("xhId"));
        }
        if (!own) {
            return error(0, "请选择游戏小号");
        }
        double amount = paidOnDay(user, text(game, "id"), p.get("date"));
        if (amount <= 0) {
            return error(0, "所选日期没有充值，不能申请返利");
        }
        if (empty(p.get("gameArea")) || empty(p.get("gameRoleName"))) {
            return error(0, "请填写区服和角色名");
        }
        JsonObject application = new JsonObject();
        application.addProperty("user_id", text(user, "user_id"));
        application.addProperty("act_id", text(act, "id"));
        application.addProperty("game_id", text(game, "id"));
        application.addProperty("xh_id", p.get("xhId"));
        application.addProperty("role_id", p.get("gameRoleId"));
        application.addProperty("rolename", p.get("gameRoleName"));
        application.addProperty("rolearea", p.get("gameArea"));
        application.addProperty("threshold_text", p.get("date") + " 充值" + BigDecimal.valueOf(amount).stripTrailingZeros().toPlainString() + "元");
        application.addProperty("contact_info", p.get("contact"));
        application.addProperty("remarks", p.get("remark"));
        application.addProperty("date", p.get("date"));
        application.addProperty("status", 0);
        application.addProperty("create_time", now());
        rebateApplications.add(application);
        return reply(1, "提交成功", null);
    }

    /** The user's applications, newest first, of one status (0: all), as the record list reads them. */
    private JsonObject rebateRecords(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        JsonObject statuses = seed.getAsJsonObject("rebates").getAsJsonObject("status_texts");
        List<JsonObject> list = new ArrayList<>();
        for (int i = rebateApplications.size() - 1; i >= 0; i--) {
            JsonObject a = rebateApplications.get(i);
            if (!text(a, "user_id").equals(text(user, "user_id"))
                    || !"0".equals(p.get("status")) && !text(a, "status").equals(p.get("status"))) {
                continue;
            }
            JsonObject status = statuses.getAsJsonObject(text(a, "status"));
            JsonObject role = new JsonObject();
            role.addProperty("name", text(a, "rolename"));
            role.addProperty("role_area_name", text(a, "rolearea"));
            JsonObject item = new JsonObject();
            JsonObject game = game(text(a, "game_id"));
            if (game != null) {
                item.add("game_info", game.deepCopy());
            }
            item.add("role_info", role);
            item.addProperty("role_id", text(a, "role_id"));
            item.addProperty("activity_title", text(rebateActivity(text(a, "act_id"), text(a, "game_id")), "title"));
            item.addProperty("threshold_text", text(a, "threshold_text"));
            item.addProperty("status", (int) num(a, "status"));
            item.addProperty("status_str", text(status, "str"));
            item.addProperty("status_color", text(status, "color"));
            list.add(item);
        }
        return ok(toArray(slice(list, page(p), 10)));
    }

    /**
     * JBeanFanli: the user's applications, newest first, 10 a page, each with its game, the day
     * and what was paid on it, the role, the contact, the remark and the state, as the row and
     * its detail read them.
     */
    private JsonObject myRebateApplications(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        JsonObject statuses = seed.getAsJsonObject("rebates").getAsJsonObject("status_texts");
        List<JsonObject> list = new ArrayList<>();
        for (int i = rebateApplications.size() - 1; i >= 0; i--) {
            JsonObject a = rebateApplications.get(i);
            if (!text(a, "user_id").equals(text(user, "user_id"))) {
                continue;
            }
            JsonObject game = game(text(a, "game_id"));
            JsonObject status = statuses.getAsJsonObject(text(a, "status"));
            JsonObject item = new JsonObject();
            item.addProperty("game_id", text(a, "game_id"));
            item.addProperty("title", game == null ? "" : text(game, "title"));
            item.addProperty("titlepic", game == null ? "" : text(game, "titlepic"));
            item.addProperty("xhId", text(a, "xh_id"));
            item.addProperty("pay_date", text(a, "date"));
            item.addProperty("amount", paidOnDay(user, text(a, "game_id"), text(a, "date")));
            item.addProperty("rebate_content", text(rebateActivity(text(a, "act_id"), text(a, "game_id")), "title"));
            item.addProperty("game_area", text(a, "rolearea"));
            item.addProperty("game_role_name", text(a, "rolename"));
            item.addProperty("game_role_id", text(a, "role_id"));
            item.addProperty("contact", text(a, "contact_info"));
            item.addProperty("user_remark", text(a, "remarks"));
            item.addProperty("create_time", (long) num(a, "create_time"));
            item.addProperty("status", (int) num(a, "status"));
            item.addProperty("status_str", text(status, "str"));
            item.addProperty("status_color", text(status, "color"));
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("list", toArray(slice(list, page(p), 10)));
        return ok(data);
    }

    // ------ pick-up deals ------

    /**
     * Recycled sub-accounts on sale, not yet bought (of one game when gameId names one, other than
     * the deal recycleId names: a deal's page lists its game's other deals), cheapest first, 10 a page.
     */
    private JsonObject pickUps(Map<String, String> p) {
        JsonObject jianlou = seed.getAsJsonObject("jianlou");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : jianlou.getAsJsonArray("list")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject game = game(text(item, "app_id"));
            if (game != null && !pickUpTaken(text(item, "id")) && !text(item, "id").equals(p.get("recycleId"))
                    && (empty(p.get("gameId")) || p.get("gameId").equals(text(item, "app_id")))) {
                JsonObject view = item.deepCopy();
                view.add("game", game.deepCopy());
                list.add(view);
            }
        }
        list.sort(Comparator.comparingDouble(i -> num(i, "rmb")));
        JsonObject data = new JsonObject();
        data.addProperty("about", text(jianlou, "about"));
        data.addProperty("count", list.size());
        data.add("list", toArray(slice(list, page(p), 10)));
        return ok(data);
    }

    /** A deal's page: the deal with its game ("recycle") and its description; it has no earlier trades. */
    private JsonObject pickUp(Map<String, String> p) {
        for (JsonElement e : seed.getAsJsonObject("jianlou").getAsJsonArray("list")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject game = game(text(item, "app_id"));
            if (text(item, "id").equals(p.get("recycleId")) && game != null) {
                JsonObject view = item.deepCopy();
                view.add("game", game.deepCopy());
                // 1 to buy, 4 sold
                view.add("status_info_jl", seed.getAsJsonObject("jianlou").getAsJsonObject("status_texts")
                        .get(pickUpTaken(text(item, "id")) ? "4" : "1").deepCopy());
                JsonObject data = new JsonObject();
                data.add("recycle", view);
                data.addProperty("info_detail", text(item, "info_detail"));
                data.add("servers", new JsonArray());
                data.add("jl_list", new JsonArray());
                data.add("trade_list", new JsonArray());
                return ok(data);
            }
        }
        return error(0, "商品不存在");
    }

    // ------ opening accounts ------

    /** Ids of opening accounts sold. */
    private final Set<String> soldOpenings = new HashSet<>();
    /** The opening accounts bought, as OpenAccountTransRecord.Data, in the order bought. */
    private final List<JsonObject> openingPurchases = new ArrayList<>();

    private List<JsonObject> openings(String gameId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonObject("opening").getAsJsonArray("accounts")) {
            JsonObject account = e.getAsJsonObject();
            if ((gameId == null || text(account, "game_id").equals(gameId)) && !soldOpenings.contains(text(account, "id"))) {
                list.add(account);
            }
        }
        return list;
    }

    /** The categories and servers a game's opening accounts are filed under, and the buying rules. */
    private JsonObject openingCategories(Map<String, String> p) {
        JsonObject opening = seed.getAsJsonObject("opening");
        JsonArray servers = new JsonArray();
        Set<String> seen = new LinkedHashSet<>();
        for (JsonObject account : openings(String.valueOf(p.get("game_id")))) {
            if (seen.add(text(account, "area_text"))) {
                JsonObject server = new JsonObject();
                server.addProperty("area_text", text(account, "area_text"));
                servers.add(server);
            }
        }
        // each sub-category with the count of its accounts on sale (the app greys out those with none)
        JsonArray subCategories = new JsonArray();
        List<JsonObject> onSale = openings(String.valueOf(p.get("game_id")));
        for (JsonElement e : opening.getAsJsonArray("sub_cate")) {
            JsonObject sub = e.getAsJsonObject().deepCopy();
            int count = 0;
            for (JsonObject account : onSale) {
                if (text(account, "sub_cate").equals(text(sub, "id"))) {
                    count++;
                }
            }
            sub.addProperty("cate_count", String.valueOf(count));
            subCategories.add(sub);
        }
        JsonObject data = new JsonObject();
        data.add("cate", opening.get("cate").deepCopy());
        data.add("sub_cate", subCategories);
        data.add("area_text", servers);
        data.add("rule_document", opening.get("rule_document").deepCopy());
        return ok(data);
    }

    /** A game's opening accounts on sale, of a category and server when given. */
    private JsonObject openingAccounts(Map<String, String> p) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject account : openings(String.valueOf(p.get("game_id")))) {
            if ((empty(p.get("cate")) || p.get("cate").equals(text(account, "cate")))
                    && (empty(p.get("sub_cate")) || p.get("sub_cate").equals(text(account, "sub_cate")))
                    && (empty(p.get("area")) || p.get("area").equals(text(account, "area_text")))) {
                JsonObject view = account.deepCopy();
                JsonObject game = game(text(account, "game_id"));
                view.addProperty("game_name", game == null ? "" : text(game, "title"));
                view.addProperty("img", game == null ? "" : text(game, "titlepic"));
                view.addProperty("game_icon", game == null ? "" : text(game, "titlepic"));
                list.add(view);
            }
        }
        JsonObject reply = ok(toArray(slice(list, page(p), 10)));
        return reply;
    }

    /** Paid from the platform coins (ten to a yuan) not bound to a game; short coins refuse it. */
    private JsonObject buyOpeningAccount(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        JsonObject account = null;
        for (JsonObject a : openings(null)) {
            account = text(a, "id").equals(p.get("id")) ? a : account;
        }
        if (account == null) {
            return error(0, "该开局号已售出");
        }
        if (!payCoins(user, num(account, "current_price") * 10)) {
            return error(0, "平台币不足");
        }
        soldOpenings.add(text(account, "id"));
        JsonObject game = game(text(account, "game_id"));
        JsonObject record = new JsonObject();
        record.addProperty("id", openingPurchases.size() + 1);
        record.addProperty("oa_id", (int) num(account, "id"));
        record.addProperty("mem_id", (long) num(user, "user_id"));
        record.addProperty("order_id", "OA" + System.currentTimeMillis());
        record.addProperty("game_id", (int) num(account, "game_id"));
        record.addProperty("game_name", game == null ? "" : text(game, "title"));
        record.addProperty("game_icon", game == null ? "" : text(game, "titlepic"));
        record.addProperty("amount", text(account, "current_price"));
        record.addProperty("area_text", text(account, "area_text"));
        record.addProperty("role_name", text(account, "role_name"));
        record.addProperty("create_time", now());
        openingPurchases.add(record);
        return reply(1, "购买成功", game == null ? null : game.deepCopy());
    }

    /** A game's (id) opening accounts the signed-in user bought, the latest first, 10 a page. */
    private JsonObject openingAccountLog(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject record : openingPurchases) {
            if (text(record, "mem_id").equals(text(user, "user_id")) && text(record, "game_id").equals(String.valueOf(p.get("id")))) {
                list.add(0, record);
            }
        }
        return ok(toArray(slice(list, page(p), 10)));
    }

    /** Pays the coins from the user's platform coins not bound to a game; false, nothing paid, when those fall short. */
    private static boolean payCoins(JsonObject user, double coins) {
        if (num(user, "ptb") - num(user, "ptb_fake") < coins) {
            return false;
        }
        user.addProperty("ptb", String.format("%.2f", num(user, "ptb") - coins));
        return true;
    }

    // ------ app start: the main screen's ad ------

    /** The home screen's ad: the last of "home_ads" not expired (seconds), or none. */
    private JsonObject homeAd() {
        JsonObject ad = null;
        for (JsonElement e : seed.getAsJsonArray("home_ads")) {
            double expires = num(e.getAsJsonObject(), "expiration_time");
            if (expires == 0 || expires > now()) {
                ad = e.getAsJsonObject();
            }
        }
        return ok(ad == null ? null : ad.deepCopy());
    }

    // ------ user centre ------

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
                module.addProperty("coupon_count", user == null ? "-" : String.valueOf(heldCoupons(user, "0").size()));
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

    /** The user's unread messages: replies to feedback not yet read (fk), notices not yet read (tz); comment replies the stand-in has none of. */
    private JsonObject unreadCount(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        int replies = 0;
        for (JsonObject item : feedbacks) {
            replies += text(item, "user_id").equals(text(user, "user_id")) && item.has("reply") && !item.has("read") ? 1 : 0;
        }
        JsonObject data = new JsonObject();
        int notices = (int) informsOf(user).stream().filter(n -> !readInforms(user).contains(text(n, "id"))).count();
        data.addProperty("hf", 0);
        data.addProperty("fk", replies);
        data.addProperty("tz", notices);
        data.addProperty("sum", replies + notices);
        return ok(data);
    }

    /** The badge the user wears ("badge_id"), as the Mine tab shows it by the avatar; none when none is worn. */
    private JsonObject userBadge(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        JsonObject data = new JsonObject();
        JsonObject worn = wornBadge(user);
        if (worn != null) {
            data.add("badge", worn);
        }
        return ok(data);
    }

    // ------ orders ------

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

    /** JBeanPayRecord: the user's payments, newest first, a page of listRows, each with its way, amount and state. */
    private JsonObject userPayRecords(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        List<JsonObject> records = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("pay_records")) {
            JsonObject record = e.getAsJsonObject();
            if (text(record, "user_id").equals(text(user, "user_id"))) {
                JsonObject view = new JsonObject();
                view.addProperty("order_id", text(record, "order_id"));
                view.addProperty("create_time", (long) num(record, "create_time"));
                view.addProperty("payway", text(record, "pw"));
                view.addProperty("amount", text(record, "pay_amount"));
                view.addProperty("status_str", num(record, "status") == 2 ? "支付成功" : num(record, "closed") == 1 ? "已取消" : "待支付");
                records.add(view);
            }
        }
        records.sort(Comparator.comparingDouble((JsonObject r) -> num(r, "create_time")).reversed());
        JsonObject data = new JsonObject();
        data.add("list", toArray(slice(records, page(p), Math.max(1, parseOr(p.get("listRows"), 20)))));
        return ok(data);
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

    // ------ game payment ------

    /** A paid game's price (its buy_info) and the pay ways of "payways"; a free game has none. */
    private JsonObject buyGameInfo(Map<String, String> p) {
        JsonObject game = game(p.get("game_id"));
        if (game == null || !game.has("buy_info") || num(game.getAsJsonObject("buy_info"), "status") != 1) {
            return error(0, "该游戏无需购买");
        }
        JsonObject data = new JsonObject();
        data.add("game", game.deepCopy());
        data.addProperty("buy_amount", text(game.getAsJsonObject("buy_info"), "buy_amount"));
        data.add("payway_list", seed.get("payways").deepCopy());
        return ok(data);
    }

    /** An unpaid order (status 1) of the signed-in user for the game, in the orders list. */
    private JsonObject createBuyGameOrder(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        JsonObject way = payway(p.get("payWay"));
        JsonObject info = buyGameInfo(p);
        if (way == null || !info.has("data")) {
            return way == null ? error(0, "不支持的支付方式") : info;
        }
        JsonObject record = unpaidOrder(user, "G", p.get("game_id"), text(info.getAsJsonObject("data"), "buy_amount"),
                text(way, "name"), text(way, "key"));
        JsonObject data = createdOrder(record, 1);
        data.getAsJsonObject("orderInfo").addProperty("game_id", parseOr(p.get("game_id"), 0));
        return ok(data);
    }

    /** An unpaid order (status 1) of the user, kept with the orders; its id the prefix, the user's id and its number. */
    private JsonObject unpaidOrder(JsonObject user, String prefix, String gameId, String amount, String wayName, String wayKey) {
        JsonArray records = seed.getAsJsonArray("pay_records");
        JsonObject record = new JsonObject();
        record.addProperty("order_id", String.format("%s%s%04d", prefix, text(user, "user_id"), records.size() + 1));
        record.addProperty("user_id", text(user, "user_id"));
        record.addProperty("game_id", gameId);
        record.addProperty("pay_amount", amount);
        record.addProperty("pw", wayName);
        record.addProperty("payway", wayKey);
        record.addProperty("status", 1);
        record.addProperty("closed", 0);
        record.addProperty("create_time", now());
        records.add(record);
        return record;
    }

    /** CreateBuyGameOrder: an order just made, of the order type, with its info. */
    private static JsonObject createdOrder(JsonObject record, int orderType) {
        JsonObject orderInfo = new JsonObject();
        orderInfo.addProperty("order_id", text(record, "order_id"));
        orderInfo.addProperty("amount", text(record, "pay_amount"));
        orderInfo.addProperty("status", 1);
        orderInfo.addProperty("payway", text(record, "payway"));
        orderInfo.addProperty("create_time", num(record, "create_time"));
        JsonObject order = new JsonObject();
        order.addProperty("orderId", text(record, "order_id"));
        order.addProperty("orderType", orderType);
        order.add("orderInfo", orderInfo);
        return order;
    }

    /**
     * The page that pays an open order of the signed-in user: a QR code for the QR ways, WeChat's
     * pay link for "wx", else a page (html) naming the order and its amount; no pay server takes
     * it here, so it stays unpaid.
     */
    private JsonObject payUrl(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        JsonObject order = userOrder(user, p.get("orderId"));
        if (order == null || num(order, "status") != 1 || num(order, "closed") == 1) {
            return error(0, "订单不存在");
        }
        JsonObject data = new JsonObject();
        String key = String.valueOf(p.get("payWay"));
        if (key.endsWith("_ewm")) {
            data.addProperty("qrCode", "pay:" + text(order, "order_id"));
        } else if ("wx".equals(key)) {
            data.addProperty("param_url", "weixin://wap/pay?prepayid=" + text(order, "order_id"));
        } else {
            data.addProperty("html", "<html><body><p>订单 " + text(order, "order_id") + "</p><p>"
                    + text(order, "pw") + " " + text(order, "pay_amount") + " 元</p></body></html>");
        }
        return ok(data);
    }

    /** Code 1 for a paid order (status 2), else the order is not paid. */
    private JsonObject gameOrderStatus(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        JsonObject order = userOrder(user, p.get("order_id"));
        if (order == null) {
            return error(0, "订单不存在");
        }
        return num(order, "status") == 2 ? reply(1, "支付成功", null) : error(0, "订单未支付");
    }

    /**
     * A game the portal lists may be downloaded (api/game/checkDown); a paid game (buy_info status
     * 1) only by a signed-in user with a paid order for it.
     */
    private JsonObject checkDown(Map<String, String> p) {
        JsonObject game = findGame(p.get("gameId"), null);
        if (game == null) {
            return error(0, "游戏不存在");
        }
        return isPaidGame(game) && !hasPaidFor(signedIn(p), text(game, "id")) ? error(0, "请先购买该游戏") : ok(null);
    }

    /**
     * The address of a game's package; a paid game's carries the caller's token, by which the
     * package is served only to a user with a paid order for it (mayDownload).
     */
    private String packageAddress(JsonObject game, Map<String, String> p, String host) {
        String address = "http://" + host + "/download/" + text(game, "package_name") + ".apk";
        return isPaidGame(game) && !empty(p.get("token"))
                ? address + "?token=" + URLEncoder.encode(p.get("token"), StandardCharsets.UTF_8) : address;
    }

    /** Whether the package may go to the caller of its address ("token"): a paid game's only to a user who paid for it. */
    boolean mayDownload(String packageName, Map<String, String> p) {
        JsonObject game = findGame(null, packageName);
        return game == null || !isPaidGame(game) || hasPaidFor(signedIn(p), text(game, "id"));
    }

    private static boolean isPaidGame(JsonObject game) {
        return game.has("buy_info") && num(game.getAsJsonObject("buy_info"), "status") == 1;
    }

    /**
     * An open order paid, as the pay server marks it: a game order (status 2), a pick-up order (its
     * deal's account the buyer's sub-account, payPickUpOrder) or a trade order (its listing sold, its
     * sub-account the buyer's, payTradeOrder). Each stays unpaid until this call; false for an order
     * not open: paid, cancelled (取消) or closed, as a pick-up or trade order is once its pay_minutes
     * are up. The open pick-up or trade order's pay address is api/xiaohao/payUrl's.
     */
    synchronized boolean payOrder(String orderId) {
        for (JsonElement e : seed.getAsJsonArray("pay_records")) {
            JsonObject record = e.getAsJsonObject();
            if (text(record, "order_id").equals(orderId) && num(record, "status") == 1 && num(record, "closed") != 1) {
                record.addProperty("status", 2);
                return true;
            }
        }
        return payPickUpOrder(orderId) || payTradeOrder(orderId);
    }

    /** Whether the user has a paid order (status 2) for the game. */
    private boolean hasPaidFor(JsonObject user, String gameId) {
        if (user == null) {
            return false;
        }
        for (JsonElement e : seed.getAsJsonArray("pay_records")) {
            JsonObject record = e.getAsJsonObject();
            if (text(record, "user_id").equals(text(user, "user_id")) && text(record, "game_id").equals(gameId)
                    && num(record, "status") == 2) {
                return true;
            }
        }
        return false;
    }

    /** The signed-in user's platform-coin records of "ptb_records", newest first, a page of ten. */
    private JsonObject ptbRecords(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("ptb_records")) {
            if (text(e.getAsJsonObject(), "user_id").equals(text(user, "user_id"))) {
                list.add(e.getAsJsonObject());
            }
        }
        list.sort(Comparator.comparingDouble((JsonObject r) -> num(r, "create_time")).reversed());
        JsonObject data = new JsonObject();
        data.add("list", toArray(slice(list, page(p), 10)));
        return ok(data);
    }

    private JsonObject payway(String key) {
        for (JsonElement e : seed.getAsJsonArray("payways")) {
            if (text(e.getAsJsonObject(), "key").equals(key)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject userOrder(JsonObject user, String orderId) {
        for (JsonElement e : seed.getAsJsonArray("pay_records")) {
            JsonObject record = e.getAsJsonObject();
            if (text(record, "order_id").equals(orderId) && text(record, "user_id").equals(text(user, "user_id"))) {
                return record;
            }
        }
        return null;
    }

    private String gameTitle(String id) {
        for (JsonElement e : seed.getAsJsonArray("games")) {
            if (text(e.getAsJsonObject(), "id").equals(id)) {
                return text(e.getAsJsonObject(), "title");
            }
        }
        return "";
    }

    // ------ profile ------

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

    /** Sex, birthday (a timestamp) and QQ as sent; the rest of the details, and those sent unset, stay. */
    private JsonObject changeInfoEx(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        JsonObject ex = user.getAsJsonObject("ex");
        // a new BeanUserEx sends sex 0 and an empty birthday for details it leaves unset
        if (!empty(p.get("sex")) && !"0".equals(p.get("sex"))) {
            ex.addProperty("sex", p.get("sex"));
        }
        if (!empty(p.get("birthday")) && !"0".equals(p.get("birthday"))) {
            ex.addProperty("birthday", p.get("birthday"));
        }
        if (p.containsKey("qq")) {
            ex.addProperty("qq", p.get("qq"));
        }
        return ok(ex.deepCopy());
    }

    // ------ real-name and security ------

    /** Images uploaded, in order: the uploader's user id (or empty) and the file's name and size. */
    private final List<JsonObject> uploads = new ArrayList<>();

    /** Question and answer kept for the user; both are needed. */
    private JsonObject setSecurity(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        if (empty(p.get("question_1")) || empty(p.get("answer_1"))) {
            return error(0, "请选择密保问题并填写答案");
        }
        user.addProperty("question_1", p.get("question_1"));
        user.addProperty("answer_1", p.get("answer_1"));
        return reply(1, "密保设置成功", null);
    }

    /**
     * Closes the signed-in account with the code texted to its phone for closing (type 9): the
     * account and its tokens are gone, so it signs in no more.
     */
    private JsonObject cancelUser(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        if (!takeCode(text(user, "mobile"), "9", p.get("code"))) {
            return error(0, "验证码错误");
        }
        users.remove(user);
        tokens.values().removeIf(text(user, "user_id")::equals);
        return reply(1, "账号已注销", null);
    }

    /** A multipart image ("image") kept under a new path on the image host; the reply names the path and its address. */
    private JsonObject upload(Map<String, String> p, String host) {
        if (!p.containsKey("image.size")) {
            return error(0, "请选择图片");
        }
        JsonObject user = signedIn(p);
        String name = p.get("image.filename");
        String object = "upload/" + p.get("type") + "/" + (uploads.size() + 1) + name.substring(Math.max(0, name.lastIndexOf('.')));
        JsonObject item = new JsonObject();
        item.addProperty("user_id", user == null ? "" : text(user, "user_id"));
        item.addProperty("name", name);
        item.addProperty("size", p.get("image.size"));
        item.addProperty("object", object);
        uploads.add(item);
        pictures.put(object, String.valueOf(p.get("image.content")).getBytes(StandardCharsets.ISO_8859_1));
        JsonObject data = new JsonObject();
        data.addProperty("object", object);
        data.addProperty("url", "http://" + host + "/" + object);
        return ok(data);
    }

    /**
     * The real name, ID number and ID photos (paths this stand-in handed out for uploads) kept
     * with the user's details, under review (auth_status 1).
     */
    private JsonObject certify(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        if (empty(p.get("realName")) || !String.valueOf(p.get("idCard")).matches("\\d{17}[\\dXx]")) {
            return error(0, "请填写真实姓名和18位身份证号");
        }
        JsonArray images = empty(p.get("cardImg")) ? new JsonArray() : JsonParser.parseString(p.get("cardImg")).getAsJsonArray();
        for (JsonElement image : images) {
            boolean uploaded = false;
            for (JsonObject u : uploads) {
                uploaded |= text(u, "object").equals(image.getAsString());
            }
            if (!uploaded) {
                return error(0, "证件照片未上传");
            }
        }
        JsonObject ex = user.getAsJsonObject("ex");
        ex.addProperty("real_name", p.get("realName"));
        ex.addProperty("id_card", p.get("idCard"));
        ex.add("card_img", images);
        ex.addProperty("auth_status", 1);
        JsonObject data = new JsonObject();
        data.addProperty("img", images.size() == 0 ? "" : images.get(0).getAsString());
        return reply(1, "提交成功，请等待审核", data);
    }

    // ------ feedback ------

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

    // ------ wishes ------

    /** Wishes made: games users asked for. */
    private final List<JsonObject> wishes = new ArrayList<>();

    /** A game the signed-in user asks for (its name, and a link and a remark when given), kept with the user. */
    private JsonObject submitWish(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        if (empty(p.get("gameName"))) {
            return error(0, "请输入游戏名");
        }
        JsonObject wish = new JsonObject();
        wish.addProperty("user_id", text(user, "user_id"));
        wish.addProperty("game_name", p.get("gameName"));
        wish.addProperty("url", p.get("url"));
        wish.addProperty("remark", p.get("remark"));
        wish.addProperty("create_time", now());
        wishes.add(wish);
        return reply(1, "许愿成功", null);
    }

    // ------ password reset, avatar, and the refusals BaseHttp.handleError answers with its shared dialogs ------

    /** Tokens a later sign-in of the same account replaced, to that account's user id. */
    private final Map<String, String> replacedTokens = new HashMap<>();
    /** The bytes of each uploaded picture, by the path it was kept under on the image host. */
    private final Map<String, byte[]> pictures = new HashMap<>();

    /**
     * The phone reset (QuickResetPasswordActivity): the code texted to the phone of an account for a
     * reset (type 4) sets that account's new password; a question and answer sent with it become
     * its security question. The email reset (ForceBindEmailAndPasswordActivity) sends the address
     * instead of a phone, with the code mailed to it for a reset (type 4).
     */
    private JsonObject resetPassword(Map<String, String> p) {
        String phone = p.get("phone");
        if (empty(phone) && !empty(p.get("email"))) {
            return resetPasswordByEmail(p);
        }
        if (empty(phone)) {
            return error(0, "请输入手机号");
        }
        if (empty(p.get("password"))) {
            return error(0, "请输入新密码");
        }
        JsonObject user = findUser(phone);
        if (user == null || !phone.equals(text(user, "mobile"))) {
            return error(0, "该手机号未绑定账号");
        }
        if (!takeCode(phone, "4", p.get("code"))) {
            return error(0, "验证码错误");
        }
        user.addProperty("password", p.get("password"));
        if (!empty(p.get("question_1")) && !empty(p.get("answer_1"))) {
            user.addProperty("question_1", p.get("question_1"));
            user.addProperty("answer_1", p.get("answer_1"));
        }
        return reply(1, "密码重置成功", null);
    }

    /** The email reset: the code mailed to the address of an account for a reset (type 4) sets its new password. */
    private JsonObject resetPasswordByEmail(Map<String, String> p) {
        String email = p.get("email");
        if (empty(p.get("password"))) {
            return error(0, "请输入新密码");
        }
        JsonObject user = findUser(email);
        if (user == null || !email.equals(text(user, "email"))) {
            return error(0, "该邮箱未绑定账号");
        }
        if (!takeCode(email, "4", p.get("code"))) {
            return error(0, "验证码错误");
        }
        user.addProperty("password", p.get("password"));
        return reply(1, "密码重置成功", null);
    }

    /**
     * Binds the phone to the signed-in user with the code texted to it for binding (type 5): the
     * phone and its area (country_code) become the user's; a phone another account has is refused.
     */
    private JsonObject bindPhone(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        String phone = p.get("phone");
        if (empty(phone)) {
            return error(0, "请输入手机号");
        }
        if (!empty(text(user, "mobile"))) {
            return error(0, "已绑定手机号，请先解绑");
        }
        if (findUser(phone) != null) {
            return error(0, "该手机号已绑定其他账号");
        }
        if (!takeCode(phone, "5", p.get("code"))) {
            return error(0, "验证码错误");
        }
        user.addProperty("mobile", phone);
        user.addProperty("country_code", parseOr(p.get("countryCode"), 86));
        return reply(1, "绑定成功", null);
    }

    /** Unbinds the signed-in user's phone with the code texted to it for unbinding (type 6): no phone nor area is left. */
    private JsonObject unbindPhone(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        String phone = text(user, "mobile");
        if (empty(phone) || !phone.equals(p.get("phone"))) {
            return error(0, "该手机号未绑定当前账号");
        }
        if (!takeCode(phone, "6", p.get("code"))) {
            return error(0, "验证码错误");
        }
        user.remove("mobile");
        user.remove("country_code");
        return reply(1, "解绑成功", null);
    }

    /** The user ids whose bound email was checked with its code (replaceEmail step 1), until the new one is bound. */
    private final Set<String> emailChecked = new HashSet<>();

    /**
     * The signed-in user's first email: step 1 checks the security answer; step 2 binds the
     * address with the code mailed to it for binding (type 11). An address another account has is refused.
     */
    private JsonObject bindEmail(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        if ("1".equals(p.get("step"))) {
            return !empty(p.get("answer_1")) && text(user, "question_1").equals(p.get("question_1"))
                    && text(user, "answer_1").equals(p.get("answer_1")) ? reply(1, "验证成功", null) : error(0, "密保答案错误");
        }
        String email = p.get("email");
        if (empty(email)) {
            return error(0, "请输入邮箱");
        }
        if (!empty(text(user, "email"))) {
            return error(0, "已绑定邮箱，请先验证旧邮箱");
        }
        if (findUser(email) != null) {
            return error(0, "该邮箱已绑定其他账号");
        }
        if (!takeCode(email, "11", p.get("code"))) {
            return error(0, "验证码错误");
        }
        user.addProperty("email", email);
        // the forced binding sets the password with it
        if (!empty(p.get("password")) && p.get("password").equals(p.get("newPassword"))) {
            user.addProperty("password", p.get("password"));
        }
        return reply(1, "绑定成功", null);
    }

    /**
     * The signed-in user's email changed: step 1 checks the bound address with the code mailed to it
     * (type 10); step 2, after it, binds the new address with the code mailed to that (type 10).
     */
    private JsonObject replaceEmail(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        String email = p.get("email");
        String bound = text(user, "email");
        if (empty(bound)) {
            return error(0, "尚未绑定邮箱");
        }
        if ("1".equals(p.get("step"))) {
            if (!bound.equals(email)) {
                return error(0, "邮箱与绑定的邮箱不一致");
            }
            if (!takeCode(email, "10", p.get("code"))) {
                return error(0, "验证码错误");
            }
            emailChecked.add(text(user, "user_id"));
            return reply(1, "验证成功", null);
        }
        if (!emailChecked.contains(text(user, "user_id"))) {
            return error(0, "请先验证旧邮箱");
        }
        if (empty(email) || email.equals(bound)) {
            return error(0, "请输入新的邮箱");
        }
        if (findUser(email) != null) {
            return error(0, "该邮箱已绑定其他账号");
        }
        if (!takeCode(email, "10", p.get("code"))) {
            return error(0, "验证码错误");
        }
        emailChecked.remove(text(user, "user_id"));
        user.addProperty("email", email);
        return reply(1, "更换成功", null);
    }

    /** BeanCheckAccount: the account a name, phone or email (keyword) names, with its email and phone to reset through. */
    private JsonObject accountContacts(Map<String, String> p) {
        JsonObject user = empty(p.get("keyword")) ? null : findUser(p.get("keyword"));
        if (user == null) {
            return error(0, "账号不存在");
        }
        JsonObject data = new JsonObject();
        data.addProperty("username", text(user, "username"));
        data.addProperty("email", text(user, "email"));
        data.addProperty("mobile", text(user, "mobile"));
        data.addProperty("country_code", parseOr(text(user, "country_code"), 86));
        data.addProperty("is_email", !empty(text(user, "email")));
        data.addProperty("is_security", empty(text(user, "question_1")) ? 0 : 1);
        return ok(data);
    }

    /** A picture the user uploaded (its path on the image host) becomes their avatar; the user as BeanUser reads it. */
    private JsonObject changeAvatar(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        for (JsonObject upload : uploads) {
            if (text(upload, "object").equals(p.get("avatar")) && text(upload, "user_id").equals(text(user, "user_id"))) {
                user.addProperty("avatar", "http://image." + PortalServer.DOMAIN + "/" + text(upload, "object"));
                return reply(1, "头像修改成功", userView(user, p.get("token")));
            }
        }
        return error(0, "请先上传头像图片");
    }

    /** An uploaded picture's bytes, served on the image host at the path upload handed out; null for none. */
    synchronized byte[] picture(String path) {
        return pictures.get(path);
    }

    /** The token as issued, from the wrapped form the app sends; null when it can't be read. */
    private String tokenOf(Map<String, String> p) {
        if (empty(p.get("token"))) {
            return null;
        }
        try {
            return new String(tokenCipher(Cipher.DECRYPT_MODE).doFinal(
                    Base64.getMimeDecoder().decode(p.get("token"))), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    /** A sign-in of the user replaces the tokens issued to the user before it. */
    private void replaceTokensOf(JsonObject user) {
        tokens.entrySet().removeIf(e -> {
            boolean earlier = e.getValue().equals(text(user, "user_id"));
            if (earlier) {
                replacedTokens.put(e.getKey(), e.getValue());
            }
            return earlier;
        });
    }

    private boolean replacedToken(Map<String, String> p) {
        String token = tokenOf(p);
        return token != null && replacedTokens.containsKey(token);
    }

    /**
     * A request with a token a later sign-in of its account replaced: answered as to a visitor,
     * but what needs a signed-in user tells that the account signed in elsewhere (-11: BaseHttp
     * signs the user out and opens the sign-in).
     */
    private JsonObject signedInElsewhere(String path, Map<String, String> p, String host) {
        Map<String, String> visitor = new HashMap<>(p);
        visitor.remove("token");
        JsonObject reply = answer(path, visitor, host);
        return reply != null && num(reply, "code") == -2 ? error(-11, "您的账号已在其他设备登录，请重新登录") : reply;
    }

    /**
     * What the account the request acts for (the signed-in user, or the account a password sign-in
     * names) may not do, in the codes BaseHttp.handleError shows its shared dialogs for: an app
     * older than the account's "min_version_code" (-6: the update check), an account with a
     * "service_notice" (-36: contact support), a comment by a user without a bound phone (-8: bind
     * the phone), an SVIP-only goods of the gold shop for a user without SVIP (-10: open SVIP).
     * Null when nothing stands in the way.
     */
    private JsonObject refusal(String path, Map<String, String> p) {
        JsonObject user = "api/user/login".equals(path) ? passwordAccount(p) : signedIn(p);
        if (user == null) {
            return null;
        }
        if (!"api/update/check".equals(path) && parseOr(p.get("versionCode"), 0) < num(user, "min_version_code")) {
            return error(-6, text(user, "min_version_msg"));
        }
        if (!empty(text(user, "service_notice"))) {
            return error(-36, text(user, "service_notice"));
        }
        switch (path) {
            case "api/comment/clickComment":
            case "api/comment/submit":
                return empty(text(user, "mobile")) ? error(-8, "根据相关规定，发表评论前请先绑定手机号") : null;
            case "api/gold_exchange/raffle":
                JsonObject goods = goldGoods(p.get("ex_info_id"));
                boolean svip = user.has("is_svip") && user.get("is_svip").getAsBoolean();
                return goods != null && goods.has("svip_only") && goods.get("svip_only").getAsBoolean() && !svip
                        ? error(-10, "该商品为SVIP专享，开通SVIP即可兑换") : null;
            default:
                return null;
        }
    }

    /** The account a name (or phone, or e-mail) and password sign-in names, when the password is right. */
    private JsonObject passwordAccount(Map<String, String> p) {
        JsonObject user = empty(p.get("username")) ? null : findUser(p.get("username"));
        return user != null && text(user, "password").equals(p.get("password")) ? user : null;
    }

    /** A goods of the gold shop by its id. */
    private JsonObject goldGoods(String id) {
        for (JsonElement batch : seed.getAsJsonObject("gold_exchange").getAsJsonArray("batches")) {
            for (JsonElement goods : batch.getAsJsonObject().getAsJsonArray("info")) {
                if (text(goods.getAsJsonObject(), "id").equals(id)) {
                    return goods.getAsJsonObject();
                }
            }
        }
        return null;
    }

    // ------ about ------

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

    /**
     * The newest release of the app's package (or the default one), when newer than the version
     * sent; its package's address on the page host at the port the app reached it by.
     */
    private JsonObject updateCheck(Map<String, String> p, String host) {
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
        data.remove("package_name");
        data.addProperty("url", text(latest, "url").replace("http://u." + PortalServer.DOMAIN + "/", pageAddress(host)));
        JsonObject reply = ok(data);
        reply.addProperty("msg", "发现新版本" + text(latest, "version_name"));
        return reply;
    }

    /** The downloads and installs of each release (its update_id), as the app logs them. */
    private final Map<String, Map<String, Integer>> updateLogs = new HashMap<>();

    /** A release's download or install ("download", "install") counted against its update_id. */
    private JsonObject logUpdate(String event, Map<String, String> p) {
        for (JsonElement e : seed.getAsJsonArray("app_updates")) {
            String id = text(e.getAsJsonObject(), "update_id");
            if (id.equals(p.get("updateId"))) {
                updateLogs.computeIfAbsent(id, k -> new HashMap<>()).merge(event, 1, Integer::sum);
                return ok(null);
            }
        }
        return error(0, "版本不存在");
    }

    // ------ news/strategy shell ------

    /**
     * The shell's home: strategy articles ("gl") newest first by page, and on the first page the
     * banner ("dt") and the most read articles.
     */
    private JsonObject newsIndex(Map<String, String> p) {
        List<JsonObject> strategies = new ArrayList<>();
        List<JsonObject> banners = new ArrayList<>();
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("vest_news")) {
            JsonObject article = e.getAsJsonObject();
            all.add(article);
            if ("gl".equals(text(article, "kind"))) {
                strategies.add(article);
            } else if ("dt".equals(text(article, "kind"))) {
                banners.add(article);
            }
        }
        strategies.sort(Comparator.comparingDouble((JsonObject a) -> num(a, "newstime")).reversed());
        all.sort(Comparator.comparingDouble((JsonObject a) -> num(a, "onclick")).reversed());
        int rows = p.containsKey("listRows") ? Math.max(1, (int) Double.parseDouble(p.get("listRows"))) : 10;
        JsonObject data = new JsonObject();
        data.add("gllist", toArray(slice(strategies, page(p), rows)));
        if (page(p) == 1) {
            data.add("dtlist", toArray(banners));
            data.add("rmlist", toArray(slice(all, 1, 3)));
        }
        return ok(data);
    }

    /**
     * The shell's welfare tab: the caller's gold, the daily sign-in as its task (status 1 once
     * done today) and the gold shop's goods as its props.
     */
    private JsonObject shellWelfare(Map<String, String> p) {
        JsonObject user = signedIn(p);
        boolean signed = user != null && clockIns.getOrDefault(text(user, "user_id"), new TreeSet<>())
                .contains(today().toString());
        boolean paid = user != null && marks(user, "task_gold").contains(today().toString());
        JsonObject task = new JsonObject();
        task.addProperty("rule_id", SHELL_TASK_CLOCK_IN);
        task.addProperty("title", "每日签到");
        task.addProperty("content", text(seed.getAsJsonObject("clock_in"), "rule"));
        task.addProperty("count", seed.getAsJsonObject("clock_in").get("gold").getAsInt());
        // the button takes the gold (status 1) once the day's sign-in is done, and only once
        task.addProperty("status", paid ? 2 : signed ? 1 : 0);
        task.addProperty("status_name", paid ? "已领取" : signed ? "领取" : "去签到");
        JsonArray tasks = new JsonArray();
        tasks.add(task);
        JsonArray props = new JsonArray();
        for (JsonElement b : seed.getAsJsonObject("gold_exchange").getAsJsonArray("batches")) {
            for (JsonElement g : b.getAsJsonObject().getAsJsonArray("info")) {
                JsonObject goods = g.getAsJsonObject();
                JsonObject prop = new JsonObject();
                prop.addProperty("id", text(goods, "id"));
                prop.addProperty("title", text(goods, "goods_name"));
                prop.addProperty("coin", (int) num(goods, "use_gold_num"));
                prop.addProperty("coin_title", (int) num(goods, "use_gold_num") + "金币");
                prop.addProperty("ex_num", (int) num(goods, "max_ex_num"));
                prop.addProperty("ex_buy_num", (int) (num(goods, "max_ex_num") - num(goods, "rest_num")));
                props.add(prop);
            }
        }
        JsonObject taskSection = new JsonObject();
        taskSection.addProperty("header_title", "每日任务");
        taskSection.addProperty("view_type", 1);
        taskSection.add("task_list", tasks);
        JsonObject propsSection = new JsonObject();
        propsSection.addProperty("header_title", "金币兑换");
        propsSection.addProperty("view_type", 2);
        propsSection.add("props_list", props);
        JsonArray list = new JsonArray();
        list.add(taskSection);
        list.add(propsSection);
        JsonObject data = new JsonObject();
        data.addProperty("gold", user == null ? "0" : String.valueOf((int) num(user, "gold")));
        data.add("list", list);
        return ok(data);
    }

    /** The rule of the shell's welfare task, the daily sign-in. */
    private static final String SHELL_TASK_CLOCK_IN = "1";

    /**
     * JBeanStrategyAddGold: the welfare tab's task ("ruleId") pays its gold to the signed-in user
     * once a day, after the day's sign-in; answers the amount, the user's gold and the task's new
     * status.
     */
    private JsonObject shellTaskGold(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        if (!SHELL_TASK_CLOCK_IN.equals(p.get("ruleId"))) {
            return error(0, "任务不存在");
        }
        String today = today().toString();
        if (!clockIns.getOrDefault(text(user, "user_id"), new TreeSet<>()).contains(today)) {
            return error(0, "请先完成今日签到");
        }
        if (!marks(user, "task_gold").add(today)) {
            return error(0, "今日金币已领取");
        }
        int gold = seed.getAsJsonObject("clock_in").get("gold").getAsInt();
        user.addProperty("gold", (int) num(user, "gold") + gold);
        JsonObject data = new JsonObject();
        data.addProperty("amount", String.valueOf(gold));
        data.addProperty("content", "每日签到");
        data.addProperty("gold", String.valueOf((int) num(user, "gold")));
        data.addProperty("status", 2);
        data.addProperty("status_name", "已领取");
        return reply(1, "领取成功", data);
    }

    /**
     * Ids each user id marked, by kind: news liked ("like") and collected ("collection"), servers
     * whose opening to remind of ("reminder"), notices read ("read"), make-gold games paid for ("make_gold").
     */
    private final Map<String, Map<String, Set<String>>> newsMarks = new HashMap<>();

    private Set<String> marks(JsonObject user, String kind) {
        return newsMarks.computeIfAbsent(kind, k -> new HashMap<>()).computeIfAbsent(text(user, "user_id"), u -> new LinkedHashSet<>());
    }

    /** An article of the shell with the likes and collections users gave it, and the caller's own. */
    private JsonObject vestArticle(JsonObject article, JsonObject user) {
        JsonObject view = article.deepCopy();
        int likes = (int) num(article, "like_count");
        int collections = 0;
        for (Set<String> liked : newsMarks.getOrDefault("like", new HashMap<>()).values()) {
            likes += liked.contains(text(article, "id")) ? 1 : 0;
        }
        for (Set<String> kept : newsMarks.getOrDefault("collection", new HashMap<>()).values()) {
            collections += kept.contains(text(article, "id")) ? 1 : 0;
        }
        view.addProperty("like_count", likes);
        view.addProperty("collection_count", collections);
        view.addProperty("is_like", user != null && marks(user, "like").contains(text(article, "id")) ? 1 : 0);
        view.addProperty("collection_status", user != null && marks(user, "collection").contains(text(article, "id")) ? 1 : 0);
        return view;
    }

    private JsonObject vestNewsPage(List<JsonObject> articles, Map<String, String> p, String key) {
        JsonObject user = signedIn(p);
        JsonArray list = new JsonArray();
        for (JsonObject article : slice(articles, page(p), Math.max(1, parseOr(p.get("listRows"), 10)))) {
            list.add(vestArticle(article, user));
        }
        if (key == null) {
            return ok(list);
        }
        JsonObject data = new JsonObject();
        data.add(key, list);
        return ok(data);
    }

    /** The shell's 资讯 (classId 65: news, "dt") or 攻略 (23: strategies, "gl") tab, newest first. */
    private JsonObject newsMessages(Map<String, String> p) {
        String kind = "65".equals(p.get("classId")) ? "dt" : "gl";
        List<JsonObject> articles = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("vest_news")) {
            if (kind.equals(text(e.getAsJsonObject(), "kind"))) {
                articles.add(e.getAsJsonObject());
            }
        }
        articles.sort(Comparator.comparingDouble((JsonObject a) -> num(a, "newstime")).reversed());
        return vestNewsPage(articles, p, null);
    }

    /** The shell's articles whose title or game holds the keyword, newest first. */
    private JsonObject newsSearch(Map<String, String> p) {
        String keyword = p.get("keyword") == null ? "" : p.get("keyword").trim();
        List<JsonObject> articles = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("vest_news")) {
            JsonObject article = e.getAsJsonObject();
            if (text(article, "title").contains(keyword) || text(article, "titlegame").contains(keyword)) {
                articles.add(article);
            }
        }
        articles.sort(Comparator.comparingDouble((JsonObject a) -> num(a, "newstime")).reversed());
        return vestNewsPage(articles, p, "list");
    }

    /** Likes or collects an article of the shell (status 1) or takes that back (0). */
    private JsonObject markNews(String kind, Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        boolean known = false;
        for (JsonElement e : seed.getAsJsonArray("vest_news")) {
            known |= text(e.getAsJsonObject(), "id").equals(p.get("sourceId"));
        }
        if (!known) {
            return error(0, "文章不存在");
        }
        if ("1".equals(p.get("status"))) {
            marks(user, kind).add(p.get("sourceId"));
        } else {
            marks(user, kind).remove(p.get("sourceId"));
        }
        return reply(1, "1".equals(p.get("status")) ? ("like".equals(kind) ? "点赞成功" : "收藏成功") : "已取消", null);
    }

    /** The articles the user liked or collected, the last marked first. */
    private JsonObject markedNews(String kind, Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        List<JsonObject> articles = new ArrayList<>();
        for (String id : marks(user, kind)) {
            for (JsonElement e : seed.getAsJsonArray("vest_news")) {
                if (text(e.getAsJsonObject(), "id").equals(id)) {
                    articles.add(0, e.getAsJsonObject());
                }
            }
        }
        return vestNewsPage(articles, p, "list");
    }

    /** How many articles the user collected and liked. */
    private JsonObject newsAccount(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        JsonObject data = new JsonObject();
        data.addProperty("collectionCount", String.valueOf(marks(user, "collection").size()));
        data.addProperty("likeCount", String.valueOf(marks(user, "like").size()));
        return ok(data);
    }

    /**
     * JBeanNewsMessage: the messages of the class ("classId", 22 the official ones), newest first,
     * each with its page's address on the host the app reached the stand-in by (newsPage).
     */
    private JsonObject newsMessageList(Map<String, String> p, String host) {
        List<JsonObject> messages = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("news_messages")) {
            if (text(e.getAsJsonObject(), "classid").equals(p.get("classId"))) {
                JsonObject message = e.getAsJsonObject().deepCopy();
                message.addProperty("titleurl", "http://" + host + "/news/" + text(message, "id") + ".html");
                messages.add(message);
            }
        }
        messages.sort(Comparator.comparingDouble((JsonObject m) -> num(m, "newstime")).reversed());
        JsonObject data = new JsonObject();
        data.add("list", toArray(slice(messages, page(p), Math.max(1, parseOr(p.get("listRows"), 20)))));
        return ok(data);
    }

    /** The shell's strategy articles ("gl"), newest first. */
    private List<JsonObject> strategies() {
        List<JsonObject> articles = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("vest_news")) {
            if ("gl".equals(text(e.getAsJsonObject(), "kind"))) {
                articles.add(e.getAsJsonObject());
            }
        }
        articles.sort(Comparator.comparingDouble((JsonObject a) -> num(a, "newstime")).reversed());
        return articles;
    }

    /** The category of the game a strategy article is about. */
    private String strategyCategory(JsonObject article) {
        for (JsonElement e : seed.getAsJsonArray("games")) {
            if (text(e.getAsJsonObject(), "title").equals(text(article, "titlegame"))) {
                return text(e.getAsJsonObject(), "cate");
            }
        }
        return "";
    }

    /** JBeanStrategyCate: the game categories that strategy articles are about. */
    private JsonObject strategyCategories() {
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("categories")) {
            JsonObject category = e.getAsJsonObject();
            if (strategies().stream().anyMatch(a -> strategyCategory(a).equals(text(category, "id")))) {
                JsonObject item = new JsonObject();
                item.addProperty("id", text(category, "id"));
                item.addProperty("title", text(category, "title"));
                list.add(item);
            }
        }
        return ok(list);
    }

    /** A strategy article as JBeanStrategyList.StrategyBean reads it. */
    private static JsonObject strategyItem(JsonObject article) {
        JsonObject item = new JsonObject();
        item.addProperty("id", Long.parseLong(text(article, "id")));
        item.addProperty("title", text(article, "title"));
        item.addProperty("pic", text(article, "titlepic"));
        item.addProperty("newstime", (long) num(article, "newstime"));
        item.addProperty("newsdate", new SimpleDateFormat("yyyy-MM-dd").format(new Date((long) num(article, "newstime") * 1000)));
        item.addProperty("onclick", (long) num(article, "onclick"));
        return item;
    }

    /** JBeanStrategyList: the strategy articles of a category ("id") whose title holds the keyword, newest first. */
    private JsonObject strategyList(Map<String, String> p) {
        String keyword = p.get("keyword") == null ? "" : p.get("keyword").trim();
        JsonArray list = new JsonArray();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject article : strategies()) {
            if ((empty(p.get("id")) || strategyCategory(article).equals(p.get("id"))) && text(article, "title").contains(keyword)) {
                found.add(article);
            }
        }
        for (JsonObject article : slice(found, page(p), Math.max(1, parseOr(p.get("listRows"), 15)))) {
            list.add(strategyItem(article));
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return ok(data);
    }

    /** JBeanStrategyDetail: a strategy article with its text, and the other strategies of its category. */
    private JsonObject strategyDetail(Map<String, String> p) {
        JsonObject article = null;
        for (JsonObject a : strategies()) {
            article = text(a, "id").equals(p.get("id")) ? a : article;
        }
        if (article == null) {
            return error(0, "攻略不存在");
        }
        JsonObject info = strategyItem(article);
        info.addProperty("content", text(article, "content"));
        JsonArray others = new JsonArray();
        for (JsonObject a : strategies()) {
            if (a != article && strategyCategory(a).equals(strategyCategory(article))) {
                others.add(strategyItem(a));
            }
        }
        JsonObject data = new JsonObject();
        data.add("info", info);
        data.add("list", others);
        return ok(data);
    }

    /**
     * JBeanSelectStrategy: the games whose strategies one can follow, most played first, 30 a page
     * (listRows): only those of "gameIds" (the ones followed), or with isAdd 1 all others.
     */
    private JsonObject strategyGames(Map<String, String> p) {
        List<String> named = empty(p.get("gameIds")) ? new ArrayList<>() : List.of(p.get("gameIds").split(","));
        boolean others = "1".equals(p.get("isAdd")) || named.isEmpty();
        JsonObject rule = new JsonObject();
        rule.addProperty("sort", "totaldown");
        JsonArray list = new JsonArray();
        List<JsonObject> games = games(rule);
        games.removeIf(g -> named.contains(text(g, "id")) == others);
        for (JsonObject game : slice(games, page(p), Math.max(1, parseOr(p.get("listRows"), 30)))) {
            JsonObject item = new JsonObject();
            item.addProperty("id", text(game, "id"));
            item.addProperty("title", text(game, "title"));
            item.addProperty("icon", text(game, "titlepic"));
            item.addProperty("type", text(shellGame(game), "type"));
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return ok(data);
    }

    /** A game's strategy articles (theirs by titlegame), the most read first. */
    private List<JsonObject> strategiesOf(JsonObject game) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject article : strategies()) {
            if (text(article, "titlegame").equals(text(game, "title"))) {
                found.add(article);
            }
        }
        found.sort(Comparator.comparingDouble((JsonObject a) -> num(a, "onclick")).reversed());
        return found;
    }

    /** The tags of a game's strategy articles, in their order. */
    private List<String> strategyTagsOf(JsonObject game) {
        Set<String> tags = new LinkedHashSet<>();
        for (JsonObject article : strategiesOf(game)) {
            if (article.has("tags")) {
                for (JsonElement tag : article.getAsJsonArray("tags")) {
                    tags.add(tag.getAsString());
                }
            }
        }
        return new ArrayList<>(tags);
    }

    /** BeanIntroduceList.NewList: an id and a title (a tag's name is its id). */
    private static JsonObject strategyEntry(String id, String title) {
        JsonObject entry = new JsonObject();
        entry.addProperty("id", id);
        entry.addProperty("title", title);
        return entry;
    }

    /** BeanStrategyGame: a game as its strategy pages head it: name, kinds, icon, intro, tags and pictures. */
    private JsonObject strategyGameInfo(JsonObject game) {
        JsonObject info = new JsonObject();
        info.addProperty("id", text(game, "id"));
        info.addProperty("title", text(game, "title"));
        info.addProperty("type", text(shellGame(game), "type").replace("|", " "));
        info.addProperty("icon", text(game, "titlepic"));
        info.addProperty("banner", text(game, "titlepic"));
        String intro = text(game, "newstext").replaceAll("<[^>]*>", "").trim();
        info.addProperty("intro", intro.isEmpty() ? text(game, "yxftitle") : intro);
        JsonArray tags = new JsonArray();
        for (String tag : strategyTagsOf(game)) {
            tags.add(tag);
        }
        info.add("tag", tags);
        JsonArray pictures = new JsonArray();
        if (game.has("morepic") && game.getAsJsonObject("morepic").has("big")) {
            pictures = game.getAsJsonObject("morepic").getAsJsonArray("big").deepCopy();
        }
        info.add("morepic", pictures);
        return info;
    }

    /**
     * JBeanStrategyGame: a followed game's ("mgId") strategy page: the game, then on the first page
     * its rows: the tags of its articles (view_type 1), its intro (2) and its most read articles (3).
     */
    private JsonObject strategyGame(Map<String, String> p) {
        JsonObject game = findGame(p.get("mgId"), null);
        if (game == null) {
            return error(0, "游戏不存在");
        }
        JsonObject info = strategyGameInfo(game);
        JsonArray rows = new JsonArray();
        if (page(p) == 1) {
            JsonObject tags = new JsonObject();
            tags.addProperty("view_type", 1);
            tags.addProperty("header_title", "攻略分类");
            JsonArray tagList = new JsonArray();
            for (String tag : strategyTagsOf(game)) {
                tagList.add(strategyEntry(tag, tag));
            }
            tags.add("list", tagList);
            rows.add(tags);
            JsonObject intro = new JsonObject();
            intro.addProperty("view_type", 2);
            intro.addProperty("header_title", "游戏简介");
            intro.addProperty("content", text(info, "intro"));
            rows.add(intro);
            JsonObject hot = new JsonObject();
            hot.addProperty("view_type", 3);
            hot.addProperty("header_title", "热门攻略");
            JsonArray articles = new JsonArray();
            for (JsonObject article : slice(strategiesOf(game), 1, 5)) {
                articles.add(strategyEntry(text(article, "id"), text(article, "title")));
            }
            hot.add("list", articles);
            rows.add(hot);
        }
        JsonObject data = new JsonObject();
        data.add("info", info);
        data.add("list", rows);
        return ok(data);
    }

    /** JBeanStrategyTagSet: the game ("mgId") and one row of its tags, 全部 (id 0) first. */
    private JsonObject strategyTags(Map<String, String> p) {
        JsonObject game = findGame(p.get("mgId"), null);
        if (game == null) {
            return error(0, "游戏不存在");
        }
        JsonArray tags = new JsonArray();
        tags.add(strategyEntry("0", "全部"));
        for (String tag : strategyTagsOf(game)) {
            tags.add(strategyEntry(tag, tag));
        }
        JsonObject row = new JsonObject();
        row.addProperty("header_title", "攻略分类");
        row.addProperty("view_type", 1);
        row.add("list", tags);
        JsonArray list = new JsonArray();
        list.add(row);
        JsonObject data = new JsonObject();
        data.add("game_info", strategyGameInfo(game));
        data.add("list", list);
        return ok(data);
    }

    /** JBeanStrategyNewsList: a page (10) of the game's ("mgId") articles with the tag ("tagId"; 0 or none: all), newest first. */
    private JsonObject strategyGameArticles(Map<String, String> p) {
        JsonObject game = findGame(p.get("mgId"), null);
        if (game == null) {
            return error(0, "游戏不存在");
        }
        String tag = empty(p.get("tagId")) ? "0" : p.get("tagId");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject article : strategies()) {
            if (text(article, "titlegame").equals(text(game, "title")) && ("0".equals(tag)
                    || article.has("tags") && article.getAsJsonArray("tags").contains(new JsonPrimitive(tag)))) {
                found.add(article);
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject article : slice(found, page(p), 10)) {
            list.add(strategyEntry(text(article, "id"), text(article, "title")));
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return ok(data);
    }

    /** JBeanStrategyCpsDetail: a strategy article ("newsId") with its text and its game, and the game's other articles. */
    private JsonObject strategyArticle(Map<String, String> p) {
        JsonObject article = null;
        for (JsonObject a : strategies()) {
            article = text(a, "id").equals(p.get("newsId")) ? a : article;
        }
        if (article == null) {
            return error(0, "攻略不存在");
        }
        JsonObject info = strategyItem(article);
        info.addProperty("id", text(article, "id"));
        info.addProperty("content", text(article, "content"));
        info.addProperty("true_onclick", (long) num(article, "onclick"));
        JsonArray others = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("games")) {
            JsonObject game = e.getAsJsonObject();
            if (text(game, "title").equals(text(article, "titlegame"))) {
                info.addProperty("mg_id", text(game, "id"));
                info.addProperty("icon", text(game, "titlepic"));
                for (JsonObject other : strategiesOf(game)) {
                    if (other != article) {
                        others.add(strategyEntry(text(other, "id"), text(other, "title")));
                    }
                }
            }
        }
        JsonObject data = new JsonObject();
        data.add("info", info);
        data.add("list", others);
        return ok(data);
    }

    // ------ game-library shell (24112) ------

    /** Game24112Bean: a game as the shell lists it, its types joined by "|". */
    private JsonObject shellGame(JsonObject game) {
        JsonObject item = new JsonObject();
        item.addProperty("id", text(game, "id"));
        item.addProperty("title", text(game, "title"));
        item.addProperty("titlePic", text(game, "titlepic"));
        item.addProperty("totalDown", text(game, "totaldown") + "人在玩");
        List<String> types = new ArrayList<>();
        if (game.has("type")) {
            for (JsonElement t : game.getAsJsonArray("type")) {
                types.add(t.getAsString());
            }
        }
        item.addProperty("type", String.join("|", types));
        return item;
    }

    private JsonArray shellGames(List<JsonObject> games) {
        JsonArray list = new JsonArray();
        for (JsonObject game : games) {
            list.add(shellGame(game));
        }
        return list;
    }

    /** A batch of a list: the page asked for, starting over once the pages run out (the home's "换一换"). */
    private static <T> List<T> batch(List<T> list, int page, int size) {
        int pages = Math.max(1, (list.size() + size - 1) / size);
        return slice(list, (page - 1) % pages + 1, size);
    }

    /** J24112HomeList: the most played games (batch "page") and the most read articles (batch "pages"). */
    private JsonObject shellHome(Map<String, String> p) {
        int rows = Math.max(1, parseOr(p.get("listRows"), 10));
        JsonObject byDownloads = new JsonObject();
        byDownloads.addProperty("sort", "totaldown");
        List<JsonObject> articles = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("vest_news")) {
            articles.add(e.getAsJsonObject());
        }
        articles.sort(Comparator.comparingDouble((JsonObject a) -> num(a, "onclick")).reversed());
        JsonObject data = new JsonObject();
        data.add("gamelist", shellGames(batch(games(byDownloads), page(p), rows)));
        data.add("rmlist", toArray(batch(articles, Math.max(1, parseOr(p.get("pages"), 1)), rows)));
        return ok(data);
    }

    /** J24112GameLibData: the games by plays (order_type 3), newest (6) or most commented (5). */
    private JsonObject shellGameLibrary(Map<String, String> p) {
        String order = String.valueOf(p.get("order_type"));
        JsonObject rule = new JsonObject();
        rule.addProperty("sort", "6".equals(order) ? "newstime" : "totaldown");
        List<JsonObject> games = games(rule);
        if ("5".equals(order)) {
            Map<String, Integer> counts = new HashMap<>();
            for (JsonElement e : seed.getAsJsonArray("comments")) {
                counts.merge(text(e.getAsJsonObject(), "game_id"), 1, Integer::sum);
            }
            games.sort(Comparator.comparingInt((JsonObject g) -> counts.getOrDefault(text(g, "id"), 0)).reversed());
        }
        return ok(shellGames(slice(games, page(p), Math.max(1, parseOr(p.get("listRows"), 10)))));
    }

    /** GameDetail24112Data: the game with its download address, and the shell's articles about it. */
    private JsonObject shellGameDetail(Map<String, String> p, String host) {
        JsonObject game = findGame(p.get("id"), null);
        if (game == null) {
            return error(0, "游戏不存在");
        }
        JsonObject detail = new JsonObject();
        detail.addProperty("id", text(game, "id"));
        detail.addProperty("title", text(game, "title"));
        detail.addProperty("titlepic", text(game, "titlepic"));
        detail.addProperty("newsText", text(game, "yxftitle"));
        detail.addProperty("type", text(shellGame(game), "type"));
        detail.addProperty("downA", packageAddress(game, p, host));
        detail.addProperty("version", text(game, "version"));
        detail.addProperty("classid", text(game, "classid"));
        detail.addProperty("hot", text(game, "totaldown") + "人在玩");
        detail.addProperty("packageName", text(game, "package_name"));
        detail.addProperty("ageAppropriate", text(game, "age_appropriate"));
        detail.addProperty("recordNumber", text(game, "record_number"));
        detail.add("photos", new JsonArray());
        List<JsonObject> news = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("vest_news")) {
            if (text(e.getAsJsonObject(), "titlegame").equals(text(game, "title"))) {
                news.add(e.getAsJsonObject());
            }
        }
        JsonObject data = new JsonObject();
        data.add("game", detail);
        data.add("news", toArray(news));
        return ok(data);
    }

    /** J24112SearchData: the games whose name holds the keyword, and the shell's articles that do. */
    private JsonObject shellSearch(Map<String, String> p) {
        String keyword = p.get("keyword") == null ? "" : p.get("keyword").trim();
        List<JsonObject> games = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("games")) {
            if (text(e.getAsJsonObject(), "title").contains(keyword)) {
                games.add(e.getAsJsonObject());
            }
        }
        JsonObject data = newsSearch(p).getAsJsonObject("data");
        data.add("game_list", page(p) == 1 ? shellGames(games) : new JsonArray());
        return ok(data);
    }

    // ------ account-rental shell ------

    /** A rental listing as the shell's item bean reads it: its game's title, category and picture. */
    private JsonObject zhItem(JsonObject rental) {
        JsonObject item = rental.deepCopy();
        JsonObject game = game(text(rental, "game_id"));
        item.addProperty("title", text(game, "title"));
        for (JsonElement e : seed.getAsJsonArray("categories")) {
            if (text(e.getAsJsonObject(), "id").equals(text(game, "cate"))) {
                item.addProperty("type", text(e.getAsJsonObject(), "title"));
            }
        }
        item.addProperty("titlepic", "http://image.portal.test/game/" + text(game, "id") + ".png");
        item.remove("account");
        item.remove("password");
        // free to rent ("true"): a rental order stays unpaid here (no pay server), so no listing is rented out
        item.addProperty("rent_status", "true");
        return item;
    }

    /** Listing ids each user id collected, the last collected first. */
    private final Map<String, List<String>> zhCollections = new HashMap<>();

    private JsonObject zhRental(String id) {
        return byId(seed.getAsJsonArray("zh_rentals"), id);
    }

    /** The listings whose game or description holds the keyword, newest first, "limit" a page. */
    private JsonObject zhSearch(Map<String, String> p) {
        String keyword = p.get("keyword") == null ? "" : p.get("keyword").trim();
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("zh_rentals")) {
            JsonObject item = zhItem(e.getAsJsonObject());
            if (!keyword.isEmpty() && (text(item, "title").contains(keyword) || text(item, "newstext").contains(keyword))) {
                items.add(item);
            }
        }
        items.sort(Comparator.comparingDouble((JsonObject a) -> num(a, "create_time")).reversed());
        JsonObject data = new JsonObject();
        data.add("list", toArray(slice(items, page(p), Math.max(1, parseOr(p.get("limit"), 10)))));
        return ok(data);
    }

    /** A listing's page: the listing, and whether the signed-in user collected it. */
    private JsonObject zhDetail(Map<String, String> p) {
        JsonObject rental = zhRental(p.get("id"));
        if (rental == null) {
            return error(0, "商品不存在");
        }
        JsonObject user = signedIn(p);
        JsonObject item = zhItem(rental);
        item.addProperty("is_collected", user != null
                && zhCollections.getOrDefault(text(user, "user_id"), new ArrayList<>()).contains(text(rental, "id")));
        JsonObject data = new JsonObject();
        data.add("game", item);
        return ok(data);
    }

    /** JBeanBaseBoolean: a listing collected ("isDelete" 1 lets it go); data is whether it now is. */
    private JsonObject zhCollect(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        if (zhRental(p.get("gameId")) == null) {
            return error(0, "商品不存在");
        }
        return collect(zhCollections.computeIfAbsent(text(user, "user_id"), k -> new ArrayList<>()), p.get("gameId"),
                "1".equals(p.get("isDelete")));
    }

    /** The signed-in user's collected listings, the last collected first, "limit" a page. */
    private JsonObject zhCollected(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        List<JsonObject> items = new ArrayList<>();
        for (String id : zhCollections.getOrDefault(text(user, "user_id"), new ArrayList<>())) {
            JsonObject item = zhItem(zhRental(id));
            item.addProperty("is_collected", true);
            items.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("list", toArray(slice(items, page(p), Math.max(1, parseOr(p.get("limit"), 10)))));
        return ok(data);
    }

    /**
     * The rental shell's real-name check: the name and an 18-character ID number, checked at once
     * (no photos to review), so the user is verified (auth_status 2).
     */
    private JsonObject zhCertify(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        if (empty(p.get("realName")) || !String.valueOf(p.get("idCard")).matches("\\d{17}[\\dXx]")) {
            return error(0, "请填写真实姓名和18位身份证号");
        }
        JsonObject ex = user.getAsJsonObject("ex");
        ex.addProperty("real_name", p.get("realName"));
        ex.addProperty("id_card", p.get("idCard"));
        ex.addProperty("auth_status", 2);
        JsonObject data = new JsonObject();
        data.addProperty("img", "");
        return reply(1, "实名认证成功", data);
    }

    /**
     * A rental order of a verified user, unpaid, with the orders: the amount is a day, 7 days or a
     * month of the listing as the app reckons them, or a whole number of hours at its price; the
     * hours it rents are kept with it. Paid with WeChat ("wx") or Alipay ("zfb_dmf").
     */
    private JsonObject zhOrder(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        JsonObject rental = zhRental(p.get("game_id"));
        if (rental == null) {
            return error(0, "商品不存在");
        }
        if (num(user.getAsJsonObject("ex"), "auth_status") != 2) {
            return error(0, "请先完成实名认证");
        }
        String way = "wx".equals(p.get("payWay")) ? "微信支付" : "zfb_dmf".equals(p.get("payWay")) ? "支付宝支付" : null;
        if (way == null) {
            return error(0, "不支持的支付方式");
        }
        double price = num(rental, "price");
        double amount;
        try {
            amount = Double.parseDouble(p.get("amount"));
        } catch (NumberFormatException | NullPointerException e) {
            return error(0, "租金有误");
        }
        long hours = 0;
        double[] terms = {price < 1 ? price * 24 : price * 5, price < 1 ? price * 72 : price * 7, price < 1 ? price * 120 : price * 11};
        int[] termHours = {24, 24 * 7, 24 * 30};
        for (int i = 0; i < terms.length && hours == 0; i++) {
            hours = Math.abs(amount - terms[i]) < 0.005 ? termHours[i] : 0;
        }
        if (hours == 0 && Math.round(amount / price) >= 1 && Math.abs(amount - Math.round(amount / price) * price) < 0.005) {
            hours = Math.round(amount / price);
        }
        if (hours == 0) {
            return error(0, "租金有误");
        }
        JsonObject record = unpaidOrder(user, "Z", text(rental, "game_id"), String.format("%.2f", amount), way, p.get("payWay"));
        record.addProperty("zh_id", text(rental, "id"));
        record.addProperty("hours", hours);
        JsonObject order = createdOrder(record, 2);
        // ZhBuyGameOrderData holds the order as a CreateBuyGameOrder, whose own data it is
        JsonObject data = new JsonObject();
        data.add("data", order);
        return ok(data);
    }

    /**
     * MyZhListData: the signed-in user's paid rental orders, the newest first, "limit" a page: each
     * its listing with the amount paid, the hours rented, when they end and the account's login.
     * An unpaid order rents nothing.
     */
    private JsonObject zhRented(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        List<JsonObject> rented = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("pay_records")) {
            JsonObject record = e.getAsJsonObject();
            JsonObject rental = zhRental(text(record, "zh_id"));
            if (rental != null && text(record, "user_id").equals(text(user, "user_id")) && num(record, "status") == 2) {
                JsonObject item = zhItem(rental);
                item.addProperty("price", text(record, "pay_amount"));
                item.addProperty("time", text(record, "hours"));
                item.addProperty("create_time", (long) (num(record, "create_time") + num(record, "hours") * 3600));
                item.addProperty("account", text(rental, "account"));
                item.addProperty("password", text(rental, "password"));
                rented.add(0, item);
            }
        }
        return ok(toArray(slice(rented, page(p), Math.max(1, parseOr(p.get("limit"), 10)))));
    }

    /**
     * The shell's home: the listings newest first (tj_game), the three most rented (rm_game), the
     * categories with their number of listings, and the signed-in user's rental in use (zh_order).
     */
    private JsonObject zhHome(Map<String, String> p) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("zh_rentals")) {
            items.add(zhItem(e.getAsJsonObject()));
        }
        items.sort(Comparator.comparingDouble((JsonObject a) -> num(a, "create_time")).reversed());
        List<JsonObject> rented = new ArrayList<>(items);
        rented.sort(Comparator.comparingDouble((JsonObject a) -> num(a, "num")).reversed());
        JsonArray categories = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("categories")) {
            long count = items.stream().filter(i -> text(i, "type").equals(text(e.getAsJsonObject(), "title"))).count();
            if (count > 0) {
                JsonObject category = new JsonObject();
                category.addProperty("typeid", Integer.parseInt(text(e.getAsJsonObject(), "id")));
                category.addProperty("type_name", text(e.getAsJsonObject(), "title"));
                category.addProperty("count", count);
                categories.add(category);
            }
        }
        JsonObject data = new JsonObject();
        data.add("tj_game", toArray(items));
        data.add("rm_game", toArray(slice(rented, 1, 3)));
        data.add("categories", categories);
        JsonObject inUse = zhInUse(p);
        if (inUse != null) {
            data.add("zh_order", inUse);
        }
        return ok(data);
    }

    /**
     * The home's order row (zh_order): the signed-in user's newest paid rental while its hours
     * last, as the rentals list gives it (create_time its end); none for a guest or once it ends.
     */
    private JsonObject zhInUse(Map<String, String> p) {
        JsonElement rented = zhRented(p).get("data");
        if (rented == null || !rented.isJsonArray() || rented.getAsJsonArray().size() == 0) {
            return null;
        }
        JsonObject latest = rented.getAsJsonArray().get(0).getAsJsonObject();
        return num(latest, "create_time") > now() ? latest : null;
    }

    /**
     * The rental tab's lists, 10 a page (limit): the listings as the portal orders them (order_type
     * 5, recommended), the most rented (4) or the newest (6); the banner pictures on the first page.
     */
    private JsonObject zhRentals(Map<String, String> p) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("zh_rentals")) {
            items.add(zhItem(e.getAsJsonObject()));
        }
        String order = "4".equals(p.get("order_type")) ? "num" : "6".equals(p.get("order_type")) ? "create_time" : null;
        if (order != null) {
            items.sort(Comparator.comparingDouble((JsonObject a) -> num(a, order)).reversed());
        }
        JsonObject data = new JsonObject();
        if (page(p) == 1) {
            JsonArray pictures = new JsonArray();
            for (JsonObject item : items) {
                JsonObject picture = new JsonObject();
                picture.addProperty("id", Integer.parseInt(text(item, "id")));
                picture.addProperty("titleimg", text(item, "titlepic"));
                pictures.add(picture);
            }
            data.add("game_img", pictures);
        }
        data.add("game_list", toArray(slice(items, page(p), Math.max(1, parseOr(p.get("limit"), 10)))));
        return ok(data);
    }

    // ------ SJW shell ------

    /**
     * The chosen-games page: the banners and the row of actions (sjw_actions: icon and name, each
     * opening its list) on the first page, the games best rated first, 10 a page.
     */
    private JsonObject sjwChosen(Map<String, String> p) {
        JsonObject rule = new JsonObject();
        rule.addProperty("sort", "score");
        JsonObject data = new JsonObject();
        if (page(p) == 1) {
            data.add("banner", seed.get("banners").deepCopy());
            data.add("tab_action", seed.get("sjw_actions").deepCopy());
        }
        data.add("game_list", toArray(slice(games(rule), page(p), 10)));
        return ok(data);
    }

    /**
     * JBeanGameList: the new games, newest first (the page groups them by the day of their
     * newstime); those out today and yesterday in their own lists, the rest a page (listRows) at a
     * time. The first page also carries the three most played of the ten newest (the new
     * games' chart) and the upcoming games open for reservation.
     */
    private JsonObject newGameList(Map<String, String> p) {
        JsonObject rule = new JsonObject();
        rule.addProperty("sort", "newstime");
        List<JsonObject> games = games(rule);
        LocalDate today = today();
        List<JsonObject> todays = new ArrayList<>();
        List<JsonObject> yesterdays = new ArrayList<>();
        List<JsonObject> others = new ArrayList<>();
        for (JsonObject game : games) {
            LocalDate day = Instant.ofEpochSecond((long) num(game, "newstime"))
                    .atZone(ZoneId.systemDefault()).toLocalDate();
            (day.equals(today) ? todays : day.equals(today.minusDays(1)) ? yesterdays : others).add(game);
        }
        JsonObject data = new JsonObject();
        if (page(p) == 1) {
            List<JsonObject> chart = new ArrayList<>(slice(games, 1, 10));
            chart.sort(Comparator.comparingDouble((JsonObject g) -> num(g, "totaldown")).reversed());
            data.add("top_list", toArray(slice(chart, 1, 3)));
            data.add("today_list", toArray(todays));
            data.add("yesterday_list", toArray(yesterdays));
            data.add("subscribe_list", upcoming(p).getAsJsonObject("data").get("list"));
        }
        data.add("list", toArray(slice(others, page(p), Math.max(1, parseOr(p.get("listRows"), 20)))));
        return ok(data);
    }

    /** JBeanBalance: the signed-in user's coupons, gold, platform coins and whether they checked in today. */
    private JsonObject balance(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        JsonObject data = new JsonObject();
        data.addProperty("coupon", heldCoupons(user, "0").size());
        data.addProperty("gold", (int) num(user, "gold"));
        data.addProperty("ptb", text(user, "ptb"));
        data.addProperty("ptb_fake", text(user, "ptb_fake"));
        data.addProperty("is_svip", user.has("is_svip") && user.get("is_svip").getAsBoolean());
        data.addProperty("clocked_in", clockIns.getOrDefault(text(user, "user_id"), new TreeSet<>())
                .contains(today().toString()));
        return ok(data);
    }

    // ------ the alternate-brand shell's video tab ------

    /** JBeanVideo: the games' videos newest first, 10 a page, each under its game's name and picture, with its cover. */
    private JsonObject videoFeed(Map<String, String> p) {
        JsonArray list = new JsonArray();
        for (JsonObject video : slice(videosOf(null), page(p), 10)) {
            JsonObject game = findGame(text(video, "game_id"), null);
            JsonObject account = new JsonObject();
            account.addProperty("name", text(game, "title"));
            account.addProperty("img", text(game, "titlepic"));
            JsonArray urls = new JsonArray();
            urls.add(text(video, "video_url"));
            JsonObject info = new JsonObject();
            // its cover on the image host (the seeded thumbs' own host serves no pictures)
            info.addProperty("screenshot", "http://image.portal.test/video/" + text(game, "id") + ".png");
            info.add("urls", urls);
            JsonObject item = new JsonObject();
            item.addProperty("title", text(game, "title") + " " + text(game, "yxftitle"));
            item.add("m_account", account);
            item.add("video_info", info);
            list.add(item);
        }
        return ok(list);
    }

    // ------ notices (the gift-code shell's messages) ------

    private Set<String> readInforms(JsonObject user) {
        return marks(user, "read");
    }

    /** The notices sent to the user, and those sent to everyone (no user_id). */
    private List<JsonObject> informsOf(JsonObject user) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("informs")) {
            JsonObject notice = e.getAsJsonObject();
            if (!notice.has("user_id") || text(notice, "user_id").equals(text(user, "user_id"))) {
                found.add(notice);
            }
        }
        return found;
    }

    /** JBeanInform: the user's notices newest first, with their game's name and picture and whether read. */
    private JsonObject informs(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        List<JsonObject> notices = informsOf(user);
        notices.sort(Comparator.comparingDouble((JsonObject n) -> num(n, "create_time")).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject n : slice(notices, page(p), Math.max(1, parseOr(p.get("listRows"), 20)))) {
            JsonObject notice = n.deepCopy();
            notice.remove("user_id");
            JsonObject game = game(text(n, "game_id"));
            if (game != null) {
                notice.addProperty("game_name", text(game, "title"));
                notice.addProperty("game_pic", text(game, "titlepic"));
                notice.addProperty("class_id", text(game, "classid"));
            }
            notice.addProperty("read", readInforms(user).contains(text(n, "id")));
            list.add(notice);
        }
        return ok(list);
    }

    /** A notice of the user's opened: read from now on. */
    private JsonObject readInform(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        if (informsOf(user).stream().noneMatch(n -> text(n, "id").equals(p.get("pushRecordId")))) {
            return error(0, "消息不存在");
        }
        readInforms(user).add(p.get("pushRecordId"));
        return ok(null);
    }

    // ------ ZYB shell ------

    /** A news article as the list reads it: its id, title, time, number of comments and its covers (if it has any). */
    private JsonObject zybArticle(JsonObject news) {
        JsonObject article = new JsonObject();
        article.addProperty("id", Long.parseLong(text(news, "id")));
        article.addProperty("id_for_web", text(news, "id"));
        article.addProperty("title", text(news, "title"));
        article.addProperty("recommend_time", (long) num(news, "recommend_time"));
        article.addProperty("publish_time", (long) num(news, "recommend_time"));
        article.addProperty("comment_count", zybOf("zyb_news_comments", "new_id", text(news, "id")).size());
        if (news.has("covers")) {
            article.add("recommend_covers", news.get("covers"));
        }
        return article;
    }

    private List<JsonObject> zybOf(String list, String key, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(list)) {
            if (text(e.getAsJsonObject(), key).equals(value)) {
                found.add(e.getAsJsonObject());
            }
        }
        return found;
    }

    /** A game tag's news, newest first, 10 a page. */
    private JsonObject zybNewsList(Map<String, String> p) {
        List<JsonObject> news = zybOf("zyb_news", "tag", p.get("game_tag_id"));
        news.sort(Comparator.comparingDouble((JsonObject n) -> num(n, "recommend_time")).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject n : slice(news, page(p), 10)) {
            JsonObject item = new JsonObject();
            item.addProperty("id", Long.parseLong(text(n, "id")));
            item.addProperty("new_id", text(n, "id"));
            item.addProperty("game_tag_id", Long.parseLong(text(n, "tag")));
            item.addProperty("created_at", (long) num(n, "recommend_time"));
            JsonObject data = new JsonObject();
            data.add("article", zybArticle(n));
            item.add("data", data);
            list.add(item);
        }
        return ok(list);
    }

    /** An article with its text. */
    private JsonObject zybNewsInfo(Map<String, String> p) {
        List<JsonObject> found = zybOf("zyb_news", "id", p.get("new_id"));
        if (found.isEmpty()) {
            return error(0, "资讯不存在");
        }
        JsonObject n = found.get(0);
        JsonObject detail = new JsonObject();
        detail.addProperty("id", text(n, "id"));
        detail.addProperty("title", text(n, "title"));
        detail.addProperty("author", text(n, "author"));
        detail.addProperty("content", text(n, "content"));
        detail.addProperty("publish_time", text(n, "recommend_time"));
        detail.addProperty("comment_count", zybOf("zyb_news_comments", "new_id", text(n, "id")).size());
        JsonObject data = new JsonObject();
        data.addProperty("id", Long.parseLong(text(n, "id")));
        data.addProperty("new_id", text(n, "id"));
        data.addProperty("created_at", (long) num(n, "recommend_time"));
        data.add("data", detail);
        return ok(data);
    }

    /** A game tag's circle posts: the most liked first (type 1) or the newest (type 2), 10 a page. */
    private JsonObject zybCircles(Map<String, String> p) {
        List<JsonObject> posts = zybOf("zyb_circles", "tag", p.get("game_tag_id"));
        posts.sort(Comparator.comparingDouble((JsonObject c) -> num(c, "1".equals(p.get("type")) ? "good_count" : "publish_time")).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject c : slice(posts, page(p), 10)) {
            JsonObject post = c.deepCopy();
            post.remove("tag");
            // its pictures; the app reads the list of a post without any too
            if (!post.has("resource_list")) {
                post.add("resource_list", new JsonArray());
            }
            post.addProperty("id_for_web", text(c, "id"));
            post.addProperty("comment_count", zybOf("zyb_circle_comments", "quanzi_id", text(c, "id")).size());
            JsonObject item = new JsonObject();
            item.addProperty("id", Long.parseLong(text(c, "id")));
            item.addProperty("quanzi_id", text(c, "id"));
            item.addProperty("game_tag_id", Long.parseLong(text(c, "tag")));
            item.addProperty("created_at", (long) num(c, "publish_time"));
            item.addProperty("good_count", (int) num(c, "good_count"));
            item.add("data", post);
            list.add(item);
        }
        return ok(list);
    }

    /**
     * The comments on an article or a circle post, numbered by floor in the order they were
     * written; "type" is the order asked for: 2 the newest first, else (3, the article's 0) the
     * earliest first. The first 20.
     */
    private JsonObject zybComments(String listName, String key, String id, Map<String, String> p) {
        List<JsonObject> comments = zybOf(listName, key, id);
        comments.sort(Comparator.comparingDouble((JsonObject c) -> num(c, "publish_time")));
        Map<String, Integer> floors = new HashMap<>();
        for (JsonObject c : comments) {
            floors.put(text(c, "id"), floors.size() + 1);
        }
        // a post's comments by one user only (its poster's), when the user is named
        comments.removeIf(c -> !empty(p.get("user_id")) && !p.get("user_id").equals(text(c, "user_id")));
        if ("2".equals(p.get("type"))) {
            Collections.reverse(comments);
        }
        JsonArray list = new JsonArray();
        for (JsonObject c : slice(comments, 1, 20)) {
            JsonObject comment = c.deepCopy();
            comment.addProperty("floor", floors.get(text(c, "id")));
            JsonObject item = new JsonObject();
            item.addProperty("id", Long.parseLong(text(c, "id")));
            item.addProperty(key, id);
            item.addProperty("publish_time", (long) num(c, "publish_time"));
            item.addProperty("created_at", (long) num(c, "publish_time"));
            item.addProperty("good_count", (int) num(c, "good_count"));
            item.add("data", comment);
            list.add(item);
        }
        return ok(list);
    }

    // ------ the start's links, finding games and the game page: their further answers ------

    /**
     * BeanSdkLoginCheck: the user the game SDK's token (a sign-in token the stand-in issued) signs
     * in, and whether the app should sign in as them (status 2, the app signed out), switch to them
     * (1, another user signed in) or go on (0, the same user).
     */
    private JsonObject sdkLoginCheck(Map<String, String> p) {
        JsonObject sdkUser = empty(p.get("sdkToken")) ? null : signedIn(Map.of("token", p.get("sdkToken")));
        if (sdkUser == null) {
            return error(0, "登录已失效，请重新登录");
        }
        JsonObject appUser = signedIn(p);
        JsonObject data = new JsonObject();
        data.addProperty("status", appUser == null ? 2 : appUser == sdkUser ? 0 : 1);
        data.add("memInfo", userView(sdkUser, null));
        return ok(data);
    }

    /**
     * JBeanCardDetail: a gift as its page shows it, from when it is given and how it is used, with
     * the code the signed-in user holds of it (the sub-account's asked for, "xhId", or any of theirs).
     */
    private JsonObject readCard(Map<String, String> p) {
        JsonObject gift = gift(String.valueOf(p.get("cardId")));
        if (gift == null) {
            return error(0, "礼包不存在");
        }
        JsonObject user = signedIn(p);
        String held = null;
        for (JsonElement code : gift.getAsJsonArray("codes")) {
            String holder = user == null ? null : claims.get(code.getAsString());
            if (held == null && holder != null && (empty(p.get("xhId"))
                    ? holder.startsWith(text(user, "user_id") + "/") : holder.equals(text(user, "user_id") + "/" + p.get("xhId")))) {
                held = code.getAsString();
            }
        }
        JsonObject card = card(gift, held);
        card.addProperty("starttime", (long) num(gift, "starttime"));
        return ok(card);
    }

    /**
     * BeanIndexAdPop: the pop-ups of the place asked for ("box_position", from the data's
     * "popups"), and what their conditions are checked against: whether the user is SVIP, has a
     * month card and signed in today, and the game asked about ("gameId") with its class.
     */
    private JsonObject popUps(Map<String, String> p) {
        JsonArray configs = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("popups")) {
            if (text(e.getAsJsonObject(), "box_position").equals(p.get("box_position"))) {
                configs.add(e.deepCopy());
            }
        }
        JsonObject user = signedIn(p);
        JsonObject userData = new JsonObject();
        userData.addProperty("is_svip", user != null && user.has("is_svip") && user.get("is_svip").getAsBoolean());
        userData.addProperty("is_money_card", user != null && user.has("is_money_card") && user.get("is_money_card").getAsBoolean());
        userData.addProperty("is_sign", user != null
                && clockIns.getOrDefault(text(user, "user_id"), new TreeSet<>()).contains(today().toString()));
        JsonObject game = empty(p.get("gameId")) ? null : findGame(p.get("gameId"), null);
        userData.addProperty("game_id", game == null ? "" : text(game, "id"));
        userData.addProperty("game_type", game == null ? "" : text(game, "classid"));
        JsonObject data = new JsonObject();
        data.add("popup_config", configs);
        data.add("user_data", userData);
        return ok(data);
    }

    /**
     * UpHomeSelectIndex of the online-play list (UpIndexActivity, whose rows are drawn as sent): a
     * feed page of the sections of the online-play page's tabs, each a row of its games (view type
     * 21: a tap plays a QQ mini game or opens the game's page).
     */
    private JsonObject onlinePlayIndex(int page) {
        List<String> tabs = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonObject("mini_game_page").getAsJsonArray("tabs")) {
            tabs.add(text(e.getAsJsonObject(), "id"));
        }
        List<JsonObject> sections = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("sections")) {
            if (tabs.contains(text(e.getAsJsonObject(), "tab"))) {
                sections.add(e.getAsJsonObject());
            }
        }
        JsonArray modules = new JsonArray();
        for (JsonObject section : slice(sections, page, FEED_PAGE)) {
            JsonObject row = module(section);
            row.addProperty("view_type", 21);
            modules.add(row);
        }
        return ok(modules);
    }

    /**
     * A page of a game index's sections (UpIndexActivity: the QQ games', boutique online games', BT
     * and speed-up indexes), each a row of its games under its title (view type 21) as the
     * online-play page shows them.
     */
    private JsonObject gameIndex(String tab, int page) {
        JsonObject feed = feed(tab, page);
        for (JsonElement row : feed.getAsJsonArray("data")) {
            row.getAsJsonObject().addProperty("view_type", 21);
        }
        return feed;
    }

    /**
     * A server opening as BeanServer reads it: with its game, the seconds until it opens (0 once
     * open), whether it opens today and whether the user set a reminder for it (status 1).
     */
    private JsonObject serverView(JsonObject server, JsonObject user) {
        JsonObject item = server.deepCopy();
        item.add("game", findGame(text(server, "game_id"), null).deepCopy());
        long opens = (long) num(server, "newstime");
        item.addProperty("countdown_second", Math.max(0, opens - now()));
        item.addProperty("is_today", Instant.ofEpochSecond(opens).atZone(ZoneId.systemDefault())
                .toLocalDate().equals(today()));
        item.addProperty("status", user != null
                && marks(user, "reminder").contains(text(server, "id")) ? 1 : 0);
        return item;
    }

    private JsonObject findServer(String id) {
        return byId(seed.getAsJsonArray("servers"), id);
    }

    /** The signed-in user's reminder of a server's opening set (status 1) or cleared (0); a server already open takes none. */
    private JsonObject remindServer(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        JsonObject server = findServer(p.get("serverId"));
        if (server == null) {
            return error(0, "服务器不存在");
        }
        Set<String> mine = marks(user, "reminder");
        if (!"1".equals(p.get("status"))) {
            mine.remove(text(server, "id"));
            return reply(1, "已取消提醒", null);
        }
        if (num(server, "newstime") <= now()) {
            return error(0, "该服已开服");
        }
        mine.add(text(server, "id"));
        return reply(1, "已添加提醒", null);
    }

    /**
     * A game article's page (its address in gameNewsList) or an official message's (in
     * newsMessageList): a plain page of its title and text, or null for neither.
     */
    synchronized String newsPage(String id) {
        JsonObject article = byId(seed.getAsJsonArray("news"), id);
        if (article != null) {
            return htmlPage(text(article, "title"), text(article, "content"));
        }
        JsonObject message = byId(seed.getAsJsonArray("news_messages"), id);
        return message == null ? null : htmlPage(text(message, "title"), "<p>" + html(text(message, "smalltext")) + "</p>");
    }

    /**
     * A rebate activity's page (its address in gameNewsList): a plain page of its title, its dates
     * (from its start with no end) and the rebates' rule, or null for none.
     */
    synchronized String rebatePage(String id) {
        JsonObject rebates = seed.getAsJsonObject("rebates");
        JsonObject act = byId(rebates.getAsJsonArray("activities"), id);
        if (act == null) {
            return null;
        }
        String dates = Instant.ofEpochSecond((long) num(act, "activity_starttime")).atZone(ZoneId.systemDefault()).toLocalDate()
                + (num(act, "activity_endtime") <= 0 ? " 起长期有效" : " - " + Instant.ofEpochSecond((long) num(act, "activity_endtime"))
                .atZone(ZoneId.systemDefault()).toLocalDate());
        return htmlPage(text(act, "title"), "<p>" + html(dates) + "</p><p>" + html(text(rebates, "rule_description")) + "</p>");
    }

    /**
     * JBeanGameList: a page (listRows) of the games whose title has the keyword (searchSuggest's), the
     * most downloaded first, each with its title as the hint row's main title.
     */
    private JsonObject titleHints(Map<String, String> p) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : searchSuggest(p).getAsJsonObject("data").getAsJsonArray("list")) {
            JsonObject hint = e.getAsJsonObject();
            hint.addProperty("main_title", text(hint, "title"));
            found.add(hint);
        }
        JsonObject data = new JsonObject();
        data.add("list", toArray(slice(found, page(p), Math.max(1, parseOr(p.get("listRows"), 10)))));
        return ok(data);
    }

    /** The game (or UP upload) ids whose page each user opened, the latest first. */
    private final Map<String, List<String>> footprints = new HashMap<>();

    /** A signed-in user's opening of a game's page (its detail fetched) is kept as their footprint. */
    private void recordFootprint(Map<String, String> p, String gameId) {
        JsonObject user = signedIn(p);
        if (user != null) {
            List<String> mine = footprints.computeIfAbsent(text(user, "user_id"), u -> new ArrayList<>());
            mine.remove(gameId);
            mine.add(0, gameId);
        }
    }

    /** JBeanGameList: a page (listRows) of the games whose pages the signed-in user opened, the latest first. */
    private JsonObject footprints(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        List<JsonObject> games = new ArrayList<>();
        for (String id : footprints.getOrDefault(text(user, "user_id"), new ArrayList<>())) {
            JsonObject game = findGame(id, null);
            games.add(game != null ? game : findUpload(id));
        }
        JsonObject data = new JsonObject();
        data.add("list", toArray(slice(games, page(p), Math.max(1, parseOr(p.get("listRows"), 20)))));
        return ok(data);
    }

    /** The users' comment drafts, each with its id, user, class, source, title, content and content type, oldest first. */
    private final List<JsonObject> drafts = new ArrayList<>();

    /** The id the last kept draft got. */
    private long lastDraftId;

    /** The signed-in user's drafts of a comment on a source of a class, newest first. */
    private List<JsonObject> draftsOn(JsonObject user, String classId, String sourceId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject draft : drafts) {
            if (text(draft, "user_id").equals(text(user, "user_id")) && text(draft, "class_id").equals(String.valueOf(classId))
                    && text(draft, "source_id").equals(String.valueOf(sourceId))) {
                found.add(0, draft);
            }
        }
        return found;
    }

    /** The signed-in user's draft of a comment on a source (class_id, source_id), kept with its own id until they publish or delete it. */
    private JsonObject saveDraft(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        JsonObject draft = new JsonObject();
        draft.addProperty("id", String.valueOf(++lastDraftId));
        draft.addProperty("user_id", text(user, "user_id"));
        draft.addProperty("class_id", String.valueOf(p.get("class_id")));
        draft.addProperty("source_id", String.valueOf(p.get("source_id")));
        draft.addProperty("title", p.get("title") == null ? "" : p.get("title"));
        draft.addProperty("content", p.get("content") == null ? "" : p.get("content"));
        draft.addProperty("content_type", p.get("content_type") == null ? "0" : p.get("content_type"));
        draft.addProperty("imgs", p.get("imgs") == null ? "" : p.get("imgs"));
        draft.addProperty("create_time", now());
        drafts.add(draft);
        return reply(1, "已保存草稿", null);
    }

    /** BeanUpDrafts: the signed-in user's latest draft of a comment on a source as its "info", none when they kept none. */
    private JsonObject draft(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        List<JsonObject> kept = draftsOn(user, p.get("class_id"), p.get("source_id"));
        JsonObject data = new JsonObject();
        data.addProperty("count", kept.size());
        if (!kept.isEmpty()) {
            JsonObject info = kept.get(0).deepCopy();
            // its keeping (whose, on what) is no part of the draft the publish screen fills in
            info.remove("user_id");
            info.remove("class_id");
            info.remove("source_id");
            data.add("info", info);
        }
        return ok(data);
    }

    /**
     * BeanUpDrafts for the UP post screen's 草稿箱: the signed-in user's drafts of a comment on a
     * source (class_id, source_id), newest first, as "list" (each its id, content, create_time, imgs) and their "count".
     */
    private JsonObject draftList(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        JsonArray list = new JsonArray();
        for (JsonObject draft : draftsOn(user, p.get("class_id"), p.get("source_id"))) {
            JsonObject item = new JsonObject();
            item.addProperty("id", text(draft, "id"));
            item.addProperty("content", text(draft, "content"));
            item.addProperty("create_time", draft.get("create_time").getAsLong());
            JsonArray imgs = new JsonArray();
            for (String img : text(draft, "imgs").split(",")) {
                if (!img.isEmpty()) {
                    imgs.add(img);
                }
            }
            item.add("imgs", imgs);
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("count", list.size());
        data.add("list", list);
        return ok(data);
    }

    /** The signed-in user's drafts of a class (class_id) named by their ids (a comma list), deleted. */
    private JsonObject deleteDrafts(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        Set<String> ids = new HashSet<>();
        for (String id : (p.get("ids") == null ? "" : p.get("ids")).split(",")) {
            ids.add(id.trim());
        }
        drafts.removeIf(draft -> text(draft, "user_id").equals(text(user, "user_id"))
                && text(draft, "class_id").equals(String.valueOf(p.get("class_id"))) && ids.contains(text(draft, "id")));
        return reply(1, "已删除", null);
    }

    // ------ the welfare tab's page, make gold, the gold turntable, one coupon, a badge's page,
    //        sub-account recycling and buying pick-up deals ------

    /** The stand-in's own pages (its page host, u.), at the port the app reached it by. */
    private static String pageAddress(String host) {
        return "http://u." + PortalServer.DOMAIN + (host != null && host.matches(".*:\\d+") ? host.substring(host.lastIndexOf(':')) : "") + "/";
    }

    /** A page the stand-in serves on its page host, by path; null for a path it has none for. */
    synchronized String page(String path) {
        if ("h5/welfare".equals(path)) {
            return welfarePage();
        }
        if ("h5/kefu".equals(path)) {
            return servicePage();
        }
        if ("h5/trial_play/rule".equals(path)) {
            return trialRulesPage();
        }
        if (path.startsWith("h5/xiaohao/order/")) {
            String orderId = path.substring("h5/xiaohao/order/".length());
            String page = pickUpOrderPage(orderId);
            return page != null ? page : tradeOrderPage(orderId);
        }
        return null;
    }

    private static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("'", "&#39;").replace("\"", "&quot;");
    }

    private static String htmlPage(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + html(title) + "</title></head><body><h1>" + html(title) + "</h1>" + body + "</body></html>";
    }

    /**
     * The welfare tab's page: an entry for each of "welfare_entries", each opening its screen
     * through the tab's JS bridge (BOX.showActivity with the entry's target).
     */
    private String welfarePage() {
        return entriesPage("福利中心", "welfare_entries");
    }

    /** The service center's page (the box_kefu_url setting): the contact lines of the "about_us" entries, each once. */
    private String servicePage() {
        Set<String> contacts = new LinkedHashSet<>();
        for (JsonElement e : seed.getAsJsonArray("about_us")) {
            contacts.add(text(e.getAsJsonObject(), "text2"));
        }
        StringBuilder body = new StringBuilder("<ul>");
        for (String contact : contacts) {
            body.append("<li>").append(html(contact)).append("</li>");
        }
        return htmlPage("客服中心", body.append("</ul>").toString());
    }

    /** A page of the data's entries under the key (title, desc, target), each opening its screen through BOX.showActivity. */
    private String entriesPage(String title, String key) {
        StringBuilder body = new StringBuilder("<ul>");
        for (JsonElement e : seed.getAsJsonArray(key)) {
            JsonObject entry = e.getAsJsonObject();
            body.append("<li><a href=\"javascript:BOX.showActivity('").append(html(text(entry, "target"))).append("')\">")
                    .append(html(text(entry, "title"))).append("</a><p>").append(html(text(entry, "desc"))).append("</p></li>");
        }
        return htmlPage(title, body.append("</ul>").toString());
    }

    /**
     * A page on the game host (ApiUrl.App's pages), by path and query: the missions tab's and the
     * gold tab's daily, newcomer and achievement missions, the transfer's points and its rules, the
     * coupons' rules, the 预约成功 card's WeChat reminders, the recommendation's write step for a
     * game; null for a path it has none for.
     * @throws NoSuchElementException for a game the data has none of
     */
    synchronized String gamePage(String path, Map<String, String> query) {
        if ("h5/mission/index".equals(path)) {
            return entriesPage("任务中心", "tasks");
        }
        if (path.matches("h5/mission/(daily|newcomer|achievement)")) {
            return missionPage(path.substring("h5/mission/".length()), query);
        }
        if ("h5/zhuanyou/zyDetail".equals(path)) {
            return transferPointsPage(query);
        }
        if ("h5/zhuanyou/zyShow".equals(path) || "h5/html/useGuide".equals(path)) {
            return transferRulesPage(path.endsWith("useGuide") ? "使用指南" : "转游说明");
        }
        if ("h5/html/couponExplain".equals(path)) {
            return couponRulesPage();
        }
        if (path.equals("h5/weixin/index") || path.startsWith("h5/weixin/index/")) {
            return wechatRemindPage();
        }
        if ("h5/game_recommend/index".equals(path)) {
            JsonObject game = game(String.valueOf(query.get("game_id")));
            if (game == null) {
                throw new NoSuchElementException("游戏不存在");
            }
            return htmlPage(text(game, "title"), "<p>" + html(text(game, "yxftitle")) + "</p>");
        }
        return null;
    }

    /**
     * What a page for the signed-in user adds when asked for without the user's token: a line that
     * asks the app's JS bridge for it (BOX.getToken, as the app's own pages do) and loads the page
     * again with it; nothing when the query carries one (empty for a visitor).
     */
    private static String askToken(Map<String, String> query) {
        return query.containsKey("token") ? ""
                : "<script>if(window.BOX)location.replace('?token='+encodeURIComponent(BOX.getToken()||''))</script>";
    }

    /** A list of tasks: each its title, its reward (none when empty) and its state. */
    private static String taskList(List<String[]> tasks) {
        StringBuilder body = new StringBuilder("<ul>");
        for (String[] task : tasks) {
            body.append("<li>").append(html(task[0]));
            if (!task[1].isEmpty()) {
                body.append(" 奖励：").append(html(task[1]));
            }
            body.append("<p>").append(html(task[2])).append("</p></li>");
        }
        return body.append("</ul>").toString();
    }

    /**
     * The gold tab's mission pages for the user the query's token names, the tasks behind its red
     * dots: daily (today's sign-in, today's free turntable draw), newcomer (the security question,
     * the real name, each make-gold game paid once), achievement (each badge by the user's progress).
     */
    private String missionPage(String kind, Map<String, String> query) {
        String title = "daily".equals(kind) ? "每日任务" : "newcomer".equals(kind) ? "新手任务" : "成就任务";
        JsonObject user = signedIn(query);
        if (user == null) {
            return htmlPage(title, askToken(query) + "<p>登录后查看任务</p>");
        }
        List<String[]> tasks = new ArrayList<>();
        if ("daily".equals(kind)) {
            boolean svip = user.has("is_svip") && user.get("is_svip").getAsBoolean();
            boolean signed = clockIns.getOrDefault(text(user, "user_id"), new TreeSet<>()).contains(today().toString());
            tasks.add(new String[] {"每日签到", seed.getAsJsonObject("clock_in").get(svip ? "svip_gold" : "gold").getAsInt() + "金币",
                    signed ? "已完成" : "未完成"});
            int best = 0;
            for (JsonElement prize : seed.getAsJsonObject("gold_dial").getAsJsonArray("prizes")) {
                best = Math.max(best, (int) num(prize.getAsJsonObject(), "award_gold_num"));
            }
            tasks.add(new String[] {"金币转盘免费抽奖", "最高" + best + "金币", freeDrawsLeft(user) == 0 ? "已完成" : "未完成"});
        } else if ("newcomer".equals(kind)) {
            int auth = (int) num(user.getAsJsonObject("ex"), "auth_status");
            tasks.add(new String[] {"设置密保问题", "", empty(text(user, "question_1")) ? "未完成" : "已完成"});
            tasks.add(new String[] {"实名认证", "", auth == 2 ? "已完成" : auth == 1 ? "审核中" : "未完成"});
            Set<String> paid = marks(user, "make_gold");
            for (JsonElement e : seed.getAsJsonObject("make_gold").getAsJsonArray("games")) {
                JsonObject game = game(text(e.getAsJsonObject(), "game_id"));
                if (game != null) {
                    tasks.add(new String[] {"下载安装《" + text(game, "title") + "》", (int) num(e.getAsJsonObject(), "add_gold") + "金币",
                            paid.contains(text(game, "id")) ? "已完成" : "未完成"});
                }
            }
        } else {
            for (JsonElement e : seed.getAsJsonArray("badges")) {
                int progress = progress(user, text(e.getAsJsonObject(), "key"));
                for (JsonElement b : e.getAsJsonObject().getAsJsonArray("list")) {
                    JsonObject badge = b.getAsJsonObject();
                    int goal = badge.get("goal").getAsInt();
                    tasks.add(new String[] {text(badge, "arrive_text"), text(badge, "name") + "徽章",
                            progress >= goal ? "已完成" : "进度" + progress + "/" + goal});
                }
            }
        }
        return htmlPage(title, taskList(tasks));
    }

    /** The transfer's 查看 page for the user the query's token names: their transfer points and the gifts those buy. */
    private String transferPointsPage(Map<String, String> query) {
        JsonObject user = signedIn(query);
        if (user == null) {
            return htmlPage("我的转游点", askToken(query) + "<p>登录后查看转游点</p>");
        }
        return htmlPage("我的转游点", "<p>当前转游点：" + transferPoints(user) + "</p>" + transferGiftList());
    }

    /** The gifts transfer points buy: each its game, its title and its price in points. */
    private String transferGiftList() {
        StringBuilder body = new StringBuilder("<h2>转游点可兑换</h2><ul>");
        for (JsonElement e : seed.getAsJsonArray("gifts")) {
            JsonObject gift = e.getAsJsonObject();
            JsonObject game = game(text(gift, "game_id"));
            if (gift.has("zy_int") && game != null) {
                body.append("<li>").append(html(text(game, "title") + " " + text(gift, "title")))
                        .append("：").append(html(text(gift, "zy_int"))).append("转游点</li>");
            }
        }
        return body.append("</ul>").toString();
    }

    /** The transfer's rules (its 转游说明 and 使用指南): the condition, the games, the schemes and what the points buy. */
    private String transferRulesPage(String title) {
        JsonObject zhuanyou = seed.getAsJsonObject("zhuanyou");
        StringBuilder body = new StringBuilder("<p>").append(html(text(zhuanyou, "text1"))).append("</p><h2>可转入的游戏</h2><ul>");
        for (JsonElement id : zhuanyou.getAsJsonArray("games")) {
            JsonObject game = game(id.getAsString());
            if (game != null) {
                body.append("<li>").append(html(text(game, "title"))).append("</li>");
            }
        }
        body.append("</ul><h2>转游方案</h2><ul>");
        for (JsonElement e : zhuanyou.getAsJsonArray("schemes")) {
            body.append("<li>").append(html(text(e.getAsJsonObject(), "content"))).append("</li>");
        }
        return htmlPage(title, body.append("</ul>").append(transferGiftList()).toString());
    }

    /** The coupons' rules: how they are taken, and each coupon's threshold, period and games. */
    private String couponRulesPage() {
        StringBuilder body = new StringBuilder("<p>代金券领取到所选小号，每个小号每张限领一次，领完即止。</p><ul>");
        for (JsonElement e : seed.getAsJsonArray("coupons")) {
            JsonObject coupon = e.getAsJsonObject();
            JsonObject game = game(text(coupon, "game_id"));
            body.append("<li>").append(html(text(coupon, "title"))).append("<p>")
                    .append(html("单笔充值满" + text(coupon, "reach_money") + "元减" + text(coupon, "money") + "元，领取后"
                            + (int) num(coupon, "valid_days") + "天内有效，适用于" + (game == null ? "所有游戏" : "《" + text(game, "title") + "》")))
                    .append("</p></li>");
        }
        return htmlPage("代金券说明", body.append("</ul>").toString());
    }

    /** The trials' 活动规则 (the trial list's rule_url): the rule and each trial's task, reward and time. */
    private String trialRulesPage() {
        StringBuilder body = new StringBuilder("<p>").append(html(text(seed.getAsJsonObject("trial_rules"), "rule_desc"))).append("</p><ul>");
        for (JsonElement e : seed.getAsJsonArray("trials")) {
            JsonObject trial = e.getAsJsonObject();
            JsonObject game = game(text(trial, "game_id"));
            body.append("<li>").append(html(game == null ? "" : text(game, "title"))).append("<p>")
                    .append(html(text(trial, "task_content") + "，奖励" + text(trial, "task_reward") + "，限时" + text(trial, "task_time")))
                    .append("</p></li>");
        }
        return htmlPage("活动规则", body.append("</ul>").toString());
    }

    /**
     * The 预约成功 card's 去设置 page (h5/weixin/index with the channel suffix): what WeChat reminders
     * are for, and the upcoming games a user can reserve, each with its launch.
     */
    private String wechatRemindPage() {
        StringBuilder body = new StringBuilder("<p>账号绑定微信后，预约的游戏上线时通过微信提醒你。</p><h2>可预约的游戏</h2><ul>");
        for (JsonElement e : seed.getAsJsonArray("upcoming_games")) {
            JsonObject game = e.getAsJsonObject();
            body.append("<li>").append(html(text(game, "title"))).append("（").append(html(text(game, "launch"))).append("）</li>");
        }
        return htmlPage("微信提醒", body.append("</ul>").toString());
    }

    /**
     * The make-gold games the caller has not yet been paid for, with the gold each brings and its
     * package to download; listRows a page.
     */
    private JsonObject makeGoldGames(Map<String, String> p, String host) {
        JsonObject user = signedIn(p);
        JsonObject makeGold = seed.getAsJsonObject("make_gold");
        Set<String> paid = user == null ? new HashSet<>() : marks(user, "make_gold");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : makeGold.getAsJsonArray("games")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject game = game(text(item, "game_id"));
            if (game != null && !paid.contains(text(game, "id"))) {
                JsonObject view = game.deepCopy();
                view.addProperty("add_gold", (int) num(item, "add_gold"));
                view.addProperty("smalltext", text(item, "smalltext"));
                view.addProperty("down_a", "http://" + host + "/download/" + text(game, "package_name") + ".apk");
                list.add(view);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("notice", text(makeGold, "notice"));
        data.add("list", toArray(slice(list, page(p), Math.max(1, parseOr(p.get("listRows"), 20)))));
        return ok(data);
    }

    /** The installed make-gold games the app reports (id and package name): each pays its gold once. */
    private JsonObject makeGoldInstalled(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        JsonArray apps;
        try {
            apps = JsonParser.parseString(String.valueOf(p.get("apps"))).getAsJsonArray();
        } catch (RuntimeException e) {
            return error(0, "参数错误");
        }
        Set<String> paid = marks(user, "make_gold");
        int gold = 0;
        for (JsonElement app : apps) {
            for (JsonElement e : seed.getAsJsonObject("make_gold").getAsJsonArray("games")) {
                JsonObject game = game(text(e.getAsJsonObject(), "game_id"));
                if (game != null && text(game, "id").equals(text(app.getAsJsonObject(), "id"))
                        && text(game, "package_name").equals(text(app.getAsJsonObject(), "packageName")) && paid.add(text(game, "id"))) {
                    gold += (int) num(e.getAsJsonObject(), "add_gold");
                }
            }
        }
        if (gold == 0) {
            return error(0, "没有可领取金币的游戏");
        }
        user.addProperty("gold", (int) num(user, "gold") + gold);
        return reply(1, "获得" + gold + "金币", null);
    }

    /** The turntable's wins: nickname, user id (none for the seeded ones), prize id, time. */
    private List<JsonObject> dialWinList;
    /** Free draws each user id took, by "userId#yyyy-MM-dd". */
    private final Map<String, Integer> dialFreeDraws = new HashMap<>();
    /** Each user id's blessing value: bless_per_draw a draw, bless_num of it opens the box. */
    private final Map<String, Integer> dialBlessing = new HashMap<>();

    private List<JsonObject> dialWins() {
        if (dialWinList == null) {
            dialWinList = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonObject("gold_dial").getAsJsonArray("won")) {
                dialWinList.add(e.getAsJsonObject().deepCopy());
            }
        }
        return dialWinList;
    }

    private JsonObject dialPrize(String id) {
        return byId(seed.getAsJsonObject("gold_dial").getAsJsonArray("prizes"), id);
    }

    private int freeDrawsLeft(JsonObject user) {
        return Math.max(0, seed.getAsJsonObject("gold_dial").get("free_per_day").getAsInt()
                - dialFreeDraws.getOrDefault(text(user, "user_id") + "#" + today(), 0));
    }

    /** 1 when the user's blessing fills the box, else 0 (the app marks it 2 once opened). */
    private int boxStatus(JsonObject user) {
        return dialBlessing.getOrDefault(text(user, "user_id"), 0) >= seed.getAsJsonObject("gold_dial").get("bless_num").getAsInt() ? 1 : 0;
    }

    /** The turntable: its prizes, prices and rules, the caller's blessing, and the biggest wins so far. */
    private JsonObject goldDial(Map<String, String> p) {
        JsonObject user = signedIn(p);
        JsonObject dial = seed.getAsJsonObject("gold_dial");
        JsonObject data = new JsonObject();
        data.addProperty("one_gold", text(dial, "one_gold"));
        data.addProperty("ten_gold", text(dial, "ten_gold"));
        data.addProperty("text", text(dial, "text"));
        data.addProperty("box_text", text(dial, "box_text"));
        data.addProperty("box_content", text(dial, "box_content"));
        data.addProperty("bless_num", dial.get("bless_num").getAsInt());
        data.addProperty("all_num", user == null ? 0 : dialBlessing.getOrDefault(text(user, "user_id"), 0));
        data.addProperty("box_status", user == null ? 0 : boxStatus(user));
        data.add("dial_list", dial.get("prizes").deepCopy());
        List<JsonObject> wins = new ArrayList<>(dialWins());
        wins.sort(Comparator.comparingDouble((JsonObject w) -> num(dialPrize(text(w, "prize_id")), "award_gold_num"))
                .thenComparingDouble(w -> num(w, "create_time")).reversed());
        JsonArray best = new JsonArray();
        for (JsonObject win : slice(wins, 1, 10)) {
            JsonObject item = new JsonObject();
            item.addProperty("nickname", text(win, "nickname"));
            item.addProperty("num", text(dialPrize(text(win, "prize_id")), "goods_name"));
            best.add(item);
        }
        data.add("max_reward", best);
        return ok(data);
    }

    /** The user's prizes (not the empty ones), newest first, and the free draws left today. */
    private JsonObject goldWins(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        JsonArray list = new JsonArray();
        for (int i = dialWins().size() - 1; i >= 0; i--) {
            JsonObject win = dialWins().get(i);
            if (text(win, "user_id").equals(text(user, "user_id"))) {
                JsonObject prize = dialPrize(text(win, "prize_id"));
                JsonObject item = new JsonObject();
                item.addProperty("id", i + 1);
                item.addProperty("user_id", text(user, "user_id"));
                item.addProperty("rule_id", text(prize, "id"));
                item.addProperty("show_goods_name", text(prize, "goods_name"));
                item.addProperty("goods_icon_url", text(prize, "goods_icon_url"));
                item.addProperty("num", (int) num(prize, "award_gold_num"));
                item.addProperty("create_time", (long) num(win, "create_time"));
                list.add(item);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("free_num", freeDrawsLeft(user));
        data.addProperty("is_watch", false);
        data.add("list", list);
        return ok(data);
    }

    /**
     * A draw: type 1 one for one_gold, 2 ten for ten_gold, 3 today's free one; each draw picks a
     * prize by its ratio, pays its gold and adds to the blessing. Type 4 opens the blessing box.
     */
    private JsonObject goldDraw(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        JsonObject dial = seed.getAsJsonObject("gold_dial");
        String userId = text(user, "user_id");
        String type = String.valueOf(p.get("type"));
        JsonObject data = new JsonObject();
        if ("4".equals(type)) {
            if (boxStatus(user) != 1) {
                return error(0, "祝福值未满");
            }
            dialBlessing.merge(userId, -dial.get("bless_num").getAsInt(), Integer::sum);
            user.addProperty("gold", (int) num(user, "gold") + dial.get("box_gold").getAsInt());
            data.addProperty("message", "恭喜获得" + dial.get("box_gold").getAsInt() + "金币");
            data.addProperty("goods_icon_url", text(dial, "box_icon"));
            data.addProperty("gold", (int) num(user, "gold"));
            return ok(data);
        }
        int draws = "2".equals(type) ? 10 : 1;
        int cost = "2".equals(type) ? dial.get("ten_gold").getAsInt() : "1".equals(type) ? dial.get("one_gold").getAsInt() : 0;
        if ("3".equals(type)) {
            if (freeDrawsLeft(user) == 0) {
                return error(0, "今日免费次数已用完");
            }
            dialFreeDraws.merge(userId + "#" + today(), 1, Integer::sum);
        } else if (!"1".equals(type) && !"2".equals(type)) {
            return error(0, "抽奖方式错误");
        } else if (num(user, "gold") < cost) {
            return error(0, "金币不足");
        }
        user.addProperty("gold", (int) num(user, "gold") - cost);
        JsonArray prizes = dial.getAsJsonArray("prizes");
        int total = 0;
        for (JsonElement prize : prizes) {
            total += (int) num(prize.getAsJsonObject(), "ratio");
        }
        JsonArray won = new JsonArray();
        for (int i = 0; i < draws; i++) {
            int pick = random.nextInt(total);
            JsonObject prize = null;
            for (JsonElement e : prizes) {
                pick -= (int) num(e.getAsJsonObject(), "ratio");
                if (prize == null && pick < 0) {
                    prize = e.getAsJsonObject();
                }
            }
            won.add(prize.deepCopy());
            user.addProperty("gold", (int) num(user, "gold") + (int) num(prize, "award_gold_num"));
            dialBlessing.merge(userId, dial.get("bless_per_draw").getAsInt(), Integer::sum);
            if (num(prize, "award_gold_num") > 0) {
                JsonObject win = new JsonObject();
                win.addProperty("nickname", text(user, "nickname"));
                win.addProperty("user_id", userId);
                win.addProperty("prize_id", text(prize, "id"));
                win.addProperty("create_time", now());
                dialWins().add(win);
            }
        }
        data.add("list", won);
        data.addProperty("gold", (int) num(user, "gold"));
        data.addProperty("free_num", freeDrawsLeft(user));
        data.addProperty("all_num", dialBlessing.getOrDefault(userId, 0));
        data.addProperty("box_status", boxStatus(user));
        return ok(data);
    }

    /** A game by id, as the gift-code copy dialog asks for it. */
    private JsonObject gameInfo(Map<String, String> p) {
        JsonObject game = game(String.valueOf(p.get("id")));
        if (game == null) {
            return error(0, "游戏不存在");
        }
        JsonObject data = new JsonObject();
        data.add("game", game.deepCopy());
        return ok(data);
    }

    /**
     * One coupon taken for a sub-account of the user: the one named (xhId), or else the user's
     * default sub-account in the coupon's game (any of the user's for a coupon of every game).
     */
    private JsonObject takeCoupon(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        JsonObject coupon = byId(seed.getAsJsonArray("coupons"), p.get("couponId"));
        if (coupon == null) {
            return error(0, "代金券不存在");
        }
        String gameId = text(coupon, "game_id");
        JsonObject xh = null;
        for (JsonObject own : xiaohao(user, "0".equals(gameId) ? null : gameId)) {
            if (empty(p.get("xhId")) ? xh == null || num(own, "is_default") == 1 : text(own, "id").equals(p.get("xhId"))) {
                xh = own;
            }
        }
        if (xh == null) {
            return error(0, "请先选择小号");
        }
        String holder = text(user, "user_id") + "/" + text(xh, "id");
        Set<String> taken = takenCoupons.computeIfAbsent(holder, k -> new HashSet<>());
        if (taken.contains(text(coupon, "id"))) {
            return error(0, "您已领取过该代金券");
        }
        if (couponTakes.getOrDefault(text(coupon, "id"), 0) >= num(coupon, "total")) {
            return error(0, "代金券已领完");
        }
        long now = now();
        giveCoupon(holder, text(coupon, "id"), now);
        JsonObject data = new JsonObject();
        data.addProperty("expire_time_text", couponExpiry(coupon, now));
        return reply(1, "领取成功", data);
    }

    /** Until when a coupon taken at the time (seconds) holds: its "valid_days" later. */
    private static String couponExpiry(JsonObject coupon, long takenAt) {
        return "有效期至" + new SimpleDateFormat("yyyy-MM-dd")
                .format(new Date((takenAt + (long) num(coupon, "valid_days") * 86400) * 1000));
    }

    /** A badge's page: the badges of its series (type_id, a group's key) as the badge wall lists them, the worn one marked. */
    private JsonObject badgeSeries(Map<String, String> p) {
        JsonObject wall = badges(p);
        if (!wall.has("data")) {
            return wall;
        }
        JsonObject worn = userBadge(p).getAsJsonObject("data");
        for (JsonElement e : wall.getAsJsonObject("data").getAsJsonArray("list")) {
            if (text(e.getAsJsonObject(), "key").equals(p.get("type_id"))) {
                JsonArray list = e.getAsJsonObject().getAsJsonArray("list");
                for (JsonElement b : list) {
                    JsonObject badge = b.getAsJsonObject();
                    badge.addProperty("record_id", text(badge, "id"));
                    badge.addProperty("is_wear", worn.has("badge") && text(worn.getAsJsonObject("badge"), "id").equals(text(badge, "id")) ? 1 : 0);
                }
                JsonObject data = new JsonObject();
                data.add("list", list);
                return ok(data);
            }
        }
        return error(0, "徽章不存在");
    }

    /** Wears (type 1) a badge the user has won, or takes it off (type 0). */
    private JsonObject wearBadge(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        for (JsonElement e : badges(p).getAsJsonObject("data").getAsJsonArray("list")) {
            for (JsonElement b : e.getAsJsonObject().getAsJsonArray("list")) {
                JsonObject badge = b.getAsJsonObject();
                if (text(badge, "id").equals(p.get("id"))) {
                    if (num(badge, "is_did") != 1) {
                        return error(0, "未获得该徽章");
                    }
                    boolean wear = "1".equals(p.get("type"));
                    if (wear) {
                        user.addProperty("badge_id", text(badge, "id"));
                    } else {
                        user.remove("badge_id");
                    }
                    badge.addProperty("is_wear", wear ? 1 : 0);
                    JsonObject data = new JsonObject();
                    data.add("badge", badge);
                    return reply(1, wear ? "佩戴成功" : "已取下", data);
                }
            }
        }
        return error(0, "徽章不存在");
    }

    /** Platform coins a sub-account brings when recycled: its "rmb" paid in times the rate, ten coins a yuan. */
    private int recycleCoins(JsonObject xh) {
        return (int) Math.floor(num(xh, "rmb") * seed.getAsJsonObject("xiaohao_recycle").get("rate").getAsDouble() * 10);
    }

    /** Recycles made: the sub-account (handed to the platform, user id "0"), its owner, coins, times and status. */
    private final List<JsonObject> recycles = new ArrayList<>();

    /** The user's sub-accounts to recycle (matching the keyword), 10 a page, with the recycling texts. */
    private JsonObject recyclableXiaohao(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        JsonObject rules = seed.getAsJsonObject("xiaohao_recycle");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject xh : xiaohao(user, null)) {
            JsonObject game = game(text(xh, "game_id"));
            if (game == null || !empty(p.get("keyword")) && !text(xh, "nickname").contains(p.get("keyword"))
                    && !text(game, "title").contains(p.get("keyword"))) {
                continue;
            }
            // the recycle lists (type 2) tell what recycling brings; the sale choosers (type 1) and the
            // trade shell's list (type 0), whether the sub-account is on sale
            JsonObject status;
            if (!"2".equals(p.get("type"))) {
                status = saleState(xh);
            } else {
                status = new JsonObject();
                status.addProperty("code", 1);
                status.addProperty("str", "可回收" + recycleCoins(xh) + "平台币");
                status.addProperty("color", "#FE6600");
            }
            JsonObject item = new JsonObject();
            item.addProperty("id", Integer.parseInt(text(xh, "id")));
            item.addProperty("app_id", Integer.parseInt(text(game, "id")));
            item.addProperty("xh_id", text(xh, "xh_id"));
            item.addProperty("mem_id", Integer.parseInt(text(user, "user_id")));
            item.addProperty("nickname", text(xh, "nickname"));
            item.addProperty("game_name", text(game, "title"));
            item.addProperty("title", text(game, "title"));
            item.addProperty("game_icon", text(game, "titlepic"));
            item.addProperty("status", 1);
            item.add("status_info", status);
            item.addProperty("need_game_area", rules.get("need_game_area").getAsBoolean());
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("text1", text(rules, "text1"));
        data.addProperty("text2", Math.round(rules.get("rate").getAsDouble() * 100) + "%");
        data.addProperty("text3", text(rules, "text3"));
        data.add("list", toArray(slice(list, page(p), 10)));
        return ok(data);
    }

    /** A sub-account's state for a seller: its listing's status while on sale or held by an order, else 正常. */
    private JsonObject saleState(JsonObject xh) {
        for (JsonObject trade : allTrades()) {
            int status = listingStatus(trade);
            if (text(trade, "xh_id").equals(text(xh, "id")) && (status == 3 || status == 6)) {
                return seed.getAsJsonObject("trade").getAsJsonObject("status_texts").get(String.valueOf(status)).getAsJsonObject().deepCopy();
            }
        }
        JsonObject status = new JsonObject();
        status.addProperty("code", 1);
        status.addProperty("str", "正常");
        status.addProperty("color", "#47a83a");
        return status;
    }

    /**
     * Recycles a sub-account of the user for the coins it brings (recyclePtb, as the dialog
     * showed them), with the code texted to the user's phone (type 7) and, when asked, its server.
     */
    private JsonObject recycleXiaohao(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        JsonObject xh = xiaohaoById(p.get("xhId"));
        if (xh == null || !text(xh, "user_id").equals(text(user, "user_id"))) {
            return error(0, "小号不存在");
        }
        if (seed.getAsJsonObject("xiaohao_recycle").get("need_game_area").getAsBoolean() && empty(p.get("gameArea"))) {
            return error(0, "请输入区服");
        }
        if (!takeCode(text(user, "mobile"), "7", p.get("smsCode"))) {
            return error(0, "验证码错误");
        }
        int coins = recycleCoins(xh);
        if (!String.valueOf(coins).equals(p.get("recyclePtb"))) {
            return error(0, "回收价格已变动，请重新选择");
        }
        long now = now();
        JsonObject record = new JsonObject();
        record.addProperty("id", recycles.size() + 1);
        record.addProperty("mem_id", text(user, "user_id"));
        record.addProperty("xh", text(xh, "id"));
        record.addProperty("coins", coins);
        record.addProperty("game_area", p.get("gameArea"));
        record.addProperty("role_name", p.get("roleName"));
        record.addProperty("create_time", now);
        record.addProperty("update_time", now);
        record.addProperty("status", 1);
        recycles.add(record);
        xh.addProperty("user_id", "0");
        user.addProperty("ptb", String.format("%.2f", num(user, "ptb") + coins));
        return reply(1, "回收成功，获得" + coins + "平台币", null);
    }

    private JsonObject xiaohaoById(String id) {
        return byId(seed.getAsJsonArray("xiaohao"), id);
    }

    /** Coins redeeming a recycled sub-account takes: its "rmb" times the redeem rate, ten coins a yuan. */
    private int redeemCoins(JsonObject xh) {
        return (int) Math.ceil(num(xh, "rmb") * seed.getAsJsonObject("xiaohao_recycle").get("redeem_rate").getAsDouble() * 10);
    }

    /** A recycle's status now: 2 redeemed, 1 redeemable within redeem_days, 13 past them. */
    private int recycleStatus(JsonObject record) {
        if (num(record, "status") == 2) {
            return 2;
        }
        return now() < redeemUntil(record) ? 1 : 13;
    }

    /** The end (seconds) of a recycle's redeem_days. */
    private long redeemUntil(JsonObject record) {
        return (long) num(record, "create_time") + seed.getAsJsonObject("xiaohao_recycle").get("redeem_days").getAsLong() * 86400;
    }

    /** The user's recycles not deleted, newest first, 10 a page, with their count and the coins they brought. */
    private JsonObject recycleRecords(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        JsonObject rules = seed.getAsJsonObject("xiaohao_recycle");
        List<JsonObject> list = new ArrayList<>();
        int coins = 0;
        for (JsonObject record : recycles) {
            if (!text(record, "mem_id").equals(text(user, "user_id")) || num(record, "deleted") == 1) {
                continue;
            }
            JsonObject xh = xiaohaoById(text(record, "xh"));
            JsonObject game = game(text(xh, "game_id"));
            int status = recycleStatus(record);
            JsonObject item = new JsonObject();
            item.addProperty("id", (int) num(record, "id"));
            item.addProperty("xh_id", Integer.parseInt(text(xh, "id")));
            item.addProperty("mem_id", Integer.parseInt(text(user, "user_id")));
            item.addProperty("app_id", Integer.parseInt(text(xh, "game_id")));
            item.addProperty("nickname", text(xh, "nickname"));
            item.addProperty("pay_sum", num(xh, "rmb"));
            item.addProperty("recycle_gold", (int) num(record, "coins"));
            item.addProperty("recycle_ptb", (int) num(record, "coins"));
            item.addProperty("redeem_price", redeemCoins(xh));
            item.addProperty("redeem_price_gold", redeemCoins(xh));
            item.addProperty("redeem_ptb", redeemCoins(xh));
            item.addProperty("status", status);
            item.addProperty("countdown", status == 1 ? redeemUntil(record) - now() : 0);
            item.addProperty("create_time", (long) num(record, "create_time"));
            item.addProperty("update_time", (long) num(record, "update_time"));
            if (game != null) {
                item.add("game", game.deepCopy());
            }
            list.add(0, item);
            coins += (int) num(record, "coins");
        }
        JsonObject data = new JsonObject();
        data.addProperty("recycle_count", list.size());
        data.addProperty("recycle_gold_sum", coins);
        data.addProperty("text1", text(rules, "record_text"));
        data.add("list", toArray(slice(list, page(p), 10)));
        return ok(data);
    }

    private JsonObject ownRecycle(JsonObject user, String id) {
        for (JsonObject record : recycles) {
            if (text(record, "id").equals(id) && text(record, "mem_id").equals(text(user, "user_id")) && num(record, "deleted") != 1) {
                return record;
            }
        }
        return null;
    }

    /** Takes a recycled sub-account back within redeem_days, for its redeem coins (those not bound to a game). */
    private JsonObject redeemXiaohao(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        JsonObject record = ownRecycle(user, p.get("recycleId"));
        if (record == null || recycleStatus(record) != 1) {
            return error(0, "该小号不可赎回");
        }
        JsonObject xh = xiaohaoById(text(record, "xh"));
        if (!payCoins(user, redeemCoins(xh))) {
            return error(0, "平台币不足");
        }
        xh.addProperty("user_id", text(user, "user_id"));
        record.addProperty("status", 2);
        record.addProperty("update_time", now());
        return reply(1, "赎回成功", null);
    }

    /** Deletes (status 100) one of the user's recycles that is redeemed or past redeeming. */
    private JsonObject deleteRecycleRecord(Map<String, String> p) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        JsonObject record = ownRecycle(user, p.get("recycleId"));
        if (record == null || !"100".equals(p.get("status")) || recycleStatus(record) == 1) {
            return error(0, "该记录不可删除");
        }
        record.addProperty("deleted", 1);
        return reply(1, "删除成功", null);
    }

    /** The pick-up orders, oldest first: status 0 unpaid, 1 paid, 2 closed. */
    private final List<JsonObject> pickUpOrders = new ArrayList<>();

    /** Whether an order holds the deal: a paid one or one still open to pay. */
    private boolean pickUpTaken(String dealId) {
        for (JsonObject order : pickUpOrders) {
            if (text(order, "recycle_id").equals(dealId) && pickUpStatus(order) != 2) {
                return true;
            }
        }
        return false;
    }

    /** An order's status; an unpaid one closes (2) once its time to pay (the seed's pay_minutes) is up. */
    private int pickUpStatus(JsonObject order) {
        return orderStatus(order, seed.getAsJsonObject("jianlou"));
    }

    /**
     * A pick-up or trade order's status: 0 unpaid, 1 paid, 2 closed; an unpaid one closes once its
     * time to pay (the rules' pay_minutes) is up.
     */
    private static int orderStatus(JsonObject order, JsonObject rules) {
        int status = (int) num(order, "status");
        return status == 0 && orderCountdown(order, rules) <= 0 ? 2 : status;
    }

    /** Seconds left to pay the order, by the rules' pay_minutes. */
    private static long orderCountdown(JsonObject order, JsonObject rules) {
        return (long) num(order, "create_time") + (long) num(rules, "pay_minutes") * 60 - now();
    }

    /**
     * An unpaid order (status 0) of a pick-up deal at its price (rmb, as the page showed it): it
     * holds the deal until it is paid (only a test's own payOrder pays it) or closed; its pay page is
     * the stand-in's order page.
     */
    private JsonObject buyPickUp(Map<String, String> p, String host) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        JsonObject deal = pickUpDeal(p.get("recycleId"));
        JsonObject xh = deal == null ? null : pickUpAccount(deal);
        if (xh == null || pickUpTaken(text(deal, "id"))) {
            return error(0, "该小号已售出");
        }
        if (num(deal, "rmb") != parseDouble(p.get("rmb"))) {
            return error(0, "价格已变动，请刷新后购买");
        }
        JsonObject order = new JsonObject();
        order.addProperty("order_id", String.format("JL%s%04d", text(user, "user_id"), pickUpOrders.size() + 1));
        order.addProperty("mem_id", Integer.parseInt(text(user, "user_id")));
        order.addProperty("recycle_id", (int) num(deal, "id"));
        order.addProperty("xh_id", (int) num(xh, "id"));
        order.addProperty("rmb", text(deal, "rmb"));
        order.addProperty("status", 0);
        order.addProperty("create_time", now());
        pickUpOrders.add(order);
        JsonObject data = new JsonObject();
        data.addProperty("mem_id", Integer.parseInt(text(user, "user_id")));
        data.addProperty("order_id", text(order, "order_id"));
        data.addProperty("rmb", text(deal, "rmb"));
        data.addProperty("xh_id", (int) num(xh, "id"));
        data.addProperty("status", 0);
        data.addProperty("pay_url", pageAddress(host) + "h5/xiaohao/order/" + text(order, "order_id"));
        return reply(1, "下单成功", data);
    }

    private static double parseDouble(String value) {
        try {
            return value == null ? -1 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private JsonObject pickUpDeal(String id) {
        return byId(seed.getAsJsonObject("jianlou").getAsJsonArray("list"), id);
    }

    /** The recycled sub-account (of no user, "0") a deal sells, by its xh_id. */
    private JsonObject pickUpAccount(JsonObject deal) {
        for (JsonElement e : seed.getAsJsonArray("xiaohao")) {
            if (text(e.getAsJsonObject(), "xh_id").equals(text(deal, "xh_id"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** An open pick-up order paid (status 1), as the pay server marks it: the deal's account becomes the buyer's sub-account. */
    private boolean payPickUpOrder(String orderId) {
        for (JsonObject order : pickUpOrders) {
            if (text(order, "order_id").equals(orderId) && pickUpStatus(order) == 0) {
                order.addProperty("status", 1);
                order.addProperty("pay_time", now());
                xiaohaoById(text(order, "xh_id")).addProperty("user_id", text(order, "mem_id"));
                return true;
            }
        }
        return false;
    }

    /** The signed-in user's order (not deleted) among the orders, or null. */
    private JsonObject ownOrder(List<JsonObject> orders, JsonObject user, String orderId) {
        for (JsonObject order : orders) {
            if (text(order, "order_id").equals(orderId) && text(order, "mem_id").equals(text(user, "user_id"))
                    && num(order, "deleted") != 1) {
                return order;
            }
        }
        return null;
    }

    /** The pay address (its pay page) of the user's open pick-up order (orderType 202) or trade order (201). */
    private JsonObject pickUpPayUrl(Map<String, String> p, String host) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        JsonObject order = "202".equals(p.get("orderType")) ? ownOrder(pickUpOrders, user, p.get("orderId"))
                : "201".equals(p.get("orderType")) ? ownOrder(tradeOrders, user, p.get("orderId")) : null;
        if (order == null || ("202".equals(p.get("orderType")) ? pickUpStatus(order) : tradeOrderStatus(order)) != 0) {
            return error(0, "订单不存在或已关闭");
        }
        JsonObject data = new JsonObject();
        data.addProperty("pay_url", pageAddress(host) + "h5/xiaohao/order/" + text(order, "order_id"));
        return ok(data);
    }

    /** The page an order's pay address opens: the order, its deal and amount, and its state (unpaid until paid). */
    private String pickUpOrderPage(String orderId) {
        for (JsonObject order : pickUpOrders) {
            if (text(order, "order_id").equals(orderId)) {
                JsonObject deal = pickUpDeal(text(order, "recycle_id"));
                return htmlPage(text(orderText(order, seed.getAsJsonObject("jianlou")), "str"), "<p>订单号：" + html(orderId) + "</p><p>"
                        + html(gameTitle(text(deal, "app_id"))) + " " + html(text(deal, "game_area")) + "</p><p>￥"
                        + html(text(order, "rmb")) + "</p>");
            }
        }
        return null;
    }

    /** The words of the order's status, from the rules' order_texts. */
    private static JsonObject orderText(JsonObject order, JsonObject rules) {
        return rules.getAsJsonObject("order_texts").getAsJsonObject(String.valueOf(orderStatus(order, rules)));
    }

    /**
     * The user's pick-up or trade orders not deleted, newest first, 10 a page: status -1 all, 0
     * unpaid, 1 paid; each with its deal or listing's area and game (the listing's game key).
     */
    private JsonObject orderList(Map<String, String> p, List<JsonObject> orders, JsonObject rules,
            Function<JsonObject, JsonObject> listingOf, String gameKey) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject order : orders) {
            int status = orderStatus(order, rules);
            if (text(order, "mem_id").equals(text(user, "user_id")) && num(order, "deleted") != 1
                    && ("-1".equals(p.get("status")) || String.valueOf(status).equals(p.get("status")))) {
                JsonObject listing = listingOf.apply(order);
                JsonObject view = order.deepCopy();
                view.addProperty("status", status);
                view.addProperty("countdown", status == 0 ? orderCountdown(order, rules) : 0);
                view.addProperty("game_area", text(listing, "game_area"));
                JsonObject game = game(text(listing, gameKey));
                if (game != null) {
                    view.add("game", game.deepCopy());
                }
                view.add("status_info", orderText(order, rules).deepCopy());
                list.add(0, view);
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", toArray(slice(list, page(p), 10)));
        return ok(data);
    }

    /**
     * Cancels (status 2) one of the user's unpaid pick-up or trade orders (a trade order's listing is
     * then free again), or deletes (status 100) a paid or closed one from the list.
     */
    private JsonObject changeOrder(Map<String, String> p, List<JsonObject> orders, JsonObject rules) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        JsonObject order = ownOrder(orders, user, p.get("orderId"));
        if (order == null) {
            return error(0, "订单不存在");
        }
        int status = orderStatus(order, rules);
        if ("2".equals(p.get("status")) && status == 0) {
            order.addProperty("status", 2);
            return reply(1, "订单已取消", null);
        }
        if ("100".equals(p.get("status")) && status != 0) {
            order.addProperty("deleted", 1);
            return reply(1, "删除成功", null);
        }
        return error(0, "订单状态已变更");
    }

    /** The orders of listings, oldest first: status 0 unpaid, 1 paid, 2 closed (the rules of "trade"). */
    private final List<JsonObject> tradeOrders = new ArrayList<>();

    private int tradeOrderStatus(JsonObject order) {
        return orderStatus(order, seed.getAsJsonObject("trade"));
    }

    /**
     * A listing's status as shown: one on sale (3) that an open order holds is in trade (6) until
     * the order is paid (then sold, 7) or closed.
     */
    private int listingStatus(JsonObject trade) {
        int status = (int) num(trade, "status");
        if (status == 3) {
            for (JsonObject order : tradeOrders) {
                if (text(order, "trade_id").equals(text(trade, "id")) && tradeOrderStatus(order) == 0) {
                    return 6;
                }
            }
        }
        return status;
    }

    /**
     * An unpaid order (status 0) of a listing on sale, by its snapshot (ssId) at its price: it holds
     * the listing until it is paid (only a test's own payOrder pays it) or closed, and keeps the
     * listing as it was ordered (trade_snapshot); its pay page is the stand-in's order page. No
     * money or coins are taken. A listing sold, in trade, taken down or the buyer's own is refused.
     */
    private JsonObject buyTrade(Map<String, String> p, String host) {
        JsonObject user = signedIn(p);
        if (user == null) {
            return error(-2, "请先登录");
        }
        JsonObject trade = null;
        for (JsonObject listing : allTrades()) {
            trade = text(listing, "ss_id").equals(p.get("ssId")) ? listing : trade;
        }
        if (trade == null) {
            return error(0, "商品不存在");
        }
        if (text(trade, "mem_id").equals(text(user, "user_id"))) {
            return error(0, "不能购买自己出售的小号");
        }
        int status = listingStatus(trade);
        if (status != 3) {
            return error(0, status == 7 ? "角色已售出" : status == 6 ? "小号交易中" : "已下架");
        }
        if (num(trade, "specify_mem_id") > 0 && !text(trade, "specify_mem_id").equals(text(user, "user_id"))) {
            return error(0, "该小号仅出售给指定玩家");
        }
        if (num(trade, "price") != parseDouble(p.get("price"))) {
            return error(0, "价格已变动，请刷新后购买");
        }
        JsonObject snapshot = new JsonObject();
        for (String key : new String[] {"ss_id", "title", "price", "game_area", "desc", "pay_sum", "images", "show_time"}) {
            if (trade.has(key)) {
                snapshot.add(key, trade.get(key).deepCopy());
            }
        }
        snapshot.addProperty("trade_id", (int) num(trade, "id"));
        JsonObject order = new JsonObject();
        order.addProperty("order_id", String.format("XH%s%04d", text(user, "user_id"), tradeOrders.size() + 1));
        order.addProperty("mem_id", Integer.parseInt(text(user, "user_id")));
        order.addProperty("seller_id", (int) num(trade, "mem_id"));
        order.addProperty("trade_id", (int) num(trade, "id"));
        order.addProperty("ss_id", (int) num(trade, "ss_id"));
        order.addProperty("xh_id", (int) num(trade, "xh_id"));
        order.addProperty("rmb", text(trade, "price"));
        order.addProperty("status", 0);
        order.addProperty("create_time", now());
        order.add("trade_snapshot", snapshot);
        tradeOrders.add(order);
        JsonObject data = new JsonObject();
        data.addProperty("mem_id", Integer.parseInt(text(user, "user_id")));
        data.addProperty("order_id", text(order, "order_id"));
        data.addProperty("rmb", text(order, "rmb"));
        data.addProperty("ss_id", text(order, "ss_id"));
        data.addProperty("xh_id", (int) num(order, "xh_id"));
        data.addProperty("status", 0);
        data.addProperty("pay_url", pageAddress(host) + "h5/xiaohao/order/" + text(order, "order_id"));
        return reply(1, "下单成功", data);
    }

    /**
     * An open trade order paid (status 1), as the pay server marks it: its listing is sold (at the
     * time paid) and the listing's sub-account becomes the buyer's.
     */
    private boolean payTradeOrder(String orderId) {
        for (JsonObject order : tradeOrders) {
            if (text(order, "order_id").equals(orderId) && tradeOrderStatus(order) == 0) {
                order.addProperty("status", 1);
                order.addProperty("pay_time", now());
                findTrade(text(order, "trade_id")).addProperty("status", 7);
                findTrade(text(order, "trade_id")).addProperty("pay_time", now());
                xiaohaoById(text(order, "xh_id")).addProperty("user_id", text(order, "mem_id"));
                return true;
            }
        }
        return false;
    }

    /** The page a trade order's pay address opens: the order, its listing and amount, and its state. */
    private String tradeOrderPage(String orderId) {
        for (JsonObject order : tradeOrders) {
            if (text(order, "order_id").equals(orderId)) {
                return htmlPage(text(orderText(order, seed.getAsJsonObject("trade")), "str"), "<p>订单号：" + html(orderId) + "</p><p>"
                        + html(text(order.getAsJsonObject("trade_snapshot"), "title")) + "</p><p>￥" + html(text(order, "rmb")) + "</p>");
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

    /** The item of the array whose "id" is the id, or null. */
    private static JsonObject byId(JsonArray items, String id) {
        for (JsonElement e : items) {
            if (text(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The id after the highest "id" of the array's items (1 for none). */
    private static long nextId(JsonArray items) {
        long lastId = 0;
        for (JsonElement e : items) {
            lastId = Math.max(lastId, (long) num(e.getAsJsonObject(), "id"));
        }
        return lastId + 1;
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
