// Stand-in for the QQ mini-game SDK (name as the in-tree code writes it: a listener class
// of WXOpenSDKHelper): a WeChat request listener the SDK passes to the app's token hooks.
package com.tencent.qqmini.minigame.opensdk.wx;

import com.tencent.qqmini.minigame.opensdk.proxy.IWXRequestListener;

public abstract class WXOpenSDKHelper$mdO6784Ooo implements IWXRequestListener {
}
