/*
 * Gson model for a strategy list: the "data" object holds a list of StrategyBean entries, each
 * with id, title, pic, newsdate, newstime and onclick. JBeanStrategyDetail reuses StrategyBean for
 * its related list.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class JBeanStrategyList extends JBeanBase {


    /**
     * data : {"list":[]}
     */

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
         * Has no SerializedName, so the key must match the field name list; getList returns null
         * when the key is absent.
         */
        private List<StrategyBean> list;

        public List<StrategyBean> getList() {
            return list;
        }

        public void setList(List<StrategyBean> list) {
            this.list = list;
        }
    }

    /**
     * Fields are matched by name, and payload keys with no field, such as link in the sample, are
     * skipped by Gson.
     */
    public static class StrategyBean implements Serializable {
        /**
         * pic :
         * link : /phone/strategy/detail/id/1496
         * title : 功夫小子 小手机横冲直撞教程，平台币夸夸乱卖攻略！
         * id : 1496
         * newstime : 1630499997
         * newsdate : 2021-09-02时间
         * onclick : 2
         */

        private long newstime;
        // 策略 id
        private long id;
        /**
         * newsdate keeps the server's string and newstime is a separate long; nothing here derives
         * one from the other.
         */
        private String newsdate;
        // 阅读量
        private long onclick;
        /**
         * pic may arrive empty, as in the sample; the getter returns it unchanged, so callers
         * handle both "" and null themselves.
         */
        private String pic;
        private String title;

        public long getId() {
            return id;
        }

        public String getNewsdate() {
            return newsdate;
        }

        public long getNewstime() {
            return newstime;
        }

        public long getOnclick() {
            return onclick;
        }

        public String getPic() {
            return pic;
        }

        public String getTitle() {
            return title;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setNewsdate(String newsdate) {
            this.newsdate = newsdate;
        }

        public void setNewstime(long newstime) {
            this.newstime = newstime;
        }

        public void setOnclick(long onclick) {
            this.onclick = onclick;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
