/*
 * Holds a status parsed by Gson, with the JSON "code" key filling codeX beside a color, an image
 * and a display string, all stored as received.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BeanStatus implements Serializable {

    /**
     * The JSON key comes from the annotation, so renaming codeX does not affect parsing.
     */
    @SerializedName("code")
    private int codeX;
    @SerializedName("color")
    private String color;
    @SerializedName("image")
    private String image;
    @SerializedName("str")
    private String str;

    public int getCodeX() {
        return codeX;
    }

    public String getColor() {
        return color;
    }

    public String getImage() {
        return image;
    }

    public String getStr() {
        return str;
    }

    public void setCodeX(int codeX) {
        this.codeX = codeX;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setStr(String str) {
        this.str = str;
    }
}
