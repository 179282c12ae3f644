/*
 * Pairs each list item with an Entry that records whether it may be selected and whether it is;
 * every position in a callback is an index into entries, so the caller keeps entries in step with
 * the adapter through add, addAll, replaceAll and remove. Selecting goes through setSelected,
 * which enforces the mode by clearing other entries before marking one; unselectAll and remove
 * clear entries directly. dispatch sends each per-item change to callback and then selectCallback,
 * while notifyChanged fires once per completed setSelected, unselectAll or notifying remove.
 */
package com.a3733.gamebox.util.select;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps which items of a list are selected, by the rules of its Mode:
 * SINGLE holds at most one selected item, SINGLE_MUST_ONE_SELECTED also refuses to clear the only
 * selected item, MULTI selects each item on its own. Each change goes to the callback (the
 * adapter), then to the select callback, the change listener and the select listener.
 */
public class SelectManager<T> {

    public enum Mode {
        SINGLE, SINGLE_MUST_ONE_SELECTED, MULTI
    }

    /**
     * An item that shows its own selection.
     */
    public interface Selectable {
        boolean isSelected();

        void setSelected(boolean selected);
    }

    public interface SelectCallback<T> {
        void onNormal(int position, T item);

        void onSelected(int position, T item);
    }

    /**
     * Told after every change of the selection.
     */
    public interface SelectListener {
        void onSelectChanged();
    }

    /**
     * Told when an item is selected, with the position that lost the selection (-1 for none, the
     * same position when the item was selected already).
     */
    public interface OnSelectChangeListener<T> {
        void onSelectChange(int selectedPosition, int unselectedPosition, T item);
    }

    /**
     * selected starts false, so a new entry is selected only after setSelected or syncItem marks
     * it.
     */
    public static class Entry<T> {
        public T item;
        public boolean selectable;
        public boolean selected;

        public Entry(T item, boolean selectable) {
            this.item = item;
            this.selectable = selectable;
        }
    }

    /**
     * Public and mutable; changing it directly sends no callbacks.
     */
    public final List<Entry<T>> entries = new ArrayList<>();
    /**
     * SINGLE until setMode is called; setMode only assigns, so switching from MULTI keeps any
     * existing multi-selection.
     */
    public Mode mode = Mode.SINGLE;
    /**
     * callback and selectCallback get the same calls, in that order, through dispatch.
     */
    public SelectCallback<T> callback;
    public SelectCallback<T> selectCallback;
    public SelectListener selectListener;
    public OnSelectChangeListener<T> onSelectChangeListener;

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setCallback(SelectCallback<T> callback) {
        this.callback = callback;
    }

    public void setSelectCallback(SelectCallback<T> selectCallback) {
        this.selectCallback = selectCallback;
    }

    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public void setOnSelectChangeListener(OnSelectChangeListener<T> onSelectChangeListener) {
        this.onSelectChangeListener = onSelectChangeListener;
    }

    public void add(T item, boolean selectable) {
        entries.add(new Entry<>(item, selectable));
    }

    public void addAll(List<T> items, boolean selectable) {
        if (items == null) {
            return;
        }
        for (T item : items) {
            add(item, selectable);
        }
    }

    /**
     * Replacing drops all selection state without any callback, and every new entry is selectable.
     */
    public void replaceAll(List<T> items) {
        entries.clear();
        addAll(items, true);
    }

    /**
     * Drops the entry at index; with notify, a selected entry is first reported as normal.
     */
    public void remove(int index, boolean notify) {
        if (index < 0 || index >= entries.size()) {
            return;
        }
        Entry<T> entry = entries.get(index);
        // Without notify the entry goes silently; either way every later position shifts down by
        // one.
        if (notify && entry.selected) {
            entry.selected = false;
            dispatch(index, entry.item, false);
            notifyChanged();
        }
        entries.remove(index);
    }

    /**
     * Takes over the selection an item already carries (a Selectable that is selected).
     */
    public void syncItem(T item) {
        // Only a Selectable that reports itself selected is taken over; one that reports
        // unselected never clears a selection here.
        if (item instanceof Selectable && ((Selectable) item).isSelected()) {
            int index = indexOf(item);
            if (index >= 0 && !entries.get(index).selected) {
                setSelected(index, true);
            }
        }
    }

    public void syncItems(List<T> items) {
        if (items == null) {
            return;
        }
        for (T item : items) {
            syncItem(item);
        }
    }

    public void setSelected(T item, boolean select) {
        // indexOf matches with equals, so the first equal entry is chosen; a null or absent item
        // gives -1 and nothing happens.
        setSelected(indexOf(item), select);
    }

