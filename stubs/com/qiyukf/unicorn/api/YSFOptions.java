// Stand-in for the Qiyu (NetEase) customer-service SDK: SDK options.
package com.qiyukf.unicorn.api;

import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig;

public class YSFOptions {
    public StatusBarNotificationConfig statusBarNotificationConfig;
    public UICustomization uiCustomization;
    public UnicornGifImageLoader gifImageLoader;
    public OnMessageItemClickListener onMessageItemClickListener;
    public boolean isPullMessageFromServer;
    public int pullMessageCount;
    public long templateId;
}
