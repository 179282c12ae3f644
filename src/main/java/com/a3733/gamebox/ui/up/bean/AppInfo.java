/*
 * Holds the details of one installed app or APK file: names, icon as a drawable or a file path,
 * file paths, size and version text, version code, data directory, PackageInfo, a linked game bean
 * and a user id. It is a plain mutable bean filled through setters or public fields. Its selection
 * flag backs the Selectable contract, so a selection manager can toggle it and read it back.
 */
package com.a3733.gamebox.ui.up.bean;

import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.util.select.SelectManager;

public class AppInfo implements SelectManager.Selectable {

    public String appName;
    public String packageName;
    public Drawable appIcon;
    public String apkIconPath;
    public String apkPath;
    /**
     * Size and version are kept as text, not as numbers.
     */
    public String size;
    public String version;
    public String dataDir;
    public int versionCode;
    public PackageInfo packageInfo;
    public BeanGame beanGame;
    /**
     * Read and written through isSelected and setSelected for the Selectable contract; the field
     * is also public and can be set directly.
     */
    public boolean isSelected;
    /**
     * Starts at -1 and stays so until setUserId is called.
     */
    public int userId = -1;

    public AppInfo() {
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    /**
     * Maps a null package name to an empty string so callers can compare or concatenate without a
     * null check; the field itself may still be null.
     */
    public String getPackageName() {
        return packageName == null ? "" : packageName;
    }

    public Drawable getAppIcon() {
        return appIcon;
    }

    public void setAppIcon(Drawable appIcon) {
        this.appIcon = appIcon;
    }

    public String getApkIconPath() {
        return apkIconPath;
    }

    public void setApkIconPath(String apkIconPath) {
        this.apkIconPath = apkIconPath;
    }

    public String getApkPath() {
        return apkPath;
    }

    public void setApkPath(String apkPath) {
        this.apkPath = apkPath;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    /**
     * Uses the same null-to-empty mapping as getPackageName, while getAppName and the other
     * getters return values as stored, null included.
     */
    public String getDataDir() {
        return dataDir == null ? "" : dataDir;
    }

    public void setDataDir(String dataDir) {
        this.dataDir = dataDir;
    }

    public PackageInfo getPackageInfo() {
        return packageInfo;
    }

    public void setPackageInfo(PackageInfo packageInfo) {
        this.packageInfo = packageInfo;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public BeanGame getBeanGame() {
        return beanGame;
    }

    public void setBeanGame(BeanGame beanGame) {
        this.beanGame = beanGame;
    }

    @Override
    public String toString() {
        // Lists every field, including the drawable and PackageInfo through their own toString, so
        // the output can be long.
        return "AppInfo{" +
                "appName='" + appName + '\'' +
                ", packageName='" + packageName + '\'' +
                ", appIcon=" + appIcon +
                ", apkIconPath='" + apkIconPath + '\'' +
                ", apkPath='" + apkPath + '\'' +
                ", size='" + size + '\'' +
                ", version='" + version + '\'' +
                ", dataDir='" + dataDir + '\'' +
                ", versionCode=" + versionCode +
                ", packageInfo=" + packageInfo +
                ", beanGame=" + beanGame +
                ", isSelected=" + isSelected +
                ", userId=" + userId +
                '}';
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
