// Stand-in for ShareSDK's WeChat callback activity base: a plain Activity; with no ShareSDK here
// no WeChat request is handed to it.
package cn.sharesdk.wechat.utils;

import android.app.Activity;

public class WechatHandlerActivity extends Activity {
    public void onGetMessageFromWXReq(WXMediaMessage message) {}

    public void onShowMessageFromWXReq(WXMediaMessage message) {}
}
