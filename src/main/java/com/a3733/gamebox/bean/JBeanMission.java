/*
 * Holds a mission list under data.list, where each BeanMission carries an image URL, info text,
 * subtitle and title. Unlike the other beans in this package, no field carries @SerializedName.
 * BeanMission's setters return the same object, so an item can be built in one chained expression,
 * and every class implements Serializable.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class JBeanMission extends JBeanBase implements Serializable {

    private static final long serialVersionUID = 9141736099278234755L;

    /**
     * Stays null until setData is called or a parser fills it.
     */
    private BeanData data;

    /**
     * The list is typed as ArrayList rather than List, so callers receive and must pass in that
     * concrete type.
     */
    public static class BeanData implements Serializable {
        private ArrayList<BeanMission> list;

        public ArrayList<BeanMission> getList() {
            return list;
        }

        public void setList(ArrayList<BeanMission> list) {
            this.list = list;
        }

    }

    public static class BeanMission implements Serializable {

        private String mImgUrl;
        private String mMissionInfo;
        private String mSubTitle;
        private String mTitle;

        public String getmImgUrl() {
            return mImgUrl;
        }

        public String getmMissionInfo() {
            return mMissionInfo;
        }

        public String getmSubTitle() {
            return mSubTitle;
        }

        public String getmTitle() {
            return mTitle;
        }

        /**
         * Returns this, so for example new BeanMission().setmTitle(t).setmSubTitle(s) sets two
         * fields in one expression.
         */
        public BeanMission setmImgUrl(String mImgUrl) {
            this.mImgUrl = mImgUrl;
            return this;
        }

        public BeanMission setmMissionInfo(String mMissionInfo) {
            this.mMissionInfo = mMissionInfo;
            return this;
        }

        public BeanMission setmSubTitle(String mSubTitle) {
            this.mSubTitle = mSubTitle;
            return this;
        }

        public BeanMission setmTitle(String mTitle) {
            this.mTitle = mTitle;
            return this;
        }
    }

    public BeanData getData() {
        return data;
    }

    public void setData(BeanData data) {
        this.data = data;
    }
}
