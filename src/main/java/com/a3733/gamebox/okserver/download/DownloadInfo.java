/*
 * Serializable record of one game download, changed by DownloadManager and read by listeners. It
 * holds the source url, a target made from folder plus fileName, the state code with byte counts,
 * progress and speed, and an Extra with the game details. Most game-facing getters delegate to
 * Extra and fall back to null, 0 or false when it is absent, so a task restored without details
 * still answers them. Several getters are aliases that return the same field.
 */
package com.a3733.gamebox.okserver.download;

import android.text.TextUtils;

import com.a3733.cwbgamebox.bean.SimulatorConfigBean;
import com.a3733.gamebox.okserver.listener.BaseDownloadListener;

import java.io.File;
import java.io.Serializable;

/**
 * One download task of a game: where it comes from and goes to, its state and progress, and the
 * game's details in Extra. DownloadDBManager keeps it across restarts (listener and running call
 * excluded). The task key is the game id.
 */
public class DownloadInfo implements Serializable {

    /**
     * States, in the order a task passes through them. Screens compare getState() with these
     * numbers.
     */
    public static final int NONE = 0;
    /**
     * These codes are saved with the task, so their numbers must stay stable for tasks restored
     * after a restart.
     */
    public static final int WAITING = 1;
    public static final int PREPARING = 2;
    public static final int DOWNLOADING = 3;
    public static final int PAUSE = 4;
    public static final int FINISH = 5;
    public static final int ERROR = 6;
    /**
     * DownloadManager sets REMOVED after dropping the task from its list, just before its final
     * callbacks.
     */
    public static final int REMOVED = 7;

    /**
     * The game id; getGameId, getTaskKey and getTaskId all return this same field, and
     * DownloadManager looks tasks up by it.
     */
    public String id;
    public String url;
    public String folder;
    public String fileName;
    /**
     * A fresh task starts in NONE; DownloadManager moves it to WAITING when start() is called.
     */
    public int state = NONE;
    /**
     * 0 before the first response, and -1 when the server sent no length; in that case it becomes
     * the received byte count once the transfer ends.
     */
    public long totalLength;
    /**
     * Bytes already in the target file; DownloadManager resumes from here with a Range request.
     */
    public long downloadLength;
    /**
     * Fraction done, 0 to 1.
     */
    public float progress;
    /**
     * Bytes a second, while downloading.
     */
    public long networkSpeed;
    /**
     * Milliseconds since the epoch, set once when the task is first added, and used to sort the
     * newest tasks first.
     */
    public long createTime;
    /**
     * May be null, which every delegating getter below allows for.
     */
    public Extra extra;
    /**
     * 1: installed by its own installer, so the signature is not checked; 0: a plain APK.
     */
    public int installType;

    /**
     * transient keeps the live callback out of Java serialization; a task loaded back has no
     * listener until addTask supplies one.
     */
    public transient BaseDownloadListener listener;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGameId() {
        return id;
    }

    public String getTaskKey() {
        return id;
    }

    public String getTaskId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFolder() {
        return folder;
    }

