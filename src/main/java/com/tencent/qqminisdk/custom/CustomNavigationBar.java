/*
 * Supplies a mini-game navigation bar that holds a CustomCapsuleButton in the top-right corner and
 * runs account checks for the attached mini-app. initContent builds the views once, subscribes to
 * RxBus state and login events, and registers an OpenSdkLoginReceiver on the application context;
 * onDetachedFromWindow undoes all three. A state event with code 1 for this mini-app starts a
 * polling loop through the main-thread handler, where each checkFcm result schedules the next
 * check after timeoutMillis unless the server returns one of four error codes, which ends the loop
 * and shows a blocking dialog. Login events with status 1 or 2 open one shared login dialog, and
 * the chosen type launches a login activity in the host package.
 */
package com.tencent.qqminisdk.custom;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.ToastUtils;
import cn.melsavio.libraries.util.ViewUtil;

import com.a3733.cwbgamebox.bean.BeanQQMiniGameFCM;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.widget.dialog.CommonDialog;
import com.blankj.utilcode.util.AppUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.qqmini.sdk.MiniSDK;
import com.tencent.qqmini.sdk.launcher.core.ICapsuleButton;
import com.tencent.qqmini.sdk.launcher.core.IMiniAppContext;
import com.tencent.qqmini.sdk.launcher.log.QMLog;
import com.tencent.qqmini.sdk.launcher.model.OpenSdkLoginInfo;
import com.tencent.qqmini.sdk.launcher.model.WindowInfo;
import com.tencent.qqmini.sdk.launcher.ui.BaseGameNavigationBar;
import com.tencent.qqmini.sdk.launcher.utils.DisplayUtil;
import com.tencent.qqmini.sdk.launcher.utils.LiuHaiUtils;
import com.tencent.qqminisdk.dialog.QQMiniGameOpenLoginDialog;
import com.tencent.qqminisdk.event.QQMiniGameLoginEvent;
import com.tencent.qqminisdk.event.QQMiniGameStateChangeEvent;
import com.tencent.qqminisdk.manager.QQMiniGameManager;
import com.tencent.qqminisdk.receiver.OpenSdkLoginReceiver;
import com.zhekouo.yyx.R;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.Unit;

public class CustomNavigationBar extends BaseGameNavigationBar {

    public static final String TAG = "CustomNavigationBar";
    public IMiniAppContext miniAppContext;
    public CustomCapsuleButton capsuleButton;
    /**
     * Keeps initContent from building views or subscribing a second time on this instance.
     */
    public boolean initialized = false;
    public Disposable stateDisposable;
    public Disposable loginDisposable;
    public RelativeLayout container;
    public OpenSdkLoginReceiver loginReceiver;
    
    // 登录弹窗频率控制
    public static volatile boolean loginDialogShowing = false;
    
