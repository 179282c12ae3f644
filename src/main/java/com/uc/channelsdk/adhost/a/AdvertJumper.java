/*
 * Opens an advert's target app and, when the app is not installed, falls back to a market link or
 * an install callback while it watches for that app to be installed. openAdvert checks the advert
 * and queues a click report on the executor. It then calls launchTarget, which tries the deep
 * link, then the host link, then the launcher intent. Unless the call type is 1, it stores the
 * advert as pendingAdvert, registers PackageAddedReceiver and restarts timeoutTask before it tries
 * the market link and the install processor. The receiver and the timeout share pendingAdvert and
 * receiverRegistered: whichever runs first unregisters, and the receiver also cancels the timeout.
 */
package com.uc.channelsdk.adhost.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.uc.channelsdk.adhost.export.AdvertInfo;
import com.uc.channelsdk.adhost.export.Pathfinder;
import com.uc.channelsdk.base.business.RequestExecutor;
import com.uc.channelsdk.base.business.stat.StatReporter;
import com.uc.channelsdk.base.exception.ExceptionHandler;
import com.uc.channelsdk.base.thread.ThreadManager2;
import com.uc.channelsdk.base.util.Logger2;
import com.uc.channelsdk.base.util.StringUtil2;

import java.util.HashMap;
import java.util.List;

/**
 * Advertise opener
 */
public final class AdvertJumper {

  /**
   * One receiver instance is kept so that registerReceiver and unregisterReceiver always act on
   * the same object.
   */
  public final PackageAddedReceiver receiver;
  /**
   * Set through Pathfinder.setInstallProcessor; while it is null, openAdvert skips the download
   * step and reports no download.
   */
  public Pathfinder.InstallProcessor installProcessor;

  public Context context;

  /**
   * Guards both directions: openAdvert registers only when this is false, and unregister does
   * nothing when it is false, since Android throws on unregistering a receiver that is not
   * registered.
   */
  public boolean receiverRegistered = false;

  public final RequestExecutor executor = new RequestExecutor(RequestExecutor.CACHED_MODE);

  /**
   * Only one advert waits for installation at a time; each openAdvert that reaches the install
   * path replaces it, and the receiver or the timeout clears it.
   */
  public AdvertInfo pendingAdvert;

  /**
   * Posted by openAdvert; if it runs before the target package arrives, the wait is abandoned and
   * the receiver is released.
   */
  public Runnable timeoutTask = new Runnable() {
    @Override
    public final void run() {
      Logger2.debug("ChannelSDK", "installation monitor time out");
      pendingAdvert = null;
      unregister();
    }
  };

  public AdvertJumper(Context context) {
    this.context = context;
    this.receiver = new PackageAddedReceiver();
  }

