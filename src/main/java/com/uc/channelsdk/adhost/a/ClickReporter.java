/*
 * Sends an ad click to the server and handles the reply by overriding the RequestBuilder2 hooks.
 * getUrl picks the endpoint, getBody builds the JSON body from advertInfo and the shared
 * parameters, and parse turns the reply into an ADClickResponse. deliver copies the returned
 * fingerprint to the clipboard when the server sets writeLocal to "true", then reports a c_re_re
 * stat event with the result and code.
 */
package com.uc.channelsdk.adhost.a;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.uc.channelsdk.adhost.export.AdvertInfo;
import com.uc.channelsdk.base.business.ChannelContext;
import com.uc.channelsdk.base.business.ProtocolField;
import com.uc.channelsdk.base.business.RequestBuilder2;
import com.uc.channelsdk.base.business.RequestUtils;
import com.uc.channelsdk.base.exception.ExceptionHandler;
import com.uc.channelsdk.base.export.ChannelGlobalSetting;
import com.uc.channelsdk.base.export.SDKConfig;
import com.uc.channelsdk.base.util.Logger2;
import com.uc.channelsdk.base.util.StringUtil2;
import com.uc.channelsdk.base.util.json.JsonUtil;

import java.util.HashMap;

public final class ClickReporter extends RequestBuilder2 {

  /**
   * getBody reads this without a null check, so AdvertJumper sets it before it queues the request.
   */
  public AdvertInfo advertInfo;
  public int invokeType;

  public RequestUtils sender = new RequestUtils();

  public ClickReporter(Context context) {
    super(context);
  }

  @Override
  public final Object parse(String body) {
    return ClickReporter.parseResponse(body);
  }

  /**
   * On a parse failure the result is null; deliver then skips the clipboard step but still reports
   * the stat event.
   */
  public static ProtocolField.ADClickResponse parseResponse(String body) {
    try {
      return JsonUtil.fromJson(body, ProtocolField.ADClickResponse.class);
    } catch (Exception error) {
      Logger2.error("TAG", "parse activate response error", error);
      ExceptionHandler.handle(error);
      return null;
    }
  }

  @Override
  public final String getUrl() {
    SDKConfig config = SdkConfigHolder.SingletonHolder.getInstance().config;
    String host = ChannelGlobalSetting.getInstance().getServerUrl();
    // A non-empty server URL in the SDK config overrides the global one; either host h gives h +
    // "/v2/sdkClick".
    if (config != null && !StringUtil2.isEmpty(config.getServerUrl())) {
      host = config.getServerUrl();
    }
    return host + "/v2/sdkClick";
  }

  @Override
  public final void deliver(Object object, int code) {
    final ProtocolField.ADClickResponse response = (ProtocolField.ADClickResponse) object;
    if (response != null && response.adResult != null && response.adResult.localInfo != null) {
      Logger2.debug("ChannelSDK", "try to storeLocalInfo: writeLocal," + response.adResult.writeLocal);

      // The flag is compared as the string "true", so null or any other value skips the clipboard
      // write.
      boolean writeLocal = "true".equals(response.adResult.writeLocal);

      if (writeLocal) {
        ProtocolField.LocalInfo localInfo = response.adResult.localInfo;
        if (localInfo == null) {
          Logger2.debug("LocalInfoManager", "ship store, because of null localInfo");
        } else {
          String value = localInfo.fingerprint;
          // A non-empty fingerprint such as "abc" becomes "UCFP:abc"; an empty one is written
          // without the prefix.
          if (!StringUtil2.isEmpty(value)) {
            value = "UCFP:" + value;
          }
          Logger2.debug("LocalInfoManager", "LocalInfoManager#store, try to set value in clipboard: " + value);
          // The application context is stored by Pathfinder.initialize2; while it is null, nothing
          // is written.
          Context appContext = ChannelContext.SingletonHolder.getInstance().context;
          if (appContext != null) {
            ClipboardManager clipboard = (ClipboardManager) appContext.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard != null) {
              // Catching Throwable keeps a clipboard failure from stopping the stat report below.
              try {
                clipboard.setPrimaryClip(ClipData.newPlainText("ChannelSDK", value));
                Logger2.debug("ChannelSDK", "setClipboardTextToSystem, value: " + value);
              } catch (Throwable error) {
                Logger2.warn("ChannelSDK", "Throwable" + error.getMessage());
              }
            }
          }
        }
      }
    }

    HashMap<String, String> params = AdvertStatsReporter.buildParams(advertInfo);
    params.put("ivk_tp", String.valueOf(invokeType));
    // The code comes from the caller and is reported even when no response was parsed.
    params.put("err_cd", String.valueOf(code));

    if (response != null && response.adResult != null) {
      params.put("wt_lc", String.valueOf(response.adResult.writeLocal));
      params.put("ad_rt", String.valueOf(response.adResult.result));
      if (response.adResult.localInfo != null) {
        params.put("fr_pt", String.valueOf(response.adResult.localInfo.fingerprint));
      }
    }

    SdkConfigHolder.SingletonHolder.getInstance().statsClient.report("c_re_re", params);
  }

  @Override
  public final String getBody() {
    AdvertInfo advert = advertInfo;
    ProtocolField.AdInfo adInfo = new ProtocolField.AdInfo();
    adInfo.adId = advert.adId;
    adInfo.adSource = advert.adSource;
    adInfo.slotId = advert.slotId;
    adInfo.deepLink = advert.deepLink;
    adInfo.targetPackage = advert.getTargetPackage();
    adInfo.sceneId = advert.sceneId;
    adInfo.extra = advert.extra;
    // These are the key/value pairs stored through Pathfinder.put.
    HashMap<String, String> paramInfo = SdkConfigHolder.SingletonHolder.getInstance().getParams();
    return buildRequestJson(adInfo, paramInfo);
  }

  /**
   * Any failure while building or serialising the request yields an empty body instead of an
   * exception.
   */
  public final String buildRequestJson(ProtocolField.AdInfo adInfo, HashMap<String, String> paramInfo) {
    try {
      ProtocolField.ADClickRequest request = new ProtocolField.ADClickRequest();
      request.adInfo = adInfo;
      request.deviceInfo = buildDeviceInfo(paramInfo);
      request.packageInfo = buildPackageInfo(paramInfo);
      ProtocolField.SDKInfo sdkInfo = new ProtocolField.SDKInfo();
      sdkInfo.platform = "android";
      sdkInfo.version = "1.1.0-SNAPSHOT";
      request.sdkInfo = sdkInfo;

      return JsonUtil.toJson(request);
    } catch (Exception error) {
      Logger2.error("TAG", "build click request json string error", error);
      ExceptionHandler.handle(error);
      return "";
    }
  }
}
