/*
 * Routes tracking calls to a platform adapter chosen from the "platform" entry of a parameter map,
 * where "toutiao" selects ToutiaoAdapter and "kuaishou" selects KwaiAdapter. init must come first:
 * it marks the SDK initialized only when an adapter, a context and a non-empty app key from
 * EventParser.parseInitConfig are all present, and once that flag is set, later init calls skip
 * the adapter's init. Each later method checks the flag and parses its map with EventParser.
 * register, purchase and event hand the result to the adapter, while setUserUniqueID and login
 * only parse. Exceptions from parsing or reporting are caught and logged through DebugLog instead
 * of propagating.
 */
package com.c3733.sdk.tracking;

import android.content.Context;
import android.text.TextUtils;

import com.c3733.sdk.tracking.util.DebugLog;
import com.c3733.sdk.tracking.bean.EventParser;
import com.c3733.sdk.tracking.bean.InitConfig;
import com.c3733.sdk.tracking.platform.KwaiAdapter;
import com.c3733.sdk.tracking.platform.ToutiaoAdapter;
import com.c3733.sdk.tracking.adapter.PlatformAdapter;

import java.util.Map;

/**
 * 初始化
 * 上报注册
 */
public final class TrackingSdk {
    private PlatformAdapter trackingInterface = null;
    private boolean isInit;
    
    private void init(Context context,Map params){
        // The value is turned into a string and then parsed, so Boolean.TRUE or the text "true"
        // turns logging on, and a missing key leaves it off. It is set first so that the next log
        // line already follows it.
        DebugLog.enabled = Boolean.parseBoolean(String.valueOf(DebugLog.getValueOrDefault(params, "is_debug", Boolean.FALSE)));
        DebugLog.log("init "+params);
        // 处理投放平台
        if(params != null){
            try {
                // A non-string value fails this cast and lands in the catch below, which logs the
                // same message as a missing platform.
                String platform = (String) DebugLog.getValueOrDefault(params, "platform", "");
                if(TextUtils.isEmpty(platform)){
                    DebugLog.log("未配置投放平台标识");
                    // Returning here also skips the initialization step, so an empty platform
                    // never sets isInit.
                    return;
                } else {
                    DebugLog.log("platform 已配置="+ platform);
                    switch (platform){
                        case "toutiao":
                            trackingInterface = new ToutiaoAdapter();
                            break;
                        case "kuaishou":
                            trackingInterface = new KwaiAdapter();
                            break;
                        // An unknown platform leaves the adapter unchanged, so on a first call it
                        // stays null and initialization below fails.
                        default:
                            DebugLog.log("投放平台标识配置错误");
                    }
                }
            } catch (Exception e){
                DebugLog.log("未配置投放平台标识");
            }
        }
        if(!isInit){
            try {
                InitConfig config = EventParser.parseInitConfig(params);
                // All three are required; a missing adapter, context or app key logs a failure and
                // leaves isInit false, so later reporting calls keep being refused.
                if(trackingInterface != null && context != null && !TextUtils.isEmpty(config.getAppKey())){
                    DebugLog.log("上报初始化");
                    this.isInit = true;
                    trackingInterface.init(context, config);
                    DebugLog.log("初始化完成");
                }else{
                    DebugLog.log("初始化失败 null?="+(trackingInterface == null));
                }
            } catch (Exception e){
                e.printStackTrace();
                DebugLog.log("初始化失败 msg="+e.getMessage());
            }
        } else {
            DebugLog.log("请勿重新初始化");
        }
    }

    /**
     * 注册
     */
    private void register(Context context,Map params){
        if(isInit()){
            try {
                DebugLog.log("上报注册="+ params);
                trackingInterface.trackRegister(EventParser.parseUserInfo(params));
            } catch (Exception e){
                e.printStackTrace();
                DebugLog.log("上报注册失败 msg="+e.getMessage());
            }
        }
    }

    /**
     * 设置用户信息
     */
    private void setUserUniqueID(Context context,Map params){
        if(isInit()){
            try {
                DebugLog.log("设置用户="+ params);
                EventParser.parseUserInfo(params);
            } catch (Exception e){
                e.printStackTrace();
                DebugLog.log("设置用户id失败 msg="+e.getMessage());
            }
        }
    }

    /**
     * 支付
     */
    private void purchase(Context context,Map params){
        if(isInit()){
            try {
                DebugLog.log("上报支付="+ params);
                trackingInterface.trackPayment(EventParser.parsePaymentEvent(params));
            } catch (Exception e){
                e.printStackTrace();
                DebugLog.log("上报支付失败 msg="+e.getMessage());
            }
        }
    }

    /**
     * 登录
     */
    private void login(Context context,Map params){
        if(isInit()){
            try {
                DebugLog.log("上报登录="+ params);
                EventParser.parseUserInfo(params);
            } catch (Exception e){
                e.printStackTrace();
                DebugLog.log("上报登录失败 msg="+e.getMessage());
            }
        }
    }

    /**
     * 自定义事件
     */
    private void event(Context context,Map params){
        if(isInit()){
            try {
                DebugLog.log("上报自定义事件="+ params);
                trackingInterface.trackCustomEvent(EventParser.parseCustomEvent(params));
            } catch (Exception e){
                e.printStackTrace();
                DebugLog.log("上报自定义事件 msg="+e.getMessage());
            }
        }
    }

    /**
     * Logs a "not initialized" message each time the check fails, so every skipped reporting call
     * leaves a log line.
     */
    private boolean isInit(){
        if(!isInit){
            DebugLog.log("未初始化");
        }
        return isInit;
    }
}
