// Stand-in for a Qiyu SDK internal (its chat UI kit) that the in-tree com.qiyukf files use (name as the in-tree code writes it): a list adapter
// over a list of items.
package com.qiyukf.uikit.common.adapter;

import android.content.Context;

import java.util.List;

public class ClickListenerCtorTag<T> {
    protected final Context context;
    protected final List<T> items;
    protected final LongClickListenerCtorTag holderClasses;
    private int changes;

    public ClickListenerCtorTag(Context context, List<T> items, LongClickListenerCtorTag holderClasses) {
        this.context = context;
        this.items = items;
        this.holderClasses = holderClasses;
    }

    public List<T> getItems() { return items; }

    public int getCount() { return items == null ? 0 : items.size(); }

    public T getItem(int position) { return items.get(position); }

    public void notifyDataSetChanged() { changes++; }

    /** Called when the row of this item is (re)bound. */
    public void onRefreshView(int itemIndex) {}
}
