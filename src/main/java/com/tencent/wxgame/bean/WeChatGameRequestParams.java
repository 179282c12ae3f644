/*
 * Serializable request model made of a head with device identifiers and a body that lists app ids
 * and per-app records. Getters for head, body and both body lists create an empty object on first
 * call, so a caller can fill nested values without null checks. Setters replace those objects
 * outright, and a null set is replaced by a fresh empty one on the next get. App records carry an
 * app id, card positions, an operation time and a recommendation id; their exposure flag is kept
 * out of Java serialization.
 */
package com.tencent.wxgame.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WeChatGameRequestParams implements Serializable {

    private Body body;
    private Head head;

    /**
     * Lazily creates the body, so the first call always returns a non-null object that later calls
     * reuse.
     */
    public Body getBody() {
        if (body == null) body = new Body();
        return body;
    }

    /**
     * Same lazy creation as getBody, applied to the head.
     */
    public Head getHead() {
        if (head == null) head = new Head();
        return head;
    }

    public void setBody(Body body) {
        this.body = body;
    }

    public void setHead(Head head) {
        this.head = head;
    }

    /**
     * Holds two independent lists; nothing ties the app id list to the app records.
     */
    public static class Body implements Serializable {
        private List<String> appIDList;
        private List<App> appList;

        /**
         * The list returned is the stored one, so adding to it changes this body directly.
         */
        public List<String> getAppIDList() {
            if (appIDList == null) appIDList = new ArrayList<>();
            return appIDList;
        }

        public List<App> getAppList() {
            if (appList == null) appList = new ArrayList<>();
            return appList;
        }

        public void setAppIDList(List<String> appIDList) {
            this.appIDList = appIDList;
        }

        public void setAppList(List<App> appList) {
            this.appList = appList;
        }
    }

    /**
     * One app entry; positions default to 0 and the recommendation id to null until set.
     */
    public static class App implements Serializable {

        private String appID;
        private int posCard;
        private int posInCard;
        private long operateTime;
        private String recommendID;
        /**
         * Transient, so Java serialization skips it and a deserialized App reads false.
         */
        private transient boolean isExposure;

        public App() {
        }

        /**
         * Sets only the id and time; the positions and recommendation id keep their defaults.
         */
        public App(String appID, long operateTime) {
            this.appID = appID;
            this.operateTime = operateTime;
        }

        public String getAppID() {
            return appID;
        }

        public long getOperateTime() {
            return operateTime;
        }

        public int getPosCard() {
            return posCard;
        }

        public int getPosInCard() {
            return posInCard;
        }

        public String getRecommendID() {
            return recommendID;
        }

        public boolean isExposure() {
            return isExposure;
        }

        public void setAppID(String appID) {
            this.appID = appID;
        }

        public void setExposure(boolean exposure) {
            isExposure = exposure;
        }

        public void setOperateTime(long operateTime) {
            this.operateTime = operateTime;
        }

        public void setPosCard(int posCard) {
            this.posCard = posCard;
        }

        public void setPosInCard(int posInCard) {
            this.posInCard = posInCard;
        }

        public void setRecommendID(String recommendID) {
            this.recommendID = recommendID;
        }
    }

    /**
     * Plain identifier fields with no lazy defaults; each getter returns null until its setter is
     * called.
     */
    public static class Head implements Serializable {

        private String androidId;
        private String busiAppid;
        private String imei;
        private String manufacturer;
        private String mode;
        private String oaid;

        public String getAndroidId() {
            return androidId;
        }

        public String getBusiAppid() {
            return busiAppid;
        }

        public String getImei() {
            return imei;
        }

        public String getManufacturer() {
            return manufacturer;
        }

        public String getMode() {
            return mode;
        }

        public String getOaid() {
            return oaid;
        }

        public void setAndroidId(String androidId) {
            this.androidId = androidId;
        }

        public void setBusiAppid(String busiAppid) {
            this.busiAppid = busiAppid;
        }

        public void setImei(String imei) {
            this.imei = imei;
        }

        public void setManufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }

        public void setOaid(String oaid) {
            this.oaid = oaid;
        }
    }
}
