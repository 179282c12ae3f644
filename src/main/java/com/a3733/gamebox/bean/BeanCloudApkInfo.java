/*
 * Holds a package name, a signature string and a version code, set at once through the constructor
 * or one by one through setters; no getter checks or converts its value.
 */
package com.a3733.gamebox.bean;

public class BeanCloudApkInfo {

    private String package_name;
    private String signature;
    /**
     * An int, so an unset version reads as 0.
     */
    private int version_code;

    public BeanCloudApkInfo() {
    }

    public BeanCloudApkInfo(String package_name, String signature, int version_code) {
        this.package_name = package_name;
        this.signature = signature;
        this.version_code = version_code;
    }

    public String getPackage_name() {
        return package_name;
    }

    public String getSignature() {
        return signature;
    }

    public int getVersion_code() {
        return version_code;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setVersion_code(int version_code) {
        this.version_code = version_code;
    }
}
