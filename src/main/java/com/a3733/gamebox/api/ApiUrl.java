/*
 * Central catalogue of server endpoint paths, plus helpers that build full page addresses and
 * per-cloud-type paths when called. The string constants hold only a path, with no scheme or host,
 * grouped loosely by leading segment such as api/, v2024/, v2025/, cwb/, cloud/, h5/, web/, uapi/
 * and pay/api/. The nested Sdk, WebApp and App classes prefix a base address read from the
 * ApiDomain singleton on every call. CloudApi instead returns relative paths whose middle segment
 * comes from CloudMagic's current cloud type. Two App methods also consult ConfigsMagic or
 * SharedPreferMagic and the app's vest controller to choose between a configured address and a
 * built-in one.
 */
package com.a3733.gamebox.api;

import android.text.TextUtils;

import com.a3733.cwbgamebox.utils.CloudMagic;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.magic.SharedPreferMagic;

/**
 * Every field here is implicitly public static final, and the nested classes are implicitly public
 * static, so callers use ApiUrl.loginApi or ApiUrl.App.privacyUrl() without creating anything. The
 * constants are compile-time constants, so their values are copied into the classes that read
 * them; changing one means rebuilding those classes too.
 */
public interface ApiUrl {

    /**
     * Endpoints under api/common, api/admin and api/game; each value is a bare path that must be
     * joined to a host before a request can be sent.
     */
    String shareInfoApi = "api/common/shareInfo";

    String delAvatarApi = "api/admin/delAvatar";

    /**
     * The ranking and special-list game paths sit side by side; each is a separate server route,
     * so renaming one constant does not affect the other.
     */
    String gameRankingApi = "api/game/ranking";
    String gameSpApi = "api/game/getGameSp";

    String gameRecommendApi = "api/game/recommend";

    String gameNewListApi = "api/game/newList";

    /**
     * gameReadApi and gameDetailV2024Api have the same comment but differ in prefix (api/ versus
     * v2024/), so they reach two different routes and are not interchangeable.
     */
    String gameReadApi = "api/game/read"; // 游戏详情接口
    String gameDetailV2024Api = "v2024/game/detail"; // 游戏详情接口
    String gameDetailRecommendGameApi = "v2024/game/detailRecommendGame"; // 游戏详情-推荐别的游戏
    /**
     * The segment case is kept exactly as written: Game here, but game in cloudHotListApi and
     * cloudNewListApi further down.
     */
    String cloudGameDetailApi = "cloud/Game/detail";


    /**
     * From here the game paths mix with one common path (putTaobaoIpInfoApi) and a run of coupon
     * paths; grouping is by position only, not enforced by anything.
     */
    String gameUpReadApi = "api/game/upRead";
    String gameSpeedUpListApi = "api/game/speedUpList";
    String submitCrackWishApi = "api/game/submitCrackWish";
    String putTaobaoIpInfoApi = "api/common/putTaobaoIpInfo";
    /**
     * From here through checkCouponApi every path except getGameAllCardApi, which uses api/card,
     * shares the api/coupon prefix.
     */
    String couponApi = "api/coupon/coupon"; // 公用领取代金券接口
    String takeCouponApi = "api/coupon/take"; // 领取代金券
    String takeCouponByGameIdApi = "api/coupon/takeByGameId"; // 领取代金券
    String getGameAllCardApi = "api/card/getGameAllCard"; // 查询游戏礼包卡
    String mineCouponApi = "api/coupon/mine"; // 我领取的代金券
    String pushCouponApi = "api/coupon/push";
    String getPushCouponApi = "api/coupon/getPush";
    String couponListApi = "api/coupon/couponList";
    String isReceiveFirstCouponApi = "api/coupon/isReceiveFirstC";
    String gameCouponsApi = "api/coupon/gameCoupons";
    String specialOrderCouponListApi = "api/coupon/getSpecialOrderCouponList";
    String checkCouponApi = "api/coupon/checkCoupon";

    String checkDownApi = "api/game/checkDown";

    String dynamicDetailApi = "api/dynamic/detail";
    String dynamicFindApi = "api/dynamic/find";
    String dynamicSubmitApi = "api/dynamic/submit";

    String eventDebugApi = "api/event/debug";

    String gameCateApi = "api/game/cate";
    String gameClassListApi = "api/game/getGameClassList";
    String cateThemeApi = "api/game/getCateTheme";
    String downloadAddedApi = "api/game/downloadAdded";
    String downloadDoneApi = "api/game/downloadDone";
    String h5GamesApi = "api/game/h5Games";
    /**
     * gameIndexApi and gameIndexV1Api are distinct routes (index versus index_v1), so one cannot
     * replace the other without changing the server call.
     */
    String gameIndexApi = "api/game/index";
    String gameIndexV1Api = "api/game/index_v1";
    String delCommentApi = "api/admin/delComment";

    /**
     * The RSA key route is only a path string; how the returned key is used is decided by whoever
     * requests it.
     */
    String rsaKeyApi = "api/index/rsaKey"; // 获取RSA密钥

    String onlineListApi = "api/index/onlineList"; // 在线玩-游戏列表接口

    /**
     * Index-section paths; several carry their own comments, and all of them stay under the
     * api/index prefix.
     */
    String adAndCouponApi = "api/index/adAndCoupon";
    String indexNewApi = "api/index/indexNew";
    String indexV2Api = "api/index/indexV2"; // 首页新接口
    String toutiaoApi = "api/index/toutiao"; // 资讯头条
    String downActivityApi = "api/index/getDownActivity"; // 首页-下载活动页
    String downActivityInfoApi = "api/index/getDownActivityInfo"; // 首页-下载活动页-明细
    String adApi = "api/index/getAd"; // 获取广告
    String weekWelfareIndexApi = "api/week_welfare/index"; // 周福利-首页
    String weekWelfareItemApi = "api/week_welfare/item"; // 周福利-详情

    String subscribeApi = "api/game/subscribe";
    String batchUnsubscribeApi = "api/game/batchUnsubscribe";
    String subscribeGamesApi = "api/game/subscribeGames";

