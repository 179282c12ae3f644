/*
 * Opens customer-contact targets for the whole app or for one game. Each getter reads dataBean and
 * then its detail, and returns null when either one is missing. openKefuTarget opens the QQ URL
 * when there is one, and otherwise the QQ chat for the plain number.
 */
package com.a3733.gamebox.util;

import android.app.Activity;
import android.text.TextUtils;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.MixUtils;

import com.a3733.gamebox.bean.BeanConfigKefu;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameDetail;
import com.a3733.gamebox.magic.ConfigsMagic;

public class KefuUtils {

    public static String getKefuQq(JBeanGameDetail.DataBean dataBean) {
        if (dataBean == null) {
            return null;
        }
        BeanGame detail = dataBean.getDetail();
        if (detail == null) {
            return null;
        }
        return detail.getKefuQq();
    }

    public static String getKefuQqUrl(JBeanGameDetail.DataBean dataBean) {
        if (dataBean == null) {
            return null;
        }
        BeanGame detail = dataBean.getDetail();
        if (detail == null) {
            return null;
        }
        return detail.getKefuQqUrl();
    }

    public static String getQqQun(JBeanGameDetail.DataBean dataBean) {
        if (dataBean == null) {
            return null;
        }
        BeanGame detail = dataBean.getDetail();
        if (detail == null) {
            return null;
        }
        return detail.getQqQun();
    }


    public static void contactKefu(Activity activity) {
        BeanConfigKefu kefu = ConfigsMagic.getInstance().getKefu();
        // With no kefu config nothing opens. A config whose two fields are both empty still
        // reaches openKefuTarget.
        if (kefu == null) {
            return;
        }
        openKefuTarget(activity, kefu.getQqUrl(), kefu.getQq());
    }

    public static void contactGameKefu(Activity activity, JBeanGameDetail.DataBean dataBean) {
        // A null dataBean or detail gives two nulls, so openKefuTarget passes a null number to
        // MixUtils.openQqChat.
        openKefuTarget(activity, getKefuQqUrl(dataBean), getKefuQq(dataBean));
    }

    public static void openKefuTarget(Activity activity, String qqUrl, String qq) {
        // A null URL and an empty URL both fall through to the QQ number.
        if (!TextUtils.isEmpty(qqUrl)) {
            ActivityUtils.openUrl(activity, qqUrl);
        } else {
            MixUtils.openQqChat(activity, qq);
        }
    }

    public static void joinQqGroup(Activity activity, JBeanGameDetail.DataBean dataBean) {
        String qqQun = getQqQun(dataBean);
        // qqQun is null when the data or its detail is missing, and it is passed on without a
        // check.
        MixUtils.openQqGroupCard(activity, qqQun);
    }
}
