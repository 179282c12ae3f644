// Stand-in for a part of the UC channel SDK that the in-tree com.uc.channelsdk files use: an advert to open (deep link, host link, market link,
// download).
package com.uc.channelsdk.adhost.export;

public class AdvertInfo {
    public String adId;
    public String adSource;
    public String slotId;
    public String sceneId;
    public String deepLink;
    public String hostLink;
    public String marketLink;
    public String downloadUrl;
    public String extra;
    public boolean openLauncher;
    private String targetPackage;

    public String getTargetPackage() { return targetPackage; }
}
