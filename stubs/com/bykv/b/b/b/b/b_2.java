// Stand-in for Pangle's bridge defaults (renamed internal the in-tree senders use): d is the bridge
// function used when none is given; it takes the request and answers nothing.
package com.bykv.b.b.b.b;

import android.util.SparseArray;

import java.util.function.Function;

public class b_2 {
    public static final Function<SparseArray<Object>, Object> d = request -> null;
}
