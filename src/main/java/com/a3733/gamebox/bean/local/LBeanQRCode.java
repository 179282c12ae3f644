/*
 * A plain entity read and written by LBeanQRCodeDao. For one scan, text and display are two
 * separate strings, and timestamp is a primitive long that maps to a NOT NULL column. The id stays
 * null until the DAO inserts the row and stores the assigned row id through setId.
 */
package com.a3733.gamebox.bean.local;

/**
 * Entity stored by LBeanQRCodeDao. A scanned QR code result (QRCodeHistoryMagic).
 */
public class LBeanQRCode {
    private Long id;
    private String text;
    private String display;
    private long timestamp;

    public LBeanQRCode(Long id, String text, String display, long timestamp) {
        this.id = id;
        this.text = text;
        this.display = display;
        this.timestamp = timestamp;
    }

    public LBeanQRCode() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getDisplay() {
        return this.display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

}
