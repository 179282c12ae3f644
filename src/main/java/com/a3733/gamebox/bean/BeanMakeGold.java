package com.a3733.gamebox.bean;

/**
 * Entity stored by BeanMakeGoldDao. A game whose download was started from the make-gold list (MakeGoldMagic); id is the game id.
 */
public class BeanMakeGold {
    private long id;
    private String packageName;

    public BeanMakeGold(long id, String packageName) {
        this.id = id;
        this.packageName = packageName;
    }

    public BeanMakeGold() {
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

}