    public void setFolder(String folder) {
        this.folder = folder;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * The file the download is written to: folder/fileName, or "" while either is unknown.
     */
    public String getTargetPath() {
        // If either part is missing the result is "" rather than a path containing "null", and
        // DownloadManager tests for that with TextUtils.isEmpty. Example: folder /data/dl and
        // fileName game.apk give /data/dl/game.apk.
        if (TextUtils.isEmpty(folder) || TextUtils.isEmpty(fileName)) {
            return "";
        }
        return new File(folder, fileName).getAbsolutePath();
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * The same value as getState(), under another name.
     */
    public int getStatus() {
        return state;
    }

    public long getTotalLength() {
        return totalLength;
    }

    public void setTotalLength(long totalLength) {
        this.totalLength = totalLength;
    }

    public long getDownloadLength() {
        return downloadLength;
    }

    public void setDownloadLength(long downloadLength) {
        this.downloadLength = downloadLength;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public long getNetworkSpeed() {
        return networkSpeed;
    }

    /**
     * Writes networkSpeed despite its name; DownloadManager resets it to 0 whenever a task stops
     * moving.
     */
    public void setSpeed(long speed) {
        this.networkSpeed = speed;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * There is no setter; the field is public.
     */
    public int getInstallType() {
        return installType;
    }

    public Extra getExtra() {
        return extra;
    }

    public void setExtra(Extra extra) {
        this.extra = extra;
    }

    public BaseDownloadListener getListener() {
        return listener;
    }

    public void setListener(BaseDownloadListener listener) {
        this.listener = listener;
    }

    /**
     * null without Extra; the same fallback applies to the other Extra-backed getters below.
     */
    public String getTitle() {
        return extra != null ? extra.getTitle() : null;
    }

    public String getTitlepic() {
        return extra != null ? extra.getTitlepic() : null;
    }

    public String getSubtitle() {
        return extra != null ? extra.getSubtitle() : null;
    }

    /**
     * The line shown under the game's name in download lists: its version.
     */
    public String getInfoText() {
        String version = getVersion();
        // Version "1.2" gives "V1.2"; a null or empty version gives "".
        return TextUtils.isEmpty(version) ? "" : "V" + version;
    }

    public String getPackageName() {
        return extra != null ? extra.getPackageName() : null;
    }

    public String getVersion() {
        return extra != null ? extra.getVersion() : null;
    }

    /**
     * 0 without Extra, the same value an unset versionCode holds.
     */
    public int getVersionCode() {
        return extra != null ? extra.getVersionCode() : 0;
    }

    public String getClassId() {
        return extra != null ? extra.getClassid() : null;
    }

    public String getLicenseMd5() {
        return extra != null ? extra.getLicenseMd5() : null;
    }

    /**
     * The installed package is checked against the licence MD5 only when the server gave one.
     */
    public boolean isVerifySign() {
        return !TextUtils.isEmpty(getLicenseMd5());
    }

    /**
     * Only the value 1 in Extra.sandboxDownload counts; any other number gives false.
     */
    public boolean isSandboxDownload() {
        return extra != null && extra.getSandboxDownload() == 1;
    }

    public boolean isSandbox() {
        // Alias of isSandboxDownload().
        return isSandboxDownload();
    }

    public boolean isInstallToSandboxIgnoreLocal() {
        return extra != null && extra.isInstallToSandboxIgnoreLocal();
    }

    /**
     * True for a download started by a sandbox game's update button (downloadFrom 1).
     */
    public boolean isUpdate() {
        return extra != null && extra.getDownloadFrom() == Extra.FROM_UPDATE;
    }

    /**
     * The key downloads are counted under: the game version, as when the download was added.
     */
    public String getReportKey() {
        return getVersion();
    }

    /**
     * The game a download belongs to, as far as the task needs it.
     */
    public static class Extra implements Serializable {

        /**
         * The downloadFrom value that isUpdate() checks for.
         */
        public static final int FROM_UPDATE = 1;

        public String title;
        public String titlepic;
        public String packageName;
        public String version;
        public int versionCode;
        public String classid;
        public int detailid;
        public String licenseMd5;
        public String appMd5;
        public boolean canSpeedup;
        public int addSandbox;
        public int isSandboxOpen;
        public int downloadFrom;
        /**
         * Travels with Extra, so when it is set its type must be Serializable for the whole task
         * to serialize.
         */
        public SimulatorConfigBean.InfoBean simulatorInfo;
        public String subtitle;
        public String mainTitle;
        public String sectionName;
        /**
         * 1 marks a sandbox download, read through isSandboxDownload().
         */
        public int sandboxDownload;
        public boolean installToSandboxIgnoreLocal;
        public String sizeA;
        public String cate;

        public String getTitle() {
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

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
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

        public int getDetailid() {
            return detailid;
        }

        public void setDetailid(int detailid) {
            this.detailid = detailid;
        }

        public String getLicenseMd5() {
            return licenseMd5;
        }

        public void setLicenseMd5(String licenseMd5) {
            this.licenseMd5 = licenseMd5;
        }

        public String getAppMd5() {
            return appMd5;
        }

        public void setAppMd5(String appMd5) {
            this.appMd5 = appMd5;
        }

        public boolean isCanSpeedup() {
            return canSpeedup;
        }

        public void setCanSpeedup(boolean canSpeedup) {
            this.canSpeedup = canSpeedup;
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

        public int getDownloadFrom() {
            return downloadFrom;
        }

        public void setDownloadFrom(int downloadFrom) {
            this.downloadFrom = downloadFrom;
        }

        public SimulatorConfigBean.InfoBean getSimulatorInfo() {
            return simulatorInfo;
        }

        public void setSimulatorInfo(SimulatorConfigBean.InfoBean simulatorInfo) {
            this.simulatorInfo = simulatorInfo;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public String getMainTitle() {
            return mainTitle;
        }

        public void setMainTitle(String mainTitle) {
            this.mainTitle = mainTitle;
        }

        public String getSectionName() {
            return sectionName;
        }

        public void setSectionName(String sectionName) {
            this.sectionName = sectionName;
        }

        public int getSandboxDownload() {
            return sandboxDownload;
        }

        public void setSandboxDownload(int sandboxDownload) {
            this.sandboxDownload = sandboxDownload;
        }

        public boolean isInstallToSandboxIgnoreLocal() {
            return installToSandboxIgnoreLocal;
        }

        public void setInstallToSandboxIgnoreLocal(boolean installToSandboxIgnoreLocal) {
            this.installToSandboxIgnoreLocal = installToSandboxIgnoreLocal;
        }

        public String getSizeA() {
            return sizeA;
        }

        public void setSizeA(String sizeA) {
            this.sizeA = sizeA;
        }

        public String getCate() {
            return cate;
        }

        public void setCate(String cate) {
            this.cate = cate;
        }
    }

    /**
     * True once every byte of the file has arrived (the task may since have been removed, as it
     * is after installing).
     */
    public boolean isCompleted() {
        // An unknown (-1) or not-yet-known (0) total never counts as complete, even if bytes have
        // arrived; after a finished transfer run() replaces -1 with the received count, so the
        // check then passes. Example: 1000 of 1000 gives true, while 500 with a total of -1 gives
        // false.
        return totalLength > 0 && downloadLength >= totalLength;
    }
}
