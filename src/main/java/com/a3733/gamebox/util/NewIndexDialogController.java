/*
 * Runs a queue of home-page popups from the server, showing them one at a time and moving on when
 * each one finishes. init first asks AppVersionMagic to check for an app update. The queue is
 * loaded by fetchIndexDialogs only from that check's cancel and no-update callbacks, and is then
 * started with showNextDialog. showNextDialog passes the head of dialogs to showDialog, which
 * chooses a handler by type: 1 is the game update check, 2 is the ad and 3 is the new-user gift.
 * Each handler answers through one OnDialogListener, which logs closed popups, removes the head
 * and posts the next show. The flags stopped, dialogBusy, firstShow and updateChosen, with
 * currentDialog, are shared by all these callbacks and by the lifecycle hooks, so that no second
 * popup starts while one is showing.
 */
package com.a3733.gamebox.util;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.melsavio.libraries.bean.BeanApkInfo;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.ApkUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.cwbgamebox.bean.BeanCouponBag;
import com.a3733.cwbgamebox.bean.BeanCouponDilate;
import com.a3733.cwbgamebox.bean.BeanIndexDialog;
import com.a3733.cwbgamebox.bean.BeanNewUserPop;
import com.a3733.cwbgamebox.widget.dialog.CouponBagDialog;
import com.a3733.cwbgamebox.widget.dialog.CouponDilateDialog;
import com.a3733.cwbgamebox.widget.dialog.HomeIndexAdDialog;
import com.a3733.cwbgamebox.widget.dialog.NewUserDialog;
import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.cyan.util.CollectionUtil;
import com.a3733.gamebox.magic.AppVersionMagic;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.manage.AppManagerActivity;
import com.a3733.gamebox.widget.dialog.CommonDialog;
import com.a3733.gamebox.widget.dialog.GameCheckUpdateDialog;
import com.blankj.utilcode.util.Utils;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 使用场景：用于控制首页弹窗和更新检测功能
 */
public class NewIndexDialogController {

    private static final String TAG = "NewIndexDialogController";

    /**
     * volatile, so the double-checked locking in getInstance never hands out a reference to a
     * half-built instance.
     */
    private volatile static NewIndexDialogController instance;
    /**
     * The last dialog shown by any handler. showNextDialog checks it, activity destruction
     * dismisses it, and whether it is non-null when a popup completes picks the 500 ms pause
     * before the next popup.
     */
    private Dialog currentDialog;

    /**
     * Pending popups, head first. The head is only read when shown and is removed only after its
     * handler reports completion.
     */
    private List<BeanIndexDialog.BeanDialog> dialogs;

    /**
     * Together with lastDialogType, the last popup sent by recordDialogShown, so the same type and
     * non-empty id is not logged twice in a row.
     */
    private String lastDialogId;
    private int lastDialogType;
    private AppVersionMagic appVersionMagic;
    /**
     * Set on pause and cleared by showNextDialog. While it is true, a posted next-show is skipped
     * and onActivityResumed restarts the queue.
     */
    private boolean stopped = false;
    /**
     * True from the removal of the head until the posted runnable runs. It blocks showNextDialog
     * and discards repeated completions for the same popup.
     */
    private boolean dialogBusy = false;
    /**
     * Stays true until showDialog first runs, so a resume before the queue has started does not
     * start it; only fetchIndexDialogs does.
     */
    private boolean firstShow = true;
    /**
     * Set when the user opens the app manager or when a follow-up dialog is chained. The next
     * completion clears it and returns without advancing the queue, so the head stays in place.
     */
    private boolean updateChosen = false;
    private NewIndexDialogController() {
    }

    public static NewIndexDialogController getInstance() {
        if (instance == null) {
            synchronized (NewIndexDialogController.class) {
                if (instance == null) {
                    instance = new NewIndexDialogController();
                }
            }
        }
        return instance;
    }

    private void fetchIndexDialogs(Activity context) {
        HttpApi.getInstance().getIndexDialog(context, new ResponseListener<BeanIndexDialog>() {
            @Override
            public void onOk(BeanIndexDialog beanIndexDialog) {
                if (beanIndexDialog != null) {
                    dialogs = beanIndexDialog.getData();
                    showNextDialog(context);
                }
            }

            @Override
            public void onNg(int resultCode, String resultMsg) {
            }
        });
    }

