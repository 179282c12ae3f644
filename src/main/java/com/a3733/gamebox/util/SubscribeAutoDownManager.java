/*
 * Drives a one-time Wi-Fi auto-download of subscribed games and posts notifications when those
 * downloads start or finish. loadSubscribedGames reads the stored subscription map and keeps the
 * ids whose flag is true in autoDownIds. It then fetches a game list from the server and passes it
 * to loadGamesAndDownload, which filters the list on a background thread and starts the downloads
 * back on the UI thread. downloadGames subscribes to DownloadInfo events on the RxBus, and
 * handleDownloadEvent turns start and finish states for ids in autoDownIds into notifyAutoDownload
 * calls. The single instance keeps the activity and notification manager from the last
 * loadSubscribedGames call; notifyAutoDownload and reportAutoDownload use them.
 */
package com.a3733.gamebox.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.NetworkUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.cwbgamebox.bean.BeanClassifyCateGames;
import com.a3733.cwbgamebox.ui.home.NewAppManagerActivity;
import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.cyan.util.CollectionUtil;
import com.a3733.gamebox.download.DownloadMagic;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.okserver.download.DownloadInfo;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SubscribeAutoDownManager {

    /**
     * Ids whose stored flag was true at the last loadSubscribedGames. handleDownloadEvent reads it
     * to decide which download events to notify, and a finish event removes its id.
     */
    public final List<String> autoDownIds = new ArrayList<>();
    public Activity activity;
    public Disposable disposable;
    public NotificationManager notificationManager;

    public static SubscribeAutoDownManager getInstance() {
        return ManagerHolder.getInstance();
    }

    /**
     * Looks the record up by game id in DownloadMagic. Returns null when the game or its id is
     * missing, or when no record exists.
     */
    public DownloadInfo findDownloadInfo(BeanGame beanGame) {
        if (beanGame == null || TextUtils.isEmpty(beanGame.getId()))
            return null;
        return DownloadMagic.getInstance().getDownloadInfoById(beanGame.getId());
    }

    /**
     * 请求订阅的游戏集合，并自动下载
     */
    public void loadSubscribedGames(Activity activity) {
        // Stored before the Wi-Fi check, so reportAutoDownload later uses this activity even when
        // the method returns early.
        this.activity = activity;
        // 验证当前网络只能是wifi
        if (!NetworkUtils.isNetworkAvailable(activity, false) || !NetworkUtils.isWifi(activity)) {
            return;
        }
        //获取消息管理器
        notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);

        // 读取本地存储的订阅自动下载记录
        HashMap<String, Boolean> subscribeMap = SharedPreferMagic.getInstance().getSubscribeWifiAutoDownloadMap();
        // Cleared before the empty-map return, so ids from an earlier run stop matching download
        // events.
        autoDownIds.clear();
        if (subscribeMap == null || subscribeMap.isEmpty()) return;
        for (Map.Entry<String, Boolean> entry : subscribeMap.entrySet()) {
            // A false value marks a game whose auto-download has already started, because
            // notifyAutoDownload writes false. For example, {"100": true, "200": false} leaves
            // autoDownIds as ["100"].
            if (entry.getValue()) autoDownIds.add(entry.getKey());
        }
        if (CollectionUtil.isEmpty(autoDownIds)) return;
        // 获取要下载到游戏集合
        HttpApi.getInstance().loadNDownGameList(activity, new ResponseListener<BeanClassifyCateGames>() {
            @Override
            public void onOk(BeanClassifyCateGames beanClassifyCateGames) {
                if (beanClassifyCateGames == null) return;
                // Passes the live autoDownIds list rather than a copy. The empty message means no
                // toast is shown.
                loadGamesAndDownload(activity, beanClassifyCateGames.getData().getList(), autoDownIds, "");
            }

            // Failures are ignored, so nothing downloads on this run.
            @Override
            public void onNg(int code, String msg) {
            }
        });
    }

    /**
     * 判断游戏是否订阅
     *
     * @param gameId 游戏id
     */
    public boolean isSubscribed(String gameId) {
        if (TextUtils.isEmpty(gameId))
            return false;
        HashMap<String, Boolean> subscribeMap = SharedPreferMagic.getInstance().getSubscribeWifiAutoDownloadMap();
        if (subscribeMap == null || subscribeMap.isEmpty())
            return false;
        // An absent entry and a false entry both give false. Only a stored true counts, so a game
        // whose auto-download has already started reads as not subscribed.
        if (subscribeMap.get(gameId) == null)
            return false;
        return Boolean.TRUE.equals(subscribeMap.get(gameId));
    }

    public final void subscribeDownloadEvents(final Activity activity) {
        // Only one subscription exists at a time. Later calls keep the activity captured by the
        // first one until unsubscribeDownloadEvents runs.
        if (disposable == null) {
            disposable = RxBus.getDefault().toObservableOfType(DownloadInfo.class)
                    .subscribe(new Consumer<DownloadInfo>() {
                        @Override
                        public void accept(DownloadInfo data) throws Exception {
                            handleDownloadEvent(activity, data);
                        }
                    });
        }
    }

    private void handleDownloadEvent(Activity activity, DownloadInfo downloadInfo) throws Exception {
        if (downloadInfo == null) {
            return;
        }
        // Events for games outside autoDownIds are dropped, so ordinary downloads post no
        // notification.
        if (!CollectionUtil.isEmpty(autoDownIds) && autoDownIds.contains(downloadInfo.getGameId())) {
            int status = downloadInfo.getState();
            // 5：下载完成，0：开始下载
            if (status == 5) {
                notifyAutoDownload(activity, downloadInfo, true);
            } else if (status == 0) {
                notifyAutoDownload(activity, downloadInfo, false);
            }
        }
    }

    public void unsubscribeDownloadEvents() {
        RxBus.disposeSafely(disposable);
        // Resetting to null lets subscribeDownloadEvents create a new subscription later.
        disposable = null;
    }

    /**
     * 需要通知用户开始下载或完成事件
     *
     * @param isFinished 是否是完成事件
     */
    public final synchronized void notifyAutoDownload(Context context, DownloadInfo downloadInfo, boolean isFinished) {
        // The method is synchronized, so the read-modify-write of the stored notify map is not
        // interleaved between calls. Title and game id are required because both the text and the
        // notification id are built from them.
        try {
            if (downloadInfo == null || TextUtils.isEmpty(downloadInfo.getTitle()) || TextUtils.isEmpty(downloadInfo.getGameId())) {
                return;
            }
            // 限制1s内多次通知：同个apkid，不同状态
            long time = System.currentTimeMillis();
            // The key pairs id and state, for example "100true" for finish and "100false" for
            // start, so the two notifications are tracked separately.
            String key = downloadInfo.getGameId() + isFinished;
            ConcurrentHashMap<String, Long> cyanNotifyMap = SharedPreferMagic.getInstance().getSubscribeWifiAutoNotifyMap();
            Long old = cyanNotifyMap.get(key);
            if (old != null && time - old < 1000)
                return;
            // Once a key is in the stored map, later calls for it return here. Each game-and-state
            // pair therefore notifies at most once while its key stays stored.
            if (cyanNotifyMap.get(key) != null)
                return;
            cyanNotifyMap.put(key, time);
            // Saved at once, so the record holds for later reads of the map.
            SharedPreferMagic.getInstance().saveSubscribeWifiAutoNotifyMap(cyanNotifyMap);

            // 一次性自动下载,删除succeed的缓存
            if (!isFinished) {
                // 一次性自动下载
                HashMap<String, Boolean> subscribeMap = SharedPreferMagic.getInstance().getSubscribeWifiAutoDownloadMap();
                // A false flag makes the next loadSubscribedGames skip this game, so the
                // subscription triggers one auto-download. The start is also reported to the
                // server.
                subscribeMap.put(downloadInfo.getGameId(), false);
                SharedPreferMagic.getInstance().saveSubscribeWifiAutoDownloadMap(subscribeMap);
                reportAutoDownload(downloadInfo);
            } else {
                // 删除已通知的应用
                autoDownIds.remove(downloadInfo.getGameId());
            }

            // The bookkeeping above has already run, so disabled notifications only suppress the
            // visible notice.
            if (!AppUtils.areNotificationsEnabled2(context))
                return;
            //适配 Android8以上
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //创建渠道
                NotificationChannel notificationChannel = new NotificationChannel("auto_download_channel", "自动下载通知", NotificationManager.IMPORTANCE_HIGH);
                //关闭振动
                notificationChannel.enableVibration(false);
                //向 notificationManager 提交创建好的通知渠道
                notificationManager.createNotificationChannel(notificationChannel);
            }

            // The channel id must match the channel created above on Android 8 and later.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "auto_download_channel");
            //点击跳转

            Intent intent = new Intent(context, NewAppManagerActivity.class);
            // A tap opens NewAppManagerActivity with index 2. The package is set to the app's own
            // package.
            intent.putExtra("index", 2);
            intent.setPackage(context.getPackageName());
            intent.setAction(Intent.ACTION_VIEW);
            // The analytics hooks receive the same arguments as the real getActivity call between
            // them.
            PushAutoTrackHelper.hookIntentGetActivity(context, 0, intent, 0);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);
            PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, context, 0, intent, 0);

            StringBuilder sb = new StringBuilder();
            // For title "Foo" and subtitle "HD" this builds 《Foo(HD)》. Without a subtitle it
            // builds 《Foo》.
            sb.append("《");
            sb.append(downloadInfo.getTitle());
            if (!TextUtils.isEmpty(downloadInfo.getSubtitle())) {
                sb.append("(").append(downloadInfo.getSubtitle()).append(")");
            }
            sb.append("》");
            String text = "";
            String content = "";
            if (isFinished) {
                text = "你预约的游戏WiFi环境自动下载已完成";
                content = sb.append("WiFi环境自动下载已完成，点击查看").toString();
            } else {
                text = "你预约的游戏已开始WiFi环境自动下载";
                content = sb.append("WiFi环境下已开始自动下载，点击查看").toString();
            }
            builder.setContentIntent(pendingIntent);
            builder//设置通知栏小图标
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(text)
                    .setContentText(content)
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true)
                    //获取通知栏下拉图片
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
            int notifyId;
            if (isFinished) {
                // The game id must parse as an int. If it does not, the catch below swallows the
                // exception and nothing is posted. For id 100, the start notification gets id 201
                // and the finish notification gets id 202.
                notifyId = 2 + 2 * Integer.parseInt(downloadInfo.getGameId());
            } else {
                notifyId = 1 + 2 * Integer.parseInt(downloadInfo.getGameId());
            }
            Notification notification = builder.build();
            // A repeated id replaces the earlier notification of the same kind for that game.
            notificationManager.notify(notifyId, notification);
            PushAutoTrackHelper.onNotify(notificationManager, notifyId, notification);
        } catch (Exception e) {
            // Any failure, including a non-numeric id or a missing notification manager, is only
            // printed, and no notification is posted.
            e.printStackTrace();
        }
    }

    public final void startDownload(Activity activity, DownloadInfo downloadInfo, BeanGame beanGame) {
        // An existing record is downloaded through that record. Otherwise the game needs a
        // non-empty getDownA, and any stored record for its id is deleted so the download starts
        // again from the bean.
        if (downloadInfo != null) {
            DownloadMagic.getInstance().downloadWithListener(activity, null, downloadInfo, null);
        } else if (beanGame != null && !TextUtils.isEmpty(beanGame.getDownA())) {
            DownloadInfo info = findDownloadInfo(beanGame);
            // 当前详情存在对应下载数据
            if (info != null) {
                DownloadMagic.getInstance().deleteDownload(info.getGameId());
            }
            DownloadMagic.getInstance().downloadWithListener(activity, beanGame, null, null);
        }
    }

    /**
     * A null ids list means no id filter, as used by enableAutoUpdate. A null or empty games list
     * returns at once.
     */
    public void loadGamesAndDownload(Activity activity, List<BeanGame> games,
                                     List<String> ids, String message) {
        if (CollectionUtils.isNullOrEmpty(games)) {
            return;
        }
        List<BeanGame> list = new ArrayList<>();
        // Filtering runs off the UI thread. The result list is filled only by that thread before
        // being handed to the UI thread.
        new Thread(() -> filterGames(games, ids, list, activity, message)).start();
    }

    private void filterGames(List<BeanGame> games, List<String> ids, List<BeanGame> list, Activity activity, String message) {
        // 过滤
        for (BeanGame beanGame : games) {
            // Games with an empty getDownA cannot be downloaded and are skipped.
            if (TextUtils.isEmpty(beanGame.getDownA()))
                continue;
            if (ids != null && !ids.contains(beanGame.getId()))
                continue;
            list.add(beanGame);
        }

        // Downloads and toasts must run on the UI thread, so the filtered list is posted back
        // through the activity.
        activity.runOnUiThread(() -> downloadGames(list, message, activity));
    }

    private void downloadGames(List<BeanGame> list, String message, Activity activity) {
        if (CollectionUtils.isNullOrEmpty(list))
            return;
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.show(activity, message);
        }
        // 监听自动下载完成
        subscribeDownloadEvents(activity);
        // 下载
        for (BeanGame beanGame : list) {
            DownloadInfo downloadInfo = findDownloadInfo(beanGame);
            startDownload(activity, downloadInfo, beanGame);
        }
    }

    public void enableAutoUpdate(Activity activity, List<BeanGame> games) {
        // No id filter is applied. The toast appears only when at least one game has a non-empty
        // getDownA.
        loadGamesAndDownload(activity, games, null, "已为您开启游戏自动更新");
    }

    /**
     * Sends two server calls for the game: subscribeYyPush, whose result is ignored, and
     * reportDownload. It uses the activity stored by loadSubscribedGames.
     */
    public final void reportAutoDownload(final DownloadInfo downloadInfo) {
        if (downloadInfo == null)
            return;
        if (TextUtils.isEmpty(downloadInfo.getGameId()))
            return;
        HttpApi.getInstance().subscribeYyPush(activity, downloadInfo.getGameId(), new ResponseListener<JBeanBase>() {
            @Override
            public void onOk(JBeanBase bean) {

            }

            @Override
            public void onNg(int code, String msg) {

            }
        });
        HttpApi.getInstance().reportDownload(downloadInfo.getGameId(), downloadInfo.getPackageName());
    }

    /**
     * The instance is created when this holder class first loads, which happens on the first
     * getInstance call.
     */
    public static final class ManagerHolder {
        @SuppressLint("StaticFieldLeak")
        public static final SubscribeAutoDownManager instance = new SubscribeAutoDownManager();

        public static SubscribeAutoDownManager getInstance() {
            return instance;
        }
    }
}
