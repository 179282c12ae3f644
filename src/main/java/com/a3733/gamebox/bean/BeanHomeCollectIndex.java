/*
 * Wraps a decoded reply whose data object holds one BeanHomeCollect under info and a list of them
 * under list. getList turns a missing list into a new empty one, while getInfo may return null.
 */
package com.a3733.gamebox.bean;

import com.a3733.gamebox.bean.homepage.BeanHomeCollect;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BeanHomeCollectIndex extends JBeanBase implements Serializable {

    @SerializedName("data")
    private BeanData data;

    public BeanData getData() {
        return data;
    }

    public void setData(BeanData data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so each BeanData holds a reference to its enclosing
     * BeanHomeCollectIndex, and Java serialization writes that outer object along with it.
     */
    public class BeanData implements Serializable {

        @SerializedName("info")
        private BeanHomeCollect info;
        @SerializedName("list")
        private List<BeanHomeCollect> list;

        public BeanHomeCollect getInfo() {
            return info;
        }

        public List<BeanHomeCollect> getList() {
            if (list == null) {
                return new ArrayList<>();
            }
            return list;
        }

        public void setInfo(BeanHomeCollect info) {
            this.info = info;
        }

        public void setList(List<BeanHomeCollect> list) {
            this.list = list;
        }
    }
}
