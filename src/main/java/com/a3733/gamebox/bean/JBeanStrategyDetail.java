/*
 * Gson model for one strategy article: the "data" object holds an info record of type
 * StrategyDetail and a list of related entries that reuse JBeanStrategyList.StrategyBean. No field
 * below data carries SerializedName, so the JSON keys must match the Java field names (info, list,
 * content, id, newstime, onclick, title) under the Gson instance's naming policy.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class JBeanStrategyDetail extends JBeanBase {


    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Renaming either field changes the JSON key it reads, because no annotation pins the key.
         */
        private StrategyDetail info;
        /**
         * Shares its element type with JBeanStrategyList, so a field change there alters both
         * responses.
         */
        private List<JBeanStrategyList.StrategyBean> list;

        public StrategyDetail getInfo() {
            return info;
        }

        public List<JBeanStrategyList.StrategyBean> getList() {
            return list;
        }

        public void setInfo(StrategyDetail info) {
            this.info = info;
        }

        public void setList(List<JBeanStrategyList.StrategyBean> list) {
            this.list = list;
        }
    }


    /**
     * The numeric fields are long, so absent values read as 0; content and title stay null when
     * absent.
     */
    public static class StrategyDetail implements Serializable {
        private String content;
        private long id;
        private long newstime;
        private long onclick;
        private String title;

        public String getContent() {
            return content;
        }

        public long getId() {
            return id;
        }

        public long getNewstime() {
            return newstime;
        }

        public long getOnclick() {
            return onclick;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setNewstime(long newstime) {
            this.newstime = newstime;
        }

        public void setOnclick(long onclick) {
            this.onclick = onclick;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
