/*
 * List adapter over a mutable items list. addItems either replaces the list (first true) or
 * appends to it, then notifies observers; item ids are simply positions.
 */
package cn.melsavio.libraries.base;

import android.app.Activity;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class HMBaseListAdapter<T> extends BaseAdapter {
    public Activity activity;

    public List<T> items = new ArrayList<>();

    /**
     * Does not call notifyDataSetChanged; the caller must notify after adding.
     */
    public void addItem(T item) {
        items.add(item);
    }

    public void addItems(List<T> items, boolean first) {
        if (first) {
            this.items.clear();
        }
        // A null list with first true still clears the existing items, leaving the adapter empty.
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setItems(List<T> items) {
        addItems(items, true);
    }
}