    String titleHintsApi = "api/game/titleHints";
    String tpListApi = "api/game/tpList";
    String tuijianApi = "api/game/tuijian";
    String upgradeApi = "api/game/upgrade";
    String clickHotWordApi = "api/game/clickHotWord";
    String tweetsGameApi = "api/game/tweetsGame";
    String cateForTradeApi = "api/game/cateForTrade";
    String newGameListApi = "api/game/newGameList";
    String newGameListV2Api = "api/game/newGameListV2";
    String addGameQaApi = "api/game/addGameQA";
    String gameQaListApi = "api/game/gameQaList";
    String gameQaDetailApi = "api/game/gameQaDetail";
    String myGameQaApi = "api/game/myGameQa";
    String cateBySearchApi = "api/game/getCateBySearch";
    String modGameListApi = "api/game/modGameList";
    String btUpListApi = "api/game/btUpList";
    String permissionInfoApi = "api/game/getPermissionInfo";

    String indexAdApi = "api/index/ad";

    String indexAdInfoApi = "api/index/adInfo";

    /**
     * The settings paths use the v2025 prefix with a capitalised Setting segment, while
     * gameClassNameApi further down writes setting in lower case; each is used exactly as spelled.
     */
    String settingInitApi = "v2025/Setting/init";

    String settingExtraApi = "v2025/Setting/extra";

    String indexApi = "api/index/index";

    String cardGetApi = "api/card/get";
    String allCateApi = "v2024/game_cate/getAllCate";

    /**
     * Two video-list routes exist (getVideoList and videoList); the 2 in the constant name only
     * tells the two apart in code.
     */
    String gameVideoListApi = "api/game/getVideoList";
    String gameVideoList2Api = "api/game/videoList";


    String serverIndexApi = "api/server/index";
    String serverRemindApi = "api/server/remind"; // 开服提醒
    String serverMyListApi = "api/server/myList"; // 我的开服列表

    /**
     * The SMS and mail send paths are separate routes, one per channel.
     */
    String smsSendApi = "api/sms/send";
    String mailSendApi = "api/mail/send";

    String subjectIndexApi = "api/subject/index";
    String subjectItemsApi = "api/subject/items";

    String updateCheckApi = "api/update/check";
    String weekWelfareTakeApi = "api/week_welfare/take"; // 周福利领取
    String receiveRewardApi = "api/index/receiveRrize"; // 首页活动领取
    String integralAppsApi = "api/integral/apps";
    String installedAppsApi = "api/integral/installedApps";

    /**
     * Mission, news and rebate paths; the rebate group keeps all of its routes under api/rebate,
     * including the later getList, getRebateInfo, getUserPaySum and submitRebate entries.
     */
    String missionRewardApi = "api/mission/reward"; // 任务领取元宝
    String newsHotListApi = "api/news/hotList"; // 热门资讯
    String newsIndexApi = "api/news/index"; // 资讯首页
    String newsMessageApi = "api/news/message"; // 官方消息
    String newsReadApi = "api/news/read"; // 资讯详情
    String gameNewsListApi = "api/news/gameNewsList";
    String rebateDayPayApi = "api/rebate/myDayPay";
    String rebateGameListApi = "api/rebate/gameList";
    String rebateMineApi = "api/rebate/mine";
    String rebateSubmitApi = "api/rebate/submit";
    String rebateObtainAwardApi = "api/rebate/obtainAward";

    String rebateListApi = "api/rebate/getList";
    String rebateInfoApi = "api/rebate/getRebateInfo";

    String userPaySumApi = "api/rebate/getUserPaySum";
    String submitRebateApi = "api/rebate/submitRebate";

    String feedbackSubmitApi = "v2024/Feedback/submit";

    /**
     * These two paths break from the api/ pattern, starting with uapi/h5_sdk and pay/api, so any
     * base they are joined to must expect those prefixes.
     */
    String payRecordListApi = "uapi/h5_sdk/payRecordList";
    String cancelOrderApi = "pay/api/cancelOrder";
    String resourceSupportApi = "api/resource/support";
    /**
     * The search group uses the v2024 prefix, unlike the older hot-key path hotKeyApi, which stays
     * under api/search.
     */
    String searchIndexApi = "v2024/search/index"; // 搜索数据接口
    String searchSugApi = "v2024/search/sug"; // sug接口
    String searchYouLikeApi = "v2024/search/youLike"; // 猜你喜欢

    /**
     * Paths for the user's own data, mostly under api/user, with card and update routes mixed in.
     */
    String cardIndexApi = "api/card/index"; // 我的-礼包卡
    String followedApi = "api/user/followed"; // 用户粉丝列表
    String goldRecordApi = "api/user/goldRecord"; // 我的-元宝流水
    String homepageApi = "api/user/homepage"; // 用户主页
    String userInfoApi = "api/user/info"; // 用户信息接口
    String dayGoldTotalApi = "api/user/getUserDayGoldTotal"; // 今日金币获取总数
    String submitUserInfoApi = "api/user/submitUserInfo";
    String myModularApi = "api/user/myModular";
    String myModularV2Api = "api/user/myModularV2";
    String myModularV3Api = "api/user/myModularV3";
    String infoExApi = "api/user/infoEx";
    String goldTaskApi = "api/user/goldTask";
    String logDownloadApi = "api/update/logDownload";
    String logInstallApi = "api/update/logInstall";
    String balanceApi = "api/user/balance";

    /**
     * Account management paths; wx and qq login, bind and unbind routes are spread through this
     * and later blocks rather than kept together.
     */
    String bindPhoneApi = "api/user/bindPhone";
    String certificationApi = "api/user/certification";
    String changeAvatarApi = "api/user/changeAvatar";
    String changeInfoApi = "api/user/changeInfo";
    String changeInfoExApi = "api/user/changeInfoEx";
    String changePasswordApi = "api/user/changePassword";
    String clockInApi = "api/user/clockIn";
    String activeSignApi = "api/user/activeSign";
    String checkBirthdayApi = "api/user/checkBirthday"; // 检查生日
    String repairDeductGoldApi = "api/user/repairDeductGold"; // 扣除元宝补签
    String repairSignApi = "api/user/repairSign";

    String downloadedGameApi = "api/user/downloadedGame";
    String expRecordApi = "api/user/expRecord";
    String favoriteGameApi = "api/user/favoriteGame";
    String videoViewRecordApi = "api/game/videoViewRecord";

