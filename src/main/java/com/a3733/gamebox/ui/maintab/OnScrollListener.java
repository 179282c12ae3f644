/*
 * Scroll callback that passes an alpha value together with an integer offset.
 */
package com.a3733.gamebox.ui.maintab;

public interface OnScrollListener {
    void onScroll(float alpha, int offset);
}
