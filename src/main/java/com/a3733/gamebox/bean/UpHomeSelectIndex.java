/*
 * Models the server reply for the home page's featured (精选) tab. The reply body holds a list of
 * DataBean sections, and Gson fills each section's fields by their SerializedName keys; viewType
 * says which kind of section it is. The getters hand the UI safe values: empty strings or fresh
 * empty lists in place of null. The banner, tab, top and game lists are also passed through the
 * inherited addSectionInfo together with the section's header title. BeginnerInfo, GoldListBean,
 * NewTaskBean and NewTaskItem hold the newcomer block, whose nine optional task entries
 * BeginnerInfo flattens into one ordered, tagged list the first time it is asked for.
 */
package com.a3733.gamebox.bean;

import android.text.TextUtils;

import com.a3733.cwbgamebox.bean.BeanClassifyCate;
import com.a3733.cwbgamebox.bean.BeanSandboxSdkInfo;
import com.a3733.gamebox.app.App;
import com.a3733.gamebox.bean.homepage.BeanHomeCollect;
import com.a3733.gamebox.ui.up.bean.AppInfo;
import com.a3733.gamebox.util.AppUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 首页 - 精选
 */
public class UpHomeSelectIndex extends JBeanBase {

    /**
     * Sections in server order. The field stays null when the reply has no data key, and getData
     * returns it unchanged, so callers must check for null.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One section of the page, with every field any section kind can use. Fields absent from the
     * JSON stay null, or 0 and false for the int and boolean ones, so which getters are meaningful
     * depends on the section.
     */
    public static class DataBean extends BeanStatistics implements Serializable {

        @SerializedName("id")
        private String id;

        /**
         * Raw banner list as parsed; getBannerList passes it through addSectionInfo before handing
         * it out.
         */
        @SerializedName("banner")
        private List<JBeanIndexIndex.BannerBean> bannerList;

        @SerializedName("header_title")
        private String headerTitle;

        @SerializedName("header_color")
        private String headerColor;

        @SerializedName("is_show_btn")
        private boolean isShowBtn;

        @SerializedName("span_count")
        private int spanCount;

        @SerializedName("more_text")
        private String moreText; // 查看更多文字

        @SerializedName("tab_action")
        private List<BeanAction> tabActionList;

        @SerializedName("bottom_text")
        private String bottomText; // 列表底部文字

        @SerializedName("sub_title")
        private String subTitle; // 副标题

        @SerializedName("view_type")
        private int viewType;

        @SerializedName("head_img")
        private String headImg;

        @SerializedName("sp_more_id")
        private String spMoreId;

        @SerializedName("next_page_title")
        private String nextPageTitle;

        @SerializedName("search_list")
        private List<String> searchList;

        @SerializedName("basis_id")
        private String basisId;

        @SerializedName("bg_color_open")
        private String bgColorOpen; // 背景色

        @SerializedName("guide_img")
        private String guideImg;

        @SerializedName("news")
        private BeanNews news;

        @SerializedName("beginner_info")
        private BeginnerInfo beginnerInfo;

        @SerializedName("gold_card_list")
        private List<PropExchangeData> goldCardList;

        @SerializedName("list")
        private List<BeanNews> list;

        @SerializedName("action_code")
        private int actionCode;

        @SerializedName("top_list")
        private List<BeanAction> topList;

        /**
         * The Java name differs from its JSON key extra_id; the getter and setter follow the field
         * name.
         */
        @SerializedName("extra_id")
        private String extractId;

        @SerializedName("tab_id")
        private String tabId;

        @SerializedName("tab_pos")
        private int tabPos;

        @SerializedName("float_window_item")
        private BeanAction floatWindow; // 悬浮窗item

        @SerializedName("ad_info")
        private JBeanIndexIndex.BannerBean adInfo;

        @SerializedName("card_list")
        private List<BeanGame> cardList;

        /**
         * The pcgame_list key is read as a single CloudMemberInfo object, so a JSON array under
         * that key would make Gson fail the parse.
         */
        @SerializedName("pcgame_list")
        private CloudMemberInfo cloudMemberInfo;

