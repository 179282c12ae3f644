package com.a3733.gamebox.vest.zuhao.bean.rxbus;

/**
 * 租号
 * 支付结果事件: the rented account whose order was paid, and whether the payment went through.
 */
public class RxBusZhPayResultEvent {

    private final String id;
    private final boolean success;

    public RxBusZhPayResultEvent(String id, boolean success) {
        this.id = id;
        this.success = success;
    }

    public String getId() {
        return id;
    }

    public boolean isSuccess() {
        return success;
    }
}
