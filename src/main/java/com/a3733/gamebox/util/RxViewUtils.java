/*
 * Attaches a throttled click handler to a view.
 */
package com.a3733.gamebox.util;

import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class RxViewUtils {

    public static void setThrottledClickListener(View view, Consumer onClickAction) {
        // throttleFirst passes the first click and drops others within the next 1000 ms, so a
        // quick double tap fires once.
        RxView.clicks(view).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(onClickAction);
    }
}
