/*
 * Holds the current user in memory, loaded once from ZuHaoSharedPreferMagic when this class is
 * first touched. setUser changes only the memory copy, while saveUser writes it back through the
 * preferences store. Login state is read from UserMagic instead of from this user.
 */
package com.a3733.gamebox.vest.zuhao.magic;

import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.magic.UserMagic;

/**
 * 租号
 * 用户信息管理类
 */
public class ZuHaoUserMagic {
    public static ZuHaoUserMagic instance = new ZuHaoUserMagic();

    public BeanUser user;

    /**
     * Runs while the class initialises its static instance, so ZuHaoSharedPreferMagic must already
     * be initialised; otherwise getUserInfo falls into its catch and the user starts as null.
     */
    public ZuHaoUserMagic() {
        user = ZuHaoSharedPreferMagic.getInstance().getUserInfo();
    }

    public static ZuHaoUserMagic getInstance() {
        return instance;
    }

    public String getToken() {
        return user == null ? null : user.getToken();
    }

    public BeanUser getUser() {
        return user;
    }

    /**
     * A cached user here does not count as logged in; only UserMagic decides.
     */
    public boolean isLogin() {
        return UserMagic.getInstance().isLoggedIn();
    }

    /**
     * Memory only; call saveUser to persist.
     */
    public void setUser(BeanUser user) {
        this.user = user;
    }

    public void saveUser() {
        ZuHaoSharedPreferMagic.getInstance().saveUserInfo(user);
    }
}