        @SerializedName("game")
        private BeanGame game;

        @SerializedName("txzq_list")
        private List<BeanGameSpecialZone> txzqList;

        @SerializedName("action_sub_title")
        private String actionSubTitle;

        @SerializedName("is_filter")
        private int isFilter;

        @SerializedName("more_status")
        private String moreStatus;

        @SerializedName("game_list")
        private List<BeanGame> gameList;

        @SerializedName("upgrade_count")
        private int upgradeCount; // 更新数量

        @SerializedName("thumbUrl")
        private String thumbUrl;

        @SerializedName("qq_mini_game_bgs")
        private List<String> qqMiniGameBgs;

        @SerializedName("cate_id")
        private String cateId;

        @SerializedName("cate_list")
        private List<BeanClassifyCate.Item> cateList;

        @SerializedName("sandbox_sdk_info")
        private BeanSandboxSdkInfo.BeanInfo sandboxSdkInfo;

        /**
         * Has no SerializedName, so Gson only matches a key spelled sandboxList; otherwise it is
         * set through setSandboxList and can stay null.
         */
        private List<AppInfo> sandboxList;
        @SerializedName("big_update_list")
        private List<BeanUpBigUpdate> bigUpdateList; //大更新

        @SerializedName("collect_list")
        private List<BeanHomeCollect> collectList;

        @SerializedName("note")
        private String note;

        @SerializedName("web_url")
        private String webUrl;

        @SerializedName("update_info")
        private JBeanUpdateCheck.DataBean updateInfo;

        /**
         * No-argument constructor that Gson uses when building sections from JSON.
         */
        public DataBean() {
        }

        /**
         * Builds a section locally with only its view type. The null-safe list getters then return
         * empty lists, and the string getters with fallbacks return empty strings.
         */
        public DataBean(int viewType) {
            this.viewType = viewType;
        }

        /**
         * Local section carrying a game list; getGameList will still pass it through
         * addSectionInfo with a null headerTitle unless one is set.
         */
        public DataBean(int viewType, List<BeanGame> gameList) {
            this.viewType = viewType;
            this.gameList = gameList;
        }

