/*
 * Page contract that adds queries for a top background and a full-screen state.
 */
package com.a3733.gamebox.ui.maintab;

public interface MainTabFullPageView extends MainTabPageView {

    boolean isOpenTopBg();

    boolean isFullScreened();
}
