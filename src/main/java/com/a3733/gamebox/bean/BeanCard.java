/*
 * Describes one voucher or point-card entry that Gson fills from JSON, each field bound to the key
 * in its SerializedName annotation, with an optional nested BeanGame. Three fields have defaults:
 * a usable-range label, a usage note and a scale of 3.3. These defaults survive only when the JSON
 * lacks their keys, because Gson creates the object through the implicit no-argument constructor.
 * Most getters return fields untouched. getCardPassList creates and keeps an empty list on demand,
 * and getCardbody and getCardtext turn stored HTML text into Spanned on every call.
 */
package com.a3733.gamebox.bean;

import android.text.Spanned;

import cn.melsavio.libraries.util.StringUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 代金券 || 点卡
 */
public class BeanCard extends BeanStatistics implements Serializable {

    @SerializedName("id")
    private String id;
    @SerializedName("classid")
    private String classid;
    @SerializedName("icon")
    private String icon;
    @SerializedName("title")
    private String title;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("game_id")
    private String gameId;
    @SerializedName("money")
    private String money;
    @SerializedName("xh_id")
    private String xhId;
    /**
     * Holds a default label until the JSON or setUsableRange supplies another;
     * setUsableRange(null) leaves it null, and no getter restores the default.
     */
    @SerializedName("usable_range")
    private String usableRange ="全场通用";
    @SerializedName("status")
    private int status;
    /**
     * Default usage note, kept only when the "notes" key is absent from the JSON.
     */
    @SerializedName("notes")
    private String notes ="每个用户仅可使用一次";
    /**
     * Amounts such as need_gold, money and redeem_num arrive as strings, so any arithmetic on them
     * needs parsing first and has to cope with non-numeric text.
     */
    @SerializedName("need_gold")
    private String need_gold;
    /**
     * remain and integral are ints, so an absent key reads as 0 rather than null.
     */
    @SerializedName("remain")
    private int remain;
    @SerializedName("integral")
    private int integral;
    @SerializedName("class_name")
    private String className;
    /**
     * Both times are longs read straight from "starttime" and "endtime"; the class applies no unit
     * conversion and no check that one precedes the other.
     */
    @SerializedName("starttime")
    private long starttime;
    @SerializedName("endtime")
    private long endtime;

    @SerializedName("share_title")
    private String shareTitle;
    @SerializedName("share_url")
    private String shareUrl;
    @SerializedName("game")
    private BeanGame game;

    @SerializedName("cardtext")
    private String cardtext;
    @SerializedName("cardbody")
    private String cardbody;
    @SerializedName("main_title")
    private String mainTitle;
    @SerializedName("view_type")
    private int viewType;

    @SerializedName("card_icon")
    private String cardIcon;
    /**
     * Kept apart from the single "cardpass" string; both can be filled from one response, and
     * neither is derived from the other.
     */
    @SerializedName("cardpass_list")
    private List<String> cardPassList;
    @SerializedName("yi_ling_qu")
    private int yiLingQu;
    @SerializedName("card_type_text")
    private String cardTypeText;
    @SerializedName("cardpass")
    private String cardpass;
    @SerializedName("qq_qun")
    private String qqQun;
    @SerializedName("zy_int")
    private String zyInt;
    @SerializedName("zy_worth")
    private String zyWorth;
    /**
     * The game_ fields and titlegame/titlepic read separate keys, so either set can be filled
     * while the other stays null.
     */
    @SerializedName("game_title")
    private String game_title;
    @SerializedName("game_titlepic")
    private String game_titlepic;
    @SerializedName("titlegame")
    private String titlegame;
    @SerializedName("titlepic")
    private String titlepic;
    @SerializedName("game_subtitle")
    private String game_subtitle;
    @SerializedName("belong_id")
    private String belong_id;
    @SerializedName("redeem_num")
    private String redeem_num;
    @SerializedName("redeem_num_text")
    private String redeem_num_text;
    /**
     * Starts at 3.3, unlike BeanAction whose default is 2.7; Gson replaces it only when the JSON
     * has a "scale" key.
     */
    @SerializedName( "scale")
    private double scale = 3.3;

    public String getBelong_id() {
        return belong_id;
    }

    public String getCardIcon() {
        return cardIcon;
    }

    /**
     * Creates and stores an empty ArrayList on the first call when the field is null, so the
     * caller always gets a list and anything it adds stays in this card. A list passed to
     * setCardPassList comes back as that same object.
     */
    public List<String> getCardPassList() {
        if (cardPassList == null) {
            cardPassList = new ArrayList<>();
        }
        return cardPassList;
    }

