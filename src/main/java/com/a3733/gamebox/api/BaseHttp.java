/*
 * Turns raw server JSON into typed beans and turns failures into listener callbacks, toasts,
 * dialogs and screen changes. Each instance makes its own random AES key and IV. init must run
 * before any parsing, because it sets the Gson instance and RSA-encrypts that key and IV.
 * parseResponse unwraps the response envelope and decrypts payloads marked as RSA (code 2) or AES
 * (code 3). It yields a MapObject holding either data or a failure code and message.
 * dispatchResult passes the data and points to the ResponseListener, or sends the code into
 * handleError, which toasts, runs a per-code UI action and then reports ng.
 */
package com.a3733.gamebox.api;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.ApkUtils;
import cn.melsavio.libraries.util.GsonUtils;
import cn.melsavio.libraries.util.Logger;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.cwbgamebox.ui.gameLibrary.SandBoxSplashActivity;
import com.a3733.cwbgamebox.utils.HmyCloudMagic;
import com.a3733.cwbgamebox.widget.dialog.HmyShortOfTimeDialog;
import com.a3733.gamebox.R;
import com.a3733.gamebox.app.App;
import com.a3733.gamebox.bean.BeanPoints;
import com.a3733.gamebox.bean.BeanResult;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanBaseBoolean;
import com.a3733.gamebox.bean.JBeanInt;
import com.a3733.gamebox.magic.AppVersionMagic;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.magic.UmengMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.account.CertificationActivity;
import com.a3733.gamebox.ui.account.LoginVerifyCodeActivity;
import com.a3733.gamebox.ui.etc.ServiceCenterActivity;
import com.a3733.gamebox.util.ActionUtils;
import com.a3733.gamebox.util.DebugUtils;
import com.a3733.gamebox.util.encrypt.RandomUtil;
import com.a3733.gamebox.util.encrypt.RsaUtil;
import com.a3733.gamebox.util.encrypt.SecurityUtil;
import com.a3733.gamebox.widget.dialog.BindPhoneDialog;
import com.a3733.gamebox.widget.dialog.CommonDialog;
import com.a3733.gamebox.widget.dialog.ConfirmDialog;
import com.a3733.gamebox.widget.dialog.ConfirmNew658Dialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.qqminisdk.activity.JumpActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds crypto material and parsing state that every request made through one instance shares,
 * including the token-error throttle time.
 */
public abstract class BaseHttp {

    public static final String TAG = BaseHttp.class.getSimpleName();

    /**
     * Gates extra logging, and makes handleRequestError append the exception class and message to
     * its user-facing text.
     */
    public static boolean DEBUG = false;

    public boolean isBusy;
    /**
     * Generated once per instance. parseResponse uses it for code-3 payloads unless the response
     * carries its own key and iv.
     */
    public byte[] aesKey;
    public byte[] aesIv;

    public Gson gson;
    /**
     * RSA-encrypted form of aesKey, set by init. It stays null until init runs, or if encryption
     * throws there.
     */
    public String encryptedKey;
    public String encryptedIv;
    public int appVersionCode;

    /**
     * Millisecond time of the last handled -2/-3 error. It starts at 0, so the first token error
     * always passes the one-second check.
     */
    public long lastTokenErrorTime;

    /**
     * The key and IV are made here, not in init, so they already exist when init encrypts them.
     */
    public BaseHttp() {
        aesKey = RandomUtil.randomBytes(32); // 32 bytes = 256 bits
        aesIv = RandomUtil.randomBytes(16); // 16 bytes = 128 bits
    }

    public String rsaEncrypt(String content) {
        return RsaUtil.publicEncrypt(content,
                RsaUtil.PUBLIC_KEY);
    }

    /**
     * Decrypts with the embedded public key. parseResponse uses it only for code-2 payloads.
     */
    public String rsaDecrypt(String content) {
        return RsaUtil.publicDecrypt(content,
                RsaUtil.PUBLIC_KEY);
    }