    /**
     * Sends the installed APK list to the server and, if any games can be updated and checking is
     * still on, shows a dialog with their count. The listener gets true when that dialog is
     * dismissed; otherwise it gets showToast, so on the automatic path, where showToast is false,
     * a check with no updates is not logged as a closed popup.
     */
    private void checkGameUpdates(Activity context, boolean showToast, OnDialogListener listener) {
        List<BeanApkInfo> beanApkInfos = ApkUtils.getBeanApkInfoList(context);
        // No installed APKs means no request and no timestamp update.
        if (beanApkInfos.isEmpty()) {
            listener.onResult(showToast);
            return;
        }
        // The time is saved before the request, so the one-hour throttle in showAutoUpdateDialog
        // counts from this attempt even if the request fails.
        SharedPreferMagic.getInstance().setGameUpgradeMillis(System.currentTimeMillis());
        HttpApi.getInstance().getUpdatableGames(beanApkInfos, context, new ResponseListener<JBeanGameList>() {
            @Override
            public void onNg(int resultCode, String resultMsg) {
                listener.onResult(showToast);
            }

            @Override
            public void onOk(JBeanGameList jBeanGameList) {
                List<BeanGame> games = jBeanGameList.getData().getList();
                if (games != null && !games.isEmpty()) {
                    if (SharedPreferMagic.getInstance().isCheckGameUpdate()) {
                        if (ActivityUtils.isActivityDead(context)) {
                            return;
                        }
                        // Fills the count into the text, for example 3 for three updatable games.
                        String msg = String.format(Locale.CHINA, context.getString(R.string.update_game_now), games.size());
                        Dialog dialog = new GameCheckUpdateDialog(context, msg)
                                .setUserChooseGameUpdate((open, toManage) -> {
                                    SharedPreferMagic.getInstance().setCheckGameUpdate(open);
                                    if (toManage) {
                                        updateChosen = true;
                                        AppManagerActivity.start(context, 1);
                                    }
                                });
                        dialog.setOnDismissListener(dia -> listener.onResult(true));
                        dialog.show();
                        currentDialog = dialog;
                    } else {
                        listener.onResult(showToast);
                    }
                } else {
                    listener.onResult(showToast);
                }
            }
        });
    }

