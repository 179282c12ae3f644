// Stand-in for the Qiyu (NetEase) customer-service SDK: chat-screen look settings.
package com.qiyukf.unicorn.api;

public class UICustomization {
    public String leftAvatar;
    public String rightAvatar;
    public boolean priorityWebAvatar;
    public boolean titleCenter;
    public int titleBackgroundResId;
    public int hyperLinkColorLeft;
    public int hyperLinkColorRight;
    public boolean isFullScreen;
}
