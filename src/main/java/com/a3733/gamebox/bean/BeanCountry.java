/*
 * Holds one country entry as Gson parses it from JSON: a numeric code, a pinyin spelling, English
 * and Chinese names and a mark string, each mapped from a JSON key that differs from its field
 * name. It implements Serializable so the object can be stored or passed in serialized form.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BeanCountry implements Serializable {

    /**
     * Stays 0 when the code key is absent from the JSON.
     */
    @SerializedName("code")
    private int countryCode;
    @SerializedName("pinyin")
    private String countryPinYin;
    @SerializedName("e_country")
    private String enCountry;
    @SerializedName("z_country")
    private String zhCountry;
    @SerializedName("mark")
    private String mark;

    public int getCountryCode() {
        return countryCode;
    }

    public String getCountryPinYin() {
        return countryPinYin;
    }

    public String getEnCountry() {
        return enCountry;
    }

    public String getMark() {
        return mark;
    }

    public String getZhCountry() {
        return zhCountry;
    }

    public void setCountryCode(int countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryPinYin(String countryPinYin) {
        this.countryPinYin = countryPinYin;
    }

    public void setEnCountry(String enCountry) {
        this.enCountry = enCountry;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public void setZhCountry(String zhCountry) {
        this.zhCountry = zhCountry;
    }
}
