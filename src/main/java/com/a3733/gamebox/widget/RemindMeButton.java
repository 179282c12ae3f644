/*
 * Shows a button that turns a server-opening reminder on or off and keeps its label in step with
 * the countdown. init must supply the activity, server and listener before the view is attached,
 * because onAttachedToWindow does nothing without a server. Attaching starts a one-second
 * countdown timer and an RxBus subscription; detaching cancels both. A click sends the toggled
 * status through HttpApi. On success the server status is updated, the label redrawn and a
 * RemindStatus event posted, so every attached button showing the same server id adopts the new
 * status. refreshCountdown is the only place that sets the text, colour and background.
 */
package com.a3733.gamebox.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.AlertDialogUtils;
import cn.melsavio.libraries.util.PermissionUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanServer;
import com.a3733.gamebox.bean.BeanServerDao;
import com.a3733.gamebox.bean.JBeanServerRemind;
import com.a3733.gamebox.magic.GreenDaoMagic;
import com.a3733.gamebox.magic.UmengMagic;
import com.a3733.gamebox.widget.dialog.SubscribeSuccessDialog;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

@SuppressLint("CheckResult")
public class RemindMeButton extends FrameLayout {

    public static final boolean DEBUG = false;
    public static final String TAG = "RemindMeButton";

    /**
     * These are the status values stored on the server bean and sent to the API. hasBeenSetRemind
     * counts only STATUS_OPEN as an active reminder.
     */
    public static final int STATUS_CANCEL = 0;
    public static final int STATUS_OPEN = 1;

    public Activity activity;

    public BeanServer server;
    public BeanServerDao serverDao;
    public CountDownTimer countDownTimer;

    public TextView remindText;
    public int grayColor;
    public Handler handler = new Handler(Looper.getMainLooper());
    public NotificationManagerCompat notificationManager;

    public Disposable statusSubscription;
    public RemindListener listener;

    /**
     * These defaults apply when the three-argument init is used. The five-argument init replaces
     * them for the active, not-yet-opened state.
     */
    public int backgroundRes = R.drawable.shape_gradient_theme_r6;
    public int activeTextColor = Color.WHITE;

    public RemindMeButton(Context context) {
        super(context);
        initView(context);
    }

