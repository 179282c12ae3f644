/*
 * Adds home-screen shortcuts that reopen the app. On API 26 and above it builds a ShortcutInfo and
 * asks ShortcutManager to pin it. Below that it sends the launcher's INSTALL_SHORTCUT broadcast
 * carrying name, icon and launch intent. createShortcut targets SplashActivity with a "url" extra,
 * while createShortcutWithIntent takes the caller's intent and id and shows a settings prompt when
 * pinning is refused. The two fetching helpers first load an icon bitmap from a URL and then post
 * the matching create call through a handler.
 */
package com.a3733.gamebox.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.melsavio.libraries.http.HttpGetRequest;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.cwbgamebox.widget.dialog.NewCommonDialog;
import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.SplashActivity;
import com.a3733.lib_hmycloud.utils.HandlerTool;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jakewharton.rxbinding2.view.RxView;

import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ShortCutUtils {

    // 创建快捷方式，兼容8.0 及以上系统和8.0一下系统
    public static void createShortcut(Activity activity, String url, Bitmap iconBit, String title, boolean needToast) {
        int systemVersion = Build.VERSION.SDK_INT;
        // Pinning through ShortcutManager exists from API 26 on; older systems use the launcher broadcast below.
        if (systemVersion >= Build.VERSION_CODES.O) {
            ShortcutManager shortcutManager = (ShortcutManager) activity.getSystemService(Context.SHORTCUT_SERVICE);

            // The shortcut reopens the app through SplashActivity, which receives the target under
            // the "url" extra.
            Intent shortcutIntent = new Intent(activity.getApplicationContext(), SplashActivity.class);
            shortcutIntent.putExtra("url", url);
            // ShortcutInfo requires its intent to have an action, so ACTION_VIEW is set here.
            shortcutIntent.setAction(Intent.ACTION_VIEW);
            Icon icon = Icon.createWithBitmap(iconBit);
            // url 作为快捷方式的唯一标识
            ShortcutInfo pinShortcutInfo = new ShortcutInfo.Builder(activity, url)
                    .setIcon(icon)
                    .setShortLabel(title)
                    .setLongLabel(title)
                    .setIntent(shortcutIntent).build();
            // 当系统更新到8.0以上即26时
            if (systemVersion >= Build.VERSION_CODES.O) {
                // When the launcher does not support pin requests nothing happens and no message
                // is shown; needToast is honoured only in the broadcast branch.
                if (shortcutManager.isRequestPinShortcutSupported()) {
                    // The result is not checked here, so a refused pin passes without notice;
                    // createShortcutWithIntent is the variant that reacts to it.
                    shortcutManager.requestPinShortcut(pinShortcutInfo, null);
                }
            } else {
                List<ShortcutInfo> shortcuts = Arrays.asList(pinShortcutInfo);
                shortcutManager.setDynamicShortcuts(shortcuts);
            }
        } else {
            // Pre-26 path: the launcher takes the title, bitmap and launch intent from the extras
            // below.
            Intent shortcutintent = new Intent(INSTALL_SHORTCUT_ACTION);
            shortcutintent.putExtra("duplicate", false);// 不允许重复创建
            shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_NAME, title);// 快捷方式的标题
            shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_ICON, iconBit);// 快捷方式的图标
            try {// 快捷方式的动作
                Intent intent = new Intent(activity.getApplicationContext(), SplashActivity.class);
                intent.putExtra("url", url);
                shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The toast is shown right after the broadcast is sent; no result comes back from the
            // launcher in this path.
            activity.sendBroadcast(shortcutintent);
            if (needToast) {
                ToastUtils.show(activity, activity.getString(R.string.created_successfully));
            }
        }
    }

    // 创建快捷方式，兼容8.0 及以上系统和8.0一下系统
    public static void createShortcutWithIntent(Activity activity, Intent shortcutIntent, Bitmap iconBit,
                                                String title, String id, boolean needToast) {
        int systemVersion = Build.VERSION.SDK_INT;
        if (systemVersion >= Build.VERSION_CODES.O) {
            ShortcutManager shortcutManager = (ShortcutManager) activity.getSystemService(Context.SHORTCUT_SERVICE);

            Icon icon = Icon.createWithBitmap(iconBit);
            // The caller's id identifies the shortcut, so reusing an id refers to the same
            // shortcut; the caller's intent must already carry an action.
            ShortcutInfo pinShortcutInfo = new ShortcutInfo.Builder(activity, id)
                    .setIcon(icon)
                    .setShortLabel(title)
                    .setLongLabel(title)
                    .setIntent(shortcutIntent).build();
            // 当系统更新到8.0以上即26时
            if (systemVersion >= Build.VERSION_CODES.O) {
                if (shortcutManager.isRequestPinShortcutSupported()) {
                    // A false result here opens a dialog that offers to take the user to this
                    // app's settings page.
                    boolean isSuccess = shortcutManager.requestPinShortcut(pinShortcutInfo, null);
                    if (!isSuccess) {
                        NewCommonDialog.Companion.create(activity, "权限不足", "请前往系统设置，开启“创建桌面快捷方式权限",
                                        (newCommonDialog, textView) -> {
                                            textView.setText(activity.getString(R.string.cancel));
                                            // throttleFirst passes only the first click in each
                                            // 1000 ms window, so repeated taps do not dismiss or
                                            // navigate twice.
                                            RxView.clicks(textView).throttleFirst(1000, TimeUnit.MILLISECONDS)
                                                    .subscribe(o -> newCommonDialog.dismiss());
                                            return null;
                                        },
                                        (newCommonDialog, textView) -> {
                                            textView.setText("前往开启");
                                            RxView.clicks(textView).throttleFirst(1000, TimeUnit.MILLISECONDS)
                                                    .subscribe(o -> {
                                                        // Opens the system details page for this package,
                                                        // addressed by a "package:" URI, where the user can
                                                        // grant the shortcut permission.
                                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                        Uri uri = Uri.parse("package:" + activity.getPackageName());
                                                        intent.setData(uri);
                                                        activity.startActivity(intent);
                                                        newCommonDialog.dismiss();
                                                    });
                                            return null;
                                        }
                                )
                                .show();
                    }
                }

            } else {
                List<ShortcutInfo> shortcuts = Arrays.asList(pinShortcutInfo);
                shortcutManager.setDynamicShortcuts(shortcuts);
            }
        } else {
            // Same broadcast as in createShortcut, but the launch intent is the caller's own.
            Intent shortcutintent = new Intent(INSTALL_SHORTCUT_ACTION);
            shortcutintent.putExtra("duplicate", false);// 不允许重复创建
            shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_NAME, title);// 快捷方式的标题
            shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_ICON, iconBit);// 快捷方式的图标
            try {// 快捷方式的动作
                shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            activity.sendBroadcast(shortcutintent);
            if (needToast) {
                ToastUtils.show(activity, activity.getString(R.string.created_successfully));
            }
        }
    }

    //获取图片，取到bitmap后创建快捷方式
    public static void createShortcutFromUrl(Activity activity, Intent shortcutIntent, String url,
                                             String title, String id, boolean needToast) {
        // Glide loads the image asynchronously, and onResourceReady runs only on a successful
        // load, so a failed download creates no shortcut and shows nothing.
        Glide.with(activity).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                HandlerTool.instance().post(new Runnable() {
                    @Override
                    public void run() {
                        createShortcutWithIntent(activity, shortcutIntent, resource, title, id, needToast);
                    }
                });
            }
        });
    }

    // 一键获取图片并创建快捷方式
    public static void fetchIconAndCreateShortcut(Activity activity, String url, String iconUrl, String title, boolean needToast) {
        // Downloads iconUrl with HttpGetRequest and decodes the bytes itself in readStream; the
        // resulting shortcut points at url through createShortcut.
        new HttpGetRequest(activity, iconUrl, null, null) {
            @Override
            public String readStream(InputStream is) {
                // decodeStream returns null for data that is not a decodable image, and the check
                // below then skips creating anything.
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                // The shortcut and any toast are created on the main thread rather than on
                // whichever thread calls readStream.
                new Handler(Looper.getMainLooper())
                        .post(new Runnable() {
                            @Override
                            public void run() {
                                if (bitmap != null) {
                                    Intent shortcutIntent = new Intent(activity.getApplicationContext(), SplashActivity.class);
                                    shortcutIntent.putExtra("url", url);
                                    shortcutIntent.setAction(Intent.ACTION_VIEW);

                                    ShortCutUtils.createShortcut(activity, url, bitmap, title, needToast);
                                }
                            }
                        });

                return "";
            }
        }.execute();
    }


    /**
     * Broadcast action that launchers accept shortcut requests through on systems below API 26.
     */
    public final static String INSTALL_SHORTCUT_ACTION = "com.android.launcher.action.INSTALL_SHORTCUT";
}
