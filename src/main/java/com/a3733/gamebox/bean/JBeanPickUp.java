/*
 * Gson model for a response whose "data" object carries an about string, an integer count, a list
 * of BeanPickUp entries and a list of BeanIdTitle price ranges. Callers read them through
 * getData() and the DataBean getters.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class JBeanPickUp extends JBeanBase implements Serializable {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Implements Serializable alongside the outer class, because a JBeanPickUp can be written by
     * Java serialization only if this nested object can be too.
     */
    public static class DataBean implements Serializable {
        @SerializedName("about")
        private String about; // 提供的游戏:
        /**
         * Decoded as an int, so an absent count reads as 0 and a non-numeric value makes parsing
         * fail.
         */
        @SerializedName("count")
        private int count; // 正在出售
        @SerializedName("list")
        private List<BeanPickUp> list;
        @SerializedName("price_range")
        private List<BeanIdTitle> priceRange;

        public String getAbout() {
            return about;
        }

        public int getCount() {
            return count;
        }

        public List<BeanPickUp> getList() {
            return list;
        }

        public List<BeanIdTitle> getPriceRange() {
            return priceRange;
        }

        public void setAbout(String about) {
            this.about = about;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setList(List<BeanPickUp> list) {
            this.list = list;
        }

        public void setPriceRange(List<BeanIdTitle> priceRange) {
            this.priceRange = priceRange;
        }
    }
}
