/*
 * Holds four text fields of a feedback entry, which Gson maps from the keys app_name, contact_way,
 * type and content. Unlike the other beans here, it does not implement Serializable.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

public class BeanSandboxFeedback {

    /**
     * The fields are package-private, so code in this package can read them without the getters.
     */
    @SerializedName("app_name")
    String appName;
    @SerializedName("contact_way")
    String contactWay;
    @SerializedName("type")
    String type;
    @SerializedName("content")
    String content;

    public String getAppName() {
        return appName;
    }

    public String getContactWay() {
        return contactWay;
    }

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setContactWay(String contactWay) {
        this.contactWay = contactWay;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setType(String type) {
        this.type = type;
    }
}
