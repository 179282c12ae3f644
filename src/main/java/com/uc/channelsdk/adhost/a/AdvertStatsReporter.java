/*
 * Turns an advert into a stats parameter map and sends it through the shared StatReporter, as
 * event c_st_ap for a launch or c_st_dl for a download attempt. buildParams is also used by
 * ClickReporter, and each caller adds its own keys to the map it returns.
 */
package com.uc.channelsdk.adhost.a;

import com.uc.channelsdk.adhost.export.AdvertInfo;
import com.uc.channelsdk.base.util.StringUtil2;

import java.util.HashMap;

public final class AdvertStatsReporter {

  /**
   * @param advert 广告位
   * @return 广告信息
   */
  public static HashMap<String, String> buildParams(AdvertInfo advert) {
    HashMap<String, String> params = new HashMap<>();
    // A null advert gives an empty map, and callers still add their own keys to it.
    if (advert != null) {
      params.put("dp_lk", advert.deepLink);
      params.put("tgt_pkg", advert.getTargetPackage());
      // Records only whether a market link exists, as "true" or "false", not the link itself.
      params.put("us_mk_dl", String.valueOf(!StringUtil2.isEmpty(advert.marketLink)));
    }
    return params;
  }

  public static void reportInvoke(AdvertInfo advert, int invokeType) {
    HashMap<String, String> params = buildParams(advert);
    params.put("ivk_tp", String.valueOf(invokeType));

    SdkConfigHolder.SingletonHolder.getInstance().statsClient.report("c_st_ap", params);
  }

  public static void reportDownload(AdvertInfo advert, boolean downloadMarked, boolean downloadHit) {
    HashMap<String, String> params = buildParams(advert);
    // For example, a market link that opened gives dl_mk_suc "true" and dl_ht_ap_suc "false".
    params.put("dl_mk_suc", String.valueOf(downloadMarked));
    params.put("dl_ht_ap_suc", String.valueOf(downloadHit));

    SdkConfigHolder.SingletonHolder.getInstance().statsClient.report("c_st_dl", params);
  }
}
