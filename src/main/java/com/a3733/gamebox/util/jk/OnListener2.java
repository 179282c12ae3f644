package com.a3733.gamebox.util.jk;

/**
 * Hands two results back to the caller.
 */
public interface OnListener2<A, B> {
    void onResult(A a, B b);
}
