package com.a3733.gamebox.etc;

/**
 * A web screen whose status bar the page may change through JsBridge.
 */
public interface IWebImpl {
    void changeStatusBarColor(String color);

    void setStatusBarVisibility(boolean visible);
}
