/*
 * Holds one game record decoded from JSON, where each @SerializedName gives the Gson key that
 * fills the field beneath it, and exposes it through getters and setters. Most accessors only read
 * or write a field. The rest turn HTML text into Spanned, build fallback titles and discount
 * labels, format release times relative to the current day, or return an empty value in place of
 * null. Several setters also set viewType to a fixed number, which replaces any view_type value
 * that came with the data. The class and all eight of its nested types implement Serializable, so
 * a record can go through Java serialization, including records nested through game and gameList.
 */
package com.a3733.gamebox.bean;

import android.text.Spanned;
import android.text.TextUtils;

import cn.melsavio.libraries.util.StringUtils;
import cn.melsavio.libraries.util.TimeUtils;

import com.a3733.cwbgamebox.bean.SimulatorConfigBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Inherits whatever BeanStatistics declares. Java serialization of an instance succeeds only if
 * every non-null field it reaches is itself Serializable, including list elements of types such as
 * BeanCoupon or BeanNews. Otherwise, writing the instance throws NotSerializableException.
 */
public class BeanGame extends BeanStatistics implements Serializable {

    /**
     * Integer flags from the data such as add_sandbox and is_sandbox_open are kept as raw ints.
     * This class gives them no meaning beyond returning them from getAddSandbox and
     * getIsSandboxOpen.
     */
    @SerializedName("add_sandbox")
    private int addSandbox;
    @SerializedName("is_sandbox_open")
    private int isSandboxOpen;

    @SerializedName("ad")
    private boolean ad;
    @SerializedName("app_id")
    private int appId;
    @SerializedName("app_md5")
    private String appMd5;
    @SerializedName("benefits")
    private BeanBenefits benefits;
    @SerializedName("cmt_sum")
    private String cmtSum;
    @SerializedName("company_name")
    private String companyName;
    @SerializedName("is_subsidy")
    private boolean isSubsidy;
    /**
     * Gson finds this field by the annotation string, not by its Java name, so the key
     * enable_rebate must stay as written for the value to arrive in canRebate.
     */
    @SerializedName("enable_rebate")
    private boolean canRebate;
    /**
     * Returned by isCanSpeedup. isCanSpeedup2 does not read it and returns false in every case.
     */
    @SerializedName("enable_speedup")
    private boolean canSpeedup;
    @SerializedName("kefu_qq_url")
    private String kefuQqUrl;
    @SerializedName("kefu_qq")
    private String kefuQq;
    /**
     * May arrive null or empty. getLicenseMd5 turns both into an empty string, so callers can
     * compare the result without a null check.
     */
    @SerializedName("license_md5")
    private String licenseMd5;
    /**
     * Holds two picture lists, big and small, in the nested MorepicBean. It stays null when the
     * key is absent, and getMorepic returns it unchanged.
     */
    @SerializedName("morepic")
    private MorepicBean morepic;
    @SerializedName("icon_tag")
    private String iconTag;
    @SerializedName("package_name")
    private String packageName;
    @SerializedName("privacy_url")
    private String privacy_url;
    @SerializedName("zhuanyou_text")
    private String zhuanyouText;
    @SerializedName("apply_url")
    private String apply_url;
    @SerializedName("text1")
    private String text1;
    @SerializedName("text2")
    private String text2;
    @SerializedName("zhuanyou_type")
    private int zhuanyouType;
    @SerializedName("google_set")
    private int googleSet;
    @SerializedName("google_set_classid")
    private String googleSetClassId;
    @SerializedName("google_set_id")
    private String googleSetId;
    @SerializedName("spread_set")
    private int spreadSet;
    @SerializedName("spread_set_classid")
    private String spreadSetClassId;
    @SerializedName("spread_set_id")
    private String spreadSetId;
    /**
     * Each BeanVipPrice carries a level title, a recharge amount and a separator, all as text.
     * getVipPrice returns the list as stored, possibly null.
     */
    @SerializedName("vip_price")
    private List<BeanVipPrice> vipPrice;
    @SerializedName("vip_content")
    private String vipContent;
    @SerializedName("sum_worth")
    private String sumWorth;
    /**
     * Distinct from the zhuanti list further down. This field holds a whole BeanZhuanti read from
     * zhuanti_bean, while zhuanti holds BeanZhuanti.InfoBean entries set through setZhuanti.
     */
    @SerializedName("zhuanti_bean")
    private BeanZhuanti beanZhuanti;
    @SerializedName("order_count")
    private int orderCount;
    @SerializedName("video_type")
    private int videoType;
    @SerializedName("video_set")
    private int videoSet;
    @SerializedName("video_set_url")
    private String videoSetUrl;
    @SerializedName("video_set_title")
    private String videoSetTitle;
    @SerializedName("video")
    private VideoBean video;
    @SerializedName("rating")
    private BeanRating rating;

    @SerializedName("h5_url")
    private String h5Url;
    @SerializedName("state_tag")
    private String stateTag;
    @SerializedName("small_text_original")
    private String smallTextOriginal;
    @SerializedName("site_tag")
    private String siteTag;
    /**
     * Read from is_favorite. The count beside it, favoriteNum, is kept as a string, not a number,
     * so no arithmetic happens on it here.
     */
    @SerializedName("is_favorite")
    private boolean isFavorite;
    @SerializedName("favorite_num")
    private String favoriteNum;

    public boolean isFavorite() {
        return isFavorite;
    }

    public String getFavoriteNum() {
        return favoriteNum;
    }

    public String getSiteTag() {
        return siteTag;
    }

    /**
     * Written by setNeedPay and overwritten by every isNeedPay call, which recomputes it from
     * buy_info. A value read through isNeedPay therefore reflects buy_info, not what setNeedPay
     * stored.
     */
    private boolean isNeedPay = false;

    /**
     * Holds a message set through setEmptyMsg. Nothing in this class reads it except getEmptyMsg.
     */
    private String emptyMsg;

    private List<BeanZhuanti.InfoBean> zhuanti;

    public boolean isAd() {
        return ad;
    }

    public String getGmUrl() {
        return gmUrl;
    }

    public String getAppMd5() {
        return appMd5;
    }

    public List<AppTagBean> getAppTag() {
        return appTag;
    }

    /**
     * getAppTag returns this list as stored and may return null. getExtraTag, by contrast, creates
     * and keeps a list when its field is null.
     */
    @SerializedName("app_tag")
    private List<AppTagBean> appTag;

    @SerializedName("is_libao")
    private boolean isLibao;

    public boolean isIsLibao() {
        return isLibao;
    }

    public void setIsLibao(boolean isLibao) {
        this.isLibao = isLibao;
    }

    public List<BeanGameLabel> getGame_label() {
        return game_label;
    }

    private List<BeanGameLabel> game_label;


    @SerializedName("age_appropriate")
    private String ageAppropriate;
    @SerializedName("game_tag")
    private String gameTag;
    @SerializedName("online_time")
    private String onlineTime;
    //来源
    private int from;


