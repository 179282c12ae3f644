/*
 * Plain holder for device, app and session values: string identifiers, version and channel text,
 * two boolean flags and an integer version code, each with a getter and setter. It has no
 * serialization annotations, so any reflection-based mapper uses the Java field names exactly as
 * written, with their mixed styles such as deviceid, anonymousId and sim_operator_name.
 */
package com.a3733.gamebox.bean;

public class JSBeanAuthInfo {

    /**
     * All string fields start as null until set; nothing here validates, derives or trims them.
     */
    private String deviceid;
    private String uuid;
    private String token;

    private String imei;
    private String oaid;
    private String anonymousId;
    private String androidid;
    private String company;
    private String androidVersion;
    /**
     * Held as a String rather than a number, so a caller filling it from an integer API level must
     * convert it, and readers receive text.
     */
    private String sdkInt;
    private String channel;
    private String appName;
    private String versionName;
    private String useEwm;
    private String sim_operator_name;

    /**
     * The fields are named isBeta and isTest while their accessors follow the JavaBeans property
     * names beta and test; field-based mappers see the former, accessor-based ones the latter.
     */
    private boolean isBeta;
    private boolean isTest;
    /**
     * Numeric, unlike versionName; stays 0 if never set.
     */
    private int versionCode;

    public String getAndroidVersion() {
        return androidVersion;
    }

    public String getAndroidid() {
        return androidid;
    }

    public String getAnonymousId() {
        return anonymousId;
    }

    public String getAppName() {
        return appName;
    }

    public String getChannel() {
        return channel;
    }

    public String getCompany() {
        return company;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public String getImei() {
        return imei;
    }

    public String getOaid() {
        return oaid;
    }

    public String getSdkInt() {
        return sdkInt;
    }

    public String getSim_operator_name() {
        return sim_operator_name;
    }

    public String getToken() {
        return token;
    }

    public String getUseEwm() {
        return useEwm;
    }

    public String getUuid() {
        return uuid;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public boolean isBeta() {
        return isBeta;
    }

    public boolean isTest() {
        return isTest;
    }

    public void setAndroidVersion(String androidVersion) {
        this.androidVersion = androidVersion;
    }

    public void setAndroidid(String androidid) {
        this.androidid = androidid;
    }

    public void setAnonymousId(String anonymousId) {
        this.anonymousId = anonymousId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setBeta(boolean beta) {
        this.isBeta = beta;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setSdkInt(String sdkInt) {
        this.sdkInt = sdkInt;
    }

    public void setSim_operator_name(String sim_operator_name) {
        this.sim_operator_name = sim_operator_name;
    }

    public void setTest(boolean test) {
        this.isTest = test;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUseEwm(String useEwm) {
        this.useEwm = useEwm;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