    // FCM检查相关配置
    public final int timeoutMillis = 60000;//检测时间间隔
    /**
     * Only message code 1 is handled, and each delivery runs checkFcm, which decides whether to
     * post the next one. Running on the main looper keeps checks and the dialogs they open on the
     * UI thread. The field is nulled on detach, which is why every use checks it first.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                checkFcm();
            }
        }
    };
    

    
    public CustomNavigationBar(@NonNull Context context) {
        this(context, null);
    }

    public CustomNavigationBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Views are built here, before attachMiniAppContext, so the capsule already exists when the
     * context arrives and gets its listener then.
     */
    public CustomNavigationBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initContent();
    }

    private Activity getActivity() {
        if (miniAppContext != null && miniAppContext.getAttachedActivity() != null) {
            return miniAppContext.getAttachedActivity();
        } else {
            return null;
        }
    }

    private String getMiniAppId() {
        // Falls back to an empty string, which the login subscriber treats as no mini-app and
        // ignores the event.
        return miniAppContext != null && miniAppContext.getMiniAppInfo() != null && !TextUtils.isEmpty(miniAppContext.getMiniAppInfo().appId)
                ? miniAppContext.getMiniAppInfo().appId : "";
    }

    @Override
    public ICapsuleButton getCapsuleButton() {
        // 胶囊按钮由导航栏托管，返回null
        return null;
    }

    @Override
    public BaseGameNavigationBar setWindowInfo(WindowInfo windowInfo) {
        // Ignores the window info and returns null rather than this bar, so callers cannot chain
        // on the result.
        return null;
    }

    @Override
    public void attachMiniAppContext(IMiniAppContext miniAppContext) {
        this.miniAppContext = miniAppContext;
        
        // 给capsuleButton设置点击监听器
        if (capsuleButton != null) {
            // Each attach creates a fresh listener that replaces the previous one; if it lands
            // before the capsule's posted showRecommend task runs, that task fetches
            // recommendations through this listener.
            CustomCapsuleClickListener clickListener = new CustomCapsuleClickListener(miniAppContext);
            capsuleButton.setClickListener(clickListener);
        }
    }

    @Override
    public void requestLandscapeLayout() {
        // Depends on initContent having created the capsule. Landscape keeps only the 9 dp top
        // margin, without the status-bar offset added in portrait; the params object is changed in
        // place.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) capsuleButton.getLayoutParams();
        lp.topMargin = DisplayUtil.dip2px(getContext(), 9);
    }

    public final void initContent() {
        // A null context or an earlier successful run ends here, leaving the existing views and
        // subscriptions as they are.
        if (getContext() == null || initialized) {
            if (QMLog.isColorLevel()) {
                QMLog.d(TAG, "[init] context null");
            }
            return;
        }

        container = new RelativeLayout(getContext());
        ViewGroup.LayoutParams vlp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        container.setLayoutParams(vlp);
        // Turning clipping off lets the capsule draw outside the container's bounds.
        container.setClipChildren(false);
        //胶囊按钮
        capsuleButton = new CustomCapsuleButton(getContext());
        capsuleButton.setId(com.tencent.qqmini.minigame.R.id.container_top_btns);
        // 80x30 dp matches the two 40x30 dp images placed side by side inside the capsule.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                DisplayUtil.dip2px(getContext(), 80), DisplayUtil.dip2px(getContext(), 30));
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        
        // The status bar height is added only when the notch helper reports valid use; for
        // example, at density 2 with a 24 px status bar the top margin becomes 18 + 24 = 42 px,
        // otherwise 18 px.
        int statusBarHeight = LiuHaiUtils.isLiuHaiUseValid() ? DisplayUtil.getStatusBarHeight(getContext()) : 0;
        
        lp.topMargin = DisplayUtil.dip2px(getContext(), 9) + statusBarHeight;
        lp.rightMargin = DisplayUtil.dip2px(getContext(), 12.5f);
        container.addView( capsuleButton, lp);
        addView(container);
        initialized = true;

        // Events are matched to this mini-app by app id, so bars for other mini-apps on the same
        // bus ignore them.
        stateDisposable = RxBus.getDefault()
                .toObservableOfType(QQMiniGameStateChangeEvent.class)
                .subscribe(new Consumer<QQMiniGameStateChangeEvent>() {
                    @Override
                    public void accept(QQMiniGameStateChangeEvent event) throws Exception {
                        if (miniAppContext != null && miniAppContext.getMiniAppInfo() != null &&
                                !TextUtils.isEmpty(miniAppContext.getMiniAppInfo().appId) &&
                                miniAppContext.getMiniAppInfo().appId.equals(event.getAppId())) {
                            switch (event.getState()) {
                                case 1: {
                                    if (handler != null) {
                                        // Clearing queued checks before starting a new one keeps a
                                        // repeated state 1 event from running two overlapping poll
                                        // chains.
                                        handler.removeMessages(1);
                                    }
                                    checkFcm();
                                    break;
                                }
                                case 3: {
                                    // State 3 removes the queued check; a request already in
                                    // flight still posts a new one when it returns ok or with a
                                    // non-stopping error.
                                    if (handler != null) {
                                        handler.removeMessages(1);
                                    }
                                    break;
                                }
                                default: {
                                    break;
                                }
                            }
                        }
                    }
                });

        loginDisposable = RxBus.getDefault()
                .toObservableOfType(QQMiniGameLoginEvent.class)
                .subscribe(new Consumer<QQMiniGameLoginEvent>() {
                    @Override
                    public void accept(QQMiniGameLoginEvent event) throws Exception {
                        String miniAppId = getMiniAppId();
                        Activity activity = getActivity();
                        if (activity == null || TextUtils.isEmpty(miniAppId)) {
                            return;
                        }
                        
                        if (!miniAppId.equals(event.getAppId())) {
                            return;
                        }
                        
                        // Both handled statuses end in showLoginDialog, whose static flag lets at
                        // most one login dialog open at a time across all bars.
                        switch (event.getStatus()) {
                            case 1: {
                                ToastUtils.show(activity,"支付前需要您先授权登录微信或QQ"); // 提示用户
                                showLoginDialog(activity);
                                break;
                            }
                            case 2: {
                                // 发起登出
                                QQMiniGameManager.get().upQQMiniGameOpenLoginInfo(activity,"","");
                                QQMiniGameManager.get().setUserInfo(activity,new OpenSdkLoginInfo());// 清空登录信息
                                showLoginDialog(activity);
                                break;
                            }
                            default: {
                                break;
                            }
                        }
                    }
                });

        loginReceiver = new OpenSdkLoginReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.a3733.gamebox.action_QQ_MINI_GAME_LOGIN");
        // Registered on the application context, so it must be unregistered on that same context,
        // which onDetachedFromWindow does.
        getContext().getApplicationContext().registerReceiver(loginReceiver, filter);
    }

    /**
     * 发起FCM检查请求
     */
    public final void checkFcm() {
        // A call dropped here schedules the next check after timeoutMillis, so polling continues.
        if (ViewUtil.isFastClick()) {
            // 快速点击
            if (handler != null) {
                handler.sendEmptyMessageDelayed(1, timeoutMillis);
            }
            return;
        }
        
        // Without mini-app info no request can be built, so queued checks are dropped and polling
        // stays off until another state 1 event.
        if (miniAppContext == null || miniAppContext.getMiniAppInfo() == null) {
            if (handler != null) {
                handler.removeMessages(1);
            }
            return;
        }
        
        HttpApi.getInstance().loadQqGameFcm(miniAppContext.getAttachedActivity(), miniAppContext.getMiniAppInfo().appId, "", "0",
            new ResponseListener<BeanQQMiniGameFCM>() {
                @Override
                public boolean isSelfDealErr(int err) {
                    return true;
                }

                @Override
                public void onOk(BeanQQMiniGameFCM info) {
                    // 延时发送消息，轮询发起 FCM 检查请求
                    if (handler != null) {
                        // The response body is not read; success only schedules the next check, so
                        // checks repeat every 60000 ms.
                        handler.sendEmptyMessageDelayed(1, timeoutMillis);
                    }
                }

                @Override
                public void onNg(int err, String msg) {
                    // code 为 -31, -30, -3, -2 则停止轮询并显示提示框
                    if (err == -31 || err == -30 || err == -3 || err == -2) {
                        // 停止发送消息
                        if (handler != null) {
                            handler.removeMessages(1);
                        }
                        // The dialog cannot be cancelled by back press or an outside touch, so the
                        // user can only leave through its single button.
                        CommonDialog dialog = new CommonDialog(miniAppContext.getAttachedActivity(), false);
                        dialog.setTitle(miniAppContext.getContext().getString(R.string.tips));
                        dialog.setMsg(msg);
                        //设置属性
                        dialog.setCancelable(false);
                        dialog.setCanceledOnTouchOutside(false);
                        //设置按钮
                        dialog.setPositiveBtn(miniAppContext.getContext().getString(R.string.got_it), new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                // 关闭小游戏
                                AppUtils.launchApp("com.zhekouo.yyx");
                                // Brings the host package forward, then stops this mini-app
                                // through the SDK.
                                MiniSDK.stopMiniApp(miniAppContext.getAttachedActivity(), miniAppContext.getMiniAppInfo(), true);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                        dialog.show();
                    } else {
                        // 延时发送消息，轮询发起 FCM 检查请求
                        if (handler != null) {
                            // Any other error code keeps polling on the same interval; for
                            // example, err -1 schedules another check after 60000 ms.
                            handler.sendEmptyMessageDelayed(1, timeoutMillis);
                        }
                    }
                }
            });
    }

    /**
     * 显示登录弹窗
     *
     * @param activity activity
     */
    public final synchronized void showLoginDialog(Activity activity) {
        // The static flag is set here and cleared only by onLoginDialogDismiss, so a new dialog
        // can open from any bar only after the current one is dismissed.
        if (loginDialogShowing) {
            return;
        }
        loginDialogShowing = true;

        Dialog dialog = new QQMiniGameOpenLoginDialog(activity, (type) -> {
            onLoginTypeSelected(type);
            return null;
        });

        // A cancel runs this listener and then the dismiss listener, so a back press both clears
        // the receiver's result and resets the flag.
        dialog.setOnCancelListener(dialog1 -> {
            onLoginDialogCancel(dialog1);
        });
        dialog.setOnDismissListener(dialog1 -> {
            onLoginDialogDismiss(dialog1);
        });
        dialog.show();
    }
    
    /**
     * 登录类型选择回调
     */
    private Unit onLoginTypeSelected(String type) {
        // Returns null where Kotlin expects Unit, matching the dialog's callback type.
        openLoginPage(type);
        return null;
    }
    
    /**
     * 登录弹窗取消回调
     */
    private void onLoginDialogCancel(DialogInterface dialog) {
        if (loginReceiver != null) {
            loginReceiver.setResult(null);
        }
    }
    
    /**
     * 登录弹窗消失回调
     */
    public static void onLoginDialogDismiss(DialogInterface dialog) {
        loginDialogShowing = false;
    }

    /**
     * 打开登录
     */
    public final void openLoginPage(String type) {
        // An explicit intent to the host package; NEW_TASK with NEW_DOCUMENT opens the login
        // screen in its own task. The attached activity starts it, so miniAppContext must be set
        // before a type is chosen.
        Intent intent = new Intent("com.a3733.gamebox.action.QQ_MINI_GAME_OPEN_LOGIN");
        intent.setPackage("com.zhekouo.yyx");
        intent.putExtra("type", type);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        miniAppContext.getAttachedActivity().startActivity(intent);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // 清理Handler，避免内存泄漏
        if (handler != null) {
            handler.removeMessages(1);
            handler = null;
        }
        if (getContext() != null && loginReceiver != null) {
            // Unregistering on the application context matches the registration, and nulling the
            // field makes a second detach skip this step.
            getContext().getApplicationContext().unregisterReceiver(loginReceiver);
            loginReceiver = null;
        }
        // Disposing both subscriptions stops event handling for this bar; initialized stays true,
        // so attaching again neither rebuilds the views nor resubscribes.
        RxBus.disposeSafely(stateDisposable);
        RxBus.disposeSafely(loginDisposable);
    }
}
