/*
 * Reply bean whose data is a list of MyZhItemBean, with msg and retcode inherited from
 * JZhBeanBase.
 */
package com.a3733.gamebox.vest.zuhao.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyZhListData extends JZhBeanBase {

    /**
     * Stays null when the reply has no data key, so check it before iterating.
     */
    @SerializedName("data")
    private List<MyZhItemBean> data;

    public List<MyZhItemBean> getData() {
        return data;
    }

    public void setData(List<MyZhItemBean> data) {
        this.data = data;
    }
}
