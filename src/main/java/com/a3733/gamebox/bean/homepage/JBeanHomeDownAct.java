/*
 * Models a response whose "data" object has a view type, header color and title, a subtitle, and a
 * list of activity entries under "game_list". Gson fills the outer class, then DataBean, then one
 * GameListBean for each element of the list. It extends JBeanBase, and GameListBean is also used
 * by JBeanHomeDownAct2Info for that response's "info" section. Only the scale field has a
 * non-default starting value; every other field keeps the Java default when its key is missing.
 */
package com.a3733.gamebox.bean.homepage;

import com.a3733.gamebox.bean.JBeanBase;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class JBeanHomeDownAct extends JBeanBase implements Serializable {

    /**
     * data : {"view_type":0,"header_color":"string","header_title":"string","sub_title":"string","game_list":[{"id":0,"start_time":0,"end_time":0,"game_id":"string","classid":"string","act_name":"string","explain":"string","act_type":0,"bg_img":"string","font_img":"string","jump_url":"string","bg_color":"string"}]}
     */

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Fields left out of the JSON stay at 0 or null; no getter here supplies a fallback.
     */
    public static class DataBean implements Serializable {
        /**
         * view_type : 0
         * header_color : string
         * header_title : string
         * sub_title : string
         * game_list : [{"id":0,"start_time":0,"end_time":0,"game_id":"string","classid":"string","act_name":"string","explain":"string","act_type":0,"bg_img":"string","font_img":"string","jump_url":"string","bg_color":"string"}]
         */

        @SerializedName("view_type")
        private int viewType;
        @SerializedName("header_color")
        private String headerColor;
        @SerializedName("header_title")
        private String headerTitle;
        @SerializedName("sub_title")
        private String subTitle;
        @SerializedName("game_list")
        private List<GameListBean> gameList;

        /**
         * Can return null when "game_list" is missing, so callers must check it before looping
         * over entries.
         */
        public List<GameListBean> getGameList() {
            return gameList;
        }

        public String getHeaderColor() {
            return headerColor;
        }

        public String getHeaderTitle() {
            return headerTitle;
        }

        public String getSubTitle() {
            return subTitle;
        }

        /**
         * The int read from "view_type"; nothing in this class maps it to particular layouts.
         */
        public int getViewType() {
            return viewType;
        }

        public void setGameList(List<GameListBean> gameList) {
            this.gameList = gameList;
        }

        public void setHeaderColor(String headerColor) {
            this.headerColor = headerColor;
        }

        public void setHeaderTitle(String headerTitle) {
            this.headerTitle = headerTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        /**
         * One activity entry; the same type also serves as the "info" section in
         * JBeanHomeDownAct2Info, so a change here changes both parsers.
         */
        public static class GameListBean implements Serializable {
            /**
             * id : 0
             * start_time : 0
             * end_time : 0
             * game_id : string
             * classid : string
             * act_name : string
             * explain : string
             * act_type : 0
             * bg_img : string
             * font_img : string
             * jump_url : string
             * bg_color : string
             */

            @SerializedName("id")
            private int id;
            /**
             * start_time and end_time are read as longs; nothing in this class checks that the end
             * comes after the start.
             */
            @SerializedName("start_time")
            private long startTime;
            @SerializedName("end_time")
            private long endTime;
            @SerializedName("game_id")
            private String gameId;
            /**
             * Mapped from the lowercase JSON key "classid", the same spelling BeanHomeRebate uses.
             */
            @SerializedName("classid")
            private String classId;
            @SerializedName("act_name")
            private String actName;
            @SerializedName("explain")
            private String explain;
            @SerializedName("act_type")
            private int actType;
            @SerializedName("bg_img")
            private String bgImg;
            @SerializedName("font_img")
            private String fontImg;
            /**
             * The sample response in JBeanHomeDownAct2Info shows "" here, so callers should treat
             * an empty string as no jump target, along with null.
             */
            @SerializedName("jump_url")
            private String jumpUrl;
            @SerializedName("bg_color")
            private String bgColor;
            /**
             * Gson builds this static nested class through its implicit no-argument constructor,
             * so the 2.66 initializer runs first and stays in place whenever the JSON has no
             * "scale" key; a "scale" value present in the JSON replaces it.
             */
            @SerializedName("scale")
            private double scale = 2.66;

            public String getActName() {
                return actName;
            }

            public int getActType() {
                return actType;
            }

            public String getBgColor() {
                return bgColor;
            }

            public String getBgImg() {
                return bgImg;
            }

            public String getClassId() {
                return classId;
            }

            public long getEndTime() {
                return endTime;
            }

            public String getExplain() {
                return explain;
            }

            public String getFontImg() {
                return fontImg;
            }

            public String getGameId() {
                return gameId;
            }

            public int getId() {
                return id;
            }

            public String getJumpUrl() {
                return jumpUrl;
            }

            /**
             * Returns 2.66 unless the JSON or setScale supplied another value.
             */
            public double getScale() {
                return scale;
            }

            public long getStartTime() {
                return startTime;
            }

            public void setActName(String actName) {
                this.actName = actName;
            }

            public void setActType(int actType) {
                this.actType = actType;
            }

            public void setBgColor(String bgColor) {
                this.bgColor = bgColor;
            }

            public void setBgImg(String bgImg) {
                this.bgImg = bgImg;
            }

            public void setClassId(String classId) {
                this.classId = classId;
            }

            public void setEndTime(long endTime) {
                this.endTime = endTime;
            }

            public void setExplain(String explain) {
                this.explain = explain;
            }

            public void setFontImg(String fontImg) {
                this.fontImg = fontImg;
            }

            public void setGameId(String gameId) {
                this.gameId = gameId;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setJumpUrl(String jumpUrl) {
                this.jumpUrl = jumpUrl;
            }

            public void setScale(double scale) {
                this.scale = scale;
            }

            public void setStartTime(long startTime) {
                this.startTime = startTime;
            }
        }
    }
}
