/*
 * Declares the events that a cloud phone session reports to its host. These cover video quality
 * and frame-rate changes, plain and pass-through messages, the init, connect, disconnect, stop and
 * close states, delay, game updates, actions, screen rotation and the size of the first rendered
 * frame. It only declares these callbacks. CloudPhoneListenerImpl gives each one a log-only
 * default that hosts can override.
 */
package com.a3733.cwbgamebox.ui.mine.cloudOnHook

import com.a3733.gamebox.bean.BeanAction
import com.a3733.gamebox.bean.BeanCloudApkInfo

interface CloudPhoneListener {
    /**
     * 控制视频
     */
    fun onControlVideo(videoQuality: Int,fps: Int)

    /**
     * 处理消息
     */
    fun onDealMsg(type :Int, data:String?,bindSrv:String?);

    /**
     * 提示对话框
     */
    fun onTipDialog(msg:String?);

    /**
     * 初始化失败
     */
    fun onInitFail(code : Int,msg:String?);

    /**
     * 透传消息
     */
    fun onTransparentMsg(type : Int,data:String?,bindSrv:String?);

    /**
     * 连接失败
     */
    fun onConnectFail(code : Int,msg:String?);

    /**
     * 连接断开
     */
    fun onDisconnected(code : Int)

    /**
     * 更新游戏
     */
    fun onUpdateGame(apkInfo : BeanCloudApkInfo?)

    /**
     * 连接成功
     */
    fun onConnectSuccess()

    /**
     * 延迟
     */
    fun onDelay(delay : Long)

    /**
     * 动作
     */
    fun onAction(action: BeanAction?)

    /**
     * 屏幕旋转
     */
    fun onScreenRotation(rotation : Int)

    /**
     *  展示第一帧
     */
    fun onRenderedFirstFrame(width:Int,height:Int)

    /**
     * 关闭
     */
    fun onClose()

    /**
     * 初始化成功
     */
    fun onInitSuccess()

    /**
     * 已停止
     */
    fun onStopped()
}
