/*
 * Holds one card tab entry, a title and a class id, read by Gson through its keys and stored by
 * BeanConfigCardTabDao in two text columns.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

public class BeanConfigCardTab {
    @SerializedName("title")
    private String title;
    @SerializedName("class_id")
    private String classId;

    public BeanConfigCardTab() {
    }

    /**
     * Argument order matches the DAO's columns, TITLE then CLASS_ID.
     */
    public BeanConfigCardTab(String title, String classId) {
        this.title = title;
        this.classId = classId;
    }

    public String getClassId() {
        return classId;
    }

    public String getTitle() {
        return title;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
