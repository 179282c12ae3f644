package com.a3733.gamebox.vest;

/**
 * 马甲控制
 */
public interface IVestController {

    /**
     * Implementations may return null here, as VestControllerImpl does for the name and the login
     * class.
     */
    String getVestName();
    Class<?> getHomeActivityClass(); // 获取首页
    Class<?> getLoginActivityClass(); // 获取登录页

    /**
     * Opens the vest shell's own page where the main app would switch to its welfare tab.
     */
    void jumpToVestPage();

    /**
     * The privacy page path under the game base url; null or empty keeps the app's own page.
     */
    String getPrivacyPath();

}