    public RemindMeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RemindMeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * In the layout editor this method stops after inflating, so no database, notification or
     * click handling is set up there.
     */
    public final void initView(Context context) {
        grayColor = context.getResources().getColor(R.color.gray100);
        View.inflate(context, R.layout.view_remind_me, this);
        remindText = findViewById(R.id.tvRemindMe);
        if (isInEditMode())
            return;

        serverDao = GreenDaoMagic.getInstance().getDaoSession().getBeanServerDao();
        notificationManager = NotificationManagerCompat.from(context);
        // throttleFirst passes the first click and drops further clicks for the next 500 ms, so a
        // double tap sends one request. Clicks before init has set a server are ignored. If
        // notifications are disabled, the user gets a settings prompt instead of a request. A
        // positive countdown toggles the reminder: an open one is cancelled, otherwise one is
        // opened. At zero or below only a toast is shown.
        RxView.clicks(this)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (server == null)
                            return;
                        if (!notificationManager.areNotificationsEnabled()) {
                            PermissionUtils.showGoToSettingsDialog(activity, null,"系统提醒功能未开启，无法成功提醒到您，去开启吧~");
                            return;
                        }
                        long countdownSecond = server.getRealCountdownSecond();
                        if (countdownSecond > 0) {
                            requestRemind(hasBeenSetRemind() ? STATUS_CANCEL : STATUS_OPEN, countdownSecond);
                        } else {
                            ToastUtils.show(activity, "开服时间到啦，快进入游戏看看吧~");
                        }
                    }
                });
    }

    /**
     * Both init overloads only store references and do not redraw. The label reflects them at the
     * next attach or refresh.
     */
    public void init(Activity activity, int backgroundRes, int activeTextColor, BeanServer server, RemindListener listener) {
        this.activity = activity;
        this.backgroundRes = backgroundRes;
        this.activeTextColor = activeTextColor;
        this.server = server;
        this.listener = listener;
    }

    public void init(Activity activity, BeanServer server, RemindListener listener) {
        this.activity = activity;
        this.server = server;
        this.listener = listener;
    }

    /**
     * Events are filtered to this button's server id, and a server id of 0 ignores every event. If
     * the event arrives off the main looper, the update is posted to the main-looper handler,
     * because Android views may only be changed on the main thread.
     */
    public final void subscribeRemindStatus() {
        statusSubscription = RxBus.getDefault().toObservableOfType(RemindStatus.class)
                .subscribe(new Consumer<RemindStatus>() {
                    @Override
                    public void accept(final RemindStatus status) throws Exception {
                        if (server == null || server.getId() == 0)
                            return;
                        if (server.getId() != status.getId2())
                            return;
                        if (Looper.myLooper() != Looper.getMainLooper()) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    server.setStatus(status.getStatus2());
                                    refreshCountdown(status.getCountdownSecond2());
                                }
                            });
                        } else {
                            server.setStatus(status.getStatus2());
                            refreshCountdown(status.getCountdownSecond2());
                        }
                    }
                });
    }

    /**
     * Reads the status held on the server bean, which requestRemind and RemindStatus events keep
     * current. Callers must have set a server first.
     */
    public boolean hasBeenSetRemind() {
        return server.getStatus() == STATUS_OPEN;
    }

    /**
     * Stores a local reminder time 180 seconds before opening. For countdownSecond 600 the remind
     * time is now + (600 - 180) * 1000 ms, which is 420 seconds ahead. Countdowns under 200
     * seconds are refused with a message, so the reminder is always at least 20 seconds away.
     */
    public final void addRemind(int countdownSecond) {
        if (countdownSecond < 200) {
            AlertDialogUtils.showMessage(activity, "开服时间快到了哦！");
            return;
        }
        long remindTime = System.currentTimeMillis() + (countdownSecond - 180) * 1000L; // 提前3分钟提醒
        server.setRemindTime(remindTime);
        server.setCreatedAt(System.currentTimeMillis());
        serverDao.insertOrReplace(server);
        refreshCountdown(countdownSecond);
        ToastUtils.show(activity, "已添加提醒");
        UmengMagic.getInstance().onEvent(activity, "add_remind_server");
    }

    /**
     * Deletes the stored row by server id without detaching the cached entity, then redraws from
     * the server's current countdown.
     */
    public final void cancelRemind() {
        serverDao.queryBuilder()
                .where(BeanServerDao.Properties.Id.eq(server.getId()))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
        refreshCountdown(server.getRealCountdownSecond());
        ToastUtils.show(activity, "已取消提醒");
    }

    /**
     * A positive countdown shows the toggle text for the current status, in the configured colour
     * and background. Zero or below shows the opened label in white on a grey background, whatever
     * the status.
     */
    public final void refreshCountdown(long countdownSecond) {
        int background;
        if (countdownSecond > 0) {
            remindText.setText(hasBeenSetRemind() ? "取消" : "提醒我");
            remindText.setTextColor(activeTextColor);
            background = backgroundRes;
        } else {
            remindText.setText("已开服");
            remindText.setTextColor(Color.WHITE);
            background = R.drawable.shape_gray_cf_r6;
        }
        setBackgroundResource(background);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isInEditMode())
            return;
        // Any previous timer is cancelled before a new one is created, so repeated attaches leave
        // at most one running.
        if (countDownTimer != null) countDownTimer.cancel();
        if (server == null)
            return;

        subscribeIfAttached();

        long countdownSecond = server.getRealCountdownSecond();
        refreshCountdown(countdownSecond);

        // When the server has already opened, a one-year timer (365 * 24 * 60 * 60 = 31,536,000
        // seconds) is started anyway, so the listener still gets onRemindUpdate every second.
        if (countdownSecond <= 0)
            countdownSecond = 365 * 24 * 60 * 60;
        // Seconds are converted to milliseconds. A 90-second countdown gives a 90,000 ms timer
        // that finishes about when the server opens.
        countDownTimer = new RemindCountDownTimer(countdownSecond * 1000, server, listener);
        countDownTimer.start();
    }

    @Override
    public void onDetachedFromWindow() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (statusSubscription != null) {
            statusSubscription.dispose();
            statusSubscription = null;
        }
        super.onDetachedFromWindow();
    }

    /**
     * The subscription made here is disposed in onDetachedFromWindow.
     */
    public final void subscribeIfAttached() {
        if (getContext() == null)
            return;
        subscribeRemindStatus();
    }

    public interface RemindListener {
        void onRemindUpdate();
    }

    /**
     * Ticks once per second so the listener can refresh its own display. On finish it re-reads the
     * server countdown and redraws the outer button. This inner class calls the enclosing view's
     * refreshCountdown.
     */
    public class RemindCountDownTimer extends CountDownTimer {

        public BeanServer server;
        public RemindListener listener;

        public RemindCountDownTimer(long millisInFuture, BeanServer server, RemindListener listener) {
            super(millisInFuture, 1000);
            this.server = server;
            this.listener = listener;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            listener.onRemindUpdate();
        }

        @Override
        public void onFinish() {
            long countdownSecond = server.getRealCountdownSecond();
            // A remainder under 3 seconds is treated as zero, so a timer that ends slightly early
            // still switches the button to the opened label.
            if (countdownSecond < 3) // 已开服
                countdownSecond = 0;
            refreshCountdown(countdownSecond);
            listener.onRemindUpdate();
        }
    }

    /**
     * A progress dialog shows during the request and is closed in both callbacks. On success the
     * requested status is written to the server before refreshCountdown, because the label text
     * depends on hasBeenSetRemind. Opening redraws with the countdown captured at click time;
     * cancelling re-reads the current countdown.
     */
    public final void requestRemind(final int status, final long countdownSecond) {
        if (server == null)
            return;
        ProgressDialogUtils.show(activity);
        HttpApi.getInstance().getServerRemind(String.valueOf(server.getId()), status, activity, new ResponseListener<JBeanServerRemind>() {
            @Override
            public void onOk(JBeanServerRemind data) {
                ProgressDialogUtils.dismiss();
                server.setStatus(status);
                if (status == STATUS_OPEN) {
                    refreshCountdown(countdownSecond);
                    ToastUtils.show(activity, "已添加提醒");
                    UmengMagic.getInstance().onEvent(activity, "add_remind_server");
                } else if (status == STATUS_CANCEL) {
                    refreshCountdown(server.getRealCountdownSecond());
                    ToastUtils.show(activity, "已取消提醒");
                }
                // Broadcasts the new status so other buttons bound to the same server id update.
                // This button also receives the event and re-applies the same status.
                RxBus.getDefault().post(new RemindStatus(server.getId(), server.getStatus(), server.getCountdownSecond()));
            }

            @Override
            public void onNg(int code, String msg) {
                ProgressDialogUtils.dismiss();
                // Error code -16 opens a dialog explaining the extra binding step reminders need.
                // Any other failure only closes the progress dialog and leaves the status
                // unchanged.
                if (code == -16) {
                    SubscribeSuccessDialog subscribeSuccessDialog = new SubscribeSuccessDialog(activity);
                    subscribeSuccessDialog.setTitle("设置微信提醒");
                    subscribeSuccessDialog.setMsg("开服提醒需先绑定微信，关注公众号后才可生效哦~");
                    subscribeSuccessDialog.show();
                }
            }
        });
    }

    /**
     * The RxBus event passed between buttons: the server id, its new status, and a countdown in
     * seconds that receivers pass to refreshCountdown.
     */
    public static class RemindStatus {
        public long id;
        public int status;
        public long countdownSecond;

        public RemindStatus(long id, int status, long countdownSecond) {
            this.id = id;
            this.status = status;
            this.countdownSecond = countdownSecond;
        }

        public long getId2() {
            return id;
        }

        public int getStatus2() {
            return status;
        }

        public long getCountdownSecond2() {
            return countdownSecond;
        }
    }

}
