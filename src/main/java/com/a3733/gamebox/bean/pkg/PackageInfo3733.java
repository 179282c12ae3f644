/*
 * Pairs an installed app's Android PackageInfo with an app id, client id and client key on top of
 * BeanGame. toBeanGame turns it back into a plain BeanGame.
 */
package com.a3733.gamebox.bean.pkg;

import android.content.pm.PackageInfo;

import com.a3733.gamebox.bean.BeanGame;

public class PackageInfo3733 extends BeanGame {

    private int appId;
    private int clientId;
    private String clientKey;
    private PackageInfo pkgInfo;

    public PackageInfo3733() {
    }

    public PackageInfo3733
            (int appId, int clientId, String clientKey, PackageInfo pkgInfo) {
        this.appId = appId;
        this.clientId = clientId;
        this.clientKey = clientKey;
        this.pkgInfo = pkgInfo;
    }

    /**
     * getAppId and setAppId are overridden to use this class's own appId field rather than the
     * inherited one, and toBeanGame copies that field.
     */
    @Override
    public int getAppId() {
        return appId;
    }

    public int getClientId() {
        return clientId;
    }

    public String getClientKey() {
        return clientKey;
    }

    public PackageInfo getPkgInfo() {
        return pkgInfo;
    }

    /**
     * Returns the same fixed 13 that toBeanGame sets on its copy, so both objects report one view
     * type; change the two together.
     */
    @Override
    public int getViewType() {
        return 13;
    }

    @Override
    public void setAppId(int appId) {
        this.appId = appId;
    }

    public void setClientId(int clientId) {
        this.clientId = clientId;
    }

    public void setClientKey(String clientKey) {
        this.clientKey = clientKey;
    }

    public void setPkgInfo(PackageInfo pkgInfo) {
        this.pkgInfo = pkgInfo;
    }

    public BeanGame toBeanGame(){
        BeanGame gameInfo = new BeanGame();
        gameInfo.setAppId(appId);
        gameInfo.setTitle(getTitle());
        // pkgInfo must be set before this call, because its packageName is read directly.
        gameInfo.setPackageName(pkgInfo.packageName);
        gameInfo.setViewType(13);
        return gameInfo;
    }
}
