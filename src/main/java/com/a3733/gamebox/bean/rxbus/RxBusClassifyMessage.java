/*
 * Event carrying one classify id string; the no-arg constructor leaves that id null.
 */
package com.a3733.gamebox.bean.rxbus;

public class RxBusClassifyMessage {

    private String classifyId;

    public RxBusClassifyMessage() {

    }

    public RxBusClassifyMessage(String classifyId) {
        this.classifyId = classifyId;
    }

    public String getClassifyId() {
        return classifyId;
    }
}
