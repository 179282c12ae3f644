package com.zx.a2_quickfox.bean.requestJson;

/**
 * Envelope of the line server's answers: code "200" on success, data encrypted.
 */
public class BaseResponse {
    private String code;
    private String msg;
    private String data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
