/*
 * Runs the chain of home-screen dialogs. When checkAppVersion's update check reports no update or
 * a cancel, it fetches ad and coupon data, shows unclaimed coupons and a popup ad, and, if the ad
 * does not show, asks whether the first-time coupon was already received. The same callback also
 * starts a birthday check and, five seconds later, an update prompt for a logged-in user. Network
 * results arrive through ResponseListener callbacks, and each callback starts the next step.
 * Timestamps in SharedPreferMagic limit each prompt to once per day or once per hour.
 */
package com.a3733.gamebox.util;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import cn.melsavio.libraries.bean.BeanApkInfo;
import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.ApkUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.TimeUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.bean.BeanCoupon;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanAdAndCoupon;
import com.a3733.gamebox.bean.JBeanCheckBirthday;
import com.a3733.gamebox.bean.JBeanCoupon;
import com.a3733.gamebox.bean.JBeanCouponFisrtReceive;
import com.a3733.gamebox.bean.JBeanFirstCoupon;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.magic.AppVersionMagic;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.manage.AppManagerActivity;
import com.a3733.gamebox.widget.dialog.ActionAdDialog;
import com.a3733.gamebox.widget.dialog.CheckBirthdayDialog;
import com.a3733.gamebox.widget.dialog.CommonDialog;
import com.a3733.gamebox.widget.dialog.GameCheckUpdateDialog;
import com.a3733.gamebox.widget.dialog.GetCouponDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

@Deprecated
public class IndexDialogController {

    public static final String TAG = "IndexDialogController";

    /**
     * volatile lets the double-checked locking in getInstance hand a fully built instance to other
     * threads.
     */
    public static volatile IndexDialogController sharedInstance;
    /**
     * Holds the checker from the latest checkAppVersion call; each new call replaces it.
     */
    public AppVersionMagic versionMagic;

    public static IndexDialogController getInstance() {
        if (sharedInstance == null) {
            synchronized (IndexDialogController.class) {
                if (sharedInstance == null) {
                    sharedInstance = new IndexDialogController();
                }
            }
        }
        return sharedInstance;
    }

