/*
 * The response envelope for coupon-center data: it extends JBeanBase and nests a DataBean under
 * the JSON key "data". DataBean carries two lists, coupon_list with JBeanAllCoupon coupon items
 * and list with one CouponCenterBean per game.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CouponCenterData extends JBeanBase implements Serializable {
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * If the server omits either key, Gson leaves that list null rather than empty, so callers
     * must null-check before iterating.
     */
    public static class DataBean implements Serializable {
        @SerializedName("coupon_list")
        private List<JBeanAllCoupon.DataBean.BeanAllCoupon> couponList;
        @SerializedName("list")
        private List<CouponCenterBean> list;

        public List<JBeanAllCoupon.DataBean.BeanAllCoupon> getCouponList() {
            return couponList;
        }

        public List<CouponCenterBean> getList() {
            return list;
        }

        public void setCouponList(List<JBeanAllCoupon.DataBean.BeanAllCoupon> couponList) {
            this.couponList = couponList;
        }

        public void setList(List<CouponCenterBean> list) {
            this.list = list;
        }
    }
}
