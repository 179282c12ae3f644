/*
 * Holds one ranking tab as Gson parses it from JSON: a title, an order value and the list of
 * categories shown under it. getCateList makes sure callers get at least one category, creating
 * the list and a default entry on first access when none arrived.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BeanConfigRankingTabNew extends BeanStatistics {
    @SerializedName("title")
    private String title;
    @SerializedName("order")
    private String order;
    @SerializedName("cate_list")
    private List<CateListBean> cateList;

    public BeanConfigRankingTabNew() {
    }

    /**
     * Leaves cateList null until getCateList is first called.
     */
    public BeanConfigRankingTabNew(String title, String order) {
        this.title = title;
        this.order = order;
    }

    /**
     * The list is created and filled in place, so the default entry stays in the stored field and
     * later calls return the same one-element list. Because the live list is returned, edits made
     * by callers change this bean.
     */
    public List<CateListBean> getCateList() {
        if (cateList == null) {
            cateList = new ArrayList<>();
        }
        if (cateList.isEmpty()) {
            // The fallback category carries only a fixed title; its parent, son and sort values
            // stay 0.
            cateList.add(new CateListBean("总榜"));
        }
        return cateList;
    }

    public String getOrder() {
        return order;
    }

    public String getTitle() {
        return title;
    }

    public void setCateList(List<CateListBean> cateList) {
        this.cateList = cateList;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * One category under a tab, with parent_id, son_id and sort integers that default to 0 when
     * absent from the JSON.
     */
    public static class CateListBean extends BeanStatistics {

        @SerializedName("parent_id")
        private int parentId;
        @SerializedName("son_id")
        private int sonId;
        @SerializedName("sort")
        private int sort;
        @SerializedName("title")
        private String title;

        public CateListBean() {
        }

        public CateListBean(int sonId, String title) {
            this.sonId = sonId;
            this.title = title;
        }

        public CateListBean(String title) {
            this.title = title;
        }

        public int getParentId() {
            return parentId;
        }

        public int getSonId() {
            return sonId;
        }

        public int getSort() {
            return sort;
        }

        public String getTitle() {
            return title;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public void setSonId(int sonId) {
            this.sonId = sonId;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

}
