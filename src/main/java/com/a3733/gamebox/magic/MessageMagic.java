package com.a3733.gamebox.magic;

import android.app.Activity;

import cn.melsavio.libraries.magic.RxBus;

import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.homepage.BeanUnReadCount;

/**
 * Asks the server how many messages the user has not read and posts the counts
 * (BeanUnReadCount.DataBean) on RxBus, where the screens' message badges listen. Logged out, the
 * counts are all zero.
 */
public class MessageMagic {

    public static final MessageMagic instance = new MessageMagic();

    public static MessageMagic getInstance() {
        return instance;
    }

    public void fetchUnreadCount(Activity activity) {
        if (!UserMagic.getInstance().isLoggedIn()) {
            RxBus.getDefault().post(new BeanUnReadCount.DataBean());
            return;
        }
        HttpApi.getInstance().getUnreadCount(activity, new ResponseListener<BeanUnReadCount>() {
            @Override
            public void onOk(BeanUnReadCount bean) {
                if (bean != null && bean.getData() != null) {
                    RxBus.getDefault().post(bean.getData());
                }
            }

            @Override
            public void onNg(int code, String msg) {
            }
        });
    }
}