    public void setSelected(int position, boolean select) {
        if (position < 0 || position >= entries.size()) {
            return;
        }
        Entry<T> entry = entries.get(position);
        // An entry that is not selectable ignores both selecting and unselecting.
        if (!entry.selectable) {
            return;
        }
        if (select) {
            // In the single modes this records the last selected index before anything changes, so
            // the change listener can report what lost the selection; in MULTI it stays -1.
            int unselected = -1;
            if (mode != Mode.MULTI) {
                for (int i = 0; i < entries.size(); i++) {
                    if (entries.get(i).selected) {
                        unselected = i;
                    }
                }
            }
            // Reselecting a selected entry reports the same position twice in the single modes,
            // then ends without dispatch or notifyChanged.
            if (entry.selected) {
                if (onSelectChangeListener != null && mode != Mode.MULTI) {
                    onSelectChangeListener.onSelectChange(position, position, entry.item);
                }
                return;
            }
            // Example in SINGLE with entry 1 selected: setSelected(3, true) clears 1 with
            // onNormal(1), marks 3 with onSelected(3), then tells the change listener (3, 1,
            // item3).
            if (mode != Mode.MULTI) {
                for (int i = 0; i < entries.size(); i++) {
                    Entry<T> other = entries.get(i);
                    if (other.selected) {
                        other.selected = false;
                        dispatch(i, other.item, false);
                    }
                }
            }
            entry.selected = true;
            dispatch(position, entry.item, true);
            if (onSelectChangeListener != null) {
                onSelectChangeListener.onSelectChange(position, unselected, entry.item);
            }
        } else {
            if (!entry.selected) {
                return;
            }
            // With one selected item left, this mode refuses the unselect, so the selection can
            // only move to another entry.
            if (mode == Mode.SINGLE_MUST_ONE_SELECTED && getSelectedList().size() <= 1) {
                return;
            }
            entry.selected = false;
            dispatch(position, entry.item, false);
        }
        notifyChanged();
    }

    public boolean isSelected(int position) {
        return position >= 0 && position < entries.size() && entries.get(position).selected;
    }

    public List<T> getSelectedList() {
        List<T> list = new ArrayList<>();
        for (Entry<T> entry : entries) {
            if (entry.selected) {
                list.add(entry.item);
            }
        }
        return list;
    }

    /**
     * The first selected item, or null.
     */
    public T getSelectedItem() {
        for (Entry<T> entry : entries) {
            if (entry.selected) {
                return entry.item;
            }
        }
        return null;
    }

    /**
     * True when there are selectable items and every one of them is selected.
     */
    public boolean isAllSelected() {
        // An empty list, or one with no selectable entry, gives false.
        boolean any = false;
        for (Entry<T> entry : entries) {
            if (entry.selectable) {
                if (!entry.selected) {
                    return false;
                }
                any = true;
            }
        }
        return any;
    }

    /**
     * Goes through setSelected, so in the single modes each step replaces the last and only the
     * last selectable entry ends selected; notifyChanged fires once for each entry newly selected.
     */
    public void selectAll() {
        for (int i = 0; i < entries.size(); i++) {
            setSelected(i, true);
        }
    }

    public void unselectAll() {
        // Clears every selected entry, ignoring SINGLE_MUST_ONE_SELECTED and selectability;
        // notifyChanged fires once, or not at all when nothing was selected.
        boolean changed = false;
        for (int i = 0; i < entries.size(); i++) {
            Entry<T> entry = entries.get(i);
            if (entry.selected) {
                entry.selected = false;
                dispatch(i, entry.item, false);
                changed = true;
            }
        }
        if (changed) {
            notifyChanged();
        }
    }

    public int indexOf(T item) {
        // Null never matches, even an entry that holds null.
        if (item == null) {
            return -1;
        }
        for (int i = 0; i < entries.size(); i++) {
            if (item.equals(entries.get(i).item)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Final, so subclasses cannot change the order: the adapter callback first, then
     * selectCallback.
     */
    public final void dispatch(int position, T item, boolean selected) {
        dispatchTo(callback, position, item, selected);
        dispatchTo(selectCallback, position, item, selected);
    }

    public final void dispatchTo(SelectCallback<T> cb, int position, T item, boolean selected) {
        if (cb == null) {
            return;
        }
        if (selected) {
            cb.onSelected(position, item);
        } else {
            cb.onNormal(position, item);
        }
    }

    public final void notifyChanged() {
        if (selectListener != null) {
            selectListener.onSelectChanged();
        }
    }
}
