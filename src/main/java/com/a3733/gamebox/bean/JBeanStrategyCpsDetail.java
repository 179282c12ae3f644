/*
 * Gson model whose "data" object pairs an info record of type BeanStrategyDetails with a list of
 * BeanIntroduceList.NewList entries, as in the sample above the field.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JBeanStrategyCpsDetail extends JBeanBase {


    /**
     * data : {"info":{"id":17,"reason":"充值金额未达到要求","status":4,"status_name":"订单审核失败"},"list":[{"admin_name":"客服1号","content":"充值金额不满300元,不发放元宝","time":1630197349},{"admin_name":"客服999号","content":"审核失败：undefined","time":1630197349}]}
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
     * Only this nested class implements Serializable here; the outer class declares no such
     * interface in its own clause.
     */
    public static class DataBean implements Serializable {
        /**
         * id : 17
         * reason : 充值金额未达到要求
         * status : 4
         * status_name : 订单审核失败
         */

        @SerializedName("info")
        private BeanStrategyDetails info;
        @SerializedName("list")
        private List<BeanIntroduceList.NewList> list;

        public BeanStrategyDetails getInfo() {
            return info;
        }

        /**
         * Returns a new empty ArrayList each time the list is missing, so items added to that
         * result are not stored in the bean; call setList to keep them.
         */
        public List<BeanIntroduceList.NewList> getList() {
            return list == null ? new ArrayList<>() : list;
        }

        public void setInfo(BeanStrategyDetails info) {
            this.info = info;
        }

        public void setList(List<BeanIntroduceList.NewList> list) {
            this.list = list;
        }

    }
}
