// Stand-in for Arcns fast-flow-layout's FastFlowAdapter (JitPack only, not served): the items of a
// FastFlowLayout, the layout each is shown with, and the fold view that expands or collapses it.
package com.arc.fast.view;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public class FastFlowAdapter<T> {

    final int itemLayout;
    final List<T> data;
    final Function3<? super View, ? super T, ? super Integer, Unit> onBindItem;
    final Function3<? super View, ? super T, ? super Integer, Unit> onItemClick;
    final Integer expandLayout;
    final Integer collapseLayout;
    final Function2<? super View, ? super Boolean, Unit> onBindFold;

    /**
     * @param itemLayout     layout of one item
     * @param data           the items
     * @param onBindItem     fills an item's view: (view, item, position)
     * @param onItemClick    a tap on an item, or null
     * @param expandLayout   layout of the view that expands the folded layout, or null for none
     * @param collapseLayout layout of the view that folds the expanded layout again, or null for none
     * @param onBindFold     fills the fold view: (view, expanded), or null
     */
    public FastFlowAdapter(int itemLayout, List<T> data,
                           Function3<? super View, ? super T, ? super Integer, Unit> onBindItem,
                           Function3<? super View, ? super T, ? super Integer, Unit> onItemClick,
                           Integer expandLayout, Integer collapseLayout,
                           Function2<? super View, ? super Boolean, Unit> onBindFold) {
        this.itemLayout = itemLayout;
        this.data = data == null ? new ArrayList<T>() : data;
        this.onBindItem = onBindItem;
        this.onItemClick = onItemClick;
        this.expandLayout = expandLayout;
        this.collapseLayout = collapseLayout;
        this.onBindFold = onBindFold;
    }
}
