package com.a3733.gamebox.util;

/**
 * The listener adapters of util.jk under the names some screens import them by.
 */
public class ListenerHub {

    public abstract static class MyTextWatcher extends com.a3733.gamebox.util.jk.MyTextWatcher {
    }

    public abstract static class MyOnTabSelectedListener extends com.a3733.gamebox.util.jk.MyOnTabSelectedListener {
    }
}
