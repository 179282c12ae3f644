/*
 * Holds a color code and a list of tab descriptors. COLOR_TYPE_BLUE is the only color value
 * defined here.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;
import java.util.List;

public class BeanStyleData implements Serializable {

    /**
     * 颜色值类型
     * 1 蓝色
     */
    public static final int COLOR_TYPE_BLUE = 1;

    private int color;
    private List<BeanTabData> tab;

    public int getColor() {
        return color;
    }

    /**
     * Returns the list as stored, so it can be null when no tabs were set.
     */
    public List<BeanTabData> getTab() {
        return tab;
    }


    public void setColor(int color) {
        this.color = color;
    }

    public void setTab(List<BeanTabData> tab) {
        this.tab = tab;
    }
}
