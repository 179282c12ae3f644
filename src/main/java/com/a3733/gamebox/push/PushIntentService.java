/*
 * Receives GT SDK push callbacks. Message data and notification clicks are forwarded to
 * PushAutoTrackHelper. Every other callback only writes an error-level log under the tag
 * intentSer.
 */
package com.a3733.gamebox.push;

import android.content.Context;
import android.util.Log;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class PushIntentService extends GTIntentService {

    /**
     * 当GT SDK初始化成功后，onReceiveClientId方法中将返回设备 CID
     */
    @Override
    public void onReceiveClientId(Context context, String clientid) {
        // The client ID is only logged and is not stored anywhere here.
        Log.e("intentSer", "onReceiveClientId -> " + "clientid = " + clientid);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage gtTransmitMessage) {
        // Forwards the received message to PushAutoTrackHelper, and nothing else here reads its
        // payload.
        PushAutoTrackHelper.onGeTuiReceiveMessageData(gtTransmitMessage);
    }

    /**
     * 当GT SDK检测到设备上线状态改变后，onReceiveOnlineState方法中将返回当前在线状态
     */
    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        // Only the fact that the callback ran is logged, not the online flag itself.
        Log.e("intentSer", "onReceiveOnlineState  ");
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {
        Log.e("intentSer", "onReceiveCommandResult  ");
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {
        Log.e("intentSer", "onNotificationMessageArrived  ");
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {
        // The click is reported to PushAutoTrackHelper before the log line, and no screen is
        // opened here.
        PushAutoTrackHelper.onGeTuiNotificationClicked(gtNotificationMessage);
        Log.e("intentSer", "onNotificationMessageClicked  ");
    }

    @Override
    public void onReceiveServicePid(Context context, int i) {
        Log.e("intentSer", "onReceiveServicePid  ");
    }

}
