/*
 * Gson model of one block of a strategy introduction: an int view_type, a header title, text
 * content, and a list of NewList entries that each carry an id and a title.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * A block of the strategy introduction: its title, text and the strategies listed in it.
 */
public class BeanIntroduceList implements Serializable {

    @SerializedName("view_type")
    private int view_type;

    @SerializedName("header_title")
    private String header_title;

    @SerializedName("content")
    private String content;

    /**
     * Null, not empty, when the reply has no list, so callers must check before iterating.
     */
    @SerializedName("list")
    private List<NewList> list;

    public int getView_type() {
        return view_type;
    }

    public String getHeader_title() {
        return header_title;
    }

    public String getContent() {
        return content;
    }

    public List<NewList> getList() {
        return list;
    }

    /**
     * id stays a String even when the reply's value looks numeric.
     */
    public static class NewList implements Serializable {

        @SerializedName("id")
        private String id;

        @SerializedName("title")
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
