/*
 * Gson reads one "data" object into DataBean, which holds three independent parts side by side:
 * the category list from "cate", the game list from "list" and an int from "bal". The getters only
 * return what was parsed.
 */
package com.a3733.gamebox.bean;

import com.a3733.cwbgamebox.bean.BeanCate;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Reply with the transfer (zhuanyou) categories, games and the user's balance.
 */
public class JBeanTransForm extends JBeanBase implements Serializable {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * BeanCate comes from the com.a3733.cwbgamebox.bean package, not from this one.
         */
        @SerializedName("cate")
        private List<BeanCate> cate;

        /**
         * Held as an int, so a missing "bal" reads as 0 and cannot be told apart from a real zero.
         */
        @SerializedName("bal")
        private int bal;

        @SerializedName("list")
        private List<BeanGame> list;

        public List<BeanCate> getCate() {
            return cate;
        }

        public int getBal() {
            return bal;
        }

        public List<BeanGame> getList() {
            return list;
        }
    }
}
