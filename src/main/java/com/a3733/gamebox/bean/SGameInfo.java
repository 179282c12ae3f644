/*
 * Response wrapper whose "data" object Gson parses into a SandBoxGameConfig.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SGameInfo extends JBeanBase implements Serializable {

    /**
     * Package-private rather than private, so classes in this package can read it directly; null
     * when "data" is missing.
     */
    @SerializedName("data")
    SandBoxGameConfig floatingGameInfo;

    public SandBoxGameConfig getFloatingGameInfo() {
        return floatingGameInfo;
    }

    public void setFloatingGameInfo(SandBoxGameConfig floatingGameInfo) {
        this.floatingGameInfo = floatingGameInfo;
    }
}
