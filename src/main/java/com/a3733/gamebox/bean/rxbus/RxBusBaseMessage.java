package com.a3733.gamebox.bean.rxbus;

import java.io.Serializable;

/**
 * A message posted on RxBus: a code that says what happened and an optional object that goes with it.
 */
public class RxBusBaseMessage implements Serializable {

    public int code;
    public Object object;

    public RxBusBaseMessage(int code) {
        this.code = code;
    }

    public RxBusBaseMessage(int code, Object object) {
        this.code = code;
        this.object = object;
    }

    public int getCode() {
        return code;
    }

    public Object getObject() {
        return object;
    }
}
