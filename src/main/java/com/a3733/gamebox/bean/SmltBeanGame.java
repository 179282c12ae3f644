/*
 * Holds one game entry as Gson builds it from JSON, with most fields bound to their JSON keys by
 * @SerializedName, and supports Java serialization. The static factory builds an instance from a
 * BeanGame by copying its values through the setters. Most accessors are plain, but getTitle,
 * getType, getLicenseMd5 and getPackageName substitute a composed or empty value, so none of those
 * four ever return null.
 */
package com.a3733.gamebox.bean;

import android.text.Spanned;
import android.text.TextUtils;

import cn.melsavio.libraries.util.StringUtils;

import com.a3733.cwbgamebox.bean.SimulatorConfigBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializing an instance also serializes simulatorInfo, so that object's runtime type must itself
 * be serializable for writing to succeed.
 */
public class SmltBeanGame implements Serializable {

    @SerializedName("app_md5")
    private String appMd5;
    @SerializedName("license_md5")
    private String licenseMd5;
    @SerializedName("package_name")
    private String packageName;
    @SerializedName("version_code")
    private int versionCode;
    @SerializedName("id")
    private String id;
    @SerializedName("classid")
    private String classid;
    @SerializedName("main_title")
    private String mainTitle;
    @SerializedName("name")
    private String name;
    @SerializedName("title")
    private String title;
    @SerializedName("titlepic")
    private String titlepic;
    @SerializedName("subtitle")
    private String subtitle;
    /**
     * Unlike the other fields this one is public, because getActivity returns it converted to
     * Spanned, and code that needs the raw HTML string reads the field directly.
     */
    @SerializedName("activity")
    public String activity;
    @SerializedName("version")
    private String version;
    @SerializedName("type")
    private List<String> type;
    @SerializedName("state")
    private String state;
    @SerializedName("down_a")
    private String downA;
    @SerializedName("detailid")
    private int detailid;
    @SerializedName("is_sandbox_open")
    private int isSandboxOpen;
    @SerializedName("add_sandbox")
    private int addSandbox;
    @SerializedName("simulator_info")
    private SimulatorConfigBean.InfoBean simulatorInfo;
    @SerializedName("is_favorite")
    private boolean isFavorite;

    private int downloadFrom;

    public SmltBeanGame() {
    }

    /**
     * Copies the values one by one, so detailid, isSandboxOpen and addSandbox are not carried over
     * and stay at 0. A null beanGame throws NullPointerException at the first getter call.
     */
    public static SmltBeanGame beanGame2SmltGameInfo(BeanGame beanGame) {
        SmltBeanGame smltBeanGame = new SmltBeanGame();
        smltBeanGame.setId(beanGame.getId());

        smltBeanGame.setClassid(beanGame.getClassid());
        smltBeanGame.setTitle(beanGame.getTitle());
        smltBeanGame.setMainTitle(beanGame.getMainTitle());
        smltBeanGame.setSubtitle(beanGame.getSubtitle());

        smltBeanGame.setTitlepic(beanGame.getTitlepic());
        smltBeanGame.setDownA(beanGame.getDownA());
        smltBeanGame.setVersion(beanGame.getVersion());
        smltBeanGame.setType(beanGame.getType());
        smltBeanGame.setState(beanGame.getState());
        smltBeanGame.setVersionCode(beanGame.getVersionCode());

        smltBeanGame.setPackageName(beanGame.getPackageName());
        smltBeanGame.setAppMd5(beanGame.getAppMd5());
        smltBeanGame.setLicenseMd5(beanGame.getLicenseMd5());
        // Reads BeanGame's field directly rather than through a getter, so the raw string is
        // passed to setActivity.
        smltBeanGame.setActivity(beanGame.activity);
        smltBeanGame.setFavorite(beanGame.isFavorite());

        smltBeanGame.setName(beanGame.getName());

        smltBeanGame.setSimulatorInfo(beanGame.getSimulatorInfo());
        smltBeanGame.setDownloadFrom(beanGame.getDownloadFrom());

        return smltBeanGame;
    }

    public int getAddSandbox() {
        return addSandbox;
    }

    public void setAddSandbox(int addSandbox) {
        this.addSandbox = addSandbox;
    }

    public int getIsSandboxOpen() {
        return isSandboxOpen;
    }

    public void setIsSandboxOpen(int isSandboxOpen) {
        this.isSandboxOpen = isSandboxOpen;
    }

    public int getDetailid() {
        return detailid;
    }

    public void setDetailid(int detailid) {
        this.detailid = detailid;
    }

    public int getDownloadFrom() {
        return downloadFrom;
    }

    public void setDownloadFrom(int downloadFrom) {
        this.downloadFrom = downloadFrom;
    }

    public boolean isCanSpeedup2() {
        return false;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    /**
     * Converts the stored HTML on every call; the Spanned result is not cached.
     */
    public Spanned getActivity() {
        return StringUtils.toSpannedHtml(activity);
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public SimulatorConfigBean.InfoBean getSimulatorInfo() {
        return simulatorInfo;
    }

    public void setSimulatorInfo(SimulatorConfigBean.InfoBean simulatorInfo) {
        this.simulatorInfo = simulatorInfo;
    }

    public String getLicenseMd5() {
        // Null and "" both come back as "", so callers can compare or concatenate without a null
        // check.
        return TextUtils.isEmpty(licenseMd5) ? "" : licenseMd5;
    }

    public void setLicenseMd5(String licenseMd5) {
        this.licenseMd5 = licenseMd5;
    }

    /**
     * Unlike the license value, this may return null when the JSON had no app_md5.
     */
    public String getAppMd5() {
        return appMd5;
    }

    public void setAppMd5(String appMd5) {
        this.appMd5 = appMd5;
    }

    /**
     * Same empty-string fallback as getLicenseMd5.
     */
    public String getPackageName() {
        return TextUtils.isEmpty(packageName) ? "" : packageName;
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

    public String getClassid() {
        return classid;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMainTitle() {
        return mainTitle;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Falls back to composing a title when title is null or empty. For example, with mainTitle
     * "Foo" and subtitle "HD" the result is "Foo(HD)"; with subtitle empty it is "Foo"; with
     * mainTitle empty it is "" whatever subtitle holds.
     */
    public String getTitle() {
        if (TextUtils.isEmpty(title)) {
            if (TextUtils.isEmpty(mainTitle)) {
                return "";
            }
            if (TextUtils.isEmpty(subtitle)) {
                return mainTitle;
            }
            return mainTitle + "(" + subtitle + ")";
        }
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitlepic() {
        return titlepic;
    }

    public void setTitlepic(String titlepic) {
        this.titlepic = titlepic;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * When type is null, a new empty list is returned on each call and not stored. Items added to
     * it do not reach this object, so use setType to change the types.
     */
    public List<String> getType() {
        return type == null ? new ArrayList<>() : type;
    }

    public void setType(List<String> type) {
        this.type = type;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getDownA() {
        return downA;
    }

    public void setDownA(String downA) {
        this.downA = downA;
    }
}
