/*
 * Wraps either a BeanStrategyDetails or a BeanIntroduceList.NewList, with viewType telling which
 * one is meant.
 */
package com.a3733.gamebox.bean;

/**
 * 攻略详情， 或 列表
 */
public class BeanStrategyDetailMultiple {
    public static final int TYPE_WEB = 1;
    public static final int TYPE_LIST = 2;

    private int viewType;

    private BeanStrategyDetails info;
    private BeanIntroduceList.NewList list;

    public static int getTypeList() {
        return TYPE_LIST;
    }

    public static int getTypeWeb() {
        return TYPE_WEB;
    }

    public BeanStrategyDetails getInfo() {
        return info;
    }

    public BeanIntroduceList.NewList getList() {
        return list;
    }

    public int getViewType() {
        return viewType;
    }

    public void setInfo(BeanStrategyDetails info) {
        // Each setter also sets viewType and leaves the other field as it is, so the last call
        // wins: setInfo then setList gives 2 with info still held; before either call viewType is
        // 0, matching neither constant.
        this.viewType = TYPE_WEB;
        this.info = info;
    }

    public void setList(BeanIntroduceList.NewList list) {
        this.viewType = TYPE_LIST;
        this.list = list;
    }
}
