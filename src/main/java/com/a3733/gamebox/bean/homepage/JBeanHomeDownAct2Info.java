/*
 * Models a response whose "data" object holds one "list" object with four sections: "info" is an
 * activity entry parsed with JBeanHomeDownAct's GameListBean, "login" is a LoginTaskBean carrying
 * a coupon list, and "invite" and "task" are both TaskBean objects, each holding a list of
 * TotalBean entries. Callers reach data as, for example, getData().getList().getTask().getInfo(),
 * and any step returns null when its key is missing, so each level needs a check. The class
 * extends JBeanBase, and no getter here supplies a default.
 */
package com.a3733.gamebox.bean.homepage;

import com.a3733.gamebox.bean.JBeanBase;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class JBeanHomeDownAct2Info extends JBeanBase implements Serializable {

    /**
     * data : {"list":{"info":{...},"login":{...},"invite":{...},"task":{...}}}
     */

    @SerializedName("data")
    private DataBean data;

    /**
     * Null when the response has no "data" key.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Despite its key name, "list" holds a single JSON object, not an array; a JSON array there
     * would make Gson throw a parse error.
     */
    public static class DataBean implements Serializable {
        /**
         * list : {"info":{...},"login":{...},"invite":{...},"task":{...}}
         */

        @SerializedName("list")
        private ListBean list;

        /**
         * Null when "list" is missing from data.
         */
        public ListBean getList() {
            return list;
        }

        public void setList(ListBean list) {
            this.list = list;
        }

        /**
         * Groups the four sections under the "list" object; each one is optional and is left null
         * when absent.
         */
        public static class ListBean implements Serializable {
            /**
             * info : {"id":0,"start_time":0,"end_time":0,"game_id":"string","classid":"string","act_name":"string","explain":"string","act_type":0,"bg_img":"string","font_img":"string","jump_url":"","bg_color":"string","scale":2.66}
             * login : {...}
             * invite : {...}
             * task : {...}
             */

            @SerializedName("info")
            private JBeanHomeDownAct.DataBean.GameListBean info;
            /**
             * The login section has its own shape: a single info object with coupons, not the info
             * list used by invite and task.
             */
            @SerializedName("login")
            private LoginTaskBean login;
            /**
             * invite and task share the TaskBean shape, so any change to TaskBean or TotalBean
             * affects both sections.
             */
            @SerializedName("invite")
            private TaskBean invite;
            @SerializedName("task")
            private TaskBean task;

            /**
             * Because this is a GameListBean, its scale defaults to 2.66 when the section leaves
             * that key out.
             */
            public JBeanHomeDownAct.DataBean.GameListBean getInfo() {
                return info;
            }

            public void setInfo(JBeanHomeDownAct.DataBean.GameListBean info) {
                this.info = info;
            }

            public LoginTaskBean getLogin() {
                return login;
            }

            public void setLogin(LoginTaskBean login) {
                this.login = login;
            }

            public TaskBean getInvite() {
                return invite;
            }

            public void setInvite(TaskBean invite) {
                this.invite = invite;
            }

            public TaskBean getTask() {
                return task;
            }

            public void setTask(TaskBean task) {
                this.task = task;
            }

            /**
             * A section with an int type, a text, a title and a list of TotalBean entries under
             * "info"; TotalBean is declared as a sibling inside ListBean, not nested in this
             * class.
             */
            public static class TaskBean implements Serializable {
                /**
                 * info : [{"id":0,"gold":0,"level":0,"up_gold":0,"is_receive":false,"up_img":"","img":"","title":"","type":0,"up_id":0,"control":"","extend":"","get_card":"","card":"","card_type":0,"is_expand":0}]
                 * type : 0
                 * text : string
                 * title : string
                 */

                @SerializedName("type")
                private int type;
                @SerializedName("text")
                private String text;
                @SerializedName("title")
                private String title;

                /**
                 * Can be null when the section has no "info" key, even when type, text and title
                 * are present.
                 */
                @SerializedName("info")
                private List<TotalBean> info;

                public List<TotalBean> getInfo() {
                    return info;
                }

                public void setInfo(List<TotalBean> info) {
                    this.info = info;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public String getText() {
                    return text;
                }

                public void setText(String text) {
                    this.text = text;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

            }

            /**
             * Unlike TaskBean, its "info" key holds one object, not a list, and there is no "text"
             * field; sending an array for "info" here would fail Gson parsing.
             */
            public static class LoginTaskBean implements Serializable {
                /**
                 * info : {"id":0,"coupon_list":[{"money":"string","reach_money":"string"}],"is_receive":false,"card_type":0}
                 * type : 0
                 * title : string
                 */

                @SerializedName("info")
                private InfoBean info;
                @SerializedName("type")
                private int type;
                @SerializedName("title")
                private String title;

                /**
                 * Null when the login section has no "info" object.
                 */
                public InfoBean getInfo() {
                    return info;
                }

                public void setInfo(InfoBean info) {
                    this.info = info;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                /**
                 * Holds an id, a received flag, an int card type and the coupon list for the login
                 * section.
                 */
                public static class InfoBean implements Serializable{
                    /**
                     * id : 0
                     * coupon_list : [{"money":"string","reach_money":"string"}]
                     * is_receive : false
                     * card_type : 0
                     */

                    @SerializedName("id")
                    private int id;
                    /**
                     * A primitive boolean, so a missing "is_receive" key reads as false, whereas
                     * TotalBean uses a Boolean that stays null.
                     */
                    @SerializedName("is_receive")
                    private boolean isReceive;
                    @SerializedName("card_type")
                    private int cardType;
                    @SerializedName("coupon_list")
                    private List<CouponBean> couponList;

                    public int getId() {
                        return id;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    /**
                     * The getter is named isReceive and the setter setReceive; both read and write
                     * the same field.
                     */
                    public boolean isReceive() {
                        return isReceive;
                    }

                    public void setReceive(boolean receive) {
                        isReceive = receive;
                    }

                    public int getCardType() {
                        return cardType;
                    }

                    public void setCardType(int cardType) {
                        this.cardType = cardType;
                    }

                    /**
                     * Can return null when "coupon_list" is absent; an empty JSON array gives an
                     * empty list instead.
                     */
                    public List<CouponBean> getCouponList() {
                        return couponList;
                    }

                    public void setCouponList(List<CouponBean> couponList) {
                        this.couponList = couponList;
                    }

                    /**
                     * One coupon; money and reach_money are kept as strings, so callers that
                     * compare or add them must parse them and handle text that is not numeric.
                     */
                    public static class CouponBean implements Serializable{
                        /**
                         * money : string
                         * reach_money : string
                         */

                        @SerializedName("money")
                        private String money;
                        @SerializedName("reach_money")
                        private String reachMoney;

                        public String getMoney() {
                            return money;
                        }

                        public void setMoney(String money) {
                            this.money = money;
                        }

                        public String getReachMoney() {
                            return reachMoney;
                        }

                        public void setReachMoney(String reachMoney) {
                            this.reachMoney = reachMoney;
                        }
                    }
                }
            }

            /**
             * One entry of a TaskBean's "info" list, with gold values, images, card fields, a
             * level and a received flag.
             */
            public static class TotalBean implements Serializable {
                @SerializedName("id")
                private int id;
                /**
                 * gold and up_gold are parsed as ints, so a decimal value in the JSON makes Gson
                 * fail rather than round it.
                 */
                @SerializedName("gold")
                private int gold;
                @SerializedName("up_gold")
                private int upGold;
                @SerializedName("title")
                private String title;
                @SerializedName("type")
                private int type;
                /**
                 * Parsed as an int here, whereas BeanHomeCollect keeps up_id as a String.
                 */
                @SerializedName("up_id")
                private int upId;
                @SerializedName("control")
                private String control;
                @SerializedName("extend")
                private String extend;
                /**
                 * The field name getCard makes its accessors getGetCard and setGetCard.
                 */
                @SerializedName("get_card")
                private String getCard;
                @SerializedName("card")
                private String card;
                @SerializedName("card_type")
                private int cardType;
                /**
                 * An int read from "is_expand", not a boolean; nothing here limits it to 0 or 1.
                 */
                @SerializedName("is_expand")
                private int isExpand;
                @SerializedName("img")
                private String img;
                @SerializedName("up_img")
                private String upImg;
                /**
                 * A Boolean wrapper, so a missing "is_receive" key leaves null; unboxing that into
                 * a boolean throws.
                 */
                @SerializedName("is_receive")
                private Boolean isReceive;
                @SerializedName("level")
                private int level;

                public String getCard() {
                    return card;
                }

                public int getCardType() {
                    return cardType;
                }

                public String getControl() {
                    return control;
                }

                public String getExtend() {
                    return extend;
                }

                public String getGetCard() {
                    return getCard;
                }

                public int getGold() {
                    return gold;
                }

                public int getId() {
                    return id;
                }

                public String getImg() {
                    return img;
                }

                public int getIsExpand() {
                    return isExpand;
                }

                /**
                 * Returns the same field as getReceive; the two getters are interchangeable.
                 */
                public Boolean getIsReceive() {
                    return isReceive;
                }

                public int getLevel() {
                    return level;
                }

                /**
                 * Same value as getIsReceive, null included.
                 */
                public Boolean getReceive() {
                    return isReceive;
                }

                public String getTitle() {
                    return title;
                }

                public int getType() {
                    return type;
                }

                public int getUpGold() {
                    return upGold;
                }

                public int getUpId() {
                    return upId;
                }

                public String getUpImg() {
                    return upImg;
                }

                public void setCard(String card) {
                    this.card = card;
                }

                public void setCardType(int cardType) {
                    this.cardType = cardType;
                }

                public void setControl(String control) {
                    this.control = control;
                }

                public void setExtend(String extend) {
                    this.extend = extend;
                }

                public void setGetCard(String getCard) {
                    this.getCard = getCard;
                }

                public void setGold(int gold) {
                    this.gold = gold;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setImg(String img) {
                    this.img = img;
                }

                public void setIsExpand(int isExpand) {
                    this.isExpand = isExpand;
                }

                /**
                 * Writes the same field as setReceive, so whichever of the two is called last
                 * wins.
                 */
                public void setIsReceive(Boolean receive) {
                    isReceive = receive;
                }

                public void setLevel(int level) {
                    this.level = level;
                }

                /**
                 * Same effect as setIsReceive.
                 */
                public void setReceive(Boolean receive) {
                    isReceive = receive;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public void setUpGold(int upGold) {
                    this.upGold = upGold;
                }

                public void setUpId(int upId) {
                    this.upId = upId;
                }

                public void setUpImg(String upImg) {
                    this.upImg = upImg;
                }
            }
        }

    }
}
