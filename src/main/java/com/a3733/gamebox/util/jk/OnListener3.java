package com.a3733.gamebox.util.jk;

/**
 * Hands three results back to the caller.
 */
public interface OnListener3<A, B, C> {
    void onResult(A a, B b, C c);
}
