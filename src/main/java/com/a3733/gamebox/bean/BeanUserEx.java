/*
 * Holds a user's extended profile and verification fields as Gson reads them from the JSON keys
 * named in @SerializedName. Every getter returns its field as stored, so the Strings and the card
 * image list may be null. The one exception is getSexStr, which turns the numeric sex code into a
 * display label.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BeanUserEx implements Serializable {

    /**
     * A numeric code that getSexStr reads; it is 0 when the sex key is absent.
     */
    @SerializedName("sex")
    private int sex;
    @SerializedName("qq")
    private String qq;
    @SerializedName("real_name")
    private String realName;
    @SerializedName("id_card")
    private String idCard;
    @SerializedName("birthday")
    private String birthday;

    /**
     * The key card_img holds a JSON array of strings. The getter returns the stored list
     * reference, or null when the key is absent.
     */
    @SerializedName("card_img")
    private List<String> cardImgList;

    /**
     * authStatus and isAdult (below) are ints that default to 0 when absent; no mapping of their
     * values exists in this class.
     */
    @SerializedName("auth_status")
    private int authStatus;
    @SerializedName("auth_msg")
    private String authMsg;
    @SerializedName("is_adult")
    private int isAdult;

    /**
     * The field and its accessors keep the underscore spelling open_index, matching the key.
     */
    @SerializedName("open_index")
    private int open_index;
    @SerializedName("hint1")
    private String hint1;
    @SerializedName("hint2")
    private String hint2;

    public String getAuthMsg() {
        return authMsg;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public String getBirthday() {
        return birthday;
    }

    public List<String> getCardImgList() {
        return cardImgList;
    }

    public String getHint1() {
        return hint1;
    }

    public String getHint2() {
        return hint2;
    }

    public String getIdCard() {
        return idCard;
    }

    public int getIsAdult() {
        return isAdult;
    }

    public int getOpen_index() {
        return open_index;
    }

    public String getQq() {
        return qq;
    }

    public String getRealName() {
        return realName;
    }

    public int getSex() {
        return sex;
    }

    /**
     * Maps 1 to 女 (female), 2 to 男 (male) and 3 to 保密 (undisclosed). The switch has no default
     * branch, so any other code falls through to the final return of "": for example 0 from a
     * missing sex key, 4, or a negative value.
     */
    public String getSexStr() {
        switch (sex) {
            case 1:
                return "女";
            case 2:
                return "男";
            case 3:
                return "保密";
        }
        return "";
    }

    public void setAuthMsg(String authMsg) {
        this.authMsg = authMsg;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCardImgList(List<String> cardImgList) {
        this.cardImgList = cardImgList;
    }

    public void setHint1(String hint1) {
        this.hint1 = hint1;
    }

    public void setHint2(String hint2) {
        this.hint2 = hint2;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setIsAdult(int isAdult) {
        this.isAdult = isAdult;
    }

    public void setOpen_index(int open_index) {
        this.open_index = open_index;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    /**
     * Accepts any int, and values outside 1 to 3 make getSexStr return "".
     */
    public void setSex(int sex) {
        this.sex = sex;
    }

}
