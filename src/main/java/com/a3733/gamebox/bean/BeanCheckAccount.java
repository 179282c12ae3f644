/*
 * Wraps an account-check response: the JBeanBase part plus a Data payload holding username, email,
 * mobile, country code and two flags. The Data fields carry no SerializedName annotations, so Gson
 * matches JSON keys to the field names exactly, underscores included.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

public class BeanCheckAccount extends JBeanBase implements Serializable {

    /**
     * Null when the response has no data object, so check it before reading any Data getter.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        private String username;
        private String email;
        private String mobile;
        private int country_code;
        private boolean is_email;
        private int is_security;

        public int getCountry_code() {
            return country_code;
        }

        public String getEmail() {
            return email;
        }

        public int getIs_security() {
            return is_security;
        }

        public String getMobile() {
            return mobile;
        }

        public String getUsername() {
            return username;
        }

        public boolean isIs_email() {
            return is_email;
        }

        public void setCountry_code(int country_code) {
            this.country_code = country_code;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        /**
         * Unboxes its argument, so passing a null Boolean throws NullPointerException; the
         * primitive overload just below takes a plain boolean.
         */
        public void setIs_email(Boolean is_email) {
            this.is_email = is_email;
        }

        public void setIs_email(boolean is_email) {
            this.is_email = is_email;
        }

        public void setIs_security(int is_security) {
            this.is_security = is_security;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setUsername(String username) {
            this.username = username;
        }

    }

}
