/*
 * Mutable payment record built by EventParser.parsePaymentEvent. KwaiAdapter reads only isSuccess
 * and fAmount and reports only when isSuccess is true, while ToutiaoAdapter passes every field
 * except fAmount to ConvertReportHelper.b.
 */
package com.c3733.sdk.tracking.bean;

/**
 * 支付事件
 */
public final class PaymentEvent {
    public String type;
    public String name;
    public String id;
    public int number;
    public String payWay;
    public String currency;
    public boolean isSuccess;
    /**
     * Whole-number amount from "amount", 1 when the key is missing; only ToutiaoAdapter sends it.
     */
    public int amount;
    /**
     * Fractional amount from "f_amount", 1.0 when the key is missing; only KwaiAdapter sends it,
     * through onOrderPayed.
     */
    public double fAmount;

    public final String getType() {
        return this.type;
    }

    public final void setFAmount(double d) {
        fAmount = d;
    }

    public final void setNumber(int number) {
        this.number = number;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setSuccess(boolean success) {
        this.isSuccess = success;
    }

    public final String getName() {
        return this.name;
    }

    public final void setAmount(int amount) {
        this.amount = amount;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final int getNumber() {
        return this.number;
    }

    public final void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public final String getPayWay() {
        return this.payWay;
    }

    public final void setCurrency(String currency) {
        this.currency = currency;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final boolean isSuccess() {
        return this.isSuccess;
    }

    public final int getAmount() {
        return this.amount;
    }

    public final double getFAmount() {
        return fAmount;
    }
}
