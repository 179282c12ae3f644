/*
 * Keeps a list adapter and a single-choice SelectManager in step. Every add, remove or replace on
 * the list is mirrored into the manager, and the manager calls back into onNormal and onSelected.
 * Those callbacks set the selected flag on Selectable items and redraw the row.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;

import cn.melsavio.libraries.base.HMBaseAdapter;

import com.a3733.gamebox.util.select.SelectManager;

import java.util.List;

public abstract class SelectAdapter<T> extends HMBaseAdapter<T> implements SelectManager.SelectCallback<T> {

    public SelectManager<T> selectManager;

    public SelectAdapter(Activity activity) {
        super(activity);
        selectManager = new SelectManager<>();
        init();
    }

    /**
     * Registers the new item with the manager before syncing its state.
     */
    @Override
    public void addItem(T item) {
        super.addItem(item);
        getSelectManager().add(item, true);
        getSelectManager().syncItem(item);
    }

    /**
     * A refresh replaces the manager's contents, while paging appends to them; both cases then
     * sync the given items.
     */
    @Override
    public void addItems(List<T> items, boolean refresh) {
        super.addItems(items, refresh);
        if (refresh) {
            getSelectManager().replaceAll(items);
        } else {
            getSelectManager().addAll(items, true);
        }
        getSelectManager().syncItems(items);
    }

    public SelectManager<T> getSelectManager() {
        return selectManager;
    }

    /**
     * Returns -1 for a null item or one not in the list.
     */
    public int indexOf(T item) {
        return item != null ? getItems().indexOf(item) : -1;
    }

    public final void init() {
        setupSelectManager();
    }

    /**
     * Runs from the constructor, so the mode and callback are in place before any item arrives.
     */
    public final void setupSelectManager() {
        getSelectManager().setMode(SelectManager.Mode.SINGLE);
        getSelectManager().setCallback(this);
    }

    public void refreshItem(int position) {
        notifyItemChanged(position);
    }

    /**
     * Always redraws the row, even for items that are not Selectable.
     */
    @Override
    public void onNormal(int position, T item) {
        if (item instanceof SelectManager.Selectable) {
            ((SelectManager.Selectable) item).setSelected(false);
        }
        refreshItem(position);
    }

    /**
     * Unlike onNormal, redraws only when the item is Selectable.
     */
    @Override
    public void onSelected(int position, T item) {
        if (item instanceof SelectManager.Selectable) {
            ((SelectManager.Selectable) item).setSelected(true);
            refreshItem(position);
        }
    }

    @Override
    public void removeItem(T item) {
        // Read before the removal, because afterwards the item is no longer in the list and
        // indexOf would return -1.
        int index = indexOf(item);
        super.removeItem(item);
        if (index != -1) {
            getSelectManager().remove(index, false);
        }
    }

    @Override
    public void setItems(List<T> items) {
        // Replaces the manager's contents to match the new list, then syncs them.
        super.setItems(items);
        getSelectManager().replaceAll(items);
        getSelectManager().syncItems(items);
    }
}
