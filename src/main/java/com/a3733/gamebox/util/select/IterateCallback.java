package com.a3733.gamebox.util.select;

/**
 * Visits one item of a list; returning true stops the walk.
 */
public interface IterateCallback<T> {
    boolean onIterate(int index, T item, Object extra);
}
