/*
 * Gson maps "data" into three separate BeanGame lists, read from "list", "today_list" and
 * "yesterday_list". Each getter returns only its own list, so any of them may be null on its own
 * when its key is missing.
 */
package com.a3733.gamebox.bean.homepage;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanBase;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Reply with the new games: today, yesterday and the rest.
 */
public class JGameNewGame extends JBeanBase implements Serializable {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * Not merged with the two dated lists below; each stays as parsed.
         */
        @SerializedName("list")
        private List<BeanGame> list;

        @SerializedName("today_list")
        private List<BeanGame> todayList;

        @SerializedName("yesterday_list")
        private List<BeanGame> yesterdayList;

        public List<BeanGame> getList() {
            return list;
        }

        public List<BeanGame> getTodayList() {
            return todayList;
        }

        public List<BeanGame> getYesterdayList() {
            return yesterdayList;
        }
    }
}
