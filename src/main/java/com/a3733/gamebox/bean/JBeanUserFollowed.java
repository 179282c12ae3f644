package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply with a page of the users a user follows.
 */
public class JBeanUserFollowed extends JBeanBase implements Serializable {

    @SerializedName("data")
    private List<BeanUserInfo> data;

    public List<BeanUserInfo> getData() {
        return data;
    }
}
