/*
 * Holds a lighter news entry decoded by Gson from the JSON keys named in each @SerializedName,
 * with plain getters and setters and no conversion anywhere. Compared with BeanNews, id and
 * classid are ints, a game_pic image path is added, and tag_color stays a raw string rather than
 * becoming a parsed color int.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BeanNewsMessage implements Serializable {

    /**
     * id : 7653
     * title : 绝地求生
     * classid : 26
     * titlepic : /res/images/217/20181210/20181210093712.jpg
     * titleurl : /index.php?m=content&c=index&a=lists&catid=26
     * newstime : 2018-12-10 09:37
     * onclick : 18123
     * class_name : 绝地求生区
     * titlegame : 游戏下载
     * smalltext : 《绝地求生：大逃杀》（Player Unknown’s Battlegrounds）是一款战术竞技型网络游戏，游戏采用虚幻4引擎制作，刺激程度不输于其单机版，玩家在游戏中要运用智慧与技巧在游戏地图上搜寻武器和装备来歼灭对手并存活下来，吃鸡的感觉就连木三省都忍不住落泪，喜欢刺激游戏的朋友绝对不要错过。
     * tag_color=#ced305
     */

    private static final long serialVersionUID = 1605845016849160691L;
    /**
     * An int here, so Gson accepts 7653 or "7653", but a non-numeric string in the payload makes
     * the whole parse fail instead of keeping text.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    @SerializedName("classid")
    private int classid;//        =>            分类Id
    @SerializedName("titlepic")
    private String titlepic;//        =>            新闻标题图片
    @SerializedName("titleurl")
    private String titleurl;//        =>            图片/专题跳转地址
    @SerializedName("newstime")
    private long newstime;//            =>            新闻发布时间
    @SerializedName("onclick")
    private int onclick;// =>                浏览次数
    @SerializedName("class_name")
    private String className;
    /**
     * A separate image key next to titlepic. Both are stored exactly as received, for example a
     * site-relative path starting with /res/, with no host prefixed.
     */
    @SerializedName("game_pic")
    private String gamePic;
    @SerializedName("titlegame")
    private String titlegame;
    @SerializedName("smalltext")
    private String smalltext;//            =>                概述
    @SerializedName("tag_color")
    private String tagColor;

    public String getClassName() {
        return className;
    }

    public int getClassid() {
        return classid;
    }

    public String getGamePic() {
        return gamePic;
    }

    public int getId() {
        return id;
    }

    public long getNewstime() {
        return newstime;
    }

    public int getOnclick() {
        return onclick;
    }

    public String getSmalltext() {
        return smalltext;
    }

    /**
     * Returns the color text unparsed, e.g. "#ced305", so callers convert it themselves, unlike
     * BeanNews.getTagColor, which parses and falls back to blue.
     */
    public String getTagColor() {
        return tagColor;
    }

    public String getTitle() {
        return title;
    }

    public String getTitlegame() {
        return titlegame;
    }

    public String getTitlepic() {
        return titlepic;
    }

    public String getTitleurl() {
        return titleurl;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setClassid(int classid) {
        this.classid = classid;
    }

    public void setGamePic(String gamePic) {
        this.gamePic = gamePic;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNewstime(long newstime) {
        this.newstime = newstime;
    }

    public void setOnclick(int onclick) {
        this.onclick = onclick;
    }

    public void setSmalltext(String smalltext) {
        this.smalltext = smalltext;
    }

    public void setTagColor(String tagColor) {
        this.tagColor = tagColor;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitlegame(String titlegame) {
        this.titlegame = titlegame;
    }

    public void setTitlepic(String titlepic) {
        this.titlepic = titlepic;
    }

    public void setTitleurl(String titleurl) {
        this.titleurl = titleurl;
    }
}
