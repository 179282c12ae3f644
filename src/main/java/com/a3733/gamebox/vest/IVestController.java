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
    Class<?> getMainTabClass(); // 获取首页
    Class<?> getLoginClass(); // 获取登录页

}
