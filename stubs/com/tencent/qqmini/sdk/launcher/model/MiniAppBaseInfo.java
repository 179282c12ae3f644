// Stand-in for the QQ mini-game SDK: a mini app's basic info.
package com.tencent.qqmini.sdk.launcher.model;

public class MiniAppBaseInfo {
    public String appId;
    public String name;
    public String iconUrl;
}
