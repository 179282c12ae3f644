/*
 * Turns loosely typed maps into the beans the adapters consume, and also serves as the
 * custom-event bean itself. Each parse method returns a fresh object even for a null map and logs
 * the raw map through DebugLog. It catches any cast failure, so fields set before the failure keep
 * their values and the rest keep Java defaults.
 */
package com.c3733.sdk.tracking.bean;

import android.text.TextUtils;

import com.c3733.sdk.tracking.util.DebugLog;

import java.util.Map;

/**
 * 数据解析相关
 */
public class EventParser {
    /**
     * Filled from the map's "action" key; ToutiaoAdapter sends it as the first argument of
     * ConvertReportHelper.d.
     */
    public String action;
    public String name;
    /**
     * Has no getter; ToutiaoAdapter reads the field directly.
     */
    public String content;

    public static InitConfig parseInitConfig(Map data) {
        InitConfig config = new InitConfig();
        if (data == null)
            return config;
        DebugLog.log("初始化=" + data);
        try {
            config.setAppName((String) data.get("app_name"));
            config.setAppKey((String) data.get("app_key"));
            config.setChannel((String) data.get("channel"));
            // The value may be a Boolean or a string such as "true".
            config.setDebug(Boolean.parseBoolean(String.valueOf(DebugLog.getValueOrDefault(data, "is_debug", false))));
            // A null or empty channel becomes "default". This runs after the casts, so a
            // ClassCastException on an earlier key skips it and channel stays null.
            if (TextUtils.isEmpty(config.getChannel())) {
                config.setChannel("default");
            }
        } catch (Exception e) {
            DebugLog.log("初始化数据解析错误=" + e.getMessage());
        }
        return config;
    }

    public static UserInfo2 parseUserInfo(Map data) {
        UserInfo2 userInfo2 = new UserInfo2();
        if (data == null)
            return userInfo2;
        DebugLog.log("用户=" + data);
        try {
            // A non-String value, e.g. a numeric user_id, makes the cast throw, and the catch
            // leaves both fields null.
            userInfo2.userId = (String) data.get("user_id");
            userInfo2.way = (String) data.get("way");
        } catch (Exception e) {
            DebugLog.log("用户数据解析错误=" + e.getMessage());
        }
        return userInfo2;
    }

    public static PaymentEvent parsePaymentEvent(Map data) {
        PaymentEvent event = new PaymentEvent();
        if (data == null)
            return event;
        DebugLog.log("支付=" + data);
        try {
            event.setType((String) data.get("type"));
            event.setName((String) data.get("name"));
            event.setId((String) data.get("id"));
            // Numeric values may arrive as any Number type. A non-numeric value throws, leaving the
            // remaining fields at Java defaults (0, 0.0, false, null).
            event.setNumber(((Number) DebugLog.getValueOrDefault(data, "number", 0)).intValue());
            event.setPayWay((String) data.get("pay_way"));
            event.setCurrency((String) data.get("currency"));
            // A missing amount defaults to 1, and intValue truncates, so 9.99 becomes 9; the same
            // 9.99 given as f_amount stays 9.99.
            event.setAmount(((Number) DebugLog.getValueOrDefault(data, "amount", 1)).intValue());
            // f_amount may be any Number. A non-numeric value throws here, leaving fAmount at 0.0
            // and isSuccess false.
            event.setFAmount(((Number) DebugLog.getValueOrDefault(data, "f_amount", 1.0)).doubleValue());
            // is_success must arrive as a Boolean; a string "true" fails the cast and isSuccess
            // stays false.
            event.setSuccess((boolean) DebugLog.getValueOrDefault(data, "is_success", false));
        } catch (Exception e) {
            DebugLog.log("支付数据解析错误=" + e.getMessage());
        }
        return event;
    }

    public static EventParser parseCustomEvent(Map data) {
        EventParser eventParser = new EventParser();
        if (data == null)
            return eventParser;
        DebugLog.log("自定义=" + data);
        try {
            eventParser.action = (String) data.get("action");
            eventParser.name = (String) data.get("name");
            eventParser.content = (String) data.get("content");
        } catch (Exception e) {
            DebugLog.log("自定义事件数据解析错误=" + e.getMessage());
        }
        return eventParser;
    }

    public final String getAction() {
        return this.action;
    }

    public final String getName() {
        return this.name;
    }
}
