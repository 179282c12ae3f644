/*
 * Holds a JSON reply whose "data" object Gson reads into DataBean. DataBean carries an int bal, a
 * nested game object, a text string and a list of ListBean rows. Each field is bound by its
 * @SerializedName key, so renaming a Java field does not affect parsing, but changing a key string
 * does. Missing keys leave ints at 0 and objects, strings and the list at null.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 转游规则对象
 */
public class JBeanZhuanyouRule extends JBeanBase implements Serializable {

    /**
     * Fixing the ID keeps earlier serialized instances readable after fields change; without it,
     * the JVM would derive an ID from the class structure.
     */
    private static final long serialVersionUID = -5278368712411160078L;
    /**
     * Gson skips any reply keys that match no field in this class or in JBeanBase.
     */
    @SerializedName("data")
    private DataBean data;

    /**
     * Gson creates instances through this no-arg constructor, then sets the private fields
     * directly by reflection without calling the setters.
     */
    public JBeanZhuanyouRule() {
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared static so Gson and Java serialization can create it without an enclosing
     * JBeanZhuanyouRule instance.
     */
    public static class DataBean implements Serializable {
        private static final long serialVersionUID = -2326567095525811248L;
        @SerializedName("bal")
        private int bal;
        /**
         * Java serialization of a DataBean also writes this object, so its runtime class must be
         * serializable too or writing fails.
         */
        @SerializedName("game")
        private BeanGame beanGame;
        @SerializedName("text1")
        private String text1;
        @SerializedName("list")
        private List<ListBean> list;

        /**
         * Returns the class constant. Gson ignores static fields by default, so this never appears
         * in or comes from JSON.
         */
        public static long getSerialVersionUID() {return serialVersionUID;}

        public int getBal() {
            return bal;
        }

        public BeanGame getBeanGame() {
            return beanGame;
        }

        public List<ListBean> getList() {
            return list;
        }

        public String getText1() {
            return text1;
        }

        public void setBal(int bal) {
            this.bal = bal;
        }

        public void setBeanGame(BeanGame beanGame) {
            this.beanGame = beanGame;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setText1(String text1) {
            this.text1 = text1;
        }

        public static class ListBean implements Serializable {
            private static final long serialVersionUID = -6987227334912453998L;
            @SerializedName("content")
            private String content;
            @SerializedName("id")
            private int id;
            /**
             * Kept as a String, so callers get the JSON text as sent. rmb_str and zyd_str are read
             * as separate strings beside rmb and zyd.
             */
            @SerializedName("rmb")
            private String rmb;
            @SerializedName("rmb_str")
            private String rmbStr;
            private int viewType;
            @SerializedName("zyd")
            private int zyd;
            @SerializedName("zyd_str")
            private String zydStr;

            public String getContent() {
                return content;
            }

            public int getId() {
                return id;
            }

            public String getRmb() {
                return rmb;
            }

            public String getRmbStr() {
                return rmbStr;
            }

            public int getViewType() {
                return viewType;
            }

            public int getZyd() {
                return zyd;
            }

            public String getZydStr() {
                return zydStr;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setRmb(String rmb) {
                this.rmb = rmb;
            }

            public void setRmbStr(String rmbStr) {
                this.rmbStr = rmbStr;
            }

            public void setViewType(int viewType) {
                this.viewType = viewType;
            }

            public void setZyd(int zyd) {
                this.zyd = zyd;
            }

            public void setZydStr(String zydStr) {
                this.zydStr = zydStr;
            }
        }
    }

}
