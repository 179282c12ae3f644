/*
 * Maps the draft reply, whose "data" object may carry a total count, a single draft as a
 * BeanComment under "info", and a page of lightweight ItemBean entries under "list". Gson fills
 * whichever keys are present and leaves the rest at null or 0, so callers null-check info and list
 * before reading them.
 */
package com.a3733.gamebox.bean;

import com.a3733.gamebox.bean.cy.BeanComment;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Reply with the user's comment drafts: how many there are, a page of them, or one draft.
 */
public class BeanUpDrafts extends JBeanBase implements Serializable {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * A primitive, so a reply without "count" yields 0, not null.
         */
        @SerializedName("count")
        private int count;

        @SerializedName("info")
        private BeanComment info;

        @SerializedName("list")
        private List<ItemBean> list;

        public int getCount() {
            return count;
        }

        public BeanComment getInfo() {
            return info;
        }

        public List<ItemBean> getList() {
            return list;
        }
    }

    public static class ItemBean implements Serializable {

        @SerializedName("id")
        private String id;

        @SerializedName("content")
        private String content;

        /**
         * Kept as a raw long; the class does no unit conversion on it.
         */
        @SerializedName("create_time")
        private long create_time;

        @SerializedName("imgs")
        private List<String> imgs;

        /**
         * The only mutable field of an item, so a list can mark drafts through setSelect without
         * touching the parsed content.
         */
        @SerializedName("is_select")
        private boolean isSelect;

        public String getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public long getCreate_time() {
            return create_time;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean isSelect) {
            this.isSelect = isSelect;
        }
    }
}
