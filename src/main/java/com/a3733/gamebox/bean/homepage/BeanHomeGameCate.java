/*
 * Holds a titled list of BeanGameCate entries that Gson reads from the keys "list" and "title".
 */
package com.a3733.gamebox.bean.homepage;

import com.a3733.gamebox.bean.BeanGameCate;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 首页分类别表
 */
public class BeanHomeGameCate implements Serializable {

    @SerializedName("list")
    private List<BeanGameCate> list;
    @SerializedName("title")
    private String title;

    /**
     * Can return null when the "list" key is absent; callers must check before iterating.
     */
    public List<BeanGameCate> getList() {
        return list;
    }

    public String getTitle() {
        return title;
    }

    public void setList(List<BeanGameCate> list) {
        this.list = list;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
