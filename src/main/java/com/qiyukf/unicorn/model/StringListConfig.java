/*
 * A list of strings plus a boolean flag; the list is null and the flag false until their setters
 * run.
 */
package com.qiyukf.unicorn.model;

import java.util.ArrayList;
import java.util.List;

public final class StringListConfig {

    private List<String> items;

    private boolean flag = false;

    public final List<String> getItems() {
        // A null list yields a fresh empty list on each call that is never stored, so adding to it
        // does not change this config; setItems has to be called first.
        return items != null ? items : new ArrayList<>();
    }

    public final void setItems(List<String> items) {
        this.items = items;
    }

    public final void setFlag(boolean flag) {
        this.flag = flag;
    }

    public final boolean isFlag() {
        return flag;
    }

}
