/*
 * Models a Gson-parsed reply whose data is a list of ListBean entries. A ListBean carries display
 * text, images and string counters, two flags, two nested BeanAction objects and an ActInfoBean.
 * It also has its own "list" of child ListBean entries, so entries can nest to any depth.
 * toBeanAction copies a few of these fields into a new BeanMySelfFunction. Every getter returns
 * the field as parsed, so absent keys give null, 0 or false.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JBeanActionNewList extends JBeanBase {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {

        /**
         * Returned as parsed, so it is null when "list" is absent.
         */
        @SerializedName("list")
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }
    }

    /**
     * Also a BeanStatistics, so an entry can be passed wherever that type is expected.
     */
    public static class ListBean extends BeanStatistics implements Serializable{

        @SerializedName("action")
        private int action;
        @SerializedName("back_img")
        private String backImg;
        /**
         * Parsed from "beta_version_code" and copied over by toBeanAction; it defaults to 0 when
         * absent.
         */
        @SerializedName("beta_version_code")
        private int betaVersionCode;
        @SerializedName("button_text")
        private String buttonText;
        /**
         * cardCount, couponCount, gold, ptb and ptbFake are all strings, so this class keeps them
         * as text and parses none of them as numbers.
         */
        @SerializedName("card_count")
        private String cardCount;
        @SerializedName("coupon_count")
        private String couponCount;
        @SerializedName("expiration_time")
        private String expirationTime;
        @SerializedName("gold")
        private String gold;
        @SerializedName("icon")
        private String icon;
        @SerializedName("subtitle")
        private String subtitle;
        @SerializedName("title")
        private String title;
        @SerializedName("type")
        private String type;
        @SerializedName("url")
        private String url;
        /**
         * isVip and isNeedLogin default to false when their keys are absent. Their accessors keep
         * the isIs prefix as named.
         */
        @SerializedName("is_vip")
        private boolean isVip;
        @SerializedName("is_need_login")
        private boolean isNeedLogin;
        @SerializedName("ptb")
        private String ptb;
        @SerializedName("ptb_fake")
        private String ptbFake;
        @SerializedName("right_icon")
        private String rightIcon;
        /**
         * Children use this same class and come from the entry's own "list" key, so a ListBean can
         * hold a tree of entries. The field is null when absent and, unlike Data.list, is typed as
         * ArrayList.
         */
        @SerializedName("list")
        private ArrayList<ListBean> list;
        @SerializedName("sqk_img")
        private String sqkImg;
        /**
         * The field name keeps the JSON key's snake_case, matching getSqk_day_text and
         * setSqk_day_text.
         */
        @SerializedName("sqk_day_text")
        private String sqk_day_text;
        @SerializedName("svip_zhekou_txt")
        private String svipZhekouTxt;
        /**
         * info and userAd both deserialize into BeanAction, but from the different keys "info" and
         * "user_ad".
         */
        @SerializedName("info")
        private BeanAction info;
        @SerializedName("user_ad")
        private BeanAction userAd;
        @SerializedName("act_info")
        private ActInfoBean actInfo;

        public ActInfoBean getActInfo() {
            return actInfo;
        }

        public int getAction() {
            return action;
        }

        public String getBackImg() {
            return backImg;
        }

        public int getBetaVersionCode() {
            return betaVersionCode;
        }

        public String getButtonText() {
            return buttonText;
        }

        public String getCardCount() {
            return cardCount;
        }

        public String getCouponCount() {
            return couponCount;
        }

        public String getExpirationTime() {
            return expirationTime;
        }

        public String getGold() {
            return gold;
        }

        public String getIcon() {
            return icon;
        }

        public BeanAction getInfo() {
            return info;
        }

        public ArrayList<ListBean> getList() {
            return list;
        }

        public String getPtb() {
            return ptb;
        }

        public String getPtbFake() {
            return ptbFake;
        }

        public String getRightIcon() {
            return rightIcon;
        }

        public String getSqkImg() {
            return sqkImg;
        }

        public String getSqk_day_text() {
            return sqk_day_text;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getSvipZhekouTxt() {
            return svipZhekouTxt;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public BeanAction getUserAd() {
            return userAd;
        }

        public boolean isIsNeedLogin() {
            return isNeedLogin;
        }

        public boolean isIsVip() {
            return isVip;
        }

        public void setActInfo(ActInfoBean actInfo) {
            this.actInfo = actInfo;
        }

        public void setAction(int action) {
            this.action = action;
        }

        public void setBackImg(String backImg) {
            this.backImg = backImg;
        }

        public void setBetaVersionCode(int betaVersionCode) {
            this.betaVersionCode = betaVersionCode;
        }

        public void setButtonText(String buttonText) {
            this.buttonText = buttonText;
        }

        public void setCardCount(String cardCount) {
            this.cardCount = cardCount;
        }

        public void setCouponCount(String couponCount) {
            this.couponCount = couponCount;
        }

        public void setExpirationTime(String expirationTime) {
            this.expirationTime = expirationTime;
        }

        public void setGold(String gold) {
            this.gold = gold;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setInfo(BeanAction info) {
            this.info = info;
        }

        public void setIsNeedLogin(boolean needLogin) {
            isNeedLogin = needLogin;
        }

        public void setIsVip(boolean vip) {
            isVip = vip;
        }

        public void setList(ArrayList<ListBean> list) {
            this.list = list;
        }

        public void setPtb(String ptb) {
            this.ptb = ptb;
        }

        public void setPtbFake(String ptbFake) {
            this.ptbFake = ptbFake;
        }

        public void setRightIcon(String rightIcon) {
            this.rightIcon = rightIcon;
        }

        public void setSqkImg(String sqkImg) {
            this.sqkImg = sqkImg;
        }

        public void setSqk_day_text(String s) {
            sqk_day_text = s;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public void setSvipZhekouTxt(String svipZhekouTxt) {
            this.svipZhekouTxt = svipZhekouTxt;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setUserAd(BeanAction userAd) {
            this.userAd = userAd;
        }

        /**
         * Copies only action, title and betaVersionCode, plus url when it is not null. Icon,
         * subtitle, children and all other fields are left out. For example, an entry with action
         * 5, title "A" and a null url gives a result with action 5, title "A" and whatever url a
         * new BeanMySelfFunction starts with.
         */
        public BeanMySelfFunction toBeanAction() {
            BeanMySelfFunction action = new BeanMySelfFunction();
            action.setAction(this.action);
            action.setTitle(title);
            action.setBetaVersionCode(betaVersionCode);
            // The null check keeps the new object's own url value rather than overwriting it with
            // null.
            if (url != null) {
                action.setUrl(url);
            }
            return action;
        }

        /**
         * Holds the "act_info" object. id and activeId come from separate keys and each defaults
         * to 0.
         */
        public static class ActInfoBean implements Serializable {

            @SerializedName("id")
            private int id;
            @SerializedName("active_id")
            private int activeId;
            @SerializedName("publicize_text")
            private String publicizeText;

            public int getActiveId() {
                return activeId;
            }

            public int getId() {
                return id;
            }

            public String getPublicizeText() {
                return publicizeText;
            }

            public void setActiveId(int activeId) {
                this.activeId = activeId;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setPublicizeText(String publicizeText) {
                this.publicizeText = publicizeText;
            }

            /** The text of the mine tab's notice banner. */
            @SerializedName("banner_text")
            private String bannerText;

            /**
             * bannerText has no setter, so only Gson fills it; the getter returns null when
             * "banner_text" is absent.
             */
            public String getBannerText() {
                return bannerText;
            }
        }
    }

}
