// Stand-in for a Qiyu SDK internal (its chat UI kit) that the in-tree com.qiyukf files use (name as the in-tree code writes it): the view-holder
// classes of a list adapter, by item type.
package com.qiyukf.uikit.common.adapter;

import java.util.ArrayList;
import java.util.List;

public class LongClickListenerCtorTag {
    private final List<Class<?>> holderClasses = new ArrayList<>();

    public void add(Class<?> holderClass) { holderClasses.add(holderClass); }

    public List<Class<?>> getHolderClasses() { return holderClasses; }
}
