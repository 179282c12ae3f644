/*
 * Fetches data early during the splash screen and keeps it on a singleton so later screens can
 * reuse it. The data is the home tab list, game class names, all classification categories and a
 * WebView user-agent string. preloadOnSplash starts the user-agent, tab-list and class-name loads;
 * the getters and load methods then serve the stored values. The user agent feeds a medium
 * submission that runs once the public-IP request answers or a 2-second fallback message fires,
 * whichever comes first. The submitting flag blocks every later submission.
 */
package com.a3733.gamebox.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.webkit.WebView;

import cn.melsavio.libraries.http.RequestCallback;

import com.a3733.cwbgamebox.bean.BeanClassifyCateAll;
import com.a3733.cwbgamebox.bean.BeanGameClassName;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.app.App;
import com.a3733.gamebox.bean.BeanMedium;
import com.a3733.gamebox.bean.BeanUpHomeTab;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.util.jk.OnListener;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 开屏、启动界面，app提前加载网络数据和转换操作
 */
public class MainPreManager {

    public static final String TAG = "MainPreManager";

    public static final int MSG_SUBMIT = 1;
    /**
     * Delay in milliseconds before the fallback submission goes out without an IP.
     */
    public static final long DELAY_MS = 2000;

    public String userAgent;
    public List<BeanUpHomeTab.ShowInfoBean> homeTabList;
    public OnListener<List<BeanUpHomeTab.ShowInfoBean>> homeTabListener;
    public BeanGameClassName gameClassName;
    public BeanClassifyCateAll classifyCateAll;
    /**
     * In-flight markers keyed by request name; only "getHomeTabList" is used here, set before the
     * request and cleared in both callbacks.
     */
    public final HashMap<String, Boolean> requestFlags = new HashMap<>();

    /**
     * Holder idiom: the JVM creates the instance lazily, when ManagerHolder is first initialised.
     */
    public static MainPreManager getInstance() {
        return ManagerHolder.getInstance();
    }

    public MainPreManager() {
    }

    public static final class ManagerHolder {
        public static final MainPreManager instance = new MainPreManager();

        public static MainPreManager getInstance() {
            return ManagerHolder.instance;
        }
    }

    public BeanGameClassName getGameClassName() {
        return gameClassName;
    }

    /**
     * Replaces the stored value on success and ignores failures, so getGameClassName returns null
     * until the first success and no caller is notified.
     */
    public final void loadGameClassName(Activity activity) {
        HttpApi.getInstance().loadGameClassNames(activity, new ResponseListener<BeanGameClassName>() {
            @Override
            public void onOk(BeanGameClassName beanGameClassName) {
                gameClassName = beanGameClassName;
            }

            @Override
            public void onNg(int errCode, String message) {
            }
        });
    }

    /**
     * The listener is stored before any check, so a call made while a request is in flight
     * replaces it, and the pending response goes to the newest listener. For example, the splash
     * passes isHttp true with a null listener, which only fills homeTabList. A later call with
     * isHttp false and a listener receives that cached list without a new request.
     */
    public void loadHomeTabList(Activity activity, boolean isHttp, OnListener<List<BeanUpHomeTab.ShowInfoBean>> listener) {
        this.homeTabListener = listener;

        // While a request is in flight, this returns without calling the listener; the result
        // arrives later through onOk.
        if (Boolean.TRUE.equals(requestFlags.get("getHomeTabList"))) {
            return;
        }

        // A non-empty cache is served directly only when a listener is present; with a null
        // listener the call falls through to a network request.
        if (!isHttp && !CollectionUtils.isNullOrEmpty(homeTabList) && homeTabListener != null) {
            homeTabListener.onResult(homeTabList);
            return;
        }

        requestFlags.put("getHomeTabList", true);
        HttpApi.getInstance().getTopTab(activity, new ResponseListener<BeanUpHomeTab>() {
            @Override
            public void onOk(BeanUpHomeTab beanUpHomeTab) {
                // A null response leaves the list unchanged and notifies nobody, but the in-flight
                // flag is still cleared below.
                if (beanUpHomeTab != null) {
                    homeTabList = beanUpHomeTab.getData();
                    if (homeTabListener != null) {
                        homeTabListener.onResult(beanUpHomeTab.getData());
                    }
                }
                requestFlags.put("getHomeTabList", false);
            }

            @Override
            public String getCacheKey() {
                return "getUpHomeTabList";
            }

            @Override
            public void onNg(int errCode, String message) {
                // On failure only the flag is reset; the listener is never called.
                requestFlags.put("getHomeTabList", false);
            }
        });
    }