    public final void showCouponList(Activity context, List<BeanCoupon> list) {
        // Shows at most once per calendar day: the current time in seconds is formatted with
        // TimeUtils.datePattern and compared with the stored date string.
        long couponDialogShowedData = System.currentTimeMillis() / 1000;
        String date = TimeUtils.formatTimestamp(couponDialogShowedData, TimeUtils.datePattern);
        if (date.equals(SharedPreferMagic.getInstance().getCouponDialogShowedData())) {
            return;
        }
        // The day is saved only after a non-empty list is shown, so an empty list leaves the day
        // open for a later call.
        if (list != null && !list.isEmpty()) {
            GetCouponDialog couponDialog = new GetCouponDialog(context);
            couponDialog.setCouponList(list);
            couponDialog.setGetMode(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Passing this dialog sends receiveCoupon down its branch that dismisses the
                    // dialog and shows a toast, instead of the branch that opens a new dialog.
                    receiveCoupon(couponDialog, context);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            couponDialog.show();
            SharedPreferMagic.getInstance().setCouponDialogShowedData(System.currentTimeMillis() / 1000);
        }
    }

    public final void showUpdatePrompt(Activity context) {
        long gameUpgradeMillis = SharedPreferMagic.getInstance().getGameUpgradeMillis();
        // 距上次检查不足 1 小时则不再提示
        if (System.currentTimeMillis() - gameUpgradeMillis < 60 * 60 * 1000) {
            return;
        }
        int installedAppTimes = SharedPreferMagic.getInstance().getInstalledAppTimes();
        if (SharedPreferMagic.getInstance().isCheckGameUpdate()) {
            // 若用户允许检测游戏更新直接后台检测，不弹框
            checkGameUpdates(context);
        } else if (installedAppTimes == 0 || installedAppTimes == 1) { // 提示用户要不要检测更新游戏，提示两次
            CommonDialog dialog = new CommonDialog(context, true);
            dialog.setMsg(context.getString(R.string.automatic_update_requires_a_list_of_installed_devices));
            dialog.setTitle(context.getString(R.string.turn_on_automatic_update));
            dialog.setPositiveBtn(context.getString(R.string.confirm), new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Once this flag is set, later calls take the silent branch above and no
                    // longer show the dialog.
                    SharedPreferMagic.getInstance().setCheckGameUpdate(true);
                    ToastUtils.show(context, context.getString(R.string.game_update_check_turned_on));
                    checkGameUpdates(context);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            dialog.setCancelBtn(
                    context.getString(installedAppTimes == 0 ? R.string.not_required_for_the_time_being : R.string.do_not_prompt_again),
                    new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            SharedPreferMagic.getInstance().setInstalledAppTimes(installedAppTimes + 1);
                            ToastUtils.show(context, context.getString(R.string.game_update_check_not_enabled));
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
            dialog.show();
        }
    }

    public final void showFirstCouponDialog(Activity context, List<JBeanFirstCoupon.CouponBean> couponBeans) {
        DialogManager.getInstance().showHomeAdDialog(context);
    }

    /**
     * onDismiss is called on every path. It runs at once when the message is empty, the user is
     * logged out, or a notice was already shown today; otherwise it runs when the dialog closes.
     * Callers can therefore chain their next step on it.
     */
    public void showNoticeDialog(Activity context, String msg, OnDialogListener listener) {
        if (isEmptyText(msg) || !UserMagic.getInstance().isLoggedIn()) {
            listener.onDismiss();
            return;
        }

        long notTipTime = System.currentTimeMillis();
        long setPasswordNotTipsTime = SharedPreferMagic.getInstance().getSetPasswordNotTipsTime();
        // The day check reads the stored set-password no-tips time, which is written just after
        // the dialog is shown.
        if (TimeUtils.isSameDayMillis(notTipTime, setPasswordNotTipsTime)) { // 同一天不弹窗
            listener.onDismiss();
            return;
        }

        CommonDialog dialog = new CommonDialog(context);
        dialog.setHtmlMsg(msg);
        dialog.setTitle(context.getString(R.string.important_note));
        dialog.setOnDismissListener(dialog1 -> listener.onDismiss());
        dialog.show();

        SharedPreferMagic.getInstance().setSetPasswordNotTipsTime(notTipTime);
    }

    public final void checkBirthday(Activity context) {
        if (context == null) {
            return;
        }
        // Failures stay silent: no error toast and an empty onNg.
        HttpApi.getInstance().setBirthdayClose(false, context, new ResponseListener<JBeanCheckBirthday>() {
            @Override
            public boolean isShowErrToast() {
                return false;
            }

            @Override
            public void onOk(JBeanCheckBirthday response) {
                // The dialog opens only when data is present and isBirth equals 1.
                if (response.getData() != null && response.getData().getIsBirth() == 1) {
                    CheckBirthdayDialog dialog = new CheckBirthdayDialog(context);
                    dialog.setContent(response.getData().getContent());
                    dialog.show();
                }
            }

            @Override
            public void onNg(int code, String msg) {

            }
        });
    }

    public final void scheduleDelayedDialogs(Activity context) {
        if (context == null) {
            return;
        }
        // Waits 5000 ms on the activity's main looper. It then checks again that the activity is
        // alive and the user is logged in, because either can change during the wait.
        new Handler(context.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (ActivityUtils.isActivityDead(context)) {
                    return;
                }
                if (UserMagic.getInstance().isLoggedIn()) {
                    showUpdatePrompt(context);
                }
            }
        }, 5000);
    }

    public final void receiveCoupon(GetCouponDialog couponDialog, Activity context) {
        // A logged-out user is sent to login and no request is made.
        if (!UserMagic.getInstance().isLoggedIn()) {
            LoginActivity.start(context);
            return;
        }
        // The progress dialog is dismissed in both onOk and onNg.
        ProgressDialogUtils.show(context);
        HttpApi.getInstance().getPushCoupons(context, new ResponseListener<JBeanCoupon>() {
            @Override
            public void onOk(JBeanCoupon response) {
                ProgressDialogUtils.dismiss();
                // A null dialog means the caller wants the response coupons shown in a new
                // GetCouponDialog.
                if (couponDialog == null) {
                    List<BeanCoupon> couponList = response.getData().getCouponList();
                    // With no coupons the method returns before the banner flags are set and
                    // before show_notice is posted.
                    if (couponList == null || couponList.isEmpty()) {
                        return;
                    }
                    // 领取成功后不再显示广告
                    ConfigsMagic.getInstance().setHideBanner(true);
                    GetCouponDialog dialog = new GetCouponDialog(context);
                    dialog.setCouponList(couponList);
                    dialog.show();
                } else {
                    // When called from a coupon dialog, that dialog is closed and the server
                    // message is toasted, or a default text if the message is empty.
                    couponDialog.dismiss();
                    // 领取成功后不再显示广告
                    ConfigsMagic.getInstance().setHideBanner(true);
                    String msg = response.getMsg();
                    if (isEmptyText(msg)) {
                        msg = context.getString(R.string.received_successfully);
                    }
                    ToastUtils.show(context, msg);
                }
                ConfigsMagic.getInstance().setShowAdBanner(true);
                // This tells RxBus subscribers listening for show_notice that a claim has
                // finished.
                RxBus.getDefault().post("show_notice");
            }

            @Override
            public void onNg(int code, String msg) {
                ProgressDialogUtils.dismiss();
            }
        });
    }

    public final boolean isEmptyText(CharSequence text) {
        // True for null or for text of zero length.
        return TextUtils.isEmpty(text);
    }

    public final void fetchFirstCoupon(Activity context) {
        // On success with data this leads to showFirstCouponDialog; a null data object does
        // nothing. On failure it falls back to showCoupons, which applies its own daily check.
        HttpApi.getInstance().loadFirstCoupon(context, new ResponseListener<JBeanFirstCoupon>() {
            @Override
            public void onOk(JBeanFirstCoupon response) {
                JBeanFirstCoupon.DataBean dataBean = response.getData();
                if (dataBean != null) {
                    showFirstCouponDialog(context, dataBean.getCoupon());
                }
            }

            @Override
            public void onNg(int code, String msg) {
                showCoupons(context);
            }
        });
    }

    public final void checkGameUpdates(Activity context) {
        List<BeanApkInfo> apkInfos = ApkUtils.getBeanApkInfoList(context);
        // With no installed packages it returns before saving the stamp, so the hourly limit in
        // showUpdatePrompt does not start.
        if (apkInfos.isEmpty()) {
            return;
        }
        // The stamp is saved before the request, so a failed request still blocks another check
        // for an hour.
        SharedPreferMagic.getInstance().setGameUpgradeMillis(System.currentTimeMillis());
        HttpApi.getInstance().getUpdatableGames(apkInfos, context, new ResponseListener<JBeanGameList>() {
            @Override
            public void onOk(JBeanGameList response) {
                List<BeanGame> list = response.getData().getList();
                if (list != null && !list.isEmpty()) {
                    // The dialog shows only if the opt-in flag is still set when the response
                    // arrives.
                    if (SharedPreferMagic.getInstance().isCheckGameUpdate()) {
                        // The list size fills the format's count, so 3 updatable games put 3 into
                        // the text.
                        String text = String.format(Locale.CHINA, context.getString(R.string.update_game_now), list.size());
                        new GameCheckUpdateDialog(context, text)
                                .setUserChooseGameUpdate(new GameCheckUpdateDialog.IGameCheckUpdate() {
                                    @Override
                                    public void onUpdateChoice(boolean userChoice, boolean gameThisTime) {
                                        // 记住用户是否继续检测游戏更新
                                        SharedPreferMagic.getInstance().setCheckGameUpdate(userChoice);
                                        if (gameThisTime) {
                                            AppManagerActivity.start(context, 1);
                                        }
                                    }
                                })
                                .show();
                    }
                }
            }

            @Override
            public void onNg(int code, String msg) {

            }
        });
    }

    public void checkAppVersion(Activity context) {
        if (ActivityUtils.isActivityDead(context)) {
            return;
        }
        // The check is started with the flags false and true, and the callback below is then
        // attached to the same checker.
        versionMagic = new AppVersionMagic(context);
        versionMagic.requestUpdateCheck(false, true);
        versionMagic.setUpdateCallback(new AppVersionMagic.UpdateCallback() {
            @Override
            public void onNoUpdate() {
                // No update and a cancelled update both run the same three steps: the ad and
                // coupon chain, the delayed update prompt, and the birthday check.
                showAdDialogs(context);
                scheduleDelayedDialogs(context);
                checkBirthday(context);
            }

            @Override
            public void onCancel() {
                showAdDialogs(context);
                scheduleDelayedDialogs(context);
                checkBirthday(context);
            }
        });
    }

    public final void showAdAndCoupons(Activity context) {
        HttpApi.getInstance().getAdAndCoupon(context, new ResponseListener<JBeanAdAndCoupon>() {
            @Override
            public void onOk(JBeanAdAndCoupon response) {
                JBeanAdAndCoupon.DataBean dataBean = response.getData();
                // Coupons already claimed are removed from the response list in place before
                // display. Example: three coupons with one claimed leave two. If all are claimed,
                // showCouponList gets an empty list, shows nothing and saves no date.
                List<BeanCoupon> list = dataBean.getCouponList();
                if (list != null && !list.isEmpty()) {
                    // 如果已经领取了，就去掉
                    Iterator<BeanCoupon> iterator = list.iterator();
                    while (iterator.hasNext()) {
                        BeanCoupon coupon = iterator.next();
                        if (coupon.isGetStatus()) {
                            iterator.remove();
                        }
                    }
                    // 显示优惠券
                    showCouponList(context, list);
                }

                BeanAction ad = dataBean.getPopAd();
                if (ad != null) {
                    ActionAdDialog adDialog = new ActionAdDialog(context, ad);
                    // A popup ad that passes shouldShow ends the chain here. Otherwise, and also
                    // when the request fails, checkFirstReceive runs next.
                    if (adDialog.shouldShow(ad)) {
                        adDialog.show();
                        return;
                    }
                }
                checkFirstReceive(context);
            }

            @Override
            public void onNg(int code, String msg) {
                checkFirstReceive(context);
            }
        });
    }

    /**
     * Does the same filtering and display as showAdAndCoupons but with no ad and no follow-up
     * step. The daily check runs before the request, which skips the request when coupons were
     * already shown today, and runs again inside showCouponList.
     */
    public final void showCoupons(Activity context) {
        long couponDialogShowedData = System.currentTimeMillis() / 1000;
        String date = TimeUtils.formatTimestamp(couponDialogShowedData, TimeUtils.datePattern);
        if (date.equals(SharedPreferMagic.getInstance().getCouponDialogShowedData())) {
            return;
        }
        HttpApi.getInstance().getAdAndCoupon(context, new ResponseListener<JBeanAdAndCoupon>() {
            @Override
            public void onOk(JBeanAdAndCoupon response) {
                JBeanAdAndCoupon.DataBean dataBean = response.getData();
                List<BeanCoupon> list = dataBean.getCouponList();
                if (list != null && !list.isEmpty()) {
                    // 如果已经领取了，就去掉
                    Iterator<BeanCoupon> iterator = list.iterator();
                    while (iterator.hasNext()) {
                        BeanCoupon coupon = iterator.next();
                        if (coupon.isGetStatus()) {
                            iterator.remove();
                        }
                    }
                    // 显示优惠券
                    showCouponList(context, list);
                }
            }

            @Override
            public void onNg(int code, String msg) {

            }
        });
    }

    public final void checkFirstReceive(Activity context) {
        HttpApi.getInstance().getFirstCouponStatus(context, new ResponseListener<JBeanCouponFisrtReceive>() {
            @Override
            public void onOk(JBeanCouponFisrtReceive response) {
                boolean isReceive = response.getData().isIsReceive();
                // Stops when the coupon was already received or when MjUtils.isCps2363Channel
                // returns true; request errors are ignored.
                if (isReceive || MjUtils.isCps2363Channel(context)) {
                    return;
                }
                // 未领取过则请求首次优惠券
                fetchFirstCoupon(context);
            }

            @Override
            public void onNg(int code, String msg) {

            }
        });
    }

    public final void showAdDialogs(Activity context) {
        // This is the step that checkAppVersion's callbacks call to start the ad and coupon chain.
        showAdAndCoupons(context);
    }

    /**
     * Implemented by callers of showNoticeDialog, which calls onDismiss once on each of its paths.
     */
    public interface OnDialogListener {
        void onDismiss();
    }
}
