package com.uc.channelsdk.base.util;

import android.util.Log;

import com.uc.channelsdk.base.export.ChannelGlobalSetting;

/**
 * 输出log用
 */
public final class Logger2 {

    /**
     * 打印一行debug日志
     *
     * @param tag     标签名称
     * @param message 打印内容
     * @return 写入的字节数，未打印时返回0
     */
    public static int debug(String tag, String message) {
        // 如果是打开Log，才开始打印
        if(ChannelGlobalSetting.getInstance().isLogEnabled()){
            // The log switch is read on every call, so changing it at runtime takes effect at
            // once. When it is off nothing reaches logcat and 0 is returned.
            return Log.d(tag, message);
        }
        return 0;
    }

    /**
     * 打印error日志
     *
     * @param tag     标签名称
     * @param message 打印内容
     * @param tr      Throwable对象
     * @return 写入的字节数，未打印时返回0
     */
    public static int error(String tag, String message, Throwable tr) {
        if(ChannelGlobalSetting.getInstance().isLogEnabled()){
            // The Throwable is passed through so its stack trace is logged with the message.
            return Log.e(tag, message, tr);
        }
        return 0;
    }
    /**
     * 打印error日志
     *
     * @param tag     标签名称
     * @param message 打印内容
     * @return 写入的字节数，未打印时返回0
     */
    public static int errorMessage(String tag, String message) {
        if(ChannelGlobalSetting.getInstance().isLogEnabled()){
            return Log.e(tag, message);
        }
        return 0;
    }

    /**
     * 打印warn日志
     *
     * @param tag     标签名称
     * @param message 打印内容
     * @return 写入的字节数，未打印时返回0
     */
    public static int warn(String tag, String message) {
        if(ChannelGlobalSetting.getInstance().isLogEnabled()){
            return Log.w(tag, message);
        }
        return 0;
    }
}
