/*
 * Callback that reports whether a user log upload failed or succeeded.
 */
package com.zx.a2_quickfox.provider;

public abstract class LogListener {

    /**
     * 日志上传失败
     */
    public abstract void fail();

    /**
     * 日志上传成功
     */
    public abstract void success();
}
