package com.a3733.gamebox.util.jk;

/**
 * Hands one result back to the caller.
 */
public interface OnListener<T> {
    void onResult(T t);
}
