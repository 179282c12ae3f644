/*
 * Describes one download job. It records where to fetch from (url, downloadUrl, backup and
 * alternate url lists, redirect and referrer), what to send (headers, extra headers, cookie, user
 * agent) and where to write (targetDir, savePath, file and final names). It also records how to
 * behave: retries, connection count, range requests, mobile data, file verification, cancel state
 * and change notification. It implements DownloadTask with plain getters, two one-way disable
 * methods and a cancel marker, plus chainable setters that return this. The nested builder fills
 * one shared instance that build returns, while maxConnections is reachable only through its
 * setter. passesSettingsCheck is the only method that computes a result, combining extraJson and
 * etag each time it is called.
 */
package com.ss.android.download.impl;

import com.ss.android.ad.api.extension.DownloadListener;
import com.ss.android.ad.api.extension.SegmentInfo;
import com.ss.android.ad.api.model.DownloadTask;
import com.ss.android.ad.api.util.DownloadChecker;
import com.ss.android.socialbase.downloader.notification.DownloadNotifier;
import com.ss.android.socialbase.downloader.settings.SettingsParser;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class DownloadTask2 implements DownloadTask {
    /**
     * Starts at 2, while retryLimit and retryCount start at 0. The three are separate fields, and
     * nothing in this class ties one to another.
     */
    public int maxRetry = 2;
    public String mimeType;
    /**
     * List and map references are stored as given, not copied. Changes the caller later makes to
     * them are therefore visible through the getters.
     */
    public List<String> altUrls;
    public String md5;
    /**
     * Set true by markCanceled, or by setCanceled and withCanceled with true. Only setCanceled and
     * withCanceled can clear it again.
     */
    public boolean canceled = false;
    @Deprecated
    public boolean legacyFlag;
    public JSONObject headers;
    public String fileName;
    /**
     * Stays 0 until withTaskId, withLegacyTaskId or setTaskId assigns a value.
     */
    public long taskId;
    public List<String> backupUrls;
    public String finalName;
    /**
     * Starts true. disableAcceptRanges can only turn it off, while setAcceptRanges and
     * withAcceptRanges can write either value.
     */
    public boolean acceptRanges = true;
    public Map<String, String> extraHeaders;
    public String etag;
    /**
     * Starts at 1 and changes only through setMaxConnections, because the builder has no matching
     * method.
     */
    public int maxConnections = 1;
    public boolean resumeSupported;
    public long lastModified;
    /**
     * Has its own getter outside the interface and is independent of targetDir. Setting one never
     * fills the other.
     */
    public String savePath;
    public boolean allowMobile = true;
    /**
     * Starts true. disableVerifyFile only clears it, and setVerifyFile or withVerifyFile can
     * restore it.
     */
    public boolean verifyFile = true;
    public boolean retryable;
    public DownloadListener downloadListener;
    /**
     * downloadUrl and url are independent fields with separate getters, setters and builder
     * methods. Assigning one leaves the other unchanged, for example null.
     */
    public String downloadUrl;
    public String url;
    public String targetDir;
    public String userAgent;
    public DownloadNotifier notifier;
    public long totalBytes;
    public int retryCount;
    public String redirectUrl;
    public String referrer;
    public int retryLimit;
    public boolean deleteOnFail;
    public String cookie;
    public String ownerTag;
    public boolean enabled = true;
    public SegmentInfo segmentInfo;
    /**
     * Starts true. It can be changed on the built task through withNotifyOnChange, not only
     * through the builder.
     */
    public boolean notifyOnChange = true;
    public JSONObject extraJson;

    @Override
    public DownloadNotifier getNotifier() {
        return notifier;
    }

    /**
     * The setters in this upper group return void, unlike the chainable setters further down, so
     * they cannot be joined in a call chain.
     */
    public void setFinalName(String finalName) {
        this.finalName = finalName;
    }

    public void setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
    }

    public void setOwnerTag(String ownerTag) {
        this.ownerTag = ownerTag;
    }

    /**
     * Only sets the flag to true and does nothing else itself. setCanceled(false) is the way to
     * clear it.
     */
    @Override
    public void markCanceled() {
        this.canceled = true;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    @Override
    public String getReferrer() {
        return referrer;
    }

    @Override
    public String getOwnerTag() {
        return ownerTag;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    @Override
    public long getLastModified() {
        return this.lastModified;
    }

    @Override
    public String getRedirectUrl() {
        return redirectUrl;
    }

    @Override
    public String getFinalName() {
        return this.finalName;
    }

    @Override
    public List<String> getAltUrls() {
        return this.altUrls;
    }

    @Override
    public String getMd5() {
        return this.md5;
    }

    /**
     * One-way counterpart of setVerifyFile(false). It never sets the flag back to true.
     */
    @Override
    public void disableVerifyFile() {
        this.verifyFile = false;
    }

    public void setVerifyFile(boolean verifyFile) {
        this.verifyFile = verifyFile;
    }

    @Override
    public long getTaskId() {
        return this.taskId;
    }

    @Override
    public boolean isCanceled() {
        return this.canceled;
    }

    @Override
    public long getTotalBytes() {
        return this.totalBytes;
    }

    @Override
    public List<String> getBackupUrls() {
        return this.backupUrls;
    }

    @Override
    public SegmentInfo getSegmentInfo() {
        return this.segmentInfo;
    }

    @Override
    public boolean isNotifyOnChange() {
        return this.notifyOnChange;
    }

    @Override
    public JSONObject getExtraJson() {
        return this.extraJson;
    }

    @Override
    public boolean isAcceptRanges() {
        return this.acceptRanges;
    }

    @Override
    public boolean isResumeSupported() {
        return this.resumeSupported;
    }

    @Override
    public String getFileName() {
        return this.fileName;
    }

    @Override
    public String getMimeType() {
        return this.mimeType;
    }

    @Override
    public String getDownloadUrl() {
        return this.downloadUrl;
    }

    /**
     * Returns this so it can be chained, even though it sits among setters that return void.
     */
    public DownloadTask2 setDownloadListener(DownloadListener iDownloadListener) {
        this.downloadListener = iDownloadListener;
        return this;
    }

    @Override
    public JSONObject getHeaders() {
        return this.headers;
    }

    public void setHeaders(JSONObject headers) {
        this.headers = headers;
    }

    @Override
    public boolean isDeleteOnFail() {
        return this.deleteOnFail;
    }

    /**
     * Chainable like setDownloadListener. It overwrites the flag, which defaults to false.
     */
    public DownloadTask2 setDeleteOnFail(boolean deleteOnFail) {
        this.deleteOnFail = deleteOnFail;
        return this;
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public String getTargetDir() {
        return this.targetDir;
    }

    @Override
    public int getRetryCount() {
        return this.retryCount;
    }

    @Override
    public boolean isAllowMobile() {
        return this.allowMobile;
    }

    @Override
    public boolean isVerifyFile() {
        return this.verifyFile;
    }

    /**
     * Parses the current extraJson into settings on every call and passes them, with the current
     * etag, to DownloadChecker.check. The answer follows the latest values of both fields, and
     * nothing is cached between calls.
     */
    @Override
    public boolean passesSettingsCheck() {
        return DownloadChecker.check(SettingsParser.parse(getExtraJson()), this.getEtag());

    }

    @Override
    public int getMaxRetry() {
        return this.maxRetry;
    }

    @Override
    public boolean isRetryable() {
        return this.retryable;
    }

    @Override
    public Map<String, String> getExtraHeaders() {
        return this.extraHeaders;
    }

    @Override
    public int getMaxConnections() {
        return this.maxConnections;
    }

    @Override
    public String getUserAgent() {
        return this.userAgent;
    }

    /**
     * Delegates to setCookie, so it overwrites any earlier cookie and returns this same task typed
     * as the interface.
     */
    @Override
    public DownloadTask applyCookie(String cookie) {
        return setCookie(cookie);
    }

    @Override
    public DownloadListener getDownloadListener() {
        return this.downloadListener;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    @Override
    public String getCookie() {
        return this.cookie;
    }

    /**
     * One-way like disableVerifyFile. Only setAcceptRanges or the builder can turn range support
     * back on.
     */
    @Override
    public void disableAcceptRanges() {
        this.acceptRanges = false;
    }

    public void setCanceled(boolean canceled) {
        this.canceled = canceled;
    }

    @Override
    public int getRetryLimit() {
        return this.retryLimit;
    }

    @Override
    public String getUrl() {
        return this.url;
    }

    @Override
    public String getEtag() {
        return this.etag;
    }

    /**
     * Reads only the public legacyFlag field, which neither the builder nor any setter writes.
     */
    @Override
    public boolean isLegacyFlag() {
        return this.legacyFlag;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    /**
     * Not an interface method, so callers holding a DownloadTask cannot reach the save path
     * without the concrete type.
     */
    public String getSavePath() {
        return this.savePath;
    }

    /**
     * Wraps one task created with the field defaults shown above. Each with method writes one
     * field and returns the builder, and it offers nothing for maxConnections or legacyFlag.
     */
    public static final class DownloadTaskBuilder {

        public DownloadTask2 task = new DownloadTask2();

        public DownloadTaskBuilder withNotifier(DownloadNotifier notifier) {
            this.task.notifier = notifier;
            return this;
        }

        public DownloadTaskBuilder withTotalBytes(long totalBytes) {
            this.task.totalBytes = totalBytes;
            return this;
        }

        public DownloadTaskBuilder withFinalName(String finalName) {
            this.task.finalName = finalName;
            return this;
        }

        public DownloadTaskBuilder withDownloadListener(DownloadListener downloadListener) {
            this.task.downloadListener = downloadListener;
            return this;
        }

        public DownloadTaskBuilder withOwnerTag(String ownerTag) {
            this.task.ownerTag = ownerTag;
            return this;
        }

        public DownloadTaskBuilder withCanceled(boolean canceled) {
            this.task.canceled = canceled;
            return this;
        }

        public DownloadTaskBuilder withRedirectUrl(String redirectUrl) {
            this.task.redirectUrl = redirectUrl;
            return this;
        }

        public DownloadTaskBuilder withReferrer(String referrer) {
            this.task.referrer = referrer;
            return this;
        }

        public DownloadTaskBuilder withLastModified(long lastModified) {
            this.task.lastModified = lastModified;
            return this;
        }

        public DownloadTaskBuilder withBackupUrls(List<String> backupUrls) {
            this.task.backupUrls = backupUrls;
            return this;
        }

        public DownloadTaskBuilder withResumeSupported(boolean resumeSupported) {
            this.task.resumeSupported = resumeSupported;
            return this;
        }

        public DownloadTaskBuilder withTargetDir(String targetDir) {
            this.task.targetDir = targetDir;
            return this;
        }

        public DownloadTaskBuilder withHeaders(JSONObject headers) {
            this.task.headers = headers;
            return this;
        }

        public DownloadTaskBuilder withEtag(String etag) {
            this.task.etag = etag;
            return this;
        }

        // Same as withTaskId.
        @Deprecated
        public DownloadTaskBuilder withLegacyTaskId(long legacyTaskId) {
            return withTaskId(legacyTaskId);
        }

        public DownloadTaskBuilder withUrl(String url) {
            this.task.url = url;
            return this;
        }

        public DownloadTaskBuilder withMimeType(String mimeType) {
            this.task.mimeType = mimeType;
            return this;
        }

        public DownloadTaskBuilder withAltUrls(List<String> altUrls) {
            this.task.altUrls = altUrls;
            return this;
        }

        public DownloadTaskBuilder withFileName(String fileName) {
            this.task.fileName = fileName;
            return this;
        }

        public DownloadTaskBuilder withDownloadUrl(String downloadUrl) {
            this.task.downloadUrl = downloadUrl;
            return this;
        }

        public DownloadTaskBuilder withExtraJson(JSONObject extraJson) {
            this.task.extraJson = extraJson;
            return this;
        }

        public DownloadTaskBuilder withVerifyFile(boolean verifyFile) {
            this.task.verifyFile = verifyFile;
            return this;
        }

        public DownloadTaskBuilder withCookie(String cookie) {
            this.task.cookie = cookie;
            return this;
        }

        public DownloadTaskBuilder withEnabled(boolean enabled) {
            this.task.enabled = enabled;
            return this;
        }

        public DownloadTaskBuilder withUserAgent(String userAgent) {
            this.task.userAgent = userAgent;
            return this;
        }

        public DownloadTaskBuilder withMd5(String md5) {
            this.task.md5 = md5;
            return this;
        }


        public DownloadTaskBuilder withDeleteOnFail(boolean deleteOnFail) {
            this.task.deleteOnFail = deleteOnFail;
            return this;
        }

        public DownloadTaskBuilder withSegmentInfo(SegmentInfo segmentInfo) {
            this.task.segmentInfo = segmentInfo;
            return this;
        }

        public DownloadTaskBuilder withMaxRetry(int maxRetry) {
            this.task.maxRetry = maxRetry;
            return this;
        }

        public DownloadTaskBuilder withAcceptRanges(boolean acceptRanges) {
            this.task.acceptRanges = acceptRanges;
            return this;
        }

        public DownloadTaskBuilder withAllowMobile(boolean allowMobile) {
            this.task.allowMobile = allowMobile;
            return this;
        }

        public DownloadTaskBuilder withSavePath(String savePath) {
            this.task.savePath = savePath;
            return this;
        }

        public DownloadTaskBuilder withRetryable(boolean retryable) {
            this.task.retryable = retryable;
            return this;
        }

        public DownloadTaskBuilder withRetryCount(int retryCount) {
            this.task.retryCount = retryCount;
            return this;
        }

        public DownloadTaskBuilder withExtraHeaders(Map<String, String> extraHeaders) {
            this.task.extraHeaders = extraHeaders;
            return this;
        }

        public DownloadTaskBuilder withRetryLimit(int retryLimit) {
            this.task.retryLimit = retryLimit;
            return this;
        }

        public DownloadTaskBuilder withTaskId(long id) {
            this.task.taskId = id;
            return this;
        }

        public DownloadTaskBuilder withNotifyOnChange(boolean notifyOnChange) {
            this.task.notifyOnChange = notifyOnChange;
            return this;
        }

        /**
         * Returns the builder's own task, not a copy. Building twice yields the same object, and
         * with calls after build still change it.
         */
        public DownloadTask2 build() {
            return this.task;
        }

    }

    /**
     * These setters return this so calls can be chained on an already built task. Each one simply
     * overwrites its field.
     */
    public DownloadTask2 setReferrer(String pd) {
        referrer = pd;
        return this;
    }

    public DownloadTask2 setTaskId(long id) {
        this.taskId = id;
        return this;
    }

    public DownloadTask2 setUrl(String url) {
        this.url = url;
        return this;
    }

    public DownloadTask2 setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public DownloadTask2 setUserAgent(String ua) {
        this.userAgent = ua;
        return this;
    }

    public DownloadTask2 setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }

    /**
     * Plain overwrite. applyCookie routes through here, so both paths leave the same state.
     */
    public DownloadTask2 setCookie(String cookie) {
        this.cookie = cookie;
        return this;
    }

    public DownloadTask2 setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    public DownloadTask2 setAcceptRanges(boolean acceptRanges) {
        this.acceptRanges = acceptRanges;
        return this;
    }

    public DownloadTask2 setMaxConnections(int maxConnections) {
        this.maxConnections = maxConnections;
        return this;
    }

    public DownloadTask2 setMd5(String md5) {
        this.md5 = md5;
        return this;
    }

    public DownloadTask2 setBackupUrls(List<String> urls) {
        this.backupUrls = urls;
        return this;
    }

    public DownloadTask2 setTargetDir(String targetDir) {
        this.targetDir = targetDir;
        return this;
    }

    public DownloadTask2 setEtag(String tag) {
        this.etag = tag;
        return this;
    }

    public DownloadTask2 setRetryLimit(int limit) {
        this.retryLimit = limit;
        return this;
    }

    /**
     * Writes resumeSupported despite the parameter name. It is independent of acceptRanges, so the
     * two can disagree.
     */
    public DownloadTask2 setResumeSupported(boolean resumable) {
        this.resumeSupported = resumable;
        return this;
    }

    public DownloadTask2 setExtraHeaders(Map<String, String> headers) {
        this.extraHeaders = headers;
        return this;
    }

    public DownloadTask2 setAltUrls(List<String> altUrls) {
        this.altUrls = altUrls;
        return this;
    }

    /**
     * Task-level twin of the builder method with the same name. It can be used after build and
     * returns the task, not a builder.
     */
    public DownloadTask2 withNotifyOnChange(boolean withNotifyOnChange) {
        this.notifyOnChange = withNotifyOnChange;
        return this;
    }
}
