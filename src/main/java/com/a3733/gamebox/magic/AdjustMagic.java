package com.a3733.gamebox.magic;

import android.content.Context;

/**
 * Attribution through Adjust. The Adjust SDK is not part of this build, so init records nothing
 * and the device has no Adjust id (getAdid gives "").
 */
public class AdjustMagic {

    public static final AdjustMagic instance = new AdjustMagic();

    public String adid = "";

    public static AdjustMagic getInstance() {
        return instance;
    }

    public void init(Context context) {
    }

    public String getAdid() {
        return adid;
    }
}
