package com.a3733.gamebox.etc;

/**
 * A screen playing an H5 game that the page may shrink to a small window through JsBridge.
 */
public interface IH5GameWebImpl {
    void minimization();
}
