package com.a3733.gamebox.api;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.gamebox.bean.BeanPoints;
import com.a3733.gamebox.magic.ApiCacheMagic;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.widget.dialog.GetGoldCoinsDialog;

import java.util.List;

/**
 * Callback for one typed API response. Overriding getCacheKey turns on caching: successes are
 * stored, and failures fall back to the stored bean.
 */
public abstract class ResponseListener<T> {

    public static final int CODE_ERR = 0;
    public static final int CODE_OK = 1;
    public static final int CODE_ERR_QUIET = -1;
    public static final int CODE_ERR_TOKEN = -2;
    public static final int CODE_ERR_TOKEN_TIMEOUT = -3; //登录过期
    public static final int CODE_ERR_SERVER_DOWN = -4; //服务器维护中
    public static final int CODE_OK_EN = 2;
    public static final int CODE_ERR_UPGRADE = -6;
    public static final int CODE_OK_AES_EN = 3;

    public static final int CODE_ERR_NO_MOBILE = -8; // 未绑定手机
    public static final int CODE_ERR_NO_IDCARD = -9; // 未实名认证,需要实名认证
    public static final int CODE_ERR_SVIP_REQUEST = -10;// svip申请错误
    public static final int CODE_ERR_MOBILE_LOGIN = -11; // 手机登录错误
    /**
     * Request codes are strings, unlike the int response codes above.
     */
    public static final String CODE_REQUEST_AES = "112";
    public static final String CODE_REQUEST_RSA = "111";
    public static final int CODE_ERR_DIALOG = -30; // 确定提示框
    public static final int CODE_ERR_SANDBOX_NO_IDCARD = -31; // 沙盒用-未实名认证,需要实名认证
    public static final int CLOUD_GAME_TASK_DAY_SIGN_NO_VIP = -41;
    public static final int CODE_ERR_CONTACT_CUSTOMER_SERVICE = -36;
    public static final int CODE_ERR_PROP_EXCHANGE_COIN_INSUFFICIENT = -34;
    public static final int CODE_ERR_BOUNTY_TASK_REWARD_FAIL = -38;
    public static final int CODE_ERR_HMY_SHORT_OF_TIME = -40;
    public static final int CODE_ERR_PLAY_10_AFTER_COMMENT = -37;

    public static final int SERVER_FULL_OCCUPY = -44;

    /**
     * Null or empty input gives an empty string. Each entry's rule name, text and number are
     * joined with no separator, and entries are split by "\n" with no trailing newline.
     */
    public static CharSequence getPointsStr(List<BeanPoints> points) {
        StringBuilder str = new StringBuilder();
        if (null == points || points.isEmpty()) {
            return str;
        }

        int size = points.size();
        for (int i = 0; i < size; i++) {
            if (i != 0) {
                str.append("\n");
            }

            BeanPoints bp = points.get(i);
            str.append(bp.getRuleName()).append(bp.getText())
                    .append(bp.getNum());
        }
        return str;
    }

    public final boolean hasCacheKey() {
        return !TextUtils.isEmpty(getCacheKey());
    }

    public boolean isSelfDealErr(int code) {
        return false;
    }

    public boolean isShowErrToast() {
        // The toast is skipped when a cached bean exists, because ng will show that
        // bean instead.
        return !hasCacheKey() || !ApiCacheMagic.getInstance().contains(getCacheKey());
    }

    /**
     * The cache is tried first, and onNg runs only if no cached bean could be delivered.
     */
    public void ng(int code, String msg) {
        boolean isCalled = false;
        if (hasCacheKey()) {
            isCalled = onOkCache(getCacheKey());
        }

        if (!isCalled) {
            onNg(code, msg);
        }
    }

    /**
     * Errors thrown by onOk are only logged, so the bean is still cached. A null bean is
     * never cached.
     */
    public void ok(final T beanBase) {
        try {
            onOk(beanBase);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (null != beanBase && hasCacheKey()) {
            saveBean(getCacheKey(), beanBase);
        }
    }

    public String getCacheKey() {
        return null;
    }

    public abstract void onOk(T beanBase);

    public abstract void onNg(int code, String msg);

    /**
     * Returns true only if a cached object was found and onOk finished without throwing.
     */
    public boolean onOkCache(String cacheKey) {
        try {
            Log.w("onOkCache==", cacheKey + "");

            Object obj = ApiCacheMagic.getInstance().getObject(cacheKey);
            if (obj != null) {
                try {
                    // The cast is unchecked. A stored object of the wrong type fails inside
                    // onOk, which may already have partly run.
                    onOk((T) obj);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    // A bad entry is dropped so later failures do not hit it again, and false lets
                    // onNg run.
                    ApiCacheMagic.getInstance().remove(cacheKey);
                    return false;
                }
                return true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    public void onPoints(Activity activity, List<BeanPoints> points) {
        // No dialog is shown for a finishing or destroyed activity.
        if (ActivityUtils.isActivityDead(activity)) {
            return;
        }

        GetGoldCoinsDialog dialog = new GetGoldCoinsDialog(activity);
        dialog.setMsg(getPointsStr(points).toString());
        dialog.show();
    }

    public void onTokenError(Activity activity) {
        if (ActivityUtils.isActivityDead(activity)) {
            return;
        }

        LoginActivity.startForResult(activity);
    }

    public void saveBean(String cacheKey, T beanBase) {
        try {
            ApiCacheMagic.getInstance().putObject(cacheKey, beanBase);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
