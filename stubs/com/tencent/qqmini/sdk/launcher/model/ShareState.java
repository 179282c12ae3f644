// Stand-in for the QQ mini-game SDK: which share entries a mini game offers.
package com.tencent.qqmini.sdk.launcher.model;

public class ShareState {
    public int launchFrom;
    public boolean save2Local;
    public boolean showDebug;
    public boolean showMonitor;
    public boolean showRestart;
    public String stagingJsonParams;
    public boolean withShareGuild;
    public boolean withShareQQ;
    public boolean withShareQzone;
    public boolean withShareTicket;
    public boolean withShareTinyWorld;
    public boolean withShareWeChatFriend;
    public boolean withShareWeChatMoment;
}
