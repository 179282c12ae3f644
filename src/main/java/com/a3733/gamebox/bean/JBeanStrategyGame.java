/*
 * Gson model whose "data" object holds a BeanStrategyGame info record and a list of
 * BeanIntroduceList entries like the sample shown.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JBeanStrategyGame extends JBeanBase {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {

        /**
         * info has no fallback and stays null when its key is absent.
         */
        @SerializedName("info")
        private BeanStrategyGame info;
        /**
         * pic :
         * link : /phone/strategy/detail/id/1338
         * title : 红血海盗复生 代币流转图、地图获取帮助
         * id : 1338
         * newstime : 1635045593
         * newsdate : 2021-10-24时间
         * onclick : 260
         */

        @SerializedName("list")
        private List<BeanIntroduceList> list;

        public BeanStrategyGame getInfo() {
            return info;
        }

        /**
         * Falls back to a fresh empty ArrayList when the list is missing, so callers can iterate
         * without a null check, but anything added to that fallback is lost unless it is passed to
         * setList.
         */
        public List<BeanIntroduceList> getList() {
            return list == null ? new ArrayList<>() : list;
        }

        public void setInfo(BeanStrategyGame info) {
            this.info = info;
        }

        public void setList(List<BeanIntroduceList> list) {
            this.list = list;
        }

    }
}
