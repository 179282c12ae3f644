/*
 * Reply bean whose data is the list of ZhItemBean entries, plus the inherited msg and retcode.
 */
package com.a3733.gamebox.vest.zuhao.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ZhListData extends JZhBeanBase {

    /**
     * Null when the reply has no data key; check it before iterating.
     */
    @SerializedName("data")
    private List<ZhItemBean> data; // 账号列表

    public List<ZhItemBean> getData() {
        return data;
    }

    public void setData(List<ZhItemBean> data) {
        this.data = data;
    }
}
