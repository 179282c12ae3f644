/*
 * Carries a WeChat result across the RxBus. It holds either a login code with the accreditType
 * value set by WXEntryActivity.postWxEvent, or a label and detail pair. Fields that the chosen
 * constructor does not set stay null or 0.
 */
package com.a3733.gamebox.wxapi;

public class WxEvent {

    public String code;
    public int type;
    public String label;
    public String detail;

    public WxEvent(String code) {
        this.code = code;
    }

    public WxEvent(String code, int type) {
        this.code = code;
        this.type = type;
    }

    public WxEvent(String label, String detail) {
        this.label = label;
        this.detail = detail;
    }

    public String getLabel() {
        return label;
    }

    public int getType() {
        return type;
    }

    public String getDetail() {
        return detail;
    }

    public String getCode() {
        return code;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
