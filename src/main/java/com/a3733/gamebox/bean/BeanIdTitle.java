package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * An id with a title, as used for categories, sort orders and filters; gameCate holds the
 * sub-categories of a class.
 */
public class BeanIdTitle implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("game_cate")
    private List<BeanIdTitle> gameCate;

    @SerializedName("theme")
    private boolean theme;

    public BeanIdTitle() {
    }

    public BeanIdTitle(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<BeanIdTitle> getGameCate() {
        return gameCate;
    }

    public void setTheme(boolean theme) {
        this.theme = theme;
    }
}