    /**
     * from selects which label set getNewsTimeString uses. A value of 1 appends 首发 to the
     * yesterday, today and tomorrow prefixes, and any other value uses the plain prefixes.
     */
    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }


    /**
     * Returns the uc_dl value as an int despite the is prefix. ucDl is also a public field, so it
     * can be read or changed without these accessors.
     */
    public int isUcDl() {
        return ucDl;
    }

    @SerializedName("rebate_max")
    private String rebateMax;

    public String getRebateMax() {
        return rebateMax;
    }

    public void setRebateMax(String rebateMax) {
        this.rebateMax = rebateMax;
    }

    @SerializedName("dis_xh_trade")
    private int disXhTrade;

    public int getDisXhTrade() {
        return disXhTrade;
    }

    public void setDisXhTrade(int disXhTrade) {
        this.disXhTrade = disXhTrade;
    }


    public void setUcDl(int ucDl) {
        this.ucDl = ucDl;
    }

    @SerializedName("uc_dl")
    public int ucDl;

    public String getGameTag() {
        return gameTag;
    }

    public void setGameTag(String gameTag) {
        this.gameTag = gameTag;
    }

    public String getAgeAppropriate() {
        return ageAppropriate;
    }

    /**
     * Selection flag with no JSON key, kept only on the object. It starts false for a newly built
     * record.
     */
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getOnlineTime() {
        return onlineTime;
    }

    public void setOnlineTime(String onlineTime) {
        this.onlineTime = onlineTime;
    }

    /**
     * No JSON key. It is filled only through setToutiao, which also changes viewType.
     */
    private List<BeanToutiao> toutiao;

    public List<BeanToutiao> getToutiao() {
        return toutiao;
    }

    /**
     * Writes viewType 15 before storing the list. Any earlier view_type, or the number set by
     * another layout setter, is replaced, so the last such setter called decides viewType.
     */
    public void setToutiao(List<BeanToutiao> toutiao) {
        setViewType(15);
        this.toutiao = toutiao;
    }

    public List<BeanZhuanti.InfoBean> getZhuanti() {
        return zhuanti;
    }

    public void setAgeAppropriate(String ageAppropriate) {
        this.ageAppropriate = ageAppropriate;
    }

    /**
     * Null and empty values both come back as an empty string. A non-empty hash is returned
     * unchanged.
     */
    public String getLicenseMd5() {
        if (TextUtils.isEmpty(licenseMd5)) {
            return "";
        }
        return licenseMd5;
    }

    /**
     * Public raw HTML text. getActivity converts it on each call through
     * StringUtils.toSpannedHtml, so the field keeps the markup while callers get styled text.
     */
    @SerializedName("activity")
    public String activity;

    public Spanned getActivity() {
        return StringUtils.toSpannedHtml(activity);
    }

    public String getIconTag() {
        return iconTag;
    }

    public void setIconTag(String iconTag) {
        this.iconTag = iconTag;
    }

    /**
     * Returns an empty string when mod_up_name was absent, so the result can be shown or compared
     * directly.
     */
    public String getModUpName() {
        return modUpName == null ? "" : modUpName;
    }

    /**
     * When the field is null, this returns a new empty list that is not stored, so items added to
     * it are lost; call setNewCateList to keep a list. getExtraTag behaves differently and keeps
     * the list it creates.
     */
    public List<AppCateBean> getNewCateList() {
        return newCateList == null ? new ArrayList<>() : newCateList;
    }

    /**
     * otherinfo and simulatorInfo share the type SimulatorConfigBean.InfoBean but come from
     * different keys, otherinfo and simulator_info. Each has its own getter and setter, and
     * neither falls back to the other.
     */
    public SimulatorConfigBean.InfoBean getOtherinfo() {
        return otherinfo;
    }

    public void setScreenOrientation(int screenOrientation) {
        this.screenOrientation = screenOrientation;
    }

    public int getScreenOrientation() {
        return screenOrientation;
    }

    /**
     * Both scores are kept as strings exactly as sent. No parsing or range check happens here.
     */
    @SerializedName("score")
    private String score;
    @SerializedName("score10")
    private String score10;
    //版本更新文案
    @SerializedName("update_content")
    private String updateContent;

    @SerializedName("play_time")
    private String play_time;
    @SerializedName("yxftitle")
    private String yxftitle;
    /**
     * trueTime, newstime and startTime are raw longs. They become calendar values only through
     * TimeUtils, and this class takes that helper's unit as given.
     */
    @SerializedName("truetime")
    private long trueTime;
    @SerializedName("newstime")
    private long newstime;
    /**
     * Public, with a setter as well. getStartTimeString treats zero or a negative value as not yet
     * scheduled.
     */
    @SerializedName("start_time")
    public long startTime;
    @SerializedName("cloud_status")
    private int cloudStatus;

    public int getCloudStatus() {
        return cloudStatus;
    }

    @SerializedName("cloud_txt")
    private String cloudTxt;

    public String getCloudTxt() {
        return cloudTxt;
    }

    @SerializedName("is_cloud")
    private boolean isCloud;

    public boolean isCloud() {
        return isCloud;
    }

    public String getCpTxt() {
        return cpTxt;
    }

    @SerializedName("cp_txt")
    private String cpTxt;


    public void setCloudStatus(int cloudStatus) {
        this.cloudStatus = cloudStatus;
    }

    public void setCloudTxt(String cloudTxt) {
        this.cloudTxt = cloudTxt;
    }

    public void setCpTxt(String cpTxt) {
        this.cpTxt = cpTxt;
    }

    public String getScore10() {
        return score10;
    }

    public String getScore() {
        return score;
    }

    /**
     * May be null when the key is absent. getType replaces null with a new, unstored empty list,
     * and getTypeStr copies the result before appending signs.
     */
    @SerializedName("type")
    private List<String> type;
    @SerializedName("gm_url")
    private String gmUrl;
    //标志内容
    @SerializedName("sign")
    private List<String> sign;
    @SerializedName("state")
    private String state;
    @SerializedName("coupon_num")
    private int couponNum;
    @SerializedName("coupon_list")
    private List<BeanCoupon> couponList;
    @SerializedName("coupon_entrance")
    private int couponEntrance;
    @SerializedName("coupon_money")
    private String couponMoney;
    @SerializedName("simulator_info")
    private SimulatorConfigBean.InfoBean simulatorInfo;
    @SerializedName("record_number")
    private String recordNumber;
    @SerializedName("networking_text")
    private String networkingText;
    @SerializedName("is_record_info_show")
    private int isRecordInfoShow;
    @SerializedName("record_number_info")
    private List<BeanPermission> recordNumberInfo;
    @SerializedName("mod_up_name")
    private String modUpName;
    @SerializedName("other_cate")
    private List<DetailTypeBean> otherCate;
    /**
     * gameServer and serverCount are independent fields. Setting one does not update the other.
     */
    private String gameServer;
    @SerializedName("server_count")
    private int serverCount;
    @SerializedName("is_content_show")
    private int isContentShow;
    @SerializedName("mod_game_statement")
    private String modGameStatement;
    @SerializedName("server_date_str")
    private String serverDateStr;
    /**
     * Keeps the HTML source. getOriginalNewstext returns it as is, while getNewstext converts it
     * to Spanned on every call.
     */
    @SerializedName("newstext")
    private String newstext;
    @SerializedName("row_1")
    private List<RowBean> row1;
    @SerializedName("row_2")
    private List<RowBean> row2;
    @SerializedName("pc_state")
    private String pcState;
    /**
     * Has two readers: getRawSmallText returns the markup and getSmalltext converts it to Spanned.
     * smallTextOriginal is a separate field filled from small_text_original.
     */
    @SerializedName("smalltext")
    private String smalltext;
    public String getPcState() {
        return pcState;
    }

    public void setPcState(String pcState) {
        this.pcState = pcState;
    }


    public String getServerDateStr() {
        return serverDateStr;
    }

    public void setServerDateStr(String serverDateStr) {
        this.serverDateStr = serverDateStr;
    }

    public int getIsContentShow() {
        return isContentShow;
    }

    public void setIsContentShow(int isContentShow) {
        this.isContentShow = isContentShow;
    }

    public String getGameServer() {

        return gameServer;
    }

    public void setGameServer(String gameServer) {
        this.gameServer = gameServer;
    }

    public int getServerCount() {
        return serverCount;
    }

    public void setServerCount(int serverCount) {
        this.serverCount = serverCount;
    }


    @SerializedName("ranking_tag")
    private AppTagBean rankingTag;

    public AppTagBean getRankingTag() {
        return rankingTag;
    }

    public void setRankingTag(AppTagBean rankingTag) {
        this.rankingTag = rankingTag;
    }

    public String getModGameStatement() {
        return modGameStatement;
    }

    public void setModGameStatement(String modGameStatement) {
        this.modGameStatement = modGameStatement;
    }

    public List<RowBean> getRow1() {
        return row1;
    }

    public void setRow1(List<RowBean> row1) {
        this.row1 = row1;
    }

    public List<RowBean> getRow2() {
        return row2;
    }

    public void setRow2(List<RowBean> row2) {
        this.row2 = row2;
    }

    /**
     * Purchase details read from buy_info. isNeedPay reports true only when this is non-null with
     * status 1, and setNeedPay(false) sets its status to 2.
     */
    @SerializedName("buy_info")
    private BuyInfo buy_info;

    /**
     * Returns a new, unstored empty list when other_cate was absent, so additions to that list do
     * not reach the object.
     */
    public List<DetailTypeBean> getOtherCate() {
        return otherCate == null ? new ArrayList<>() : otherCate;
    }

    public void setOtherCate(List<DetailTypeBean> otherCate) {
        this.otherCate = otherCate;
    }

    public List<BeanPermission> getRecordNumberInfo() {
        return recordNumberInfo;
    }

    public void setRecordNumberInfo(List<BeanPermission> recordNumberInfo) {
        this.recordNumberInfo = recordNumberInfo;
    }

    public int getIsRecordInfoShow() {
        return isRecordInfoShow;
    }

    public void setIsRecordInfoShow(int isRecordInfoShow) {
        this.isRecordInfoShow = isRecordInfoShow;
    }

    public String getNetworkingText() {
        return networkingText;
    }

    public void setNetworkingText(String networkingText) {
        this.networkingText = networkingText;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getRecordNumber() {
        return recordNumber;
    }

    public void setRecordNumber(String recordNumber) {
        this.recordNumber = recordNumber;
    }

    public SimulatorConfigBean.InfoBean getSimulatorInfo() {
        return simulatorInfo;
    }

    public void setSimulatorInfo(SimulatorConfigBean.InfoBean simulatorInfo) {
        this.simulatorInfo = simulatorInfo;
    }

    public String getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(String couponMoney) {
        this.couponMoney = couponMoney;
    }

    public int getCouponEntrance() {
        return couponEntrance;
    }

    public void setCouponEntrance(int couponEntrance) {
        this.couponEntrance = couponEntrance;
    }

    /**
     * Follows the same null rule as getOtherCate: a missing coupon_list yields a fresh empty list
     * on each call, and that list is never stored.
     */
    public List<BeanCoupon> getCouponList() {
        return couponList == null ? new ArrayList<>() : couponList;
    }

    public void setCouponList(List<BeanCoupon> couponList) {
        this.couponList = couponList;
    }

    public int getCouponNum() {
        return couponNum;
    }

    public void setCouponNum(int couponNum) {
        this.couponNum = couponNum;
    }

    /**
     * downA also gates getSizeA. An empty value here hides the size.
     */
    public String getDownA() {
        return downA;
    }

    public void setNewstime(long newstime) {
        this.newstime = newstime;
    }

    public String getPlay_time() {
        return play_time;
    }

    public void setPlay_time(String play_time) {
        this.play_time = play_time;
    }

    /**
     * Converts update_content HTML each time it is called. setUpdateContent stores the raw text.
     */
    public Spanned getUpdateContent() {
        return StringUtils.toSpannedHtml(updateContent);
    }

    public void setModUpName(String modUpName) {
        this.modUpName = modUpName;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    public int getSupportCwk() {
        return supportCwk;
    }

    public void setSupportCwk(int supportCwk) {
        this.supportCwk = supportCwk;
    }

    /**
     * Returns the size only when downA is non-empty. Example: with downA null and sizeA holding a
     * size string, the result is an empty string. With downA set, sizeA is returned as stored,
     * which may itself be null.
     */
    public String getSizeA() {
        if (!TextUtils.isEmpty(downA)) {
            return sizeA;
        }
        return "";
    }

    public void setSizeA(String sizeA) {
        this.sizeA = sizeA;
    }

    @SerializedName("new_cate_list")
    private List<AppCateBean> newCateList;

    @SerializedName("otherinfo")
    private SimulatorConfigBean.InfoBean otherinfo;

    /**
     * When title is empty, getTitle falls back to mainTitle, together with the subtitle.
     */
    @SerializedName("main_title")
    private String mainTitle;
    @SerializedName("pic")
    private String pic;
    @SerializedName("thumb")
    private String thumb;
    /**
     * Read from size_a_str and read back only through getSizeA, which depends on downA.
     */
    @SerializedName("size_a_str")
    private String sizeA;

    /**
     * No JSON key. setRecommendGameAndViewType sets it together with viewType 5.
     */
    private boolean isRecommendGame;

    @SerializedName("screen_orientation")
    private int screenOrientation;

    /**
     * Same as getStartTimeString(true), so the weekday name is appended.
     */
    public String getStartTimeString() {
        return getStartTimeString(true);
    }

    /**
     * Tag entry used by appTag, extraTag and rankingTag. Every field except isRanking comes from a
     * JSON key. isRanking is set only through setRanking and starts false.
     */
    public static class AppTagBean implements Serializable {

        @SerializedName("color")
        private String color;
        @SerializedName("icon")
        private String icon;
        @SerializedName("name")
        private String name;
        @SerializedName("ranking_type")
        private String rankingType;
        @SerializedName("tag")
        private int tag;
        @SerializedName("type")
        private String type;

        private boolean isRanking;


        public AppTagBean() {
        }

        /**
         * Builds a tag carrying only a name. Color, icon, type and rankingType stay null, and tag
         * stays zero.
         */
        public AppTagBean(String tagName) {
            this.name = tagName;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRankingType() {
            return rankingType;
        }

        public void setRankingType(String rankingType) {
            this.rankingType = rankingType;
        }

        public int getTag() {
            return tag;
        }

        public void setTag(int tag) {
            this.tag = tag;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public boolean isRanking() {
            return isRanking;
        }

        public void setRanking(boolean ranking) {
            isRanking = ranking;
        }
    }

    /**
     * Starts at 2.25 from the field initializer when an instance is built by its constructor. A
     * scale key in the data or a call to setScale replaces it.
     */
    public double getScale() {
        return scale;
    }

    public void setScale(double scale) {
        this.scale = scale;
    }

    @SerializedName("scale")
    private double scale = 2.25;

    /**
     * Two picture URL lists, big and small, from the morepic object. Either may be null when
     * missing from the data.
     */
    public static class MorepicBean implements Serializable {
        public List<String> getBig() {
            return big;
        }
        public List<String> getSmall() {
            return small;
        }
        @SerializedName("big")
        private List<String> big;
        @SerializedName("small")
        private List<String> small;

        public void setBig(List<String> big) {
            this.big = big;
        }

        public void setSmall(List<String> small) {
            this.small = small;
        }
    }

    /**
     * Thumbnail, title and URL strings from the video object, returned as stored with no null
     * replacement.
     */
    public static class VideoBean implements Serializable {
        public String getThumb() {
            return thumb;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        @SerializedName("thumb")
        private String thumb;
        @SerializedName("title")
        private String title;
        @SerializedName("url")
        private String url;

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Returns view_type from the data or the number written by a layout setter: 3 from
     * setTabActionAndViewType, 4 from setGridActionAndViewType, 5 from
     * setRecommendGameAndViewType, 6 from setHotActivityAndViewType, 7 from setRecentDlAndViewType
     * and 15 from setToutiao.
     */
    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Zero unless view_type or one of the setters supplies another value.
     */
    @SerializedName("view_type")
    private int viewType = 0;

    /**
     * Picks a display title in this order: title when non-empty; otherwise mainTitle with subtitle
     * in full-width parentheses; otherwise mainTitle alone; otherwise an empty string. Example:
     * title empty, mainTitle "Alpha" and subtitle "Online" give "Alpha（Online）"; with subtitle
     * empty the result is "Alpha". It never returns null.
     */
    public String getTitle() {
        String name;
        if (TextUtils.isEmpty(title)) {
            if (TextUtils.isEmpty(mainTitle)) {
                name = "";
            } else {
                if (TextUtils.isEmpty(subtitle)) {
                    name = mainTitle;
                } else {
                    name = mainTitle + "（" + subtitle + "）";
                }
            }
        } else {
            name = title;
        }
        return name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the title field as stored, possibly null or empty, without the fallbacks that
     * getTitle and getNotNullTitle apply.
     */
    public String getOriginalTitle() {
        return this.title;
    }

    /**
     * Like getTitle, but it never appends the subtitle. It returns title if non-empty, otherwise
     * mainTitle, otherwise an empty string, so the result is never null.
     */
    public String getNotNullTitle() {
        String name;
        if (TextUtils.isEmpty(title)) {
            if (TextUtils.isEmpty(mainTitle)) {
                name = "";
            } else {
                name = mainTitle;
            }
        } else {
            name = title;
        }
        return name;
    }

    @SerializedName("title")
    private String title;

    public String getTitleurl() {
        return titleurl;
    }

    public void setTitleurl(String titleurl) {
        this.titleurl = titleurl;
    }

    public String getTitleimg() {
        return titleimg;
    }

    public void setTitleimg(String titleimg) {
        this.titleimg = titleimg;
    }

    @SerializedName("titleurl")
    private String titleurl;
    @SerializedName("titleimg")
    private String titleimg;


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * name is a separate field from title. getTitle and getNotNullTitle never read it.
     */
    @SerializedName("name")
    private String name;
    @SerializedName("totaldown")
    private String totaldown;
    @SerializedName("version")
    private String version;
    @SerializedName("version_code")
    private int versionCode;
    /**
     * id and game_id come from different keys and are kept apart. Setting one leaves the other
     * unchanged.
     */
    @SerializedName("id")
    private String id;
    /**
     * classid drives isNormal, which needs it non-null, and the three discount methods, which
     * return null unless it equals "107".
     */
    @SerializedName("classid")
    private String classid;
    @SerializedName("cate")
    private String cate;
    @SerializedName("titlepic")
    private String titlepic;
    @SerializedName("verticalpic")
    private String verticalPic;
    @SerializedName("property")
    private String property;
    @SerializedName("price")
    private String price;
    @SerializedName("trade_id")
    private String tradeId;
    @SerializedName("smalltexts")
    private String smalltexts;
    /**
     * Decides whether getSizeA returns sizeA.
     */
    @SerializedName("down_a")
    private String downA;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    @SerializedName("img")
    private String img;

    public String getHeaderTag() {
        return headerTag;
    }

    public void setHeaderTag(String headerTag) {
        this.headerTag = headerTag;
    }

    @SerializedName("header_tag")
    private String headerTag;

    public void setQqQun(String qqQun) {
        this.qqQun = qqQun;
    }

    /**
     * The field name says play while the key says pay. Gson uses only the key, so first_pay_icon
     * is what fills this field.
     */
    @SerializedName("first_pay_icon")
    private String firstPlayIcon;

    public String getFirstPlayIcon() {
        return firstPlayIcon;
    }

    public BuyInfo getBuy_info() {
        return buy_info;
    }


    /**
     * Returns a nested BeanGame from the game key. It is a separate record with its own fields, so
     * changes to it do not alter this one.
     */
    public BeanGame getGame() {
        return game;
    }

    public void setGame(BeanGame game) {
        this.game = game;
    }

    public ButtonInfo getButton() {
        return button;
    }

    public void setButton(ButtonInfo button) {
        this.button = button;
    }

    @SerializedName("button")
    private ButtonInfo button;
    @SerializedName("tab_list")
    private List<BeanBtTab> tabList;

    public List<BeanBtTab> getTabList() {
        return tabList;
    }

    public void setTabList(List<BeanBtTab> tabList) {
        this.tabList = tabList;
    }

    public boolean isCanSpeedup() {
        return canSpeedup;
    }

    /**
     * No JSON key. It is set only by setTabActionAndViewType, which writes viewType 3 before
     * storing the list.
     */
    private List<BeanAction> tabAction;

    public List<BeanAction> getTabAction() {
        return tabAction;
    }

    public void setTabActionAndViewType(List<BeanAction> tabAction) {
        setViewType(3);
        this.tabAction = tabAction;
    }

    /**
     * Filled only by setGridActionAndViewType, which writes viewType 4 before storing the list.
     */
    private List<BeanAction> gridAction;

    /**
     * One inner list of BeanNews per group. The outer and inner lists are returned as stored, so
     * callers see null where the data is absent.
     */
    @SerializedName("news_groups")
    private List<List<BeanNews>> newsGroups;

    public List<List<BeanNews>> getNewsGroups() {
        return newsGroups;
    }

    public void setNewsGroups(List<List<BeanNews>> newsGroups) {
        this.newsGroups = newsGroups;
    }

    public List<BeanAction> getGridAction() {
        return gridAction;
    }

    public void setGridActionAndViewType(List<BeanAction> gridAction) {
        setViewType(4);
        this.gridAction = gridAction;
    }

    /**
     * Filled only by setHotActivityAndViewType, which writes viewType 6 before storing the list.
     */
    private List<BeanAction> hotActivity;

    /**
     * Compared with fixed codes: isPcCloudGame checks 1 and isWhaleGame checks 2. Any other value,
     * including the default 0, makes both return false.
     */
    @SerializedName("detailid")
    private int detailid;

    public boolean isPcCloudGame() {
        return detailid == 1;
    }

    public boolean isWhaleGame() {
        return detailid == 2;
    }

    public int getDetailid() {
        return detailid;
    }

    public void setDetailid(int detailid) {
        this.detailid = detailid;
    }

    public List<BeanAction> getHotActivity() {
        return hotActivity;
    }

    public void setHotActivityAndViewType(List<BeanAction> hotActivity) {
        setViewType(6);
        this.hotActivity = hotActivity;
    }

    /**
     * Kept as a string. getDiscount and getRawDiscount parse it with Float.parseFloat, so text
     * that is not a number makes them throw NumberFormatException.
     */
    @SerializedName("pay_rebate")
    private String payRebate;

    public String getPayRebate() {
        return payRebate;
    }

    public void setPayRebate(String payRebate) {
        this.payRebate = payRebate;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    @SerializedName("share_url")
    private String shareUrl;
    @SerializedName("support_cwk")
    private int supportCwk;



    public boolean isSubsidy() {
        return isSubsidy;
    }

    public boolean isCanRebate() {
        return canRebate;
    }

    @SerializedName("service_date")
    private String serviceDate;

    /**
     * Returns an empty string in place of a missing service_date.
     */
    public String getServiceDate() {
        return serviceDate == null ? "" : serviceDate;
    }

    public void setLicenseMd5(String licenseMd5) {
        this.licenseMd5 = licenseMd5;
    }

    /**
     * Unlike getType or getCouponList, a null list is replaced by a new ArrayList that is stored
     * in the field. Items added to the returned list therefore stay with the object.
     */
    public List<AppTagBean> getExtraTag() {
        if (extraTag == null) {
            extraTag = new ArrayList<>();
        }
        return extraTag;
    }

    public void setExtraTag(List<AppTagBean> extraTag) {
        this.extraTag = extraTag;
    }

    @SerializedName("extra_tag")
    private List<AppTagBean> extraTag;

    public String getSmalltexts() {
        return smalltexts;
    }

    public void setSmalltexts(String smalltexts) {
        this.smalltexts = smalltexts;
    }

    @SerializedName("is_benefits")
    private int isBenefits;


    public String getProperty() {
        return property;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    @SerializedName("share_title")
    private String shareTitle;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("features")
    private String features;
    @SerializedName("characteristic")
    private String characteristic;
    /**
     * Parsed by getFirstDiscount only when classid is "107". A value of 0 or 100 yields no label
     * there.
     */
    @SerializedName("f_pay_rebate")
    private String firstPayRebate;

    /**
     * No JSON key. It is set through setDownloadFrom and returned unchanged.
     */
    private int downloadFrom;

    public int getDownloadFrom() {
        return downloadFrom;
    }

    public void setDownloadFrom(int downloadFrom) {
        this.downloadFrom = downloadFrom;
    }

    /**
     * getFeatures gives the raw text with null mapped to an empty string. getFuFeatures converts
     * the same field to Spanned instead.
     */
    public String getFeatures() {
        return features == null ? "" : features;
    }

    public String getCharacteristic() {
        return characteristic == null ? "" : characteristic;
    }

    public String getFirstPayRebate() {
        return firstPayRebate;
    }

    @SerializedName("header_title")
    private String headerTitle;

    public String getHeaderTitle() {
        return headerTitle;
    }

    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
    }

    public String getPrivacy_url() {
        return privacy_url;
    }

    public void setPrivacy_url(String privacy_url) {
        this.privacy_url = privacy_url;
    }

    /**
     * Returns a boxed Boolean. A missing is648 value is replaced by false and stored, so later
     * calls and the field agree.
     */
    public Boolean is648() {
        if (is648 == null) {
            is648 = false;
        }
        return is648;
    }

    public void setIs648(boolean is648) {
        this.is648 = is648;
    }

    /**
     * Boxed, so that a missing key can be told apart from false until is648() first runs. The
     * setter takes a primitive and so can only store true or false.
     */
    @SerializedName("is648")
    private Boolean is648;

    @SerializedName("qq_qun")
    private String qqQun;
    @SerializedName("we_chat_id")
    private String weChatId;
    @SerializedName("up_info")
    private JBeanGameDetail.UpBean upInfo;


    public String getTotaldown() {
        return totaldown;
    }

    public List<String> getType() {
        return type == null ? new ArrayList<>() : type;
    }

    public long getNewstimeLong() {
        return newstime;
    }

    /**
     * Formats newstime with TimeUtils.datePattern. getNewstimeLong and getNewsTimeStamp return the
     * raw number.
     */
    public String getNewstime() {
        return TimeUtils.formatTimestamp(newstime, TimeUtils.datePattern);
    }

    /**
     * Formats trueTime with the same pattern as getNewstime. getTrueTime returns the raw long.
     */
    public String getTrueTimeFormat() {
        return TimeUtils.formatTimestamp(trueTime, TimeUtils.datePattern);
    }

    public long getTrueTime() {
        return trueTime;
    }

    /**
     * Same as getNewsTimeString(true), which appends the weekday name.
     */
    public String getNewsTimeString() {
        return getNewsTimeString(true);
    }

    /**
     * Builds a label from an optional relative-day or year prefix, then the month and day, then
     * optionally the weekday. A non-positive newstime gives an empty string. Both calendars come
     * from Calendar.getInstance with the default time zone and locale, so the relative prefixes
     * depend on the current clock.
     */
    public String getNewsTimeString(boolean showWeek) {
        if (newstime <= 0) {
            return "";
        }

        // nowTime is read once per call. newTime starts as the current moment and is then moved to
        // the stored release moment.
        Calendar nowTime = Calendar.getInstance();
        Calendar newTime = Calendar.getInstance();
        // TimeUtils.toTimestamp converts the stored number into the value Calendar.setTime takes.
        // The unit of newstime is whatever that helper expects.
        newTime.setTime(TimeUtils.toTimestamp(newstime));

        StringBuilder timeCalendarStringBuilder = new StringBuilder();
        // from == 1 uses prefixes ending in 首发. Every other value, including 0 for a new object,
        // uses the plain prefixes in the else branch.
        if (from == 1) {
            if (newTime.get(Calendar.YEAR) == nowTime.get(Calendar.YEAR)) {
                // Within one year, the day-of-year difference counts calendar days regardless of
                // the hours. Example: current day 45 and release day 44 give 1, so the yesterday
                // prefix is added. Release day 40 gives 5 and no prefix, leaving only the month
                // and day.
                int dayMinus = nowTime.get(Calendar.DAY_OF_YEAR) - newTime.get(Calendar.DAY_OF_YEAR);

                if (dayMinus == 1) {
                    timeCalendarStringBuilder.append("昨天首发 ");
                } else if (dayMinus == 0) {
                    timeCalendarStringBuilder.append("今日首发 ");
                } else if (dayMinus == -1) {
                    timeCalendarStringBuilder.append("明日首发 ");
                }
            } else {
                // The two day-of-year numbers here belong to different years, so whole 24-hour
                // spans are counted instead. Anything beyond one day either side gets the year prefix.
                int dayMinus = (int) ((nowTime.getTimeInMillis() - newTime.getTimeInMillis()) / (24 * 60 * 60 * 1000));

                if (dayMinus == 1) {
                    timeCalendarStringBuilder.append("昨天首发 ");
                } else if (dayMinus == 0) {
                    timeCalendarStringBuilder.append("今日首发 ");
                } else if (dayMinus == -1) {
                    timeCalendarStringBuilder.append("明日首发 ");
                } else {
                    // In a different year, a difference beyond one day in either direction prints
                    // the release year number followed by 年, ahead of the month and day.
                    timeCalendarStringBuilder.append(newTime.get(Calendar.YEAR));
                    timeCalendarStringBuilder.append("年");
                }
            }
        } else {
            // Plain-prefix branch. It applies the same rules as the from == 1 branch above, only
            // without 首发.
            if (newTime.get(Calendar.YEAR) == nowTime.get(Calendar.YEAR)) {
                int dayMinus = nowTime.get(Calendar.DAY_OF_YEAR) - newTime.get(Calendar.DAY_OF_YEAR);

                if (dayMinus == 1) {
                    timeCalendarStringBuilder.append("昨天 ");
                } else if (dayMinus == 0) {
                    timeCalendarStringBuilder.append("今日 ");
                } else if (dayMinus == -1) {
                    timeCalendarStringBuilder.append("明日 ");
                }
            } else {
                try {
                    // Counts whole 24-hour spans, truncated toward zero by long division. Example:
                    // a current time 26 hours after the release gives 1 and the yesterday prefix;
                    // 60 hours gives 2 and the year prefix.
                    long dayNewMinus = (nowTime.getTimeInMillis() - newTime.getTimeInMillis()) / (24 * 60 * 60 * 1000);

                    if (dayNewMinus == 1) {
                        timeCalendarStringBuilder.append("昨天 ");
                    } else if (dayNewMinus == 0) {
                        timeCalendarStringBuilder.append("今日 ");
                    } else if (dayNewMinus == -1) {
                        timeCalendarStringBuilder.append("明日 ");
                    } else {
                        timeCalendarStringBuilder.append(newTime.get(Calendar.YEAR));
                        timeCalendarStringBuilder.append("年");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Calendar.MONTH counts from 0, so 1 is added, while the day of month is used as is. This
        // part is appended whatever prefix was chosen.
        timeCalendarStringBuilder.append((newTime.get(Calendar.MONTH) + 1) + "月" + newTime.get(Calendar.DAY_OF_MONTH) + "日 ");

        if (showWeek) {
            String[] weeks = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
            // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. Subtracting 1 gives
            // an index into this array, whose first entry is Sunday.
            timeCalendarStringBuilder.append(weeks[newTime.get(Calendar.DAY_OF_WEEK) - 1]);
        }

        return timeCalendarStringBuilder.toString();
    }

    /**
     * Formats startTime like getNewsTimeString, with three differences. A non-positive startTime
     * returns the fixed text 即将发布. The relative words are 昨天, 今天 and 明天. A release in another year
     * gets no prefix at all, not even the year.
     */
    public String getStartTimeString(boolean showWeek) {
        if (startTime <= 0) {
            return "即将发布";
        }

        Calendar nowTime = Calendar.getInstance();
        Calendar newTime = Calendar.getInstance();
        newTime.setTime(TimeUtils.toTimestamp(startTime));

        StringBuilder timeCalendarStringBuilder = new StringBuilder();
        // Only same-year dates get a relative word, and the day-of-year difference must be exactly
        // 1, 0 or -1.
        if (newTime.get(Calendar.YEAR) == nowTime.get(Calendar.YEAR)) {
            int dayMinus = nowTime.get(Calendar.DAY_OF_YEAR) - newTime.get(Calendar.DAY_OF_YEAR);

            if (dayMinus == 1) {
                timeCalendarStringBuilder.append("昨天 ");
            } else if (dayMinus == 0) {
                timeCalendarStringBuilder.append("今天 ");
            } else if (dayMinus == -1) {
                timeCalendarStringBuilder.append("明天 ");
            }
        }

        timeCalendarStringBuilder.append((newTime.get(Calendar.MONTH) + 1) + "月" + newTime.get(Calendar.DAY_OF_MONTH) + "日 ");

        if (showWeek) {
            String[] weeks = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
            timeCalendarStringBuilder.append(weeks[newTime.get(Calendar.DAY_OF_WEEK) - 1]);
        }

        return timeCalendarStringBuilder.toString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @SerializedName("game_id")
    private String game_id;

    public String getGame_id() {
        return game_id;
    }


    public String getMainTitle() {
        return mainTitle;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getPic() {
        return pic;
    }

    public String getRawSmallText() {
        return smalltext;
    }
    public String getOriginalNewstext() {
        return newstext;
    }

    public int getAppId() {
        return appId;
    }


    public Spanned getSmalltext() {
        return StringUtils.toSpannedHtml(smalltext);
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public int getIsAccelerate() {
        return isAccelerate;
    }

    /**
     * Converts subscribe_welfare HTML to Spanned on each call. No getter returns the raw text.
     */
    public Spanned getSubscribeWelfare() {
        return StringUtils.toSpannedHtml(subscribeWelfare);
    }

    @SerializedName("is_accelerate")
    private int isAccelerate;
    @SerializedName("subscribe_welfare")
    private String subscribeWelfare;

    /**
     * Public, like ucDl, dlConfig, activity and startTime, so it can be changed without its
     * setter.
     */
    @SerializedName("subscribe_num")
    public int subscribeNum;
    @SerializedName("ex_benefits")
    private List<JBeanGameDetail.ExclusiveBenefits> exBenefits;

    public void setExBenefits(List<JBeanGameDetail.ExclusiveBenefits> exBenefits) {
        this.exBenefits = exBenefits;
    }

    public List<JBeanGameDetail.ExclusiveBenefits> getExBenefits() {
        return exBenefits;
    }

    public int getSubscribeNum() {
        return subscribeNum;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getWeChatId() {
        return weChatId;
    }

    public String getKefuQq() {
        return kefuQq;
    }

    public String getKefuQqUrl() {
        return kefuQqUrl;
    }

    /**
     * Returns an empty string for a missing or empty package name, so string comparisons on the
     * result need no null check.
     */
    public String getPackageName() {
        if (TextUtils.isEmpty(packageName)) {
            return "";
        }
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
    public void setSmalltext(String smalltext) {
        this.smalltext = smalltext;
    }

    public Spanned getNewstext() {
        return StringUtils.toSpannedHtml(newstext);
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getClassid() {
        return classid;
    }

    /**
     * Recomputes from buy_info on every call and stores the result in isNeedPay. A true stored
     * earlier by setNeedPay therefore does not survive when buy_info is null or its status is not
     * 1.
     */
    public boolean isNeedPay() {
        if (buy_info != null && buy_info.getStatus() == 1) {
            isNeedPay = true;
        } else {
            isNeedPay = false;
        }
        return isNeedPay;
    }


    public String getEmptyMsg() {
        return emptyMsg;
    }

    public void setEmptyMsg(String emptyMessage) {
        this.emptyMsg = emptyMessage;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }


    /**
     * Falls back to the colour string #596A90 when boldcolor is empty or is the literal text
     * "false". Any other value is returned as sent.
     */
    public String getBoldcolor() {
        if (TextUtils.isEmpty(boldcolor)) {
            return "#596A90";
        } else {
            if (boldcolor.equals("false")) {
                return "#596A90";
            }
            return boldcolor;
        }
    }

    public void setBoldcolor(String boldcolor) {
        this.boldcolor = boldcolor;
    }

    public List<BeanVipPrice> getVipPrice() {
        return vipPrice;
    }

    public String getVipContent() {
        return vipContent;
    }

    public void setDownA(String downA) {
        this.downA = downA;
    }

    @SerializedName("tag_name")
    private String tagName;
    @SerializedName("boldcolor")
    private String boldcolor;

    public String getTagName() {
        return tagName;
    }

    public String getTradeId() {
        return tradeId;
    }

    public JBeanGameDetail.ExtraInfo getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(JBeanGameDetail.ExtraInfo extraInfo) {
        this.extraInfo = extraInfo;
    }

    public Spanned getFuFeatures() {
        return StringUtils.toSpannedHtml(features);
    }

    public boolean isRecommendGame() {
        return isRecommendGame;
    }

    private JBeanGameDetail.ExtraInfo extraInfo;

    /**
     * True only for classid "115" or "41". equals is called on the value getClassid returns, so
     * this method needs a non-null classid.
     */
    public boolean isNormal() {
        return getClassid().equals("115") || getClassid().equals("41");
    }

    public int getUseGoldPay() {
        return useGoldPay;
    }

    public void setUseGoldPay(int useGoldPay) {
        this.useGoldPay = useGoldPay;
    }

    @SerializedName("use_gold_pay")
    private int useGoldPay;


    /**
     * Boxed Integer, null when gold_discount is absent. Assigning the result to an int unboxes it
     * and throws NullPointerException in that case.
     */
    public Integer getGoldDiscount() {
        return goldDiscount;
    }

    public void setGoldDiscount(Integer goldDiscount) {
        this.goldDiscount = goldDiscount;
    }

    public String getGoldDiscountText() {
        return goldDiscountText;
    }

    public void setGoldDiscountText(String goldDiscountText) {
        this.goldDiscountText = goldDiscountText;
    }

    @SerializedName("gold_discount")
    private Integer goldDiscount;
    @SerializedName("gold_discount_text")
    private String goldDiscountText;

    public boolean isHasCoupon() {
        return hasCoupon;
    }

    public void setHasCoupon(boolean hasCoupon) {
        this.hasCoupon = hasCoupon;
    }

    @SerializedName("has_coupon")
    private boolean hasCoupon;

    /**
     * A nested record of this same class. A BeanGame can hold another BeanGame here and a list of
     * them in gameList.
     */
    @SerializedName("game")
    private BeanGame game;

    @SerializedName("coupon")
    private BeanCouponGame couponGame;

    public BeanCouponGame getCouponGame() {
        return couponGame;
    }

    public void setCouponGame(BeanCouponGame couponGame) {
        this.couponGame = couponGame;
    }

    /**
     * Returns a new, unstored empty list when card_list is absent.
     */
    public List<BeanCard> getCardList() {
        return cardList == null ? new ArrayList<>() : cardList;
    }

    public void setCardList(List<BeanCard> cardList) {
        this.cardList = cardList;
    }

    @SerializedName("card_list")
    private List<BeanCard> cardList;

    public int getCardCount() {
        return cardCount;
    }

    public void setCardCount(int cardCount) {
        this.cardCount = cardCount;
    }

    @SerializedName("card_count")
    private int cardCount;

    public BeanBenefits getBenefits() {
        return benefits;
    }

    public void setBenefits(BeanBenefits benefits) {
        this.benefits = benefits;
    }

    public int getAddGold() {
        return addGold;
    }

    public void setAddGold(int addGold) {
        this.addGold = addGold;
    }

    public int getAddSandbox() {
        return addSandbox;
    }

    public void setAddSandbox(int addSandbox) {
        this.addSandbox = addSandbox;
    }

    @SerializedName("add_gold")
    private int addGold;

    public List<BeanNotice> getNotices() {
        return notices;
    }

    @SerializedName("notices")
    private List<BeanNotice> notices;

    public int getCouponTotal() {
        return couponTotal;
    }

    public void setCouponTotal(int couponTotal) {
        this.couponTotal = couponTotal;
    }

    @SerializedName("coupon_total")
    private int couponTotal;

    /**
     * Summary values from the benefits object: act_count and coupon_sum as strings, card_count as
     * an int, and a single BeanCard under card648.
     */
    public static class BeanBenefits implements Serializable {

        public String getActCount() {
            return actCount;
        }

        public void setActCount(String actCount) {
            this.actCount = actCount;
        }

        public String getCouponSum() {
            return couponSum;
        }

        public void setCouponSum(String couponSum) {
            this.couponSum = couponSum;
        }

        public int getCardCount() {
            return cardCount;
        }

        public void setCardCount(int cardCount) {
            this.cardCount = cardCount;
        }

        public BeanCard getCard648() {
            return card648;
        }

        public void setCard648(BeanCard card648) {
            this.card648 = card648;
        }

        @SerializedName("act_count")
        private String actCount;
        @SerializedName("coupon_sum")
        private String couponSum;
        @SerializedName("card_count")
        private int cardCount;
        @SerializedName("card648")
        private BeanCard card648;


    }

    @SerializedName("game_list")
    private List<BeanGame> gameList;

    public List<BeanGame> getGameList() {
        return gameList;
    }

    public void setGameList(List<BeanGame> gameList) {
        this.gameList = gameList;
    }

    public int getIsBenefits() {
        return isBenefits;
    }

    public String getCmtSum() {
        return cmtSum;
    }

    public void setCmtSum(String cmtSum) {
        this.cmtSum = cmtSum;
    }

    @SerializedName("card_content")
    private String cardContent;
    @SerializedName("card_entrance")
    private int cardEntrance;
    @SerializedName("dl_config")
    public int dlConfig;
    /**
     * No JSON key. It is created on the first call to getDownloadInfoExtra and kept, so repeated
     * calls return the same object and never null.
     */
    private DownloadInfoExtra downloadInfoExtra;
    @SerializedName("header_color")
    private String headerColor;
    @SerializedName("is_tuijian")
    private boolean isTuijian;
    @SerializedName("platform")
    private String platform;
    /**
     * Filled only by setRecentDlAndViewType, which writes viewType 7 before storing the list.
     */
    private List<BeanRecentDl> recentDl;
    @SerializedName("subscribed")
    private int subscribed;
    @SerializedName("theme")
    private String theme;
    @SerializedName("toolbox_entrance")
    private int toolboxEntrance;
    private JBeanGameList.DataBean.TopBean topBean;
    @SerializedName("video_thumb")
    private String videoThumb;
    @SerializedName("video_url")
    private String videoUrl;
    @SerializedName("xh_id")
    private String xhId;

    public String getApply_url() {
        return apply_url;
    }

    public BeanZhuanti getBeanZhuanti() {
        return beanZhuanti;
    }

    public String getCardContent() {
        return cardContent;
    }

    public int getCardEntrance() {
        return cardEntrance;
    }

    public String getCate() {
        return cate;
    }

    // Discount label for classid 107 games; the first-pay discount takes precedence
    public String getDiscount() {
        // Any classid other than "107", including null, yields null before any parsing. Calling
        // equals on the literal keeps a null classid from throwing.
        if (!"107".equals(classid)) {
            return null;
        }
        // A non-null first-pay label ends the method here. getFirstDiscount returns null for 0 or
        // 100, so those values fall through to payRebate.
        String firstDiscount = getFirstDiscount();
        if (firstDiscount != null) {
            return firstDiscount;
        }
        if (TextUtils.isEmpty(payRebate)) {
            return null;
        }
        // Example: payRebate "85" parses to 85.0, and dividing by 10 gives 8.5 and the label
        // "8.5折". "80" gives "8.0折", because Float.toString keeps the .0.
        float rebate = Float.parseFloat(payRebate);
        if (rebate == 0.0F) {
            return null;
        }
        // A rate of 100 produces an empty string rather than null, which callers can tell apart
        // from the null that means no discount. getRawDiscount returns "10折" for the same input.
        if (rebate == 100.0F) {
            return "";
        }
        return rebate / 10.0F + "折";
    }

    public int getDlConfig() {
        return dlConfig;
    }

    public DownloadInfoExtra getDownloadInfoExtra() {
        if (downloadInfoExtra == null) {
            downloadInfoExtra = new DownloadInfoExtra();
        }
        return downloadInfoExtra;
    }

    /**
     * Returns null unless classid is "107" and firstPayRebate holds a number other than 0 and 100.
     * Example: "50" gives "5.0折".
     */
    public String getFirstDiscount() {
        if (!"107".equals(classid)) {
            return null;
        }
        if (TextUtils.isEmpty(firstPayRebate)) {
            return null;
        }
        float rebate = Float.parseFloat(firstPayRebate);
        if (rebate != 0.0F && rebate != 100.0F) {
            return rebate / 10.0F + "折";
        }
        return null;
    }

    public int getGoogleSet() {
        return googleSet;
    }

    public String getGoogleSetClassId() {
        return googleSetClassId;
    }

    public String getGoogleSetId() {
        return googleSetId;
    }

    public String getH5Url() {
        return h5Url;
    }

    public String getHeaderColor() {
        return headerColor;
    }

    public int getIsSandboxOpen() {
        return isSandboxOpen;
    }

    public MorepicBean getMorepic() {
        return morepic;
    }

    /**
     * Returns the same raw newstime as getNewstimeLong.
     */
    public long getNewsTimeStamp() {
        return newstime;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public String getPlatform() {
        return platform;
    }

    public String getQqQun() {
        return qqQun;
    }

    public BeanRating getRating() {
        return rating;
    }

    /**
     * Like getDiscount, but it ignores firstPayRebate and labels a rate of 100 as "10折" instead of
     * an empty string. A rate of 0, an empty value or another classid gives null.
     */
    public String getRawDiscount() {
        if (!"107".equals(classid)) {
            return null;
        }
        if (TextUtils.isEmpty(payRebate)) {
            return null;
        }
        float rebate = Float.parseFloat(payRebate);
        if (rebate == 0.0F) {
            return null;
        }
        if (rebate == 100.0F) {
            return "10折";
        }
        return rebate / 10.0F + "折";
    }

    public List<BeanRecentDl> getRecentDl() {
        return recentDl;
    }

    /**
     * Null-safe like getType: missing signs become a new, unstored empty list.
     */
    public List<String> getSign() {
        return sign == null ? new ArrayList<>() : sign;
    }

    public String getSmallTextOriginal() {
        return smallTextOriginal;
    }

    public int getSpreadSet() {
        return spreadSet;
    }

    public String getSpreadSetClassId() {
        return spreadSetClassId;
    }

    public String getSpreadSetId() {
        return spreadSetId;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getState() {
        return state;
    }

    public String getStateTag() {
        return stateTag;
    }

    public int getSubscribed() {
        return subscribed;
    }

    public String getSumWorth() {
        return sumWorth;
    }

    public String getText1() {
        return text1;
    }

    public String getText2() {
        return text2;
    }

    public String getTheme() {
        return theme;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTitlepic() {
        return titlepic;
    }

    public int getToolboxEntrance() {
        return toolboxEntrance;
    }

    public JBeanGameList.DataBean.TopBean getTopBean() {
        return topBean;
    }

    // Joins types and signs with " | ", keeping at most maxCount entries
    public String getTypeStr(int maxCount) {
        // Copies the type list first so that addAll does not append the signs into the object's
        // own type list.
        List<String> types = new ArrayList<>(getType());
        types.addAll(getSign());
        StringBuilder builder = new StringBuilder();
        int size = types.size();
        // Lowers maxCount to the list size when the list is shorter. A maxCount of zero or below
        // leaves the loop empty and returns an empty string. Example: types [A, B], signs [C] and
        // maxCount 2 give "A | B"; maxCount 5 gives "A | B | C".
        if (size <= maxCount) {
            maxCount = size;
        }
        for (int index = 0; index < maxCount; index++) {
            if (index != 0) {
                builder.append(" | ");
            }
            builder.append(types.get(index));
        }
        return builder.toString();
    }

    public JBeanGameDetail.UpBean getUpInfo() {
        return upInfo;
    }

    public String getVerticalPic() {
        return verticalPic;
    }

    public VideoBean getVideo() {
        return video;
    }

    public int getVideoSet() {
        return videoSet;
    }

    public String getVideoSetTitle() {
        return videoSetTitle;
    }

    public String getVideoSetUrl() {
        return videoSetUrl;
    }

    public String getVideoThumb() {
        return videoThumb;
    }

    public int getVideoType() {
        return videoType;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getXhId() {
        return xhId;
    }

    /**
     * Strips leading and trailing whitespace on each read; null stays null. The stored value keeps
     * its whitespace.
     */
    public String getYxftitle() {
        if (yxftitle != null) {
            return yxftitle.trim();
        }
        return null;
    }

    public String getZhuanyouText() {
        return zhuanyouText;
    }

    public int getZhuanyouType() {
        return zhuanyouType;
    }

    /**
     * Fixed false. Unlike isCanSpeedup, it does not read canSpeedup.
     */
    public boolean isCanSpeedup2() {
        return false;
    }

    public boolean isTuijian() {
        return isTuijian;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public void setAd(boolean ad) {
        this.ad = ad;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public void setAppMd5(String appMd5) {
        this.appMd5 = appMd5;
    }

    public void setAppTag(List<AppTagBean> appTag) {
        this.appTag = appTag;
    }

    public void setApply_url(String apply_url) {
        this.apply_url = apply_url;
    }

    public void setBeanZhuanti(BeanZhuanti beanZhuanti) {
        this.beanZhuanti = beanZhuanti;
    }

    public void setBuy_info(BuyInfo buy_info) {
        this.buy_info = buy_info;
    }

    public void setCanRebate(boolean canRebate) {
        this.canRebate = canRebate;
    }

    public void setCanSpeedup(boolean canSpeedup) {
        this.canSpeedup = canSpeedup;
    }

    public void setCardContent(String cardContent) {
        this.cardContent = cardContent;
    }

    public void setCardEntrance(int cardEntrance) {
        this.cardEntrance = cardEntrance;
    }

    public void setCate(String cate) {
        this.cate = cate;
    }

    public void setCharacteristic(String characteristic) {
        this.characteristic = characteristic;
    }

    public void setCloud(boolean isCloud) {
        this.isCloud = isCloud;
    }

    public void setDlConfig(int dlConfig) {
        this.dlConfig = dlConfig;
    }

    public void setFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    public void setFavoriteNum(String favoriteNum) {
        this.favoriteNum = favoriteNum;
    }

    public void setFeatures(String features) {
        this.features = features;
    }

    public void setFirstPayRebate(String firstPayRebate) {
        this.firstPayRebate = firstPayRebate;
    }

    public void setFirstPlayIcon(String firstPlayIcon) {
        this.firstPlayIcon = firstPlayIcon;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }

    public void setGame_label(List<BeanGameLabel> game_label) {
        this.game_label = game_label;
    }

    public void setGmUrl(String gmUrl) {
        this.gmUrl = gmUrl;
    }

    public void setGoogleSet(int googleSet) {
        this.googleSet = googleSet;
    }

    public void setGoogleSetClassId(String googleSetClassId) {
        this.googleSetClassId = googleSetClassId;
    }

    public void setGoogleSetId(String googleSetId) {
        this.googleSetId = googleSetId;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public void setHeaderColor(String headerColor) {
        this.headerColor = headerColor;
    }

    public void setIsAccelerate(int isAccelerate) {
        this.isAccelerate = isAccelerate;
    }

    public void setIsBenefits(int isBenefits) {
        this.isBenefits = isBenefits;
    }

    public void setIsSandboxOpen(int isSandboxOpen) {
        this.isSandboxOpen = isSandboxOpen;
    }

    public void setKefuQq(String kefuQq) {
        this.kefuQq = kefuQq;
    }

    public void setKefuQqUrl(String kefuQqUrl) {
        this.kefuQqUrl = kefuQqUrl;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    public void setMorepic(MorepicBean morepic) {
        this.morepic = morepic;
    }

    // Clearing the need to pay also marks the purchase info with status 2
    public void setNeedPay(boolean isNeedPay) {
        // The flag is stored even when buy_info is null. isNeedPay then recomputes from buy_info
        // and reports false in that case.
        this.isNeedPay = isNeedPay;
        if (buy_info == null) {
            return;
        }
        // Only the false case changes buy_info. setNeedPay(true) leaves the status as it was, so
        // isNeedPay afterwards returns true only if the status was already 1.
        if (!isNeedPay) {
            buy_info.setStatus(2);
        }
    }

    public void setNewCateList(List<AppCateBean> newCateList) {
        this.newCateList = newCateList;
    }

    public void setNotices(List<BeanNotice> notices) {
        this.notices = notices;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public void setOtherinfo(SimulatorConfigBean.InfoBean otherinfo) {
        this.otherinfo = otherinfo;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setRating(BeanRating rating) {
        this.rating = rating;
    }

    /**
     * Writes viewType 7 and then stores the list. Like the other layout setters, it replaces any
     * earlier viewType.
     */
    public void setRecentDlAndViewType(List<BeanRecentDl> recentDl) {
        setViewType(7);
        this.recentDl = recentDl;
    }

    /**
     * Writes viewType 5 even when isRecommendGame is false.
     */
    public void setRecommendGameAndViewType(boolean isRecommendGame) {
        setViewType(5);
        this.isRecommendGame = isRecommendGame;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setScore10(String score10) {
        this.score10 = score10;
    }

    public void setServiceDate(String serviceDate) {
        this.serviceDate = serviceDate;
    }

    public void setSign(List<String> sign) {
        this.sign = sign;
    }

    public void setSiteTag(String siteTag) {
        this.siteTag = siteTag;
    }

    public void setSmallTextOriginal(String smallTextOriginal) {
        this.smallTextOriginal = smallTextOriginal;
    }

    public void setSpreadSet(int spreadSet) {
        this.spreadSet = spreadSet;
    }

    public void setSpreadSetClassId(String spreadSetClassId) {
        this.spreadSetClassId = spreadSetClassId;
    }

    public void setSpreadSetId(String spreadSetId) {
        this.spreadSetId = spreadSetId;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStateTag(String stateTag) {
        this.stateTag = stateTag;
    }

    public void setSubscribeNum(int subscribeNum) {
        this.subscribeNum = subscribeNum;
    }

    public void setSubscribeWelfare(String subscribeWelfare) {
        this.subscribeWelfare = subscribeWelfare;
    }

    public void setSubscribed(int subscribed) {
        this.subscribed = subscribed;
    }

    public void setSubsidy(boolean isSubsidy) {
        this.isSubsidy = isSubsidy;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setSumWorth(String sumWorth) {
        this.sumWorth = sumWorth;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setText1(String text1) {
        this.text1 = text1;
    }

    public void setText2(String text2) {
        this.text2 = text2;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setTitlepic(String titlepic) {
        this.titlepic = titlepic;
    }

    public void setToolboxEntrance(int toolboxEntrance) {
        this.toolboxEntrance = toolboxEntrance;
    }

    public void setTopBean(JBeanGameList.DataBean.TopBean topBean) {
        this.topBean = topBean;
    }

    public void setTotaldown(String totaldown) {
        this.totaldown = totaldown;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    public void setTrueTime(long trueTime) {
        this.trueTime = trueTime;
    }

    public void setTuijian(boolean isTuijian) {
        this.isTuijian = isTuijian;
    }

    public void setType(List<String> type) {
        this.type = type;
    }

    public void setUpInfo(JBeanGameDetail.UpBean upInfo) {
        this.upInfo = upInfo;
    }

    public void setVerticalPic(String verticalPic) {
        this.verticalPic = verticalPic;
    }

    public void setVideo(VideoBean video) {
        this.video = video;
    }

    public void setVideoSet(int videoSet) {
        this.videoSet = videoSet;
    }

    public void setVideoSetTitle(String videoSetTitle) {
        this.videoSetTitle = videoSetTitle;
    }

    public void setVideoSetUrl(String videoSetUrl) {
        this.videoSetUrl = videoSetUrl;
    }

    public void setVideoThumb(String videoThumb) {
        this.videoThumb = videoThumb;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setVipContent(String vipContent) {
        this.vipContent = vipContent;
    }

    public void setVipPrice(List<BeanVipPrice> vipPrice) {
        this.vipPrice = vipPrice;
    }

    public void setWeChatId(String weChatId) {
        this.weChatId = weChatId;
    }

    public void setXhId(String xhId) {
        this.xhId = xhId;
    }

    public void setYxftitle(String yxftitle) {
        this.yxftitle = yxftitle;
    }

    public void setZhuanti(List<BeanZhuanti.InfoBean> zhuanti) {
        this.zhuanti = zhuanti;
    }

    public void setZhuanyouText(String zhuanyouText) {
        this.zhuanyouText = zhuanyouText;
    }

    public void setZhuanyouType(int zhuanyouType) {
        this.zhuanyouType = zhuanyouType;
    }

    /**
     * Download options with no JSON keys, reached through getDownloadInfoExtra. All four fields
     * start false or null, and this packageName is independent of the outer record's packageName.
     */
    public static class DownloadInfoExtra implements Serializable {
        private boolean isInstallToSandboxIgnoreLocal;
        private boolean sandboxDownload;

        public boolean isInstallToSandboxIgnoreLocal() {
            return isInstallToSandboxIgnoreLocal;
        }

        public boolean isSandboxDownload() {
            return sandboxDownload;
        }

        public void setInstallToSandboxIgnoreLocal(boolean isInstallToSandboxIgnoreLocal) {
            this.isInstallToSandboxIgnoreLocal = isInstallToSandboxIgnoreLocal;
        }

        public void setSandboxDownload(boolean sandboxDownload) {
            this.sandboxDownload = sandboxDownload;
        }

        private String packageName;
        private boolean installToSandbox;

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public boolean isInstallToSandbox() {
            return installToSandbox;
        }

        public void setInstallToSandbox(boolean installToSandbox) {
            this.installToSandbox = installToSandbox;
        }
    }

    /**
     * Tab entry from tab_list: an int action code plus icon and title strings, returned as stored.
     */
    public static class BeanBtTab implements Serializable {
        @SerializedName("action")
        private int action;
        @SerializedName("icon")
        private String icon;
        @SerializedName("title")
        private String title;

        public int getAction() {
            return action;
        }

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }

        public void setAction(int action) {
            this.action = action;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Price row for vipPrice. All three values are text and are returned without null replacement.
     */
    public static class BeanVipPrice implements Serializable {
        @SerializedName("level_title")
        private String levelTitle;
        @SerializedName("recharge")
        private String recharge;
        @SerializedName("separator")
        private String separator;

        public String getLevelTitle() {
            return levelTitle;
        }

        public String getRecharge() {
            return recharge;
        }

        public String getSeparator() {
            return separator;
        }

        public void setLevelTitle(String levelTitle) {
            this.levelTitle = levelTitle;
        }

        public void setRecharge(String recharge) {
            this.recharge = recharge;
        }

        public void setSeparator(String separator) {
            this.separator = separator;
        }
    }

    /**
     * Category entry from new_cate_list. getImg and getTitle return an empty string for null,
     * while getBigId and getId may return null.
     */
    public static class AppCateBean implements Serializable {
        @SerializedName("big_id")
        private String bigId;
        @SerializedName("id")
        private String id;
        @SerializedName("img")
        private String img;
        @SerializedName("title")
        private String title;

        public String getBigId() {
            return bigId;
        }

        public String getId() {
            return id;
        }

        public String getImg() {
            return img == null ? "" : img;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public void setBigId(String bigId) {
            this.bigId = bigId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
