/*
 * Manages a singleton floating button that drives screen recording through three states held in
 * state. Depending on the state, a click opens SandboxScreenRecordActivity to start recording,
 * stops recording through ScreenRecordManager, or saves the video. startScreenRecord takes a
 * MediaProjection and registers callbacks that move the button between states. It then starts
 * recording on a new thread. show builds the EasyWindow on first use, together with a hidden
 * full-width FloatRemoveView that is handed to RemoveDraggable. close removes both, stops
 * recording, clears the cache and stops ScreenRecordService.
 */
package com.a3733.cwbgamebox.widget.floating;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.media.projection.MediaProjection;
import android.os.Build;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.cwbgamebox.service.ScreenRecordService;
import com.a3733.cwbgamebox.ui.gameLibrary.SandboxScreenRecordActivity;
import com.a3733.cwbgamebox.utils.screenRecord.ScreenRecordManager;
import com.a3733.cwbgamebox.widget.FloatRemoveView;
import com.a3733.cwbgamebox.widget.floating.draggable.RemoveDraggable;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.Utils;
import com.hjq.window.EasyWindow;
import com.zhekouo.yyx.R;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class ScreenRecordFloating {

    /**
     * Each state names what the next click on the button does: START launches recording, STOP ends
     * it, and SAVE saves the recorded video.
     */
    public static final int STATE_START = 0;
    public static final int STATE_STOP = 1;
    public static final int STATE_SAVE = 2;

    /**
     * Declared volatile so that the double-checked locking in getInstance hands other threads a
     * fully built instance.
     */
    public volatile static ScreenRecordFloating instance;
    public EasyWindow easyWindow;
    public CountDownTimer countDownTimer;
    public boolean shown;

    public View rootView;
    @BindView(R.id.ll)
    View ll;
    @BindView(R.id.ivIcon)
    ImageView ivIcon;
    @BindView(R.id.tvText)
    TextView tvText;
    @BindView(R.id.llTime)
    View llTime;
    @BindView(R.id.tvTime)
    TextView tvTime;
    /**
     * Formats elapsed milliseconds as a clock. initViews sets its zone to UTC so that no offset is
     * added; for example, 65000 ms prints as 00:01:05.
     */
    public SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
    public int state = STATE_START;

    public static ScreenRecordFloating getInstance() {
        if (instance == null) {
            synchronized (ScreenRecordFloating.class) {
                if (instance == null) {
                    instance = new ScreenRecordFloating();
                }
            }
        }
        return instance;
    }

    /**
     * Dispatches on state, not on which view was clicked; only the show*State methods change
     * state.
     */
    private void onFloatClick(EasyWindow easyWindow, View view) {
        switch (state) {
            case STATE_START:
                SandboxScreenRecordActivity.Companion.start(Utils.getApp(), "screen_record_start");
                break;
            case STATE_STOP:
                ScreenRecordManager.getInstance().stopRecording();
                break;
            case STATE_SAVE:
                ScreenRecordManager.getInstance().saveVideo();
                break;
        }
    }

    /**
     * 创建悬浮窗
     */
    public final void createWindow() {
        // Views are inflated and the remove view is created before the window is built, since
        // rootView and removeView are both passed into it.
        initViews();
        addRemoveView();
        easyWindow = EasyWindow.with(Utils.getApp())
                .setContentView(rootView)
                .setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL)
                .setDraggable(new RemoveDraggable(removeView))
                .setOutsideTouchable(true)
                .setOnClickListener(R.id.ll, (easyWindow, view) -> {
                    onFloatClick(easyWindow, view);
                });
    }

    /**
     * 隐藏并释放资源
     */
    public void close() {
        try {
            Intent closeIntent = new Intent("android.intent.action.3733.SCREEN_RECORD_CLOSE");
            Utils.getApp().sendBroadcast(closeIntent);
            if (easyWindow != null) {
                easyWindow.recycle();
                easyWindow = null;
            }

            // The remove view is detached only while it is still attached. It is attached only
            // when a WindowManager was obtained in addRemoveView.
            if (windowManager != null && removeView != null && removeView.getParent() != null) {
                windowManager.removeView(removeView);
                removeView = null;
            }
            // Recording is stopped and its cache cleared even when no window existed. Any
            // exception is printed, and the remaining steps are skipped.
            ScreenRecordManager.getInstance().stopRecording();
            ScreenRecordManager.getInstance().clearCache();
            stopRecordService();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void initViews() {
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        rootView = View.inflate(Utils.getApp(), R.layout.float_screen_recording, null);
        // Fills the @BindView fields through ScreenRecordFloating_ViewBinding. This must run
        // before any show*State call, since those touch ivIcon, tvText, llTime and tvTime.
        ButterKnife.bind(this, rootView);
    }

    public boolean isFloatShowing() {
        // Without draw-overlay permission this reports false whatever the window's state.
        if (PermissionUtils.isGrantedDrawOverlays()) {
            return easyWindow != null && easyWindow.isShowing();
        }
        return false;
    }

    public void show() {
        // A window is built only on the first call or after close cleared it. Each build inflates
        // fresh views and adds a new remove view.
        if (easyWindow == null) {
            createWindow();
        }

        // If the window is already showing, the call returns without resetting to idle, so a
        // recording in progress keeps its button state.
        if (easyWindow.isShowing()) return;

        easyWindow.show();
        showIdleState();
    }

    public final void showIdleState() {
        state = STATE_START;
        ivIcon.setImageResource(R.drawable.ic_record_start);
        tvText.setText("开始录制");
        llTime.setVisibility(View.GONE);
        tvTime.setText("00:00:00");
    }

    /**
     * Unlike the stop and idle states, the save state keeps tvTime's last value instead of
     * resetting it to 00:00:00.
     */
    public final void showSaveState() {
        state = STATE_SAVE;
        ivIcon.setImageResource(R.drawable.ic_record_save);
        llTime.setVisibility(View.VISIBLE);
        tvText.setText("保存");
    }

    public final void showStopState() {
        state = STATE_STOP;
        ivIcon.setImageResource(R.drawable.ic_record_stop);
        tvText.setText("结束");
        llTime.setVisibility(View.VISIBLE);
        tvTime.setText("00:00:00");
    }

    public WindowManager windowManager;
    public FloatRemoveView removeView;

    /**
     * 添加移除的view
     */
    public final void addRemoveView() {
        try {
            removeView = new FloatRemoveView(Utils.getApp());

            // The TYPE_APPLICATION type and RGBA_8888 format given here are overwritten below. The
            // flags keep the view from taking focus.
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                            WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH |
                            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    PixelFormat.RGBA_8888
            );

            //设置window type
            params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                    : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;

            params.format = PixelFormat.TRANSLUCENT;

            //位置大小设置
            params.gravity = Gravity.BOTTOM;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowCutoutUtil.setCutoutMode(params, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
            }

            // FLAG_FULLSCREEN is not among the initial flags, so it is added only when the newly
            // created view reports SYSTEM_UI_FLAG_FULLSCREEN.
            int uiOptions = removeView.getSystemUiVisibility();
            if ((params.flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0
                    || (uiOptions & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0) {
                params.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            }

            if (windowManager == null) {
                windowManager = (WindowManager) Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
            }

            // If no WindowManager is available, the view is never attached; close checks getParent
            // before removing it.
            if (windowManager != null) {
                windowManager.addView(removeView, params);
            }
            // The view starts hidden once attached.
            removeView.setVisibility(View.GONE);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 开启录屏
     */
    public void startScreenRecord(MediaProjection mediaProjection) {
        try {
            // If the button isn't showing, the projection is left unused and the service is
            // stopped.
            if (!isFloatShowing()) {
                stopRecordService();
                return;
            }
            ScreenRecordManager.getInstance().setMediaProjection(mediaProjection);
            // Recording starts on a new thread below, so callbacks may arrive off the main thread.
            // Each callback therefore posts its UI work to rootView, and the update is dropped
            // when rootView is null.
            ScreenRecordManager.getInstance().setCallback(new ScreenRecordManager.ScreenRecordCallback() {
                @Override
                public void onStart() {
                    Log.e("ScreenRecord_onStart", "onStart()");
                    if (rootView != null) {
                        rootView.post(new Runnable() {
                            @Override
                            public void run() {
                                showStopState();
                            }
                        });
                    }
                }

                @Override
                public void onProgress(long usedTime) {
                    if (rootView != null) {
                        rootView.post(new Runnable() {
                            @Override
                            public void run() {
                                if (tvTime != null) {
                                    tvTime.setText(timeFormat.format(usedTime));
                                }
                                // The time row is hidden once more than 3000 ms have passed. After
                                // showStopState makes it visible, it stays visible only for about
                                // the first three seconds of a recording.
                                if (llTime != null && usedTime > 3000L) {
                                    llTime.setVisibility(View.GONE);
                                }
                            }
                        });
                    }

                }

                @Override
                public void onSaved(String filePath) {
                    if (rootView != null) {
                        rootView.post(new Runnable() {
                            @Override
                            public void run() {
                                showIdleState();
                                // Posts an event on RxBus so that subscribers can refresh the
                                // saved-video list.
                                RxBus.getDefault().post("refresh_record_my_video_list");
                                ToastUtils.show(Utils.getApp(), "保存成功");
                            }
                        });
                    }
                }

                // tr 为 null 表示录制正常结束
                @Override
                public void onError(Throwable tr) {
                    if (rootView != null) {
                        rootView.post(new Runnable() {
                            @Override
                            public void run() {
                                Log.e("ScreenRecord_onStop", tr == null ? "录制完成" : "录制失败：" + tr.getMessage());
                                // A null throwable leads to the save state, and any other value
                                // leads to a toast and the idle state; either way the service is
                                // then stopped.
                                if (tr == null) {
                                    showSaveState();
                                } else {
                                    ToastUtils.show(Utils.getApp(), "录制失败");
                                    showIdleState();
                                }
                                stopRecordService();
                            }
                        });
                    }
                }
            });
            // startRecording runs on a plain new thread so that this method returns at once.
            new Thread(() -> ScreenRecordManager.getInstance().startRecording()).start();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 停止服务通知
     */
    public final void stopRecordService() {
        try {
            NotificationManager notificationManager = (NotificationManager) Utils.getApp().getSystemService(Context.NOTIFICATION_SERVICE);
            // Cancels the notification with id 11000 and then stops ScreenRecordService; any
            // exception is printed.
            notificationManager.cancel(11000);

            // 停止服务
            Intent serviceIntent = new Intent(Utils.getApp(), ScreenRecordService.class);
            Utils.getApp().stopService(serviceIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