    /**
     * Maps the local failure codes to localized strings. Any other code, including server codes
     * such as -31, falls to unknown_error. A null activity gets a fixed fallback string, because
     * there is no Context to read resources from.
     */
    public final String getErrorMsg(Activity activity, int errCode) {
        if (activity == null)
            return "系统错误";

        String errMsg;
        switch (errCode) {
            case -10001:
                errMsg = activity.getString(R.string.network_request_failed);
                break;
            case -10002:
                errMsg = activity.getString(R.string.network_connection_timeout);
                break;
            case -10003:
                errMsg = activity.getString(R.string.json_parsing_exception);
                break;
            case -10005:
                errMsg = activity.getString(R.string.no_data_obtained);
                break;
            case -10006:
                errMsg = activity.getString(R.string.network_disconnected);
                break;
            default:
                errMsg = activity.getString(R.string.unknown_error);
        }
        return errMsg;
    }

    /**
     * Passes a null message so that handleError derives the text from the code through
     * getErrorMsg.
     */
    public void onError(int errCode, Activity activity, ResponseListener listener) {
        handleError(errCode, null, activity, listener);
    }

    public void handleError(int errCode, String errMsg, Activity activity, ResponseListener listener) {
        // The original server text is kept so the -10 dialog shows exactly what the server sent,
        // not the generic text substituted below.
        String rawErrMsg = errMsg;
        if (TextUtils.isEmpty(errMsg))
            errMsg = getErrorMsg(activity, errCode);
        // A listener that claims this code gets only ng. No toast, dialog, logout or navigation
        // runs for it.
        if (listener != null && listener.isSelfDealErr(errCode)) {
            listener.ng(errCode, errMsg);
            return;
        }

        // -30, -36 and -10 show the message in their own dialogs below, so toasting would repeat
        // it. -1 and -38 get no toast here at all. Any other code is toasted unless the listener
        // turns toasts off.
        if (errCode != -1 && errCode != -30 && errCode != -10 && errCode != -36 && errCode != -38) {
            if (listener == null || listener.isShowErrToast())
                ToastUtils.show(activity, errMsg); //全局 显示错误提示
        }

        if (DEBUG) {
            Log.e(TAG, "onNg errCode -> " + errCode
                    + ", errMsg -> " + errMsg);
        }
        // Dialogs and navigation need an activity. Without one, the listener is still told of the
        // failure.
        if (activity == null) {
            if (listener != null) {
                listener.ng(errCode, errMsg);
            }
            return;
        }
        switch (errCode) {
            case -40:
                // Skipped when the activity is judged dead, since a dialog window cannot be
                // attached to a finished activity.
                if (ActivityUtils.isActivityDead(activity))
                    break;

                HmyShortOfTimeDialog dialog = new HmyShortOfTimeDialog(activity);
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        finishIfRequired(activity);
                    }
                });
                dialog.show();
                break;
            // Offers the CertificationActivity screen. Both buttons dismiss the dialog and may end
            // special host activities.
            case -31: //实名
                if (ActivityUtils.isActivityDead(activity))
                    break;

                ConfirmDialog confirmDialog = new ConfirmDialog(activity);
                confirmDialog
                        .setTitleText("温馨提示")
                        .setContent(errMsg)
                        .setCancelText("知道了")
                        .setConfirmText("实名")
                        .setOnClickCallback(new ConfirmDialog.onClickCallback() {
                            @Override
                            public void onConfirm() {
                                confirmDialog.dismiss();
                                ActivityUtils.startActivity(activity, CertificationActivity.class);
                                finishIfRequired(activity);
                            }

                            @Override
                            public void onCancel() {
                                confirmDialog.dismiss();
                                finishIfRequired(activity);
                            }
                        });
                confirmDialog.show();
                break;
            case -30:
                if (ActivityUtils.isActivityDead(activity))
                    break;

                CommonDialog commonDialog = new CommonDialog(activity, false);
                commonDialog.setMsg(errMsg);
                commonDialog.setPositiveBtn(activity.getString(R.string.got_it), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        commonDialog.dismiss();
                        finishIfRequired(activity);
                    }
                });
                commonDialog.show();
                // Fallback for when the dialog did not appear. Without it the message would be
                // lost, because -30 is excluded from the toast above.
                if (!commonDialog.isShowing()) {
                    ToastUtils.show(activity, errMsg);
                }
                break;
            case -2: //Token过期
            case -3:
                // 1秒内只处理一次
                long currentTime = System.currentTimeMillis();
                // Example: two token errors 300 ms apart mean the second only breaks out of the
                // switch. Its listener still gets ng below, but no second logout starts.
                if (currentTime - lastTokenErrorTime < 1000) {
                    break;
                }
                lastTokenErrorTime = currentTime;

                UmengMagic.getInstance().onEvent(activity, "token_error");
                // onTokenError fires only after logout completes, so the listener sees the
                // logged-out state.
                UserMagic.getInstance().logout(new UserMagic.LogoutListener() {
                    @Override
                    public void onLogout() {
                        if (listener != null) {
                            listener.onTokenError(activity);
                        }
                    }
                });
                break;
            case -11:
                UmengMagic.getInstance().onEvent(activity, "logout");
                // Logs out, then closes the current screen and opens the login screen. The vest
                // controller may replace that screen class. The saved login phone is prefilled
                // under the "name" extra when one is stored.
                UserMagic.getInstance().logout(new UserMagic.LogoutListener() {
                    @Override
                    public void onLogout() {
                        activity.finish();
                        Class<?> cls = LoginVerifyCodeActivity.class;
                        if (App.Companion.getInstance().getIVestController() != null
                                && App.Companion.getInstance().getIVestController().getLoginActivityClass() != null) {
                            cls = App.Companion.getInstance().getIVestController().getLoginActivityClass();
                        }

                        Intent intent = new Intent(activity, cls);
                        String phone = SharedPreferMagic.getInstance().getUserLoginPhone();
                        if (!TextUtils.isEmpty(phone))
                            intent.putExtra("name", phone);
                        activity.startActivity(intent);
                    }
                });
                break;
            case -6:
                if (ActivityUtils.isActivityDead(activity))
                    break;

                // Starts an update check bound to this activity.
                new AppVersionMagic(activity).checkForUpdate();
                break;
            case -8: // 显示绑定手机弹窗
                if (ActivityUtils.isActivityDead(activity))
                    break;

                BindPhoneDialog bindPhoneDialog = new BindPhoneDialog(activity);
                bindPhoneDialog.show();
                break;
            case -9:
                // Unlike the other dialog cases, there is no dead-activity check before the
                // certification screen is started.
                ToastUtils.show(activity, errMsg);
                ActivityUtils.startActivity(activity, CertificationActivity.class);
                break;
            case -36:
                showContactServiceDialog(activity, errMsg);
                break;
            case -10:
                // Receives rawErrMsg, so an empty server message stays empty instead of becoming
                // getErrorMsg text.
                showConfirmOpenDialog(activity, rawErrMsg);
                break;
        }
        // Reached after every switch branch, including those that broke early, so the listener
        // always learns the final code and message.
        if (listener != null) {
            listener.ng(errCode, errMsg);
        }
    }

    /**
     * A null throwable is reported as -10006, the disconnected case. Any real throwable becomes
     * -10001 with generic text. With DEBUG on, for example, the text gains
     * "(SocketTimeoutException)-" followed by the exception message.
     */
    public void handleRequestError(Throwable throwable, Activity activity,
                                   Class<?> clazz, BaseHttpOkHttp.ApiServerObj apiServerObj, ResponseListener listener) {
        if (throwable == null) {
            onError(-10006, activity, listener);
        } else {
            String err = activity != null
                    ? activity.getString(R.string.network_request_error) : "网络请求失败，请检查后重试~";
            if (DEBUG) {
                err += "(" + throwable.getClass().getSimpleName() + ")";
                throwable.printStackTrace();
                err += "-" + throwable.getMessage();
            }

            handleError(-10001, err, activity, listener);
        }
    }

    /**
     * Must be called before parsing, because the json helpers and parseResponse use gson. If RSA
     * encryption throws, the encrypted fields stay null, but decrypting code-3 payloads with the
     * local key still works.
     */
    public void init(Context context, String clazzName) {
        gson = GsonUtils.getGson();
        appVersionCode = ApkUtils.getCachedVersionCode(context);
        try {
            encryptedKey = RsaUtil.publicEncryptBytes(aesKey,
                    RsaUtil.PUBLIC_KEY);
            encryptedIv = RsaUtil.publicEncryptBytes(aesIv,
                    RsaUtil.PUBLIC_KEY);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public <T> void dispatchResult(MapObject<T> mapObject,
                                   Activity activity, ResponseListener<T> listener) {
        T data = mapObject.getData();
        // parseResponse leaves data null on every failure path, so a null here always means the
        // code and message describe the error.
        if (data == null) {
            handleError(mapObject.getCode(), mapObject.getMsg(), activity, listener);
            return;
        }

        // Points are reported before ok. Without a listener they appear as a toast instead.
        List<BeanPoints> points = mapObject.getPoints();
        if (points != null && !points.isEmpty()) {
            if (listener != null) {
                listener.onPoints(activity, points);
            } else {
                ToastUtils.show(activity, ResponseListener.getPointsStr(points));
            }
        }

        if (listener != null)
            listener.ok(data);
    }

    /**
     * Wraps the array in a new ArrayList so callers get a growable list, which Arrays.asList alone
     * does not give. Any parse failure, including a null array, yields an empty list.
     */
    public <T> List<T> jsonToArray(String json, Class<T[]> clz) {
        try {
            T[] array = gson.fromJson(json, clz);
            return new ArrayList<>(Arrays.asList(array));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * Unlike jsonToArray, this returns null when parsing fails or the JSON is empty.
     */
    public <T> List<T> jsonToArray2(String json, Class<T> tClass) {
        List<T> list = null;
        try {
            list = gson.fromJson(json, TypeToken.getParameterized(List.class, tClass).getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    public <T> T jsonToObject(String json, Class<T> clz) {
        T data = null;
        try {
            data = gson.fromJson(json, clz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Empty input returns at once with code -10005 and no data.
     */
    public <T> MapObject<T> parseResponse(Activity activity, String responseJson, Class<T> clazz) {
        MapObject<T> mapObject = new MapObject<>();
        String dataJson = responseJson;

        if (TextUtils.isEmpty(dataJson)) {
            mapObject.setCode(-10005);
            return mapObject;
        }

        BeanResult baseBean = new BeanResult();
        JSONObject jsonObj = null;
        // The opt getters default missing fields to 0 or an empty string. Malformed JSON leaves
        // jsonObj null and sets code -10003.
        try {
            jsonObj = new JSONObject(dataJson);
            baseBean.setCode(jsonObj.optInt("code"));
            baseBean.setMsg(jsonObj.optString("msg"));
            baseBean.setData(jsonObj.optString("data"));
            baseBean.setKey(jsonObj.optString("key"));
            baseBean.setIv(jsonObj.optString("iv"));
            baseBean.setIp(jsonObj.optString("ip"));
            baseBean.setTime(jsonObj.optLong("time"));
        } catch (Exception e) {
            baseBean.setCode(-10003);
            baseBean.setMsg(getParseErrorMsg(activity, e));
        }

        // Codes 2 and 3 mark the data field as ciphertext that must be decrypted before the bean
        // can be parsed.
        if (baseBean.getCode() == 2 || baseBean.getCode() == 3) { //表示数据经过加密的
            if (jsonObj != null) {
                try {
                    jsonObj.remove("code");
                    // Rewritten to 1 so that the parsed bean reads as a success. The JBeanBase
                    // check below treats any other code as a failure.
                    jsonObj.put("code", 1);
                    jsonObj.remove("data");

                    String decodeStr;
                    if (baseBean.getCode() == 2) { // RSA
                        decodeStr = rsaDecrypt(baseBean.getData());
                    } else { // AES
                        byte[] key = aesKey;
                        byte[] iv = aesIv;
                        // Only when the response carries both key and iv are they RSA-decrypted
                        // and used in place of this instance's own key and IV.
                        if (!TextUtils.isEmpty(baseBean.getKey()) && !TextUtils.isEmpty(baseBean.getIv())) { // 服务器AES加密方式
                            byte[] serverKey = RsaUtil.publicDecryptBytes(baseBean.getKey(),
                                    RsaUtil.PUBLIC_KEY);
                            byte[] serverIv = RsaUtil.publicDecryptBytes(baseBean.getIv(),
                                    RsaUtil.PUBLIC_KEY);
                            key = serverKey;
                            iv = serverIv;
                        }
                        decodeStr = SecurityUtil.aesDecrypt(baseBean.getData(), key, iv);
                    }

                    DebugUtils.warnTagged(TAG, "decodeStr = " + decodeStr);
                    // The plaintext is re-embedded with a fitting JSON type. Objects and arrays
                    // are parsed. For a JBeanInt target, "5" becomes int 5. For a JBeanBaseBoolean
                    // target, "1" or "TRUE" becomes true and anything else false. Other targets
                    // get the plain string. A non-numeric string for JBeanInt throws, and that
                    // becomes -10003 below.
                    if (decodeStr.startsWith("{")) {
                        JSONObject jsonData = new JSONObject(decodeStr);
                        jsonObj.put("data", jsonData);
                    } else if (decodeStr.startsWith("[")) {
                        JSONArray jsonData = new JSONArray(decodeStr);
                        jsonObj.put("data", jsonData);
                    } else {
                        if (clazz.getName().equals(JBeanInt.class.getName())) {
                            jsonObj.put("data", Integer.parseInt(decodeStr));
                        } else if (clazz.getName().equals(JBeanBaseBoolean.class.getName())) {
                            jsonObj.put("data", "true".equalsIgnoreCase(decodeStr) || "1".equals(decodeStr));
                        } else {
                            jsonObj.put("data", decodeStr);
                        }
                    }

                    dataJson = jsonObj.toString();
                    Logger.infoWithTag("-->http decode:", dataJson);
                } catch (Exception e) {
                    mapObject.setCode(-10003);
                    mapObject.setMsg(getParseErrorMsg(activity, e));
                    return mapObject;
                }
            } else {
                baseBean.setCode(0);
                baseBean.setMsg(activity.getString(R.string.json_parsing_failed));
            }
        } else {
            // Unencrypted codes of 0 or below, including -10003 from a parse failure above, return
            // as failures at once. Positive codes such as 1 go on to full parsing.
            if (baseBean.getCode() <= 0) {
                mapObject.setData(null);
                mapObject.setCode(baseBean.getCode());
                mapObject.setMsg(baseBean.getMsg());
                return mapObject;
            }
        }

        T data;
        try {
            // The whole envelope, not just data, is parsed, so clazz must model the code, msg and
            // data wrapper.
            data = gson.fromJson(dataJson, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            mapObject.setCode(-10003);
            mapObject.setMsg(getParseErrorMsg(activity, e));
            return mapObject;
        }
        mapObject.setData(data);
        if (data instanceof JBeanBase) {
            JBeanBase jBeanBase = (JBeanBase) data;
            int code = jBeanBase.getCode();
            // A bean whose own code is not 1 becomes a failure carrying its message. Points are
            // still copied, but dispatchResult reports them only when data is non-null.
            if (code != 1) {
                mapObject.setData(null);
                mapObject.setCode(code);
                mapObject.setMsg(jBeanBase.getMsg());
            }

            mapObject.setPoints(jBeanBase.getPoints());
        }

        return mapObject;
    }

    /**
     * Appends the exception message after a colon in the alpha or canary test modes, or for a
     * logged-in official account. Otherwise only the generic parse-error text is returned.
     */
    public String getParseErrorMsg(Activity activity, Exception e) {
        String errorTip = getErrorMsg(activity, -10003);
        if (ApiDomain.getInstance().isTestModeAlpha()
                || ApiDomain.getInstance().isTestModeCanary()
                || (UserMagic.getInstance().isLoggedIn()
                && UserMagic.getInstance().isOfficial())) {
            errorTip += "：" + e.getMessage();
        }
        return errorTip;
    }

    /**
     * Both buttons dismiss the dialog and may end special hosts. The positive button opens the
     * service center first.
     */
    public final void showContactServiceDialog(Activity activity, String errMsg) {
        if (ActivityUtils.isActivityDead(activity))
            return;

        CommonDialog dialog = new CommonDialog(activity, true);
        dialog.setMsg(errMsg);
        dialog.setTitle(activity.getString(R.string.tips));
        dialog.setCancelBtn(activity.getString(R.string.cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finishIfRequired(activity);
            }
        });
        dialog.setPositiveBtn(activity.getString(R.string.contact_the_customer_service), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                ServiceCenterActivity.start(activity);
                finishIfRequired(activity);
            }
        });
        dialog.setPositiveBtnBg(R.drawable.gradient_46a6ff_3ac4ff);
        dialog.show();
    }

    /**
     * The positive button opens the SVIP recharge page. This dialog has no cancel button of its
     * own.
     */
    public final void showGoToOpenDialog(Activity activity, String errMsg) {
        if (ActivityUtils.isActivityDead(activity))
            return;

        CommonDialog dialog = new CommonDialog(activity, true);
        dialog.setMsg(errMsg);
        dialog.setTitle(activity.getString(R.string.tips));
        dialog.setPositiveBtn(activity.getString(R.string.go_to_open), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActionUtils.openSvipRechargePage(activity);
            }
        });
        dialog.show();
    }

    /**
     * Confirm opens the SVIP recharge page. The cancel callback adds nothing beyond what the
     * dialog does itself.
     */
    public final void showConfirmOpenDialog(Activity activity, String errMsg) {
        if (ActivityUtils.isActivityDead(activity))
            return;

        ConfirmNew658Dialog dialog = new ConfirmNew658Dialog(activity);
        dialog.setContent(errMsg);
        dialog.setTitle(activity.getString(R.string.tips));
        dialog.setConfirmText("前往开通");
        dialog.setCancelText("取消");
        dialog.showCancelText();
        dialog.setOnClickCallback(new ConfirmNew658Dialog.onClickCallback() {
            @Override
            public void onConfirm() {
                ActionUtils.openSvipRechargePage(activity);
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.show();
    }

    /**
     * Ends the activity only when it is a SandBoxSplashActivity or JumpActivity, or when
     * HmyCloudMagic reports an ad showing on it. Any other activity stays open after the dialog
     * closes.
     */
    public final void finishIfRequired(Activity activity) {
        if (activity instanceof SandBoxSplashActivity
                || activity instanceof JumpActivity
                || HmyCloudMagic.INSTANCE.isAdShowing(activity)) {
            activity.finish();
        }
    }


    /**
     * On success, parseResponse sets only data and leaves code at 0, so callers must test data
     * rather than code to tell success from failure. Being an inner class, it needs a BaseHttp
     * instance to be created.
     */
    public class MapObject<T> {
        public T data;
        public int code;
        public String msg;
        /**
         * Copied from a JBeanBase result, and null for any other bean type.
         */
        public List<BeanPoints> points;

        public T getData() {
            return data;
        }

        public int getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }

        public List<BeanPoints> getPoints() {
            return points;
        }

        public void setData(T data) {
            this.data = data;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setPoints(List<BeanPoints> points) {
            this.points = points;
        }
    }

}