    /**
     * Resource and collection paths; favoriteGameApi and favoriteGameListApi are distinct api/user
     * routes alongside the api/resource ones.
     */
    String gameRecordListApi = "api/resource/gameRecordList";
    String gameRecordDelApi = "api/resource/gameRecordDel";
    String collStatusApi = "api/resource/collStatus";
    String collectApi = "api/resource/collect";
    String favoriteGameListApi = "api/user/favoriteGameList";
    String collectionApi = "api/resource/collection";
    String logToRecoveryApi = "api/card/logToRecovery";
    String followApi = "api/user/follow";
    String cardMineApi = "api/card/mine";
    String wxLoginBindMobApi = "api/user/wxLoginBindMob";
    String wxBindApi = "api/user/wxBind";
    String wxUnbindApi = "api/user/wxUnbind";
    String hasPwdApi = "api/user/hasPwd";
    String imgCertificationApi = "api/user/imgCertification";
    String userSearchLikeApi = "api/game/userSearchLike";
    String hotKeyApi = "api/search/getHotKey";
    String isPlayGameApi = "api/game/isPlayGame";
    String xiaohaoCreateApi = "api/xiaohao/create";
    String tradeIndexApi = "api/xiaohao/tradeIndex";
    String allPayerListApi = "api/xiaohao/allPayerList";
    String memIsSvipApi = "api/user/memIsSvip";
    String commentReadStatusApi = "api/comment/commentReadStatus";
    String inviteCountApi = "api/user/inviteCount";
    String inviteListApi = "api/user/inviteList";
    String inviteUsersApi = "api/user/inviteUsers";

    /**
     * Login and registration paths; registerApi and registerNewApi are two separate routes.
     */
    String loginApi = "api/user/login";
    String registerNewApi = "api/user/registerNew";
    String getUsernameApi = "api/user/getUsername";
    String messageApi = "api/user/message";
    String payRecordApi = "api/user/payRecord";
    String ptbRecordApi = "api/user/ptbRecord";
    String ratingGameApi = "api/user/ratingGame";
    String getGoldBoxApi = "api/user/getGoldBox";
    String setPasswordApi = "api/user/setPassword";

    String registerApi = "api/user/register";
    String resetPasswordApi = "api/user/resetPassword";
    String hasMobileApi = "api/user/hasMobile";
    String restPasswordBySecurityApi = "api/user/restPasswordBySecurity";

    String subscribeGamesUserApi = "api/user/subscribeGames";
    String unbindPhoneApi = "api/user/unbindPhone";
    String uploadAvatarApi = "api/user/uploadAvatar";
    /**
     * This value starts with a slash, unlike most entries; any base joined to it receives the
     * slash as written.
     */
    String informApi = "/api/user/inform";

    /**
     * Also starts with a slash, like informApi just above.
     */
    String pushMsgReadApi = "/api/user/pushMsgRead";

    String cancelTipApi = "api/user/cancelTip";
    String cancelUserApi = "api/user/cancelUser";
    String wxLoginApi = "api/user/wxLogin";

    String cardReadApi = "api/card/read";

    String orderCloseApi = "api/order/close";
    String delOrderApi = "api/order/delOrder";

    /**
     * The block from here to changeOrderStatusJlApi is mostly under api/xiaohao, but
     * checkUserInfoApi sits under api/user, and the order, card, game recommend, internal_test and
     * trial_play paths are interleaved.
     */
    String xiaohaoManageApi = "api/xiaohao/manage";
    String changeNickNameApi = "api/xiaohao/changeNickName";
    String bargainListApi = "api/xiaohao/bargainList";
    String submitBargainApi = "api/xiaohao/submitBargain";
    String appointUserApi = "api/xiaohao/appointUser";
    String cancelBargainApi = "api/xiaohao/cancelBargain";
    String myBargainApi = "api/xiaohao/myBargain";
    String checkBargainApi = "api/xiaohao/checkBargain";
    String jianlouListApi = "api/xiaohao/jianlouList";
    String changeRecycleStatusApi = "api/xiaohao/changeRecycleStatus";
    String changeTradeStatusApi = "api/xiaohao/changeTradeStatus";
    String createOrderApi = "api/xiaohao/createOrder";
    String createTradeApi = "api/xiaohao/createTrade";
    String editTradeApi = "api/xiaohao/editTrade";
    String editTradePriceApi = "api/xiaohao/editTradePrice";
    String xiaohaoGameListApi = "api/xiaohao/gameList";
    String getGameListApi = "api/xiaohao/getGameList";
    String getXhListApi = "api/xiaohao/getXhList";
    String myListApi = "api/xiaohao/myList";
    String myOrderListApi = "api/xiaohao/myOrderList";
    /**
     * payUrlApi is a different route from payUrlGetApi further down, which uses the pay/api
     * prefix.
     */
    String payUrlApi = "api/xiaohao/payUrl"; // 获取交易小号支付链接
    String myRecycleListApi = "api/xiaohao/myRecycleList";
    String myTradeListApi = "api/xiaohao/myTradeList";
    String changeOrderStatusApi = "api/xiaohao/changeOrderStatus";
    String paySumApi = "api/xiaohao/paySum";
    String checkUserInfoApi = "api/user/checkUserInfo";
    String recycleApi = "api/xiaohao/recycle";
    String redeemApi = "api/xiaohao/redeem";
    String tradeListApi = "api/xiaohao/tradeList";
    String tradeItemApi = "api/xiaohao/tradeItem";
    String tradeStatusApi = "api/xiaohao/tradeStatus";
    String myListByCardApi = "api/xiaohao/myListByCard";
    String myListByGameIdApi = "api/xiaohao/myListByGameId";
    String xiaoHaoVideoApi = "api/xiaohao/getXiaoHaoVideo"; // 官方小号视频列表
    String orderIndexApi = "api/order/index";
    String cardTaohaoApi = "api/card/taohao";
    String recommendListApi = "api/game/getRecommendList";
    String addGameRecommendApi = "api/game/addGameRecommend";
    String recommendInfoApi = "api/game/getRecommendInfo";
    String recommendDraftApi = "api/game/getRecommendDraft";
    String recommendThumbApi = "api/game/recommendThumb";
    String internalTestListApi = "api/internal_test/getList";
    String testMemListApi = "api/internal_test/getTestMemList";
    String participateTestApi = "api/internal_test/participateTest";
    String textCouponApi = "api/internal_test/getTextCoupon";
    String trialPlayIndexApi = "api/trial_play/index";
    String trialPlayDetailApi = "api/trial_play/detail";
    /**
     * The JL-suffixed paths mirror createOrderApi, myOrderListApi and changeOrderStatusApi as
     * separate routes; jianlouItemApi pairs with jianlouListApi above.
     */
    String jianlouItemApi = "api/xiaohao/jianlouItem";
    String createOrderJlApi = "api/xiaohao/createOrderJL";
    String myOrderListJlApi = "api/xiaohao/myOrderListJL";
    String changeOrderStatusJlApi = "api/xiaohao/changeOrderStatusJL";

