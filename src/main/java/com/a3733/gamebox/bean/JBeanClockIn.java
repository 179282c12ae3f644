/*
 * Stores clock-in data. DataBean gathers page texts, gold amounts, svip state, day counts, a list
 * of gold boxes and two date lists, with one GoldBoxBean per box and a RewardInfo for reward
 * amounts. DataBean also carries repair_state and repair_type, so the one class parses both a
 * status reply and a make-up sign-in reply; the fields a reply omits stay null, 0 or false.
 * RewardInfo is nested in JBeanClockIn rather than in DataBean, so other code names it
 * JBeanClockIn.RewardInfo.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JBeanClockIn extends JBeanBase {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Int from "surplus_repair_num". Nothing in this class lowers it after a make-up sign-in,
         * so a fresh reply is needed to see a changed value.
         */
        @SerializedName("surplus_repair_num")
        private int surplusRepairNum;
        @SerializedName("title")
        private String title;
        @SerializedName("text1")
        private String text1;
        /**
         * The common and svip gold amounts come as display text rather than numbers, so they are
         * shown in the server's wording without formatting here.
         */
        @SerializedName("common_gold_text")
        private String commonGoldText;
        @SerializedName("svip_gold_text")
        private String svipGoldText;
        @SerializedName("btn_corner_text")
        private String btnCornerText;
        /**
         * Boxes in the order of the JSON array; null, not empty, when the key is missing.
         */
        @SerializedName("gold_box_list")
        private List<GoldBoxBean> goldBoxList;
        @SerializedName("watch_text")
        private String watchText;
        /**
         * An int whose values get no meaning in this class; it travels with watch_text above.
         */
        @SerializedName("watch_type")
        private int watchType;
        /**
         * Dates stay Strings in the server's format, so matching a day against this list or
         * clockInDate needs that same format.
         */
        @SerializedName("repair_date")
        private List<String> repairDate;
        /**
         * gold is an int while gold_num and svip_extra_gold below are Strings, so combining them
         * in arithmetic needs the Strings parsed first.
         */
        @SerializedName("gold")
        private int gold;
        @SerializedName("no_svip_text")
        private List<String> noSvipText;
        /**
         * The key here is camel-case "isSvip", whereas JBeanBalance reads "is_svip"; each class
         * only matches its own key.
         */
        @SerializedName("isSvip")
        private boolean isSvip;
        @SerializedName("svip_extra_gold")
        private String svipExtraGold;
        @SerializedName("gold_num")
        private String goldNum;
        /**
         * Field and getter keep the snake-case name, so the accessor is getUpdate_msg.
         */
        @SerializedName("update_msg")
        private String update_msg;
        @SerializedName("max_days")
        private int maxDays;
        /**
         * Both ints come straight from the server; nothing here checks that continuousDay stays
         * within maxDays.
         */
        @SerializedName("continuous_day")
        private int continuousDay;
        /**
         * Typed by JBeanClockIn.RewardInfo, the class outside DataBean, whose amounts are all
         * Strings.
         */
        @SerializedName("reward_info")
        private RewardInfo rewardInfo;
        @SerializedName("is_open_new_role")
        private boolean is_open_new_role;
        @SerializedName("clock_in_date")
        private List<String> clockInDate;

        public int getSurplusRepairNum() {
            return surplusRepairNum;
        }

        public String getTitle() {
            return title;
        }

        public String getText1() {
            return text1;
        }

        public String getCommonGoldText() {
            return commonGoldText;
        }

        public String getSvipGoldText() {
            return svipGoldText;
        }

        public String getBtnCornerText() {
            return btnCornerText;
        }

        public List<GoldBoxBean> getGoldBoxList() {
            return goldBoxList;
        }

        public String getWatchText() {
            return watchText;
        }

        public int getWatchType() {
            return watchType;
        }

        public List<String> getRepairDate() {
            return repairDate;
        }

        public int getGold() {
            return gold;
        }

        public List<String> getNoSvipText() {
            return noSvipText;
        }

        public boolean isSvip() {
            return isSvip;
        }

        public String getSvipExtraGold() {
            return svipExtraGold;
        }

        public String getGoldNum() {
            return goldNum;
        }

        public String getUpdate_msg() {
            return update_msg;
        }

        public int getMaxDays() {
            return maxDays;
        }

        public int getContinuousDay() {
            return continuousDay;
        }

        public RewardInfo getRewardInfo() {
            return rewardInfo;
        }

        /**
         * Named after the field is_open_new_role; the flag is false when the key is absent.
         */
        public boolean isIs_open_new_role() {
            return is_open_new_role;
        }

        public List<String> getClockInDate() {
            return clockInDate;
        }

        public void setSurplusRepairNum(int surplusRepairNum) {
            this.surplusRepairNum = surplusRepairNum;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setText1(String text1) {
            this.text1 = text1;
        }

        public void setCommonGoldText(String commonGoldText) {
            this.commonGoldText = commonGoldText;
        }

        public void setSvipGoldText(String svipGoldText) {
            this.svipGoldText = svipGoldText;
        }

        public void setBtnCornerText(String btnCornerText) {
            this.btnCornerText = btnCornerText;
        }

        public void setGoldBoxList(List<GoldBoxBean> goldBoxList) {
            this.goldBoxList = goldBoxList;
        }

        public void setWatchText(String watchText) {
            this.watchText = watchText;
        }

        public void setWatchType(int watchType) {
            this.watchType = watchType;
        }

        public void setRepairDate(List<String> repairDate) {
            this.repairDate = repairDate;
        }

        public void setGold(int gold) {
            this.gold = gold;
        }

        public void setNoSvipText(List<String> noSvipText) {
            this.noSvipText = noSvipText;
        }

        public void setSvip(boolean svip) {
            isSvip = svip;
        }

        public void setSvipExtraGold(String svipExtraGold) {
            this.svipExtraGold = svipExtraGold;
        }

        public void setGoldNum(String goldNum) {
            this.goldNum = goldNum;
        }

        public void setUpdate_msg(String update_msg) {
            this.update_msg = update_msg;
        }

        public void setMaxDays(int maxDays) {
            this.maxDays = maxDays;
        }

        public void setContinuousDay(int continuousDay) {
            this.continuousDay = continuousDay;
        }

        public void setRewardInfo(RewardInfo rewardInfo) {
            this.rewardInfo = rewardInfo;
        }

        public void setIs_open_new_role(boolean is_open_new_role) {
            this.is_open_new_role = is_open_new_role;
        }

        public void setClockInDate(List<String> clockInDate) {
            this.clockInDate = clockInDate;
        }

        /**
         * One entry of gold_box_list. need_share is an int here, while the DataBean of
         * JBeanClockInHelpOrGold reads a key of the same name as a boolean, so the two classes
         * expect different JSON types for it.
         */
        public static class GoldBoxBean {
            @SerializedName("box_num")
            private int boxNum;
            /**
             * state and svip are ints whose values are not interpreted in this class; a missing
             * key reads as 0.
             */
            @SerializedName("state")
            private int state;
            @SerializedName("gold")
            private int gold;
            @SerializedName("type")
            private String type;
            @SerializedName("svip")
            private int svip;
            @SerializedName("gold_text")
            private String goldText;
            @SerializedName("title")
            private String title;
            @SerializedName("icon")
            private String icon;
            @SerializedName("need_share")
            private int need_share;

            public int getBoxNum() {
                return boxNum;
            }

            public int getState() {
                return state;
            }

            public int getGold() {
                return gold;
            }

            public String getType() {
                return type;
            }

            public int getSvip() {
                return svip;
            }

            public String getGoldText() {
                return goldText;
            }

            public String getTitle() {
                return title;
            }

            public String getIcon() {
                return icon;
            }

            public int getNeed_share() {
                return need_share;
            }

            public void setBoxNum(int boxNum) {
                this.boxNum = boxNum;
            }

            public void setState(int state) {
                this.state = state;
            }

            public void setGold(int gold) {
                this.gold = gold;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setSvip(int svip) {
                this.svip = svip;
            }

            public void setGoldText(String goldText) {
                this.goldText = goldText;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setNeed_share(int need_share) {
                this.need_share = need_share;
            }
        }

        // Make-up sign-in result (api/user/repairSign): state 1 is success, else type "svip" or "gold" says what is lacking.
        @SerializedName("repair_state")
        private int repairState;
        @SerializedName("repair_type")
        private String repairType;

        /**
         * repairState and repairType have no setters, so only Gson's reflective parsing fills
         * them. A reply without "repair_state" leaves 0, which is not the success value 1.
         */
        public int getRepairState() {
            return repairState;
        }

        /**
         * Null when the reply has no "repair_type" key, so comparing with "svip".equals(type) or
         * "gold".equals(type) avoids a NullPointerException.
         */
        public String getRepairType() {
            return repairType;
        }
    }

    /**
     * Every field here, exp included, is a String, unlike the int gold in DataBean, so these
     * amounts display as sent but need parsing for arithmetic.
     */
    public static class RewardInfo {
        @SerializedName("exp")
        private String exp;
        @SerializedName("extra_tip")
        private String extraTip;
        @SerializedName("gold")
        private String gold;
        @SerializedName("svip_gold")
        private String svipGold;

        public String getExp() {
            return exp;
        }

        public String getExtraTip() {
            return extraTip;
        }

        public String getGold() {
            return gold;
        }

        public String getSvipGold() {
            return svipGold;
        }

        public void setExp(String exp) {
            this.exp = exp;
        }

        public void setExtraTip(String extraTip) {
            this.extraTip = extraTip;
        }

        public void setGold(String gold) {
            this.gold = gold;
        }

        public void setSvipGold(String svipGold) {
            this.svipGold = svipGold;
        }
    }
}
