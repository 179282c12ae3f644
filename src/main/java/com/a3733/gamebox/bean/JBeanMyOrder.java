/*
 * Maps the my-orders response: the outer "data" object holds a "list" of BeanMyOrderList entries.
 * Prices and amounts stay Strings as received, times are longs, status values are ints, and ids
 * are a mix of ints and Strings. Apart from getClassId, which turns a missing class id into "",
 * every member is a plain getter or setter, so missing keys leave null or 0. All three classes
 * implement Serializable.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class JBeanMyOrder extends JBeanBase implements Serializable {

    @SerializedName("data")
    private DataBean data;

    /**
     * Returns null when the response lacks "data", and getList can in turn return null when "list"
     * is missing.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable{

        @SerializedName("list")
        private List<BeanMyOrderList> list;

        public List<BeanMyOrderList> getList() {
            return list;
        }

        public void setList(List<BeanMyOrderList> list) {
            this.list = list;
        }
    }

    /**
     * One order row. Keys whose field name differs from the JSON name, such as "classid" to
     * classId or "xh_id" to xhId, are bound only by their annotations.
     */
    public static class BeanMyOrderList implements Serializable {

        /**
         * discountPrice, refundAmount, originalPrice and amount are Strings, so they are never
         * rounded or parsed here; any sum or comparison needs the caller to parse them first.
         */
        @SerializedName("discount_price")
        private String discountPrice;
        @SerializedName("title")
        private String title;
        @SerializedName("subtitle")
        private String subtitle;
        @SerializedName("refund_amount")
        private String refundAmount;
        @SerializedName("original_price")
        private String originalPrice;
        @SerializedName("productname")
        private String productname;
        @SerializedName("amount")
        private String amount;
        @SerializedName("titleimg")
        private String titleimg;
        /**
         * createTime, payTime and updateTime are longs. Gson also accepts a quoted number such as
         * "123", but any other text makes parsing of the whole response fail.
         */
        @SerializedName("create_time")
        private long createTime;
        @SerializedName("payway")
        private String payway;
        @SerializedName("pay_time")
        private long payTime;
        @SerializedName("order_id")
        private String orderId;
        /**
         * status, refundStatus, delstatus and closed are raw int codes. This class gives no
         * meaning to their values, and a missing key reads as 0.
         */
        @SerializedName("status")
        private int status;
        @SerializedName("refund_status")
        private int refundStatus;
        @SerializedName("attach")
        private String attach;
        /**
         * xhId, memId and appId are ints, while gameId and orderId are Strings, so each must be
         * matched against ids of the same type.
         */
        @SerializedName("xh_id")
        private int xhId;
        @SerializedName("mem_id")
        private int memId;
        @SerializedName("titlepic")
        private String titlepic;
        @SerializedName("app_id")
        private int appId;
        /**
         * The field name differs in case from the JSON key "classid"; its getter turns null into
         * "".
         */
        @SerializedName("classid")
        private String classId;
        @SerializedName("delstatus")
        private int delstatus;
        @SerializedName("pay_mode")
        private int payMode;
        @SerializedName("pay_url")
        private String payUrl;
        @SerializedName("update_time")
        private long updateTime;
        @SerializedName("closed")
        private int closed;
        /**
         * Reads as 0 when the key is absent, the same value an explicit 0 gives.
         */
        @SerializedName("coupon_record_id")
        private int couponRecordId; // 关联代金券
        @SerializedName("game_id")
        private String gameId;

        public String getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(String discountPrice) {
            this.discountPrice = discountPrice;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public String getRefundAmount() {
            return refundAmount;
        }

        public void setRefundAmount(String refundAmount) {
            this.refundAmount = refundAmount;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public String getProductname() {
            return productname;
        }

        public void setProductname(String productname) {
            this.productname = productname;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getTitleimg() {
            return titleimg;
        }

        public void setTitleimg(String titleimg) {
            this.titleimg = titleimg;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getPayway() {
            return payway;
        }

        public void setPayway(String payway) {
            this.payway = payway;
        }

        public long getPayTime() {
            return payTime;
        }

        public void setPayTime(long payTime) {
            this.payTime = payTime;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getRefundStatus() {
            return refundStatus;
        }

        public void setRefundStatus(int refundStatus) {
            this.refundStatus = refundStatus;
        }

        public String getAttach() {
            return attach;
        }

        public void setAttach(String attach) {
            this.attach = attach;
        }

        public int getXhId() {
            return xhId;
        }

        public void setXhId(int xhId) {
            this.xhId = xhId;
        }

        public int getMemId() {
            return memId;
        }

        public void setMemId(int memId) {
            this.memId = memId;
        }

        public String getTitlepic() {
            return titlepic;
        }

        public void setTitlepic(String titlepic) {
            this.titlepic = titlepic;
        }

        public int getAppId() {
            return appId;
        }

        public void setAppId(int appId) {
            this.appId = appId;
        }

        /**
         * Returns "" when "classid" was missing, so callers can compare or concatenate without a
         * null check; the setter still stores null as given.
         */
        public String getClassId() {
            return classId == null ? "" : classId;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public int getDelstatus() {
            return delstatus;
        }

        public void setDelstatus(int delstatus) {
            this.delstatus = delstatus;
        }

        public int getPayMode() {
            return payMode;
        }

        public void setPayMode(int payMode) {
            this.payMode = payMode;
        }

        public String getPayUrl() {
            return payUrl;
        }

        public void setPayUrl(String payUrl) {
            this.payUrl = payUrl;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public int getClosed() {
            return closed;
        }

        public void setClosed(int closed) {
            this.closed = closed;
        }

        public int getCouponRecordId() {
            return couponRecordId;
        }

        public void setCouponRecordId(int couponRecordId) {
            this.couponRecordId = couponRecordId;
        }

        public String getGameId() {
            return gameId;
        }

        public void setGameId(String gameId) {
            this.gameId = gameId;
        }
    }
}
