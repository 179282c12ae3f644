// Stand-in for the QQ mini-game SDK (name as the in-tree code writes it: a request listener class
// of QQOpenSdkHelper): the QQ open-API request listener that carries the login API whose saved user
// info a failed request clears (see app.login.qq.QQRequestErrorListener).
package com.tencent.qqmini.minigame.opensdk.qq;

import app.login.qq.QQRequestErrorListener;
import app.sdk.openapi.OpenSdkApi;

public abstract class QQOpenSdkHelper$mdO6784Ooo extends QQRequestErrorListener {
    public final OpenSdkApi val$mdO6784Ooo;

    protected QQOpenSdkHelper$mdO6784Ooo(OpenSdkApi api) {
        this.val$mdO6784Ooo = api;
    }
}