    /**
     * Paths under api/zhuanyou; getBalance and getBal are two different routes, as are gameList
     * and gameListNew.
     */
    String zhuanyouBalanceApi = "api/zhuanyou/getBalance";
    String zhuanyouGameListApi = "api/zhuanyou/gameList";
    String zhuanyouGameListNewApi = "api/zhuanyou/gameListNew";
    String zhuanyouBalApi = "api/zhuanyou/getBal";
    String zhuanyouIndexApi = "api/zhuanyou/index";
    String zhuanyouRecordApi = "api/zhuanyou/record";
    String zhuanyouRecordRmbApi = "api/zhuanyou/recordRmb";
    String zhuanyouRulesApi = "api/zhuanyou/rules";
    String zhuanyouSubmitApi = "api/zhuanyou/submit";
    String zhuanyouCouponApi = "api/zhuanyou/zyCoupon";
    String zydExchangeApi = "api/zhuanyou/zydExchange";
    String zhuanyouGameCardApi = "api/zhuanyou/GameCard";
    /**
     * Watch-log, gold dial and gold exchange paths, each group under its own api/ segment.
     */
    String addWatchLogApi = "api/watch_log/addWatchLog";
    String signWatchAddPointsApi = "api/watch_log/signWatchAddPoints";
    String goldDialListApi = "api/gold_dial/goldDialList";
    String goldDialRaffleApi = "api/gold_dial/raffle";
    String goldDialMyWonApi = "api/gold_dial/myWonList";
    String goldExchangeListApi = "api/gold_exchange/exchangeList";
    String goldExchangeRaffleApi = "api/gold_exchange/raffle";
    String qqLoginApi = "api/user/qqLogin";
    String gameCollectApi = "api/collect/gameCollect";
    String zeroGameApi = "api/game/zeroGame";
    String cardListApi = "api/card/cardList";
    String upGameListApi = "api/user/getUpGameList";
    String focusUserApi = "api/user/focusUser";
    String focusUpApi = "api/user/getFocusUp";
    String focusUpGameApi = "api/user/getFocusUpGame";
    String changeOpenIndexApi = "api/user/changeOpenIndex";
    /**
     * Holds the same path as submitCrackWishApi, so either constant reaches the same route.
     */
    String submitCrackWishAltApi = "api/game/submitCrackWish";


    /**
     * The segment upAPk mixes case and is sent exactly as written; it is the only entry in this
     * list under h5/apk.
     */
    String apkUpApi = "h5/apk/upAPk";
    String upGameApi = "api/user/upGame";
    String collectionUpGameApi = "api/game/collectionUpGame";
    String selfUpGameApi = "api/user/getSelfUpGame";
    String upCateApi = "api/game/getUpCate";
    String trialPlayTakeApi = "api/trial_play/take";
    String trialPlayTakeRewardApi = "api/trial_play/takeReward";
    String statisticsBannerApi = "api/statistics/banner";
    String statisticsToutiaoApi = "api/statistics/toutiao";
    String newUserApi = "api/user/newUser";
    String infoPackageCateApi = "api/info_package/cate";
    String infoPackageNewsListApi = "api/info_package/newsList";
    String infoPackageInfoListApi = "api/info_package/infoList";
    String infoPackageDetailApi = "api/info_package/infoDetail";
    String infoPackageNewsDetailApi = "api/info_package/newsDetail";
    String mainGameIndexApi = "api/main_game/index";
    String mainGameInfoApi = "api/main_game/gameInfo";
    String mainGameDetailApi = "api/main_game/detail";
    String mainGameTagSetApi = "api/main_game/tagSet";
    String mainGameNewsListApi = "api/main_game/newsList";
    String mainGameWelfareApi = "api/main_game/welfare";
    String mainGameAddGoldApi = "api/main_game/addGold";
    String xiaohaoPolishApi = "api/xiaohao/polish";
    /**
     * Paths under web/ rather than api/; newInformApi, two lines below, also starts with a slash.
     */
    String firstCouponAjaxApi = "web/coupon/getFirstCouponAjax";
    String takeByFirstCouponApi = "web/coupon/takeByFirstCoupon";
    /**
     * The leading slash is part of the value, unlike feedbackReadApi on the next line, which has
     * none.
     */
    String newInformApi = "/web/feedback/newInform";
    String feedbackReadApi = "web/feedback/feedbackRead";
    String isRegressionV1Api = "api/user/isRegressionV1";
    String takeRegressionV1Api = "api/user/takeRegressionV1";
    String indexInfoApi = "api/user/indexInfo";
    String upCommentApi = "api/user/getUpComment";
    String cardGameListApi = "api/game/getCardGameList";

