/*
 * Holds the detail reply for one XiaoHao trade. DataBean bundles the trade itself, per-server
 * amounts, two history lists, a bargain list and a detail text. ServerBean is nested in the outer
 * class rather than in DataBean. Some getters replace null with an empty value and others return
 * the raw field, as noted on each.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 小号交易（交易大厅）详情
 */
public class JBeanXiaoHaoTradeDetail extends JBeanBase implements Serializable {

    /**
     * Null when "data" is absent; getData() has no fallback.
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

        @SerializedName("trade")
        private BeanXiaoHaoTrade trade;

        /**
         * Each element maps one JSON object with "server" and "suma" keys to a ServerBean.
         */
        @SerializedName("servers")
        private List<ServerBean> servers;

        /**
         * getJlList() and getTradeList() return the raw fields, so either can be null, unlike the
         * bargain and server lists.
         */
        @SerializedName("jl_list")
        private List<BeanTradeHistory> jlList;

        @SerializedName("trade_list")
        private List<BeanTradeHistory> tradeList;

        @SerializedName("bargain_list")
        private List<BeanBargain> bargainList;

        @SerializedName("info_detail")
        private String infoDetail;

        /**
         * On null this builds a new empty ArrayList on every call without storing it, so items
         * added to the returned list are lost. Callers can iterate without a null check.
         */
        public List<BeanBargain> getBargainList() {
            return bargainList == null ? new ArrayList<>() : bargainList;
        }

        /**
         * Returns "" instead of null, so callers can use the text directly. A JSON null and an
         * absent key both give "".
         */
        public String getInfoDetail() {
            return infoDetail == null ? "" : infoDetail;
        }

        public List<BeanTradeHistory> getJlList() {
            return jlList;
        }

        /**
         * Same fallback as getBargainList: a fresh, unstored empty list whenever servers is null.
         */
        public List<ServerBean> getServers() {
            return servers == null ? new ArrayList<>() : servers;
        }

        public BeanXiaoHaoTrade getTrade() {
            return trade;
        }

        public List<BeanTradeHistory> getTradeList() {
            return tradeList;
        }

        public void setBargainList(List<BeanBargain> bargainList) {
            this.bargainList = bargainList;
        }

        public void setInfoDetail(String infoDetail) {
            this.infoDetail = infoDetail;
        }

        public void setJlList(List<BeanTradeHistory> jlList) {
            this.jlList = jlList;
        }

        public void setServers(List<ServerBean> servers) {
            this.servers = servers;
        }

        public void setTrade(BeanXiaoHaoTrade trade) {
            this.trade = trade;
        }

        public void setTradeList(List<BeanTradeHistory> tradeList) {
            this.tradeList = tradeList;
        }
    }

    /**
     * One server entry. Both getters turn null into "", so display code never sees null.
     */
    public static class ServerBean implements Serializable {

        @SerializedName("server")
        private String server;

        /**
         * The JSON key "suma" is read into a field named money; the annotation, not the field
         * name, must match the server.
         */
        @SerializedName("suma")
        private String money;

        public String getMoney() {
            return money == null ? "" : money;
        }

        public String getServer() {
            return server == null ? "" : server;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setServer(String server) {
            this.server = server;
        }
    }


}