    public String getCardTypeText() {
        return cardTypeText;
    }

    /**
     * Converts the stored HTML string through StringUtils.toSpannedHtml on each call with no
     * caching, so repeated calls repeat the parse. The setter takes a plain String, so the get and
     * set types differ.
     */
    public Spanned getCardbody() {
        return StringUtils.toSpannedHtml(cardbody);
    }

    public String getCardpass() {
        return cardpass;
    }

    /**
     * Same per-call conversion as getCardbody, applied to the cardtext field.
     */
    public Spanned getCardtext() {
        return StringUtils.toSpannedHtml(cardtext);
    }

    public String getClassName() {
        return className;
    }

    public String getClassid() {
        return classid;
    }

    public long getEndtime() {
        return endtime;
    }

    public BeanGame getGame() {
        return game;
    }

    public String getGameId() {
        return gameId;
    }

    public String getGame_subtitle() {
        return game_subtitle;
    }

    public String getGame_title() {
        return game_title;
    }

    public String getGame_titlepic() {
        return game_titlepic;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public int getIntegral() {
        return integral;
    }

    public String getMainTitle() {
        return mainTitle;
    }

    public String getMoney() {
        return money;
    }

    public String getNeed_gold() {
        return need_gold;
    }

    public String getNotes() {
        return notes;
    }

    public String getQqQun() {
        return qqQun;
    }

    public String getRedeem_num() {
        return redeem_num;
    }

    public String getRedeem_num_text() {
        return redeem_num_text;
    }

    public int getRemain() {
        return remain;
    }

    public double getScale() {
        return scale;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public long getStarttime() {
        return starttime;
    }

    public int getStatus() {
        return status;
    }

    public String getSubtitle() {
        return subtitle;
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

    public String getUsableRange() {
        return usableRange;
    }

    public int getViewType() {
        return viewType;
    }

    public String getXhId() {
        return xhId;
    }

    public int getYiLingQu() {
        return yiLingQu;
    }

    public String getZyInt() {
        return zyInt;
    }

    public String getZyWorth() {
        return zyWorth;
    }

    public void setBelong_id(String belong_id) {
        this.belong_id = belong_id;
    }

    public void setCardIcon(String cardIcon) {
        this.cardIcon = cardIcon;
    }

    /**
     * Replaces the list reference; after passing null, the next getCardPassList call creates a
     * fresh empty list.
     */
    public void setCardPassList(List<String> cardPassList) {
        this.cardPassList = cardPassList;
    }

    public void setCardTypeText(String cardTypeText) {
        this.cardTypeText = cardTypeText;
    }

    /**
     * Takes raw HTML text; the Spanned form appears only through getCardbody.
     */
    public void setCardbody(String cardbody) {
        this.cardbody = cardbody;
    }

    public void setCardpass(String cardpass) {
        this.cardpass = cardpass;
    }

    public void setCardtext(String cardtext) {
        this.cardtext = cardtext;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public void setEndtime(long endtime) {
        this.endtime = endtime;
    }

    public void setGame(BeanGame game) {
        this.game = game;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setGame_subtitle(String game_subtitle) {
        this.game_subtitle = game_subtitle;
    }

    public void setGame_title(String game_title) {
        this.game_title = game_title;
    }

    public void setGame_titlepic(String game_titlepic) {
        this.game_titlepic = game_titlepic;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setNeed_gold(String need_gold) {
        this.need_gold = need_gold;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setQqQun(String qqQun) {
        this.qqQun = qqQun;
    }

    public void setRedeem_num(String redeem_num) {
        this.redeem_num = redeem_num;
    }

    public void setRedeem_num_text(String redeem_num_text) {
        this.redeem_num_text = redeem_num_text;
    }

    public void setRemain(int remain) {
        this.remain = remain;
    }

    public void setScale(double scale) {
        this.scale = scale;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setStarttime(long starttime) {
        this.starttime = starttime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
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

    public void setUsableRange(String usableRange) {
        this.usableRange = usableRange;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setXhId(String xhId) {
        this.xhId = xhId;
    }

    public void setYiLingQu(int yiLingQu) {
        this.yiLingQu = yiLingQu;
    }

    public void setZyInt(String zyInt) {
        this.zyInt = zyInt;
    }

    public void setZyWorth(String zyWorth) {
        this.zyWorth = zyWorth;
    }

}
