// Stand-in for the Qiyu (NetEase) customer-service SDK (NIM layer): what a notification's extra carries.
package com.qiyukf.nimlib.sdk.msg.constant;

public enum NotificationExtraTypeEnum { MESSAGE, JSON_ARR_STR }
