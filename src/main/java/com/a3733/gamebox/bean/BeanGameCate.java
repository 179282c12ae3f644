/*
 * Holds a game category or recommendation card as Gson parses it. It combines a category id and
 * name with a recommendation title and description, text and background colour strings, a creation
 * time string, a picture field, a type code and a total. Values pass straight between fields and
 * accessors with no defaulting, so missing strings read as null and missing ints as 0.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BeanGameCate implements Serializable {

    /**
     * id is a string while type and total are ints, following how the JSON keys are mapped.
     */
    @SerializedName("id")
    private String        id;
    @SerializedName("game_class_id")
    private String        gameClassId;       //游戏分类id
    @SerializedName("game_class_name")
    private String        gameClassName;     //游戏类型名称
    @SerializedName("title")
    private String        title;             //游戏推荐标题
    @SerializedName("cate_desc")
    private String        cateDesc;          //游戏推荐简介
    /**
     * Colour values are kept as the strings sent; turning them into colours is left to the caller.
     */
    @SerializedName("color")
    private String        color;             //颜色值
    @SerializedName("bg_color")
    private String        bgColor;           //背景颜色值
    /**
     * Creation time stays a string rather than a number, unlike the long times in BeanCoupon.
     */
    @SerializedName("newstime")
    private String        newstime;          // 创建时间
    @SerializedName("type")
    private int           type;
    @SerializedName("titlepic")
    private String        titlepic;
    /**
     * Int count from the JSON, 0 when absent.
     */
    @SerializedName("total")
    private int           total;

    public String getId() {
        return id;

    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGameClassId() {
        return gameClassId;
    }

    public void setGameClassId(String gameClassId) {
        this.gameClassId = gameClassId;
    }

    public String getGameClassName() {
        return gameClassName;
    }

    public void setGameClassName(String gameClassName) {
        this.gameClassName = gameClassName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCateDesc() {
        return cateDesc;
    }

    public void setCateDesc(String cateDesc) {
        this.cateDesc = cateDesc;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getNewstime() {
        return newstime;
    }

    public void setNewstime(String newstime) {
        this.newstime = newstime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitlepic() {
        return titlepic;
    }

    public void setTitlepic(String titlepic) {
        this.titlepic = titlepic;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
