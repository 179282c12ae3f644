/*
 * Holds the descriptive data for one download behind the DownloadInfo interface: url, file name
 * and path, mime type, title, label, version name and code, md5, headers and extras, plus an
 * opaque user object. Every value sits in a public field with a getter, and a few fields also have
 * setters. The nested builder fills one instance field by field, and build hands back that same
 * instance, so values can be set through the builder or straight on the fields afterwards. Only
 * silent and autoInstall have explicit defaults.
 */
package com.ss.android.download.impl;

import com.ss.android.ad.api.model.DownloadInfo;

import org.json.JSONObject;

public class DownloadInfo2 implements DownloadInfo {
    public String mimeType;
    public String url;
    public String filePath;
    public String title;
    public String label;
    public String versionName;
    public String fileName;
    /**
     * transient matters only under Java serialization. The getter and setter treat it like any
     * other field, and it can hold any object.
     */
    public transient Object userData;
    public String md5;
    /**
     * The JSONObject reference is stored as passed, not copied, so later edits by the caller show
     * through getHeaders. The same holds for extras.
     */
    public JSONObject headers;
    public JSONObject extras;
    public int versionCode;
    /**
     * Defaults to false, so a built info is not silent unless withSilent(true) is called.
     */
    public boolean silent = false;
    public String description;
    /**
     * Defaults to true, so auto-install stays on unless withAutoInstall(false) is called or the
     * field is cleared.
     */
    public boolean autoInstall = true;

    @Override
    public JSONObject getExtras() {
        return extras;
    }

    public void setExtras(JSONObject extras) {
        this.extras = extras;
    }

    @Override
    public JSONObject getHeaders() {
        return headers;
    }

    public void setHeaders(JSONObject headers) {
        this.headers = headers;
    }

    @Override
    public String getFilePath() {
        return filePath;
    }

    @Override
    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    @Override
    public String getFileName() {
        return fileName;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public Object getUserData() {
        return userData;
    }

    @Override
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public String getVersionName() {
        return versionName;
    }

    @Override
    public int getVersionCode() {
        return versionCode;
    }

    @Override
    public String getMd5() {
        return md5;
    }

    @Override
    public boolean isAutoInstall() {
        return autoInstall;
    }

    @Override
    public boolean isSilent() {
        return silent;
    }

    /**
     * setVersionCode and setLabel are interface overrides, while the other setters here exist only
     * on this concrete class.
     */
    @Override
    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
    }

    public void setUserData(Object userData) {
        this.userData = userData;
    }

    /**
     * Each builder owns exactly one DownloadInfo2 created with the field defaults. Every with
     * method writes straight into it and returns the builder for chaining.
     */
    public static final class DownloadInfoBuilder {
        public DownloadInfo2 info = new DownloadInfo2();

        // Has no effect.
        @Deprecated
        public DownloadInfoBuilder withLegacyName(String legacyName) {
            return this;
        }

        public DownloadInfoBuilder withDescription(String description) {
            this.info.description = description;
            return this;
        }

        public DownloadInfoBuilder withMimeType(String mimeType) {
            this.info.mimeType = mimeType;
            return this;
        }

        public DownloadInfoBuilder withUserData(Object userData) {
            this.info.userData = userData;
            return this;
        }

        public DownloadInfoBuilder withVersionCode(int versionCode) {
            this.info.versionCode = versionCode;
            return this;
        }

        public DownloadInfoBuilder withSilent(boolean silent) {
            this.info.silent = silent;
            return this;
        }

        // Has no effect.
        @Deprecated
        public DownloadInfoBuilder withLegacyFlag(boolean legacyFlag) {
            return this;
        }

        public DownloadInfoBuilder withTitle(String title) {
            this.info.title = title;
            return this;
        }

        public DownloadInfoBuilder withFilePath(String filePath) {
            this.info.filePath = filePath;
            return this;
        }

        public DownloadInfoBuilder withVersionName(String versionName) {
            this.info.versionName = versionName;
            return this;
        }

        public DownloadInfoBuilder withLabel(String label) {
            this.info.label = label;
            return this;
        }

        public DownloadInfoBuilder withHeaders(JSONObject headers) {
            this.info.headers = headers;
            return this;
        }

        public DownloadInfoBuilder withMd5(String md5) {
            this.info.md5 = md5;
            return this;
        }

        public DownloadInfoBuilder withExtras(JSONObject extras) {
            this.info.extras = extras;
            return this;
        }

        public DownloadInfoBuilder withAutoInstall(boolean autoInstall) {
            this.info.autoInstall = autoInstall;
            return this;
        }

        public DownloadInfoBuilder withUrl(String url) {
            this.info.url = url;
            return this;
        }

        public DownloadInfoBuilder withFileName(String fileName) {
            this.info.fileName = fileName;
            return this;
        }

        /**
         * Returns the builder's own instance, not a copy. Calling build twice therefore gives the
         * same object, and any with call made after build changes an info that was already
         * returned.
         */
        public DownloadInfo2 build() {
            return this.info;
        }

    }
}
