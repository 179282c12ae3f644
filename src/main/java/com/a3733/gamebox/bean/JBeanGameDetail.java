/*
 * Models the JSON reply for a single game's detail screen, as mapped by Gson through the
 * @SerializedName keys. The top-level object carries one DataBean under "data". DataBean holds the
 * main BeanGame record, related game lists, server, coupon, comment, video and tab-flag data, plus
 * an ExtraInfo block that repeats or extends some of these. The only logic beyond plain access is
 * in DataBean: getDetail copies the VIP price list and simulator settings from ExtraInfo into the
 * detail record when it lacks them, and several getters turn null into an empty string, an empty
 * list or zero so callers can skip null checks. The nested types are data holders that read and
 * write only their own fields.
 */
package com.a3733.gamebox.bean;

import android.text.TextUtils;

import com.a3733.cwbgamebox.bean.SimulatorConfigBean;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds only the payload read from the "data" key. getData returns null when the reply had no such
 * key or sent JSON null, so callers must check it before reaching into DataBean.
 */
public class JBeanGameDetail extends JBeanBase implements Serializable {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class GoldFingerInfo implements Serializable{
        private String code;
        private int id;
        private int status;
        private String title;

        public String getCode() {
            return code;
        }

        public int getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }


    /**
     * One benefit entry, used both in DataBean's exclusive_benefits list and in ExtraInfo's. Its
     * keys follow the Gson field naming policy, since no field is annotated, so the underscore
     * names such as web_url and action_code are what the JSON must use under the default policy.
     * action_code is 0 when the key is absent.
     */
    public static class ExclusiveBenefits implements Serializable {
        private String title;
        private String icon;
        private String desc;
        private String subtitle;
        private String web_url;
        private int action_code;

        public String getTitle() {
            return title;
        }

        public String getIcon() {
            return icon;
        }

        public String getDesc() {
            return desc;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getWeb_url() {
            return web_url;
        }

        public int getAction_code() {
            return action_code;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public void setWeb_url(String web_url) {
            this.web_url = web_url;
        }

        public void setAction_code(int action_code) {
            this.action_code = action_code;
        }

    }

    /**
     * One entry of ExtraInfo.information. url holds a list of text/url pairs rather than a single
     * address, and upInfo is a bare UpBean. Only type has a setter, so after parsing only that
     * field can be changed from code.
     */
    public static class InformationBean implements Serializable {

        @SerializedName("type")
        private String type;
        @SerializedName("text")
        private String text;
        @SerializedName("url")
        private List<UrlBean> url;
        @SerializedName("title")
        private String title;
        @SerializedName("up_info")
        private UpBean upInfo;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getText() {
            return text;
        }

        public List<UrlBean> getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }

        public UpBean getUpInfo() {
            return upInfo;
        }
    }


    /**
     * A read-only pair of display text and target address. It has no setters, so its values come
     * only from parsing.
     */
    public static class UrlBean implements Serializable {
        @SerializedName("text")
        private String text;
        @SerializedName("url")
        private String url;