    /**
     * The cwb/ prefix starts here and is mixed with api/ and v2024 paths through the following
     * block.
     */
    String cwbGameListApi = "cwb/index/gameList";
    String cwbGameListNewApi = "cwb/index/gameListNew";
    String cwbScreenListApi = "cwb/index/gameScreenList";
    String cwbSubscribeGamesApi = "cwb/online_game/subscribeGames";
    String zxwTopListApi = "cwb/zxw/topList";
    String playedCardListApi = "api/card/getPlayedCardList";
    String onlineGameCardApi = "cwb/online_game/card";
    String onlineGameCardListApi = "cwb/online_game/cardList";
    String onlineGameCouponApi = "cwb/online_game/coupon";
    String collectGameListApi = "api/collect/getGameList";
    String gameLibraryApi = "cwb/index/gameLibrary";
    String upGameEvaluateApi = "api/game/upGameEvaluate";
    String upGameIndexApi = "api/game/upGameIndex";
    String upCollectListApi = "api/collect/getUpCollectList";
    String upCollectInfoApi = "api/collect/getUpCollectInfo";
    String upSpMoreApi = "api/game/upSpMore";
    String tabUpRankingApi = "api/game/tabUpRanking";
    /**
     * Ranking paths come in api/ and v2024 variants; webRankingV2024Api starts with a slash while
     * tabUpRankingV2024Api does not.
     */
    String tabUpRankingV2024Api = "v2024/game/tabUpRanking";
    String webRankingApi = "api/game/webRanking";
    String webRankingV2024Api = "/v2024/game/webRanking";
    String unreadCountApi = "api/comment/getUnreadCount";
    String setCommentReadApi = "api/comment/setCommentRead";
    String gameBenefitsListApi = "api/game/getGameBenefitsList";
    String topTabApi = "v2024/index/getTopTab";
    String cwbIndexApi = "cwb/index/index";
    String itemSpApi = "cwb/index/getItemSp";
    String btGameIndexApi = "cwb/bt_game/index";
    String featuredCollectApi = "cwb/index/getFeaturedCollect";
    String collectionGameApi = "api/collect/collectionGame";
    String speedGameIndexApi = "cwb/speed_game/index";
    String zxwIndexApi = "cwb/zxw/index";
    String btGameRankTabApi = "cwb/bt_game/rankTab";
    String btGameRankListApi = "cwb/bt_game/rankList";
    String onlineGameIndexApi = "cwb/online_game/index";
    String onlineGameNewApi = "cwb/online_game/onlineNew";
    String cwbNewGameListApi = "cwb/index/newGameList";
    String gameCardListApi = "api/game/getGameCardList";
    String newCateGameApi = "cwb/index/newCateGame";
    String cateGameListApi = "v2024/cate/getGameList";
    String cwbSearchApi = "cwb/index/search";
    String searchHotListApi = "v2024/search/hotList";
    String gamePlayTimeApi = "v2024/playing/gamePlayTime";
    String cateListApi = "v2024/cate/getCateList";
    String cpOtherGameApi = "api/game/getCPOtherGame";
    String gameCollectInfoApi = "api/game/getGameCollect";
    String gameAlbumApi = "api/game/getGameAlbum";
    String buyGameInfoApi = "api/game/buyGameInfo";
    String createBuyGameOrderApi = "api/game/createBuyGameOrder";
    String upTabListApi = "cwb/up/tabList";
    String upListApi = "cwb/up/upList";
    String upOwnerGameApi = "api/game/getUpOwnerGame";
    String sameNameGameApi = "api/game/getSameNameGame";
    String frequentGamesApi = "cwb/index/getFrequentGames";
    String blockUserApi = "api/user/blockUser";
    String saveDraftApi = "api/comment/saveDraft";
    String draftListApi = "api/comment/getDraftList";
    String draftContentApi = "api/comment/getDraftContent";
    String delDraftApi = "api/comment/delDraft";
    String welfareCenterApi = "cwb/index/welfareCenter";
    /**
     * The Sandbox segment is capitalised and used as written.
     */
    String lastSdkApi = "api/Sandbox/getLastSdk";
    String floatWindowSdkApi = "api/Sandbox/getFloatWindowSdk";
    /**
     * Both v2024 index paths here start with a slash, unlike topTabApi and popOrderApi, which
     * share the v2024/index prefix without one.
     */
    String adPackageApi = "/v2024/index/getAdPackage";
    String lastAddonApi = "/v2024/index/getLastAddon";
    String qqGameApi = "cwb/index/qqGame";
    String qqGameFcmApi = "api/game/qqGameFCM";
    String qqGameRecommendApi = "cwb/index/qqGameRecommend";
    String qqMiniGameAuthKeyApi = "api/game/upQQMiniGameAuthKey";
    String boutiqueOnlineGamesApi = "cwb/index/boutiqueOnlineGames";
    String submitTrackingDeviceApi = "api/user/submitTrackingDevice";
    String cateClassApi = "cwb/index/getCateClass";
    String cwbCateListApi = "cwb/index/getCateList";
    String cwbAllCateApi = "cwb/index/getAllCate";
    String cateOtherCateApi = "cwb/index/getCateOtherCate";
    String cateGameApi = "cwb/index/getCateGame";
    String commentActionApi = "api/comment/action";
    String repeatCheckApi = "api/update/repeatCheck";
    String regByEmailInfoApi = "api/user/regByEmailInfo";
    String weChatGameReportClickApi = "api/game/getWeChatGameReportClick";
    String toolBoxApi = "api/game/toolBox";
    String popOrderApi = "v2024/index/getPopOrder";
    /**
     * Beginner flow paths, all under v2024/beginner, including two separate active-sign routes.
     */
    String beginnerPopUpIndexApi = "v2024/beginner/popUpIndex";
    String beginnerPopUpCoupListApi = "v2024/beginner/popUpCoupList";
    String beginnerPopUpExpansionApi = "v2024/beginner/popUpExpansion";
    String receiveNewCouponApi = "v2024/beginner/receiveNewCoupon";
    String beginnerActiveSignApi = "v2024/beginner/activeSign";
    String beginnerActiveSignSevenApi = "v2024/beginner/activeSignSeven";
    /**
     * Payment paths differ in prefix: pay/api for the pay link and web/game_pay for order status.
     */
    String payUrlGetApi = "pay/api/getPayUrl";
    String gameOrderStatusApi = "web/game_pay/getOrderStatus";
    /**
     * Opening-account paths under api/xiaohao sit among bounty task, sign-in and card routes;
     * position does not imply grouping.
     */
    String openingAccountCateApi = "api/xiaohao/getOpeningAccountCate";
    String openingAccountApi = "api/xiaohao/getOpeningAccount";
    String bountyTaskApi = "api/bounty_task/getTask";
    String bountyTaskRewardApi = "api/bounty_task/getTaskReward";
    String openingAccountLogApi = "api/xiaohao/getOpeningAccountLog";
    String purchaseOpeningAccountApi = "api/xiaohao/purchaseOpeningAccount";
    String signInListApi = "api/game_sign_in/getSignInList";
    String signInIndexApi = "api/game_sign_in/index";
    String memGet648CardLogApi = "api/card/getMemGet648CardLog";
    String game648ListApi = "v2024/game/getGame648List";
    String my648GameListApi = "v2024/game/getMy648GameList";
    String game648Api = "v2024/game/getGame648";
    String signInPrizeApi = "api/game_sign_in/getSignInPrize";
    String supplySignApi = "api/game_sign_in/supplySign";
    String setSecurityApi = "api/user/setSecurity";
    String submitMediumActivityApi = "api/medium/submitMediumActivity";
    String submitHwMediumApi = "api/medium/submitHwMedium";
    String toolCateApi = "cwb/online_game/getToolCate";
    String miniGameApi = "cwb/index/getMiniGame";
    String spIndexDataApi = "cwb/index/getSpIndexData";
    String hideDiscountsApi = "web/svip/hideDiscounts";
    String bindEmailApi = "api/user/bindEmail";
    String replaceEmailApi = "api/user/replaceEmail";
    String gameActApi = "api/game/getGameAct";
    String commentsNewApi = "api/comment/commentsNew";
    /**
     * Cloud task and cloud game paths use the cloud/ prefix, separate from the CloudApi helper
     * paths, which start with api/.
     */
    String cloudTaskTakeApi = "cloud/cloud_task/take";
    String cloudTaskRewardApi = "cloud/cloud_task/reward";
    String cloudGameIndexApi = "cloud/Game/index";
    String cloudHotListApi = "cloud/game/getHotList";
    String cloudNewListApi = "cloud/game/getNewList";
    String playingTabListApi = "v2024/playing/tabList";
    String playingMyGameApi = "v2024/playing/myGame";
    String playingTabSpListApi = "v2024/playing/tabSpList";
    String recommendedGamesApi = "v2024/playing/getRecommendedGames";
    String gameBenefitsApi = "api/game/getGameBenefits";
    String playingGameDeleteApi = "v2024/playing/gameDelete";
    String popcloseLogApi = "v2024/index/popcloseLog";
    String popUp648GameApi = "v2024/beginner/popUp648Game";
    String taskCollectionApi = "v2024/beginner/taskCollection";
    String simulatorIndexApi = "v2024/simulator/index";
    String simulatorCateGameListApi = "v2024/simulator/getCateGameList";
    String simulatorNewGameListApi = "v2024/simulator/getNewGameList";
    String simulatorInitApi = "v2024/simulator/init";
    String gameInfoApi = "v2024/game/getGameInfo";
    String splitCouponLogApi = "api/coupon/getSplitCouponLog";
    /**
     * Simulator paths: the cheat-code pair has no leading slash, while the six archive and skill
     * paths that follow all start with one.
     */
    String saveCheatCodeApi = "v2024/simulator/saveCheatCode";
    String delCheatCodeApi = "v2024/simulator/delCheatCode";
    String simulatorArchiveApi = "/v2024/simulator/getSimulatorArchive";
    String levelArchiveListApi = "/v2024/simulator/levelArchiveList";
    String skillListApi = "/v2024/simulator/getSkillList";
    String uploadSimulatorArchiveApi = "/v2024/simulator/uploadSimulatorArchive";
    String saveSimulatorArchiveApi = "/v2024/simulator/saveSimulatorArchive";
    String deleteSimulatorArchiveApi = "/v2024/simulator/deleteSimulatorArchive";
    /**
     * Starts with a slash, unlike recodePlayTimeApi on the next line, which shares the
     * v2024/playing prefix without one.
     */
    String playingPopUpApi = "/v2024/playing/popUp";
    String recodePlayTimeApi = "v2024/playing/recodePlayTime";
    String gameClassIdApi = "api/game/getGameClassId";
    String cloudSdkInitApi = "cloud/sdk/init";
    String cloudSdkPriorityListApi = "cloud/sdk/getPriorityList";
    String cloudSdkReportPlayApi = "cloud/sdk/reportPlay";
    String cloudUserInfoApi = "cloud/user/info";
    String cloudTaskIndexApi = "cloud/cloud_task/getIndex";
    String cloudTaskSignApi = "cloud/cloud_task/daySign";
    String commentHotsApi = "api/comment/hots";
    String nDownGameListApi = "api/game/getNDownGameList";
    String oneClickDeleteCollectionApi = "api/resource/oneClickDeleteCollection";
    String gameDetailExtraInfoApi = "v2024/game/detailExtraInfo";
    String commentFaceApi = "api/comment/face";
    String cloudDeviceListApi = "v2024/playing/cloudDeviceList";
    String openGameApi = "v2024/playing/openGame";
    String recordedCidApi = "v2024/index/recordedCid";
    String setXhDefaultApi = "api/xiaohao/setXhDefault";
    /**
     * Another slash-prefixed path, like toolBox4BoxApi and feedbackProblemsApi below.
     */
    String newGameApi = "/v2024/game/newGame";
    String topicApi = "v2024/index/getTopic";
    String gameListByKeyApi = "cwb/index/getGameListByKey";
    String singleWealthApi = "api/user/getSingleWealth";
    String toolBox4BoxApi = "/api/tool_box/toolBox4BoxFzkj";
    String feedbackProblemsApi = "/v2024/Feedback/problems";
    String ancillarySpaceSubmitApi = "v2024/Feedback/ancillarySpaceSubmit";
    String sdkUserLoginApi = "api/user/sdkUserLogin";
    String transactionCenterApi = "v2024/Transaction/center";
    String popUpApi = "v2024/index/getPopUp";
    String badgeApi = "api/user_badge/badge";
    String myBadgeLogApi = "api/user_badge/my_badge_log";
    String badgeInfoApi = "api/user_badge/badge_info";
    String wearBadgeApi = "api/user_badge/wear";
    String shareBadgeApi = "api/user_badge/share";
    String infoExtApi = "api/user/infoExt";
    String gameClassNameApi = "v2025/setting/getGameClassName";
    /**
     * A separate route from delCommentApi, which uses api/admin; the 2 suffix only tells the two
     * apart in code.
     */
    String delCommentApi2 = "api/comment/delComment";
    String randNickNameApi = "api/user/getRandNickName";
    String childCommentApi = "api/comment/getChildComment";
    String wechatUserBindInfoApi = "v2025/Wechat/getUserBindInfo";
    String yyPushApi = "api/game/yyPush";
    /**
     * Comment paths; all of them to commentSubmitApi stay under api/comment, followed by
     * api/common entries to the end.
     */
    String commentMineApi = "api/comment/mine";
    String commentQuickListApi = "api/comment/quickList";
    String repliesNewApi = "api/comment/repliesNew";
    String replyMeApi = "api/comment/replyMe";
    String commentReadApi = "api/comment/commentRead";
    String commentSomeoneApi = "api/comment/someone";
    String commentSubmitApi = "api/comment/submit";
    String clickCommentApi = "api/comment/clickComment";
    String fastCommentListApi = "api/comment/getFastCommentList";
    String exurlApi = "api/common/exurl";
    String aboutUsApi = "api/common/aboutUs";
    String reportApi = "api/common/report";
    String reportCateApi = "api/common/reportCate";


