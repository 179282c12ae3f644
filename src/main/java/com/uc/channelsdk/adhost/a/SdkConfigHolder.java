/*
 * Process-wide holder that shares the SDK config and key/value parameters inherited from
 * ParamStore and one StatReporter; Pathfinder.initialize2 fills it and the advert classes read it
 * through SingletonHolder.
 */
package com.uc.channelsdk.adhost.a;

import com.uc.channelsdk.base.business.ParamStore;
import com.uc.channelsdk.base.business.stat.StatReporter;
import com.uc.channelsdk.base.export.SDKConfig;

public final class SdkConfigHolder extends ParamStore<SDKConfig> {

  public StatReporter statsClient;

  public static final class SingletonHolder {

    public static SdkConfigHolder instance = new SdkConfigHolder();

    public static SdkConfigHolder getInstance() {
      return instance;
    }
  }

  public SdkConfigHolder() {
    statsClient = new StatReporter();
  }
}