        public String getText() {
            return text;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * Read-only description of the bottom button, reached through ExtraInfo.getBottomBtn. Its keys
     * follow the Gson field naming policy because no field is annotated. type reads as 0 when the
     * key is missing.
     */
    public static class BottomBtn implements Serializable {
        private int type;
        private String  icon;
        private String  text;
        private String  title;

        public int getType() {
            return type;
        }

        public String getIcon() {
            return icon;
        }

        public String getText() {
            return text;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * Secondary block read from "extra_info". Most fields can only be read after parsing. Setters
     * exist only for commentCount, payTutorialsUrl, share and simulatorInfo, so those are the only
     * values code can patch later. DataBean.getDetail reads vipPrice and simulatorInfo from here
     * to fill the game record.
     */
    public static class ExtraInfo implements Serializable {

        @SerializedName("exclusive_benefits")
        private List<ExclusiveBenefits> exclusiveBenefits;
        /**
         * The initializer matters: Gson builds this class through its no-argument constructor, so
         * a reply without a "share" key leaves 1 here rather than 0, while an explicit "share": 0
         * overwrites it.
         */
        @SerializedName("share")
        private int share = 1;
        @SerializedName("information")
        private List<InformationBean> information;
        @SerializedName("up_info")
        private UpBean upInfo;
        @SerializedName("card648_info")
        private BeanCard card648Info;
        @SerializedName("coupon_info")
        private Coupon couponInfo;
        // 折扣币游戏标签
        @SerializedName("pay_coin_tag")
        private List<BeanGameLabel> payCoinTag;
        @SerializedName("pay_tutorials_url")
        private String payTutorialsUrl;
        /**
         * Kept as the raw string from the reply. Nothing in this class parses it to a number, so a
         * value such as "8.6" reaches callers unchanged.
         */
        @SerializedName("score")
        private String score;
        @SerializedName("show_fz")
        private int showFz;
        @SerializedName("cate_info")
        private List<DetailTypeBean> cateInfo;
        /**
         * A string with no parsing here, unlike DataBean, whose getCmtSum turns its own cmt_sum
         * string into a long.
         */
        @SerializedName("comment_count")
        private String commentCount;
        /**
         * A plain int, so a reply without card_count reads as 0, just as a reply that sends 0
         * would. The two cases cannot be told apart.
         */
        @SerializedName("card_count")
        private int cardCount;
        // 开服列表
        @SerializedName("server_info")
        private List<BeanServer> serverInfo;
        @SerializedName("fanli_count")
        private int fanLiCount;
        /**
         * Cheat entries as GoldFingerInfo objects. The separate userCheatsFile string is read from
         * its own key and is not derived from this list.
         */
        @SerializedName("user_cheats")
        private List<GoldFingerInfo> userCheats;
        @SerializedName("user_cheats_file")
        private String userCheatsFile;
        @SerializedName("company_name")
        private String companyName;
        @SerializedName("top_comment")
        private List<BeanComment> topComment;
        // 模拟器设置
        @SerializedName("simulator_info")
        private SimulatorConfigBean.InfoBean simulatorInfo;
        /**
         * No field access here other than its getters; DataBean.getDetail reads it through
         * getVipPriceOf to fill a detail record whose own VIP price is null.
         */
        @SerializedName("vip_price")
        private List<BeanGame.BeanVipPrice> vipPrice;

        // 内置插件
        @SerializedName("built_in_plugins")
        private List<BuildPluginsBean> builtInPlugins;
        // 标签
        @SerializedName("special_tag")
        private List<RowBean.RankBean> specialTag;
        /**
         * Notice entries as FuLiNotice objects, each with its own id, title, url, tag_name and
         * type. Null when the key is absent.
         */
        @SerializedName("fuli_notice")
        private List<FuLiNotice> fuliNotice;
        @SerializedName("disclaimers")
        private String disclaimers;
        @SerializedName("svip_text")
        private SvipText svipText;
        @SerializedName("privacy_url")
        private String privacyUrl;
        @SerializedName("head_text")
        private HeadText headText;
        // 底部按钮
        @SerializedName("bottom_btn")
        private BottomBtn bottomBtn;

        /**
         * Static accessor that reads the field straight from the given instance and returns it as
         * a raw List. A null argument would throw, so getDetail checks extraInfo before calling
         * it.
         */
        public static List getVipPriceOf(ExtraInfo info) {
            return info.vipPrice;
        }

        public List<ExclusiveBenefits> getExclusiveBenefits() {
            return exclusiveBenefits;
        }

        public int getShare() {
            return share;
        }

        public List<InformationBean> getInformation() {
            return information;
        }

        public UpBean getUpInfo() {
            return upInfo;
        }

        public BeanCard getCard648Info() {
            return card648Info;
        }

        public Coupon getCouponInfo() {
            return couponInfo;
        }

        public List<BeanGameLabel> getPayCoinTag() {
            return payCoinTag;
        }


        public List<DetailTypeBean> getCateInfo() {
            return cateInfo;
        }

        public String getCommentCount() {
            return commentCount;
        }

        public List<BeanServer> getServerInfo() {
            return serverInfo;
        }

        public int getFanLiCount() {
            return fanLiCount;
        }

        public List<GoldFingerInfo> getUserCheats() {
            return userCheats;
        }

        public String getUserCheatsFile() {
            return userCheatsFile;
        }


        public String getCompanyName() {
            return companyName;
        }

        public List<BeanComment> getTopComment() {
            return topComment;
        }

        /**
         * Read by DataBean.getDetail as the fallback simulator settings for the game record.
         */
        public SimulatorConfigBean.InfoBean getSimulatorInfo() {
            return simulatorInfo;
        }

        public List<BeanGame.BeanVipPrice> getVipPrice() {
            return vipPrice;
        }

        public List<BuildPluginsBean> getBuiltInPlugins() {
            return builtInPlugins;
        }

        public List<RowBean.RankBean> getSpecialTag() {
            return specialTag;
        }

        public List<FuLiNotice> getFuliNotice() {
            return fuliNotice;
        }

        public String getDisclaimers() {
            return disclaimers;
        }

        public SvipText getSvipText() {
            return svipText;
        }

        public String getPrivacyUrl() {
            return privacyUrl;
        }

        public HeadText getHeadText() {
            return headText;
        }

        public BottomBtn getBottomBtn() {
            return bottomBtn;
        }

        public void setCommentCount(String commentCount) {
            this.commentCount = commentCount;
        }

        public void setPayTutorialsUrl(String payTutorialsUrl) {
            this.payTutorialsUrl = payTutorialsUrl;
        }

        /**
         * One of the four setters in this class, so the share value can be changed after parsing,
         * for example back to the default of 1.
         */
        public void setShare(int share) {
            this.share = share;
        }

        public String getPayTutorialsUrl() {
            return payTutorialsUrl;
        }

        public String getScore() {
            return score;
        }

        public int getShowFz() {
            return showFz;
        }

        public int getCardCount() {
            return cardCount;
        }

        /**
         * Replaces the fallback that getDetail copies into a detail record lacking its own
         * simulator settings. It has no effect on a record that already holds one.
         */
        public void setSimulatorInfo(SimulatorConfigBean.InfoBean simulatorInfo) {
            this.simulatorInfo = simulatorInfo;
        }
    }

    /**
     * DataBean's up_info reads into this wrapper, which pairs an is_focus flag with an UpBean.
     * ExtraInfo and InformationBean read up_info straight into an UpBean, so the same key gives a
     * different shape depending on where it sits in the reply.
     */
    public static class UpInfoBean implements Serializable {

        @SerializedName("is_focus")
        private int isFocus;
        @SerializedName("up")
        private UpBean up;

        public int getIsFocus() {
            return isFocus;
        }

        public void setIsFocus(int isFocus) {
            this.isFocus = isFocus;
        }

        public UpBean getUp() {
            return up;
        }

        public void setUp(UpBean up) {
            this.up = up;
        }

    }

    /**
     * Profile data for a user. It carries its own is_focus as well, separate from the one in
     * UpInfoBean, so setting one does not change the other.
     */
    public static class UpBean implements Serializable {

        @SerializedName("avatar")
        private String avatar;
        @SerializedName("avatar_review")
        private int avatarReview;
        @SerializedName("desc")
        private String desc;
        @SerializedName("nickname")
        private String nickname;
        /**
         * Ids and counts are longs, so values above the int range parse without overflow. A
         * missing key reads as 0.
         */
        @SerializedName("user_from")
        private long userFrom;
        @SerializedName("user_id")
        private long userId;
        @SerializedName("focus_count")
        private long focusCount;
        @SerializedName("fans_count")
        private long fansCount;

        @SerializedName("is_focus")
        private int isFocus;

        public int getIsFocus() {
            return isFocus;
        }

        public void setIsFocus(int isFocus) {
            this.isFocus = isFocus;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public long getUserFrom() {
            return userFrom;
        }

        public void setUserFrom(long userFrom) {
            this.userFrom = userFrom;
        }

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public long getFocusCount() {
            return focusCount;
        }

        public void setFocusCount(long focusCount) {
            this.focusCount = focusCount;
        }

        public long getFansCount() {
            return fansCount;
        }

        public void setFansCount(long fansCount) {
            this.fansCount = fansCount;
        }

        public int getAvatarReview() {
            return avatarReview;
        }

        public void setAvatarReview(int avatarReview) {
            this.avatarReview = avatarReview;
        }
    }

    /**
     * Main payload under "data". Besides the BeanGame detail, it holds lists of related games, the
     * open-server list, coupons, comments, video, the tab flags and the ExtraInfo block. Getters
     * for some lists and text return empty values instead of null.
     */
    public static class DataBean implements Serializable {

        @SerializedName("detail")
        private BeanGame detail;
        @SerializedName("same_manufacturer_list")
        private List<BeanGame> sameManufacturerList;
        @SerializedName("kf_first")
        private String kfFirst;
        @SerializedName("is_kf_first")
        private int isKfFirst;
        /**
         * Null when the reply has no "tab" object, so callers must check it before asking for any
         * flag.
         */
        @SerializedName("tab")
        private TabControlBean tabControl;
        @SerializedName("card648")
        private BeanCard card648;
        @SerializedName("coupon")
        private Coupon coupon;
        @SerializedName("kf_list")
        private List<BeanServer> kfList;
        /**
         * The JSON key "service" fills this single BeanServer, which is separate from the kf_list
         * list of servers.
         */
        @SerializedName("service")
        private BeanServer server;
        /**
         * Game lists like this one return null when absent, because only sameNameGame, upOwnerGame
         * and tagInformation get empty-list fallbacks in their getters.
         */
        @SerializedName("recommend_games") // 猜你喜欢
        private List<BeanGame> recommendGameList;
        @SerializedName("up_game_list")
        private List<BeanGame> upGameList;

        @SerializedName("similar_game")
        private List<BeanGame> similarGameList;
        @SerializedName("same_name_game")
        private List<BeanGame> sameNameGame;

        @SerializedName("up_owner_game") // UP主同款（id）
        private List<BeanGame> upOwnerGame;
        @SerializedName("question")
        private BeanQuestionGame question;
        // 游戏标签活动
        @SerializedName("tag_information")
        private List<TagInformationBean> tagInformation;
        @SerializedName("comment")
        private List<BeanComment> commentList;
        @SerializedName("video")
        private VideoBean video;

        /**
         * Kept as a string from the reply. getCmtSum gives the parsed number and getOriginalCmtSum
         * the untouched text.
         */
        @SerializedName("cmt_sum")
        private String cmtSum;
        @SerializedName("cmt_sum_text")
        private String cmtSumText;
        /**
         * A primitive boolean, so a reply without is_collection reads as false.
         */
        @SerializedName("is_collection")
        private boolean isCollection;
        @SerializedName("evaluate")
        private int evaluate;
        @SerializedName("act_count")
        private int actCount;
        @SerializedName("rebate_max") // 最多回馈多少
        private String rebateMax;
        @SerializedName("ad_list")
        private List<BeanAction> adList;
        /**
         * The same key, built_in_plugins, is used inside ExtraInfo but mapped there to
         * BuildPluginsBean. At this level it maps to BuiltInPlugins, whose getters are all
         * null-safe.
         */
        @SerializedName("built_in_plugins")
        private List<BuiltInPlugins> builtInPlugins;
        @SerializedName("is_show_tool_box")
        private boolean isShowToolBox;
        @SerializedName("extra_info")
        private ExtraInfo extraInfo;
        @SerializedName("show_space")
        private int showSpace;
        @SerializedName("svip_info")
        private SvipInfo svipInfo;
        @SerializedName("ranking_type_list")
        private List<RowBean.RankBean> rankingTypeList;
        /**
         * Read from the top-level exclusive_benefits key. ExtraInfo keeps its own list from its
         * own key, and neither getter falls back to the other.
         */
        @SerializedName("exclusive_benefits")
        private List<ExclusiveBenefits> exclusive_benefits;
        @SerializedName("up_info")
        private UpInfoBean upInfo;


        public int getActCount() {
            return actCount;
        }

        public List<BeanAction> getAdList() {
            return adList;
        }

        /**
         * Returns a new empty list on each call when the field is null. Items added to that list
         * are not stored back, so use setBuiltInPlugins to keep changes.
         */
        public List<BuiltInPlugins> getBuiltInPlugins() {
            return builtInPlugins == null ? new ArrayList<>() : builtInPlugins;
        }

        public BeanCard getCard648() {
            return card648;
        }

        /**
         * Parses the raw string each time it is called. Any failure gives 0: "125" returns 125,
         * while null, "" or "1.2k" throw inside parseLong and return 0. A value beyond the long
         * range also returns 0.
         */
        public long getCmtSum() {
            try {
                return Long.parseLong(cmtSum);
            } catch (Exception e) {
                return 0;
            }
        }

        /**
         * TextUtils.isEmpty treats both null and "" as empty, so the result is never null: a null
         * field returns "".
         */
        public String getCmtSumText() {
            if (TextUtils.isEmpty(cmtSumText)) {
                return "";
            } else {
                return cmtSumText;
            }
        }

        public List<BeanComment> getCommentList() {
            return commentList;
        }

        public Coupon getCoupon() {
            return coupon;
        }

        // Fills missing VIP price and simulator info on the detail from extra_info
        public BeanGame getDetail() {
            // Expects the reply to contain a detail object, since detail is dereferenced without a
            // check. The VIP price list is copied only when the detail has none and extraInfo
            // holds a non-null one.
            if (null == detail.getVipPrice()) {
                if (null != extraInfo && null != ExtraInfo.getVipPriceOf(extraInfo))
                    detail.setVipPrice(ExtraInfo.getVipPriceOf(extraInfo));
            }
            // Same rule for the simulator settings: the detail's own value wins, and the extraInfo
            // copy is used only when the detail's value is null.
            if (null == detail.getSimulatorInfo()) {
                if (null != extraInfo && null != extraInfo.getSimulatorInfo()) {
                    detail.setSimulatorInfo(extraInfo.getSimulatorInfo());
                }
            }
            // Returns the same instance each time, now possibly filled from extraInfo, so anyone
            // holding it sees the copied values. Later calls skip the copy once the detail reports
            // non-null values.
            return detail;
        }

        public int getEvaluate() {
            return evaluate;
        }

        public List<ExclusiveBenefits> getExclusive_benefits() {
            return exclusive_benefits;
        }

        public ExtraInfo getExtraInfo() {
            return extraInfo;
        }

        /**
         * Reads gameList, which is declared near the end of the class. Field order does not matter
         * to Java or to Gson, so it still maps from "game_list".
         */
        public List<BeanGame> getGameList() {
            return gameList;
        }

        public int getIsKfFirst() {
            return isKfFirst;
        }

        public String getKfFirst() {
            return kfFirst;
        }

        public List<BeanServer> getKfList() {
            return kfList;
        }

        /**
         * "liked" and "likeds" are separate keys with separate fields and getters, and neither
         * falls back to the other.
         */
        public List<BeanGame> getLiked() {
            return liked;
        }

        public List<BeanGame> getLikeds() {
            return likeds;
        }

        /**
         * Returns cmt_sum exactly as received, possibly null, for cases where the numeric form
         * from getCmtSum would lose text.
         */
        public String getOriginalCmtSum() {
            return cmtSum;
        }

        public BeanQuestionGame getQuestion() {
            return question;
        }

        public List<RowBean.RankBean> getRankingTypeList() {
            return rankingTypeList;
        }

        public String getRebateMax() {
            return rebateMax;
        }

        public List<BeanGame> getRecommendGameList() {
            return recommendGameList;
        }

        public List<BeanGame> getSameManufacturerList() {
            return sameManufacturerList;
        }

        /**
         * Null becomes a new empty list on each call, so callers can iterate without a check.
         * Changes to that list are not kept.
         */
        public List<BeanGame> getSameNameGame() {
            return sameNameGame == null ? new ArrayList<>() : sameNameGame;
        }

        public BeanServer getServer() {
            return server;
        }

        public int getShowSpace() {
            return showSpace;
        }

        public List<BeanGame> getSimilarGameList() {
            return similarGameList;
        }

        public SvipInfo getSvipInfo() {
            return svipInfo;
        }

        public TabControlBean getTabControl() {
            return tabControl;
        }

        /**
         * Same empty-list fallback: when tag_information is absent, the result is a fresh empty
         * list, not a stored one.
         */
        public List<TagInformationBean> getTagInformation() {
            return tagInformation == null ? new ArrayList<>() : tagInformation;
        }

        public List<BeanGame> getUpGameList() {
            return upGameList;
        }

        public UpInfoBean getUpInfo() {
            return upInfo;
        }

        /**
         * Same empty-list fallback for up_owner_game, so a reply without it yields size 0 instead
         * of null.
         */
        public List<BeanGame> getUpOwnerGame() {
            return upOwnerGame == null ? new ArrayList<>() : upOwnerGame;
        }

        public VideoBean getVideo() {
            return video;
        }

        /**
         * The getter is named isCollection and the setter setCollection, both working on the
         * isCollection field.
         */
        public boolean isCollection() {
            return isCollection;
        }

        public boolean isShowToolBox() {
            return isShowToolBox;
        }

        public void setActCount(int actCount) {
            this.actCount = actCount;
        }

        public void setAdList(List<BeanAction> adList) {
            this.adList = adList;
        }

        public void setBuiltInPlugins(List<BuiltInPlugins> builtInPlugins) {
            this.builtInPlugins = builtInPlugins;
        }

        public void setCard648(BeanCard card648) {
            this.card648 = card648;
        }

        public void setCmtSumText(String cmtSumText) {
            this.cmtSumText = cmtSumText;
        }

        public void setCollection(boolean collection) {
            isCollection = collection;
        }

        public void setCommentList(List<BeanComment> commentList) {
            this.commentList = commentList;
        }

        public void setCoupon(Coupon coupon) {
            this.coupon = coupon;
        }

        /**
         * Replaces the game record. The next getDetail call runs the fill from extraInfo again
         * against the new record.
         */
        public void setDetail(BeanGame detail) {
            this.detail = detail;
        }

        public void setEvaluate(int evaluate) {
            this.evaluate = evaluate;
        }

        public void setExclusive_benefits(List<ExclusiveBenefits> exclusive_benefits) {
            this.exclusive_benefits = exclusive_benefits;
        }

        /**
         * Changes the source getDetail copies from. A detail that already received values from the
         * old extraInfo keeps them.
         */
        public void setExtraInfo(ExtraInfo extraInfo) {
            this.extraInfo = extraInfo;
        }

        public void setGameList(List<BeanGame> gameList) {
            this.gameList = gameList;
        }

        public void setIsKfFirst(int kfFirst) {
            isKfFirst = kfFirst;
        }

        public void setKfFirst(String kfFirst) {
            this.kfFirst = kfFirst;
        }

        public void setKfList(List<BeanServer> kfList) {
            this.kfList = kfList;
        }

        public void setLiked(List<BeanGame> liked) {
            this.liked = liked;
        }

        public void setLikeds(List<BeanGame> likeds) {
            this.likeds = likeds;
        }

        public void setQuestion(BeanQuestionGame question) {
            this.question = question;
        }

        public void setRankingTypeList(List<RowBean.RankBean> rankingTypeList) {
            this.rankingTypeList = rankingTypeList;
        }

        public void setRebateMax(String rebateMax) {
            this.rebateMax = rebateMax;
        }

        public void setRecommendGameList(List<BeanGame> recommendGameList) {
            this.recommendGameList = recommendGameList;
        }

        public void setSameManufacturerList(List<BeanGame> sameManufacturerList) {
            this.sameManufacturerList = sameManufacturerList;
        }

        public void setSameNameGame(List<BeanGame> sameNameGame) {
            this.sameNameGame = sameNameGame;
        }

        public void setServer(BeanServer server) {
            this.server = server;
        }

        public void setShowSpace(int showSpace) {
            this.showSpace = showSpace;
        }

        public void setShowToolBox(boolean showToolBox) {
            isShowToolBox = showToolBox;
        }

        public void setSimilarGameList(List<BeanGame> similarGameList) {
            this.similarGameList = similarGameList;
        }

        public void setSvipInfo(SvipInfo svipInfo) {
            this.svipInfo = svipInfo;
        }

        public void setTabControl(TabControlBean tab) {
            this.tabControl = tab;
        }

        public void setTagInformation(List<TagInformationBean> tagInformation) {
            this.tagInformation = tagInformation;
        }

        public void setUpGameList(List<BeanGame> upGameList) {
            this.upGameList = upGameList;
        }

        public void setUpInfo(UpInfoBean upInfo) {
            this.upInfo = upInfo;
        }

        public void setUpOwnerGame(List<BeanGame> upOwnerGame) {
            this.upOwnerGame = upOwnerGame;
        }

        public void setVideo(VideoBean video) {
            this.video = video;
        }

        /**
         * These fields sit after the methods but are mapped by Gson like the others, from
         * game_list, likeds and liked.
         */
        @SerializedName("game_list")
        private List<BeanGame> gameList;
        @SerializedName("likeds")
        private List<BeanGame> likeds;
        @SerializedName("liked")
        private List<BeanGame> liked;
        @SerializedName("user_cheats")
        private List<GoldFingerInfo> userCheats;


    }

    /**
     * Flags from the "tab" object. Each is a primitive boolean, so any key missing from the reply
     * reads as false.
     */
    public static class TabControlBean implements Serializable {

        @SerializedName("open_time")
        private boolean openTime;
        @SerializedName("toolbox")
        private boolean toolbox;
        @SerializedName("gold_finger")
        private boolean goldFinger;
        @SerializedName("comment")
        private boolean comment;
        @SerializedName("card")
        private boolean card;
        @SerializedName("save_file")
        private boolean saveFile;
        @SerializedName("info")
        private boolean info;
        @SerializedName("collect")
        private boolean collect;
        @SerializedName("pay")
        private boolean pay;

        public boolean isOpenTime() {
            return openTime;
        }

        public void setOpenTime(boolean openTime) {
            this.openTime = openTime;
        }

        public boolean isToolbox() {
            return toolbox;
        }

        public void setToolbox(boolean toolbox) {
            this.toolbox = toolbox;
        }

        public boolean isGoldFinger() {
            return goldFinger;
        }

        public void setGoldFinger(boolean goldFinger) {
            this.goldFinger = goldFinger;
        }

        public boolean isComment() {
            return comment;
        }

        public void setComment(boolean comment) {
            this.comment = comment;
        }

        public boolean isCard() {
            return card;
        }

        public void setCard(boolean card) {
            this.card = card;
        }

        public boolean isSaveFile() {
            return saveFile;
        }

        public boolean isInfo() {
            return info;
        }

        public void setInfo(boolean info) {
            this.info = info;
        }

        public boolean isCollect() {
            return collect;
        }

        public void setCollect(boolean collect) {
            this.collect = collect;
        }

        public boolean isPay() {
            return pay;
        }

        public void setPay(boolean pay) {
            this.pay = pay;
        }
    }

    /**
     * total is read from its own key and is not computed from list, so it need not equal
     * list.size().
     */
    public static class VideoBean implements Serializable {

        @SerializedName("total")
        private int total;
        @SerializedName("list")
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One video entry. gameId stays a string, and viewType is an int that reads as 0 when the
         * key is missing.
         */
        public static class ListBean implements Serializable {

            @SerializedName("url")
            private String url;
            @SerializedName("snapshot")
            private String snapshot;
            @SerializedName("title")
            private String title;
            @SerializedName("view_type")
            private int viewType;
            @SerializedName("game_id")
            private String gameId;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getSnapshot() {
                return snapshot;
            }

            public void setSnapshot(String snapshot) {
                this.snapshot = snapshot;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getViewType() {
                return viewType;
            }

            public void setViewType(int viewType) {
                this.viewType = viewType;
            }

            public String getGameId() {
                return gameId;
            }

            public void setGameId(String gameId) {
                this.gameId = gameId;
            }
        }
    }

    /**
     * Plugin entry used by ExtraInfo.builtInPlugins. Title and description are null-safe, but the
     * icon is not.
     */
    public static class BuildPluginsBean implements Serializable {

        @SerializedName("title")
        private String title;
        @SerializedName("desc")
        private String desc;
        @SerializedName("icon")
        private String icon;

        /**
         * TextUtils.isEmpty maps both null and "" to "", so the result is never null.
         */
        public String getTitle() {
            return TextUtils.isEmpty(title) ? "" : title;
        }

        public String getDesc() {
            return TextUtils.isEmpty(desc) ? "" : desc;
        }

        /**
         * Unlike title and desc, this returns the raw field, so it may be null.
         */
        public String getIcon() {
            return icon;
        }
    }

    /**
     * Coupon summary that appears both as DataBean.coupon and ExtraInfo.couponInfo. The
     * s_-prefixed keys form a second count/sum/list set that is parsed separately from the first.
     */
    public static class Coupon implements Serializable {

        @SerializedName("count")
        private int count;
        /**
         * sum is a string, while count is an int. Neither is derived from the size of list.
         */
        @SerializedName("sum")
        private String sum;
        @SerializedName("list")
        private List<BeanCoupon> list;
        @SerializedName("take_count")
        private int takeCount;
        @SerializedName("s_count")
        private int sCount;
        @SerializedName("s_sum")
        private String sSum;
        @SerializedName("s_list")
        private List<BeanCoupon> sList;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<BeanCoupon> getList() {
            return list;
        }

        public void setList(List<BeanCoupon> list) {
            this.list = list;
        }

        public String getSum() {
            return sum;
        }

        public void setSum(String sum) {
            this.sum = sum;
        }

        public int getTakeCount() {
            return takeCount;
        }

        public void setTakeCount(int takeCount) {
            this.takeCount = takeCount;
        }

        /**
         * Accessors for the s_-prefixed fields keep the get/set-plus-field-name pattern, giving
         * getsCount, getsSum and getsList.
         */
        public int getsCount() {
            return sCount;
        }

        public void setsCount(int sCount) {
            this.sCount = sCount;
        }

        public String getsSum() {
            return sSum;
        }

        public void setsSum(String sSum) {
            this.sSum = sSum;
        }

        public List<BeanCoupon> getsList() {
            return sList;
        }

        public void setsList(List<BeanCoupon> sList) {
            this.sList = sList;
        }
    }

    /**
     * An entry of DataBean.tagInformation. Most string getters return "" for null, but
     * getInfomationTitle does not.
     */
    public static class TagInformationBean implements Serializable {

        @SerializedName("tag_name")
        private String tagName;
        /**
         * A plain int read from order_index. Nothing in this class sorts by it.
         */
        @SerializedName("order_index")
        private int orderIndex;
        @SerializedName("type")
        private int type;
        @SerializedName("infomation_title")
        private String infomationTitle;
        @SerializedName("news_url")
        private String newsUrl;
        @SerializedName("tag_color")
        private String tagColor;
        @SerializedName("status")
        private int status;
        @SerializedName("other_id")
        private String otherId;
        @SerializedName("game_id")
        private String gameId;

        /**
         * Null becomes "" here and in the newsUrl, tagColor, otherId and gameId getters, so
         * callers can call string methods on the result directly.
         */
        public String getTagName() {
            return tagName == null ? "" : tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public int getOrderIndex() {
            return orderIndex;
        }

        public void setOrderIndex(int orderIndex) {
            this.orderIndex = orderIndex;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * The only string getter in this class without a null fallback.
         */
        public String getInfomationTitle() {
            return infomationTitle;
        }

        public void setInfomationTitle(String infomationTitle) {
            this.infomationTitle = infomationTitle;
        }

        public String getNewsUrl() {
            return newsUrl == null ? "" : newsUrl;
        }

        public void setNewsUrl(String newsUrl) {
            this.newsUrl = newsUrl;
        }

        public String getTagColor() {
            return tagColor == null ? "" : tagColor;
        }

        public void setTagColor(String tagColor) {
            this.tagColor = tagColor;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getOtherId() {
            return otherId == null ? "" : otherId;
        }

        public void setOtherId(String otherId) {
            this.otherId = otherId;
        }

        public String getGameId() {
            return gameId == null ? "" : gameId;
        }

        public void setGameId(String gameId) {
            this.gameId = gameId;
        }
    }

    /**
     * Plugin entry for DataBean's list. All three getters, icon included, map null to "", which
     * differs from BuildPluginsBean. An empty string from the reply passes through unchanged.
     */
    public static class BuiltInPlugins implements Serializable {

        @SerializedName("title")
        private String title;
        @SerializedName("desc")
        private String desc;
        @SerializedName("icon")
        private String icon;

        public String getTitle() {
            return title == null ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc == null ? "" : desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getIcon() {
            return icon == null ? "" : icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }
    }

    /**
     * A single text value read from "txt" inside svip_info.
     */
    public static class SvipInfo implements Serializable {
        @SerializedName("txt")
        private String txt;


        public String getTxt() {
            return txt;
        }

        public void setTxt(String txt) {
            this.txt = txt;
        }
    }

    /**
     * Read-only text, icon and address from ExtraInfo's svip_text. All three are null when the key
     * is absent.
     */
    public static class SvipText implements Serializable {
        @SerializedName("text")
        private String text;
        @SerializedName("icon")
        private String icon;
        @SerializedName("url")
        private String url;

        public String getText() {
            return text;
        }

        public String getIcon() {
            return icon;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * Read-only notice entry. Its keys follow the Gson field naming policy because no field is
     * annotated, so tag_name is matched as written under the default policy. type reads as 0 when
     * missing.
     */
    public static class FuLiNotice implements Serializable {
        private String id;
        private String title;
        private String url;
        private String tag_name;
        private int type;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getTag_name() {
            return tag_name;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * Colour and text for the header, both kept as raw strings. The colour is not parsed or
     * checked here, so any format the reply sends reaches the caller unchanged.
     */
    public static class HeadText implements Serializable {
        @SerializedName("color")
        private String color;
        @SerializedName("text")
        private String text;

        public String getColor() {
            return color;
        }

        public String getText() {
            return text;
        }
    }

}