    /**
     * Builds absolute float-page addresses on the user host; each method re-reads the base, so a
     * domain change in ApiDomain shows up on the next call with no caching here.
     */
    class Sdk {
        /**
         * Base for every Sdk method; the pages are appended with no separator, so the base string
         * itself must end where the path can follow directly.
         */
        public static String sdkBaseUrl() {
            return ApiDomain.getInstance().getUserUrl();
        }

        /**
         * The only Sdk page without an .html suffix; the others end in .html.
         */
        public static String inviteRegisterUrl() {
            return sdkBaseUrl() + "float.php/float/box/app_invite_register";
        }

        public static String goldCoinDetailUrl() {
            return sdkBaseUrl() + "float.php/float/box/goldcoin_detail.html";
        }

        /**
         * Carries a fixed query parameter isNew=1, so callers adding more parameters must join
         * them with an ampersand, not a question mark.
         */
        public static String platCoinUrl() {
            return sdkBaseUrl() + "float.php/float/box/platcoin.html?isNew=1";
        }

        public static String platCoinDetailUrl() {
            return sdkBaseUrl() + "float.php/float/box/platcoin_detail.html";
        }

        public static String rebateGuideUrl() {
            return sdkBaseUrl() + "float.php/float/box/rebate_guide.html";
        }

