// Stand-in for the QQ mini-game SDK: a WeChat open-API request result.
package com.tencent.qqmini.minigame.opensdk.proxy;

import org.json.JSONObject;

public interface IWXRequestListener {
    void onRequestSucceed(JSONObject response);

    void onRequestFailed(int code, String msg);
}
