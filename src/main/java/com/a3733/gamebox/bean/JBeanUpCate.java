/*
 * Gson reads "data" into the nested BeanUpCate and its "list" array into BeanUpCateItem entries,
 * each holding an id, a title and an image string. Both nested classes are static siblings inside
 * the outer class.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Reply with the categories of uploaded resources.
 */
public class JBeanUpCate extends JBeanBase implements Serializable {

    @SerializedName("data")
    private BeanUpCate data;

    public BeanUpCate getData() {
        return data;
    }

    public static class BeanUpCate implements Serializable {

        @SerializedName("list")
        private List<BeanUpCateItem> list;

        public List<BeanUpCateItem> getList() {
            return list;
        }
    }

    /**
     * Of the types in this reply, only this one has setters. id and title can be changed after
     * parsing, while img keeps the value Gson read.
     */
    public static class BeanUpCateItem implements Serializable {

        @SerializedName("id")
        private String id;

        @SerializedName("title")
        private String title;

        @SerializedName("img")
        private String img;

        public String getId() {
            return id;
        }

        /**
         * Stores the given string as is, with no check for null or empty.
         */
        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImg() {
            return img;
        }
    }
}