    /**
     * Keeps the first successful result for later calls. There is no in-flight guard, so two calls
     * before the first response each send a request, and each listener receives its own result. On
     * failure the listener is never called.
     */
    public void loadClassifyCateAll(Activity activity, OnListener<BeanClassifyCateAll> listener) {
        // 只加载一次
        if (classifyCateAll != null) {
            if (listener != null) {
                listener.onResult(classifyCateAll);
            }
            return;
        }

        HttpApi.getInstance().getAllClassifyCates(activity, null, null, new ResponseListener<BeanClassifyCateAll>() {
            @Override
            public void onOk(BeanClassifyCateAll beanClassifyCate) {
                classifyCateAll = beanClassifyCate;
                if (listener != null) {
                    listener.onResult(classifyCateAll);
                }
            }

            @Override
            public void onNg(int errCode, String message) {
            }
        });
    }

    /**
     * 开屏阶段提前处理一些操作
     */
    public void preloadOnSplash(Activity activity) {
        Log.e(TAG, "onSplashPreHandle");

        loadUserAgent(activity);

        // isHttp true forces a network fetch; the null listener means this call only fills the
        // cache.
        loadHomeTabList(activity, true, null);
        loadGameClassName(activity);
    }

    /**
     * Runs only when the config enables medium access. The work is posted to the decor view so it
     * runs on the main thread, where the WebView is created. A throwaway WebView on the
     * application context provides the default user-agent string and is destroyed immediately.
     */
    public final void loadUserAgent(Activity activity) {
        if (ConfigsMagic.getInstance().isAccessMediumIo()) {
            try {
                activity.getWindow().getDecorView().post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            WebView webView = new WebView(App.Companion.getInstance());
                            userAgent = webView.getSettings().getUserAgentString();
                            webView.destroy();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // The fallback is queued before the IP request, so a slow or silent IP
                        // lookup still leads to a submission with a null IP after 2 seconds.
                        handler.sendEmptyMessageDelayed(MSG_SUBMIT, DELAY_MS);

                        // Both callbacks submit: success passes the returned text as the IP, and
                        // failure submits with null.
                        HttpApi.getInstance().fetchPublicIp(ActivityUtils.getTopActivity(), new RequestCallback() {
                            @Override
                            public void onFailure(int errCode, String message) {
                                submitMedium(null);
                            }

                            @Override
                            public void onSuccess(String message) {
                                submitMedium(message);
                            }
                        });
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that creates this manager, and its
     * fallback message submits without an IP.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg != null) {
                if (msg.what == MSG_SUBMIT) {
                    submitMedium(null);
                    Log.e("submitMediumActivity", "4");
                }
            }
        }
    };

    public boolean submitting = false;

    /**
     * Removes the pending fallback first so the timer cannot fire after a direct call. The
     * submitting flag then allows one submission per instance; it is never reset here, so a failed
     * submission is not retried. For example, if the IP arrives after 1.2 s, this call cancels the
     * 2 s message and submits with that IP.
     */
    public final void submitMedium(String ip) {
        handler.removeMessages(MSG_SUBMIT);
        if (submitting) {
            return;
        }

        submitting = true;
        HttpApi.getInstance().submitMediumActivity(ActivityUtils.getTopActivity(),
                ip, userAgent, new ResponseListener<BeanMedium>() {
                    @Override
                    public void onOk(BeanMedium beanMedium) {
                        // The device id is stored only when the response carries data.
                        if (beanMedium != null && beanMedium.getData() != null) {
                            SharedPreferMagic.getInstance().setMediumDeviceId(beanMedium.getData().getMedium_device_id());
                        }
                    }

                    @Override
                    public void onNg(int errCode, String message) {
                    }
                });
    }
}
