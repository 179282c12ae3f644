/*
 * Pairs a heading string with a list of news items. The constructor and setList store the given
 * list reference as is, so later changes to that list show through getList.
 */
package com.a3733.gamebox.vest.vest2411.bean;

import com.a3733.gamebox.bean.BeanNews;

import java.io.Serializable;
import java.util.List;

public class Vest2411SearchBean implements Serializable {
    private String title;
    private List<BeanNews> list;

    public Vest2411SearchBean(String title, List<BeanNews> list) {
        this.title = title;
        this.list = list;
    }

    public List<BeanNews> getList() {
        return list;
    }

    public String getTitle() {
        return title;
    }

    public void setList(List<BeanNews> list) {
        this.list = list;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
