/*
 * Models a Gson-parsed reply whose data holds a flat list and a list of lists of
 * BeanMySelfFunction items, a modular version number and an optional UserAdBean. Only getList
 * guards against null; listV2 and userAd are returned exactly as parsed.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JBeanActionList extends JBeanBase {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {

        @SerializedName("list")
        private List<BeanMySelfFunction> list;
        /**
         * Each inner list is one group of items taken straight from the "list_v2" array of arrays.
         * Both the outer list and any inner list may be null.
         */
        @SerializedName("list_v2")
        private List<List<BeanMySelfFunction>> listV2;
        /**
         * Defaults to 0 when "modular_version" is absent.
         */
        @SerializedName("modular_version")
        private int modularVersion;
        @SerializedName("user_ad")
        private UserAdBean userAd;

        public List<BeanMySelfFunction> getList() {
            // A missing "list" reads as a new empty list on each call, and that list is not
            // stored, so additions to it are lost.
            return list == null ? new ArrayList<>() : list;
        }

        public List<List<BeanMySelfFunction>> getListV2() {
            return listV2;
        }

        public int getModularVersion() {
            return modularVersion;
        }

        public UserAdBean getUserAd() {
            return userAd;
        }

        public void setList(List<BeanMySelfFunction> list) {
            this.list = list;
        }

        public void setListV2(List<List<BeanMySelfFunction>> listV2) {
            this.listV2 = listV2;
        }

        public void setModularVersion(int modularVersion) {
            this.modularVersion = modularVersion;
        }

        public void setUserAd(UserAdBean userAd) {
            this.userAd = userAd;
        }

        public static class UserAdBean implements Serializable {

            private int action_code;
            private String banner_url;
            private String web_page;
            private String web_url;

            public int getAction_code() {
                return action_code;
            }

            public String getBanner_url() {
                return banner_url;
            }

            public String getWeb_page() {
                return web_page;
            }

            public String getWeb_url() {
                return web_url;
            }

            public void setAction_code(int action_code) {
                this.action_code = action_code;
            }

            public void setBanner_url(String banner_url) {
                this.banner_url = banner_url;
            }

            public void setWeb_page(String web_page) {
                this.web_page = web_page;
            }

            public void setWeb_url(String web_url) {
                this.web_url = web_url;
            }
        }


    }
}
