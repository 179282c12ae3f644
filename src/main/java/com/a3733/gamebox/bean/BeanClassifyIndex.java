/*
 * Holds one classification index entry: a title, a class id, a category id and a theme flag. Each
 * string getter returns "" in place of null without changing the field.
 */
package com.a3733.gamebox.bean;

/**
 * 分类索引
 */
public class BeanClassifyIndex {

    private String title; // 标题
    private String classId;
    private String cateID;
    private boolean isTheme;

    public BeanClassifyIndex() {
    }

    /**
     * Leaves cateID null and isTheme false, so getCateID returns "" until setCateID is called.
     */
    public BeanClassifyIndex(String title, String classId) {
        this.title = title;
        this.classId = classId;
    }

    public String getCateID() {
        String cateID = this.cateID;
        return cateID == null ? "" : cateID;
    }

    public String getClassId() {
        String classId = this.classId;
        return classId == null ? "" : classId;
    }

    public String getTitle() {
        String title = this.title;
        return title == null ? "" : title;
    }

    public boolean isTheme() {
        return isTheme;
    }

    public void setCateID(String cateID) {
        this.cateID = cateID;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setTheme(boolean theme) {
        isTheme = theme;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
