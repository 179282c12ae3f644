package com.a3733.cwbgamebox.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Gson wrapper whose "info" object maps to BeanSimulatorInfo.
 */
public class BeanSimulator1 {

    @SerializedName("info")
    public BeanSimulatorInfo simulatorInfo;
}
