// Stand-in for the QQ mini-game SDK: a mini app's info.
package com.tencent.qqmini.sdk.launcher.model;

public class MiniAppInfo extends MiniAppBaseInfo {
    public AppMode appMode = new AppMode();
    public String recordVideoPath;
    public boolean isShowGameBoxFloatEnable;
    public LaunchParam launchParam = new LaunchParam();

    public static class AppMode {
        public boolean disableAddToMyApp;
        public boolean disableAddToMyFavor;
    }

    public static class LaunchParam {
        public boolean isScreenRecordEnabled;
    }
}
