// Stand-in for the QQ mini-game SDK: extra start parameters.
package com.tencent.qqmini.sdk.launcher.model;

import android.os.ResultReceiver;

public class ExtParams {
    private String customInfo;
    private ResultReceiver resultReceiver;

    public void setCustomInfo(String customInfo) { this.customInfo = customInfo; }

    public void setResultReceiver(ResultReceiver receiver) { this.resultReceiver = receiver; }

    public ResultReceiver getResultReceiver() { return resultReceiver; }
}
