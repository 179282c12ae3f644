/*
 * Serializable game entry made only of String fields, so numeric values also arrive as text. With
 * no Gson annotations, keys must match the field names exactly, such as "titleImg" and
 * "totalDown". The lower-case accessor names, like getTitleimg, play no part in parsing.
 */
package com.a3733.gamebox.vest.vest24112.bean;

import java.io.Serializable;

public class Game24112Bean implements Serializable {

    public String id;
    public String title;
    public String titleImg;
    public String titlePic;
    public String totalDown;
    public String type;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleimg() {
        return titleImg;
    }

    public String getTitlepic() {
        return titlePic;
    }

    public String getTotaldown() {
        return totalDown;
    }

    public String getType() {
        return type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleimg(String titleimg) {
        this.titleImg = titleimg;
    }

    public void setTitlepic(String titlepic) {
        this.titlePic = titlepic;
    }

    public void setTotaldown(String totaldown) {
        this.totalDown = totaldown;
    }

    public void setType(String type) {
        this.type = type;
    }
}
