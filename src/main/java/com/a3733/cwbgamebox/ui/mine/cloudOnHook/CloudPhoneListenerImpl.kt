/*
 * A default CloudPhoneListener in which every callback writes one error-level line under
 * CloudMagic.tag and does nothing else. Because the class is open, a host can subclass it and
 * override only the events it handles, while the rest keep logging. Each line starts with the
 * event name and is followed by key=value pairs. For example, onControlVideo(2, 30) logs
 * "onControlVideo:videoQuality=2,fps=30".
 */
package com.a3733.cwbgamebox.ui.mine.cloudOnHook

import android.util.Log
import com.a3733.cwbgamebox.utils.CloudMagic
import com.a3733.gamebox.bean.BeanAction
import com.a3733.gamebox.bean.BeanCloudApkInfo

open  class CloudPhoneListenerImpl :CloudPhoneListener{
    override fun onControlVideo(videoQuality: Int, fps: Int) {
        // Log.e is used even for normal events such as a successful connection, so every callback
        // shows up in error-filtered logcat.
        Log.e(CloudMagic.tag,"onControlVideo:videoQuality="+videoQuality+",fps="+fps)
    }

    override fun onDealMsg(type: Int, data: String?, bindSrv: String?) {
        // The label here is "dealMsg", without the "on" prefix the other lines use.
        Log.e(CloudMagic.tag,"dealMsg:type="+type+",data="+data+",bindSrv="+bindSrv)
    }

    override fun onTipDialog(msg: String?) {
        Log.e(CloudMagic.tag,"onTipDialog=:msg="+msg)

    }

    override fun onInitFail(code: Int, msg: String?) {
        Log.e(CloudMagic.tag,"onInitFail:code="+code+",msg="+msg)

    }

    override fun onTransparentMsg(type: Int, data: String?, bindSrv: String?) {
        Log.e(CloudMagic.tag,"onTransparentMsg:type="+type+",data="+data+",bindSrv="+bindSrv)

    }

    override fun onConnectFail(code: Int, msg: String?) {
        Log.e(CloudMagic.tag,"onConnectFail:code="+code+",msg="+msg)

    }

    override fun onDisconnected(code: Int) {
        Log.e(CloudMagic.tag,"onDisconnected:code="+code)

    }

    override fun onUpdateGame(apkInfo: BeanCloudApkInfo?) {
        // Only package_name is logged, and a null apkInfo prints "package_name=null".
        Log.e(CloudMagic.tag,"onUpdateGame:package_name="+apkInfo?.package_name)

    }

    override fun onConnectSuccess() {
        Log.e(CloudMagic.tag,"onConnectSuccess")

    }

    override fun onDelay(delay: Long) {
        Log.e(CloudMagic.tag,"onDelay:delay="+delay)

    }

    override fun onAction(action: BeanAction?) {
        // Only actionCode is logged, and a null action prints "null".
        Log.e(CloudMagic.tag,"onAction:actionCode="+action?.actionCode)

    }

    override fun onScreenRotation(rotation: Int) {
        Log.e(CloudMagic.tag,"onScreenRotation:rotation="+rotation)

    }

    override fun onRenderedFirstFrame(width: Int, height: Int) {
        // The first frame's width and height are logged exactly as received.
        Log.e(CloudMagic.tag,"onRenderedFirstFrame:width="+width+",height="+height)

    }

    override fun onClose() {
        Log.e(CloudMagic.tag,"onClose")

    }

    override fun onInitSuccess() {

        Log.e(CloudMagic.tag,"onInitSuccess")
    }

    override fun onStopped() {
        Log.e(CloudMagic.tag,"onStopped")
    }
}
