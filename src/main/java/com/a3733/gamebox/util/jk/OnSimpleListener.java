package com.a3733.gamebox.util.jk;

/**
 * Tells the caller that something happened, with no value.
 */
public interface OnSimpleListener {
    void onCallback();
}