    /**
     * 需调用此函数，自动检测更新弹窗才能触发
     */
    public void init(Activity context) {
        // A dead activity gets nothing: no update check, no popup fetch and no lifecycle hooks.
        if (ActivityUtils.isActivityDead(context)) {
            return;
        }
        appVersionMagic = new AppVersionMagic(context);
        appVersionMagic.requestUpdateCheck(false, true);
        appVersionMagic.setUpdateCallback(new AppVersionMagic.UpdateCallback() {
            @Override
            public void onCancel() {
                fetchIndexDialogs(context);
            }

            @Override
            public void onNoUpdate() {
                fetchIndexDialogs(context);
            }
        });

        // Hooks are registered for this activity only and tie the popup queue to its lifecycle.
        com.blankj.utilcode.util.ActivityUtils.addActivityLifecycleCallbacks(context, new Utils.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                super.onActivityDestroyed(activity);
                // On destroy, the progress dialog and any showing popup are dismissed so that no
                // dialog outlives its activity.
                ProgressDialogUtils.dismiss();
                if (currentDialog != null && currentDialog.isShowing()) {
                    currentDialog.dismiss();
                }
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                super.onActivityPaused(activity);

                stopped = true;
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                super.onActivityResumed(activity);

                // Restarts the queue on resume only after a popup has run, which covers a return
                // from the app manager or from a paused state.
                if (!firstShow) {
                    showNextDialog(activity);
                }
            }
        });
    }

    /**
     * Sends a popup-closed log and ignores the reply. Two calls in a row with type 2 and id "7"
     * send only the first. An empty or null id is always sent, because the id check never matches
     * it.
     */
    public void recordDialogShown(Activity activity, int type, String id, int popType) {
        if (lastDialogType == type) {
            if (!TextUtils.isEmpty(id) && id.equals(lastDialogId)) {
                return;
            }
        }
        lastDialogType = type;
        lastDialogId = id;
        HttpApi.getInstance().closePopupLog(activity, type, id, popType, 0L, new ResponseListener<JBeanBase>() {
            @Override
            public void onNg(int resultCode, String resultMsg) {

            }

            @Override
            public void onOk(JBeanBase jBeanBase) {

            }
        });
    }

    public void showNextDialog(Activity activity) {
        // Clearing stopped first lets a resume or a direct call take over from a posted show that
        // was skipped.
        stopped = false;
        if (ActivityUtils.isActivityDead(activity)) {
            return;
        }
        if (CollectionUtil.isEmpty(dialogs)) {
            return;
        }
        if (dialogBusy) {
            return;
        }
        if (currentDialog != null && currentDialog.isShowing()) {
            return;
        }

        // Only reads the head; it is removed in the completion callback, so a popup left
        // unfinished is tried again on the next call.
        BeanIndexDialog.BeanDialog dialog = dialogs.get(0);
        showDialog(activity, dialog, new OnDialogListener() {
            @Override
            public void onResult(boolean isClosed) {
                // Only popups the user actually closed are logged; skipped ones report false.
                if (isClosed) {
                    recordDialogShown(activity, dialog.getType(), dialog.getId(), dialog.getPop_type());
                }
                // dialogBusy here means this head already completed and was removed, so a repeat
                // call is dropped. updateChosen means a chained dialog or the manager screen is
                // still pending.
                if (dialogBusy || updateChosen) {
                    updateChosen = false;
                    return;
                }
                dialogBusy = true;
                // A popup that was really shown leaves currentDialog set, which gives a 500 ms gap
                // before the next one. A handler that skipped without showing anything moves on at
                // once.
                boolean delay = currentDialog != null;
                currentDialog = null;
                if (CollectionUtil.isValidIndex(dialogs, 0)) {
                    dialogs.remove(0);
                }
                if (!ActivityUtils.isActivityDead(activity)) {
                    // Posting on the decor view runs the next show on the UI thread after the
                    // current dismissal finishes.
                    activity.getWindow().getDecorView().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dialogBusy = false;
                            // If the activity paused meanwhile, the queue waits for
                            // onActivityResumed.
                            if (!stopped) {
                                showNextDialog(activity);
                            }
                        }
                    }, delay ? 500 : 0);
                }
            }
        });
    }

    /**
     * Shows the coupon expansion dialog. Its dismissal completes the popup and dispatches action
     * 102. A failed or empty response still completes with true, so the chain that led here is
     * logged and the queue advances.
     */
    private void showCouponDialog(Activity activity, OnDialogListener listener) {
        HttpApi.getInstance().getCouponDilate(activity, new ResponseListener<BeanCouponDilate>() {
            @Override
            public void onNg(int resultCode, String resultMsg) {
                if (listener != null) {
                    listener.onResult(true);
                }
            }

            @Override
            public void onOk(BeanCouponDilate bean) {
                if (bean != null && bean.getData() != null) {
                    Dialog dialog = new CouponDilateDialog(activity, bean.getData());
                    dialog.setOnDismissListener(dia -> {
                        if (listener != null) {
                            listener.onResult(true);
                        }
                        ActionUtils.dispatchAction(activity, new BeanAction(102));
                    });
                    dialog.show();
                    currentDialog = dialog;
                } else if (listener != null) {
                    listener.onResult(true);
                }
            }
        });
    }

    /**
     * Marks the queue as started, then dispatches by type. Unknown types and any exception thrown
     * while building a dialog report false, so the queue skips that popup without logging it.
     */
    public void showDialog(Activity activity, BeanIndexDialog.BeanDialog dialog, @NonNull OnDialogListener listener) {
        try {
            firstShow = false;
            switch (dialog.getType()) {
                case 1:
                    showAutoUpdateDialog(activity, listener);
                    break;
                case 3:
                    showNewUserDialog(activity, dialog.getNew_user_info(), listener);
                    break;
                case 2:
                    showHomeAdDialog(activity, dialog.getAct_info(), listener);
                    break;
                default:
                    listener.onResult(false);
                    break;
            }
        } catch (Exception e) {
            listener.onResult(false);
            e.printStackTrace();
        }
    }

    private void showAutoUpdateDialog(Activity activity, OnDialogListener listener) {
        if (ActivityUtils.isActivityDead(activity)) {
            return;
        }

        // Logged-out users skip the game update popup.
        if (!UserMagic.getInstance().isLoggedIn()) {
            listener.onResult(false);
            return;
        }

        long gameUpgradeMillis = SharedPreferMagic.getInstance().getGameUpgradeMillis();
        long now = System.currentTimeMillis();
        // Skips if the last game update check was under an hour ago (3,600,000 ms); for example, a
        // check 30 minutes ago gives 1,800,000 ms, so this reports false.
        if (now - gameUpgradeMillis < 1000 * 60 * 60) {
            listener.onResult(false);
            return;
        }

        int times = SharedPreferMagic.getInstance().getInstalledAppTimes();
        boolean checkGameUpdate = SharedPreferMagic.getInstance().isCheckGameUpdate();
        // With checking on, it goes straight to the server check and shows no toast.
        if (checkGameUpdate) {
            checkGameUpdates(activity, false, listener);
        } else {
            // times counts how often the user declined to turn checking on. The prompt appears
            // only at 0 or 1, and after a second decline times becomes 2 and the prompt is never
            // shown again.
            if (times == 0 || times == 1) {
                if (ActivityUtils.isActivityDead(activity)) {
                    return;
                }
                CommonDialog dialog = new CommonDialog(activity, true);
                dialog.setMsg(activity.getString(R.string.automatic_update_requires_a_list_of_installed_devices));
                dialog.setTitle(activity.getString(R.string.turn_on_automatic_update));
                dialog.setPositiveBtn(activity.getString(R.string.confirm), v -> {
                    SharedPreferMagic.getInstance().setCheckGameUpdate(true);
                    ToastUtils.show(activity, activity.getString(R.string.game_update_check_turned_on));
                    // Passes true so this popup counts as closed even when the server finds
                    // nothing to update.
                    checkGameUpdates(activity, true, listener);
                });

                // The first refusal offers "not for now" and the second "do not prompt again";
                // each one increments times.
                dialog.setCancelBtn(activity.getString(times == 0 ? R.string.not_required_for_the_time_being : R.string.do_not_prompt_again), v -> {
                    SharedPreferMagic.getInstance().setInstalledAppTimes(times + 1);
                    ToastUtils.show(activity, activity.getString(R.string.game_update_check_not_enabled));
                    listener.onResult(true);
                });
                dialog.show();
                currentDialog = dialog;
            } else {
                listener.onResult(false);
            }
        }
    }

    private void showHomeAdDialog(Activity activity, BeanAction actInfo, OnDialogListener listener) {
        // A missing action or a dead activity skips the ad without logging it.
        if (actInfo == null || ActivityUtils.isActivityDead(activity)) {
            listener.onResult(false);
            return;
        }
        Dialog dialog = new HomeIndexAdDialog(activity, actInfo, null);
        dialog.setOnDismissListener(dia -> listener.onResult(true));
        dialog.show();
        currentDialog = dialog;
    }

    /**
     * Shows a progress dialog while the coupon bag loads, then shows the bag. If the bag can be
     * expanded, its callback sets updateChosen and chains the expansion dialog with the same
     * listener, so the queue advances only when that last dialog completes. Errors and empty lists
     * complete with true.
     */
    public void showCouponBagDialog(Activity activity, OnDialogListener listener) {
        ProgressDialogUtils.show(activity);
        HttpApi.getInstance().getCouponBag(activity, new ResponseListener<BeanCouponBag>() {
            @Override
            public void onOk(BeanCouponBag bean) {
                ProgressDialogUtils.dismiss();
                if (bean != null && bean.getData() != null && !CollectionUtil.isEmpty(bean.getData().getList())) {
                    Dialog dialog = new CouponBagDialog(activity, bean, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            if (bean.getData().is_expansion()) {
                                updateChosen = true;
                                showCouponDialog(activity, listener);
                            }
                            return null;
                        }
                    });
                    dialog.setOnDismissListener(dia -> {
                        // updateChosen is read before the listener runs, because the listener
                        // clears it. When the bag was chained onward, action 102 is left to the
                        // expansion dialog's dismissal.
                        boolean chained = updateChosen;
                        if (listener != null) {
                            listener.onResult(true);
                        }
                        if (!chained) {
                            ActionUtils.dispatchAction(activity, new BeanAction(102));
                        }
                    });
                    dialog.show();
                    currentDialog = dialog;
                } else {
                    if (listener != null) {
                        listener.onResult(true);
                    }
                }
            }

            @Override
            public void onNg(int resultCode, String resultMsg) {
                ProgressDialogUtils.dismiss();
                if (listener != null) {
                    listener.onResult(true);
                }
            }
        });
    }

    /**
     * The gift dialog's callback sets updateChosen and chains the coupon bag with this same
     * listener. The gift dialog's own dismissal is then ignored, and only the end of the chain
     * advances the queue.
     */
    private void showNewUserDialog(Activity activity, BeanNewUserPop.DataBean newUserPopInfo, OnDialogListener listener) {
        if (newUserPopInfo == null || ActivityUtils.isActivityDead(activity)) {
            listener.onResult(false);
            return;
        }
        Dialog dialog = new NewUserDialog(activity, newUserPopInfo, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                updateChosen = true;
                showCouponBagDialog(activity, listener);
                return null;
            }
        });
        dialog.setOnDismissListener(dia -> listener.onResult(true));
        dialog.show();
        currentDialog = dialog;
    }

    /**
     * isClosed true means a popup was shown and closed and should be logged; false means it was
     * skipped.
     */
    public interface OnDialogListener {
        void onResult(boolean isClosed);
    }
}
