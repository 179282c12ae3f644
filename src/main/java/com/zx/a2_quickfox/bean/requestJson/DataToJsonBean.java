package com.zx.a2_quickfox.bean.requestJson;

/**
 * Envelope of the requests to the line server: the encrypted body in data.
 */
public class DataToJsonBean {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
