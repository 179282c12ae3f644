/*
 * Gson model for a response whose "data" object groups four single BeanCommon sections (banner,
 * hot, discount and new) and a list of type sections. Callers reach each one through getData() and
 * then the DataBean getters.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JBeanOnline extends JBeanBase {

    /**
     * Unlike most sibling beans, this field has package access, so code in com.a3733.gamebox.bean
     * can read it without the getter.
     */
    @SerializedName("data")
    DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        @SerializedName("banner_list")
        BeanCommon bannerList;

        /**
         * The Java names hot, discount and newest differ from their JSON keys, so renaming a key
         * means changing only the annotation.
         */
        @SerializedName("hot_list")
        BeanCommon hot;

        @SerializedName("zhekou_list")
        BeanCommon discount;

        @SerializedName("new_list")
        BeanCommon newest;
        @SerializedName("type_list")
        List<BeanCommon> typeList;

        public BeanCommon getBannerList() {
            return bannerList;
        }

        public BeanCommon getDiscount() {
            return discount;
        }

        public BeanCommon getHot() {
            return hot;
        }

        public BeanCommon getNewest() {
            return newest;
        }

        public List<BeanCommon> getTypeList() {
            return typeList;
        }

        public void setBannerList(BeanCommon bannerList) {
            this.bannerList = bannerList;
        }

        public void setDiscount(BeanCommon discount) {
            this.discount = discount;
        }

        public void setHot(BeanCommon hot) {
            this.hot = hot;
        }

        public void setNewest(BeanCommon newest) {
            this.newest = newest;
        }

        public void setTypeList(List<BeanCommon> typeList) {
            this.typeList = typeList;
        }
    }
}