        /**
         * Returns an empty string instead of null, so callers can compare or concatenate without a
         * check.
         */
        public String getId() {
            return id != null ? id : "";
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * When the key was absent, returns a new empty list on each call, so anything added to
         * that result is lost. Otherwise returns what the inherited addSectionInfo makes of the
         * stored list and the raw headerTitle field. That field can still be null here, because
         * getHeaderTitle's fallback is not used.
         */
        public List<JBeanIndexIndex.BannerBean> getBannerList() {
            if (bannerList == null) {
                return new ArrayList<>();
            }
            return addSectionInfo(bannerList, headerTitle);
        }

        public void setBannerList(List<JBeanIndexIndex.BannerBean> bannerList) {
            this.bannerList = bannerList;
        }

        /**
         * Returns an empty string in place of null. The list getters read the field directly and
         * do not get this fallback.
         */
        public String getHeaderTitle() {
            return headerTitle != null ? headerTitle : "";
        }

        public void setHeaderTitle(String headerTitle) {
            this.headerTitle = headerTitle;
        }

        public String getHeaderColor() {
            return headerColor != null ? headerColor : "";
        }

        public void setHeaderColor(String headerColor) {
            this.headerColor = headerColor;
        }

        public boolean getIsShowBtn() {
            return isShowBtn;
        }

        public void setIsShowBtn(boolean showBtn) {
            isShowBtn = showBtn;
        }

        public int getSpanCount() {
            return spanCount;
        }

        public void setSpanCount(int spanCount) {
            this.spanCount = spanCount;
        }

        /**
         * Unlike getBottomText, returns the raw value, which is null when the key is absent.
         */
        public String getMoreText() {
            return moreText;
        }

        /**
         * Declared among the methods but mapped by Gson like the other fields. It has no setter,
         * and getMoreUrl may return null.
         */
        @SerializedName("more_url")
        private String moreUrl;

        public String getMoreUrl() {
            return moreUrl;
        }

        public void setMoreText(String moreText) {
            this.moreText = moreText;
        }

        /**
         * Same null rule and addSectionInfo pass as getBannerList, using this section's
         * headerTitle.
         */
        public List<BeanAction> getTabActionList() {
            if (tabActionList == null) {
                return new ArrayList<>();
            }
            return addSectionInfo(tabActionList, headerTitle);
        }

        public void setTabActionList(List<BeanAction> tabActionList) {
            this.tabActionList = tabActionList;
        }

        /**
         * Null-safe, unlike getMoreText and getSubTitle.
         */
        public String getBottomText() {
            return bottomText != null ? bottomText : "";
        }

        public void setBottomText(String bottomText) {
            this.bottomText = bottomText;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public int getViewType() {
            return viewType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        public String getHeadImg() {
            return headImg != null ? headImg : "";
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getSpMoreId() {
            return spMoreId;
        }

        public void setSpMoreId(String spMoreId) {
            this.spMoreId = spMoreId;
        }

        public String getNextPageTitle() {
            return nextPageTitle;
        }

        public void setNextPageTitle(String nextPageTitle) {
            this.nextPageTitle = nextPageTitle;
        }

        /**
         * When present, the stored list itself is returned, so changes to it affect this section.
         * When absent, a new empty list is returned on each call and changes to it are not kept.
         */
        public List<String> getSearchList() {
            if (searchList == null) {
                return new ArrayList<>();
            }
            return searchList;
        }

        public void setSearchList(List<String> searchList) {
            this.searchList = searchList;
        }

        public String getBasisId() {
            return basisId;
        }

        public void setBasisId(String basisId) {
            this.basisId = basisId;
        }

        public String getBgColorOpen() {
            // When AppUtils.isInSecondaryPackages reports true for the running App instance, the
            // server value is ignored and the literal "0" is returned. Otherwise the raw field is
            // returned, which is null if the key was absent.
            if (AppUtils.isInSecondaryPackages(App.Companion.getInstance())) {
                return "0";
            }
            return bgColorOpen;
        }

        public void setBgColorOpen(String bgColorOpen) {
            this.bgColorOpen = bgColorOpen;
        }

        public String getGuideImg() {
            return guideImg;
        }

        public void setGuideImg(String guideImg) {
            this.guideImg = guideImg;
        }

        public BeanNews getNews() {
            return news;
        }

        public void setNews(BeanNews news) {
            this.news = news;
        }

        public BeginnerInfo getBeginnerInfo() {
            return beginnerInfo;
        }

        public void setBeginnerInfo(BeginnerInfo beginnerInfo) {
            this.beginnerInfo = beginnerInfo;
        }

        /**
         * Same rule as getSearchList: the stored list or a throwaway empty one, with no
         * addSectionInfo pass.
         */
        public List<PropExchangeData> getGoldCardList() {
            if (goldCardList == null) {
                return new ArrayList<>();
            }
            return goldCardList;
        }

        public void setGoldCardList(List<PropExchangeData> goldCardList) {
            this.goldCardList = goldCardList;
        }

        /**
         * Items of the section's list key, as opposed to the single news object above; same
         * empty-list fallback.
         */
        public List<BeanNews> getList() {
            if (list == null) {
                return new ArrayList<>();
            }
            return list;
        }

        public void setList(List<BeanNews> list) {
            this.list = list;
        }

        public int getActionCode() {
            return actionCode;
        }

        public void setActionCode(int actionCode) {
            this.actionCode = actionCode;
        }

        /**
         * Same null rule and addSectionInfo pass as getBannerList.
         */
        public List<BeanAction> getTopList() {
            if (topList == null) {
                return new ArrayList<>();
            }
            return addSectionInfo(topList, headerTitle);
        }

        public void setTopList(List<BeanAction> topList) {
            this.topList = topList;
        }

        public String getExtractId() {
            return extractId;
        }

        public void setExtractId(String extractId) {
            this.extractId = extractId;
        }

        public String getTabId() {
            return tabId;
        }

        public void setTabId(String tabId) {
            this.tabId = tabId;
        }

        public int getTabPos() {
            return tabPos;
        }

        public void setTabPos(int tabPos) {
            this.tabPos = tabPos;
        }

        public BeanAction getFloatWindow() {
            return floatWindow;
        }

        public void setFloatWindow(BeanAction floatWindow) {
            this.floatWindow = floatWindow;
        }

        public JBeanIndexIndex.BannerBean getAdInfo() {
            return adInfo;
        }

        public void setAdInfo(JBeanIndexIndex.BannerBean adInfo) {
            this.adInfo = adInfo;
        }

        /**
         * Stored list or a throwaway empty list, not passed through addSectionInfo.
         */
        public List<BeanGame> getCardList() {
            if (cardList == null) {
                return new ArrayList<>();
            }
            return cardList;
        }

        public void setCardList(List<BeanGame> cardList) {
            this.cardList = cardList;
        }

        public CloudMemberInfo getCloudMemberInfo() {
            return cloudMemberInfo;
        }

        public void setCloudMemberInfo(CloudMemberInfo cloudMemberInfo) {
            this.cloudMemberInfo = cloudMemberInfo;
        }

        public BeanGame getGame() {
            return game;
        }

        public void setGame(BeanGame game) {
            this.game = game;
        }

        public List<BeanGameSpecialZone> getTxzqList() {
            if (txzqList == null) {
                return new ArrayList<>();
            }
            return txzqList;
        }

        public void setTxzqList(List<BeanGameSpecialZone> txzqList) {
            this.txzqList = txzqList;
        }

        /**
         * Null-safe, returning an empty string when action_sub_title is missing.
         */
        public String getActionSubTitle() {
            return actionSubTitle != null ? actionSubTitle : "";
        }

        public void setActionSubTitle(String actionSubTitle) {
            this.actionSubTitle = actionSubTitle;
        }

        /**
         * Delegates with a null url, so addSectionInfo receives no url for this list.
         */
        public List<BeanGame> getGameList() {
            return getGameList(null);
        }

        /**
         * Same empty-list fallback as the other lists. Otherwise the url goes to the
         * three-argument addSectionInfo along with the stored list and the raw headerTitle.
         */
        public List<BeanGame> getGameList(String url) {
            if (gameList == null) {
                return new ArrayList<>();
            }
            return addSectionInfo(gameList, headerTitle, url);
        }

        public void setGameList(List<BeanGame> gameList) {
            this.gameList = gameList;
        }

        public int getIsFilter() {
            return isFilter;
        }

        public void setIsFilter(int isFilter) {
            this.isFilter = isFilter;
        }

        public String getMoreStatus() {
            return moreStatus;
        }

        public void setMoreStatus(String moreStatus) {
            this.moreStatus = moreStatus;
        }

        public List<BeanUpBigUpdate> getBigUpdateList() {
            if (bigUpdateList == null) {
                return new ArrayList<>();
            }
            return bigUpdateList;
        }

        public void setBigUpdateList(List<BeanUpBigUpdate> bigUpdateList) {
            this.bigUpdateList = bigUpdateList;
        }

        /**
         * 0 both when the key is absent and when the server sends 0; the two cases cannot be told
         * apart here.
         */
        public int getUpgradeCount() {
            return upgradeCount;
        }

        public void setUpgradeCount(int upgradeCount) {
            this.upgradeCount = upgradeCount;
        }

        public String getThumbUrl() {
            // TextUtils.isEmpty treats both null and "" as empty, so callers always receive a
            // non-null string.
            if (TextUtils.isEmpty(thumbUrl)) {
                return "";
            }
            return thumbUrl;
        }

        public void setThumbUrl(String thumbUrl) {
            this.thumbUrl = thumbUrl;
        }

        public List<String> getQqMiniGameBgs() {
            if (qqMiniGameBgs == null) {
                return new ArrayList<>();
            }
            return qqMiniGameBgs;
        }

        public void setQqMiniGameBgs(List<String> qqMiniGameBgs) {
            this.qqMiniGameBgs = qqMiniGameBgs;
        }

        public String getCateId() {
            return cateId;
        }

        public void setCateId(String cateId) {
            this.cateId = cateId;
        }

        /**
         * Stored list or a throwaway empty list.
         */
        public List<BeanClassifyCate.Item> getCateList() {
            if (cateList == null) {
                return new ArrayList<>();
            }
            return cateList;
        }

        public void setCateList(List<BeanClassifyCate.Item> cateList) {
            this.cateList = cateList;
        }

        /**
         * Unlike most list getters here, this one has no empty-list fallback and can return null.
         */
        public List<AppInfo> getSandboxList() {
            return sandboxList;
        }

        public void setSandboxList(List<AppInfo> sandboxList) {
            this.sandboxList = sandboxList;
        }
        public BeanSandboxSdkInfo.BeanInfo getSandboxSdkInfo() {
            return sandboxSdkInfo;
        }

        public void setSandboxSdkInfo(BeanSandboxSdkInfo.BeanInfo sandboxSdkInfo) {
            this.sandboxSdkInfo = sandboxSdkInfo;
        }

        /**
         * Null-safe, returning an empty string when note is missing.
         */
        public String getNote() {
            return note != null ? note : "";
        }

        public void setNote(String note) {
            this.note = note;
        }

        /**
         * Stored list or a throwaway empty list.
         */
        public List<BeanHomeCollect> getCollectList() {
            if (collectList == null) {
                return new ArrayList<>();
            }
            return collectList;
        }

        public void setCollectList(List<BeanHomeCollect> collectList) {
            this.collectList = collectList;
        }

        public String getWebUrl() {
            return webUrl;
        }

        public void setWebUrl(String webUrl) {
            this.webUrl = webUrl;
        }

        /**
         * Update details parsed from update_info; null when the section carries none.
         */
        public JBeanUpdateCheck.DataBean getUpdateInfo() {
            return updateInfo;
        }

        public void setUpdateInfo(JBeanUpdateCheck.DataBean updateInfo) {
            this.updateInfo = updateInfo;
        }
    }

    /**
     * Newcomer block read from beginner_info. Its getters return raw values with no null fallback,
     * except getNewTaskList, which derives and caches a list from newTaskBean.
     */
    public static class BeginnerInfo implements Serializable {
        @SerializedName("bg_pic")
        private String bgPic;

        @SerializedName("is_sign")
        private boolean isSign;

        @SerializedName("is_receive")
        private boolean isReceive;

        @SerializedName("txt")
        private List<String> txt;

        @SerializedName("money")
        private String money;

        @SerializedName("msg")
        private String msg;

        @SerializedName("status_txt")
        private String statusTxt;

        @SerializedName("gold_list")
        private List<GoldListBean> goldList;

        @SerializedName("again_txt")
        private String againTxt;

        @SerializedName("again_icon")
        private String againIcon;

        @SerializedName("image")
        private String image;

        /**
         * Boxed Long, so it is null when the key is absent. Unboxing that null into a long throws
         * NullPointerException.
         */
        @SerializedName("expire_time")
        private Long expireTime;

        @SerializedName("new_task")
        private NewTaskBean newTaskBean;

        @SerializedName("text1")
        private String text1;

        /**
         * Has no SerializedName. It is filled lazily by getNewTaskList from newTaskBean and reused
         * on later calls.
         */
        private List<NewTaskItem> newTaskList;

        @SerializedName("one_click_status")
        private boolean oneClickStatus;

        public String getBgPic() {
            return bgPic;
        }

        public void setBgPic(String bgPic) {
            this.bgPic = bgPic;
        }

        public boolean isSign() {
            return isSign;
        }

        public void setSign(boolean sign) {
            isSign = sign;
        }

        public boolean isReceive() {
            return isReceive;
        }

        public void setReceive(boolean receive) {
            isReceive = receive;
        }

        public List<String> getTxt() {
            return txt;
        }

        public void setTxt(List<String> txt) {
            this.txt = txt;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getStatusTxt() {
            return statusTxt;
        }

        public void setStatusTxt(String statusTxt) {
            this.statusTxt = statusTxt;
        }

        /**
         * Raw parsed list; null when gold_list is missing.
         */
        public List<GoldListBean> getGoldList() {
            return goldList;
        }

        public void setGoldList(List<GoldListBean> goldList) {
            this.goldList = goldList;
        }

        public String getAgainTxt() {
            return againTxt;
        }

        public void setAgainTxt(String againTxt) {
            this.againTxt = againTxt;
        }

        public String getAgainIcon() {
            return againIcon;
        }

        public void setAgainIcon(String againIcon) {
            this.againIcon = againIcon;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public Long getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(Long expireTime) {
            this.expireTime = expireTime;
        }

        public NewTaskBean getNewTaskBean() {
            return newTaskBean;
        }

        public void setNewTaskBean(NewTaskBean newTaskBean) {
            this.newTaskBean = newTaskBean;
        }

        public String getText1() {
            return text1;
        }

        public void setText1(String text1) {
            this.text1 = text1;
        }

        public boolean isOneClickStatus() {
            return oneClickStatus;
        }

        public void setOneClickStatus(boolean oneClickStatus) {
            this.oneClickStatus = oneClickStatus;
        }

        /**
         * Flattens the nine optional slots of newTaskBean into one list that the UI can walk in
         * order.
         */
        public List<NewTaskItem> getNewTaskList() {
            // Without a new_task object there is nothing to flatten. The method returns null
            // rather than an empty list, so callers must handle both.
            if(newTaskBean == null) {
                return null;
            }
            // Builds only on the first call, and later calls return the same list object. Set
            // newTaskBean before the first call, because a later setNewTaskBean is not picked up.
            if(newTaskList == null) {
                newTaskList = new ArrayList<>();
                // Fixed order: follow_gzh, bind_wx, first_pay, pay100, mobile, band_email,
                // mem_info, down_game, gold_dial. Missing slots are skipped, and each present item
                // is tagged with its JSON key. For example, if only bind_wx and gold_dial are
                // present, the result has size 2 with marks "bind_wx" then "gold_dial". If all
                // nine are null, the result is an empty list, not null.
                if(newTaskBean.getFollow_gzh() != null) newTaskList.add(newTaskBean.getFollow_gzh().setMark("follow_gzh"));
                if(newTaskBean.getBind_wx() != null) newTaskList.add(newTaskBean.getBind_wx().setMark("bind_wx"));
                if(newTaskBean.getFirst_pay() != null) newTaskList.add(newTaskBean.getFirst_pay().setMark("first_pay"));
                if(newTaskBean.getPay100() != null) newTaskList.add(newTaskBean.getPay100().setMark("pay100"));
                if(newTaskBean.getMobile() != null) newTaskList.add(newTaskBean.getMobile().setMark("mobile"));
                if(newTaskBean.getBand_email() != null) newTaskList.add(newTaskBean.getBand_email().setMark("band_email"));
                if(newTaskBean.getMem_info() != null) newTaskList.add(newTaskBean.getMem_info().setMark("mem_info"));
                if(newTaskBean.getDown_game() != null) newTaskList.add(newTaskBean.getDown_game().setMark("down_game"));
                if(newTaskBean.getGold_dial() != null) newTaskList.add(newTaskBean.getGold_dial().setMark("gold_dial"));
            }

            return newTaskList;
        }
    }

    /**
     * One entry of gold_list. Every field comes straight from JSON, and state is 0 when the key is
     * missing.
     */
    public static class GoldListBean implements Serializable {
        @SerializedName("title")
        private String title;

        @SerializedName("gold")
        private String gold;

        @SerializedName("num")
        private String num;

        @SerializedName("icon")
        private String icon;

        @SerializedName("state")
        private int state;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getGold() {
            return gold;
        }

        public void setGold(String gold) {
            this.gold = gold;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }

    /**
     * The new_task object: nine named task slots, any of which may be null when the server omits
     * it.
     */
    public static class NewTaskBean implements Serializable {
        @SerializedName("follow_gzh")
        private NewTaskItem follow_gzh; // 关注公众号

        @SerializedName("bind_wx")
        private NewTaskItem bind_wx;

        @SerializedName("first_pay")
        private NewTaskItem first_pay; // 首次充值

        @SerializedName("pay100")
        private NewTaskItem pay100;

        @SerializedName("mobile")
        private NewTaskItem mobile;

        @SerializedName("band_email")
        private NewTaskItem band_email;

        @SerializedName("mem_info")
        private NewTaskItem mem_info;

        @SerializedName("down_game")
        private NewTaskItem down_game;

        @SerializedName("gold_dial")
        private NewTaskItem gold_dial;

        public NewTaskItem getFollow_gzh() {
            return follow_gzh;
        }

        public void setFollow_gzh(NewTaskItem follow_gzh) {
            this.follow_gzh = follow_gzh;
        }

        public NewTaskItem getBind_wx() {
            return bind_wx;
        }

        public void setBind_wx(NewTaskItem bind_wx) {
            this.bind_wx = bind_wx;
        }

        public NewTaskItem getFirst_pay() {
            return first_pay;
        }

        public void setFirst_pay(NewTaskItem first_pay) {
            this.first_pay = first_pay;
        }

        public NewTaskItem getPay100() {
            return pay100;
        }

        public void setPay100(NewTaskItem pay100) {
            this.pay100 = pay100;
        }

        public NewTaskItem getMobile() {
            return mobile;
        }

        public void setMobile(NewTaskItem mobile) {
            this.mobile = mobile;
        }

        public NewTaskItem getBand_email() {
            return band_email;
        }

        public void setBand_email(NewTaskItem band_email) {
            this.band_email = band_email;
        }

        public NewTaskItem getMem_info() {
            return mem_info;
        }

        public void setMem_info(NewTaskItem mem_info) {
            this.mem_info = mem_info;
        }

        public NewTaskItem getDown_game() {
            return down_game;
        }

        public void setDown_game(NewTaskItem down_game) {
            this.down_game = down_game;
        }

        public NewTaskItem getGold_dial() {
            return gold_dial;
        }

        public void setGold_dial(NewTaskItem gold_dial) {
            this.gold_dial = gold_dial;
        }
    }

    /**
     * These fields carry no SerializedName, so Gson matches JSON keys by the snake_case field
     * names themselves, such as rule_id and is_finish.
     */
    public static class NewTaskItem implements Serializable {
        private int rule_id;

        private String title;

        private String text;

        private String exp;

        private String gold;

        /**
         * Public, so it can be read directly as well as through getCoupon.
         */
        public String coupon;

        private String icon;

        private String sdk_icon;

        // 是否已完成
        private int is_finish;

        /**
         * Set by BeginnerInfo.getNewTaskList to the new_task key the item came from.
         */
        private String mark;

        public int getRule_id() {
            return rule_id;
        }

        public void setRule_id(int rule_id) {
            this.rule_id = rule_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getExp() {
            return exp;
        }

        public void setExp(String exp) {
            this.exp = exp;
        }

        public String getGold() {
            return gold;
        }

        public void setGold(String gold) {
            this.gold = gold;
        }

        public String getCoupon() {
            return coupon;
        }

        public void setCoupon(String coupon) {
            this.coupon = coupon;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getSdk_icon() {
            return sdk_icon;
        }

        public void setSdk_icon(String sdk_icon) {
            this.sdk_icon = sdk_icon;
        }

        public int getIs_finish() {
            return is_finish;
        }

        public void setIs_finish(int is_finish) {
            this.is_finish = is_finish;
        }

        public String getMark() {
            return mark;
        }

        /**
         * Returns this rather than void, so getNewTaskList can tag an item and add it to the list
         * in one expression.
         */
        public NewTaskItem setMark(String mark) {
            this.mark = mark;
            return this;
        }
    }
}
