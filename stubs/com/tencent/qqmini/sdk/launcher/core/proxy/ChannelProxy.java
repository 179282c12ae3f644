// Stand-in for the QQ mini-game SDK: the channel (QQ/WeChat) hook. The mini-game servers are not
// reachable here: signing a user agreement fails through its result.
package com.tencent.qqmini.sdk.launcher.core.proxy;

public class ChannelProxy {
    public boolean signMiniGameUserAgreement(String appId, String version, AsyncResult result) {
        if (result != null) {
            result.onReceiveResult(false, null);
        }
        return false;
    }
}
