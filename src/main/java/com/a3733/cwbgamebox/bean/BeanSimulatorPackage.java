package com.a3733.cwbgamebox.bean;

import com.a3733.gamebox.bean.JBeanBase;
import com.google.gson.annotations.SerializedName;

/**
 * Response envelope. The "data" field holds a BeanSimulator1.
 */
public class BeanSimulatorPackage extends JBeanBase {

    @SerializedName("data")
    public BeanSimulator1 data;
}