  /**
   * 跳转到目标应用
   *
   * @param info 广告信息
   * @return 是否跳转成功
   */
  public final boolean launchTarget(AdvertInfo info) {
    // The first link that resolves to an activity wins; querying first avoids calling
    // startActivity on an intent nothing can handle, and any exception is logged and reported as a
    // failed launch.
    try {
      PackageManager manager = context.getPackageManager();
      if (!StringUtil2.isEmpty(info.deepLink)) {
        Intent intent = new Intent();
        intent.setData(Uri.parse(info.deepLink));
        // Restricting the intent to the target package means an app that is not installed resolves
        // to nothing, so the code falls through to the next option.
        intent.setPackage(info.getTargetPackage());
        // NEW_TASK is needed because Pathfinder builds this class with the application context,
        // not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        List<ResolveInfo> resolveInfos = manager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (resolveInfos != null && resolveInfos.size() > 0) {
          Logger2.debug("ChannelSDK", "start target application by DeepLink");
          context.startActivity(intent);
          return true;
        }
      }

      if (!StringUtil2.isEmpty(info.hostLink)) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(info.hostLink));
        intent.setPackage(info.getTargetPackage());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        List<ResolveInfo> resolveInfos = manager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (resolveInfos != null && resolveInfos.size() > 0) {
          Logger2.debug("ChannelSDK", "start target application by host own link");
          context.startActivity(intent);
          return true;
        }
      }

      // The launcher page is tried only when the advert allows it; getLaunchIntentForPackage gives
      // null when the package is absent or has no launcher activity.
      if (info.openLauncher) {
        Intent launchIntent = manager.getLaunchIntentForPackage(info.getTargetPackage());
        if (launchIntent != null) {
          context.startActivity(launchIntent);
          Logger2.debug("ChannelSDK", "start target application launcher page");
          return true;
        }
      }

      // A false result sends openAdvert on to the install path.
      return false;
    } catch (Exception error) {
      Logger2.error("TAG", "start activity error ", error);
      ExceptionHandler.handle(error);
      return false;
    }
  }

  public final void unregister() {
    if (!receiverRegistered) {
      return;
    }
    context.unregisterReceiver(receiver);
    receiverRegistered = false;
  }

  /**
   * 通过url启动跳转
   *
   * @param info 广告信息
   * @return 是否跳转成功
   */
  public final boolean launchByUrl(AdvertInfo info) {
    // The market intent has no package set, so any installed app that resolves the link may open
    // it.
    if (StringUtil2.isEmpty(info.marketLink)) {
      return false;
    }

    try {
      Intent intent = new Intent();
      intent.setData(Uri.parse(info.marketLink));
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      List<ResolveInfo> resolveInfos = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
      if (resolveInfos != null && resolveInfos.size() > 0) {
        context.startActivity(intent);
        // download url launched
        return true;
      }
      return false;
    } catch (Exception error) {
      Logger2.error("TAG", "start activity error ", error);
      ExceptionHandler.handle(error);
      return false;
    }
  }

  public final class PackageAddedReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
      PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
      // Skips a sticky broadcast that is replayed at registration, so only new package events
      // count.
      if (isInitialStickyBroadcast()) {
        return;
      }

      if (!intent.getAction().equals(Intent.ACTION_PACKAGE_ADDED)) {
        return;
      }

      // For data such as "package:com.example.app", the scheme-specific part is "com.example.app".
      String packageName = intent.getData() == null ? null : intent.getData().getSchemeSpecificPart();
      if (StringUtil2.isEmpty(packageName)) {
        return;
      }

      if (pendingAdvert == null) {
        return;
      }

      // Installs of other packages are ignored, and the receiver stays registered to keep waiting.
      if (!StringUtil2.equalsValue(pendingAdvert.getTargetPackage(), packageName)) {
        return;
      }

      // install succeed
      String[] pairs = {"tgt_pkg", packageName};
      StatReporter.StatSender uploader = SdkConfigHolder.SingletonHolder.getInstance().statsClient.sender;
      if (uploader.enabled) {
        HashMap<String, String> params = new HashMap<>();
        // Walks the array as key/value pairs; the two entries give a single put of tgt_pkg to the
        // installed package name.
        for (int i = 0; i + 1 < pairs.length; i += 2) {
          params.put(pairs[i], pairs[i + 1]);
        }
        uploader.send("ad_sdk", "c_il_fh", params);
      }

      // Stopping the receiver and cancelling the timeout first keeps a later timeout from clearing
      // pendingAdvert or unregistering again.
      unregister();
      ThreadManager2.remove(timeoutTask);

      // The launch after install is always reported with invoke type 0, whatever type the advert
      // was first opened with.
      if (launchTarget(pendingAdvert)) {
        // target app was launched
        AdvertStatsReporter.reportInvoke(pendingAdvert, 0);
      }

      // clear pending advert
      pendingAdvert = null;
    }
  }

  /**
   * 打开广告，是否需要跳转，是否需要设置下载信息
   *
   * @param info 广告信息
   * @param from 调用类型
   * @return 广告是否被打开
   */
  public final boolean openAdvert(AdvertInfo info, int from) {
    // An advert counts as valid only when it is non-null and names a target package.
    boolean valid;
    if (info != null) {
      if (!StringUtil2.isEmpty(info.getTargetPackage())) {
        valid = true;
      } else {
        Logger2.warn("ChannelSDK", "target package name is empty");
        valid = false;
      }
    } else {
      valid = false;
    }
    if (!valid) {
      return false;
    }

    // report click
    ClickReporter reporter = new ClickReporter(context);
    // The click is reported for every valid advert, before the launch and whatever its outcome.
    reporter.advertInfo = info;
    reporter.invokeType = from;
    executor.execute(reporter);

    // launch target application
    if (launchTarget(info)) {
      AdvertStatsReporter.reportInvoke(info, from);
      return true;
    }

    // Type 1 only tries a direct launch: it does no install monitoring, opens no market link and
    // runs no download.
    if (from == 1) {
      return false;
    }

    pendingAdvert = info;

    if (!receiverRegistered) {
      IntentFilter intentFilter = new IntentFilter();
      intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
      intentFilter.addDataScheme("package");
      context.registerReceiver(receiver, intentFilter);
      receiverRegistered = true;
    }

    // Removing the task before posting it again leaves one pending timeout, timed from the latest
    // open.
    ThreadManager2.remove(timeoutTask);
    ThreadManager2.postLater(timeoutTask);

    // launch by url
    if (launchByUrl(info)) {
      // A market link that opened is reported as marked true and hit false, and the receiver keeps
      // waiting for the install.
      AdvertStatsReporter.reportDownload(info,true, false);
      return true;
    }

    boolean downloaded = false;
    // A download needs both a download URL and a processor. When the method returns false here,
    // the receiver stays registered until the timeout.
    if (!StringUtil2.isEmpty(info.downloadUrl) && installProcessor != null) {
      // launch download callback
      downloaded = installProcessor.install(info);
    }
    AdvertStatsReporter.reportDownload(info,false, downloaded);
    return downloaded;
  }
}
