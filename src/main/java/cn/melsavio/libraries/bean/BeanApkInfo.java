package cn.melsavio.libraries.bean;

import java.io.Serializable;

/**
 * <p>An installed app as the server matches it against its games: package, version code and
 * version name. Sent as JSON (gameJson), so the field names are the keys.
 */
public class BeanApkInfo implements Serializable {

    public String packageName;
    public int versionCode;
    public String versionName;

    public BeanApkInfo(String packageName, int versionCode, String versionName) {
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.versionName = versionName;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }
}
