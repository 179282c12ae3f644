/*
 * Holds an object under the JSON key "data" with four int counters named hf, fk, tz and sum, which
 * Gson reads through DataBean. Both classes override toString so a parsed result can be printed
 * whole. Nothing here derives one counter from another or checks their values.
 */
package com.a3733.gamebox.bean.homepage;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BeanUnReadCount implements Serializable {

    /**
     * data : {"hf":0,"fk":0,"tz":0,"sum":0}
     */

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Concatenating data calls DataBean.toString, or prints "data=null" when the key was absent,
     * so this never throws for a missing data object.
     */
    @Override
    public String toString() {
        return "BeanUnReadCount{" +
                "data=" + data +
                '}';
    }

    /**
     * Keys missing from the JSON leave these ints at 0, which cannot be told apart from a real
     * zero.
     */
    public static class DataBean implements Serializable {
        /**
         * hf : 0
         * fk : 0
         * tz : 0
         * sum : 0
         */

        @SerializedName("hf")
        private int hf;
        @SerializedName("fk")
        private int fk;
        @SerializedName("tz")
        private int tz;
        /**
         * sum is read from the JSON as sent; nothing in this class computes it from hf, fk and tz.
         */
        @SerializedName("sum")
        private int sum;

        public int getFk() {
            return fk;
        }

        public int getHf() {
            return hf;
        }

        public int getSum() {
            return sum;
        }

        public int getTz() {
            return tz;
        }

        public void setFk(int fk) {
            this.fk = fk;
        }

        public void setHf(int hf) {
            this.hf = hf;
        }

        public void setSum(int sum) {
            this.sum = sum;
        }

        public void setTz(int tz) {
            this.tz = tz;
        }

        /**
         * Prints the four counters in the order hf, fk, tz, sum; a bean with no keys parsed gives
         * "DataBean{hf=0, fk=0, tz=0, sum=0}".
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "hf=" + hf +
                    ", fk=" + fk +
                    ", tz=" + tz +
                    ", sum=" + sum +
                    '}';
        }
    }
}
