/*
 * Checked exception that carries a numeric error code, a message and an HTTP status, with
 * constants for the codes it uses.
 */
package com.a3733.gamebox.cyan.util;

import android.os.Parcel;

public class CyanException extends java.lang.Exception {

    /**
     * Static, non-final code values compared against error_code.
     */
    public static int CE_NOT_LOGIN = 10207; // 没有登录
    public static int CE_NETWORK_FAILED = 992001; // 请求失败
    public static int CE_SERVER_ERROR = 992002; // 服务器返回错误
    public static int CE_PARAM_FORMAT_ERROR = 992003; // 参数格式错误
    public static int CE_ERROR_ACCESSTOKEN = 992006;
    public static int CONFIG_EXCEPTION = 99208;
    public static int CE_URL_NOT_EXIST = 992005;
    public static int DATA_ERROR = 992007;
    /**
     * 错误码
     */
    public int error_code = 0;// error_code = 0 ;表示没有错误
    /**
     * 错误信息
     */
    public String error_msg;
    /**
     * Set only through setHttpStatCode, so it stays 0 when the constructors are used alone.
     */
    public int httpStatCode;

    /**
     * Leaves httpStatCode at 0; callers set it separately when an HTTP response is involved.
     */
    public CyanException(String msg, int errorCode) {
        error_code = errorCode;
        error_msg = msg;
    }

    /**
     * Leaves error_code at 0 and error_msg null.
     */
    public CyanException() {
    }

    public int describeContents() {
        return 0;
    }

    public int getHttpStatCode() {
        return httpStatCode;
    }

    public void setHttpStatCode(int httpStatCode) {
        this.httpStatCode = httpStatCode;
    }

    /**
     * Writes nothing, so no field would reach a Parcel through this method.
     */
    public void writeToParcel(Parcel dest, int flags) {
    }
}
