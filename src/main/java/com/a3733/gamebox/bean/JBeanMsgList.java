/*
 * Takes its "data" as a direct list of BeanPushAd rather than as an object holding one.
 */
package com.a3733.gamebox.bean;

import java.util.List;

public class JBeanMsgList extends JBeanBase
{
    private List<BeanPushAd> data;

    public List<BeanPushAd> getData() {
        return data;
    }

    public void setData(List<BeanPushAd> data) {
        this.data = data;
    }
}
