/*
 * Contract for a page that can scroll itself back to its top.
 */
package com.a3733.gamebox.ui.maintab;

public interface MainTabBackTopView {

    void backToTop();
}