        public static String svipUrl() {
            return sdkBaseUrl() + "float.php/float/box/svip.html";
        }

        public static String svipPayUrl() {
            return sdkBaseUrl() + "float.php/float/box/svipPay.html";
        }

        public static String renewUrl() {
            return sdkBaseUrl() + "float.php/float/box/renew.html";
        }
    }

    /**
     * Builds addresses inside a single-page web app; routes are hash fragments, so only the part
     * before the # is sent to the server and the app chooses the screen from the rest.
     */
    class WebApp {
        public static String baseUrl() {
            return ApiDomain.getInstance().getWebAppUrl();
        }

        /**
         * Example: with a base B, the result is B followed by #/feedback; the same pattern holds
         * for goldCoinUrl, complaintUrl and welfareUrl.
         */
        public static String feedbackUrl() {
            return baseUrl() + "#/feedback";
        }

        public static String goldCoinUrl() {
            return baseUrl() + "#/gold_coin";
        }

        public static String complaintUrl() {
            return baseUrl() + "#/my_complaint";
        }

        /**
         * Prefers a customer-service address from ConfigsMagic; TextUtils.isEmpty treats both null
         * and an empty string as absent, and in either case the web-app kefu route is returned
         * instead.
         */
        public static String serviceUrl() {
            String kefu = ConfigsMagic.getInstance().getBoxKefuUrl();
            if (!TextUtils.isEmpty(kefu)) {
                return kefu;
            }
            return baseUrl() + "#/kefu";
        }

        /**
         * Uses the API host from ApiDomain rather than the web-app base, so it follows a different
         * domain setting from the other WebApp methods.
         */
        public static String captchaUrl() {
            return ApiDomain.getInstance().getApiUrl() + "h5/html/captcha";
        }

        public static String welfareUrl() {
            return baseUrl() + "#/welfare";
        }
    }

    /**
     * 游戏云相关接口
     */
    class CloudApi {
        /**
         * Each method returns a relative path whose middle segment is the current cloud type read
         * from CloudMagic on every call; for example, a type of t gives api/t/loadPage. String
         * concatenation turns a null type into the text null inside the path.
         */
        public static String loadPage() {
            return "api/" + CloudMagic.INSTANCE.getCloudType() + "/loadPage";
        }

        /**
         * Same shape as loadPage: only the last segment changes from one method to the next, and
         * no host is added.
         */
        public static String appOperateUrl() {
            return "api/" + CloudMagic.INSTANCE.getCloudType() + "/appOperate";
        }

        public static String buyFreeUrl() {
            return "api/" + CloudMagic.INSTANCE.getCloudType() + "/buyFree";
        }

        public static String chooseGameUrl() {
            return "api/" + CloudMagic.INSTANCE.getCloudType() + "/chooseGame";
        }

        public static String equipDetailUrl() {
            return "api/" + CloudMagic.INSTANCE.getCloudType() + "/equipDetail";
        }

        public static String equipListUrl() {
            return "api/" + CloudMagic.INSTANCE.getCloudType() + "/equipList";
        }

        public static String faqUrl() {
            return "api/" + CloudMagic.INSTANCE.getCloudType() + "/faq";
        }

        public static String listUrl() {
            return "api/" + CloudMagic.INSTANCE.getCloudType() + "/list";
        }

        public static String outLineUrl() {
            return "api/" + CloudMagic.INSTANCE.getCloudType() + "/outLine";
        }

        public static String screenshotUrl() {
            return "api/" + CloudMagic.INSTANCE.getCloudType() + "/screenshot";
        }

        public static String uninstallAppUrl() {
            return "api/" + CloudMagic.INSTANCE.getCloudType() + "/uninstallApp";
        }

