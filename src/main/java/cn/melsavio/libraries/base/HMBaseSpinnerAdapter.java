/*
 * Spinner adapter written directly against SpinnerAdapter, with its own DataSetObservable to track
 * the observers the spinner registers. Items live in a mutable list; addItems replaces or appends
 * and then notifies observers. There is a single view type, ids are positions, and subclasses map
 * a selected position to an item.
 */
package cn.melsavio.libraries.base;

import android.app.Activity;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.widget.SpinnerAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class HMBaseSpinnerAdapter<T> implements SpinnerAdapter {
    public final String tag = getClass().getSimpleName();
    public Activity activity;

    public HMBaseSpinnerAdapter(Activity activity) {
        this.activity = activity;
    }

    public List<T> items = new ArrayList<>();
    /**
     * Holds the observers passed to registerDataSetObserver; notifyDataSetChanged tells all of
     * them at once.
     */
    public DataSetObservable dataSetObservable = new DataSetObservable();

    /**
     * Does not notify observers; call notifyDataSetChanged afterwards.
     */
    public void addItem(T item) {
        items.add(item);
    }

    public void addItems(List<T> items, boolean first) {
        if (first) {
            this.items.clear();
        }
        // A null list with first true still clears the existing items.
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

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions, which shift whenever items change, so they cannot be stable.
        return false;
    }

    @Override
    public boolean isEmpty() {
        return items.isEmpty();
    }

    public void notifyDataSetChanged() {
        dataSetObservable.notifyChanged();
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        dataSetObservable.registerObserver(observer);
    }

    /**
     * Subclasses return the item for a selected position, usually getItem(i).
     */
    public abstract T onItemSelected(int i);

    public void setItems(List<T> items) {
        addItems(items, true);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        dataSetObservable.unregisterObserver(observer);
    }

    @Override
    public int getViewTypeCount() {
        // One view type, matching getItemViewType, which always returns 0.
        return 1;
    }
}
