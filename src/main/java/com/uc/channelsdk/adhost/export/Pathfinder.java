/*
 * Public entry point to the advert host. initialize2 stores the application context, app key and
 * config in shared singletons, configures the stat uploader and creates the single Pathfinder;
 * getInstance throws until that has happened. Opening adverts and setting the install hook are
 * delegated to one AdvertJumper, while get and put forward to SdkConfigHolder's parameter store.
 */
package com.uc.channelsdk.adhost.export;

import android.content.Context;

import com.uc.channelsdk.adhost.a.AdvertJumper;
import com.uc.channelsdk.adhost.a.SdkConfigHolder;
import com.uc.channelsdk.base.business.ChannelContext;
import com.uc.channelsdk.base.business.stat.StatReporter;
import com.uc.channelsdk.base.export.AbsManager;
import com.uc.channelsdk.base.export.ChannelGlobalSetting;
import com.uc.channelsdk.base.export.SDKConfig;
import com.uc.channelsdk.base.util.StringUtil2;

public class Pathfinder extends AbsManager {

  public static Pathfinder instance;

  public AdvertJumper jumper;

  public Pathfinder(Context context) {
    super(context);
    jumper = new AdvertJumper(this.context);
  }


  public static Pathfinder getInstance() {

    if (instance == null) {
      throw new NullPointerException(
        "Pathfinder instance is not created yet ,Make sure you have initialised Pathfinder. "
          + "[Consider Calling initialize(Context ctx) if you still have issue.]");
    }
    return instance;
  }

  public static void initialize2(Context ctx, SDKConfig config) {

    if (ctx == null) {
      throw new NullPointerException("Context is null");
    }

    if (config == null) {
      throw new NullPointerException("ActivationConfig is null");
    }

    // Only the application context is stored, so the shared singletons do not hold on to an
    // Activity.
    ChannelContext.SingletonHolder.getInstance().context = ctx.getApplicationContext();
    ChannelContext.SingletonHolder.getInstance().appKey = config.getAppKey();

    SdkConfigHolder.SingletonHolder.getInstance().config = config;

    String host = ChannelGlobalSetting.getInstance().getServerUrl();
    // The config's server URL wins over the global setting, the same rule ClickReporter.getUrl
    // uses.
    if (!StringUtil2.isEmpty(config.getServerUrl())) {
      host = config.getServerUrl();
    }

    StatReporter.StatSender uploader = SdkConfigHolder.SingletonHolder.getInstance().statsClient.sender;
    uploader.enabled = config.isStatEnabled();
    // The uploader keeps the application context, not the context as passed.
    uploader.context = ctx.getApplicationContext();
    uploader.appKey = config.getAppKey();
    uploader.host = host;

    // Only the first call creates the instance; later calls update the config and uploader but
    // keep the first jumper and context.
    if (instance == null) {
      instance = new Pathfinder(ctx.getApplicationContext());
    }
  }

  @Override
  public String get(String key) {
    return SdkConfigHolder.SingletonHolder.getInstance().get(key);
  }

  @Override
  public void put(String key, String value) {
    SdkConfigHolder.SingletonHolder.getInstance().put(key, value);
  }

  public boolean open(AdvertInfo advert) {
    // Type 0 runs the full chain, including install monitoring, the market link and the download
    // callback.
    return openAdvert(advert, 0);
  }


  public boolean openAdvert(AdvertInfo advert, int from) {
    return jumper.openAdvert(advert, from);
  }

  public void setInstallProcessor(InstallProcessor processor) {
    jumper.installProcessor = processor;
  }

  public interface InstallProcessor {
    /**
     * Return true when the download was handled; openAdvert returns this value and reports it as
     * dl_ht_ap_suc.
     */
    boolean install(AdvertInfo advert);
  }
}