        public static String updateGameVerUrl() {
            return "api/" + CloudMagic.INSTANCE.getCloudType() + "/updateGameVer";
        }

        public static String updateNameUrl() {
            return "api/" + CloudMagic.INSTANCE.getCloudType() + "/updateName";
        }
    }

    /**
     * Builds absolute page addresses, mostly on the game host from ApiDomain; some methods use the
     * API host instead, and one returns a fixed address.
     */
    class App {
        public static String baseUrl() {
            return ApiDomain.getInstance().getGameUrl();
        }

        /**
         * Fixed path tail added only to the agreement, license, privacy fallback, disclaimer,
         * weixin and custody pages.
         */
        public static String channelSuffix() {
            return "/c/82yru";
        }

        public static String apkIndexUrl() {
            return baseUrl() + "h5/apk/index";
        }

        /**
         * Uses the API host, not the game host that baseUrl returns.
         */
        public static String agreementUpdateUrl() {
            return ApiDomain.getInstance().getApiUrl() + "h5/apk/upAgreement";
        }

        /**
         * Returns a fixed absolute address that does not depend on ApiDomain, so domain switching
         * does not change it.
         */
        public static String thirdSdkUrl() {
            return "https://h5.provider.example/html/thirdSdk";
        }

        /**
         * Result is game base plus html/agreement plus the channel suffix; license, disclaimer and
         * custody follow the same pattern.
         */
        public static String agreementUrl() {
            return baseUrl() + "html/agreement" + channelSuffix();
        }

        public static String licenseUrl() {
            return baseUrl() + "html/license" + channelSuffix();
        }

        /**
         * Chooses between a flavor-specific privacy path and the default privacy page.
         */
        public static String privacyUrl() {
            // Only flavors 2 and 0 consult the vest controller; every other flavor goes straight
            // to the default page. getFlavor is read twice here, once for each comparison.
            if (SharedPreferMagic.getInstance().getFlavor() == 2 || SharedPreferMagic.getInstance().getFlavor() == 0) {
                String vestUrl = com.a3733.gamebox.app.App.Companion.getInstance().getIVestController().getPrivacyPath();
                // A non-empty vest path replaces the whole html/privacy part and the channel
                // suffix is not appended; a null or empty path falls through to the default.
                if (!TextUtils.isEmpty(vestUrl)) {
                    return baseUrl() + vestUrl;
                }
            }
            // Default privacy page: game base plus html/privacy plus the channel suffix.
            return baseUrl() + "html/privacy" + channelSuffix();
        }

        public static String disclaimerUrl() {
            return baseUrl() + "html/disclaimer" + channelSuffix();
        }

        public static String weixinUrl() {
            return baseUrl() + "h5/weixin/index" + channelSuffix();
        }

        /**
         * Built on the API host, like agreementUpdateUrl and gatherInfoUrl.
         */
        public static String hjgfUrl() {
            return ApiDomain.getInstance().getApiUrl() + "html/hjgf";
        }

        /**
         * The help pages sit under api/html on the game host and carry no channel suffix.
         */
        public static String helpUrl() {
            return baseUrl() + "api/html/ptb_help";
        }

        public static String custodyUrl() {
            return baseUrl() + "html/custody" + channelSuffix();
        }

        public static String goldHelpUrl() {
            return baseUrl() + "api/html/gold_help";
        }

        public static String expHelpUrl() {
            return baseUrl() + "api/html/expHelp";
        }

        public static String payHelpUrl() {
            return baseUrl() + "api/html/payHelp";
        }

        /**
         * From here the h5 pages are game base plus a fixed path, with no suffix and no query.
         */
        public static String complainFeedbackUrl() {
            return baseUrl() + "h5/html/complainfeedback";
        }

        public static String feedbackUrl() {
            return baseUrl() + "h5/html/feedback";
        }

        public static String commentStandardUrl() {
            return baseUrl() + "h5/comment/standard";
        }

        public static String commentReportUrl() {
            return baseUrl() + "h5/comment/report";
        }

        public static String useGuideUrl() {
            return baseUrl() + "h5/html/useGuide";
        }

        public static String gameRecommendUrl() {
            return baseUrl() + "h5/game_recommend/index";
        }

        public static String gameQuestionUrl() {
            return baseUrl() + "h5/html/gameQuestion";
        }

        public static String firstChargeUrl() {
            return baseUrl() + "h5/firstcharge/index";
        }

        /**
         * Three pages under h5/zhuanyou, each a plain concatenation with the game base.
         */
        public static String zyExplainUrl() {
            return baseUrl() + "h5/zhuanyou/zyExplain";
        }

        public static String zyDetailUrl() {
            return baseUrl() + "h5/zhuanyou/zyDetail";
        }

        public static String zyShowUrl() {
            return baseUrl() + "h5/zhuanyou/zyShow";
        }

        /**
         * Built on the API host; the path starts with a slash, so the result holds whatever
         * separator the base already ends with, followed by this slash.
         */
        public static String gatherInfoUrl() {
            return ApiDomain.getInstance().getApiUrl() + "/h5/Protocol/gatherInformationChecklists";
        }

        /**
         * Mission pages under h5/mission, differing only in their last segment.
         */
        public static String missionIndexUrl() {
            return baseUrl() + "h5/mission/index";
        }

        public static String dailyMissionUrl() {
            return baseUrl() + "h5/mission/daily";
        }

        public static String newcomerMissionUrl() {
            return baseUrl() + "h5/mission/newcomer";
        }

        public static String achievementUrl() {
            return baseUrl() + "h5/mission/achievement";
        }

        /**
         * Remaining h5 pages; each method recomputes its address from ApiDomain on every call.
         */
        public static String gameCardUrl() {
            return baseUrl() + "h5/game_card/index";
        }

        public static String requiteUrl() {
            return baseUrl() + "h5/requite/index";
        }

        public static String shareActivityUrl() {
            return baseUrl() + "h5/html/shareActivity";
        }

        public static String couponExplainUrl() {
            return baseUrl() + "h5/html/couponExplain";
        }

        public static String tradeExplainUrl() {
            return baseUrl() + "h5/html/tradeexplain";
        }
    }

}
