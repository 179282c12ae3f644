/*
 * Groups a list of BeanCard under a type label and an item-type number. getCardList creates and
 * keeps an empty list when none is set, and getType returns "" for null.
 */
package com.a3733.gamebox.bean;

import java.util.ArrayList;
import java.util.List;

public class BeanCardMulti {
    private String type;
    private int itemType;

    private List<BeanCard> mCardList;

    public List<BeanCard> getCardList() {
        if (mCardList == null) {
            mCardList = new ArrayList<>();
        }
        return mCardList;
    }

    public int getItemType() {
        return itemType;
    }

    public String getType() {
        String type = this.type;
        return type == null ? "" : type;
    }

    public void setCardList(List<BeanCard> cardList) {
        mCardList = cardList;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setType(String type) {
        this.type = type;
    }
}
