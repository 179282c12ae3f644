/*
 * Order-creation reply that extends the general JBeanBase, not JZhBeanBase, and carries a
 * CreateBuyGameOrder payload.
 */
package com.a3733.gamebox.vest.zuhao.bean;

import com.a3733.cwbgamebox.bean.CreateBuyGameOrder;
import com.a3733.gamebox.bean.JBeanBase;

public class ZhBuyGameOrderData extends JBeanBase {

    private CreateBuyGameOrder data;

    public CreateBuyGameOrder getData() {
        return data;
    }

    public void setData(CreateBuyGameOrder data) {
        this.data = data;
    }
}
